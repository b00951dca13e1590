/*
 * Holds a single integer id in one mutable static field.
 */
package app.res;

public final class IntegerRes {
	public static int integerA = 2131755011;
}
