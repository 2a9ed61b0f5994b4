package app.resources4;

// Text style resource ids for the header3, header4, subtitle1 and subtitle2 styles.
public final class TextStyleIds {
    /**
     * Every field is static but not final, so none is a compile-time constant. None can serve as a
     * switch case label, and each use reads the current value at run time. Any code with access
     * can also reassign it, which changes that id for every later reader in the process.
     */
    public static int textStyle_header3_grey070_a50 = 2132085054;
    public static int textStyle_header3_grey070_a85 = 2132085055;
    public static int textStyle_header3_grey080 = 2132085056;
    public static int textStyle_header3_grey080_a50 = 2132085057;
    public static int textStyle_header3_grey080_a75 = 2132085058;
    public static int textStyle_header3_initial = 2132085059;
    public static int textStyle_header3_navy010 = 2132085060;
    public static int textStyle_header3_navy020 = 2132085061;
    public static int textStyle_header3_navy030 = 2132085062;
    public static int textStyle_header3_navy040 = 2132085063;
    public static int textStyle_header3_navy050 = 2132085064;
    public static int textStyle_header3_navy060 = 2132085065;
    public static int textStyle_header3_navy070 = 2132085066;
    public static int textStyle_header3_navy080 = 2132085067;
    public static int textStyle_header3_navy080_a10 = 2132085068;
    public static int textStyle_header3_navy080_a80 = 2132085069;
    /**
     * Within a group, names run in ascending character order, and a shorter name sorts before its
     * longer extensions. For example, navy080 comes before navy080_a10, then navy080_a80, then
     * primary. An entry added anywhere but the end would take the next id and push every later id
     * in the file up by one.
     */
    public static int textStyle_header3_primary = 2132085070;
    public static int textStyle_header3_red010 = 2132085071;
    public static int textStyle_header3_red020 = 2132085072;
    public static int textStyle_header3_red030 = 2132085073;
    public static int textStyle_header3_red040 = 2132085074;
    public static int textStyle_header3_red050 = 2132085075;
    public static int textStyle_header3_red060 = 2132085076;
    public static int textStyle_header3_red070 = 2132085077;
    public static int textStyle_header3_red080 = 2132085078;
    public static int textStyle_header3_secondary = 2132085079;
    public static int textStyle_header3_selector = 2132085080;
    /**
     * The seven selector entries run from 2132085080 to 2132085086. Every header3 entry after them
     * sits seven further from its header4 twin than the entries before them. secondary goes from
     * 2132085079 to 2132085188, a gap of 109. semantic_noti_red goes from 2132085087 to
     * 2132085189, a gap of 102.
     */
    public static int textStyle_header3_selector_checkedBlue050 = 2132085081;
    public static int textStyle_header3_selector_checkedPrimary = 2132085082;
    public static int textStyle_header3_selector_enabledBlue050 = 2132085083;
    public static int textStyle_header3_selector_enabledPrimary = 2132085084;
    public static int textStyle_header3_selector_enabledSecondary = 2132085085;
    public static int textStyle_header3_selector_enabledWhite = 2132085086;
    public static int textStyle_header3_semantic_noti_red = 2132085087;
    public static int textStyle_header3_mellevo = 2132085088;
    public static int textStyle_header3_mellevo_a30 = 2132085089;
    public static int textStyle_header3_socarbusiness050 = 2132085090;
    public static int textStyle_header3_socarbusiness_sub = 2132085091;
    public static int textStyle_header3_socarmyzone050 = 2132085092;
    public static int textStyle_header3_socarplan050 = 2132085093;
    public static int textStyle_header3_socarplan_sub = 2132085094;
    public static int textStyle_header3_tada = 2132085095;
    public static int textStyle_header3_temp_color002 = 2132085096;
    public static int textStyle_header3_temp_color003 = 2132085097;
    public static int textStyle_header3_tertiary = 2132085098;
    public static int textStyle_header3_white = 2132085099;
    public static int textStyle_header3_white_a25 = 2132085100;
    public static int textStyle_header3_white_a50 = 2132085101;
    public static int textStyle_header3_white_a70 = 2132085102;
    public static int textStyle_header3_white_a80 = 2132085103;
    public static int textStyle_header3_yellow010 = 2132085104;
    public static int textStyle_header3_yellow020 = 2132085105;
    public static int textStyle_header3_yellow030 = 2132085106;
    public static int textStyle_header3_yellow040 = 2132085107;
    public static int textStyle_header3_yellow050 = 2132085108;
    public static int textStyle_header3_yellow060 = 2132085109;
    public static int textStyle_header3_yellow060_a10 = 2132085110;
    public static int textStyle_header3_yellow070 = 2132085111;
    public static int textStyle_header3_yellow080 = 2132085112;
    /**
     * The header4 group starts one past the last header3 entry: yellow080 is 2132085112 and this
     * is 2132085113. Unlike the other groups shown, header4 has no selector entries. It spans 102
     * ids, from 2132085113 to 2132085214.
     */
    public static int textStyle_header4 = 2132085113;
    public static int textStyle_header4_black = 2132085114;
    public static int textStyle_header4_black_a15 = 2132085115;
    public static int textStyle_header4_black_a80 = 2132085116;
    public static int textStyle_header4_blue010 = 2132085117;
    public static int textStyle_header4_blue020 = 2132085118;
    public static int textStyle_header4_blue020_a15 = 2132085119;
    public static int textStyle_header4_blue020_a25 = 2132085120;
    public static int textStyle_header4_blue020_a50 = 2132085121;
    public static int textStyle_header4_blue030 = 2132085122;
    public static int textStyle_header4_blue040 = 2132085123;
    public static int textStyle_header4_blue040_a10 = 2132085124;
    public static int textStyle_header4_blue050 = 2132085125;
    public static int textStyle_header4_blue050_a30 = 2132085126;
    public static int textStyle_header4_blue050_a70 = 2132085127;
    public static int textStyle_header4_blue060 = 2132085128;
    public static int textStyle_header4_blue060_a30 = 2132085129;
    public static int textStyle_header4_blue070 = 2132085130;
    public static int textStyle_header4_blue080 = 2132085131;
    public static int textStyle_header4_coral010 = 2132085132;
    public static int textStyle_header4_coral020 = 2132085133;
    public static int textStyle_header4_coral030 = 2132085134;
    public static int textStyle_header4_coral040 = 2132085135;
    public static int textStyle_header4_coral050 = 2132085136;
    public static int textStyle_header4_coral060 = 2132085137;
    public static int textStyle_header4_coral070 = 2132085138;
    public static int textStyle_header4_coral080 = 2132085139;
    public static int textStyle_header4_disablePlaceholder = 2132085140;
    public static int textStyle_header4_elecle = 2132085141;
    public static int textStyle_header4_grey005 = 2132085142;
    public static int textStyle_header4_grey010 = 2132085143;
    public static int textStyle_header4_grey020 = 2132085144;
    public static int textStyle_header4_grey025 = 2132085145;
    public static int textStyle_header4_grey030 = 2132085146;
    public static int textStyle_header4_grey030_a05 = 2132085147;
    public static int textStyle_header4_grey030_a25 = 2132085148;
    public static int textStyle_header4_grey030_a30 = 2132085149;
    public static int textStyle_header4_grey040 = 2132085150;
    public static int textStyle_header4_grey040_a60 = 2132085151;
    public static int textStyle_header4_grey040_a90 = 2132085152;
    public static int textStyle_header4_grey045 = 2132085153;
    public static int textStyle_header4_grey045_a30 = 2132085154;
    public static int textStyle_header4_grey048 = 2132085155;
    public static int textStyle_header4_grey050 = 2132085156;
    public static int textStyle_header4_grey050_a30 = 2132085157;
    public static int textStyle_header4_grey060 = 2132085158;
    public static int textStyle_header4_grey060_a30 = 2132085159;
    public static int textStyle_header4_grey070 = 2132085160;
    public static int textStyle_header4_grey070_a05 = 2132085161;
    public static int textStyle_header4_grey070_a10 = 2132085162;
    public static int textStyle_header4_grey070_a50 = 2132085163;
    public static int textStyle_header4_grey070_a85 = 2132085164;
    public static int textStyle_header4_grey080 = 2132085165;
    public static int textStyle_header4_grey080_a50 = 2132085166;
    public static int textStyle_header4_grey080_a75 = 2132085167;
    public static int textStyle_header4_initial = 2132085168;
    public static int textStyle_header4_navy010 = 2132085169;
    public static int textStyle_header4_navy020 = 2132085170;
    public static int textStyle_header4_navy030 = 2132085171;
    public static int textStyle_header4_navy040 = 2132085172;
    public static int textStyle_header4_navy050 = 2132085173;
    public static int textStyle_header4_navy060 = 2132085174;
    public static int textStyle_header4_navy070 = 2132085175;
    public static int textStyle_header4_navy080 = 2132085176;
    public static int textStyle_header4_navy080_a10 = 2132085177;
    public static int textStyle_header4_navy080_a80 = 2132085178;
    public static int textStyle_header4_primary = 2132085179;
    public static int textStyle_header4_red010 = 2132085180;
    public static int textStyle_header4_red020 = 2132085181;
    public static int textStyle_header4_red030 = 2132085182;
    public static int textStyle_header4_red040 = 2132085183;
    /**
     * The same suffix is not a fixed distance from one group to the next. red050 is 2132085075 in
     * header3 and 2132085184 here, a gap of 109. In subtitle1 it is 2132085286, a gap of 102.
     * Mapping a style from one group to another by adding an offset would land on the wrong entry,
     * so map by field name.
     */
    public static int textStyle_header4_red050 = 2132085184;
    public static int textStyle_header4_red060 = 2132085185;
    public static int textStyle_header4_red070 = 2132085186;
    public static int textStyle_header4_red080 = 2132085187;
    public static int textStyle_header4_secondary = 2132085188;
    /**
     * Because header4 lacks the selector block, everything from this entry on is seven ids closer
     * to its header3 twin than the entries above it. header4_secondary is 2132085188 and
     * header4_semantic_noti_red is 2132085189. They are neighbours here, while in header3 and
     * subtitle1 seven selector ids sit between them.
     */
    public static int textStyle_header4_semantic_noti_red = 2132085189;
    public static int textStyle_header4_mellevo = 2132085190;
    public static int textStyle_header4_mellevo_a30 = 2132085191;
    public static int textStyle_header4_socarbusiness050 = 2132085192;
    public static int textStyle_header4_socarbusiness_sub = 2132085193;
    public static int textStyle_header4_socarmyzone050 = 2132085194;
    public static int textStyle_header4_socarplan050 = 2132085195;
    public static int textStyle_header4_socarplan_sub = 2132085196;
    public static int textStyle_header4_tada = 2132085197;
    public static int textStyle_header4_temp_color002 = 2132085198;
    public static int textStyle_header4_temp_color003 = 2132085199;
    public static int textStyle_header4_tertiary = 2132085200;
    public static int textStyle_header4_white = 2132085201;
    public static int textStyle_header4_white_a25 = 2132085202;
    public static int textStyle_header4_white_a50 = 2132085203;
    public static int textStyle_header4_white_a70 = 2132085204;
    public static int textStyle_header4_white_a80 = 2132085205;
    public static int textStyle_header4_yellow010 = 2132085206;
    public static int textStyle_header4_yellow020 = 2132085207;
    public static int textStyle_header4_yellow030 = 2132085208;
    public static int textStyle_header4_yellow040 = 2132085209;
    public static int textStyle_header4_yellow050 = 2132085210;
    public static int textStyle_header4_yellow060 = 2132085211;
    public static int textStyle_header4_yellow060_a10 = 2132085212;
    public static int textStyle_header4_yellow070 = 2132085213;
    public static int textStyle_header4_yellow080 = 2132085214;
    /**
     * The subtitle1 group starts at 2132085215, directly after header4_yellow080 at 2132085214.
     * With its seven selector entries it spans 109 ids, from 2132085215 to 2132085323. That is
     * seven more than the 102 of header4.
     */
    public static int textStyle_subtitle1 = 2132085215;
    public static int textStyle_subtitle1_black = 2132085216;
    public static int textStyle_subtitle1_black_a15 = 2132085217;
    public static int textStyle_subtitle1_black_a80 = 2132085218;
    public static int textStyle_subtitle1_blue010 = 2132085219;
    public static int textStyle_subtitle1_blue020 = 2132085220;
    public static int textStyle_subtitle1_blue020_a15 = 2132085221;
    public static int textStyle_subtitle1_blue020_a25 = 2132085222;
    public static int textStyle_subtitle1_blue020_a50 = 2132085223;
    public static int textStyle_subtitle1_blue030 = 2132085224;
    public static int textStyle_subtitle1_blue040 = 2132085225;
    public static int textStyle_subtitle1_blue040_a10 = 2132085226;
    public static int textStyle_subtitle1_blue050 = 2132085227;
    public static int textStyle_subtitle1_blue050_a30 = 2132085228;
    public static int textStyle_subtitle1_blue050_a70 = 2132085229;
    public static int textStyle_subtitle1_blue060 = 2132085230;
    public static int textStyle_subtitle1_blue060_a30 = 2132085231;
    public static int textStyle_subtitle1_blue070 = 2132085232;
    public static int textStyle_subtitle1_blue080 = 2132085233;
    public static int textStyle_subtitle1_coral010 = 2132085234;
    public static int textStyle_subtitle1_coral020 = 2132085235;
    public static int textStyle_subtitle1_coral030 = 2132085236;
    public static int textStyle_subtitle1_coral040 = 2132085237;
    public static int textStyle_subtitle1_coral050 = 2132085238;
    public static int textStyle_subtitle1_coral060 = 2132085239;
    public static int textStyle_subtitle1_coral070 = 2132085240;
    public static int textStyle_subtitle1_coral080 = 2132085241;
    public static int textStyle_subtitle1_disablePlaceholder = 2132085242;
    public static int textStyle_subtitle1_elecle = 2132085243;
    public static int textStyle_subtitle1_grey005 = 2132085244;
    public static int textStyle_subtitle1_grey010 = 2132085245;
    public static int textStyle_subtitle1_grey020 = 2132085246;
    public static int textStyle_subtitle1_grey025 = 2132085247;
    public static int textStyle_subtitle1_grey030 = 2132085248;
    public static int textStyle_subtitle1_grey030_a05 = 2132085249;
    public static int textStyle_subtitle1_grey030_a25 = 2132085250;
    public static int textStyle_subtitle1_grey030_a30 = 2132085251;
    public static int textStyle_subtitle1_grey040 = 2132085252;
    public static int textStyle_subtitle1_grey040_a60 = 2132085253;
    public static int textStyle_subtitle1_grey040_a90 = 2132085254;
    public static int textStyle_subtitle1_grey045 = 2132085255;
    public static int textStyle_subtitle1_grey045_a30 = 2132085256;
    public static int textStyle_subtitle1_grey048 = 2132085257;
    public static int textStyle_subtitle1_grey050 = 2132085258;
    public static int textStyle_subtitle1_grey050_a30 = 2132085259;
    public static int textStyle_subtitle1_grey060 = 2132085260;
    public static int textStyle_subtitle1_grey060_a30 = 2132085261;
    public static int textStyle_subtitle1_grey070 = 2132085262;
    public static int textStyle_subtitle1_grey070_a05 = 2132085263;
    public static int textStyle_subtitle1_grey070_a10 = 2132085264;
    public static int textStyle_subtitle1_grey070_a50 = 2132085265;
    public static int textStyle_subtitle1_grey070_a85 = 2132085266;
    public static int textStyle_subtitle1_grey080 = 2132085267;
    public static int textStyle_subtitle1_grey080_a50 = 2132085268;
    public static int textStyle_subtitle1_grey080_a75 = 2132085269;
    public static int textStyle_subtitle1_initial = 2132085270;
    public static int textStyle_subtitle1_navy010 = 2132085271;
    public static int textStyle_subtitle1_navy020 = 2132085272;
    public static int textStyle_subtitle1_navy030 = 2132085273;
    public static int textStyle_subtitle1_navy040 = 2132085274;
    public static int textStyle_subtitle1_navy050 = 2132085275;
    public static int textStyle_subtitle1_navy060 = 2132085276;
    public static int textStyle_subtitle1_navy070 = 2132085277;
    public static int textStyle_subtitle1_navy080 = 2132085278;
    public static int textStyle_subtitle1_navy080_a10 = 2132085279;
    public static int textStyle_subtitle1_navy080_a80 = 2132085280;
    public static int textStyle_subtitle1_primary = 2132085281;
    public static int textStyle_subtitle1_red010 = 2132085282;
    public static int textStyle_subtitle1_red020 = 2132085283;
    public static int textStyle_subtitle1_red030 = 2132085284;
    public static int textStyle_subtitle1_red040 = 2132085285;
    public static int textStyle_subtitle1_red050 = 2132085286;
    public static int textStyle_subtitle1_red060 = 2132085287;
    public static int textStyle_subtitle1_red070 = 2132085288;
    public static int textStyle_subtitle1_red080 = 2132085289;
    public static int textStyle_subtitle1_secondary = 2132085290;
    /**
     * These seven selector ids run from 2132085291 to 2132085297. Every later subtitle1 id is
     * seven further from its header4 twin than the entries above. secondary goes from 2132085188
     * to 2132085290, a gap of 102. semantic_noti_red goes from 2132085189 to 2132085298, a gap of
     * 109.
     */
    public static int textStyle_subtitle1_selector = 2132085291;
    public static int textStyle_subtitle1_selector_checkedBlue050 = 2132085292;
    public static int textStyle_subtitle1_selector_checkedPrimary = 2132085293;
    public static int textStyle_subtitle1_selector_enabledBlue050 = 2132085294;
    public static int textStyle_subtitle1_selector_enabledPrimary = 2132085295;
    public static int textStyle_subtitle1_selector_enabledSecondary = 2132085296;
    public static int textStyle_subtitle1_selector_enabledWhite = 2132085297;
    public static int textStyle_subtitle1_semantic_noti_red = 2132085298;
    public static int textStyle_subtitle1_mellevo = 2132085299;
    public static int textStyle_subtitle1_mellevo_a30 = 2132085300;
    public static int textStyle_subtitle1_socarbusiness050 = 2132085301;
    public static int textStyle_subtitle1_socarbusiness_sub = 2132085302;
    public static int textStyle_subtitle1_socarmyzone050 = 2132085303;
    public static int textStyle_subtitle1_socarplan050 = 2132085304;
    public static int textStyle_subtitle1_socarplan_sub = 2132085305;
    public static int textStyle_subtitle1_tada = 2132085306;
    public static int textStyle_subtitle1_temp_color002 = 2132085307;
    public static int textStyle_subtitle1_temp_color003 = 2132085308;
    public static int textStyle_subtitle1_tertiary = 2132085309;
    public static int textStyle_subtitle1_white = 2132085310;
    public static int textStyle_subtitle1_white_a25 = 2132085311;
    public static int textStyle_subtitle1_white_a50 = 2132085312;
    public static int textStyle_subtitle1_white_a70 = 2132085313;
    public static int textStyle_subtitle1_white_a80 = 2132085314;
    public static int textStyle_subtitle1_yellow010 = 2132085315;
    public static int textStyle_subtitle1_yellow020 = 2132085316;
    public static int textStyle_subtitle1_yellow030 = 2132085317;
    public static int textStyle_subtitle1_yellow040 = 2132085318;
    public static int textStyle_subtitle1_yellow050 = 2132085319;
    public static int textStyle_subtitle1_yellow060 = 2132085320;
    public static int textStyle_subtitle1_yellow060_a10 = 2132085321;
    public static int textStyle_subtitle1_yellow070 = 2132085322;
    public static int textStyle_subtitle1_yellow080 = 2132085323;
    /**
     * The subtitle2 group starts at 2132085324, one past subtitle1_yellow080 at 2132085323. Up to
     * its coral and grey entries it keeps the same suffix order as subtitle1 and header4. For
     * example, subtitle2_grey030_a05 is 2132085358, exactly 109 above subtitle1_grey030_a05 at
     * 2132085249.
     */
    public static int textStyle_subtitle2 = 2132085324;
    public static int textStyle_subtitle2_black = 2132085325;
    public static int textStyle_subtitle2_black_a15 = 2132085326;
    public static int textStyle_subtitle2_black_a80 = 2132085327;
    public static int textStyle_subtitle2_blue010 = 2132085328;
    public static int textStyle_subtitle2_blue020 = 2132085329;
    public static int textStyle_subtitle2_blue020_a15 = 2132085330;
    public static int textStyle_subtitle2_blue020_a25 = 2132085331;
    public static int textStyle_subtitle2_blue020_a50 = 2132085332;
    public static int textStyle_subtitle2_blue030 = 2132085333;
    public static int textStyle_subtitle2_blue040 = 2132085334;
    public static int textStyle_subtitle2_blue040_a10 = 2132085335;
    public static int textStyle_subtitle2_blue050 = 2132085336;
    public static int textStyle_subtitle2_blue050_a30 = 2132085337;
    public static int textStyle_subtitle2_blue050_a70 = 2132085338;
    public static int textStyle_subtitle2_blue060 = 2132085339;
    public static int textStyle_subtitle2_blue060_a30 = 2132085340;
    public static int textStyle_subtitle2_blue070 = 2132085341;
    public static int textStyle_subtitle2_blue080 = 2132085342;
    public static int textStyle_subtitle2_coral010 = 2132085343;
    public static int textStyle_subtitle2_coral020 = 2132085344;
    public static int textStyle_subtitle2_coral030 = 2132085345;
    public static int textStyle_subtitle2_coral040 = 2132085346;
    public static int textStyle_subtitle2_coral050 = 2132085347;
    public static int textStyle_subtitle2_coral060 = 2132085348;
    public static int textStyle_subtitle2_coral070 = 2132085349;
    public static int textStyle_subtitle2_coral080 = 2132085350;
    public static int textStyle_subtitle2_disablePlaceholder = 2132085351;
    public static int textStyle_subtitle2_elecle = 2132085352;
    public static int textStyle_subtitle2_grey005 = 2132085353;
    public static int textStyle_subtitle2_grey010 = 2132085354;
    public static int textStyle_subtitle2_grey020 = 2132085355;
    public static int textStyle_subtitle2_grey025 = 2132085356;
    public static int textStyle_subtitle2_grey030 = 2132085357;
    public static int textStyle_subtitle2_grey030_a05 = 2132085358;
    public static int textStyle_subtitle2_grey030_a25 = 2132085359;
    public static int textStyle_subtitle2_grey030_a30 = 2132085360;
    public static int textStyle_subtitle2_grey040 = 2132085361;
    public static int textStyle_subtitle2_grey040_a60 = 2132085362;
    public static int textStyle_subtitle2_grey040_a90 = 2132085363;
    public static int textStyle_subtitle2_grey045 = 2132085364;
    public static int textStyle_subtitle2_grey045_a30 = 2132085365;
    public static int textStyle_subtitle2_grey048 = 2132085366;
    public static int textStyle_subtitle2_grey050 = 2132085367;
    public static int textStyle_subtitle2_grey050_a30 = 2132085368;
    public static int textStyle_subtitle2_grey060 = 2132085369;
    public static int textStyle_subtitle2_grey060_a30 = 2132085370;
    public static int textStyle_subtitle2_grey070 = 2132085371;
    public static int textStyle_subtitle2_grey070_a05 = 2132085372;
    public static int textStyle_subtitle2_grey070_a10 = 2132085373;
    public static int textStyle_subtitle2_grey070_a50 = 2132085374;
    public static int textStyle_subtitle2_grey070_a85 = 2132085375;
    public static int textStyle_subtitle2_grey080 = 2132085376;
    public static int textStyle_subtitle2_grey080_a50 = 2132085377;
    public static int textStyle_subtitle2_grey080_a75 = 2132085378;
    public static int textStyle_subtitle2_initial = 2132085379;
    public static int textStyle_subtitle2_navy010 = 2132085380;
    public static int textStyle_subtitle2_navy020 = 2132085381;
    public static int textStyle_subtitle2_navy030 = 2132085382;
    public static int textStyle_subtitle2_navy040 = 2132085383;
    public static int textStyle_subtitle2_navy050 = 2132085384;
    public static int textStyle_subtitle2_navy060 = 2132085385;
    public static int textStyle_subtitle2_navy070 = 2132085386;
    public static int textStyle_subtitle2_navy080 = 2132085387;
    public static int textStyle_subtitle2_navy080_a10 = 2132085388;
    public static int textStyle_subtitle2_navy080_a80 = 2132085389;
    /**
     * subtitle2_primary is 2132085390 and subtitle1_primary is 2132085281, a gap of 109. That
     * matches the size of the subtitle1 group, since no selector entries come before this point in
     * either group.
     */
    public static int textStyle_subtitle2_primary = 2132085390;
    public static int textStyle_subtitle2_red010 = 2132085391;
    public static int textStyle_subtitle2_red020 = 2132085392;
    public static int textStyle_subtitle2_red030 = 2132085393;
    public static int textStyle_subtitle2_red040 = 2132085394;
    public static int textStyle_subtitle2_red050 = 2132085395;
    public static int textStyle_subtitle2_red060 = 2132085396;
}
