package com.quaratia.ltjlbfsj;

/*
 * Resource id constants for the anim, color, dimen and drawable resources.
 */
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {}
        public static int rotate_loading=2130772074;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099688;
        public static int blue = 2131099701;
        public static int common_accent_color = 2131099776;
        public static int common_window_background_color = 2131099788;
        public static int divider_color = 2131099837;
        public static int feature_main = 2131099865;
        public static int feature_main_b = 2131099866;
        public static int feature_main_black = 2131099867;
        public static int feature_main_c = 2131099868;
        public static int feature_main_d = 2131099869;
        public static int feature_main_grey = 2131099870;
        public static int feature_mine_bg = 2131099871;
        public static int lighter_gray = 2131099915;
        public static int panda = 2131100745;
        public static int purple_200 = 2131100799;
        public static int purple_500 = 2131100800;
        public static int purple_700 = 2131100801;
        public static int teal_200 = 2131100815;
        public static int teal_700 = 2131100816;
        public static int translucent = 2131100819;
        public static int transparent = 2131100820;
        public static int uninstall_grey = 2131100895;
        public static int white = 2131100903;
        public static int color_000000 = 2131099719;
        public static int color_00baad = 2131099721;
        public static int color_074187 = 2131099723;
        public static int color_0a6df7 = 2131099725;
        public static int color_0a6df7_12 = 2131099726;
        public static int color_188C4E = 2131099728;
        public static int color_232326 = 2131099732;
        public static int color_242530 = 2131099733;
        public static int color_2778f3 = 2131099735;
        public static int color_2B88FF = 2131099736;
        public static int color_333333 = 2131099737;
        public static int color_4690f9 = 2131099739;
        public static int color_666666 = 2131099743;
        public static int color_6756E8 = 2131099744;
        public static int color_777777 = 2131099746;
        public static int color_7aea66 = 2131099747;
        public static int color_808080 = 2131099748;
        public static int color_915307 = 2131099750;
        public static int color_999999 = 2131099751;
        public static int color_9c9c9c = 2131099752;
        public static int color_A269FF = 2131099753;
        public static int color_A269FF_10 = 2131099754;
        public static int color_E5C889 = 2131099756;
        public static int color_aaaaaa = 2131099759;
        public static int color_d8d8d8 = 2131099761;
        public static int color_eb5e5e = 2131099762;
        public static int color_f2f2f2 = 2131099767;
        public static int color_f5 = 2131099769;
        public static int color_f7f7f7 = 2131099771;
        public static int color_f8f8f8 = 2131099772;
    }

    public static final class dimen {
        private dimen() {}
        public static int DP_40PX=2131165184;
        public static int WheelIndicatorSize=2131165185;
        public static int WheelItemSpace=2131165186;
        public static int WheelItemTextSize=2131165187;
        public static int activity_horizontal_margin=2131165269;
        public static int activity_vertical_margin=2131165270;
        public static int btn_text_size=2131165276;
        public static int dp_0=2131165342;
        public static int dp_0_5=2131165343;
        public static int dp_1=2131165344;
        public static int dp_10=2131165346;
        public static int dp_100=2131165347;
        public static int dp_101=2131165348;
        public static int dp_102=2131165349;
        public static int dp_104=2131165350;
        public static int dp_105=2131165351;
        public static int dp_106=2131165352;
        public static int dp_107=2131165353;
        public static int dp_108=2131165354;
        public static int dp_11=2131165355;
        public static int dp_110=2131165356;
        public static int dp_112=2131165357;
        public static int dp_113=2131165358;
        public static int dp_115=2131165359;
        public static int dp_118=2131165360;
        public static int dp_12=2131165361;
        public static int dp_120=2131165362;
        public static int dp_123=2131165363;
        public static int dp_124=2131165364;
        public static int dp_125=2131165365;
        public static int dp_126=2131165366;
        public static int dp_128=2131165367;
        public static int dp_129=2131165368;
        public static int dp_13=2131165369;
        public static int dp_130=2131165370;
        public static int dp_133=2131165371;
        public static int dp_134=2131165372;
        public static int dp_135=2131165373;
        public static int dp_136=2131165374;
        public static int dp_137=2131165375;
        public static int dp_138=2131165376;
        public static int dp_14=2131165377;
        public static int dp_140=2131165378;
        public static int dp_142=2131165379;
        public static int dp_143=2131165380;
        public static int dp_145=2131165381;
        public static int dp_146=2131165382;
        public static int dp_148=2131165383;
        public static int dp_15=2131165384;
        public static int dp_150=2131165385;
        public static int dp_152=2131165386;
        public static int dp_154=2131165387;
        public static int dp_155=2131165388;
        public static int dp_156=2131165389;
        public static int dp_158=2131165390;
        public static int dp_16=2131165391;
        public static int dp_160=2131165392;
        public static int dp_163=2131165393;
        public static int dp_165=2131165394;
        public static int dp_166=2131165395;
        public static int dp_17=2131165396;
        public static int dp_170=2131165397;
        public static int dp_172=2131165398;
        public static int dp_175=2131165399;
        public static int dp_18=2131165400;
        public static int dp_180=2131165401;
        public static int dp_182=2131165402;
        public static int dp_185=2131165403;
        public static int dp_19=2131165404;
        public static int dp_190=2131165405;
        public static int dp_196=2131165406;
        public static int dp_1_5=2131165345;
        public static int dp_2=2131165407;
        public static int dp_20=2131165408;
        public static int dp_200=2131165409;
        public static int dp_203=2131165410;
        public static int dp_21=2131165411;
        public static int dp_210=2131165412;
        public static int dp_213=2131165413;
        public static int dp_22=2131165414;
        public static int dp_220=2131165416;
        public static int dp_22_5=2131165415;
        public static int dp_23=2131165417;
        public static int dp_230=2131165418;
        public static int dp_236=2131165419;
        public static int dp_24=2131165420;
        public static int dp_240=2131165421;
        public static int dp_243=2131165422;
        public static int dp_25=2131165423;
        public static int dp_250=2131165424;
        public static int dp_255=2131165425;
        public static int dp_26=2131165426;
        public static int dp_260=2131165427;
        public static int dp_264=2131165428;
        public static int dp_27=2131165429;
        public static int dp_270=2131165430;
        public static int dp_28=2131165431;
        public static int dp_280=2131165432;
        public static int dp_287=2131165433;
        public static int dp_29=2131165434;
        public static int dp_296=2131165435;
        public static int dp_3=2131165436;
        public static int dp_30=2131165437;
        public static int dp_300=2131165438;
        public static int dp_305=2131165439;
        public static int dp_31=2131165440;
        public static int dp_310=2131165441;
        public static int dp_32=2131165442;
        public static int dp_33=2131165443;
        public static int dp_330=2131165444;
        public static int dp_34=2131165445;
        public static int dp_345=2131165446;
        public static int dp_35=2131165447;
        public static int dp_350=2131165448;
        public static int dp_355=2131165449;
        public static int dp_357=2131165450;
        public static int dp_36=2131165451;
        public static int dp_37=2131165452;
        public static int dp_375=2131165453;
        public static int dp_38=2131165454;
        public static int dp_380=2131165455;
        public static int dp_382=2131165456;
        public static int dp_384=2131165457;
        public static int dp_39=2131165458;
        public static int dp_4=2131165459;
        public static int dp_40=2131165460;
        public static int dp_400=2131165461;
        public static int dp_41=2131165462;
        public static int dp_416=2131165463;
        public static int dp_42=2131165464;
        public static int dp_43=2131165465;
        public static int dp_44=2131165466;
        public static int dp_45=2131165467;
        public static int dp_450=2131165468;
        public static int dp_46=2131165469;
        public static int dp_460=2131165470;
        public static int dp_47=2131165471;
        public static int dp_48=2131165472;
        public static int dp_480=2131165473;
        public static int dp_49=2131165474;
        public static int dp_5=2131165475;
        public static int dp_50=2131165477;
        public static int dp_500=2131165478;
        public static int dp_502=2131165479;
        public static int dp_51=2131165480;
        public static int dp_52=2131165481;
        public static int dp_53=2131165482;
        public static int dp_54=2131165483;
        public static int dp_55=2131165484;
        public static int dp_550=2131165486;
        public static int dp_55_5=2131165485;
        public static int dp_56=2131165487;
        public static int dp_560=2131165488;
        public static int dp_57=2131165489;
        public static int dp_570=2131165490;
        public static int dp_58=2131165491;
        public static int dp_59=2131165492;
        public static int dp_5_5=2131165476;
        public static int dp_6=2131165493;
        public static int dp_60=2131165494;
        public static int dp_61=2131165495;
        public static int dp_62=2131165496;
        public static int dp_63=2131165497;
        public static int dp_64=2131165498;
        public static int dp_65=2131165499;
        public static int dp_66=2131165500;
        public static int dp_67=2131165501;
        public static int dp_68=2131165502;
        public static int dp_69=2131165503;
        public static int dp_7=2131165504;
        public static int dp_70=2131165506;
        public static int dp_71=2131165507;
        public static int dp_72=2131165508;
        public static int dp_73=2131165509;
        public static int dp_74=2131165510;
        public static int dp_75=2131165511;
        public static int dp_76=2131165512;
        public static int dp_77=2131165513;
        public static int dp_78=2131165514;
        public static int dp_79=2131165515;
        public static int dp_7_5=2131165505;
        public static int dp_8=2131165516;
        public static int dp_80=2131165517;
        public static int dp_81=2131165518;
        public static int dp_82=2131165519;
        public static int dp_83=2131165520;
        public static int dp_84=2131165521;
        public static int dp_85=2131165522;
        public static int dp_86=2131165523;
        public static int dp_87=2131165524;
        public static int dp_88=2131165525;
        public static int dp_89=2131165526;
        public static int dp_9=2131165527;
        public static int dp_90=2131165529;
        public static int dp_91=2131165530;
        public static int dp_92=2131165531;
        public static int dp_93=2131165532;
        public static int dp_94=2131165533;
        public static int dp_95=2131165534;
        public static int dp_96=2131165535;
        public static int dp_97=2131165536;
        public static int dp_98=2131165537;
        public static int dp_99=2131165538;
        public static int dp_9_5=2131165528;
        public static int dp_edit_margin=2131165539;
        public static int dp_frm_pic_gen_ico_clean_delete=2131165540;
        public static int dp_image_home_margin=2131165541;
        public static int dp_ll_margin=2131165542;
        public static int dp_login_text_margin=2131165543;
        public static int dp_register_et_height=2131165544;
        public static int dp_tab_ico=2131165545;
        public static int dp_top=2131165546;
        public static int fab_margin=2131165547;
        public static int sp_0_5=2131166669;
        public static int sp_1=2131166670;
        public static int sp_10=2131166671;
        public static int sp_11=2131166672;
        public static int sp_12=2131166673;
        public static int sp_13=2131166674;
        public static int sp_14=2131166675;
        public static int sp_15=2131166676;
        public static int sp_16=2131166677;
        public static int sp_17=2131166678;
        public static int sp_18=2131166679;
        public static int sp_19=2131166680;
        public static int sp_2=2131166681;
        public static int sp_20=2131166682;
        public static int sp_21=2131166683;
        public static int sp_22=2131166684;
        public static int sp_23=2131166685;
        public static int sp_24=2131166686;
        public static int sp_25=2131166687;
        public static int sp_26=2131166688;
        public static int sp_27=2131166689;
        public static int sp_28=2131166690;
        public static int sp_3=2131166691;
        public static int sp_30=2131166692;
        public static int sp_32=2131166693;
        public static int sp_35=2131166694;
        public static int sp_36=2131166695;
        public static int sp_37=2131166696;
        public static int sp_4=2131166697;
        public static int sp_42=2131166698;
        public static int sp_45=2131166699;
        public static int sp_5=2131166700;
        public static int sp_50=2131166701;
        public static int sp_6=2131166702;
        public static int sp_7=2131166703;
        public static int sp_8=2131166704;
        public static int sp_9=2131166705;
        public static int sp_pic_tab_text=2131166706;
        public static int view_text_size=2131166724;
    }

    public static final class drawable {
        public static int feature_car_func_btn = 2131231390;
        public static int feature_meishi_func_btn = 2131231416;
        public static int ace_button_gray = 2131231189;
        public static int ace_circle_blue = 2131231190;
        public static int ace_core_common_ic_close = 2131231191;
        public static int ace_core_common_progress = 2131231192;
        public static int ace_feature_csg_shape_r10_blue = 2131231193;
        public static int ace_feature_csg_shape_r10_main = 2131231194;
        public static int ace_feature_csg_shape_r10_white = 2131231195;
        public static int ace_feature_csg_shape_r20_ff9081 = 2131231196;
        public static int ace_feature_csg_shape_r5_f0f0f0 = 2131231197;
        public static int ace_feature_csg_shape_r5_white = 2131231198;
        public static int background_s_r24_jb = 2131231204;
        public static int banner_1 = 2131231205;
        public static int banner_2 = 2131231206;
        public static int banner_3 = 2131231207;
        public static int baseccline_play_arrow_24 = 2131231211;
        public static int baselincce_arrow_back_ios_24 = 2131231212;
        public static int bg_dialog_round = 2131231308;
        public static int bg_round_rect = 2131231309;
        public static int bg_shape_r10_0d2778f3 = 2131231310;
        public static int bg_shape_r12_99ffffff = 2131231311;
        public static int bg_shape_r12_white = 2131231312;
        public static int bg_shape_r16_bk_8a2778f3 = 2131231313;
        public static int bg_shape_r16_whites = 2131231314;
        public static int bg_shape_r24_1c00a7ff = 2131231315;
        public static int bg_shape_r24_2778f3 = 2131231316;
        public static int bg_shape_r24_bk_777777 = 2131231317;
        public static int bg_shape_r6_2ecbff = 2131231318;
        public static int bg_shape_r6_376aff = 2131231319;
        public static int bg_shape_r6_fc2d2d = 2131231320;
        public static int bg_shape_r6_ff852e = 2131231321;
        public static int bg_shape_r8_white = 2131231322;
        public static int bg_sticker_border = 2131231323;
        public static int bg_sticker_item = 2131231324;
        public static int bg_tab_normal = 2131231325;
        public static int bg_tab_selected = 2131231326;
        public static int btn_cancel_bg = 2131231330;
        public static int btn_compress = 2131231335;
        public static int btn_confirm_bg = 2131231336;
        public static int by = 2131231343;
        public static int ch = 2131231347;
        public static int cjy = 2131231348;
        public static int compass_icon = 2131231368;
        public static int core_arrow_right = 2131231369;
        public static int dialog_bg = 2131231383;
        public static int djy = 2131231385;
        public static int elmkb_icon = 2131231386;
        public static int feature_act_top_bg = 2131231388;
        public static int feature_add_icon = 2131231389;
        public static int feature_circle = 2131231391;
        public static int feature_dialog_mvc_privacy_disagree = 2131231397;
        public static int feature_food_1 = 2131231400;
        public static int feature_food_2 = 2131231401;
        public static int feature_food_3 = 2131231402;
        public static int feature_food_4 = 2131231403;
        public static int feature_food_5 = 2131231404;
        public static int feature_fun_bg = 2131231405;
        public static int feature_fun_top_bg = 2131231406;
        public static int feature_hotel_func_btn = 2131231407;
        public static int feature_humidity = 2131231408;
        public static int feature_jd_fun_btn = 2131231409;
        public static int feature_kuaidi_func_btn = 2131231410;
        public static int feature_local_func_btn = 2131231411;
        public static int feature_localtion_icon = 2131231412;
        public static int feature_main_bg = 2131231413;
        public static int feature_main_product_img = 2131231414;
        public static int feature_main_top_bg = 2131231415;
        public static int feature_mine_aboutus_icon = 2131231417;
        public static int feature_mine_aboutus_mvc_svg = 2131231418;
        public static int feature_mine_clear_cache_icon = 2131231419;
        public static int feature_mine_feedback_mvc_border = 2131231421;
        public static int feature_mine_open_mvc_svg = 2131231422;
        public static int feature_mine_open_svg = 2131231423;
        public static int feature_mine_private_icon = 2131231424;
        public static int feature_mine_set_icon = 2131231425;
        public static int feature_mine_shape_r15_mvc_white = 2131231426;
        public static int feature_mine_svg_private_mvc_icon = 2131231427;
        public static int feature_mine_top_img = 2131231428;
        public static int feature_mine_update_icon = 2131231429;
        public static int feature_mine_user_xy_icon = 2131231430;
        public static int feature_movie_func_btn = 2131231432;
        public static int feature_mt_func_btn = 2131231433;
        public static int feature_mvc_privacy_dialog_bg = 2131231434;
        public static int feature_num1 = 2131231435;
        public static int feature_num2 = 2131231436;
        public static int feature_num3 = 2131231437;
        public static int feature_num4 = 2131231438;
        public static int feature_ocr_bg = 2131231439;
        public static int feature_ocr_img_icon = 2131231440;
        public static int feature_path2 = 2131231441;
        public static int feature_son = 2131231443;
        public static int feature_splash_bg = 2131231444;
        public static int feature_unlock_close = 2131231445;
        public static int feature_weather1_bg = 2131231446;
        public static int feature_weather_bg = 2131231447;
        public static int feature_weather_localtion_icon = 2131231448;
        public static int feature_wind = 2131231449;
        public static int hy = 2131231455;
        public static int ic_arrow_right = 2131231458;
        public static int ic_audio = 2131231459;
        public static int ic_check = 2131231467;
        public static int ic_check_circle = 2131231468;
        public static int ic_file = 2131231476;
        public static int ic_image = 2131231478;
        public static int ic_mine_lxwm = 2131231484;
        public static int ic_rating_off = 2131231494;
        public static int ic_rating_on = 2131231495;
        public static int ic_uncheck_circle = 2131231498;
        public static int ic_unlock_bg_dialog = 2131231499;
        public static int ic_video = 2131231500;
        public static int img_dilog_bg = 2131231501;
        public static int img_mvc_loadin3 = 2131231502;
        public static int img_tz_bg = 2131231503;
        public static int jsp = 2131231504;
        public static int kl = 2131231505;
        public static int ksx = 2131231760;
        public static int layout_mine_mvc_lxwm = 2131231761;
        public static int lijl_bg_shape_15_2b2b2b = 2131231762;
        public static int lijl_bg_shape_r6_main = 2131231763;
        public static int lijl_bg_shape_r6_white = 2131231764;
        public static int lijl_bg_shape_r8_b5ff8e = 2131231765;
        public static int lijl_bg_shape_r8_daff67 = 2131231766;
        public static int lijl_bg_shape_r8_fe5957 = 2131231767;
        public static int lijl_bg_shape_r8_ff9648 = 2131231768;
        public static int lijl_bg_shape_r8_ffd64e = 2131231769;
        public static int lijl_bg_shape_r8_fffc5f = 2131231770;
        public static int filler_drawable_142 = 2131231773;
        public static int filler_drawable_90 = 2131231774;
        public static int filler_drawable_135 = 2131231775;
        public static int filler_drawable_15 = 2131231776;
        public static int filler_drawable_34 = 2131231777;
        public static int filler_drawable_127 = 2131231778;
        public static int filler_drawable_161 = 2131231779;
        public static int filler_drawable_299 = 2131231780;
        public static int filler_drawable_41 = 2131231781;
        public static int filler_drawable_289 = 2131231782;
        public static int filler_drawable_119 = 2131231783;
        public static int filler_drawable_143 = 2131231784;
        public static int filler_drawable_238 = 2131231785;
        public static int filler_drawable_131 = 2131231786;
        public static int filler_drawable_31 = 2131231787;
        public static int filler_drawable_145 = 2131231788;
        public static int filler_drawable_342 = 2131231789;
        public static int filler_drawable_259 = 2131231790;
        public static int filler_drawable_72 = 2131231791;
        public static int filler_drawable_87 = 2131231792;
        public static int filler_drawable_314 = 2131231793;
        public static int filler_drawable_114 = 2131231794;
        public static int filler_drawable_78 = 2131231795;
        public static int filler_drawable_296 = 2131231796;
        public static int filler_drawable_343 = 2131231797;
        public static int filler_drawable_194 = 2131231798;
        public static int filler_drawable_137 = 2131231799;
        public static int filler_drawable_323 = 2131231800;
        public static int filler_drawable_159 = 2131231801;
        public static int filler_drawable_324 = 2131231802;
        public static int filler_drawable_253 = 2131231803;
        public static int filler_drawable_241 = 2131231804;
        public static int filler_drawable_79 = 2131231805;
        public static int filler_drawable_272 = 2131231806;
        public static int filler_drawable_156 = 2131231807;
        public static int filler_drawable_290 = 2131231808;
        public static int filler_drawable_300 = 2131231809;
        public static int filler_drawable_281 = 2131231810;

        public static int drawableId2131231811 = 2131231811;
        public static int drawableId2131231812 = 2131231812;
        public static int drawableId2131231813 = 2131231813;
        public static int drawableId2131231814 = 2131231814;
        public static int drawableId2131231815 = 2131231815;
        public static int drawableId2131231816 = 2131231816;
        public static int drawableId2131231817 = 2131231817;
        public static int drawableId2131231818 = 2131231818;
        public static int drawableId2131231819 = 2131231819;
        public static int drawableId2131231820 = 2131231820;
        public static int drawableId2131231821 = 2131231821;
        public static int drawableId2131231822 = 2131231822;
        public static int drawableId2131231823 = 2131231823;
        public static int drawableId2131231824 = 2131231824;
        public static int drawableId2131231825 = 2131231825;
        public static int drawableId2131231826 = 2131231826;
        public static int drawableId2131231827 = 2131231827;
        public static int drawableId2131231828 = 2131231828;
        public static int drawableId2131231829 = 2131231829;
        public static int drawableId2131231830 = 2131231830;
        public static int drawableId2131231831 = 2131231831;
        public static int drawableId2131231832 = 2131231832;
        public static int drawableId2131231833 = 2131231833;
        public static int drawableId2131231834 = 2131231834;
        public static int drawableId2131231835 = 2131231835;
        public static int drawableId2131231836 = 2131231836;
        public static int drawableId2131231837 = 2131231837;
        public static int drawableId2131231838 = 2131231838;
        public static int drawableId2131231839 = 2131231839;
        public static int drawableId2131231840 = 2131231840;
        public static int drawableId2131231841 = 2131231841;
        public static int drawableId2131231842 = 2131231842;
        public static int drawableId2131231843 = 2131231843;
        public static int drawableId2131231844 = 2131231844;
        public static int drawableId2131231845 = 2131231845;
        public static int drawableId2131231846 = 2131231846;
        public static int drawableId2131231847 = 2131231847;
        public static int drawableId2131231848 = 2131231848;
        public static int drawableId2131231849 = 2131231849;
        public static int drawableId2131231850 = 2131231850;
        public static int drawableId2131231851 = 2131231851;
        public static int drawableId2131231852 = 2131231852;
        public static int drawableId2131231853 = 2131231853;
        public static int drawableId2131231854 = 2131231854;
        public static int drawableId2131231855 = 2131231855;
        public static int drawableId2131231856 = 2131231856;
        public static int drawableId2131231857 = 2131231857;
        public static int drawableId2131231858 = 2131231858;
        public static int drawableId2131231859 = 2131231859;
        public static int drawableId2131231860 = 2131231860;
        public static int drawableId2131231861 = 2131231861;
        public static int drawableId2131231862 = 2131231862;
        public static int drawableId2131231863 = 2131231863;
        public static int drawableId2131231864 = 2131231864;
        public static int drawableId2131231865 = 2131231865;
        public static int drawableId2131231866 = 2131231866;
        public static int drawableId2131231867 = 2131231867;
        public static int drawableId2131231868 = 2131231868;
        public static int drawableId2131231869 = 2131231869;
        public static int drawableId2131231870 = 2131231870;
        public static int drawableId2131231871 = 2131231871;
        public static int drawableId2131231872 = 2131231872;
        public static int drawableId2131231873 = 2131231873;
        public static int drawableId2131231874 = 2131231874;
        public static int drawableId2131231875 = 2131231875;
        public static int drawableId2131231876 = 2131231876;
        public static int drawableId2131231877 = 2131231877;
        public static int drawableId2131231878 = 2131231878;
        public static int drawableId2131231879 = 2131231879;
        public static int drawableId2131231880 = 2131231880;
        public static int drawableId2131231881 = 2131231881;
        public static int drawableId2131231882 = 2131231882;
        public static int drawableId2131231883 = 2131231883;
        public static int drawableId2131231884 = 2131231884;
        public static int drawableId2131231885 = 2131231885;
        public static int drawableId2131231886 = 2131231886;
        public static int drawableId2131231887 = 2131231887;
        public static int drawableId2131231888 = 2131231888;
        public static int drawableId2131231889 = 2131231889;
        public static int drawableId2131231890 = 2131231890;
        public static int drawableId2131231891 = 2131231891;
        public static int drawableId2131231892 = 2131231892;
        public static int drawableId2131231893 = 2131231893;
        public static int drawableId2131231894 = 2131231894;
        public static int drawableId2131231895 = 2131231895;
        public static int drawableId2131231896 = 2131231896;
        public static int drawableId2131231897 = 2131231897;
        public static int drawableId2131231898 = 2131231898;
        public static int drawableId2131231899 = 2131231899;
        public static int drawableId2131231900 = 2131231900;
        public static int drawableId2131231901 = 2131231901;
        public static int drawableId2131231902 = 2131231902;
        public static int drawableId2131231903 = 2131231903;
        public static int drawableId2131231904 = 2131231904;
        public static int drawableId2131231905 = 2131231905;
        public static int drawableId2131231906 = 2131231906;
        public static int drawableId2131231907 = 2131231907;
        public static int drawableId2131231908 = 2131231908;
        public static int drawableId2131231909 = 2131231909;
        public static int drawableId2131231910 = 2131231910;
        public static int drawableId2131231911 = 2131231911;
        public static int drawableId2131231912 = 2131231912;
        public static int drawableId2131231913 = 2131231913;
        public static int drawableId2131231914 = 2131231914;
        public static int drawableId2131231915 = 2131231915;
        public static int drawableId2131231916 = 2131231916;
        public static int drawableId2131231917 = 2131231917;
        public static int drawableId2131231918 = 2131231918;
        public static int drawableId2131231919 = 2131231919;
        public static int drawableId2131231920 = 2131231920;
        public static int drawableId2131231921 = 2131231921;
        public static int drawableId2131231922 = 2131231922;
        public static int drawableId2131231923 = 2131231923;
        public static int drawableId2131231924 = 2131231924;
        public static int drawableId2131231925 = 2131231925;
        public static int drawableId2131231926 = 2131231926;
        public static int drawableId2131231927 = 2131231927;
        public static int drawableId2131231928 = 2131231928;
        public static int drawableId2131231929 = 2131231929;
        public static int drawableId2131231930 = 2131231930;
        public static int drawableId2131231931 = 2131231931;
        public static int drawableId2131231932 = 2131231932;
        public static int drawableId2131231933 = 2131231933;
        public static int drawableId2131231934 = 2131231934;
        public static int drawableId2131231935 = 2131231935;
        public static int drawableId2131231936 = 2131231936;
        public static int drawableId2131231937 = 2131231937;
        public static int drawableId2131231938 = 2131231938;
        public static int drawableId2131231939 = 2131231939;
        public static int drawableId2131231940 = 2131231940;
        public static int drawableId2131231941 = 2131231941;
        public static int drawableId2131231942 = 2131231942;
        public static int drawableId2131231943 = 2131231943;
        public static int drawableId2131231944 = 2131231944;
        public static int drawableId2131231945 = 2131231945;
        public static int drawableId2131231946 = 2131231946;
        public static int drawableId2131231947 = 2131231947;
        public static int drawableId2131231948 = 2131231948;
        public static int drawableId2131231949 = 2131231949;
        public static int drawableId2131231950 = 2131231950;
        public static int drawableId2131231951 = 2131231951;
        public static int drawableId2131231952 = 2131231952;
        public static int drawableId2131231953 = 2131231953;
        public static int drawableId2131231954 = 2131231954;
        public static int drawableId2131231955 = 2131231955;
        public static int drawableId2131231956 = 2131231956;
        public static int drawableId2131231957 = 2131231957;
        public static int drawableId2131231958 = 2131231958;
        public static int drawableId2131231959 = 2131231959;
        public static int drawableId2131231960 = 2131231960;
        public static int drawableId2131231961 = 2131231961;
        public static int drawableId2131231962 = 2131231962;
        public static int drawableId2131231963 = 2131231963;
        public static int drawableId2131231964 = 2131231964;
        public static int drawableId2131231965 = 2131231965;
        public static int drawableId2131231966 = 2131231966;
        public static int drawableId2131231967 = 2131231967;
        public static int drawableId2131231968 = 2131231968;
        public static int drawableId2131231969 = 2131231969;
        public static int drawableId2131231970 = 2131231970;
        public static int drawableId2131231971 = 2131231971;
        public static int drawableId2131231972 = 2131231972;
        public static int drawableId2131231973 = 2131231973;
        public static int drawableId2131231974 = 2131231974;
        public static int drawableId2131231975 = 2131231975;
        public static int drawableId2131231976 = 2131231976;
        public static int drawableId2131231977 = 2131231977;
        public static int drawableId2131231978 = 2131231978;
        public static int drawableId2131231979 = 2131231979;
        public static int drawableId2131231980 = 2131231980;
        public static int drawableId2131231981 = 2131231981;
        public static int drawableId2131231982 = 2131231982;
        public static int drawableId2131231983 = 2131231983;
        public static int drawableId2131231984 = 2131231984;
        public static int drawableId2131231985 = 2131231985;
        public static int drawableId2131231986 = 2131231986;
        public static int drawableId2131231987 = 2131231987;
        public static int drawableId2131231988 = 2131231988;
        public static int drawableId2131231989 = 2131231989;
        public static int drawableId2131231990 = 2131231990;
        public static int drawableId2131231991 = 2131231991;
        public static int drawableId2131231992 = 2131231992;
        public static int drawableId2131231993 = 2131231993;
        public static int drawableId2131231994 = 2131231994;
        public static int drawableId2131231995 = 2131231995;
        public static int drawableId2131231996 = 2131231996;
        public static int drawableId2131231997 = 2131231997;
        public static int drawableId2131231998 = 2131231998;
        public static int drawableId2131231999 = 2131231999;
        public static int drawableId2131232000 = 2131232000;
        public static int drawableId2131232001 = 2131232001;
        public static int drawableId2131232002 = 2131232002;
        public static int drawableId2131232003 = 2131232003;
        public static int drawableId2131232004 = 2131232004;
        public static int drawableId2131232005 = 2131232005;
        public static int drawableId2131232006 = 2131232006;
        public static int drawableId2131232007 = 2131232007;
        public static int drawableId2131232008 = 2131232008;
        public static int drawableId2131232009 = 2131232009;
        public static int drawableId2131232010 = 2131232010;
        public static int drawableId2131232011 = 2131232011;
        public static int drawableId2131232012 = 2131232012;
        public static int drawableId2131232013 = 2131232013;
        public static int drawableId2131232014 = 2131232014;
        public static int drawableId2131232015 = 2131232015;
        public static int drawableId2131232016 = 2131232016;
        public static int drawableId2131232017 = 2131232017;
        public static int drawableId2131232018 = 2131232018;
        public static int drawableId2131232019 = 2131232019;
        public static int drawableId2131232020 = 2131232020;
        public static int drawableId2131232021 = 2131232021;
        public static int drawableId2131232022 = 2131232022;
        public static int drawableId2131232023 = 2131232023;
        public static int drawableId2131232024 = 2131232024;
        public static int drawableId2131232025 = 2131232025;
        public static int drawableId2131232026 = 2131232026;
        public static int drawableId2131232027 = 2131232027;
        public static int drawableId2131232028 = 2131232028;
        public static int drawableId2131232029 = 2131232029;
        public static int drawableId2131232030 = 2131232030;
        public static int drawableId2131232031 = 2131232031;
        public static int drawableId2131232032 = 2131232032;
        public static int drawableId2131232033 = 2131232033;
        public static int drawableId2131232034 = 2131232034;
        public static int drawableId2131232035 = 2131232035;
        public static int drawableId2131232036 = 2131232036;
        public static int drawableId2131232037 = 2131232037;
        public static int drawableId2131232038 = 2131232038;
        public static int drawableId2131232039 = 2131232039;
        public static int drawableId2131232040 = 2131232040;
        public static int drawableId2131232041 = 2131232041;
        public static int drawableId2131232042 = 2131232042;
        public static int drawableId2131232043 = 2131232043;
        public static int drawableId2131232044 = 2131232044;
        public static int drawableId2131232045 = 2131232045;
        public static int drawableId2131232046 = 2131232046;
        public static int drawableId2131232047 = 2131232047;
        public static int drawableId2131232048 = 2131232048;
        public static int drawableId2131232049 = 2131232049;
        public static int drawableId2131232050 = 2131232050;
        public static int drawableId2131232051 = 2131232051;
        public static int drawableId2131232052 = 2131232052;
        public static int drawableId2131232053 = 2131232053;
        public static int drawableId2131232054 = 2131232054;
        public static int drawableId2131232055 = 2131232055;
        public static int drawableId2131232056 = 2131232056;
        public static int drawableId2131232057 = 2131232057;
        public static int drawableId2131232058 = 2131232058;
        public static int drawableId2131232059 = 2131232059;
        public static int drawableId2131232060 = 2131232060;
        public static int drawableId2131232061 = 2131232061;
        public static int drawableId2131232062 = 2131232062;
        public static int drawableId2131232063 = 2131232063;
        public static int drawableId2131232064 = 2131232064;
        public static int drawableId2131232065 = 2131232065;
        public static int drawableId2131232066 = 2131232066;
        public static int drawableId2131232067 = 2131232067;
        public static int drawableId2131232068 = 2131232068;
        public static int drawableId2131232069 = 2131232069;
        public static int drawableId2131232070 = 2131232070;
        public static int drawableId2131232071 = 2131232071;
        public static int drawableId2131232072 = 2131232072;
        public static int drawableId2131232073 = 2131232073;
        public static int drawableId2131232074 = 2131232074;
        public static int drawableId2131232075 = 2131232075;
        public static int drawableId2131232076 = 2131232076;
        public static int drawableId2131232077 = 2131232077;
        public static int drawableId2131232078 = 2131232078;
        public static int drawableId2131232079 = 2131232079;
        public static int drawableId2131232080 = 2131232080;
        public static int drawableId2131232081 = 2131232081;
        public static int drawableId2131232082 = 2131232082;
        public static int drawableId2131232083 = 2131232083;
        public static int drawableId2131232084 = 2131232084;
        public static int drawableId2131232085 = 2131232085;
        public static int drawableId2131232086 = 2131232086;
        public static int drawableId2131232087 = 2131232087;
        public static int drawableId2131232088 = 2131232088;
        public static int drawableId2131232089 = 2131232089;
        public static int drawableId2131232090 = 2131232090;
        public static int drawableId2131232091 = 2131232091;
        public static int drawableId2131232092 = 2131232092;
        public static int drawableId2131232093 = 2131232093;
        public static int drawableId2131232094 = 2131232094;
        public static int drawableId2131232095 = 2131232095;
        public static int drawableId2131232096 = 2131232096;
        public static int drawableId2131232097 = 2131232097;
        public static int drawableId2131232098 = 2131232098;
        public static int drawableId2131232099 = 2131232099;
        public static int drawableId2131232100 = 2131232100;
        public static int drawableId2131232101 = 2131232101;
        public static int drawableId2131232102 = 2131232102;
        public static int drawableId2131232103 = 2131232103;
        public static int drawableId2131232104 = 2131232104;
        public static int drawableId2131232105 = 2131232105;
        public static int drawableId2131232106 = 2131232106;
        public static int drawableId2131232107 = 2131232107;
        public static int drawableId2131232108 = 2131232108;
        public static int drawableId2131232109 = 2131232109;
        public static int drawableId2131232110 = 2131232110;
        public static int drawableId2131232111 = 2131232111;
        public static int drawableId2131232112 = 2131232112;
        public static int drawableId2131232113 = 2131232113;
        public static int drawableId2131232114 = 2131232114;
        public static int drawableId2131232115 = 2131232115;
        public static int drawableId2131232116 = 2131232116;
        public static int drawableId2131232117 = 2131232117;
        public static int drawableId2131232118 = 2131232118;
        public static int drawableId2131232119 = 2131232119;
        public static int drawableId2131232120 = 2131232120;
        public static int drawableId2131232121 = 2131232121;
        public static int drawableId2131232122 = 2131232122;
        public static int ly = 2131232123;
        public static int meituan = 2131232147;
        public static int mvc_feature_csg_shape_r20_white = 2131232187;
        public static int mvc_feature_dialog_privacy_agree = 2131232188;
        public static int progress_bar_disk = 2131232203;
        public static int progress_circle = 2131232204;
        public static int ps_image_placeholder = 2131232249;
        public static int rating_star = 2131232267;
        public static int rounded_corners = 2131232287;
        public static int rounded_corners_border = 2131232288;
        public static int rounded_corners_borderrr = 2131232289;
        public static int rounded_corners_light = 2131232290;
        public static int selector_checkbo3 = 2131232291;
        public static int selector_checkbox = 2131232292;
        public static int selector_checkbox2 = 2131232293;
        public static int selector_main_btn = 2131232294;
        public static int selector_main_tab = 2131232295;
        public static int shape_fill_f2f2f2_18 = 2131232296;
        public static int shape_fill_ffffff_10 = 2131232297;
        public static int shape_fill_ffffff_12 = 2131232298;
        public static int shape_fill_ffffff_18 = 2131232299;
        public static int shape_fill_ffffff_top_24 = 2131232300;
        public static int shape_select_qq = 2131232301;
        public static int splash_bg = 2131232303;
        public static int splash_bg_icon = 2131232304;
        public static int splash_logo = 2131232305;
        public static int splash_logo_2 = 2131232306;
        public static int state_help_home = 2131232307;
        public static int state_main_home = 2131232308;
    }

    public static final class id {
        public static int tv_text_jvoetu=0x7f090b32;
        public static int tv_text_jvolqe=0x7f090b33;
        public static int tv_text_jvrplo=0x7f090b34;
        public static int tv_text_jvviem=0x7f090b35;
        public static int tv_text_jwzpnv=0x7f090b36;
        public static int tv_text_jxmmmu=0x7f090b37;
        public static int tv_text_jymxta=0x7f090b38;
        public static int tv_text_jywfov=0x7f090b39;
        public static int tv_text_jzaido=0x7f090b3a;
        public static int tv_text_jzmzdc=0x7f090b3b;
        public static int tv_text_jznabz=0x7f090b3c;
        public static int tv_text_jzoxhh=0x7f090b3d;
        public static int tv_text_jztxyz=0x7f090b3e;
        public static int tv_text_jzwwyk=0x7f090b3f;
        public static int tv_text_kanhya=0x7f090b40;
        public static int tv_text_kbmqdr=0x7f090b41;
        public static int tv_text_kbmtkt=0x7f090b42;
        public static int tv_text_kcgnbo=0x7f090b43;
        public static int tv_text_kchfvw=0x7f090b44;
        public static int tv_text_kclnqv=0x7f090b45;
        public static int tv_text_kcqgmk=0x7f090b46;
        public static int tv_text_kcwqao=0x7f090b47;
        public static int tv_text_kcznkt=0x7f090b48;
        public static int tv_text_kdelir=0x7f090b49;
        public static int tv_text_kdgdwt=0x7f090b4a;
        public static int tv_text_kdjbkv=0x7f090b4b;
        public static int tv_text_kdrfpe=0x7f090b4c;
        public static int tv_text_kdtuge=0x7f090b4d;
        public static int tv_text_kdzdcv=0x7f090b4e;
        public static int tv_text_kectwy=0x7f090b4f;
        public static int tv_text_keesva=0x7f090b50;
        public static int tv_text_kenctn=0x7f090b51;
        public static int tv_text_keohqc=0x7f090b52;
        public static int tv_text_kercos=0x7f090b53;
        public static int tv_text_kevxeo=0x7f090b54;
        public static int tv_text_kffpeg=0x7f090b55;
        public static int tv_text_kfrzip=0x7f090b56;
        public static int tv_text_kgcmvq=0x7f090b57;
        public static int tv_text_kgeecu=0x7f090b58;
        public static int tv_text_kgllki=0x7f090b59;
        public static int tv_text_kgtkyc=0x7f090b5a;
        public static int tv_text_kgwcer=0x7f090b5b;
        public static int tv_text_kgzfbh=0x7f090b5c;
        public static int tv_text_khapyi=0x7f090b5d;
        public static int tv_text_khwgoe=0x7f090b5e;
        public static int tv_text_khzyzg=0x7f090b5f;
        public static int tv_text_kicaug=0x7f090b60;
        public static int tv_text_kiltuz=0x7f090b61;
        public static int tv_text_kipges=0x7f090b62;
        public static int tv_text_kiqsyb=0x7f090b63;
        public static int tv_text_kirqej=0x7f090b64;
        public static int tv_text_kiskcj=0x7f090b65;
        public static int tv_text_kiytxo=0x7f090b66;
        public static int tv_text_kkcbnq=0x7f090b67;
        public static int tv_text_kkffqq=0x7f090b68;
        public static int tv_text_kkikgi=0x7f090b69;
        public static int tv_text_kkiqwg=0x7f090b6a;
        public static int tv_text_kkwsga=0x7f090b6b;
        public static int tv_text_kleydy=0x7f090b6c;
        public static int tv_text_kngwau=0x7f090b6d;
        public static int tv_text_knortt=0x7f090b6e;
        public static int tv_text_knvpff=0x7f090b6f;
        public static int tv_text_kodckf=0x7f090b70;
        public static int tv_text_kodeot=0x7f090b71;
        public static int tv_text_koezvp=0x7f090b72;
        public static int tv_text_kozesf=0x7f090b73;
        public static int tv_text_kpaaxz=0x7f090b74;
        public static int tv_text_kpzxzy=0x7f090b75;
        public static int tv_text_kqbnxa=0x7f090b76;
        public static int tv_text_kqtmtj=0x7f090b77;
        public static int tv_text_kquamy=0x7f090b78;
        public static int tv_text_krbwsf=0x7f090b79;
        public static int tv_text_krthse=0x7f090b7a;
        public static int tv_text_ksshyg=0x7f090b7b;
        public static int tv_text_kssixk=0x7f090b7c;
        public static int tv_text_kstvif=0x7f090b7d;
        public static int tv_text_ksvgji=0x7f090b7e;
        public static int tv_text_ktyujc=0x7f090b7f;
        public static int tv_text_kugvwp=0x7f090b80;
        public static int tv_text_kukagg=0x7f090b81;
        public static int tv_text_kukcps=0x7f090b82;
        public static int tv_text_kuzzkj=0x7f090b83;
        public static int tv_text_kvakvf=0x7f090b84;
        public static int tv_text_kvivhv=0x7f090b85;
        public static int tv_text_kvkndm=0x7f090b86;
        public static int tv_text_kvmsyb=0x7f090b87;
        public static int tv_text_kvuioa=0x7f090b88;
        public static int tv_text_kwatrf=0x7f090b89;
        public static int tv_text_kwehhe=0x7f090b8a;
        public static int tv_text_kwfwzv=0x7f090b8b;
        public static int tv_text_kwnltj=0x7f090b8c;
        public static int tv_text_kwqgjm=0x7f090b8d;
        public static int tv_text_kxnsvc=0x7f090b8e;
        public static int tv_text_kxnzub=0x7f090b8f;
        public static int tv_text_kxrcvz=0x7f090b90;
        public static int tv_text_kxsdur=0x7f090b91;
        public static int tv_text_kxypmc=0x7f090b92;
        public static int tv_text_kzppbk=0x7f090b93;
        public static int tv_text_kzqlqc=0x7f090b94;
        public static int tv_text_laskjk=0x7f090b95;
        public static int tv_text_lbffxw=0x7f090b96;
        public static int tv_text_lbihik=0x7f090b97;
        public static int tv_text_lbmyyq=0x7f090b98;
        public static int tv_text_lbnwdw=0x7f090b99;
        public static int tv_text_lbpmbw=0x7f090b9a;
        public static int tv_text_lbtdog=0x7f090b9b;
        public static int tv_text_lcbbdn=0x7f090b9c;
        public static int tv_text_lcbhss=0x7f090b9d;
        public static int tv_text_lcrgex=0x7f090b9e;
        public static int tv_text_ldsgcd=0x7f090b9f;
        public static int tv_text_lduasx=0x7f090ba0;
        public static int tv_text_ldvqpm=0x7f090ba1;
        public static int tv_text_ldxlkh=0x7f090ba2;
        public static int tv_text_leayrf=0x7f090ba3;
        public static int tv_text_legcak=0x7f090ba4;
        public static int tv_text_lemonl=0x7f090ba5;
        public static int tv_text_leqaxn=0x7f090ba6;
        public static int tv_text_letkrb=0x7f090ba7;
        public static int tv_text_lfdafp=0x7f090ba8;
        public static int tv_text_lfvhic=0x7f090ba9;
        public static int tv_text_lgxdus=0x7f090baa;
        public static int tv_text_lhaqbm=0x7f090bab;
        public static int tv_text_lhetzi=0x7f090bac;
        public static int tv_text_litmsz=0x7f090bad;
        public static int tv_text_litqav=0x7f090bae;
        public static int tv_text_liusnd=0x7f090baf;
        public static int tv_text_lkelfz=0x7f090bb0;
        public static int tv_text_lksuur=0x7f090bb1;
        public static int tv_text_lkwdnl=0x7f090bb2;
        public static int tv_text_llcumf=0x7f090bb3;
        public static int tv_text_llfjoc=0x7f090bb4;
        public static int tv_text_llniwe=0x7f090bb5;
        public static int tv_text_llouup=0x7f090bb6;
        public static int tv_text_llxnql=0x7f090bb7;
        public static int tv_text_lncwgr=0x7f090bb8;
        public static int tv_text_lnnbts=0x7f090bb9;
        public static int tv_text_lnzmbu=0x7f090bba;
        public static int tv_text_lomfuq=0x7f090bbb;
        public static int tv_text_lptucx=0x7f090bbc;
        public static int tv_text_lpuomy=0x7f090bbd;
        public static int tv_text_lqeqji=0x7f090bbe;
        public static int tv_text_lqgxjy=0x7f090bbf;
        public static int tv_text_lqhvtw=0x7f090bc0;
        public static int tv_text_lqluzo=0x7f090bc1;
        public static int tv_text_lrvbnn=0x7f090bc2;
        public static int tv_text_lrwsdo=0x7f090bc3;
        public static int tv_text_lspujs=0x7f090bc4;
        public static int tv_text_lsrqgd=0x7f090bc5;
        public static int tv_text_lsutmu=0x7f090bc6;
        public static int tv_text_ltabsn=0x7f090bc7;
        public static int tv_text_ltdimp=0x7f090bc8;
        public static int tv_text_ltdsop=0x7f090bc9;
        public static int tv_text_lthesk=0x7f090bca;
        public static int tv_text_ltkejt=0x7f090bcb;
        public static int tv_text_lttihd=0x7f090bcc;
        public static int tv_text_ltyquo=0x7f090bcd;
        public static int tv_text_lubmxq=0x7f090bce;
        public static int tv_text_luhthq=0x7f090bcf;
        public static int tv_text_lundql=0x7f090bd0;
        public static int tv_text_luyaxh=0x7f090bd1;
        public static int tv_text_luynqa=0x7f090bd2;
        public static int tv_text_lvbstr=0x7f090bd3;
        public static int tv_text_lvcybr=0x7f090bd4;
        public static int tv_text_lvgqsa=0x7f090bd5;
        public static int tv_text_lvoqhp=0x7f090bd6;
        public static int tv_text_lwbzms=0x7f090bd7;
        public static int tv_text_lwdryn=0x7f090bd8;
        public static int tv_text_lwspgp=0x7f090bd9;
        public static int tv_text_lwybao=0x7f090bda;
        public static int tv_text_lxuorl=0x7f090bdb;
        public static int tv_text_lxzqpr=0x7f090bdc;
        public static int tv_text_lyoicq=0x7f090bdd;
        public static int tv_text_lypnuw=0x7f090bde;
        public static int tv_text_lyuzys=0x7f090bdf;
        public static int tv_text_lzbasc=0x7f090be0;
        public static int tv_text_lzcptu=0x7f090be1;
        public static int tv_text_lzpuou=0x7f090be2;
        public static int tv_text_lzswfo=0x7f090be3;
        public static int tv_text_lzymlw=0x7f090be4;
        public static int tv_text_mahnmq=0x7f090be5;
        public static int tv_text_majvkw=0x7f090be6;
        public static int tv_text_mbfqkv=0x7f090be7;
        public static int tv_text_mcatgk=0x7f090be8;
        public static int tv_text_mcaygx=0x7f090be9;
        public static int tv_text_mcnfaj=0x7f090bea;
        public static int tv_text_mcpxyp=0x7f090beb;
        public static int tv_text_mcvmeo=0x7f090bec;
        public static int tv_text_mdmenn=0x7f090bed;
        public static int tv_text_mdplem=0x7f090bee;
        public static int tv_text_mehucv=0x7f090bef;
        public static int tv_text_mfafet=0x7f090bf0;
        public static int tv_text_mfjkys=0x7f090bf1;
        public static int tv_text_mfmtqn=0x7f090bf2;
        public static int tv_text_mfphsc=0x7f090bf3;
        public static int tv_text_mfqssr=0x7f090bf4;
        public static int tv_text_mfzvcr=0x7f090bf5;
        public static int tv_text_mgekxp=0x7f090bf6;
        public static int tv_text_mgjwuj=0x7f090bf7;
        public static int tv_text_mgnlti=0x7f090bf8;
        public static int tv_text_mgyhtr=0x7f090bf9;
        public static int tv_text_mhrmht=0x7f090bfa;
        public static int tv_text_mictvq=0x7f090bfb;
        public static int tv_text_milwqx=0x7f090bfc;
        public static int tv_text_mimuav=0x7f090bfd;
        public static int tv_text_mirsis=0x7f090bfe;
        public static int tv_text_mjnrll=0x7f090bff;
        public static int tv_text_mjtsyn=0x7f090c00;
        public static int tv_text_mjyfat=0x7f090c01;
        public static int tv_text_mlitmh=0x7f090c02;
        public static int tv_text_mlqgjk=0x7f090c03;
        public static int tv_text_mlzuqa=0x7f090c04;
        public static int tv_text_mmcnov=0x7f090c05;
        public static int tv_text_mmnjah=0x7f090c06;
        public static int tv_text_mmqbfz=0x7f090c07;
        public static int tv_text_mmuibe=0x7f090c08;
        public static int tv_text_mmvvyw=0x7f090c09;
        public static int tv_text_mmxbxc=0x7f090c0a;
        public static int tv_text_mnduie=0x7f090c0b;
        public static int tv_text_mnllrs=0x7f090c0c;
        public static int tv_text_mnoogj=0x7f090c0d;
        public static int tv_text_mnrqpj=0x7f090c0e;
        public static int tv_text_moawaz=0x7f090c0f;
        public static int tv_text_mocsqn=0x7f090c10;
        public static int tv_text_mogvbl=0x7f090c11;
        public static int tv_text_moufkz=0x7f090c12;
        public static int tv_text_mpghew=0x7f090c13;
        public static int tv_text_mpxpdq=0x7f090c14;
        public static int tv_text_mqdnwj=0x7f090c15;
        public static int tv_text_mregyn=0x7f090c16;
        public static int tv_text_mrfoqz=0x7f090c17;
        public static int tv_text_mrkpby=0x7f090c18;
        public static int tv_text_mrsqjv=0x7f090c19;
        public static int tv_text_mruqis=0x7f090c1a;
        public static int tv_text_mrwzsq=0x7f090c1b;
        public static int tv_text_msaclc=0x7f090c1c;
        public static int tv_text_mseeqn=0x7f090c1d;
        public static int tv_text_msrtgn=0x7f090c1e;
        public static int tv_text_msruxa=0x7f090c1f;
        public static int tv_text_mtfrqw=0x7f090c20;
        public static int tv_text_mtgvux=0x7f090c21;
        public static int tv_text_mtjpai=0x7f090c22;
        public static int tv_text_mtkvll=0x7f090c23;
        public static int tv_text_mtrjwu=0x7f090c24;
        public static int tv_text_muhtgm=0x7f090c25;
        public static int tv_text_muhtgz=0x7f090c26;
        public static int tv_text_muizfo=0x7f090c27;
        public static int tv_text_mujbyg=0x7f090c28;
        public static int tv_text_muskrz=0x7f090c29;
        public static int tv_text_muycdt=0x7f090c2a;
        public static int tv_text_mwcekv=0x7f090c2b;
        public static int tv_text_mwduzb=0x7f090c2c;
        public static int tv_text_mwfpbs=0x7f090c2d;
        public static int tv_text_mwgiep=0x7f090c2e;
        public static int tv_text_mwokvy=0x7f090c2f;
        public static int tv_text_mwzhkt=0x7f090c30;
        public static int tv_text_mxtxjs=0x7f090c31;
        public static int tv_text_mxyluv=0x7f090c32;
        public static int tv_text_myefdc=0x7f090c33;
        public static int tv_text_myhmxu=0x7f090c34;
        public static int tv_text_mymsqn=0x7f090c35;
        public static int tv_text_mytqlv=0x7f090c36;
        public static int tv_text_mzqcrf=0x7f090c37;
        public static int tv_text_mzucif=0x7f090c38;
        public static int tv_text_mzxqbv=0x7f090c39;
        public static int tv_text_nawoap=0x7f090c3a;
        public static int tv_text_nbahjt=0x7f090c3b;
        public static int tv_text_nbdriq=0x7f090c3c;
        public static int tv_text_nblxzk=0x7f090c3d;
        public static int tv_text_nbxkdn=0x7f090c3e;
        public static int tv_text_ncpaam=0x7f090c3f;
        public static int tv_text_ncznur=0x7f090c40;
        public static int tv_text_nddplw=0x7f090c41;
        public static int tv_text_ndkwcv=0x7f090c42;
        public static int tv_text_ndopmf=0x7f090c43;
        public static int tv_text_ndscqc=0x7f090c44;
        public static int tv_text_nehjpd=0x7f090c45;
        public static int tv_text_nekthd=0x7f090c46;
        public static int tv_text_nelcmn=0x7f090c47;
        public static int tv_text_nemzri=0x7f090c48;
        public static int tv_text_neqqfl=0x7f090c49;
        public static int tv_text_neramw=0x7f090c4a;
        public static int tv_text_neuoll=0x7f090c4b;
        public static int tv_text_nfnmzz=0x7f090c4c;
        public static int tv_text_nfqjiv=0x7f090c4d;
        public static int tv_text_nfypmn=0x7f090c4e;
        public static int tv_text_ngbmhj=0x7f090c4f;
        public static int tv_text_ngknto=0x7f090c50;
        public static int tv_text_ngkugf=0x7f090c51;
        public static int tv_text_ngsism=0x7f090c52;
        public static int tv_text_nherkm=0x7f090c53;
        public static int tv_text_nhfvfz=0x7f090c54;
        public static int tv_text_nhgflp=0x7f090c55;
        public static int tv_text_nhlkfr=0x7f090c56;
        public static int tv_text_nhnhnu=0x7f090c57;
        public static int tv_text_nhppfu=0x7f090c58;
        public static int tv_text_nhrpwy=0x7f090c59;
        public static int tv_text_nhvfyq=0x7f090c5a;
        public static int tv_text_nhwrdg=0x7f090c5b;
        public static int tv_text_niukrk=0x7f090c5c;
        public static int tv_text_niwkum=0x7f090c5d;
        public static int tv_text_nizxov=0x7f090c5e;
        public static int tv_text_njfwqf=0x7f090c5f;
        public static int tv_text_njmwui=0x7f090c60;
        public static int tv_text_nkeohc=0x7f090c61;
        public static int tv_text_nkhudt=0x7f090c62;
        public static int tv_text_nkkjan=0x7f090c63;
        public static int tv_text_nldjka=0x7f090c64;
        public static int tv_text_nmavoo=0x7f090c65;
        public static int tv_text_nmbeqv=0x7f090c66;
        public static int tv_text_nmmish=0x7f090c67;
        public static int tv_text_nnbkht=0x7f090c68;
        public static int tv_text_nnoskc=0x7f090c69;
        public static int tv_text_nnqavk=0x7f090c6a;
        public static int tv_text_noldhu=0x7f090c6b;
        public static int tv_text_noqjfp=0x7f090c6c;
        public static int tv_text_notqlq=0x7f090c6d;
        public static int tv_text_novjpn=0x7f090c6e;
        public static int tv_text_noyfqj=0x7f090c6f;
        public static int tv_text_nprkrf=0x7f090c70;
        public static int tv_text_nqeffr=0x7f090c71;
        public static int tv_text_nqegas=0x7f090c72;
        public static int tv_text_nqpwls=0x7f090c73;
        public static int tv_text_nqtixr=0x7f090c74;
        public static int tv_text_nrhwuf=0x7f090c75;
        public static int tv_text_nriclh=0x7f090c76;
        public static int tv_text_nrmfqp=0x7f090c77;
        public static int tv_text_nrzlfc=0x7f090c78;
        public static int tv_text_nsbcrc=0x7f090c79;
        public static int tv_text_nscmcd=0x7f090c7a;
        public static int tv_text_nsdmsd=0x7f090c7b;
        public static int tv_text_nseuni=0x7f090c7c;
        public static int tv_text_nstkpa=0x7f090c7d;
        public static int tv_text_nswoyo=0x7f090c7e;
        public static int tv_text_ntcnnd=0x7f090c7f;
        public static int tv_text_ntczyo=0x7f090c80;
        public static int tv_text_ntotds=0x7f090c81;
        public static int tv_text_ntvqnq=0x7f090c82;
        public static int tv_text_nuhklt=0x7f090c83;
        public static int tv_text_nuksdy=0x7f090c84;
        public static int tv_text_nusrqr=0x7f090c85;
        public static int tv_text_nuwvbn=0x7f090c86;
        public static int tv_text_nvgelc=0x7f090c87;
        public static int tv_text_nvnybo=0x7f090c88;
        public static int tv_text_nvtwzh=0x7f090c89;
        public static int tv_text_nwafjz=0x7f090c8a;
        public static int tv_text_nwjjhc=0x7f090c8b;
        public static int tv_text_nwlfqi=0x7f090c8c;
        public static int tv_text_nwolib=0x7f090c8d;
        public static int tv_text_nwptni=0x7f090c8e;
        public static int tv_text_nxeapz=0x7f090c8f;
        public static int tv_text_nxjhlb=0x7f090c90;
        public static int tv_text_nxkhfo=0x7f090c91;
        public static int tv_text_nxnfnj=0x7f090c92;
        public static int tv_text_nyetiq=0x7f090c93;
        public static int tv_text_nygzli=0x7f090c94;
        public static int tv_text_nyxgqg=0x7f090c95;
        public static int tv_text_nzaidn=0x7f090c96;
        public static int tv_text_nzkysl=0x7f090c97;
        public static int tv_text_nzvlec=0x7f090c98;
        public static int tv_text_oaqjtx=0x7f090c99;
        public static int tv_text_oawrzh=0x7f090c9a;
        public static int tv_text_obazfr=0x7f090c9b;
        public static int tv_text_obbpxu=0x7f090c9c;
        public static int tv_text_obedyw=0x7f090c9d;
        public static int tv_text_obguzp=0x7f090c9e;
        public static int tv_text_obhire=0x7f090c9f;
        public static int tv_text_obkjub=0x7f090ca0;
        public static int tv_text_obmfsd=0x7f090ca1;
        public static int tv_text_obvjoz=0x7f090ca2;
        public static int tv_text_ocbals=0x7f090ca3;
        public static int tv_text_ochkah=0x7f090ca4;
        public static int tv_text_odadii=0x7f090ca5;
        public static int tv_text_odarmr=0x7f090ca6;
        public static int tv_text_odcusn=0x7f090ca7;
        public static int tv_text_odfjlh=0x7f090ca8;
        public static int tv_text_odfkat=0x7f090ca9;
        public static int tv_text_odwbut=0x7f090caa;
        public static int tv_text_oedccp=0x7f090cab;
        public static int tv_text_oefjcq=0x7f090cac;
        public static int tv_text_oeprkw=0x7f090cad;
        public static int tv_text_ofdule=0x7f090cae;
        public static int tv_text_ofumtk=0x7f090caf;
        public static int tv_text_ofvjug=0x7f090cb0;
        public static int tv_text_ogaebv=0x7f090cb1;
        public static int tv_text_ogkvii=0x7f090cb2;
        public static int tv_text_ogkvuz=0x7f090cb3;
        public static int tv_text_ogoptk=0x7f090cb4;
        public static int tv_text_ohbntv=0x7f090cb5;
        public static int tv_text_ohgmkv=0x7f090cb6;
        public static int tv_text_ohukdw=0x7f090cb7;
        public static int tv_text_ohwkfg=0x7f090cb8;
        public static int tv_text_oidofa=0x7f090cb9;
        public static int tv_text_oiihuj=0x7f090cba;
        public static int tv_text_oiitxe=0x7f090cbb;
        public static int tv_text_oixvte=0x7f090cbc;
        public static int tv_text_ojaqid=0x7f090cbd;
        public static int tv_text_ojglee=0x7f090cbe;
        public static int tv_text_ojljzp=0x7f090cbf;
        public static int tv_text_ojxjcg=0x7f090cc0;
        public static int tv_text_okkaqi=0x7f090cc1;
        public static int tv_text_oksfju=0x7f090cc2;
        public static int tv_text_okxuzf=0x7f090cc3;
        public static int tv_text_okzvxf=0x7f090cc4;
        public static int tv_text_olmgsn=0x7f090cc5;
        public static int tv_text_olutug=0x7f090cc6;
        public static int tv_text_omafua=0x7f090cc7;
        public static int tv_text_ompatc=0x7f090cc8;
        public static int tv_text_omqmmd=0x7f090cc9;
        public static int tv_text_omsbne=0x7f090cca;
        public static int tv_text_omsyxo=0x7f090ccb;
        public static int tv_text_omwtpn=0x7f090ccc;
        public static int tv_text_onbivl=0x7f090ccd;
        public static int tv_text_onktgt=0x7f090cce;
        public static int tv_text_onllaa=0x7f090ccf;
        public static int tv_text_onmeax=0x7f090cd0;
        public static int tv_text_onxqag=0x7f090cd1;
        public static int tv_text_onyjbt=0x7f090cd2;
        public static int tv_text_ooafxg=0x7f090cd3;
        public static int tv_text_ooqkna=0x7f090cd4;
        public static int tv_text_ooylnq=0x7f090cd5;
        public static int tv_text_opaqng=0x7f090cd6;
    }

    // Layout resource identifiers of the R class and their numeric values.
    /**
     * Holds the nested layout class, which lists resource identifiers for the layout files as
     * static integer fields.
     */
    public static final class layout {
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ahnrbgb32_activity_ynruxh7 = 0x7f0c01c1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ahnrbgb32_activity_zfrkhqb42 = 0x7f0c01c2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ahnrbgb32_activity_zrakwy24 = 0x7f0c01c3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ahnrbgb32_activity_zstjipb41 = 0x7f0c01c4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_aksktrb43 = 0x7f0c01c5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_axirnob40 = 0x7f0c01c6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_axsohpb41 = 0x7f0c01c7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_aylgvlb37 = 0x7f0c01c8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_cnjqfhb33 = 0x7f0c01c9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_cqucrsb44 = 0x7f0c01ca;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_cwropv21 = 0x7f0c01cb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_dmbnet19 = 0x7f0c01cc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_drltzmb38 = 0x7f0c01cd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_eqrevr17 = 0x7f0c01ce;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_gpwzoxb49 = 0x7f0c01cf;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_gxueix23 = 0x7f0c01d0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_hwznjm12 = 0x7f0c01d1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_jblfci8 = 0x7f0c01d2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_jeanlg6 = 0x7f0c01d3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_jermpnb39 = 0x7f0c01d4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_juizon13 = 0x7f0c01d5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_jxhujcb28 = 0x7f0c01d6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_kangje4 = 0x7f0c01d7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_kvdtdo14 = 0x7f0c01d8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_lekwidb29 = 0x7f0c01d9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ligcoa0 = 0x7f0c01da;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_lqgrqu20 = 0x7f0c01db;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_lxoafgb32 = 0x7f0c01dc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_mhzraj9 = 0x7f0c01dd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ngiheh7 = 0x7f0c01de;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ntjqgz25 = 0x7f0c01df;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_nxbljs18 = 0x7f0c01e0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_nyrhvqb42 = 0x7f0c01e1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ohczsfb31 = 0x7f0c01e2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ojlzhib34 = 0x7f0c01e3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_okyjbbb27 = 0x7f0c01e4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_oluzwc2 = 0x7f0c01e5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ouaxdf5 = 0x7f0c01e6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_pkdepk10 = 0x7f0c01e7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_qccemb1 = 0x7f0c01e8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_revnky24 = 0x7f0c01e9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_rhdjgw22 = 0x7f0c01ea;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_sgtthkb36 = 0x7f0c01eb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_skawnl11 = 0x7f0c01ec;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_smmxvwb48 = 0x7f0c01ed;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_sxlgzub46 = 0x7f0c01ee;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_tcwzieb30 = 0x7f0c01ef;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_uajppvb47 = 0x7f0c01f0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_uldxoab26 = 0x7f0c01f1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_wcrmajb35 = 0x7f0c01f2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_wfmakd3 = 0x7f0c01f3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_xqiphq16 = 0x7f0c01f4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_ygjdktb45 = 0x7f0c01f5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_amucig6_activity_zmdlkp15 = 0x7f0c01f6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_aeihrg6 = 0x7f0c01f7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_aznidrb43 = 0x7f0c01f8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_befbmub46 = 0x7f0c01f9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_cdfqhib34 = 0x7f0c01fa;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_dftkafb31 = 0x7f0c01fb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_driegtb45 = 0x7f0c01fc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_fwbufv21 = 0x7f0c01fd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_hyoxya0 = 0x7f0c01fe;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_iajnpf5 = 0x7f0c01ff;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_imjeju20 = 0x7f0c0200;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_jkgrbkb36 = 0x7f0c0201;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_jlodwwb48 = 0x7f0c0202;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_jtdtye4 = 0x7f0c0203;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_juyuwk10 = 0x7f0c0204;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_kagpjcb28 = 0x7f0c0205;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_lfbnfh7 = 0x7f0c0206;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_murmem12 = 0x7f0c0207;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_nmmangb32 = 0x7f0c0208;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_npnqdxb49 = 0x7f0c0209;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_nvhauob40 = 0x7f0c020a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_omggfz25 = 0x7f0c020b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_pdpehd3 = 0x7f0c020c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_pgaols18 = 0x7f0c020d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_pqnrsy24 = 0x7f0c020e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_ptayehb33 = 0x7f0c020f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_qbkzhlb37 = 0x7f0c0210;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_qktukb1 = 0x7f0c0211;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_qqznjab26 = 0x7f0c0212;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_qulzrbb27 = 0x7f0c0213;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_reubpqb42 = 0x7f0c0214;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_rgwtcnb39 = 0x7f0c0215;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_sjlhwl11 = 0x7f0c0216;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_suikrp15 = 0x7f0c0217;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_tpolqmb38 = 0x7f0c0218;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_twchrdb29 = 0x7f0c0219;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_tyzasc2 = 0x7f0c021a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_ubhnzw22 = 0x7f0c021b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_usupyq16 = 0x7f0c021c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_uvufsvb47 = 0x7f0c021d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_uxxvsj9 = 0x7f0c021e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_wijgdo14 = 0x7f0c021f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_wjgcesb44 = 0x7f0c0220;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_wtuabr17 = 0x7f0c0221;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_xypzln13 = 0x7f0c0222;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_xyzaft19 = 0x7f0c0223;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_xzumheb30 = 0x7f0c0224;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_yhzhsi8 = 0x7f0c0225;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_ymjcix23 = 0x7f0c0226;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_zkqqjpb41 = 0x7f0c0227;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aocpabb27_activity_zxncijb35 = 0x7f0c0228;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ayjpcqb42 = 0x7f0c0229;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_dfytwa0 = 0x7f0c022a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ecmffkb36 = 0x7f0c022b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_fjgzyib34 = 0x7f0c022c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_fozquu20 = 0x7f0c022d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_gbnblpb41 = 0x7f0c022e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_gqpgzf5 = 0x7f0c022f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_hdlmydb29 = 0x7f0c0230;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_hvaqwt19 = 0x7f0c0231;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ibwtwh7 = 0x7f0c0232;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_iftunxb49 = 0x7f0c0233;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_iypntg6 = 0x7f0c0234;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_jitlqbb27 = 0x7f0c0235;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_kwjgnub46 = 0x7f0c0236;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_lnfuxcb28 = 0x7f0c0237;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_luapllb37 = 0x7f0c0238;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_nbmvhrb43 = 0x7f0c0239;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_odmlil11 = 0x7f0c023a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_onttkd3 = 0x7f0c023b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_pgpdxi8 = 0x7f0c023c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_pxqmqv21 = 0x7f0c023d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_qmyowc2 = 0x7f0c023e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_qwtvlob40 = 0x7f0c023f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_reigmtb45 = 0x7f0c0240;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_revptfb31 = 0x7f0c0241;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_sfcplab26 = 0x7f0c0242;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_skkgnq16 = 0x7f0c0243;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_smturnb39 = 0x7f0c0244;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_sqxxae4 = 0x7f0c0245;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_tfzgzo14 = 0x7f0c0246;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_tqblyvb47 = 0x7f0c0247;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ttaofp15 = 0x7f0c0248;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ugovwx23 = 0x7f0c0249;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_umzaagb32 = 0x7f0c024a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_upwgkb1 = 0x7f0c024b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_vekpvj9 = 0x7f0c024c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_vewefwb48 = 0x7f0c024d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_voxgxn13 = 0x7f0c024e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_vwqfss18 = 0x7f0c024f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_vzauzsb44 = 0x7f0c0250;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_wfplxk10 = 0x7f0c0251;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_wroihm12 = 0x7f0c0252;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_xqnhuhb33 = 0x7f0c0253;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_yaprzz25 = 0x7f0c0254;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ykjstr17 = 0x7f0c0255;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_ymbsaeb30 = 0x7f0c0256;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_yrghemb38 = 0x7f0c0257;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_yygtew22 = 0x7f0c0258;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_zklkmy24 = 0x7f0c0259;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_aoqdmeb30_activity_zumyajb35 = 0x7f0c025a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_akcfdx23 = 0x7f0c025b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_bbhdyd3 = 0x7f0c025c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_bcnzcs18 = 0x7f0c025d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_bidkia0 = 0x7f0c025e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_bpnhvh7 = 0x7f0c025f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_bpoixv21 = 0x7f0c0260;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_chsvzcb28 = 0x7f0c0261;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_cydqshb33 = 0x7f0c0262;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_dcrahl11 = 0x7f0c0263;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_dhpajc2 = 0x7f0c0264;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ecikmub46 = 0x7f0c0265;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ejsxnob40 = 0x7f0c0266;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_erbgvxb49 = 0x7f0c0267;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_esscve4 = 0x7f0c0268;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ewqdutb45 = 0x7f0c0269;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_fcxrbnb39 = 0x7f0c026a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_fecxoq16 = 0x7f0c026b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_fyhfck10 = 0x7f0c026c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_fzkhzo14 = 0x7f0c026d;

        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_hbwprmb38=0x7f0c026e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_hqdnpp15=0x7f0c026f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_kzubcpb41=0x7f0c0270;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_lxkrci8=0x7f0c0271;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_lzngpr17=0x7f0c0272;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_mheuhm12=0x7f0c0273;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_nehtcqb42=0x7f0c0274;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_nnxjqrb43=0x7f0c0275;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_nysmku20=0x7f0c0276;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ojverjb35=0x7f0c0277;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_przayeb30=0x7f0c0278;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_qfygdbb27=0x7f0c0279;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_qszqny24=0x7f0c027a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_rguvaab26=0x7f0c027b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_rirhvgb32=0x7f0c027c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_sdsbuz25=0x7f0c027d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_sgjjyw22=0x7f0c027e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_swsmkt19=0x7f0c027f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_teqvvn13=0x7f0c0280;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_tmwqafb31=0x7f0c0281;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_uvfqdb1=0x7f0c0282;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_wvdeidb29=0x7f0c0283;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_wwxvbj9=0x7f0c0284;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_xqxulwb48=0x7f0c0285;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ygzldvb47=0x7f0c0286;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ylsvksb44=0x7f0c0287;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ynbphf5=0x7f0c0288;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ynraplb37=0x7f0c0289;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_ypuagg6=0x7f0c028a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_yxswuib34=0x7f0c028b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_axdctsb44_activity_zjpoqkb36=0x7f0c028c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_ajiefy24=0x7f0c028d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_bpoujgb32=0x7f0c028e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_bywuth7=0x7f0c028f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_cjryiub46=0x7f0c0290;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_cplynz25=0x7f0c0291;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_dlfveo14=0x7f0c0292;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_esszhg6=0x7f0c0293;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_euiwxj9=0x7f0c0294;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_evbowi8=0x7f0c0295;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_fcyrma0=0x7f0c0296;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_fhknam12=0x7f0c0297;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_fjhdktb45=0x7f0c0298;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_flenasb44=0x7f0c0299;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_fnlnlnb39=0x7f0c029a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_fntpqxb49=0x7f0c029b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_fqsnykb36=0x7f0c029c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_godrib1=0x7f0c029d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_gogzhrb43=0x7f0c029e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_heugbs18=0x7f0c029f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_igjixw22=0x7f0c02a0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_imyiik10=0x7f0c02a1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_insrml11=0x7f0c02a2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_isjkzv21=0x7f0c02a3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_jgptee4=0x7f0c02a4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_jkyjrpb41=0x7f0c02a5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_jtgqec2=0x7f0c02a6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_jxbmnbb27=0x7f0c02a7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_kjkymhb33=0x7f0c02a8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_ksxiwdb29=0x7f0c02a9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_lyrpkf5=0x7f0c02aa;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_lzervt19=0x7f0c02ab;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_mpajzmb38=0x7f0c02ac;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_mskelvb47=0x7f0c02ad;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_ngfltx23=0x7f0c02ae;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_qczzxeb30=0x7f0c02af;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_qyqkejb35=0x7f0c02b0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_rkjueqb42=0x7f0c02b1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_tjideab26=0x7f0c02b2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_tmaciib34=0x7f0c02b3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_tpkcswb48=0x7f0c02b4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_twlwfd3=0x7f0c02b5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_vvaouu20=0x7f0c02b6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_wrsoan13=0x7f0c02b7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_wwxekp15=0x7f0c02b8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_xbktclb37=0x7f0c02b9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_ydeonr17=0x7f0c02ba;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_yharffb31=0x7f0c02bb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_yirvecb28=0x7f0c02bc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_ytyicob40=0x7f0c02bd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_binuhq16_activity_zuousq16=0x7f0c02be;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_abdoeub46=0x7f0c02bf;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_aglhfkb36=0x7f0c02c0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_bgansnb39=0x7f0c02c1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_blqbfl11=0x7f0c02c2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_eerwefb31=0x7f0c02c3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_fbbbtvb47=0x7f0c02c4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_fngdtx23=0x7f0c02c5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_hawdjk10=0x7f0c02c6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_icyfeeb30=0x7f0c02c7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_ifugehb33=0x7f0c02c8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_imlydrb43=0x7f0c02c9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_isjwib1=0x7f0c02ca;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_jwcxig6=0x7f0c02cb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_kctaei8=0x7f0c02cc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_kpekrwb48=0x7f0c02cd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_lrggoob40=0x7f0c02ce;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_lxvvmf5=0x7f0c02cf;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_lyknfy24=0x7f0c02d0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_lzgfcq16=0x7f0c02d1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_mbpkapb41=0x7f0c02d2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_msvhelb37=0x7f0c02d3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_mulvqbb27=0x7f0c02d4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_njfsrv21=0x7f0c02d5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_owkeojb35=0x7f0c02d6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_oxuidh7=0x7f0c02d7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_pbrpoe4=0x7f0c02d8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_pinbemb38=0x7f0c02d9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_pkyhwn13=0x7f0c02da;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_psxnoab26=0x7f0c02db;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_rflyidb29=0x7f0c02dc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_sbxzep15=0x7f0c02dd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_scinoxb49=0x7f0c02de;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_sibycib34=0x7f0c02df;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_tklnqt19=0x7f0c02e0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_tqntis18=0x7f0c02e1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_uwlpetb45=0x7f0c02e2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_vouqvsb44=0x7f0c02e3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_vqaslm12=0x7f0c02e4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_waxcncb28=0x7f0c02e5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_wlhxiw22=0x7f0c02e6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_wycnzu20=0x7f0c02e7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_xdpwbc2=0x7f0c02e8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_xhbyrgb32=0x7f0c02e9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_xisrhr17=0x7f0c02ea;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_xtdxba0=0x7f0c02eb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_ygzozo14=0x7f0c02ec;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_yiytwqb42=0x7f0c02ed;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_yjhgud3=0x7f0c02ee;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_zfhgxj9=0x7f0c02ef;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_birwkj9_activity_zvvnpz25=0x7f0c02f0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_abxtlz25=0x7f0c02f1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_alxtyf5=0x7f0c02f2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_awnimd3=0x7f0c02f3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_edpcwsb44=0x7f0c02f4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_egfhhi8=0x7f0c02f5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_eicyqp15=0x7f0c02f6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_eklozx23=0x7f0c02f7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_fdqelu20=0x7f0c02f8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_gbehwab26=0x7f0c02f9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_gnzigmb38=0x7f0c02fa;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_hflhkcb28=0x7f0c02fb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_hgxtwib34=0x7f0c02fc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_hypseob40=0x7f0c02fd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_iukokfb31=0x7f0c02fe;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_izopkh7=0x7f0c02ff;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_jeefuo14=0x7f0c0300;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_jhnota0=0x7f0c0301;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_jwecxk10=0x7f0c0302;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_kpfvow22=0x7f0c0303;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_krctrjb35=0x7f0c0304;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_kvrolgb32=0x7f0c0305;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_lgdrgt19=0x7f0c0306;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_lrgaog6=0x7f0c0307;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_menrlhb33=0x7f0c0308;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_mmjiikb36=0x7f0c0309;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_owfyuy24=0x7f0c030a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_ptjziq16=0x7f0c030b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_puwzrlb37=0x7f0c030c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_pzqhndb29=0x7f0c030d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_qmdmopb41=0x7f0c030e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_qphzvnb39=0x7f0c030f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_qreiebb27=0x7f0c0310;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_sbamin13=0x7f0c0311;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_sqyjfv21=0x7f0c0312;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_sxneqxb49=0x7f0c0313;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_tamntub46=0x7f0c0314;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_tlugwtb45=0x7f0c0315;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_tsusuj9=0x7f0c0316;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_uljdlwb48=0x7f0c0317;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_vghdgrb43=0x7f0c0318;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_vjzlevb47=0x7f0c0319;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_wgqkce4=0x7f0c031a;

        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_wyzhjqb42=0x7f0c031b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_xhxyts18=0x7f0c031c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_xrefuc2=0x7f0c031d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_yntxvl11=0x7f0c031e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_ywevom12=0x7f0c031f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_zhoieeb30=0x7f0c0320;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_zwxjvb1=0x7f0c0321;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_ewwvxlb37_activity_zxlcdr17=0x7f0c0322;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_blbefxb49=0x7f0c0323;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_bpwkkc2=0x7f0c0324;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_bruaewb48=0x7f0c0325;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_bvcddv21=0x7f0c0326;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_cddwcdb29=0x7f0c0327;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_ckabtfb31=0x7f0c0328;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_crcbme4=0x7f0c0329;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_czcvnmb38=0x7f0c032a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_dkkgeeb30=0x7f0c032b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_doltskb36=0x7f0c032c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_egkwhsb44=0x7f0c032d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_enzikvb47=0x7f0c032e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_eqrmvi8=0x7f0c032f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_exuzrf5=0x7f0c0330;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_fzolku20=0x7f0c0331;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_gtxkulb37=0x7f0c0332;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_hmuchj9=0x7f0c0333;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_hwdzob1=0x7f0c0334;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_ivodbw22=0x7f0c0335;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_keajxgb32=0x7f0c0336;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_kngiua0=0x7f0c0337;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_laimvcb28=0x7f0c0338;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_lazwgz25=0x7f0c0339;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_ljklfnb39=0x7f0c033a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_lpsfejb35=0x7f0c033b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_mygrlr17=0x7f0c033c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_mzppdd3=0x7f0c033d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_nupesg6=0x7f0c033e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_ohtlrp15=0x7f0c033f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_oxpnls18=0x7f0c0340;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_pycdmbb27=0x7f0c0341;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_qtdfon13=0x7f0c0342;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_qztfly24=0x7f0c0343;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_rxiekk10=0x7f0c0344;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_sikzlab26=0x7f0c0345;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_svxkatb45=0x7f0c0346;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_szimlpb41=0x7f0c0347;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_ukhyfq16=0x7f0c0348;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_vbfitrb43=0x7f0c0349;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_vvzqrob40=0x7f0c034a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_wbzwmt19=0x7f0c034b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_wkjulqb42=0x7f0c034c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_wvpxqub46=0x7f0c034d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_xdkgkib34=0x7f0c034e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_xwshhh7=0x7f0c034f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_yenfohb33=0x7f0c0350;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_yixvdx23=0x7f0c0351;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_ylnedo14=0x7f0c0352;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_zbaysl11=0x7f0c0353;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hinjno14_activity_zwowjm12=0x7f0c0354;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_aiaiqn13=0x7f0c0355;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_bjdzgl11=0x7f0c0356;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_cevkvs18=0x7f0c0357;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ckoghfb31=0x7f0c0358;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_csgath7=0x7f0c0359;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_dknaqvb47=0x7f0c035a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_enpmbcb28=0x7f0c035b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_fetrdrb43=0x7f0c035c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_fpjenj9=0x7f0c035d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_gjazqz25=0x7f0c035e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_gnzdmt19=0x7f0c035f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_hghhpmb38=0x7f0c0360;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_hqvtum12=0x7f0c0361;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_hrfwehb33=0x7f0c0362;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ioftqib34=0x7f0c0363;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ipwkowb48=0x7f0c0364;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ixqyqo14=0x7f0c0365;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_jbylcy24=0x7f0c0366;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_jeeiap15=0x7f0c0367;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_jleqib1=0x7f0c0368;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_jyjdqd3=0x7f0c0369;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_jzcxra0=0x7f0c036a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_karnlu20=0x7f0c036b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_koqkwv21=0x7f0c036c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_nppluob40=0x7f0c036d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_omcfepb41=0x7f0c036e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_omkwfw22=0x7f0c036f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ouwzbxb49=0x7f0c0370;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ptsfgqb42=0x7f0c0371;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_qgfljg6=0x7f0c0372;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_qucqgtb45=0x7f0c0373;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_qyldfx23=0x7f0c0374;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_rbgeif5=0x7f0c0375;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_rfnwjc2=0x7f0c0376;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_rrszjdb29=0x7f0c0377;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_sdwkqq16=0x7f0c0378;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_tkxhrub46=0x7f0c0379;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_tvazqr17=0x7f0c037a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_twobxe4=0x7f0c037b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_tyttgbb27=0x7f0c037c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_tzadok10=0x7f0c037d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ubumjgb32=0x7f0c037e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_wlhoskb36=0x7f0c037f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_wqxrzjb35=0x7f0c0380;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_wtrfcnb39=0x7f0c0381;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_xmavmlb37=0x7f0c0382;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_xrddvsb44=0x7f0c0383;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_yhbzfeb30=0x7f0c0384;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_ywerdi8=0x7f0c0385;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hmwmepb41_activity_zqxawab26=0x7f0c0386;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_aobyunb39=0x7f0c0387;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_aopclq16=0x7f0c0388;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_atbzdwb48=0x7f0c0389;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_bfttvv21=0x7f0c038a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_bgbejm12=0x7f0c038b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_bsbbmj9=0x7f0c038c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_btfbqf5=0x7f0c038d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_cjpwnob40=0x7f0c038e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_cnwiyz25=0x7f0c038f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_cspccrb43=0x7f0c0390;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_cxeivib34=0x7f0c0391;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_dexmuab26=0x7f0c0392;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_dgsgth7=0x7f0c0393;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_dqzptw22=0x7f0c0394;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_edlmkl11=0x7f0c0395;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_ftwarkb36=0x7f0c0396;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_hzysla0=0x7f0c0397;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_ijbuhgb32=0x7f0c0398;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_imggyp15=0x7f0c0399;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_imnzeqb42=0x7f0c039a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_jpqzjo14=0x7f0c039b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_kzsppmb38=0x7f0c039c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_lpezes18=0x7f0c039d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_meltyeb30=0x7f0c039e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_mkpvfvb47=0x7f0c039f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_myjybn13=0x7f0c03a0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_namdwr17=0x7f0c03a1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_omamcb1=0x7f0c03a2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_onygti8=0x7f0c03a3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_qozcie4=0x7f0c03a4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_qqsyxc2=0x7f0c03a5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_secwtsb44=0x7f0c03a6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_secxxtb45=0x7f0c03a7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_sorzfu20=0x7f0c03a8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_szssgxb49=0x7f0c03a9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_tpvieub46=0x7f0c03aa;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_ukdgipb41=0x7f0c03ab;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_uxraxk10=0x7f0c03ac;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_vavvnfb31=0x7f0c03ad;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_veozzdb29=0x7f0c03ae;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_vihcvx23=0x7f0c03af;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_vozwot19=0x7f0c03b0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_vspxad3=0x7f0c03b1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_wilfdbb27=0x7f0c03b2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_wsktclb37=0x7f0c03b3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_wtzmyg6=0x7f0c03b4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_wzdylhb33=0x7f0c03b5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_ygghcy24=0x7f0c03b6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_zlgdujb35=0x7f0c03b7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hqhlfw22_activity_zoumvcb28=0x7f0c03b8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_bgobxk10=0x7f0c03b9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_birlzeb30=0x7f0c03ba;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_btrzgx23=0x7f0c03bb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_cjxyqub46=0x7f0c03bc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_czuqgb1=0x7f0c03bd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_dzlhxu20=0x7f0c03be;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_fagbrwb48=0x7f0c03bf;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_fycicfb31=0x7f0c03c0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_gbqqih7=0x7f0c03c1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_hbqyznb39=0x7f0c03c2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_hcfjur17=0x7f0c03c3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_hdowlcb28=0x7f0c03c4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_hsbtkc2_activity_heamnqb42=0x7f0c03c5;

        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_pctswfb31=0x7f0c071f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_plcclsb44=0x7f0c0720;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_plpmtob40=0x7f0c0721;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_pwgpmc2=0x7f0c0722;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_pwugxhb33=0x7f0c0723;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_qmwtzmb38=0x7f0c0724;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_qojaucb28=0x7f0c0725;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_qzslsb1=0x7f0c0726;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_rikpfkb36=0x7f0c0727;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_rzcwllb37=0x7f0c0728;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_safguh7=0x7f0c0729;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_sdyeng6=0x7f0c072a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_soobbv21=0x7f0c072b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_sucipub46=0x7f0c072c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_tkfekp15=0x7f0c072d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_ufgglqb42=0x7f0c072e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_ukfbea0=0x7f0c072f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_uoqjnrb43=0x7f0c0730;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_uqjqkk10=0x7f0c0731;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_uxhjhbb27=0x7f0c0732;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_uxhpfab26=0x7f0c0733;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_vsxycpb41=0x7f0c0734;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_vxvqfu20=0x7f0c0735;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_vzyldeb30=0x7f0c0736;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_wirptn13=0x7f0c0737;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_wquzenb39=0x7f0c0738;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_xgodhtb45=0x7f0c0739;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_xlpsby24=0x7f0c073a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_ytjziq16=0x7f0c073b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rfikhfb31_activity_zjwnlvb47=0x7f0c073c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_anrkpl11=0x7f0c073d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_aykhmo14=0x7f0c073e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_dmplkd3=0x7f0c073f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_ekpjqqb42=0x7f0c0740;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_ekvudz25=0x7f0c0741;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_fejdag6=0x7f0c0742;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_fsbotj9=0x7f0c0743;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_fyktndb29=0x7f0c0744;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_gurkza0=0x7f0c0745;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_jbisgvb47=0x7f0c0746;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_jbkthbb27=0x7f0c0747;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_jbwkznb39=0x7f0c0748;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_jhfmkr17=0x7f0c0749;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_jwgcen13=0x7f0c074a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_jzvrsp15=0x7f0c074b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_krjtotb45=0x7f0c074c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_leocexb49=0x7f0c074d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_liqvlh7=0x7f0c074e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_lkmpmi8=0x7f0c074f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_nbhwmeb30=0x7f0c0750;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_nlnzbx23=0x7f0c0751;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_oajwzt19=0x7f0c0752;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_obbjbm12=0x7f0c0753;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_opndne4=0x7f0c0754;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_piwunab26=0x7f0c0755;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_qgsubc2=0x7f0c0756;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_rbkyty24=0x7f0c0757;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_rwjoikb36=0x7f0c0758;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_rxfpgu20=0x7f0c0759;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_shqmdf5=0x7f0c075a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_slkxicb28=0x7f0c075b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_svkpgrb43=0x7f0c075c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_swxejv21=0x7f0c075d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_syrywob40=0x7f0c075e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_taocxs18=0x7f0c075f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_thifak10=0x7f0c0760;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_txssmwb48=0x7f0c0761;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_ueziopb41=0x7f0c0762;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_umotcsb44=0x7f0c0763;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_vfszgmb38=0x7f0c0764;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_vfzwnq16=0x7f0c0765;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_vhtuzhb33=0x7f0c0766;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_voorijb35=0x7f0c0767;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_wfswiw22=0x7f0c0768;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_wvpjbib34=0x7f0c0769;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_xeqdrgb32=0x7f0c076a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_xpziyb1=0x7f0c076b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_yhxtwlb37=0x7f0c076c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_yjcdmub46=0x7f0c076d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_rwater17_activity_ytlnefb31=0x7f0c076e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_abmuib1=0x7f0c076f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_apnqqz25=0x7f0c0770;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_cnkgjfb31=0x7f0c0771;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_djnotmb38=0x7f0c0772;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_eavqyv21=0x7f0c0773;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_eceelcb28=0x7f0c0774;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_egmdmd3=0x7f0c0775;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_elgsmr17=0x7f0c0776;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_elnzgab26=0x7f0c0777;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_fukuypb41=0x7f0c0778;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_fxbedxb49=0x7f0c0779;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_gbodjp15=0x7f0c077a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_gklbogb32=0x7f0c077b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_gxaeeob40=0x7f0c077c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_hbwlfa0=0x7f0c077d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_hiobrdb29=0x7f0c077e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_hkezwub46=0x7f0c077f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_idimtsb44=0x7f0c0780;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_iewuxc2=0x7f0c0781;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_jceqdib34=0x7f0c0782;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_jgpvceb30=0x7f0c0783;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_jhsssnb39=0x7f0c0784;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_jpubttb45=0x7f0c0785;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_kfvmabb27=0x7f0c0786;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_kpmqiwb48=0x7f0c0787;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_llexovb47=0x7f0c0788;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_lpzsdt19=0x7f0c0789;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_ncnpulb37=0x7f0c078a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_oanakl11=0x7f0c078b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_prcqrf5=0x7f0c078c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_pspahj9=0x7f0c078d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_pyhhcx23=0x7f0c078e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_qoraaqb42=0x7f0c078f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_rgouen13=0x7f0c0790;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_rrqjqs18=0x7f0c0791;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_sbntwrb43=0x7f0c0792;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_tbkprkb36=0x7f0c0793;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_tdvvohb33=0x7f0c0794;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_tjlqem12=0x7f0c0795;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_tpybkk10=0x7f0c0796;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_wkozpe4=0x7f0c0797;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_wswxzu20=0x7f0c0798;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_xapjejb35=0x7f0c0799;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_xeugeo14=0x7f0c079a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_xpxkrw22=0x7f0c079b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_ydiyiq16=0x7f0c079c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_yepipi8=0x7f0c079d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_ysczrh7=0x7f0c079e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_zngtag6=0x7f0c079f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_smzilh7_activity_zutpuy24=0x7f0c07a0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_agprzv21=0x7f0c07a1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_aoegjk10=0x7f0c07a2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_auswxpb41=0x7f0c07a3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_bdehmc2=0x7f0c07a4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_bedcmub46=0x7f0c07a5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_chwdbm12=0x7f0c07a6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_dklktbb27=0x7f0c07a7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_efalue4=0x7f0c07a8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_eicbgvb47=0x7f0c07a9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_embwxs18=0x7f0c07aa;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_gfkmrn13=0x7f0c07ab;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_glpehob40=0x7f0c07ac;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_hvipeo14=0x7f0c07ad;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_hxtramb38=0x7f0c07ae;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_imfbul11=0x7f0c07af;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_jzqqfa0=0x7f0c07b0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_kvrkweb30=0x7f0c07b1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_llycngb32=0x7f0c07b2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_lnkctr17=0x7f0c07b3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_mkashj9=0x7f0c07b4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_mogwch7=0x7f0c07b5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_mskbrjb35=0x7f0c07b6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_mtckmqb42=0x7f0c07b7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_myfxssb44=0x7f0c07b8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_nfetdz25=0x7f0c07b9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_nnjuyp15=0x7f0c07ba;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_opnkhxb49=0x7f0c07bb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_pfnqswb48=0x7f0c07bc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_phdjjdb29=0x7f0c07bd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_pouzdy24=0x7f0c07be;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_qmrxbib34=0x7f0c07bf;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_qpyvdtb45=0x7f0c07c0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_qycotcb28=0x7f0c07c1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_qzymxkb36=0x7f0c07c2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_romdvw22=0x7f0c07c3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_rpsbaq16=0x7f0c07c4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_shfbhab26=0x7f0c07c5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_sptslf5=0x7f0c07c6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_teybrg6=0x7f0c07c7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_ucbudb1=0x7f0c07c8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_vgbdvnb39=0x7f0c07c9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_vgkehu20=0x7f0c07ca;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_viubpt19=0x7f0c07cb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_vlmgoi8=0x7f0c07cc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_wbocfx23=0x7f0c07cd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_sueichb33_activity_xabbkrb43=0x7f0c07ce;

        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_havobv21=0x7f0c09d1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_hmlgyi8=0x7f0c09d2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_iqjjml11=0x7f0c09d3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_jrhimbb27=0x7f0c09d4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_jshigpb41=0x7f0c09d5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_kksdrtb45=0x7f0c09d6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_kydxrob40=0x7f0c09d7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_mpqrorb43=0x7f0c09d8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_nuoeafb31=0x7f0c09d9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_nzabwvb47=0x7f0c09da;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_ogjnle4=0x7f0c09db;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_oktryx23=0x7f0c09dc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_otafhr17=0x7f0c09dd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_paqset19=0x7f0c09de;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_pbjfdn13=0x7f0c09df;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_pujjhsb44=0x7f0c09e0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_pxatef5=0x7f0c09e1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_qjdqus18=0x7f0c09e2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_rehwgq16=0x7f0c09e3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_seszrdb29=0x7f0c09e4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_smpjrm12=0x7f0c09e5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_ubvzgj9=0x7f0c09e6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_uplhlb1=0x7f0c09e7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_vgbnfo14=0x7f0c09e8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_vuobmy24=0x7f0c09e9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_wcdjdu20=0x7f0c09ea;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_wgefxw22=0x7f0c09eb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_xhhlucb28=0x7f0c09ec;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_xiycqhb33=0x7f0c09ed;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_xjczch7=0x7f0c09ee;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_xotmejb35=0x7f0c09ef;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_xwknrk10=0x7f0c09f0;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_ylgemp15=0x7f0c09f1;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_ymclda0=0x7f0c09f2;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_yzykaxb49=0x7f0c09f3;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_zjffaib34=0x7f0c09f4;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_zliwxmb38=0x7f0c09f5;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_zrdtseb30=0x7f0c09f6;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_ztuqwlb37=0x7f0c09f7;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yqlldx23_activity_zwgbzqb42=0x7f0c09f8;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_aezkkg6=0x7f0c09f9;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_amxzzi8=0x7f0c09fa;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_apcufkb36=0x7f0c09fb;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_avjvxlb37=0x7f0c09fc;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_bayffcb28=0x7f0c09fd;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_bdkyhj9=0x7f0c09fe;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_bfsnswb48=0x7f0c09ff;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_byvfnxb49=0x7f0c0a00;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ccswgz25=0x7f0c0a01;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_cofvov21=0x7f0c0a02;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_dtttcdb29=0x7f0c0a03;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_efnjsjb35=0x7f0c0a04;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ehuihhb33=0x7f0c0a05;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_fhfusm12=0x7f0c0a06;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_fqpenub46=0x7f0c0a07;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_hstqzq16=0x7f0c0a08;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_humafsb44=0x7f0c0a09;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_hvmmza0=0x7f0c0a0a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ipnlnmb38=0x7f0c0a0b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_jfkojo14=0x7f0c0a0c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_jixodf5=0x7f0c0a0d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_jmufxe4=0x7f0c0a0e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_kkupbh7=0x7f0c0a0f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ktbtry24=0x7f0c0a10;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ltxlkc2=0x7f0c0a11;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_mechyw22=0x7f0c0a12;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_mfbcuqb42=0x7f0c0a13;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_mkilrs18=0x7f0c0a14;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_nfptrx23=0x7f0c0a15;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ntkdmk10=0x7f0c0a16;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_oipimd3=0x7f0c0a17;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_pobbinb39=0x7f0c0a18;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_qninrr17=0x7f0c0a19;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_qroxaeb30=0x7f0c0a1a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_qxctvfb31=0x7f0c0a1b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_rdghptb45=0x7f0c0a1c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_ttaobl11=0x7f0c0a1d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_tzpsigb32=0x7f0c0a1e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_uwhgfpb41=0x7f0c0a1f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_vaknsvb47=0x7f0c0a20;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_vtvjzab26=0x7f0c0a21;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_wvrdeu20=0x7f0c0a22;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_yaacft19=0x7f0c0a23;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_yujdmb1=0x7f0c0a24;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_yumjaob40=0x7f0c0a25;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_zaxyrib34=0x7f0c0a26;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_zjerdbb27=0x7f0c0a27;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_zlcwxn13=0x7f0c0a28;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_zrtcurb43=0x7f0c0a29;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_yswzmab26_activity_zxpccp15=0x7f0c0a2a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_ahupkb1=0x7f0c0a2b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_ajaahhb33=0x7f0c0a2c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_beyzka0=0x7f0c0a2d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_cdzibr17=0x7f0c0a2e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_cpupcbb27=0x7f0c0a2f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_cvpxuvb47=0x7f0c0a30;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_dxqgaj9=0x7f0c0a31;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_dyqclmb38=0x7f0c0a32;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_dzccwob40=0x7f0c0a33;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_edginib34=0x7f0c0a34;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_ffzmux23=0x7f0c0a35;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_gjbdldb29=0x7f0c0a36;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_gqogxsb44=0x7f0c0a37;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_grtqifb31=0x7f0c0a38;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_gzjcrpb41=0x7f0c0a39;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_hcxyiw22=0x7f0c0a3a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_infbdy24=0x7f0c0a3b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_kafnzt19=0x7f0c0a3c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_lsmskq16=0x7f0c0a3d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_lthiexb49=0x7f0c0a3e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_mourxub46=0x7f0c0a3f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_njotbkb36=0x7f0c0a40;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_nxhmeqb42=0x7f0c0a41;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_nyuphc2=0x7f0c0a42;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_ojhcqk10=0x7f0c0a43;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_oosoui8=0x7f0c0a44;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_osvyxlb37=0x7f0c0a45;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_phuxpd3=0x7f0c0a46;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_pserqn13=0x7f0c0a47;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_qcyjiab26=0x7f0c0a48;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_qkwkycb28=0x7f0c0a49;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_rhqwwgb32=0x7f0c0a4a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_rpzetv21=0x7f0c0a4b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_rqbfou20=0x7f0c0a4c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_siyxjp15=0x7f0c0a4d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_sswism12=0x7f0c0a4e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_tcteljb35=0x7f0c0a4f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_tnwbqe4=0x7f0c0a50;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_trthfz25=0x7f0c0a51;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_uhipal11=0x7f0c0a52;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_uqhhqo14=0x7f0c0a53;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_wbizenb39=0x7f0c0a54;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_wgdbts18=0x7f0c0a55;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_wyfogrb43=0x7f0c0a56;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_wyiygeb30=0x7f0c0a57;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_yczkbf5=0x7f0c0a58;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_ydkszwb48=0x7f0c0a59;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_zadiztb45=0x7f0c0a5a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_zazyih7=0x7f0c0a5b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zgavpib34_activity_zfwgdg6=0x7f0c0a5c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_akyidp15=0x7f0c0a5d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_anhostb45=0x7f0c0a5e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_bdfijkb36=0x7f0c0a5f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_bfjukx23=0x7f0c0a60;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_bndbpbb27=0x7f0c0a61;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_bqfozo14=0x7f0c0a62;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_cxiarg6=0x7f0c0a63;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_ddyolgb32=0x7f0c0a64;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_dqzdppb41=0x7f0c0a65;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_ezkfwj9=0x7f0c0a66;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_fcjnbc2=0x7f0c0a67;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_gchganb39=0x7f0c0a68;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_gqaita0=0x7f0c0a69;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_gzfmid3=0x7f0c0a6a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_hfniqrb43=0x7f0c0a6b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_ispmteb30=0x7f0c0a6c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_isqqmi8=0x7f0c0a6d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_jdsiwv21=0x7f0c0a6e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_jeyaks18=0x7f0c0a6f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_kmbtwz25=0x7f0c0a70;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_kvutzf5=0x7f0c0a71;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_lotalsb44=0x7f0c0a72;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_lsddwqb42=0x7f0c0a73;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_madruhb33=0x7f0c0a74;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_nimyjxb49=0x7f0c0a75;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_npdgaob40=0x7f0c0a76;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_nrofalb37=0x7f0c0a77;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_ntcjgvb47=0x7f0c0a78;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_nyhkhcb28=0x7f0c0a79;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_objqqw22=0x7f0c0a7a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_oefzxjb35=0x7f0c0a7b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_ojbljt19=0x7f0c0a7c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_paqpjwb48=0x7f0c0a7d;

        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_pncevm12 = 0x7f0c0a7e;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_qhsmlk10 = 0x7f0c0a7f;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_rmdqffb31 = 0x7f0c0a80;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_rnqedh7 = 0x7f0c0a81;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_sohjrmb38 = 0x7f0c0a82;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_tdmacn13 = 0x7f0c0a83;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_tkbeyl11 = 0x7f0c0a84;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_tqwvhdb29 = 0x7f0c0a85;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_uxatju20 = 0x7f0c0a86;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_vbwozab26 = 0x7f0c0a87;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_viqgmq16 = 0x7f0c0a88;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_weznhe4 = 0x7f0c0a89;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_wyschy24 = 0x7f0c0a8a;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_xcmrhib34 = 0x7f0c0a8b;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_xewivub46 = 0x7f0c0a8c;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_xgrktb1 = 0x7f0c0a8d;
        public static int ltjlbfsjcom_yxf_ltjlbfsj_zuadtt19_activity_ykjmbr17 = 0x7f0c0a8e;
        public static int map_bottom_menu = 0x7f0c0a97;
        public static int ui_activity_private_zx = 0x7f0c0b02;

        private layout() {}
    }

    public static final class mipmap {
        public static int afc_jsjbf_img27 = 0x7f0e0000;
        public static int afc_sjsjbf_img1 = 0x7f0e0001;
        public static int afc_sjsjbf_img10 = 0x7f0e0002;
        public static int afc_sjsjbf_img11 = 0x7f0e0003;
        public static int afc_sjsjbf_img12 = 0x7f0e0004;
        public static int afc_sjsjbf_img13 = 0x7f0e0005;
        public static int afc_sjsjbf_img14 = 0x7f0e0006;
        public static int afc_sjsjbf_img15 = 0x7f0e0007;
        public static int afc_sjsjbf_img16 = 0x7f0e0008;
        public static int afc_sjsjbf_img17 = 0x7f0e0009;
        public static int afc_sjsjbf_img18 = 0x7f0e000a;
        public static int afc_sjsjbf_img19 = 0x7f0e000b;
        public static int afc_sjsjbf_img2 = 0x7f0e000c;
        public static int afc_sjsjbf_img20 = 0x7f0e000d;
        public static int afc_sjsjbf_img21 = 0x7f0e000e;
        public static int afc_sjsjbf_img22 = 0x7f0e000f;
        public static int afc_sjsjbf_img23 = 0x7f0e0010;
        public static int afc_sjsjbf_img24 = 0x7f0e0011;
        public static int afc_sjsjbf_img25 = 0x7f0e0012;
        public static int afc_sjsjbf_img26 = 0x7f0e0013;
        public static int afc_sjsjbf_img28 = 0x7f0e0014;
        public static int afc_sjsjbf_img3 = 0x7f0e0015;
        public static int afc_sjsjbf_img4 = 0x7f0e0016;
        public static int afc_sjsjbf_img5 = 0x7f0e0017;
        public static int afc_sjsjbf_img6 = 0x7f0e0018;
        public static int afc_sjsjbf_img7 = 0x7f0e0019;
        public static int afc_sjsjbf_img8 = 0x7f0e001a;
        public static int afc_sjsjbf_img9 = 0x7f0e001b;
        public static int bf1 = 0x7f0e001c;
        public static int bf11 = 0x7f0e001d;
        public static int bf12 = 0x7f0e001e;
        public static int bf13 = 0x7f0e001f;
        public static int bf14 = 0x7f0e0020;
        public static int bf15 = 0x7f0e0021;
        public static int bf16 = 0x7f0e0022;
        public static int bf17 = 0x7f0e0023;
        public static int bf18 = 0x7f0e0024;
        public static int bf19 = 0x7f0e0025;
        public static int bf2 = 0x7f0e0026;
        public static int bf20 = 0x7f0e0027;
        public static int bf21 = 0x7f0e0028;
        public static int bf22 = 0x7f0e0029;
        public static int bf23 = 0x7f0e002a;
        public static int bf24 = 0x7f0e002b;
        public static int bf25 = 0x7f0e002c;
        public static int bf26 = 0x7f0e002d;
        public static int bf27 = 0x7f0e002e;
        public static int bf28 = 0x7f0e002f;
        public static int bf29 = 0x7f0e0030;
        public static int bf3 = 0x7f0e0031;
        public static int bf30 = 0x7f0e0032;
        public static int bf31 = 0x7f0e0033;
        public static int bf32 = 0x7f0e0034;
        public static int bf33 = 0x7f0e0035;
        public static int bf34 = 0x7f0e0036;
        public static int bf36 = 0x7f0e0037;
        public static int bf37 = 0x7f0e0038;
        public static int bf38 = 0x7f0e0039;
        public static int bf39 = 0x7f0e003a;
        public static int bf4 = 0x7f0e003b;
        public static int bf40 = 0x7f0e003c;
        public static int bf41 = 0x7f0e003d;
        public static int bf42 = 0x7f0e003e;
        public static int bf43 = 0x7f0e003f;
        public static int bf44 = 0x7f0e0040;
        public static int bf45 = 0x7f0e0041;
        public static int bf46 = 0x7f0e0042;
        public static int bf47 = 0x7f0e0043;
        public static int bf5 = 0x7f0e0044;
        public static int bf6 = 0x7f0e0045;
        public static int bf7 = 0x7f0e0046;
        public static int bf8 = 0x7f0e0047;
        public static int bf9 = 0x7f0e0048;
        public static int bg_decibel_meter = 0x7f0e0049;
        public static int bg_dialog = 0x7f0e004a;
        public static int feature_mine_login_outs = 0x7f0e004b;
        public static int ic_backspace = 0x7f0e004c;
        public static int ic_close_glay = 0x7f0e004d;
        public static int ic_decibel_meter_z = 0x7f0e004e;
        public static int ic_dialog_rocket = 0x7f0e004f;
        public static int ic_img_error = 0x7f0e0050;
        public static int ic_launcher = 0x7f0e0051;
        public static int ic_loader = 0x7f0e0052;
        public static int ic_main_help_checked = 0x7f0e0053;
        public static int ic_main_help_unchecked = 0x7f0e0054;
        public static int ic_main_home_checked = 0x7f0e0055;
        public static int ic_main_home_unchecked = 0x7f0e0056;
        public static int ic_main_mine_checked = 0x7f0e0057;
        public static int ic_main_mine_unchecked = 0x7f0e0058;
        public static int ic_main_news_checked = 0x7f0e0059;
        public static int ic_main_news_unchecked = 0x7f0e005a;
        public static int ic_main_weather_checke = 0x7f0e005b;
        public static int ic_main_weather_unchecked = 0x7f0e005c;
        public static int img_back_btn = 0x7f0e0060;
        public static int img_back_right = 0x7f0e0061;
        public static int img_bj_btn = 0x7f0e0062;
        public static int img_bottom_view = 0x7f0e0063;
        public static int img_bq_qd = 0x7f0e0064;
        public static int img_bq_qx = 0x7f0e0065;
        public static int img_bqtz = 0x7f0e0066;
        public static int img_btn_bg = 0x7f0e0067;
        public static int img_btn_bg1 = 0x7f0e0068;
        public static int img_btn_bg2 = 0x7f0e0069;
        public static int img_btn_bg3 = 0x7f0e006a;
        public static int img_btn_bg5 = 0x7f0e006b;
        public static int img_cjwt_bg = 0x7f0e006c;
        public static int img_cmm_bg = 0x7f0e006d;
        public static int img_cmm_icon = 0x7f0e006e;
        public static int img_db_bg = 0x7f0e006f;
        public static int img_dd_icon = 0x7f0e0070;
        public static int img_ewmsc = 0x7f0e0076;
        public static int img_fzgn_bg = 0x7f0e0077;
        public static int img_fzwb_icon = 0x7f0e0078;
        public static int img_hf_btn = 0x7f0e0079;
        public static int img_home = 0x7f0e007a;
        public static int img_home1 = 0x7f0e007b;
        public static int img_home10 = 0x7f0e007c;
        public static int img_home11 = 0x7f0e007d;
        public static int img_home12 = 0x7f0e007e;
        public static int img_home13 = 0x7f0e007f;
        public static int img_home14 = 0x7f0e0080;
        public static int img_home15 = 0x7f0e0081;
        public static int img_home16 = 0x7f0e0082;
        public static int img_home17 = 0x7f0e0083;
        public static int img_home18 = 0x7f0e0084;
        public static int img_home19 = 0x7f0e0085;
        public static int img_home2 = 0x7f0e0086;
        public static int img_home20 = 0x7f0e0087;
        public static int img_home21 = 0x7f0e0088;
        public static int img_home22 = 0x7f0e0089;
        public static int img_home23 = 0x7f0e008a;
        public static int img_home24 = 0x7f0e008b;
        public static int img_home25 = 0x7f0e008c;
        public static int img_home26 = 0x7f0e008d;
        public static int img_home27 = 0x7f0e008e;
        public static int img_home29 = 0x7f0e008f;
        public static int img_home3 = 0x7f0e0090;
        public static int img_home30 = 0x7f0e0091;
        public static int img_home31 = 0x7f0e0092;
        public static int img_home32 = 0x7f0e0093;
        public static int img_home33 = 0x7f0e0094;
        public static int img_home34 = 0x7f0e0095;
        public static int img_home34_new = 0x7f0e0096;
        public static int img_home35 = 0x7f0e0097;
        public static int img_home36 = 0x7f0e0098;
        public static int img_home4 = 0x7f0e0099;
        public static int img_home5 = 0x7f0e009a;
        public static int img_home6 = 0x7f0e009b;
        public static int img_home7 = 0x7f0e009c;
        public static int img_home8 = 0x7f0e009d;
        public static int img_home9 = 0x7f0e009e;
        public static int img_home_bg = 0x7f0e009f;
        public static int img_home_new = 0x7f0e00a0;
        public static int img_jtsb = 0x7f0e00a1;
        public static int img_jy = 0x7f0e00a2;
        public static int img_loadin = 0x7f0e00a3;
        public static int img_loadin4 = 0x7f0e00a4;
        public static int img_loadin5 = 0x7f0e00a5;
        public static int img_loading4 = 0x7f0e00a6;
        public static int img_ltjt = 0x7f0e00a7;
        public static int img_lxwm_mine = 0x7f0e00a8;
        public static int img_message_bg = 0x7f0e00a9;
        public static int img_message_bg2 = 0x7f0e00aa;
        public static int img_messg34_new = 0x7f0e00ab;
        public static int img_messg_new = 0x7f0e00ac;
        public static int img_mine = 0x7f0e00ad;
        public static int img_mine13 = 0x7f0e00ae;
        public static int img_mine2 = 0x7f0e00af;
        public static int img_mine3 = 0x7f0e00b0;
        public static int img_mine4 = 0x7f0e00b1;
        public static int img_mine5 = 0x7f0e00b2;
        public static int img_mine6 = 0x7f0e00b3;
        public static int img_new = 0x7f0e00b4;
        public static int img_new2 = 0x7f0e00b5;
        public static int img_new3 = 0x7f0e00b6;
        public static int img_qd_bg = 0x7f0e00b7;
        public static int img_qq = 0x7f0e00b8;
        public static int img_qq2 = 0x7f0e00b9;
        public static int img_qq_icon = 0x7f0e00ba;
        public static int img_rec_bg = 0x7f0e00bb;
        public static int img_sc_btn = 0x7f0e00bc;
        public static int img_sc_icon = 0x7f0e00bd;
        public static int img_scy_bg = 0x7f0e00be;
        public static int img_smkj_bg = 0x7f0e00bf;
        public static int img_smtp_bg = 0x7f0e00c0;
        public static int img_sp = 0x7f0e00c1;
        public static int img_sp_left = 0x7f0e00c2;
        public static int img_splash = 0x7f0e00c3;
        public static int img_text1 = 0x7f0e00c4;
        public static int img_text2 = 0x7f0e00c5;
        public static int img_text_icon = 0x7f0e00c6;
        public static int img_title = 0x7f0e00c7;
        public static int img_tp1 = 0x7f0e00c8;
        public static int img_tp2 = 0x7f0e00c9;
        public static int img_tp3 = 0x7f0e00ca;
        public static int img_tp4 = 0x7f0e00cb;
        public static int img_tp5 = 0x7f0e00cc;
        public static int img_tp6 = 0x7f0e00cd;
        public static int img_tp7 = 0x7f0e00ce;
        public static int img_tp8 = 0x7f0e00cf;
        public static int img_tp_left = 0x7f0e00d0;
        public static int img_ts_bg = 0x7f0e00d1;
        public static int img_tzqd_bg = 0x7f0e00d2;
        public static int img_tzsc_bg = 0x7f0e00d3;
        public static int img_wjm_btn = 0x7f0e00d4;
        public static int img_wjxq_bg = 0x7f0e00d5;
        public static int img_wx1 = 0x7f0e00d6;
        public static int img_wx10 = 0x7f0e00d7;
        public static int img_wx11 = 0x7f0e00d8;
        public static int img_wx12 = 0x7f0e00d9;
        public static int img_wx13 = 0x7f0e00da;
        public static int img_wx14 = 0x7f0e00db;
        public static int img_wx15 = 0x7f0e00dc;
        public static int img_wx16 = 0x7f0e00dd;
        public static int img_wx17 = 0x7f0e00de;
        public static int img_wx18 = 0x7f0e00df;
        public static int img_wx19 = 0x7f0e00e0;
        public static int img_wx2 = 0x7f0e00e1;
        public static int img_wx20 = 0x7f0e00e2;
        public static int img_wx3 = 0x7f0e00e3;
        public static int img_wx4 = 0x7f0e00e4;
        public static int img_wx5 = 0x7f0e00e5;
        public static int img_wx6 = 0x7f0e00e6;
        public static int img_wx7 = 0x7f0e00e7;
        public static int img_wx8 = 0x7f0e00e8;
        public static int img_wx9 = 0x7f0e00e9;
        public static int img_wx_icon = 0x7f0e00ea;
        public static int img_ys = 0x7f0e00eb;
        public static int img_ysp_icon = 0x7f0e00ec;
        public static int img_ytp_icon = 0x7f0e00ed;
        public static int img_yun_bg = 0x7f0e00ee;
        public static int img_yun_right = 0x7f0e00ef;
        public static int img_ywj_icon = 0x7f0e00f0;
        public static int img_yy1 = 0x7f0e00f1;
        public static int img_yy2 = 0x7f0e00f2;
        public static int img_yy3 = 0x7f0e00f3;
        public static int img_yyp_icon = 0x7f0e00f4;
        public static int img_yzc_text = 0x7f0e00f5;
        public static int img_zhsz_bg = 0x7f0e00f6;
        public static int img_zhsz_btn = 0x7f0e00f7;
        public static int ltjl_zywd = 0x7f0e00fa;
        public static int ltjlbf_img1 = 0x7f0e00fb;
        public static int ltjlbf_img10 = 0x7f0e00fc;
        public static int ltjlbf_img13 = 0x7f0e00fd;
        public static int ltjlbf_img14 = 0x7f0e00fe;
        public static int ltjlbf_img15 = 0x7f0e00ff;
        public static int ltjlbf_img16 = 0x7f0e0100;
        public static int ltjlbf_img17 = 0x7f0e0101;
        public static int ltjlbf_img18 = 0x7f0e0102;
        public static int ltjlbf_img19 = 0x7f0e0103;
        public static int ltjlbf_img2 = 0x7f0e0104;
        public static int ltjlbf_img20 = 0x7f0e0105;
        public static int ltjlbf_img21 = 0x7f0e0106;
        public static int ltjlbf_img22 = 0x7f0e0107;
        public static int ltjlbf_img23 = 0x7f0e0108;
        public static int ltjlbf_img24 = 0x7f0e0109;
        public static int ltjlbf_img25 = 0x7f0e010a;
        public static int ltjlbf_img26 = 0x7f0e010b;
        public static int ltjlbf_img29 = 0x7f0e010c;
        public static int ltjlbf_img30 = 0x7f0e010d;
        public static int ltjlbf_img31 = 0x7f0e010e;
        public static int ltjlbf_img32 = 0x7f0e010f;
        public static int ltjlbf_img33 = 0x7f0e0110;
        public static int ltjlbf_img34 = 0x7f0e0111;
        public static int ltjlbf_img35 = 0x7f0e0112;
        public static int ltjlbf_img36 = 0x7f0e0113;
        public static int ltjlbf_img37 = 0x7f0e0114;
        public static int ltjlbf_img38 = 0x7f0e0115;
        public static int ltjlbf_img39 = 0x7f0e0116;
        public static int ltjlbf_img4 = 0x7f0e0117;
        public static int ltjlbf_img40 = 0x7f0e0118;
        public static int ltjlbf_img41 = 0x7f0e0119;
        public static int ltjlbf_img42 = 0x7f0e011a;
        public static int ltjlbf_img44 = 0x7f0e011b;
        public static int ltjlbf_img45 = 0x7f0e011c;
        public static int ltjlbf_img46 = 0x7f0e011d;
        public static int ltjlbf_img47 = 0x7f0e011e;
        public static int ltjlbf_img48 = 0x7f0e011f;
        public static int ltjlbf_img49 = 0x7f0e0120;
        public static int ltjlbf_img5 = 0x7f0e0121;
        public static int ltjlbf_img50 = 0x7f0e0122;
        public static int ltjlbf_img51 = 0x7f0e0123;
        public static int ltjlbf_img52 = 0x7f0e0124;
        public static int ltjlbf_img53 = 0x7f0e0125;
        public static int ltjlbf_img54 = 0x7f0e0126;
        public static int ltjlbf_img55 = 0x7f0e0127;
        public static int ltjlbf_img56 = 0x7f0e0128;
        public static int ltjlbf_img6 = 0x7f0e0129;
        public static int ltjlbf_img7 = 0x7f0e012a;
        public static int ltjlbf_img8 = 0x7f0e012b;
        public static int ltjlbf_img9 = 0x7f0e012c;
        public static int mf_img13 = 0x7f0e012d;
        public static int safc_jsjbf_img29 = 0x7f0e012e;
        public static int sjafc_sjbf_img31 = 0x7f0e012f;
        public static int sjsjafc_bf_img30 = 0x7f0e0130;
        public static int wu = 0x7f0e0132;
        public static int xz67 = 0x7f0e0133;
        public static int xz68 = 0x7f0e0134;
        public static int yylb = 0x7f0e0135;

        private mipmap() {}
    }

    public static final class raw {
        public static int android_junk_code_keep = 0x7f100000;

        private raw() {}
    }

    public static final class string {
        public static int a1 = 0x7f110000;
        public static int a2 = 0x7f110001;
        public static int a3 = 0x7f110002;
        public static int a4 = 0x7f110003;
        public static int ad_app_id = 0x7f11001f;
        public static int ad_app_name = 0x7f110020;
        public static int app_alias_name = 0x7f11003e;
        public static int app_bei_num = 0x7f11003f;
        public static int app_name = 0x7f110040;
        public static int banner_media_id = 0x7f110042;
        public static int feed_media_id = 0x7f110082;
        public static int interaction_media_id = 0x7f110086;
        public static int ltjlbfsjabfevxd101 = 0x7f1100b2;
        public static int ltjlbfsjaddrspm327 = 0x7f1100b3;
        public static int ltjlbfsjadxkryn362 = 0x7f1100b4;
        public static int ltjlbfsjagmekgi214 = 0x7f1100b5;
        public static int ltjlbfsjapqyeyj258 = 0x7f1100b6;
        public static int ltjlbfsjavnhyrb43 = 0x7f1100b7;
        public static int ltjlbfsjaxipaml298 = 0x7f1100b8;
        public static int ltjlbfsjaxlzlsh200 = 0x7f1100b9;
        public static int ltjlbfsjbaekefh187 = 0x7f1100ba;
        public static int ltjlbfsjbapgjbk261 = 0x7f1100bb;
        public static int ltjlbfsjbcaimxn361 = 0x7f1100bc;
        public static int ltjlbfsjbcsmyao364 = 0x7f1100bd;
        public static int ltjlbfsjbddycbd79 = 0x7f1100be;
        public static int ltjlbfsjbekcatc71 = 0x7f1100bf;
        public static int ltjlbfsjbewqxgg162 = 0x7f1100c0;
        public static int ltjlbfsjbituwsb44 = 0x7f1100c1;
        public static int ltjlbfsjbnuzqfc57 = 0x7f1100c2;
        public static int ltjlbfsjbqyeobg157 = 0x7f1100c3;
        public static int ltjlbfsjbswfveg160 = 0x7f1100c4;
        public static int ltjlbfsjbulfhik268 = 0x7f1100c5;
        public static int ltjlbfsjbvlcjsk278 = 0x7f1100c6;
        public static int ltjlbfsjbvviujg165 = 0x7f1100c7;
        public static int ltjlbfsjbxexrn13 = 0x7f1100c8;
        public static int ltjlbfsjbyjgxne117 = 0x7f1100c9;
        public static int ltjlbfsjcaffrjn347 = 0x7f1100ca;
        public static int ltjlbfsjcdxvfad78 = 0x7f1100cb;
        public static int ltjlbfsjcghjzag156 = 0x7f1100cc;
        public static int ltjlbfsjciksnnm325 = 0x7f1100cd;
        public static int ltjlbfsjcjenntg175 = 0x7f1100ce;
        public static int ltjlbfsjcjnfyum332 = 0x7f1100cf;
        public static int ltjlbfsjclabkdf133 = 0x7f1100d0;
        public static int ltjlbfsjcljevji217 = 0x7f1100d1;
        public static int ltjlbfsjcmtolti227 = 0x7f1100d2;
        public static int ltjlbfsjcnqtdom326 = 0x7f1100d3;
        public static int ltjlbfsjcosuami220 = 0x7f1100d4;
        public static int ltjlbfsjcrjcknf143 = 0x7f1100d5;
        public static int ltjlbfsjcrytpw22 = 0x7f1100d6;
        public static int ltjlbfsjctopeh7 = 0x7f1100d7;
        public static int ltjlbfsjcuirquf150 = 0x7f1100d8;
        public static int ltjlbfsjcvvkpzh207 = 0x7f1100d9;
        public static int ltjlbfsjcvyowod92 = 0x7f1100da;
        public static int ltjlbfsjdcmdjrd95 = 0x7f1100db;
        public static int ltjlbfsjdduonxi231 = 0x7f1100dc;
        public static int ltjlbfsjdegejoh196 = 0x7f1100dd;
        public static int ltjlbfsjdheohqg172 = 0x7f1100de;
        public static int ltjlbfsjdhzuwgl292 = 0x7f1100df;
        public static int ltjlbfsjdjqoinj247 = 0x7f1100e0;
        public static int ltjlbfsjdkgybbi209 = 0x7f1100e1;
        public static int ltjlbfsjdpbsroi222 = 0x7f1100e2;
        public static int ltjlbfsjdpznjjj243 = 0x7f1100e3;
        public static int ltjlbfsjdqgnvz25 = 0x7f1100e4;
        public static int ltjlbfsjdsmsehb33 = 0x7f1100e5;
        public static int ltjlbfsjdvtwjfi213 = 0x7f1100e6;
        public static int ltjlbfsjeaobbho371 = 0x7f1100e7;
        public static int ltjlbfsjeaqvwam312 = 0x7f1100e8;
        public static int ltjlbfsjecfdlud98 = 0x7f1100e9;
        public static int ltjlbfsjefzsomh194 = 0x7f1100ea;
        public static int ltjlbfsjegfppae104 = 0x7f1100eb;
        public static int ltjlbfsjehizplm323 = 0x7f1100ec;
        public static int ltjlbfsjeixfgkl296 = 0x7f1100ed;
        public static int ltjlbfsjerhldpk275 = 0x7f1100ee;
        public static int ltjlbfsjeriwwmm324 = 0x7f1100ef;
        public static int ltjlbfsjesrskoo378 = 0x7f1100f0;
        public static int ltjlbfsjeummfig164 = 0x7f1100f1;
        public static int ltjlbfsjfdflfpb41 = 0x7f1100f2;
        public static int ltjlbfsjfdfqqei212 = 0x7f1100f3;
        public static int ltjlbfsjfdlwzzf155 = 0x7f1100f4;
        public static int ltjlbfsjfedseli219 = 0x7f1100f5;
        public static int ltjlbfsjfefneuk280 = 0x7f1100f6;
        public static int ltjlbfsjfeoartj253 = 0x7f1100f7;
        public static int ltjlbfsjfeovhvj255 = 0x7f1100f8;
        public static int ltjlbfsjfgxaoxh205 = 0x7f1100f9;
        public static int ltjlbfsjfjwkot19 = 0x7f1100fa;
        public static int ltjlbfsjfkmorqe120 = 0x7f1100fb;
        public static int ltjlbfsjfkocqyk284 = 0x7f1100fc;
        public static int ltjlbfsjfktivtb45 = 0x7f1100fd;
        public static int ltjlbfsjfncveqf146 = 0x7f1100fe;
        public static int ltjlbfsjfpgdtmj246 = 0x7f1100ff;
        public static int ltjlbfsjfpldbce106 = 0x7f110100;
        public static int ltjlbfsjfqdajmn350 = 0x7f110101;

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
