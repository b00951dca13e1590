/*
 * Holds eight attribute ids as public static ints with no methods; callers read them by field
 * name.
 */
package app.res;

public final class AttrRes {
	public static int attrA = 2130772060;
	public static int attrB = 2130772061;
	public static int attrC = 2130772064;
	public static int attrD = 2130772065;
	public static int attrE = 2130772066;
	public static int attrF = 2130772067;
	public static int attrG = 2130772069;
	public static int attrH = 2130772070;
}
