package com.quaratia.ltjlbfsj;

public final class R {

    public static final class string {
        public static int stringResId2131820802 = 2131820802;

        public static int stringResId2131820803 = 2131820803;

        public static int stringResId2131820804 = 2131820804;

        public static int stringResId2131820805 = 2131820805;

        public static int stringResId2131820806 = 2131820806;

        public static int stringResId2131820807 = 2131820807;

        public static int stringResId2131820808 = 2131820808;

        public static int stringResId2131820809 = 2131820809;

        public static int stringResId2131820810 = 2131820810;

        public static int stringResId2131820811 = 2131820811;

        public static int stringResId2131820812 = 2131820812;

        public static int stringResId2131820813 = 2131820813;

        public static int stringResId2131820814 = 2131820814;

        public static int stringResId2131820815 = 2131820815;

        public static int stringResId2131820816 = 2131820816;

        public static int stringResId2131820817 = 2131820817;

        public static int stringResId2131820818 = 2131820818;

        public static int stringResId2131820819 = 2131820819;

        public static int stringResId2131820820 = 2131820820;

        public static int stringResId2131820821 = 2131820821;

        public static int stringResId2131820822 = 2131820822;

        public static int stringResId2131820823 = 2131820823;

        public static int stringResId2131820824 = 2131820824;

        public static int stringResId2131820825 = 2131820825;

        public static int stringResId2131820826 = 2131820826;

        public static int stringResId2131820827 = 2131820827;

        public static int stringResId2131820828 = 2131820828;

        public static int stringResId2131820829 = 2131820829;

        public static int stringResId2131820830 = 2131820830;

        public static int stringResId2131820831 = 2131820831;

        public static int stringResId2131820832 = 2131820832;

        public static int stringResId2131820833 = 2131820833;

        public static int stringResId2131820834 = 2131820834;

        public static int stringResId2131820835 = 2131820835;

        public static int stringResId2131820836 = 2131820836;

        public static int stringResId2131820837 = 2131820837;

        public static int stringResId2131820838 = 2131820838;

        public static int stringResId2131820839 = 2131820839;

        public static int stringResId2131820840 = 2131820840;

        public static int stringResId2131820841 = 2131820841;

        public static int stringResId2131820842 = 2131820842;

        public static int stringResId2131820843 = 2131820843;

        public static int stringResId2131820844 = 2131820844;

        public static int stringResId2131820845 = 2131820845;

        public static int stringResId2131820846 = 2131820846;

        public static int stringResId2131820847 = 2131820847;

        public static int stringResId2131820848 = 2131820848;

        public static int stringResId2131820849 = 2131820849;

        public static int stringResId2131820850 = 2131820850;

        public static int stringResId2131820851 = 2131820851;

        public static int stringResId2131820852 = 2131820852;

        public static int stringResId2131820853 = 2131820853;

        public static int stringResId2131820854 = 2131820854;

        public static int stringResId2131820855 = 2131820855;

        public static int stringResId2131820856 = 2131820856;

        public static int stringResId2131820857 = 2131820857;

        public static int stringResId2131820858 = 2131820858;

        public static int stringResId2131820859 = 2131820859;

        public static int stringResId2131820860 = 2131820860;

        public static int stringResId2131820861 = 2131820861;

        public static int stringResId2131820862 = 2131820862;

        public static int stringResId2131820863 = 2131820863;

        public static int stringResId2131820864 = 2131820864;

        public static int stringResId2131820865 = 2131820865;

        public static int stringResId2131820866 = 2131820866;

        public static int stringResId2131820867 = 2131820867;

        public static int stringResId2131820868 = 2131820868;

        public static int stringResId2131820869 = 2131820869;

        public static int stringResId2131820870 = 2131820870;

        public static int stringResId2131820871 = 2131820871;

        public static int stringResId2131820872 = 2131820872;

        public static int stringResId2131820873 = 2131820873;

        public static int stringResId2131820874 = 2131820874;

        public static int stringResId2131820875 = 2131820875;

        public static int stringResId2131820876 = 2131820876;

        public static int stringResId2131820877 = 2131820877;

        public static int stringResId2131820878 = 2131820878;

        public static int stringResId2131820879 = 2131820879;

        public static int stringResId2131820880 = 2131820880;

        public static int stringResId2131820881 = 2131820881;

        public static int stringResId2131820882 = 2131820882;

        public static int stringResId2131820883 = 2131820883;

        public static int stringResId2131820884 = 2131820884;

        public static int stringResId2131820885 = 2131820885;

        public static int stringResId2131820886 = 2131820886;

        public static int stringResId2131820887 = 2131820887;

        public static int stringResId2131820888 = 2131820888;

        public static int stringResId2131820889 = 2131820889;

        public static int stringResId2131820890 = 2131820890;

        public static int stringResId2131820891 = 2131820891;

        public static int stringResId2131820892 = 2131820892;

        public static int stringResId2131820893 = 2131820893;

        public static int stringResId2131820894 = 2131820894;

        public static int stringResId2131820895 = 2131820895;

        public static int stringResId2131820896 = 2131820896;

        public static int stringResId2131820897 = 2131820897;

        public static int stringResId2131820898 = 2131820898;

        public static int stringResId2131820899 = 2131820899;

        public static int stringResId2131820900 = 2131820900;

        public static int stringResId2131820901 = 2131820901;

        public static int stringResId2131820902 = 2131820902;

        public static int stringResId2131820903 = 2131820903;

        public static int stringResId2131820904 = 2131820904;

        public static int stringResId2131820905 = 2131820905;

        public static int stringResId2131820906 = 2131820906;

        public static int stringResId2131820907 = 2131820907;

        public static int stringResId2131820908 = 2131820908;

        public static int stringResId2131820909 = 2131820909;

        public static int stringResId2131820910 = 2131820910;

        public static int stringResId2131820911 = 2131820911;

        public static int stringResId2131820912 = 2131820912;

        public static int stringResId2131820913 = 2131820913;

        public static int stringResId2131820914 = 2131820914;

        public static int stringResId2131820915 = 2131820915;

        public static int stringResId2131820916 = 2131820916;

        public static int stringResId2131820917 = 2131820917;

        public static int stringResId2131820918 = 2131820918;

        public static int stringResId2131820919 = 2131820919;

        public static int stringResId2131820920 = 2131820920;

        public static int stringResId2131820921 = 2131820921;

        public static int stringResId2131820922 = 2131820922;

        public static int stringResId2131820923 = 2131820923;

        public static int stringResId2131820924 = 2131820924;

        public static int stringResId2131820925 = 2131820925;

        public static int stringResId2131820926 = 2131820926;

        public static int stringResId2131820927 = 2131820927;

        public static int stringResId2131820928 = 2131820928;

        public static int stringResId2131820929 = 2131820929;

        public static int stringResId2131820930 = 2131820930;

        public static int stringResId2131820931 = 2131820931;

        public static int stringResId2131820932 = 2131820932;

        public static int stringResId2131820933 = 2131820933;

        public static int stringResId2131820934 = 2131820934;

        public static int stringResId2131820935 = 2131820935;

        public static int stringResId2131820936 = 2131820936;

        public static int stringResId2131820937 = 2131820937;

        public static int stringResId2131820938 = 2131820938;

        public static int stringResId2131820939 = 2131820939;

        public static int stringResId2131820940 = 2131820940;

        public static int stringResId2131820941 = 2131820941;

        public static int stringResId2131820942 = 2131820942;

        public static int stringResId2131820943 = 2131820943;

        public static int stringResId2131820944 = 2131820944;

        public static int stringResId2131820945 = 2131820945;

        public static int stringResId2131820946 = 2131820946;

        public static int stringResId2131820947 = 2131820947;

        public static int stringResId2131820948 = 2131820948;

        public static int stringResId2131820949 = 2131820949;

        public static int stringResId2131820950 = 2131820950;

        public static int stringResId2131820951 = 2131820951;

        public static int stringResId2131820952 = 2131820952;

        public static int stringResId2131820953 = 2131820953;

        public static int stringResId2131820954 = 2131820954;

        public static int stringResId2131820955 = 2131820955;

        public static int stringResId2131820956 = 2131820956;

        public static int stringResId2131820957 = 2131820957;

        public static int stringResId2131820958 = 2131820958;

        public static int stringResId2131820959 = 2131820959;

        public static int stringResId2131820960 = 2131820960;

        public static int stringResId2131820961 = 2131820961;

        public static int stringResId2131820962 = 2131820962;

        public static int stringResId2131820963 = 2131820963;

        public static int stringResId2131820964 = 2131820964;

        public static int stringResId2131820965 = 2131820965;

        public static int stringResId2131820966 = 2131820966;

        public static int stringResId2131820967 = 2131820967;

        public static int stringResId2131820968 = 2131820968;

        public static int stringResId2131820969 = 2131820969;

        public static int stringResId2131820970 = 2131820970;

        public static int stringResId2131820971 = 2131820971;

        public static int stringResId2131820972 = 2131820972;

        public static int stringResId2131820973 = 2131820973;

        public static int stringResId2131820974 = 2131820974;

        public static int stringResId2131820975 = 2131820975;

        public static int stringResId2131820976 = 2131820976;

        public static int stringResId2131820977 = 2131820977;

        public static int stringResId2131820978 = 2131820978;

        public static int stringResId2131820979 = 2131820979;

        public static int stringResId2131820980 = 2131820980;

        public static int stringResId2131820981 = 2131820981;

        public static int stringResId2131820982 = 2131820982;

        public static int stringResId2131820983 = 2131820983;

        public static int stringResId2131820984 = 2131820984;

        public static int stringResId2131820985 = 2131820985;

        public static int stringResId2131820986 = 2131820986;

        public static int stringResId2131820987 = 2131820987;

        public static int stringResId2131820988 = 2131820988;

        public static int stringResId2131820989 = 2131820989;

        public static int stringResId2131820990 = 2131820990;

        public static int stringResId2131820991 = 2131820991;

        public static int stringResId2131820992 = 2131820992;

        public static int stringResId2131820993 = 2131820993;

        public static int stringResId2131820994 = 2131820994;

        public static int stringResId2131820995 = 2131820995;

        public static int stringResId2131820996 = 2131820996;

        public static int stringResId2131820997 = 2131820997;

        public static int stringResId2131820998 = 2131820998;

        public static int stringResId2131820999 = 2131820999;

        public static int stringResId2131821000 = 2131821000;

        public static int stringResId2131821001 = 2131821001;

        public static int stringResId2131821002 = 2131821002;

        public static int stringResId2131821003 = 2131821003;

        public static int stringResId2131821004 = 2131821004;

        public static int stringResId2131821005 = 2131821005;

        public static int stringResId2131821006 = 2131821006;

        public static int stringResId2131821007 = 2131821007;

        public static int stringResId2131821008 = 2131821008;

        public static int stringResId2131821009 = 2131821009;

        public static int stringResId2131821010 = 2131821010;

        public static int stringResId2131821011 = 2131821011;

        public static int stringResId2131821012 = 2131821012;

        public static int stringResId2131821013 = 2131821013;

        public static int stringResId2131821014 = 2131821014;

        public static int stringResId2131821015 = 2131821015;

        public static int stringResId2131821016 = 2131821016;

        public static int stringResId2131821017 = 2131821017;

        public static int stringResId2131821018 = 2131821018;

        public static int stringResId2131821019 = 2131821019;

        public static int stringResId2131821020 = 2131821020;

        public static int stringResId2131821021 = 2131821021;

        public static int stringResId2131821022 = 2131821022;

        public static int stringResId2131821023 = 2131821023;

        public static int stringResId2131821024 = 2131821024;

        public static int stringResId2131821025 = 2131821025;

        public static int stringResId2131821026 = 2131821026;

        public static int stringResId2131821027 = 2131821027;

        public static int stringResId2131821028 = 2131821028;

        public static int stringResId2131821029 = 2131821029;

        public static int stringResId2131821030 = 2131821030;

        public static int stringResId2131821031 = 2131821031;

        public static int stringResId2131821032 = 2131821032;

        public static int stringResId2131821033 = 2131821033;

        public static int stringResId2131821034 = 2131821034;

        public static int stringResId2131821035 = 2131821035;

        public static int stringResId2131821036 = 2131821036;

        public static int stringResId2131821037 = 2131821037;

        public static int stringResId2131821038 = 2131821038;

        public static int stringResId2131821039 = 2131821039;

        public static int stringResId2131821040 = 2131821040;

        public static int stringResId2131821041 = 2131821041;

        public static int stringResId2131821042 = 2131821042;

        public static int stringResId2131821043 = 2131821043;

        public static int stringResId2131821044 = 2131821044;

        public static int stringResId2131821045 = 2131821045;

        public static int stringResId2131821046 = 2131821046;

        public static int stringResId2131821047 = 2131821047;

        public static int stringResId2131821048 = 2131821048;

        public static int stringResId2131821049 = 2131821049;

        public static int stringResId2131821050 = 2131821050;

        public static int stringResId2131821051 = 2131821051;

        public static int stringResId2131821052 = 2131821052;

        public static int stringResId2131821053 = 2131821053;

        public static int stringResId2131821054 = 2131821054;

        public static int stringResId2131821055 = 2131821055;

        public static int stringResId2131821056 = 2131821056;

        public static int stringResId2131821057 = 2131821057;

        public static int stringResId2131821058 = 2131821058;

        public static int stringResId2131821059 = 2131821059;

        public static int stringResId2131821060 = 2131821060;

        public static int stringResId2131821061 = 2131821061;

        public static int stringResId2131821062 = 2131821062;

        public static int stringResId2131821063 = 2131821063;

        public static int stringResId2131821064 = 2131821064;

        public static int stringResId2131821065 = 2131821065;

        public static int stringResId2131821066 = 2131821066;

        public static int stringResId2131821067 = 2131821067;

        public static int stringResId2131821068 = 2131821068;

        public static int stringResId2131821069 = 2131821069;

        public static int stringResId2131821070 = 2131821070;

        public static int stringResId2131821071 = 2131821071;

        public static int stringResId2131821072 = 2131821072;

        public static int stringResId2131821073 = 2131821073;

        public static int stringResId2131821074 = 2131821074;

        public static int stringResId2131821075 = 2131821075;

        public static int stringResId2131821076 = 2131821076;

        public static int stringResId2131821077 = 2131821077;

        public static int stringResId2131821078 = 2131821078;

        public static int stringResId2131821079 = 2131821079;

        public static int stringResId2131821080 = 2131821080;

        public static int stringResId2131821081 = 2131821081;

        public static int stringResId2131821082 = 2131821082;

        public static int stringResId2131821083 = 2131821083;

        public static int stringResId2131821084 = 2131821084;

        public static int stringResId2131821085 = 2131821085;

        public static int stringResId2131821086 = 2131821086;

        public static int stringResId2131821087 = 2131821087;

        public static int stringResId2131821088 = 2131821088;

        public static int stringResId2131821089 = 2131821089;

        public static int stringResId2131821090 = 2131821090;

        public static int stringResId2131821091 = 2131821091;

        public static int stringResId2131821092 = 2131821092;

        public static int stringResId2131821093 = 2131821093;

        public static int stringResId2131821094 = 2131821094;

        public static int stringResId2131821095 = 2131821095;

        public static int stringResId2131821096 = 2131821096;

        public static int stringResId2131821097 = 2131821097;

        public static int stringResId2131821098 = 2131821098;

        public static int stringResId2131821099 = 2131821099;

        public static int stringResId2131821100 = 2131821100;

        public static int stringResId2131821101 = 2131821101;

        public static int med_interaction_media_id = 2131821141;

        public static int med_splash_media_id = 2131821142;

        public static int med_splash_second_media_id = 2131821143;

        public static int no_result = 2131821213;

        public static int privacy_policy_agree = 2131821220;

        public static int privacy_policy_decline = 2131821221;

        public static int privacy_policy_text = 2131821222;

        public static int privacy_policy_title = 2131821223;

        public static int q1 = 2131821300;

        public static int q2 = 2131821301;

        public static int q3 = 2131821302;

        public static int q4 = 2131821303;

        public static int reward_media_id = 2131821305;

        public static int splash_media_id = 2131821313;

        public static int splash_second_media_id = 2131821314;

        public static int tips_scan_muti_code = 2131821318;

        public static int title_faq = 2131821319;

        public static int um_secert_id = 2131821493;

        public static int work_time = 2131821495;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131886094;

        public static int CustomAlertDialog = 2131886383;

        public static int CustomBottomSheetDialog = 2131886384;

        public static int CustomDialogStyle = 2131886386;

        public static int LoadingDialogStyle = 2131886406;

        public static int LoadingDialogTheme = 2131886407;

        public static int TabText = 2131886621;

        public static int Theme_Light = 2131886807;

        public static int Theme_Splash = 2131886885;

        public static int Theme_Transparent = 2131886886;

        public static int Theme_Wmcy = 2131886887;

        public static int feature_mine_menu_text = 2131887435;

        public static int feature_privacy_dialog_agree = 2131887436;

        public static int feature_privacy_dialog_disagree = 2131887437;

        public static int feature_privacy_dialog_text = 2131887438;

        public static int feature_privacy_dialog_title = 2131887439;

        public static int smileRatingBar = 2131887456;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017152;

        public static int bd_file_paths = 2132017153;

        public static int data_extraction_rules = 2132017154;

        public static int file_paths = 2132017155;

        public static int gdt_file_paths = 2132017157;

        public static int network_security_config = 2132017163;

        public static int pangle_file_paths = 2132017164;

        private xml() {}
    }
}
