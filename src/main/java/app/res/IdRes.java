/*
 * Holds fifty-five view ids as public static ints, one per field, with no methods; callers read
 * the fields directly.
 */
package app.res;

public final class IdRes {
	/**
	 * Because these fields are not final, they are not compile-time constants and cannot serve as
	 * switch case labels, so callers must compare them with if chains instead.
	 */
	public static int idUpperA = 2131297837;
	public static int idUpperB = 2131297838;
	public static int idUpperC = 2131297839;
	public static int idUpperD = 2131297840;
	public static int idUpperE = 2131297841;
	public static int idUpperF = 2131297842;
	public static int idUpperG = 2131297843;
	public static int idUpperH = 2131297844;
	public static int idUpperI = 2131297857;
	public static int idUpperJ = 2131297893;
	public static int idUpperK = 2131297896;
	public static int idUpperL = 2131297897;
	public static int idUpperM = 2131297950;
	public static int idUpperN = 2131298074;
	public static int idUpperO = 2131298075;
	public static int idUpperP = 2131298089;
	public static int idUpperQ = 2131298138;
	public static int idUpperR = 2131298140;
	public static int idUpperS = 2131298174;
	public static int idUpperT = 2131298190;
	public static int idUpperU = 2131298191;
	public static int idUpperV = 2131298192;
	public static int idUpperW = 2131298193;
	public static int idUpperX = 2131298199;
	public static int idUpperY = 2131298212;
	public static int idUpperZ = 2131298225;
	/**
	 * Declaration order does not follow numeric order: lowerA is 2131296419, below every upper id,
	 * while lowerA0 is 2131298243, above upperZ at 2131298225.
	 */
	public static int idLowerA = 2131296419;
	public static int idLowerA0 = 2131298243;
	public static int idLowerB = 2131296438;
	public static int idLowerB0 = 2131300562;
	public static int idLowerC = 2131296452;
	public static int idLowerC0 = 2131300617;
	public static int idLowerD = 2131296535;
	public static int idLowerE = 2131296702;
	public static int idLowerF = 2131296716;
	public static int idLowerG = 2131296724;
	public static int idLowerH = 2131296811;
	public static int idLowerI = 2131296813;
	public static int idLowerJ = 2131296814;
	public static int idLowerK = 2131296815;
	public static int idLowerL = 2131296856;
	public static int idLowerM = 2131296857;
	public static int idLowerN = 2131296858;
	public static int idLowerO = 2131297654;
	public static int idLowerP = 2131297725;
	public static int idLowerQ = 2131297816;
	public static int idLowerR = 2131297823;
	/**
	 * Lower S through Z run 2131297829 to 2131297836, so lowerZ sits directly before upperA at
	 * 2131297837 and the two groups are not separate numeric ranges.
	 */
	public static int idLowerS = 2131297829;
	public static int idLowerT = 2131297830;
	public static int idLowerU = 2131297831;
	public static int idLowerV = 2131297832;
	public static int idLowerW = 2131297833;
	public static int idLowerX = 2131297834;
	public static int idLowerY = 2131297835;
	public static int idLowerZ = 2131297836;
}
