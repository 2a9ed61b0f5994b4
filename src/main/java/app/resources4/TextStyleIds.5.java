package app.resources4;

// Style resource ID constants: Material widget styles, button, check box and radio button styles,
// tags and text styles.
public final class TextStyleIds {
    /**
     * Each value is an Android resource ID in the standard 0xPPTTEEEE layout. 2132083994 is
     * 0x7F15051A: package 0x7F, type 0x15, entry 0x051A. Every constant in this class shares the
     * 0x7F15 prefix, so only the low 16 bits differ, and the 0x7F high byte keeps each value a
     * positive int. A number here only works while it matches the ID the packaged resource table
     * gives the same style. An edited number resolves to another style, or makes the lookup throw
     * Resources.NotFoundException. The fields are static but not final, so they are not
     * compile-time constants. They can't be used as switch case labels, they aren't inlined into
     * callers, and any assignment changes the value for every reader.
     */
    public static int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132083994;
    public static int Widget_MaterialComponents_PopupMenu_Overflow = 2132083995;
    public static int Widget_MaterialComponents_ProgressIndicator = 2132083996;
    public static int Widget_MaterialComponents_ShapeableImageView = 2132083997;
    public static int Widget_MaterialComponents_Slider = 2132083998;
    public static int Widget_MaterialComponents_Snackbar = 2132083999;
    public static int Widget_MaterialComponents_Snackbar_FullWidth = 2132084000;
    public static int Widget_MaterialComponents_Snackbar_TextView = 2132084001;
    public static int Widget_MaterialComponents_TabLayout = 2132084002;
    public static int Widget_MaterialComponents_TabLayout_Colored = 2132084003;
    public static int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132084004;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132084005;
    public static int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084006;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132084007;
    public static int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084008;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132084009;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132084010;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084011;
    public static int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084012;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132084013;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132084014;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084015;
    public static int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084016;
    public static int Widget_MaterialComponents_TextView = 2132084017;
    public static int Widget_MaterialComponents_TimePicker = 2132084018;
    public static int Widget_MaterialComponents_TimePicker_Button = 2132084019;
    public static int Widget_MaterialComponents_TimePicker_Clock = 2132084020;
    public static int Widget_MaterialComponents_TimePicker_Display = 2132084021;
    public static int Widget_MaterialComponents_TimePicker_Display_Divider = 2132084022;
    public static int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132084023;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084024;
    public static int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132084025;
    public static int Widget_MaterialComponents_TimePicker_ImageButton = 2132084026;
    public static int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132084027;
    public static int Widget_MaterialComponents_Toolbar = 2132084028;
    public static int Widget_MaterialComponents_Toolbar_Primary = 2132084029;
    public static int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132084030;
    public static int Widget_MaterialComponents_Toolbar_Surface = 2132084031;
    public static int Widget_MaterialComponents_Tooltip = 2132084032;
    public static int Widget_Support_CoordinatorLayout = 2132084033;
    /**
     * Values rise with the names in ASCII order, where uppercase sorts before lowercase. That is
     * why the amu_ names follow every Widget_ name, and why buttonStyle_large comes before
     * buttonStyle_regular.
     */
    public static int amu_Bubble_TextAppearance_Dark = 2132084034;
    public static int amu_Bubble_TextAppearance_Light = 2132084035;
    public static int amu_ClusterIcon_TextAppearance = 2132084036;
    /**
     * The run is not contiguous: 2132084037 is skipped between amu_ClusterIcon_TextAppearance and
     * buttonStyle. An ID can't be computed as its neighbour plus one.
     */
    public static int buttonStyle = 2132084038;
    public static int buttonStyle_large = 2132084039;
    public static int buttonStyle_large_fill = 2132084040;
    public static int buttonStyle_large_fill_blue = 2132084041;
    public static int buttonStyle_large_fill_coral = 2132084042;
    public static int buttonStyle_large_fill_grey = 2132084043;
    public static int buttonStyle_regular = 2132084044;
    public static int buttonStyle_regular_fill = 2132084045;
    public static int buttonStyle_regular_fill_blue = 2132084046;
    public static int buttonStyle_regular_fill_coral = 2132084047;
    public static int buttonStyle_regular_fill_grey = 2132084048;
    public static int buttonStyle_regular_line = 2132084049;
    public static int buttonStyle_regular_line_blue = 2132084050;
    public static int buttonStyle_regular_line_coral = 2132084051;
    public static int buttonStyle_regular_line_grey = 2132084052;
    public static int buttonStyle_small = 2132084053;
    public static int buttonStyle_small_fill = 2132084054;
    public static int buttonStyle_small_fill_blue = 2132084055;
    public static int buttonStyle_small_line = 2132084056;
    public static int buttonStyle_small_line_grey = 2132084057;
    public static int buttonStyle_small_text = 2132084058;
    public static int buttonStyle_small_text_blue = 2132084059;
    public static int buttonStyle_small_text_grey = 2132084060;
    public static int buttonStyle_testStyle = 2132084061;
    /**
     * checkButton has three groups, check, checkonly and text. The text group has no grey entries,
     * so its group is shorter than the other two.
     */
    public static int checkButton = 2132084062;
    public static int checkButton_check = 2132084063;
    public static int checkButton_check_body1 = 2132084064;
    public static int checkButton_check_body1_blue = 2132084065;
    public static int checkButton_check_body1_grey = 2132084066;
    public static int checkButton_check_body2 = 2132084067;
    public static int checkButton_check_body2_blue = 2132084068;
    public static int checkButton_check_body2_grey = 2132084069;
    public static int checkButton_checkonly = 2132084070;
    public static int checkButton_checkonly_body1 = 2132084071;
    public static int checkButton_checkonly_body1_blue = 2132084072;
    public static int checkButton_checkonly_body1_grey = 2132084073;
    public static int checkButton_checkonly_body2 = 2132084074;
    public static int checkButton_checkonly_body2_blue = 2132084075;
    public static int checkButton_checkonly_body2_grey = 2132084076;
    public static int checkButton_text = 2132084077;
    public static int checkButton_text_body1 = 2132084078;
    public static int checkButton_text_body1_blue = 2132084079;
    public static int checkButton_text_body2 = 2132084080;
    public static int checkButton_text_body2_blue = 2132084081;
    /**
     * 2132084082 is skipped before this value, so checkButton_text_body2_blue and
     * fullscreen_loading_dialog are two apart.
     */
    public static int fullscreen_loading_dialog = 2132084083;
    /**
     * 2132084084 is skipped here, which again breaks any neighbour-plus-one arithmetic.
     */
    public static int radioButton = 2132084085;
    public static int radioButton_body1 = 2132084086;
    public static int radioButton_body1_blue = 2132084087;
    public static int radioButton_body1_grey = 2132084088;
    public static int radioButton_body2 = 2132084089;
    public static int radioButton_body2_blue = 2132084090;
    public static int radioButton_body2_grey = 2132084091;
    /**
     * Both 2132084092 and 2132084093 are skipped after radioButton_body2_grey, so tags2 is three
     * above it.
     */
    public static int tags2 = 2132084094;
    public static int tags2_12sp = 2132084095;
    public static int tags2_18sp = 2132084096;
    public static int tags2_legacy = 2132084097;
    /**
     * The textStyle names follow a textStyle_<size>_<colour> pattern, with an optional _aNN suffix
     * after the colour. Each size's plain entry, such as textStyle_body1, comes directly before
     * its first coloured variant.
     */
    public static int textStyle = 2132084098;
    public static int textStyle_body1 = 2132084099;
    public static int textStyle_body1_black = 2132084100;
    public static int textStyle_body1_black_a15 = 2132084101;
    public static int textStyle_body1_black_a80 = 2132084102;
    public static int textStyle_body1_blue010 = 2132084103;
    public static int textStyle_body1_blue020 = 2132084104;
    public static int textStyle_body1_blue020_a15 = 2132084105;
    public static int textStyle_body1_blue020_a25 = 2132084106;
    public static int textStyle_body1_blue020_a50 = 2132084107;
    public static int textStyle_body1_blue030 = 2132084108;
    public static int textStyle_body1_blue040 = 2132084109;
    public static int textStyle_body1_blue040_a10 = 2132084110;
    public static int textStyle_body1_blue050 = 2132084111;
    public static int textStyle_body1_blue050_a30 = 2132084112;
    public static int textStyle_body1_blue050_a70 = 2132084113;
    public static int textStyle_body1_blue060 = 2132084114;
    public static int textStyle_body1_blue060_a30 = 2132084115;
    public static int textStyle_body1_blue070 = 2132084116;
    public static int textStyle_body1_blue080 = 2132084117;
    public static int textStyle_body1_coral010 = 2132084118;
    public static int textStyle_body1_coral020 = 2132084119;
    public static int textStyle_body1_coral030 = 2132084120;
    public static int textStyle_body1_coral040 = 2132084121;
    public static int textStyle_body1_coral050 = 2132084122;
    public static int textStyle_body1_coral060 = 2132084123;
    public static int textStyle_body1_coral070 = 2132084124;
    public static int textStyle_body1_coral080 = 2132084125;
    public static int textStyle_body1_disablePlaceholder = 2132084126;
    public static int textStyle_body1_drivingmodePrimary = 2132084127;
    public static int textStyle_body1_drivingmodeSecondary = 2132084128;
    public static int textStyle_body1_elecle = 2132084129;
    public static int textStyle_body1_grey005 = 2132084130;
    public static int textStyle_body1_grey010 = 2132084131;
    public static int textStyle_body1_grey020 = 2132084132;
    public static int textStyle_body1_grey025 = 2132084133;
    public static int textStyle_body1_grey030 = 2132084134;
    public static int textStyle_body1_grey030_a05 = 2132084135;
    public static int textStyle_body1_grey030_a25 = 2132084136;
    public static int textStyle_body1_grey030_a30 = 2132084137;
    public static int textStyle_body1_grey040 = 2132084138;
    public static int textStyle_body1_grey040_a60 = 2132084139;
    public static int textStyle_body1_grey040_a90 = 2132084140;
    public static int textStyle_body1_grey045 = 2132084141;
    public static int textStyle_body1_grey045_a30 = 2132084142;
    public static int textStyle_body1_grey048 = 2132084143;
    public static int textStyle_body1_grey050 = 2132084144;
    public static int textStyle_body1_grey050_a30 = 2132084145;
    public static int textStyle_body1_grey060 = 2132084146;
    public static int textStyle_body1_grey060_a30 = 2132084147;
    public static int textStyle_body1_grey070 = 2132084148;
    public static int textStyle_body1_grey070_a05 = 2132084149;
    public static int textStyle_body1_grey070_a10 = 2132084150;
    public static int textStyle_body1_grey070_a50 = 2132084151;
    public static int textStyle_body1_grey070_a85 = 2132084152;
    public static int textStyle_body1_grey080 = 2132084153;
    public static int textStyle_body1_grey080_a50 = 2132084154;
    public static int textStyle_body1_grey080_a75 = 2132084155;
    public static int textStyle_body1_initial = 2132084156;
    public static int textStyle_body1_navy010 = 2132084157;
    public static int textStyle_body1_navy020 = 2132084158;
    public static int textStyle_body1_navy030 = 2132084159;
    public static int textStyle_body1_navy040 = 2132084160;
    public static int textStyle_body1_navy050 = 2132084161;
    public static int textStyle_body1_navy060 = 2132084162;
    public static int textStyle_body1_navy070 = 2132084163;
    public static int textStyle_body1_navy080 = 2132084164;
    public static int textStyle_body1_navy080_a10 = 2132084165;
    public static int textStyle_body1_navy080_a80 = 2132084166;
    public static int textStyle_body1_primary = 2132084167;
    public static int textStyle_body1_red010 = 2132084168;
    public static int textStyle_body1_red020 = 2132084169;
    public static int textStyle_body1_red030 = 2132084170;
    public static int textStyle_body1_red040 = 2132084171;
    public static int textStyle_body1_red050 = 2132084172;
    public static int textStyle_body1_red060 = 2132084173;
    public static int textStyle_body1_red070 = 2132084174;
    public static int textStyle_body1_red080 = 2132084175;
    public static int textStyle_body1_secondary = 2132084176;
    public static int textStyle_body1_selector = 2132084177;
    public static int textStyle_body1_selector_checkedBlue050 = 2132084178;
    public static int textStyle_body1_selector_checkedPrimary = 2132084179;
    public static int textStyle_body1_selector_enabledBlue050 = 2132084180;
    public static int textStyle_body1_selector_enabledPrimary = 2132084181;
    public static int textStyle_body1_selector_enabledSecondary = 2132084182;
    public static int textStyle_body1_selector_enabledWhite = 2132084183;
    public static int textStyle_body1_semantic_noti_red = 2132084184;
    public static int textStyle_body1_mellevo = 2132084185;
    public static int textStyle_body1_mellevo_a30 = 2132084186;
    public static int textStyle_body1_socarbusiness050 = 2132084187;
    public static int textStyle_body1_socarbusiness_sub = 2132084188;
    public static int textStyle_body1_socarmyzone050 = 2132084189;
    public static int textStyle_body1_socarplan050 = 2132084190;
    public static int textStyle_body1_socarplan_sub = 2132084191;
    public static int textStyle_body1_tada = 2132084192;
    public static int textStyle_body1_temp_color002 = 2132084193;
    public static int textStyle_body1_temp_color003 = 2132084194;
    public static int textStyle_body1_tertiary = 2132084195;
    public static int textStyle_body1_white = 2132084196;
    public static int textStyle_body1_white_a25 = 2132084197;
    public static int textStyle_body1_white_a50 = 2132084198;
    public static int textStyle_body1_white_a70 = 2132084199;
    public static int textStyle_body1_white_a80 = 2132084200;
    public static int textStyle_body1_yellow010 = 2132084201;
    public static int textStyle_body1_yellow020 = 2132084202;
    public static int textStyle_body1_yellow030 = 2132084203;
    public static int textStyle_body1_yellow040 = 2132084204;
    public static int textStyle_body1_yellow050 = 2132084205;
    public static int textStyle_body1_yellow060 = 2132084206;
    public static int textStyle_body1_yellow060_a10 = 2132084207;
    public static int textStyle_body1_yellow070 = 2132084208;
    public static int textStyle_body1_yellow080 = 2132084209;
    /**
     * The same suffix sits exactly 111 apart between sizes: textStyle_body2_black minus
     * textStyle_body1_black is 2132084211 - 2132084100 = 111. That holds only because body1 and
     * body2 each declare the same 111 suffixes, from 2132084099 to 2132084209 and from 2132084210
     * to 2132084320. Callers should name the field they want rather than add 111 to another one.
     */
    public static int textStyle_body2 = 2132084210;
    public static int textStyle_body2_black = 2132084211;
    public static int textStyle_body2_black_a15 = 2132084212;
    public static int textStyle_body2_black_a80 = 2132084213;
    public static int textStyle_body2_blue010 = 2132084214;
    public static int textStyle_body2_blue020 = 2132084215;
    public static int textStyle_body2_blue020_a15 = 2132084216;
    public static int textStyle_body2_blue020_a25 = 2132084217;
    public static int textStyle_body2_blue020_a50 = 2132084218;
    public static int textStyle_body2_blue030 = 2132084219;
    public static int textStyle_body2_blue040 = 2132084220;
    public static int textStyle_body2_blue040_a10 = 2132084221;
    public static int textStyle_body2_blue050 = 2132084222;
    public static int textStyle_body2_blue050_a30 = 2132084223;
    public static int textStyle_body2_blue050_a70 = 2132084224;
    public static int textStyle_body2_blue060 = 2132084225;
    public static int textStyle_body2_blue060_a30 = 2132084226;
    public static int textStyle_body2_blue070 = 2132084227;
    public static int textStyle_body2_blue080 = 2132084228;
    public static int textStyle_body2_coral010 = 2132084229;
    public static int textStyle_body2_coral020 = 2132084230;
    public static int textStyle_body2_coral030 = 2132084231;
    public static int textStyle_body2_coral040 = 2132084232;
    public static int textStyle_body2_coral050 = 2132084233;
    public static int textStyle_body2_coral060 = 2132084234;
    public static int textStyle_body2_coral070 = 2132084235;
    public static int textStyle_body2_coral080 = 2132084236;
    public static int textStyle_body2_disablePlaceholder = 2132084237;
    public static int textStyle_body2_drivingmodePrimary = 2132084238;
    public static int textStyle_body2_drivingmodeSecondary = 2132084239;
    public static int textStyle_body2_elecle = 2132084240;
    public static int textStyle_body2_grey005 = 2132084241;
    public static int textStyle_body2_grey010 = 2132084242;
    public static int textStyle_body2_grey020 = 2132084243;
    public static int textStyle_body2_grey025 = 2132084244;
    public static int textStyle_body2_grey030 = 2132084245;
    public static int textStyle_body2_grey030_a05 = 2132084246;
    public static int textStyle_body2_grey030_a25 = 2132084247;
    public static int textStyle_body2_grey030_a30 = 2132084248;
    public static int textStyle_body2_grey040 = 2132084249;
    public static int textStyle_body2_grey040_a60 = 2132084250;
    public static int textStyle_body2_grey040_a90 = 2132084251;
    public static int textStyle_body2_grey045 = 2132084252;
    public static int textStyle_body2_grey045_a30 = 2132084253;
    public static int textStyle_body2_grey048 = 2132084254;
    public static int textStyle_body2_grey050 = 2132084255;
    public static int textStyle_body2_grey050_a30 = 2132084256;
    public static int textStyle_body2_grey060 = 2132084257;
    public static int textStyle_body2_grey060_a30 = 2132084258;
    public static int textStyle_body2_grey070 = 2132084259;
    public static int textStyle_body2_grey070_a05 = 2132084260;
    public static int textStyle_body2_grey070_a10 = 2132084261;
    public static int textStyle_body2_grey070_a50 = 2132084262;
    public static int textStyle_body2_grey070_a85 = 2132084263;
    public static int textStyle_body2_grey080 = 2132084264;
    public static int textStyle_body2_grey080_a50 = 2132084265;
    public static int textStyle_body2_grey080_a75 = 2132084266;
    public static int textStyle_body2_initial = 2132084267;
    public static int textStyle_body2_navy010 = 2132084268;
    public static int textStyle_body2_navy020 = 2132084269;
    public static int textStyle_body2_navy030 = 2132084270;
    public static int textStyle_body2_navy040 = 2132084271;
    public static int textStyle_body2_navy050 = 2132084272;
    public static int textStyle_body2_navy060 = 2132084273;
    public static int textStyle_body2_navy070 = 2132084274;
    public static int textStyle_body2_navy080 = 2132084275;
    public static int textStyle_body2_navy080_a10 = 2132084276;
    public static int textStyle_body2_navy080_a80 = 2132084277;
    public static int textStyle_body2_primary = 2132084278;
    public static int textStyle_body2_red010 = 2132084279;
    public static int textStyle_body2_red020 = 2132084280;
    public static int textStyle_body2_red030 = 2132084281;
    public static int textStyle_body2_red040 = 2132084282;
    public static int textStyle_body2_red050 = 2132084283;
    public static int textStyle_body2_red060 = 2132084284;
    public static int textStyle_body2_red070 = 2132084285;
    public static int textStyle_body2_red080 = 2132084286;
    public static int textStyle_body2_secondary = 2132084287;
    public static int textStyle_body2_selector = 2132084288;
    public static int textStyle_body2_selector_checkedBlue050 = 2132084289;
    public static int textStyle_body2_selector_checkedPrimary = 2132084290;
    public static int textStyle_body2_selector_enabledBlue050 = 2132084291;
    public static int textStyle_body2_selector_enabledPrimary = 2132084292;
    public static int textStyle_body2_selector_enabledSecondary = 2132084293;
    public static int textStyle_body2_selector_enabledWhite = 2132084294;
    public static int textStyle_body2_semantic_noti_red = 2132084295;
    public static int textStyle_body2_mellevo = 2132084296;
    public static int textStyle_body2_mellevo_a30 = 2132084297;
    public static int textStyle_body2_socarbusiness050 = 2132084298;
    public static int textStyle_body2_socarbusiness_sub = 2132084299;
    public static int textStyle_body2_socarmyzone050 = 2132084300;
    public static int textStyle_body2_socarplan050 = 2132084301;
    public static int textStyle_body2_socarplan_sub = 2132084302;
    public static int textStyle_body2_tada = 2132084303;
    public static int textStyle_body2_temp_color002 = 2132084304;
    public static int textStyle_body2_temp_color003 = 2132084305;
    public static int textStyle_body2_tertiary = 2132084306;
    public static int textStyle_body2_white = 2132084307;
    public static int textStyle_body2_white_a25 = 2132084308;
    public static int textStyle_body2_white_a50 = 2132084309;
    public static int textStyle_body2_white_a70 = 2132084310;
    public static int textStyle_body2_white_a80 = 2132084311;
    public static int textStyle_body2_yellow010 = 2132084312;
    public static int textStyle_body2_yellow020 = 2132084313;
    public static int textStyle_body2_yellow030 = 2132084314;
    public static int textStyle_body2_yellow040 = 2132084315;
    public static int textStyle_body2_yellow050 = 2132084316;
    public static int textStyle_body2_yellow060 = 2132084317;
    public static int textStyle_body2_yellow060_a10 = 2132084318;
    public static int textStyle_body2_yellow070 = 2132084319;
    public static int textStyle_body2_yellow080 = 2132084320;
    /**
     * caption1 starts at 2132084321, again 111 after textStyle_body2. Its suffixes so far follow
     * the body1 and body2 order, so textStyle_caption1_coral080 is 2132084321 + 26 = 2132084347,
     * as textStyle_body1_coral080 is 2132084099 + 26.
     */
    public static int textStyle_caption1 = 2132084321;
    public static int textStyle_caption1_black = 2132084322;
    public static int textStyle_caption1_black_a15 = 2132084323;
    public static int textStyle_caption1_black_a80 = 2132084324;
    public static int textStyle_caption1_blue010 = 2132084325;
    public static int textStyle_caption1_blue020 = 2132084326;
    public static int textStyle_caption1_blue020_a15 = 2132084327;
    public static int textStyle_caption1_blue020_a25 = 2132084328;
    public static int textStyle_caption1_blue020_a50 = 2132084329;
    public static int textStyle_caption1_blue030 = 2132084330;
    public static int textStyle_caption1_blue040 = 2132084331;
    public static int textStyle_caption1_blue040_a10 = 2132084332;
    public static int textStyle_caption1_blue050 = 2132084333;
    public static int textStyle_caption1_blue050_a30 = 2132084334;
    public static int textStyle_caption1_blue050_a70 = 2132084335;
    public static int textStyle_caption1_blue060 = 2132084336;
    public static int textStyle_caption1_blue060_a30 = 2132084337;
    public static int textStyle_caption1_blue070 = 2132084338;
    public static int textStyle_caption1_blue080 = 2132084339;
    public static int textStyle_caption1_coral010 = 2132084340;
    public static int textStyle_caption1_coral020 = 2132084341;
    public static int textStyle_caption1_coral030 = 2132084342;
    public static int textStyle_caption1_coral040 = 2132084343;
    public static int textStyle_caption1_coral050 = 2132084344;
    public static int textStyle_caption1_coral060 = 2132084345;
    public static int textStyle_caption1_coral070 = 2132084346;
    public static int textStyle_caption1_coral080 = 2132084347;
}
