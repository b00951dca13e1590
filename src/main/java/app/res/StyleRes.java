/*
 * Holds five style ids; D and E hold smaller values than A.
 */
package app.res;

public final class StyleRes {
	public static int styleA = 2131886440;
	public static int styleB = 2131886441;
	public static int styleC = 2131886442;
	public static int styleD = 2131886436;
	public static int styleE = 2131886437;
}
