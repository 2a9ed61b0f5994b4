package app.resources4;

// Integer resource identifiers for the app's text styles and for windowTitleStyle.
public final class TextStyleIds {
    /**
     * Every value here follows the Android 0xPPTTEEEE resource ID layout. 0x7f is the app's own
     * package byte, 0x15 is the type byte shared by every field in this class, and the low 16 bits
     * are the entry index. For example, 0x7f150be2 is entry 0x0be2, which is 3042.
     */
    public static int textStyle_title1_selector_enabledBlue050 = 0x7f150be2;
    public static int textStyle_title1_selector_enabledPrimary = 0x7f150be3;
    public static int textStyle_title1_selector_enabledSecondary = 0x7f150be4;
    public static int textStyle_title1_selector_enabledWhite = 0x7f150be5;
    public static int textStyle_title1_semantic_noti_red = 0x7f150be6;
    public static int textStyle_title1_mellevo = 0x7f150be7;
    public static int textStyle_title1_mellevo_a30 = 0x7f150be8;
    /**
     * The ASCII ordering puts an underscore (0x5F) before any lowercase letter. That is why mellevo
     * and mellevo_a30 come before socarbusiness050, and socarbusiness050 before socarbusiness_sub.
     */
    public static int textStyle_title1_socarbusiness050 = 0x7f150be9;
    public static int textStyle_title1_socarbusiness_sub = 0x7f150bea;
    public static int textStyle_title1_socarmyzone050 = 0x7f150beb;
    public static int textStyle_title1_socarplan050 = 0x7f150bec;
    public static int textStyle_title1_socarplan_sub = 0x7f150bed;
    public static int textStyle_title1_tada = 0x7f150bee;
    public static int textStyle_title1_temp_color002 = 0x7f150bef;
    public static int textStyle_title1_temp_color003 = 0x7f150bf0;
    public static int textStyle_title1_tertiary = 0x7f150bf1;
    public static int textStyle_title1_white = 0x7f150bf2;
    public static int textStyle_title1_white_a25 = 0x7f150bf3;
    public static int textStyle_title1_white_a50 = 0x7f150bf4;
    public static int textStyle_title1_white_a70 = 0x7f150bf5;
    public static int textStyle_title1_white_a80 = 0x7f150bf6;
    public static int textStyle_title1_yellow010 = 0x7f150bf7;
    public static int textStyle_title1_yellow020 = 0x7f150bf8;
    public static int textStyle_title1_yellow030 = 0x7f150bf9;
    public static int textStyle_title1_yellow040 = 0x7f150bfa;
    public static int textStyle_title1_yellow050 = 0x7f150bfb;
    public static int textStyle_title1_yellow060 = 0x7f150bfc;
    public static int textStyle_title1_yellow060_a10 = 0x7f150bfd;
    public static int textStyle_title1_yellow070 = 0x7f150bfe;
    /**
     * This entry ends at 0x0bff, and the next one carries into 0x0c00. The third byte of the ID
     * changes here, so code must not treat that byte as a per-group marker.
     */
    public static int textStyle_title1_yellow080 = 0x7f150bff;
    /**
     * The title2 group starts at entry 0x0c00 and ends at 0x0c6d, which makes 110 consecutive
     * entries. Like the other groups, the bare name sorts before all of its suffixed variants.
     */
    public static int textStyle_title2 = 0x7f150c00;
    public static int textStyle_title2_black = 0x7f150c01;
    public static int textStyle_title2_black_a15 = 0x7f150c02;
    public static int textStyle_title2_black_a80 = 0x7f150c03;
    public static int textStyle_title2_blue010 = 0x7f150c04;
    public static int textStyle_title2_blue020 = 0x7f150c05;
    public static int textStyle_title2_blue020_a15 = 0x7f150c06;
    public static int textStyle_title2_blue020_a25 = 0x7f150c07;
    public static int textStyle_title2_blue020_a50 = 0x7f150c08;
    public static int textStyle_title2_blue030 = 0x7f150c09;
    public static int textStyle_title2_blue040 = 0x7f150c0a;
    public static int textStyle_title2_blue040_a10 = 0x7f150c0b;
    public static int textStyle_title2_blue050 = 0x7f150c0c;
    public static int textStyle_title2_blue050_a30 = 0x7f150c0d;
    public static int textStyle_title2_blue050_a70 = 0x7f150c0e;
    public static int textStyle_title2_blue060 = 0x7f150c0f;
    public static int textStyle_title2_blue060_a30 = 0x7f150c10;
    public static int textStyle_title2_blue070 = 0x7f150c11;
    public static int textStyle_title2_blue080 = 0x7f150c12;
    public static int textStyle_title2_coral010 = 0x7f150c13;
    public static int textStyle_title2_coral020 = 0x7f150c14;
    public static int textStyle_title2_coral030 = 0x7f150c15;
    public static int textStyle_title2_coral040 = 0x7f150c16;
    public static int textStyle_title2_coral050 = 0x7f150c17;
    public static int textStyle_title2_coral060 = 0x7f150c18;
    public static int textStyle_title2_coral070 = 0x7f150c19;
    public static int textStyle_title2_coral080 = 0x7f150c1a;
    public static int textStyle_title2_disablePlaceholder = 0x7f150c1b;
    /**
     * drivingmodePrimary appears only in the title2 group. That extra entry is why title2 holds
     * 110 entries while title3 and title4 each hold 109. Offsets between matching styles therefore
     * differ from group to group.
     */
    public static int textStyle_title2_drivingmodePrimary = 0x7f150c1c;
    public static int textStyle_title2_elecle = 0x7f150c1d;
    public static int textStyle_title2_grey005 = 0x7f150c1e;
    public static int textStyle_title2_grey010 = 0x7f150c1f;
    public static int textStyle_title2_grey020 = 0x7f150c20;
    public static int textStyle_title2_grey025 = 0x7f150c21;
    public static int textStyle_title2_grey030 = 0x7f150c22;
    public static int textStyle_title2_grey030_a05 = 0x7f150c23;
    public static int textStyle_title2_grey030_a25 = 0x7f150c24;
    public static int textStyle_title2_grey030_a30 = 0x7f150c25;
    public static int textStyle_title2_grey040 = 0x7f150c26;
    public static int textStyle_title2_grey040_a60 = 0x7f150c27;
    public static int textStyle_title2_grey040_a90 = 0x7f150c28;
    public static int textStyle_title2_grey045 = 0x7f150c29;
    public static int textStyle_title2_grey045_a30 = 0x7f150c2a;
    public static int textStyle_title2_grey048 = 0x7f150c2b;
    public static int textStyle_title2_grey050 = 0x7f150c2c;
    public static int textStyle_title2_grey050_a30 = 0x7f150c2d;
    public static int textStyle_title2_grey060 = 0x7f150c2e;
    public static int textStyle_title2_grey060_a30 = 0x7f150c2f;
    public static int textStyle_title2_grey070 = 0x7f150c30;
    public static int textStyle_title2_grey070_a05 = 0x7f150c31;
    public static int textStyle_title2_grey070_a10 = 0x7f150c32;
    public static int textStyle_title2_grey070_a50 = 0x7f150c33;
    public static int textStyle_title2_grey070_a85 = 0x7f150c34;
    public static int textStyle_title2_grey080 = 0x7f150c35;
    public static int textStyle_title2_grey080_a50 = 0x7f150c36;
    public static int textStyle_title2_grey080_a75 = 0x7f150c37;
    public static int textStyle_title2_initial = 0x7f150c38;
    public static int textStyle_title2_navy010 = 0x7f150c39;
    public static int textStyle_title2_navy020 = 0x7f150c3a;
    public static int textStyle_title2_navy030 = 0x7f150c3b;
    public static int textStyle_title2_navy040 = 0x7f150c3c;
    public static int textStyle_title2_navy050 = 0x7f150c3d;
    public static int textStyle_title2_navy060 = 0x7f150c3e;
    public static int textStyle_title2_navy070 = 0x7f150c3f;
    public static int textStyle_title2_navy080 = 0x7f150c40;
    public static int textStyle_title2_navy080_a10 = 0x7f150c41;
    public static int textStyle_title2_navy080_a80 = 0x7f150c42;
    public static int textStyle_title2_primary = 0x7f150c43;
    public static int textStyle_title2_red010 = 0x7f150c44;
    public static int textStyle_title2_red020 = 0x7f150c45;
    public static int textStyle_title2_red030 = 0x7f150c46;
    public static int textStyle_title2_red040 = 0x7f150c47;
    public static int textStyle_title2_red050 = 0x7f150c48;
    public static int textStyle_title2_red060 = 0x7f150c49;
    public static int textStyle_title2_red070 = 0x7f150c4a;
    public static int textStyle_title2_red080 = 0x7f150c4b;
    public static int textStyle_title2_secondary = 0x7f150c4c;
    /**
     * A name that is a prefix of another sorts first, so selector takes the index just before
     * selector_checkedBlue050. The checked variants precede the enabled ones because 'c' sorts
     * before 'e'.
     */
    public static int textStyle_title2_selector = 0x7f150c4d;
    public static int textStyle_title2_selector_checkedBlue050 = 0x7f150c4e;
    public static int textStyle_title2_selector_checkedPrimary = 0x7f150c4f;
    public static int textStyle_title2_selector_enabledBlue050 = 0x7f150c50;
    public static int textStyle_title2_selector_enabledPrimary = 0x7f150c51;
    public static int textStyle_title2_selector_enabledSecondary = 0x7f150c52;
    public static int textStyle_title2_selector_enabledWhite = 0x7f150c53;
    public static int textStyle_title2_semantic_noti_red = 0x7f150c54;
    public static int textStyle_title2_mellevo = 0x7f150c55;
    public static int textStyle_title2_mellevo_a30 = 0x7f150c56;
    public static int textStyle_title2_socarbusiness050 = 0x7f150c57;
    public static int textStyle_title2_socarbusiness_sub = 0x7f150c58;
    public static int textStyle_title2_socarmyzone050 = 0x7f150c59;
    public static int textStyle_title2_socarplan050 = 0x7f150c5a;
    public static int textStyle_title2_socarplan_sub = 0x7f150c5b;
    public static int textStyle_title2_tada = 0x7f150c5c;
    public static int textStyle_title2_temp_color002 = 0x7f150c5d;
    public static int textStyle_title2_temp_color003 = 0x7f150c5e;
    public static int textStyle_title2_tertiary = 0x7f150c5f;
    public static int textStyle_title2_white = 0x7f150c60;
    public static int textStyle_title2_white_a25 = 0x7f150c61;
    public static int textStyle_title2_white_a50 = 0x7f150c62;
    public static int textStyle_title2_white_a70 = 0x7f150c63;
    public static int textStyle_title2_white_a80 = 0x7f150c64;
    public static int textStyle_title2_yellow010 = 0x7f150c65;
    public static int textStyle_title2_yellow020 = 0x7f150c66;
    public static int textStyle_title2_yellow030 = 0x7f150c67;
    public static int textStyle_title2_yellow040 = 0x7f150c68;
    public static int textStyle_title2_yellow050 = 0x7f150c69;
    public static int textStyle_title2_yellow060 = 0x7f150c6a;
    public static int textStyle_title2_yellow060_a10 = 0x7f150c6b;
    public static int textStyle_title2_yellow070 = 0x7f150c6c;
    public static int textStyle_title2_yellow080 = 0x7f150c6d;
    /**
     * The title3 group runs from 0x0c6e to 0x0cda. That is 0x0cda - 0x0c6e + 1 = 109 entries. The
     * first title3 entry directly follows title2_yellow080 at 0x0c6d.
     */
    public static int textStyle_title3 = 0x7f150c6e;
    public static int textStyle_title3_black = 0x7f150c6f;
    public static int textStyle_title3_black_a15 = 0x7f150c70;
    public static int textStyle_title3_black_a80 = 0x7f150c71;
    public static int textStyle_title3_blue010 = 0x7f150c72;
    public static int textStyle_title3_blue020 = 0x7f150c73;
    public static int textStyle_title3_blue020_a15 = 0x7f150c74;
    public static int textStyle_title3_blue020_a25 = 0x7f150c75;
    public static int textStyle_title3_blue020_a50 = 0x7f150c76;
    public static int textStyle_title3_blue030 = 0x7f150c77;
    public static int textStyle_title3_blue040 = 0x7f150c78;
    public static int textStyle_title3_blue040_a10 = 0x7f150c79;
    public static int textStyle_title3_blue050 = 0x7f150c7a;
    public static int textStyle_title3_blue050_a30 = 0x7f150c7b;
    public static int textStyle_title3_blue050_a70 = 0x7f150c7c;
    public static int textStyle_title3_blue060 = 0x7f150c7d;
    public static int textStyle_title3_blue060_a30 = 0x7f150c7e;
    public static int textStyle_title3_blue070 = 0x7f150c7f;
    public static int textStyle_title3_blue080 = 0x7f150c80;
    public static int textStyle_title3_coral010 = 0x7f150c81;
    public static int textStyle_title3_coral020 = 0x7f150c82;
    public static int textStyle_title3_coral030 = 0x7f150c83;
    public static int textStyle_title3_coral040 = 0x7f150c84;
    public static int textStyle_title3_coral050 = 0x7f150c85;
    public static int textStyle_title3_coral060 = 0x7f150c86;
    public static int textStyle_title3_coral070 = 0x7f150c87;
    public static int textStyle_title3_coral080 = 0x7f150c88;
    /**
     * In title3, elecle directly follows disablePlaceholder. In title2 the same two names are one
     * index further apart, with drivingmodePrimary between them. The same suffix therefore does
     * not sit at a fixed distance from the group's first entry.
     */
    public static int textStyle_title3_disablePlaceholder = 0x7f150c89;
    public static int textStyle_title3_elecle = 0x7f150c8a;
    public static int textStyle_title3_grey005 = 0x7f150c8b;
    public static int textStyle_title3_grey010 = 0x7f150c8c;
    public static int textStyle_title3_grey020 = 0x7f150c8d;
    public static int textStyle_title3_grey025 = 0x7f150c8e;
    public static int textStyle_title3_grey030 = 0x7f150c8f;
    public static int textStyle_title3_grey030_a05 = 0x7f150c90;
    public static int textStyle_title3_grey030_a25 = 0x7f150c91;
    public static int textStyle_title3_grey030_a30 = 0x7f150c92;
    public static int textStyle_title3_grey040 = 0x7f150c93;
    public static int textStyle_title3_grey040_a60 = 0x7f150c94;
    public static int textStyle_title3_grey040_a90 = 0x7f150c95;
    public static int textStyle_title3_grey045 = 0x7f150c96;
    public static int textStyle_title3_grey045_a30 = 0x7f150c97;
    public static int textStyle_title3_grey048 = 0x7f150c98;
    public static int textStyle_title3_grey050 = 0x7f150c99;
    public static int textStyle_title3_grey050_a30 = 0x7f150c9a;
    public static int textStyle_title3_grey060 = 0x7f150c9b;
    public static int textStyle_title3_grey060_a30 = 0x7f150c9c;
    public static int textStyle_title3_grey070 = 0x7f150c9d;
    public static int textStyle_title3_grey070_a05 = 0x7f150c9e;
    public static int textStyle_title3_grey070_a10 = 0x7f150c9f;
    public static int textStyle_title3_grey070_a50 = 0x7f150ca0;
    public static int textStyle_title3_grey070_a85 = 0x7f150ca1;
    public static int textStyle_title3_grey080 = 0x7f150ca2;
    public static int textStyle_title3_grey080_a50 = 0x7f150ca3;
    public static int textStyle_title3_grey080_a75 = 0x7f150ca4;
    public static int textStyle_title3_initial = 0x7f150ca5;
    public static int textStyle_title3_navy010 = 0x7f150ca6;
    public static int textStyle_title3_navy020 = 0x7f150ca7;
    public static int textStyle_title3_navy030 = 0x7f150ca8;
    public static int textStyle_title3_navy040 = 0x7f150ca9;
    public static int textStyle_title3_navy050 = 0x7f150caa;
    public static int textStyle_title3_navy060 = 0x7f150cab;
    public static int textStyle_title3_navy070 = 0x7f150cac;
    public static int textStyle_title3_navy080 = 0x7f150cad;
    public static int textStyle_title3_navy080_a10 = 0x7f150cae;
    public static int textStyle_title3_navy080_a80 = 0x7f150caf;
    public static int textStyle_title3_primary = 0x7f150cb0;
    public static int textStyle_title3_red010 = 0x7f150cb1;
    public static int textStyle_title3_red020 = 0x7f150cb2;
    public static int textStyle_title3_red030 = 0x7f150cb3;
    public static int textStyle_title3_red040 = 0x7f150cb4;
    public static int textStyle_title3_red050 = 0x7f150cb5;
    public static int textStyle_title3_red060 = 0x7f150cb6;
    public static int textStyle_title3_red070 = 0x7f150cb7;
    public static int textStyle_title3_red080 = 0x7f150cb8;
    public static int textStyle_title3_secondary = 0x7f150cb9;
    public static int textStyle_title3_selector = 0x7f150cba;
    public static int textStyle_title3_selector_checkedBlue050 = 0x7f150cbb;
    public static int textStyle_title3_selector_checkedPrimary = 0x7f150cbc;
    public static int textStyle_title3_selector_enabledBlue050 = 0x7f150cbd;
    public static int textStyle_title3_selector_enabledPrimary = 0x7f150cbe;
    public static int textStyle_title3_selector_enabledSecondary = 0x7f150cbf;
    public static int textStyle_title3_selector_enabledWhite = 0x7f150cc0;
    public static int textStyle_title3_semantic_noti_red = 0x7f150cc1;
    public static int textStyle_title3_mellevo = 0x7f150cc2;
    public static int textStyle_title3_mellevo_a30 = 0x7f150cc3;
    public static int textStyle_title3_socarbusiness050 = 0x7f150cc4;
    public static int textStyle_title3_socarbusiness_sub = 0x7f150cc5;
    public static int textStyle_title3_socarmyzone050 = 0x7f150cc6;
    public static int textStyle_title3_socarplan050 = 0x7f150cc7;
    public static int textStyle_title3_socarplan_sub = 0x7f150cc8;
    public static int textStyle_title3_tada = 0x7f150cc9;
    public static int textStyle_title3_temp_color002 = 0x7f150cca;
    public static int textStyle_title3_temp_color003 = 0x7f150ccb;
    public static int textStyle_title3_tertiary = 0x7f150ccc;
    public static int textStyle_title3_white = 0x7f150ccd;
    public static int textStyle_title3_white_a25 = 0x7f150cce;
    public static int textStyle_title3_white_a50 = 0x7f150ccf;
    public static int textStyle_title3_white_a70 = 0x7f150cd0;
    public static int textStyle_title3_white_a80 = 0x7f150cd1;
    public static int textStyle_title3_yellow010 = 0x7f150cd2;
    public static int textStyle_title3_yellow020 = 0x7f150cd3;
    public static int textStyle_title3_yellow030 = 0x7f150cd4;
    public static int textStyle_title3_yellow040 = 0x7f150cd5;
    public static int textStyle_title3_yellow050 = 0x7f150cd6;
    public static int textStyle_title3_yellow060 = 0x7f150cd7;
    public static int textStyle_title3_yellow060_a10 = 0x7f150cd8;
    public static int textStyle_title3_yellow070 = 0x7f150cd9;
    public static int textStyle_title3_yellow080 = 0x7f150cda;
    /**
     * The title4 group runs from 0x0cdb to 0x0d47, which is 109 entries. It has the same suffix
     * list as title3, so each title4 ID is exactly 0x6d, or 109, above the matching title3 ID. For
     * example, 0x7f150c6e + 0x6d = 0x7f150cdb.
     */
    public static int textStyle_title4 = 0x7f150cdb;
    public static int textStyle_title4_black = 0x7f150cdc;
    public static int textStyle_title4_black_a15 = 0x7f150cdd;
    public static int textStyle_title4_black_a80 = 0x7f150cde;
    public static int textStyle_title4_blue010 = 0x7f150cdf;
    public static int textStyle_title4_blue020 = 0x7f150ce0;
    public static int textStyle_title4_blue020_a15 = 0x7f150ce1;
    public static int textStyle_title4_blue020_a25 = 0x7f150ce2;
    public static int textStyle_title4_blue020_a50 = 0x7f150ce3;
    public static int textStyle_title4_blue030 = 0x7f150ce4;
    public static int textStyle_title4_blue040 = 0x7f150ce5;
    public static int textStyle_title4_blue040_a10 = 0x7f150ce6;
    public static int textStyle_title4_blue050 = 0x7f150ce7;
    public static int textStyle_title4_blue050_a30 = 0x7f150ce8;
    public static int textStyle_title4_blue050_a70 = 0x7f150ce9;
    public static int textStyle_title4_blue060 = 0x7f150cea;
    public static int textStyle_title4_blue060_a30 = 0x7f150ceb;
    public static int textStyle_title4_blue070 = 0x7f150cec;
    public static int textStyle_title4_blue080 = 0x7f150ced;
    public static int textStyle_title4_coral010 = 0x7f150cee;
    public static int textStyle_title4_coral020 = 0x7f150cef;
    public static int textStyle_title4_coral030 = 0x7f150cf0;
    public static int textStyle_title4_coral040 = 0x7f150cf1;
    public static int textStyle_title4_coral050 = 0x7f150cf2;
    public static int textStyle_title4_coral060 = 0x7f150cf3;
    public static int textStyle_title4_coral070 = 0x7f150cf4;
    public static int textStyle_title4_coral080 = 0x7f150cf5;
    public static int textStyle_title4_disablePlaceholder = 0x7f150cf6;
    public static int textStyle_title4_elecle = 0x7f150cf7;
    public static int textStyle_title4_grey005 = 0x7f150cf8;
    public static int textStyle_title4_grey010 = 0x7f150cf9;
    public static int textStyle_title4_grey020 = 0x7f150cfa;
    public static int textStyle_title4_grey025 = 0x7f150cfb;
    public static int textStyle_title4_grey030 = 0x7f150cfc;
    public static int textStyle_title4_grey030_a05 = 0x7f150cfd;
    public static int textStyle_title4_grey030_a25 = 0x7f150cfe;
    public static int textStyle_title4_grey030_a30 = 0x7f150cff;
    /**
     * Entry 0x0cff rolls over to 0x0d00 here. As at the earlier rollover, the byte change means
     * nothing beyond the increment.
     */
    public static int textStyle_title4_grey040 = 0x7f150d00;
    public static int textStyle_title4_grey040_a60 = 0x7f150d01;
    public static int textStyle_title4_grey040_a90 = 0x7f150d02;
    public static int textStyle_title4_grey045 = 0x7f150d03;
    public static int textStyle_title4_grey045_a30 = 0x7f150d04;
    public static int textStyle_title4_grey048 = 0x7f150d05;
    public static int textStyle_title4_grey050 = 0x7f150d06;
    public static int textStyle_title4_grey050_a30 = 0x7f150d07;
    public static int textStyle_title4_grey060 = 0x7f150d08;
    public static int textStyle_title4_grey060_a30 = 0x7f150d09;
    public static int textStyle_title4_grey070 = 0x7f150d0a;
    public static int textStyle_title4_grey070_a05 = 0x7f150d0b;
    public static int textStyle_title4_grey070_a10 = 0x7f150d0c;
    public static int textStyle_title4_grey070_a50 = 0x7f150d0d;
    public static int textStyle_title4_grey070_a85 = 0x7f150d0e;
    public static int textStyle_title4_grey080 = 0x7f150d0f;
    public static int textStyle_title4_grey080_a50 = 0x7f150d10;
    public static int textStyle_title4_grey080_a75 = 0x7f150d11;
    public static int textStyle_title4_initial = 0x7f150d12;
    public static int textStyle_title4_navy010 = 0x7f150d13;
    public static int textStyle_title4_navy020 = 0x7f150d14;
    public static int textStyle_title4_navy030 = 0x7f150d15;
    public static int textStyle_title4_navy040 = 0x7f150d16;
    public static int textStyle_title4_navy050 = 0x7f150d17;
    public static int textStyle_title4_navy060 = 0x7f150d18;
    public static int textStyle_title4_navy070 = 0x7f150d19;
    public static int textStyle_title4_navy080 = 0x7f150d1a;
    public static int textStyle_title4_navy080_a10 = 0x7f150d1b;
    public static int textStyle_title4_navy080_a80 = 0x7f150d1c;
    public static int textStyle_title4_primary = 0x7f150d1d;
    public static int textStyle_title4_red010 = 0x7f150d1e;
    public static int textStyle_title4_red020 = 0x7f150d1f;
    public static int textStyle_title4_red030 = 0x7f150d20;
    public static int textStyle_title4_red040 = 0x7f150d21;
    public static int textStyle_title4_red050 = 0x7f150d22;
    public static int textStyle_title4_red060 = 0x7f150d23;
    public static int textStyle_title4_red070 = 0x7f150d24;
    public static int textStyle_title4_red080 = 0x7f150d25;
    public static int textStyle_title4_secondary = 0x7f150d26;
    public static int textStyle_title4_selector = 0x7f150d27;
    public static int textStyle_title4_selector_checkedBlue050 = 0x7f150d28;
    public static int textStyle_title4_selector_checkedPrimary = 0x7f150d29;
    public static int textStyle_title4_selector_enabledBlue050 = 0x7f150d2a;
    public static int textStyle_title4_selector_enabledPrimary = 0x7f150d2b;
    public static int textStyle_title4_selector_enabledSecondary = 0x7f150d2c;
    public static int textStyle_title4_selector_enabledWhite = 0x7f150d2d;
    public static int textStyle_title4_semantic_noti_red = 0x7f150d2e;
    public static int textStyle_title4_mellevo = 0x7f150d2f;
    public static int textStyle_title4_mellevo_a30 = 0x7f150d30;
    public static int textStyle_title4_socarbusiness050 = 0x7f150d31;
    public static int textStyle_title4_socarbusiness_sub = 0x7f150d32;
    public static int textStyle_title4_socarmyzone050 = 0x7f150d33;
    public static int textStyle_title4_socarplan050 = 0x7f150d34;
    public static int textStyle_title4_socarplan_sub = 0x7f150d35;
    public static int textStyle_title4_tada = 0x7f150d36;
    public static int textStyle_title4_temp_color002 = 0x7f150d37;
    public static int textStyle_title4_temp_color003 = 0x7f150d38;
    public static int textStyle_title4_tertiary = 0x7f150d39;
    public static int textStyle_title4_white = 0x7f150d3a;
    public static int textStyle_title4_white_a25 = 0x7f150d3b;
    public static int textStyle_title4_white_a50 = 0x7f150d3c;
    public static int textStyle_title4_white_a70 = 0x7f150d3d;
    public static int textStyle_title4_white_a80 = 0x7f150d3e;
    public static int textStyle_title4_yellow010 = 0x7f150d3f;
    public static int textStyle_title4_yellow020 = 0x7f150d40;
    public static int textStyle_title4_yellow030 = 0x7f150d41;
    public static int textStyle_title4_yellow040 = 0x7f150d42;
    public static int textStyle_title4_yellow050 = 0x7f150d43;
    public static int textStyle_title4_yellow060 = 0x7f150d44;
    public static int textStyle_title4_yellow060_a10 = 0x7f150d45;
    public static int textStyle_title4_yellow070 = 0x7f150d46;
    public static int textStyle_title4_yellow080 = 0x7f150d47;
    /**
     * windowTitleStyle is 0x0d49, which is two above title4_yellow080 at 0x0d47. Index 0x0d48 is
     * not assigned by any field in this class, so the run of IDs is not gap-free. Code must not
     * find this style by adding an offset to the last text style.
     */
    public static int windowTitleStyle = 0x7f150d49;
}
