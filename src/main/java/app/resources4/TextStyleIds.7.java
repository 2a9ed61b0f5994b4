package app.resources4;

/**
 * Text style resource ids.
 */
public final class TextStyleIds {

    /**
     * These fields are public static but not final, so any code can reassign them. They are also
     * not constant expressions, so each caller reads the field's current value at run time instead
     * of having the number copied in at compile time, and none of them can be used as a switch
     * case label. The shown values are all distinct and positive, but nothing here keeps them that
     * way once one is reassigned. Within the file, ids rise by exactly one per field, in the
     * code-point order of the field names. For example, header0_blue060 is 2132084691 and
     * header0_blue060_a30 is 2132084692. This header0 run ends at yellow080 with 2132084784.
     */
    public static int textStyle_header0_blue060 = 2132084691;
    public static int textStyle_header0_blue060_a30 = 2132084692;
    public static int textStyle_header0_blue070 = 2132084693;
    public static int textStyle_header0_blue080 = 2132084694;
    public static int textStyle_header0_coral010 = 2132084695;
    public static int textStyle_header0_coral020 = 2132084696;
    public static int textStyle_header0_coral030 = 2132084697;
    public static int textStyle_header0_coral040 = 2132084698;
    public static int textStyle_header0_coral050 = 2132084699;
    public static int textStyle_header0_coral060 = 2132084700;
    public static int textStyle_header0_coral070 = 2132084701;
    public static int textStyle_header0_coral080 = 2132084702;
    public static int textStyle_header0_disablePlaceholder = 2132084703;
    public static int textStyle_header0_elecle = 2132084704;
    public static int textStyle_header0_grey005 = 2132084705;
    public static int textStyle_header0_grey010 = 2132084706;
    public static int textStyle_header0_grey020 = 2132084707;
    public static int textStyle_header0_grey025 = 2132084708;
    public static int textStyle_header0_grey030 = 2132084709;
    /**
     * A suffixed name sorts directly after its base name, because the shorter name is a prefix of
     * it. Here grey030 is 2132084709, its _a05, _a25 and _a30 forms take 2132084710 to 2132084712,
     * and grey040 follows at 2132084713. Inserting a suffixed name would push every later id in
     * the run up by one if the one-apart order is kept.
     */
    public static int textStyle_header0_grey030_a05 = 2132084710;
    public static int textStyle_header0_grey030_a25 = 2132084711;
    public static int textStyle_header0_grey030_a30 = 2132084712;
    public static int textStyle_header0_grey040 = 2132084713;
    public static int textStyle_header0_grey040_a60 = 2132084714;
    public static int textStyle_header0_grey040_a90 = 2132084715;
    public static int textStyle_header0_grey045 = 2132084716;
    public static int textStyle_header0_grey045_a30 = 2132084717;
    public static int textStyle_header0_grey048 = 2132084718;
    public static int textStyle_header0_grey050 = 2132084719;
    public static int textStyle_header0_grey050_a30 = 2132084720;
    public static int textStyle_header0_grey060 = 2132084721;
    public static int textStyle_header0_grey060_a30 = 2132084722;
    public static int textStyle_header0_grey070 = 2132084723;
    public static int textStyle_header0_grey070_a05 = 2132084724;
    public static int textStyle_header0_grey070_a10 = 2132084725;
    public static int textStyle_header0_grey070_a50 = 2132084726;
    public static int textStyle_header0_grey070_a85 = 2132084727;
    public static int textStyle_header0_grey080 = 2132084728;
    public static int textStyle_header0_grey080_a50 = 2132084729;
    public static int textStyle_header0_grey080_a75 = 2132084730;
    /**
     * Names without a number, such as initial and primary, have no group of their own. They are
     * placed by spelling among the numbered names, so initial (2132084731) falls between
     * grey080_a75 and navy010.
     */
    public static int textStyle_header0_initial = 2132084731;
    public static int textStyle_header0_navy010 = 2132084732;
    public static int textStyle_header0_navy020 = 2132084733;
    public static int textStyle_header0_navy030 = 2132084734;
    public static int textStyle_header0_navy040 = 2132084735;
    public static int textStyle_header0_navy050 = 2132084736;
    public static int textStyle_header0_navy060 = 2132084737;
    public static int textStyle_header0_navy070 = 2132084738;
    public static int textStyle_header0_navy080 = 2132084739;
    public static int textStyle_header0_navy080_a10 = 2132084740;
    public static int textStyle_header0_navy080_a80 = 2132084741;
    public static int textStyle_header0_primary = 2132084742;
    public static int textStyle_header0_red010 = 2132084743;
    public static int textStyle_header0_red020 = 2132084744;
    public static int textStyle_header0_red030 = 2132084745;
    public static int textStyle_header0_red040 = 2132084746;
    public static int textStyle_header0_red050 = 2132084747;
    public static int textStyle_header0_red060 = 2132084748;
    public static int textStyle_header0_red070 = 2132084749;
    public static int textStyle_header0_red080 = 2132084750;
    public static int textStyle_header0_secondary = 2132084751;
    /**
     * The bare selector name comes before its suffixed forms. Uppercase letters inside a suffix
     * still sort by code point, so checkedBlue050 (2132084753) comes before checkedPrimary
     * (2132084754), and enabledBlue050 through enabledWhite take 2132084755 to 2132084758.
     */
    public static int textStyle_header0_selector = 2132084752;
    public static int textStyle_header0_selector_checkedBlue050 = 2132084753;
    public static int textStyle_header0_selector_checkedPrimary = 2132084754;
    public static int textStyle_header0_selector_enabledBlue050 = 2132084755;
    public static int textStyle_header0_selector_enabledPrimary = 2132084756;
    public static int textStyle_header0_selector_enabledSecondary = 2132084757;
    public static int textStyle_header0_selector_enabledWhite = 2132084758;
    public static int textStyle_header0_semantic_noti_red = 2132084759;
    public static int textStyle_header0_mellevo = 2132084760;
    public static int textStyle_header0_mellevo_a30 = 2132084761;
    public static int textStyle_header0_socarbusiness050 = 2132084762;
    public static int textStyle_header0_socarbusiness_sub = 2132084763;
    public static int textStyle_header0_socarmyzone050 = 2132084764;
    public static int textStyle_header0_socarplan050 = 2132084765;
    public static int textStyle_header0_socarplan_sub = 2132084766;
    public static int textStyle_header0_tada = 2132084767;
    public static int textStyle_header0_temp_color002 = 2132084768;
    public static int textStyle_header0_temp_color003 = 2132084769;
    public static int textStyle_header0_tertiary = 2132084770;
    public static int textStyle_header0_white = 2132084771;
    public static int textStyle_header0_white_a25 = 2132084772;
    public static int textStyle_header0_white_a50 = 2132084773;
    public static int textStyle_header0_white_a70 = 2132084774;
    public static int textStyle_header0_white_a80 = 2132084775;
    public static int textStyle_header0_yellow010 = 2132084776;
    public static int textStyle_header0_yellow020 = 2132084777;
    public static int textStyle_header0_yellow030 = 2132084778;
    public static int textStyle_header0_yellow040 = 2132084779;
    public static int textStyle_header0_yellow050 = 2132084780;
    public static int textStyle_header0_yellow060 = 2132084781;
    public static int textStyle_header0_yellow060_a10 = 2132084782;
    public static int textStyle_header0_yellow070 = 2132084783;
    public static int textStyle_header0_yellow080 = 2132084784;
    /**
     * The bare header1 name opens its group at 2132084785, one above the last header0 id. The
     * group holds 109 ids and ends at 2132084893. In the span both groups share, a header1 id is
     * its header0 namesake plus 109. For example, blue060 goes from 2132084691 to 2132084800, and
     * yellow080 goes from 2132084784 to 2132084893. That offset holds only while both groups list
     * the same names in the same order.
     */
    public static int textStyle_header1 = 2132084785;
    public static int textStyle_header1_black = 2132084786;
    public static int textStyle_header1_black_a15 = 2132084787;
    public static int textStyle_header1_black_a80 = 2132084788;
    public static int textStyle_header1_blue010 = 2132084789;
    public static int textStyle_header1_blue020 = 2132084790;
    public static int textStyle_header1_blue020_a15 = 2132084791;
    public static int textStyle_header1_blue020_a25 = 2132084792;
    public static int textStyle_header1_blue020_a50 = 2132084793;
    public static int textStyle_header1_blue030 = 2132084794;
    public static int textStyle_header1_blue040 = 2132084795;
    public static int textStyle_header1_blue040_a10 = 2132084796;
    public static int textStyle_header1_blue050 = 2132084797;
    public static int textStyle_header1_blue050_a30 = 2132084798;
    public static int textStyle_header1_blue050_a70 = 2132084799;
    public static int textStyle_header1_blue060 = 2132084800;
    public static int textStyle_header1_blue060_a30 = 2132084801;
    public static int textStyle_header1_blue070 = 2132084802;
    public static int textStyle_header1_blue080 = 2132084803;
    public static int textStyle_header1_coral010 = 2132084804;
    public static int textStyle_header1_coral020 = 2132084805;
    public static int textStyle_header1_coral030 = 2132084806;
    public static int textStyle_header1_coral040 = 2132084807;
    public static int textStyle_header1_coral050 = 2132084808;
    public static int textStyle_header1_coral060 = 2132084809;
    public static int textStyle_header1_coral070 = 2132084810;
    public static int textStyle_header1_coral080 = 2132084811;
    public static int textStyle_header1_disablePlaceholder = 2132084812;
    public static int textStyle_header1_elecle = 2132084813;
    public static int textStyle_header1_grey005 = 2132084814;
    public static int textStyle_header1_grey010 = 2132084815;
    public static int textStyle_header1_grey020 = 2132084816;
    public static int textStyle_header1_grey025 = 2132084817;
    public static int textStyle_header1_grey030 = 2132084818;
    public static int textStyle_header1_grey030_a05 = 2132084819;
    public static int textStyle_header1_grey030_a25 = 2132084820;
    public static int textStyle_header1_grey030_a30 = 2132084821;
    public static int textStyle_header1_grey040 = 2132084822;
    public static int textStyle_header1_grey040_a60 = 2132084823;
    public static int textStyle_header1_grey040_a90 = 2132084824;
    public static int textStyle_header1_grey045 = 2132084825;
    public static int textStyle_header1_grey045_a30 = 2132084826;
    public static int textStyle_header1_grey048 = 2132084827;
    public static int textStyle_header1_grey050 = 2132084828;
    public static int textStyle_header1_grey050_a30 = 2132084829;
    public static int textStyle_header1_grey060 = 2132084830;
    public static int textStyle_header1_grey060_a30 = 2132084831;
    public static int textStyle_header1_grey070 = 2132084832;
    public static int textStyle_header1_grey070_a05 = 2132084833;
    public static int textStyle_header1_grey070_a10 = 2132084834;
    public static int textStyle_header1_grey070_a50 = 2132084835;
    public static int textStyle_header1_grey070_a85 = 2132084836;
    public static int textStyle_header1_grey080 = 2132084837;
    public static int textStyle_header1_grey080_a50 = 2132084838;
    public static int textStyle_header1_grey080_a75 = 2132084839;
    public static int textStyle_header1_initial = 2132084840;
    public static int textStyle_header1_navy010 = 2132084841;
    public static int textStyle_header1_navy020 = 2132084842;
    public static int textStyle_header1_navy030 = 2132084843;
    public static int textStyle_header1_navy040 = 2132084844;
    public static int textStyle_header1_navy050 = 2132084845;
    public static int textStyle_header1_navy060 = 2132084846;
    public static int textStyle_header1_navy070 = 2132084847;
    public static int textStyle_header1_navy080 = 2132084848;
    public static int textStyle_header1_navy080_a10 = 2132084849;
    public static int textStyle_header1_navy080_a80 = 2132084850;
    public static int textStyle_header1_primary = 2132084851;
    public static int textStyle_header1_red010 = 2132084852;
    public static int textStyle_header1_red020 = 2132084853;
    public static int textStyle_header1_red030 = 2132084854;
    public static int textStyle_header1_red040 = 2132084855;
    public static int textStyle_header1_red050 = 2132084856;
    public static int textStyle_header1_red060 = 2132084857;
    public static int textStyle_header1_red070 = 2132084858;
    public static int textStyle_header1_red080 = 2132084859;
    public static int textStyle_header1_secondary = 2132084860;
    public static int textStyle_header1_selector = 2132084861;
    public static int textStyle_header1_selector_checkedBlue050 = 2132084862;
    public static int textStyle_header1_selector_checkedPrimary = 2132084863;
    public static int textStyle_header1_selector_enabledBlue050 = 2132084864;
    public static int textStyle_header1_selector_enabledPrimary = 2132084865;
    public static int textStyle_header1_selector_enabledSecondary = 2132084866;
    public static int textStyle_header1_selector_enabledWhite = 2132084867;
    public static int textStyle_header1_semantic_noti_red = 2132084868;
    public static int textStyle_header1_mellevo = 2132084869;
    public static int textStyle_header1_mellevo_a30 = 2132084870;
    public static int textStyle_header1_socarbusiness050 = 2132084871;
    public static int textStyle_header1_socarbusiness_sub = 2132084872;
    public static int textStyle_header1_socarmyzone050 = 2132084873;
    public static int textStyle_header1_socarplan050 = 2132084874;
    public static int textStyle_header1_socarplan_sub = 2132084875;
    public static int textStyle_header1_tada = 2132084876;
    public static int textStyle_header1_temp_color002 = 2132084877;
    public static int textStyle_header1_temp_color003 = 2132084878;
    public static int textStyle_header1_tertiary = 2132084879;
    public static int textStyle_header1_white = 2132084880;
    public static int textStyle_header1_white_a25 = 2132084881;
    public static int textStyle_header1_white_a50 = 2132084882;
    public static int textStyle_header1_white_a70 = 2132084883;
    public static int textStyle_header1_white_a80 = 2132084884;
    public static int textStyle_header1_yellow010 = 2132084885;
    public static int textStyle_header1_yellow020 = 2132084886;
    public static int textStyle_header1_yellow030 = 2132084887;
    public static int textStyle_header1_yellow040 = 2132084888;
    public static int textStyle_header1_yellow050 = 2132084889;
    public static int textStyle_header1_yellow060 = 2132084890;
    public static int textStyle_header1_yellow060_a10 = 2132084891;
    public static int textStyle_header1_yellow070 = 2132084892;
    public static int textStyle_header1_yellow080 = 2132084893;
    /**
     * The bare header2 name is 2132084894, which is 109 above the bare header1 name because
     * header1 is 109 long. From header1 to header2 the offset is 109 up to disablePlaceholder
     * (2132084812 to 2132084921). After that it becomes 110, because of the extra name that
     * follows.
     */
    public static int textStyle_header2 = 2132084894;
    public static int textStyle_header2_black = 2132084895;
    public static int textStyle_header2_black_a15 = 2132084896;
    public static int textStyle_header2_black_a80 = 2132084897;
    public static int textStyle_header2_blue010 = 2132084898;
    public static int textStyle_header2_blue020 = 2132084899;
    public static int textStyle_header2_blue020_a15 = 2132084900;
    public static int textStyle_header2_blue020_a25 = 2132084901;
    public static int textStyle_header2_blue020_a50 = 2132084902;
    public static int textStyle_header2_blue030 = 2132084903;
    public static int textStyle_header2_blue040 = 2132084904;
    public static int textStyle_header2_blue040_a10 = 2132084905;
    public static int textStyle_header2_blue050 = 2132084906;
    public static int textStyle_header2_blue050_a30 = 2132084907;
    public static int textStyle_header2_blue050_a70 = 2132084908;
    public static int textStyle_header2_blue060 = 2132084909;
    public static int textStyle_header2_blue060_a30 = 2132084910;
    public static int textStyle_header2_blue070 = 2132084911;
    public static int textStyle_header2_blue080 = 2132084912;
    public static int textStyle_header2_coral010 = 2132084913;
    public static int textStyle_header2_coral020 = 2132084914;
    public static int textStyle_header2_coral030 = 2132084915;
    public static int textStyle_header2_coral040 = 2132084916;
    public static int textStyle_header2_coral050 = 2132084917;
    public static int textStyle_header2_coral060 = 2132084918;
    public static int textStyle_header2_coral070 = 2132084919;
    public static int textStyle_header2_coral080 = 2132084920;
    public static int textStyle_header2_disablePlaceholder = 2132084921;
    /**
     * Of the groups shown, only header2 has this name. That makes header2 110 ids long against
     * header1's 109. Every header2 name that sorts after it sits 110 above its header1 namesake,
     * e.g. elecle at 2132084813 and 2132084923. Adding or removing a name like this shifts every
     * later id in its group and in all following groups by one, so arithmetic between groups has
     * to allow for it.
     */
    public static int textStyle_header2_drivingmodePrimary = 2132084922;
    public static int textStyle_header2_elecle = 2132084923;
    public static int textStyle_header2_grey005 = 2132084924;
    public static int textStyle_header2_grey010 = 2132084925;
    public static int textStyle_header2_grey020 = 2132084926;
    public static int textStyle_header2_grey025 = 2132084927;
    public static int textStyle_header2_grey030 = 2132084928;
    public static int textStyle_header2_grey030_a05 = 2132084929;
    public static int textStyle_header2_grey030_a25 = 2132084930;
    public static int textStyle_header2_grey030_a30 = 2132084931;
    public static int textStyle_header2_grey040 = 2132084932;
    public static int textStyle_header2_grey040_a60 = 2132084933;
    public static int textStyle_header2_grey040_a90 = 2132084934;
    public static int textStyle_header2_grey045 = 2132084935;
    public static int textStyle_header2_grey045_a30 = 2132084936;
    public static int textStyle_header2_grey048 = 2132084937;
    public static int textStyle_header2_grey050 = 2132084938;
    public static int textStyle_header2_grey050_a30 = 2132084939;
    public static int textStyle_header2_grey060 = 2132084940;
    public static int textStyle_header2_grey060_a30 = 2132084941;
    public static int textStyle_header2_grey070 = 2132084942;
    public static int textStyle_header2_grey070_a05 = 2132084943;
    public static int textStyle_header2_grey070_a10 = 2132084944;
    public static int textStyle_header2_grey070_a50 = 2132084945;
    public static int textStyle_header2_grey070_a85 = 2132084946;
    public static int textStyle_header2_grey080 = 2132084947;
    public static int textStyle_header2_grey080_a50 = 2132084948;
    public static int textStyle_header2_grey080_a75 = 2132084949;
    public static int textStyle_header2_initial = 2132084950;
    public static int textStyle_header2_navy010 = 2132084951;
    public static int textStyle_header2_navy020 = 2132084952;
    public static int textStyle_header2_navy030 = 2132084953;
    public static int textStyle_header2_navy040 = 2132084954;
    public static int textStyle_header2_navy050 = 2132084955;
    public static int textStyle_header2_navy060 = 2132084956;
    public static int textStyle_header2_navy070 = 2132084957;
    public static int textStyle_header2_navy080 = 2132084958;
    public static int textStyle_header2_navy080_a10 = 2132084959;
    public static int textStyle_header2_navy080_a80 = 2132084960;
    public static int textStyle_header2_primary = 2132084961;
    public static int textStyle_header2_red010 = 2132084962;
    public static int textStyle_header2_red020 = 2132084963;
    public static int textStyle_header2_red030 = 2132084964;
    public static int textStyle_header2_red040 = 2132084965;
    public static int textStyle_header2_red050 = 2132084966;
    public static int textStyle_header2_red060 = 2132084967;
    public static int textStyle_header2_red070 = 2132084968;
    public static int textStyle_header2_red080 = 2132084969;
    public static int textStyle_header2_secondary = 2132084970;
    public static int textStyle_header2_selector = 2132084971;
    public static int textStyle_header2_selector_checkedBlue050 = 2132084972;
    public static int textStyle_header2_selector_checkedPrimary = 2132084973;
    public static int textStyle_header2_selector_enabledBlue050 = 2132084974;
    public static int textStyle_header2_selector_enabledPrimary = 2132084975;
    public static int textStyle_header2_selector_enabledSecondary = 2132084976;
    public static int textStyle_header2_selector_enabledWhite = 2132084977;
    public static int textStyle_header2_semantic_noti_red = 2132084978;
    public static int textStyle_header2_mellevo = 2132084979;
    public static int textStyle_header2_mellevo_a30 = 2132084980;
    public static int textStyle_header2_socarbusiness050 = 2132084981;
    public static int textStyle_header2_socarbusiness_sub = 2132084982;
    public static int textStyle_header2_socarmyzone050 = 2132084983;
    public static int textStyle_header2_socarplan050 = 2132084984;
    public static int textStyle_header2_socarplan_sub = 2132084985;
    public static int textStyle_header2_tada = 2132084986;
    public static int textStyle_header2_temp_color002 = 2132084987;
    public static int textStyle_header2_temp_color003 = 2132084988;
    public static int textStyle_header2_tertiary = 2132084989;
    public static int textStyle_header2_white = 2132084990;
    public static int textStyle_header2_white_a25 = 2132084991;
    public static int textStyle_header2_white_a50 = 2132084992;
    public static int textStyle_header2_white_a70 = 2132084993;
    public static int textStyle_header2_white_a80 = 2132084994;
    public static int textStyle_header2_yellow010 = 2132084995;
    public static int textStyle_header2_yellow020 = 2132084996;
    public static int textStyle_header2_yellow030 = 2132084997;
    public static int textStyle_header2_yellow040 = 2132084998;
    public static int textStyle_header2_yellow050 = 2132084999;
    public static int textStyle_header2_yellow060 = 2132085000;
    public static int textStyle_header2_yellow060_a10 = 2132085001;
    public static int textStyle_header2_yellow070 = 2132085002;
    public static int textStyle_header2_yellow080 = 2132085003;
    /**
     * The bare header3 name is 2132085004. That is 110 above the bare header2 name, since header2
     * is 110 long, and 219 above the bare header1 name (109 plus 110). Because header3 has no
     * drivingmodePrimary, the offset from header2 is 110 only up to disablePlaceholder (2132084921
     * to 2132085031). It drops to 109 after that, e.g. grey070_a10 at 2132084944 and 2132085053.
     * An id should therefore be read from its field, never computed from another group's id.
     */
    public static int textStyle_header3 = 2132085004;
    public static int textStyle_header3_black = 2132085005;
    public static int textStyle_header3_black_a15 = 2132085006;
    public static int textStyle_header3_black_a80 = 2132085007;
    public static int textStyle_header3_blue010 = 2132085008;
    public static int textStyle_header3_blue020 = 2132085009;
    public static int textStyle_header3_blue020_a15 = 2132085010;
    public static int textStyle_header3_blue020_a25 = 2132085011;
    public static int textStyle_header3_blue020_a50 = 2132085012;
    public static int textStyle_header3_blue030 = 2132085013;
    public static int textStyle_header3_blue040 = 2132085014;
    public static int textStyle_header3_blue040_a10 = 2132085015;
    public static int textStyle_header3_blue050 = 2132085016;
    public static int textStyle_header3_blue050_a30 = 2132085017;
    public static int textStyle_header3_blue050_a70 = 2132085018;
    public static int textStyle_header3_blue060 = 2132085019;
    public static int textStyle_header3_blue060_a30 = 2132085020;
    public static int textStyle_header3_blue070 = 2132085021;
    public static int textStyle_header3_blue080 = 2132085022;
    public static int textStyle_header3_coral010 = 2132085023;
    public static int textStyle_header3_coral020 = 2132085024;
    public static int textStyle_header3_coral030 = 2132085025;
    public static int textStyle_header3_coral040 = 2132085026;
    public static int textStyle_header3_coral050 = 2132085027;
    public static int textStyle_header3_coral060 = 2132085028;
    public static int textStyle_header3_coral070 = 2132085029;
    public static int textStyle_header3_coral080 = 2132085030;
    public static int textStyle_header3_disablePlaceholder = 2132085031;
    public static int textStyle_header3_elecle = 2132085032;
    public static int textStyle_header3_grey005 = 2132085033;
    public static int textStyle_header3_grey010 = 2132085034;
    public static int textStyle_header3_grey020 = 2132085035;
    public static int textStyle_header3_grey025 = 2132085036;
    public static int textStyle_header3_grey030 = 2132085037;
    public static int textStyle_header3_grey030_a05 = 2132085038;
    public static int textStyle_header3_grey030_a25 = 2132085039;
    public static int textStyle_header3_grey030_a30 = 2132085040;
    public static int textStyle_header3_grey040 = 2132085041;
    public static int textStyle_header3_grey040_a60 = 2132085042;
    public static int textStyle_header3_grey040_a90 = 2132085043;
    public static int textStyle_header3_grey045 = 2132085044;
    public static int textStyle_header3_grey045_a30 = 2132085045;
    public static int textStyle_header3_grey048 = 2132085046;
    public static int textStyle_header3_grey050 = 2132085047;
    public static int textStyle_header3_grey050_a30 = 2132085048;
    public static int textStyle_header3_grey060 = 2132085049;
    public static int textStyle_header3_grey060_a30 = 2132085050;
    public static int textStyle_header3_grey070 = 2132085051;
    public static int textStyle_header3_grey070_a05 = 2132085052;
    public static int textStyle_header3_grey070_a10 = 2132085053;
}
