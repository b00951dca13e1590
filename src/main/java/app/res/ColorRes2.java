/*
 * Holds nine color ids as public static ints; none is final, so any class can reassign one at
 * runtime.
 */
package app.res;

public final class ColorRes2 {
	public static int colorA = 2131100757;
	public static int colorB = 2131100767;
	public static int colorC = 2131100770;
	public static int colorD = 2131100777;
	public static int colorE = 2131100786;
	public static int colorF = 2131100790;
	public static int colorG = 2131100793;
	public static int colorH = 2131100795;
	public static int colorI = 2131100798;
}
