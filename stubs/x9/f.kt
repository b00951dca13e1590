package x9

/**
 * Stand-in for the obfuscated library class x9.f that util.mapentry.AbstractMapEntrySet extends:
 * a mutable set base, handed on to Kotlin's AbstractMutableSet.
 */
abstract class f<E> : AbstractMutableSet<E>()
