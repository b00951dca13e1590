/*
 * Holds twenty layout ids as public static ints with no methods, read by field name.
 */
package app.res;

public final class LayoutRes {
	public static int layoutA = 2131495641;
	public static int layoutB = 2131495642;
	public static int layoutC = 2131495643;
	public static int layoutD = 2131495644;
	/**
	 * Values rise from 2131495641 to 2131495662 in declaration order, but 2131495645 and
	 * 2131495647 are skipped, so the id for a letter cannot be computed as an offset from layoutA.
	 */
	public static int layoutE = 2131495646;
	public static int layoutF = 2131495648;
	public static int layoutG = 2131495649;
	public static int layoutH = 2131495650;
	public static int layoutI = 2131495651;
	public static int layoutJ = 2131495652;
	public static int layoutK = 2131495653;
	public static int layoutL = 2131495654;
	public static int layoutM = 2131495655;
	public static int layoutN = 2131495656;
	public static int layoutO = 2131495657;
	public static int layoutP = 2131495658;
	public static int layoutQ = 2131495659;
	public static int layoutR = 2131495660;
	public static int layoutS = 2131495661;
	public static int layoutT = 2131495662;
}
