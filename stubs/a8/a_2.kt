// Stand-in name: ZXingLite's Analyzer as the Kotlin screens import it.
package a8

typealias a_2<T> = analyze.Analyzer<T>
