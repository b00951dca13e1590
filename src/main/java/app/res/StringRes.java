/*
 * Holds string ids as public static ints: thirty-four literal values in two lettered groups, plus
 * two fields that take their values from another package's generated R class when this class
 * initializes.
 */
package app.res;

public final class StringRes {
	public static int stringUpperA = 2131821284;
	public static int stringUpperB = 2131821285;
	public static int stringUpperC = 2131821287;
	public static int stringUpperD = 2131821288;
	public static int stringUpperE = 2131821293;
	public static int stringUpperF = 2131821294;
	public static int stringUpperG = 2131821295;
	public static int stringUpperH = 2131821299;

	/**
	 * The lower group spans 2131821224 to 2131821283 and ends one below stringUpperA at
	 * 2131821284, even though it is declared after the upper group.
	 */
	public static int stringLowerA = 2131821224;
	public static int stringLowerB = 2131821226;
	public static int stringLowerC = 2131821228;
	public static int stringLowerD = 2131821229;
	public static int stringLowerE = 2131821230;
	public static int stringLowerF = 2131821235;
	public static int stringLowerG = 2131821237;
	public static int stringLowerH = 2131821238;
	public static int stringLowerI = 2131821241;
	public static int stringLowerJ = 2131821245;
	public static int stringLowerK = 2131821249;
	public static int stringLowerL = 2131821251;
	public static int stringLowerM = 2131821253;
	public static int stringLowerN = 2131821254;
	public static int stringLowerO = 2131821255;
	public static int stringLowerP = 2131821256;
	public static int stringLowerQ = 2131821257;
	public static int stringLowerR = 2131821258;
	public static int stringLowerS = 2131821259;
	public static int stringLowerT = 2131821261;
	public static int stringLowerU = 2131821266;
	public static int stringLowerV = 2131821267;
	public static int stringLowerW = 2131821269;
	public static int stringLowerX = 2131821276;
	public static int stringLowerY = 2131821282;
	public static int stringLowerZ = 2131821283;

	/** Umeng app key and push secret (res/values/config.xml). */
	public static int appKey = com.quaratia.ltjlbfsj.R.string.um_secert_id;
	/**
	 * Like appKey, this takes its number from that R class rather than from a fixed literal like
	 * the fields above, and if that entry is absent, this class fails to compile.
	 */
	public static int pushSecret = com.quaratia.ltjlbfsj.R.string.um_push_secret;
}
