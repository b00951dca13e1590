/*
 * Holds eight drawable ids as plain static ints read by field name; the class has no methods and
 * no other state.
 */
package app.res;

public final class DrawableRes2 {
	public static int drawableA = 2131232207;
	public static int drawableB = 2131232225;
	public static int drawableC = 2131232226;
	public static int drawableD = 2131232227;
	public static int drawableE = 2131232232;
	public static int drawableF = 2131232236;
	public static int drawableG = 2131232246;
	public static int drawableH = 2131232258;
}
