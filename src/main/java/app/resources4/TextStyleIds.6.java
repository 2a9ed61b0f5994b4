package app.resources4;

// Text style resource ids.
public final class TextStyleIds {
  /**
   * These fields are static but not final, so they are not compile-time constants. Each read
   * happens at run time rather than being inlined, none of them can be a switch case label, and an
   * assignment to one is seen by every later reader. All values in the class are distinct and fill
   * 2132084348 through 2132084690 with no gap, which is 343 ids for 343 fields. An id met at run
   * time therefore maps back to exactly one field here.
   */
  public static int textStyle_caption1_disablePlaceholder = 2132084348;
  public static int textStyle_caption1_drivingmodePrimary = 2132084349;
  public static int textStyle_caption1_elecle = 2132084350;
  public static int textStyle_caption1_grey005 = 2132084351;
  public static int textStyle_caption1_grey010 = 2132084352;
  public static int textStyle_caption1_grey020 = 2132084353;
  public static int textStyle_caption1_grey025 = 2132084354;
  public static int textStyle_caption1_grey030 = 2132084355;
  public static int textStyle_caption1_grey030_a05 = 2132084356;
  public static int textStyle_caption1_grey030_a25 = 2132084357;
  public static int textStyle_caption1_grey030_a30 = 2132084358;
  public static int textStyle_caption1_grey040 = 2132084359;
  public static int textStyle_caption1_grey040_a60 = 2132084360;
  public static int textStyle_caption1_grey040_a90 = 2132084361;
  public static int textStyle_caption1_grey045 = 2132084362;
  public static int textStyle_caption1_grey045_a30 = 2132084363;
  public static int textStyle_caption1_grey048 = 2132084364;
  public static int textStyle_caption1_grey050 = 2132084365;
  public static int textStyle_caption1_grey050_a30 = 2132084366;
  public static int textStyle_caption1_grey060 = 2132084367;
  public static int textStyle_caption1_grey060_a30 = 2132084368;
  public static int textStyle_caption1_grey070 = 2132084369;
  public static int textStyle_caption1_grey070_a05 = 2132084370;
  public static int textStyle_caption1_grey070_a10 = 2132084371;
  public static int textStyle_caption1_grey070_a50 = 2132084372;
  public static int textStyle_caption1_grey070_a85 = 2132084373;
  public static int textStyle_caption1_grey080 = 2132084374;
  public static int textStyle_caption1_grey080_a50 = 2132084375;
  public static int textStyle_caption1_grey080_a75 = 2132084376;
  public static int textStyle_caption1_initial = 2132084377;
  public static int textStyle_caption1_navy010 = 2132084378;
  public static int textStyle_caption1_navy020 = 2132084379;
  public static int textStyle_caption1_navy030 = 2132084380;
  public static int textStyle_caption1_navy040 = 2132084381;
  public static int textStyle_caption1_navy050 = 2132084382;
  public static int textStyle_caption1_navy060 = 2132084383;
  public static int textStyle_caption1_navy070 = 2132084384;
  public static int textStyle_caption1_navy080 = 2132084385;
  public static int textStyle_caption1_navy080_a10 = 2132084386;
  public static int textStyle_caption1_navy080_a80 = 2132084387;
  public static int textStyle_caption1_primary = 2132084388;
  public static int textStyle_caption1_red010 = 2132084389;
  public static int textStyle_caption1_red020 = 2132084390;
  public static int textStyle_caption1_red030 = 2132084391;
  public static int textStyle_caption1_red040 = 2132084392;
  public static int textStyle_caption1_red050 = 2132084393;
  public static int textStyle_caption1_red060 = 2132084394;
  public static int textStyle_caption1_red070 = 2132084395;
  public static int textStyle_caption1_red080 = 2132084396;
  public static int textStyle_caption1_secondary = 2132084397;
  public static int textStyle_caption1_selector = 2132084398;
  public static int textStyle_caption1_selector_checkedBlue050 = 2132084399;
  public static int textStyle_caption1_selector_checkedPrimary = 2132084400;
  public static int textStyle_caption1_selector_enabledBlue050 = 2132084401;
  public static int textStyle_caption1_selector_enabledPrimary = 2132084402;
  public static int textStyle_caption1_selector_enabledSecondary = 2132084403;
  public static int textStyle_caption1_selector_enabledWhite = 2132084404;
  public static int textStyle_caption1_semantic_noti_red = 2132084405;
  public static int textStyle_caption1_mellevo = 2132084406;
  public static int textStyle_caption1_mellevo_a30 = 2132084407;
  public static int textStyle_caption1_socarbusiness050 = 2132084408;
  public static int textStyle_caption1_socarbusiness_sub = 2132084409;
  public static int textStyle_caption1_socarmyzone050 = 2132084410;
  public static int textStyle_caption1_socarplan050 = 2132084411;
  public static int textStyle_caption1_socarplan_sub = 2132084412;
  public static int textStyle_caption1_tada = 2132084413;
  public static int textStyle_caption1_temp_color002 = 2132084414;
  public static int textStyle_caption1_temp_color003 = 2132084415;
  public static int textStyle_caption1_tertiary = 2132084416;
  public static int textStyle_caption1_white = 2132084417;
  public static int textStyle_caption1_white_a25 = 2132084418;
  public static int textStyle_caption1_white_a50 = 2132084419;
  public static int textStyle_caption1_white_a70 = 2132084420;
  public static int textStyle_caption1_white_a80 = 2132084421;
  public static int textStyle_caption1_yellow010 = 2132084422;
  public static int textStyle_caption1_yellow020 = 2132084423;
  public static int textStyle_caption1_yellow030 = 2132084424;
  public static int textStyle_caption1_yellow040 = 2132084425;
  public static int textStyle_caption1_yellow050 = 2132084426;
  public static int textStyle_caption1_yellow060 = 2132084427;
  public static int textStyle_caption1_yellow060_a10 = 2132084428;
  public static int textStyle_caption1_yellow070 = 2132084429;
  public static int textStyle_caption1_yellow080 = 2132084430;
  /**
   * Each family starts one past the last id of the family before it: caption1_yellow080 is
   * 2132084430 and caption2 is 2132084431. Through caption1, caption2 and caption3 the id rises by
   * one per field in declaration order.
   */
  public static int textStyle_caption2 = 2132084431;
  public static int textStyle_caption2_black = 2132084432;
  public static int textStyle_caption2_black_a15 = 2132084433;
  public static int textStyle_caption2_black_a80 = 2132084434;
  public static int textStyle_caption2_blue010 = 2132084435;
  public static int textStyle_caption2_blue020 = 2132084436;
  public static int textStyle_caption2_blue020_a15 = 2132084437;
  public static int textStyle_caption2_blue020_a25 = 2132084438;
  public static int textStyle_caption2_blue020_a50 = 2132084439;
  public static int textStyle_caption2_blue030 = 2132084440;
  public static int textStyle_caption2_blue040 = 2132084441;
  public static int textStyle_caption2_blue040_a10 = 2132084442;
  public static int textStyle_caption2_blue050 = 2132084443;
  public static int textStyle_caption2_blue050_a30 = 2132084444;
  public static int textStyle_caption2_blue050_a70 = 2132084445;
  public static int textStyle_caption2_blue060 = 2132084446;
  public static int textStyle_caption2_blue060_a30 = 2132084447;
  public static int textStyle_caption2_blue070 = 2132084448;
  public static int textStyle_caption2_blue080 = 2132084449;
  public static int textStyle_caption2_coral010 = 2132084450;
  public static int textStyle_caption2_coral020 = 2132084451;
  public static int textStyle_caption2_coral030 = 2132084452;
  public static int textStyle_caption2_coral040 = 2132084453;
  public static int textStyle_caption2_coral050 = 2132084454;
  public static int textStyle_caption2_coral060 = 2132084455;
  public static int textStyle_caption2_coral070 = 2132084456;
  public static int textStyle_caption2_coral080 = 2132084457;
  public static int textStyle_caption2_disablePlaceholder = 2132084458;
  public static int textStyle_caption2_elecle = 2132084459;
  public static int textStyle_caption2_grey005 = 2132084460;
  public static int textStyle_caption2_grey010 = 2132084461;
  public static int textStyle_caption2_grey020 = 2132084462;
  public static int textStyle_caption2_grey025 = 2132084463;
  public static int textStyle_caption2_grey030 = 2132084464;
  public static int textStyle_caption2_grey030_a05 = 2132084465;
  public static int textStyle_caption2_grey030_a25 = 2132084466;
  public static int textStyle_caption2_grey030_a30 = 2132084467;
  public static int textStyle_caption2_grey040 = 2132084468;
  public static int textStyle_caption2_grey040_a60 = 2132084469;
  public static int textStyle_caption2_grey040_a90 = 2132084470;
  public static int textStyle_caption2_grey045 = 2132084471;
  public static int textStyle_caption2_grey045_a30 = 2132084472;
  public static int textStyle_caption2_grey048 = 2132084473;
  public static int textStyle_caption2_grey050 = 2132084474;
  public static int textStyle_caption2_grey050_a30 = 2132084475;
  public static int textStyle_caption2_grey060 = 2132084476;
  public static int textStyle_caption2_grey060_a30 = 2132084477;
  public static int textStyle_caption2_grey070 = 2132084478;
  public static int textStyle_caption2_grey070_a05 = 2132084479;
  public static int textStyle_caption2_grey070_a10 = 2132084480;
  public static int textStyle_caption2_grey070_a50 = 2132084481;
  public static int textStyle_caption2_grey070_a85 = 2132084482;
  public static int textStyle_caption2_grey080 = 2132084483;
  public static int textStyle_caption2_grey080_a50 = 2132084484;
  public static int textStyle_caption2_grey080_a75 = 2132084485;
  public static int textStyle_caption2_initial = 2132084486;
  public static int textStyle_caption2_navy010 = 2132084487;
  public static int textStyle_caption2_navy020 = 2132084488;
  public static int textStyle_caption2_navy030 = 2132084489;
  public static int textStyle_caption2_navy040 = 2132084490;
  public static int textStyle_caption2_navy050 = 2132084491;
  public static int textStyle_caption2_navy060 = 2132084492;
  public static int textStyle_caption2_navy070 = 2132084493;
  public static int textStyle_caption2_navy080 = 2132084494;
  public static int textStyle_caption2_navy080_a10 = 2132084495;
  public static int textStyle_caption2_navy080_a80 = 2132084496;
  public static int textStyle_caption2_primary = 2132084497;
  public static int textStyle_caption2_red010 = 2132084498;
  public static int textStyle_caption2_red020 = 2132084499;
  public static int textStyle_caption2_red030 = 2132084500;
  public static int textStyle_caption2_red040 = 2132084501;
  public static int textStyle_caption2_red050 = 2132084502;
  public static int textStyle_caption2_red060 = 2132084503;
  public static int textStyle_caption2_red070 = 2132084504;
  public static int textStyle_caption2_red080 = 2132084505;
  public static int textStyle_caption2_secondary = 2132084506;
  public static int textStyle_caption2_selector = 2132084507;
  public static int textStyle_caption2_selector_checkedBlue050 = 2132084508;
  public static int textStyle_caption2_selector_checkedPrimary = 2132084509;
  public static int textStyle_caption2_selector_enabledBlue050 = 2132084510;
  public static int textStyle_caption2_selector_enabledPrimary = 2132084511;
  public static int textStyle_caption2_selector_enabledSecondary = 2132084512;
  public static int textStyle_caption2_selector_enabledWhite = 2132084513;
  public static int textStyle_caption2_semantic_noti_red = 2132084514;
  public static int textStyle_caption2_mellevo = 2132084515;
  public static int textStyle_caption2_mellevo_a30 = 2132084516;
  public static int textStyle_caption2_socarbusiness050 = 2132084517;
  public static int textStyle_caption2_socarbusiness_sub = 2132084518;
  public static int textStyle_caption2_socarmyzone050 = 2132084519;
  public static int textStyle_caption2_socarplan050 = 2132084520;
  public static int textStyle_caption2_socarplan_sub = 2132084521;
  public static int textStyle_caption2_tada = 2132084522;
  public static int textStyle_caption2_temp_color002 = 2132084523;
  public static int textStyle_caption2_temp_color003 = 2132084524;
  public static int textStyle_caption2_tertiary = 2132084525;
  public static int textStyle_caption2_white = 2132084526;
  public static int textStyle_caption2_white_a25 = 2132084527;
  public static int textStyle_caption2_white_a50 = 2132084528;
  public static int textStyle_caption2_white_a70 = 2132084529;
  public static int textStyle_caption2_white_a80 = 2132084530;
  public static int textStyle_caption2_yellow010 = 2132084531;
  public static int textStyle_caption2_yellow020 = 2132084532;
  public static int textStyle_caption2_yellow030 = 2132084533;
  public static int textStyle_caption2_yellow040 = 2132084534;
  public static int textStyle_caption2_yellow050 = 2132084535;
  public static int textStyle_caption2_yellow060 = 2132084536;
  public static int textStyle_caption2_yellow060_a10 = 2132084537;
  public static int textStyle_caption2_yellow070 = 2132084538;
  public static int textStyle_caption2_yellow080 = 2132084539;
  /**
   * Caption2 spans 2132084431 to 2132084539 and caption3 spans 2132084540 to 2132084648, 109 ids
   * each. A given suffix keeps the same position in every caption family. For example,
   * caption1_grey050 is 2132084365, caption2_grey050 is 2132084474 and caption3_grey050 is
   * 2132084583, each 109 apart. That spacing holds only inside these families, so code should name
   * the field rather than derive one id from another.
   */
  public static int textStyle_caption3 = 2132084540;
  public static int textStyle_caption3_black = 2132084541;
  public static int textStyle_caption3_black_a15 = 2132084542;
  public static int textStyle_caption3_black_a80 = 2132084543;
  public static int textStyle_caption3_blue010 = 2132084544;
  public static int textStyle_caption3_blue020 = 2132084545;
  public static int textStyle_caption3_blue020_a15 = 2132084546;
  public static int textStyle_caption3_blue020_a25 = 2132084547;
  public static int textStyle_caption3_blue020_a50 = 2132084548;
  public static int textStyle_caption3_blue030 = 2132084549;
  public static int textStyle_caption3_blue040 = 2132084550;
  public static int textStyle_caption3_blue040_a10 = 2132084551;
  public static int textStyle_caption3_blue050 = 2132084552;
  public static int textStyle_caption3_blue050_a30 = 2132084553;
  public static int textStyle_caption3_blue050_a70 = 2132084554;
  public static int textStyle_caption3_blue060 = 2132084555;
  public static int textStyle_caption3_blue060_a30 = 2132084556;
  public static int textStyle_caption3_blue070 = 2132084557;
  public static int textStyle_caption3_blue080 = 2132084558;
  public static int textStyle_caption3_coral010 = 2132084559;
  public static int textStyle_caption3_coral020 = 2132084560;
  public static int textStyle_caption3_coral030 = 2132084561;
  public static int textStyle_caption3_coral040 = 2132084562;
  public static int textStyle_caption3_coral050 = 2132084563;
  public static int textStyle_caption3_coral060 = 2132084564;
  public static int textStyle_caption3_coral070 = 2132084565;
  public static int textStyle_caption3_coral080 = 2132084566;
  public static int textStyle_caption3_disablePlaceholder = 2132084567;
  public static int textStyle_caption3_elecle = 2132084568;
  public static int textStyle_caption3_grey005 = 2132084569;
  public static int textStyle_caption3_grey010 = 2132084570;
  public static int textStyle_caption3_grey020 = 2132084571;
  public static int textStyle_caption3_grey025 = 2132084572;
  public static int textStyle_caption3_grey030 = 2132084573;
  public static int textStyle_caption3_grey030_a05 = 2132084574;
  public static int textStyle_caption3_grey030_a25 = 2132084575;
  public static int textStyle_caption3_grey030_a30 = 2132084576;
  public static int textStyle_caption3_grey040 = 2132084577;
  public static int textStyle_caption3_grey040_a60 = 2132084578;
  public static int textStyle_caption3_grey040_a90 = 2132084579;
  public static int textStyle_caption3_grey045 = 2132084580;
  public static int textStyle_caption3_grey045_a30 = 2132084581;
  public static int textStyle_caption3_grey048 = 2132084582;
  public static int textStyle_caption3_grey050 = 2132084583;
  public static int textStyle_caption3_grey050_a30 = 2132084584;
  public static int textStyle_caption3_grey060 = 2132084585;
  public static int textStyle_caption3_grey060_a30 = 2132084586;
  public static int textStyle_caption3_grey070 = 2132084587;
  public static int textStyle_caption3_grey070_a05 = 2132084588;
  public static int textStyle_caption3_grey070_a10 = 2132084589;
  public static int textStyle_caption3_grey070_a50 = 2132084590;
  public static int textStyle_caption3_grey070_a85 = 2132084591;
  public static int textStyle_caption3_grey080 = 2132084592;
  public static int textStyle_caption3_grey080_a50 = 2132084593;
  public static int textStyle_caption3_grey080_a75 = 2132084594;
  public static int textStyle_caption3_initial = 2132084595;
  public static int textStyle_caption3_navy010 = 2132084596;
  public static int textStyle_caption3_navy020 = 2132084597;
  public static int textStyle_caption3_navy030 = 2132084598;
  public static int textStyle_caption3_navy040 = 2132084599;
  public static int textStyle_caption3_navy050 = 2132084600;
  public static int textStyle_caption3_navy060 = 2132084601;
  public static int textStyle_caption3_navy070 = 2132084602;
  public static int textStyle_caption3_navy080 = 2132084603;
  public static int textStyle_caption3_navy080_a10 = 2132084604;
  public static int textStyle_caption3_navy080_a80 = 2132084605;
  public static int textStyle_caption3_primary = 2132084606;
  public static int textStyle_caption3_red010 = 2132084607;
  public static int textStyle_caption3_red020 = 2132084608;
  public static int textStyle_caption3_red030 = 2132084609;
  public static int textStyle_caption3_red040 = 2132084610;
  public static int textStyle_caption3_red050 = 2132084611;
  public static int textStyle_caption3_red060 = 2132084612;
  public static int textStyle_caption3_red070 = 2132084613;
  public static int textStyle_caption3_red080 = 2132084614;
  public static int textStyle_caption3_secondary = 2132084615;
  public static int textStyle_caption3_selector = 2132084616;
  public static int textStyle_caption3_selector_checkedBlue050 = 2132084617;
  public static int textStyle_caption3_selector_checkedPrimary = 2132084618;
  public static int textStyle_caption3_selector_enabledBlue050 = 2132084619;
  public static int textStyle_caption3_selector_enabledPrimary = 2132084620;
  public static int textStyle_caption3_selector_enabledSecondary = 2132084621;
  public static int textStyle_caption3_selector_enabledWhite = 2132084622;
  public static int textStyle_caption3_semantic_noti_red = 2132084623;
  public static int textStyle_caption3_mellevo = 2132084624;
  public static int textStyle_caption3_mellevo_a30 = 2132084625;
  public static int textStyle_caption3_socarbusiness050 = 2132084626;
  public static int textStyle_caption3_socarbusiness_sub = 2132084627;
  public static int textStyle_caption3_socarmyzone050 = 2132084628;
  public static int textStyle_caption3_socarplan050 = 2132084629;
  public static int textStyle_caption3_socarplan_sub = 2132084630;
  public static int textStyle_caption3_tada = 2132084631;
  public static int textStyle_caption3_temp_color002 = 2132084632;
  public static int textStyle_caption3_temp_color003 = 2132084633;
  public static int textStyle_caption3_tertiary = 2132084634;
  public static int textStyle_caption3_white = 2132084635;
  public static int textStyle_caption3_white_a25 = 2132084636;
  public static int textStyle_caption3_white_a50 = 2132084637;
  public static int textStyle_caption3_white_a70 = 2132084638;
  public static int textStyle_caption3_white_a80 = 2132084639;
  public static int textStyle_caption3_yellow010 = 2132084640;
  public static int textStyle_caption3_yellow020 = 2132084641;
  public static int textStyle_caption3_yellow030 = 2132084642;
  public static int textStyle_caption3_yellow040 = 2132084643;
  public static int textStyle_caption3_yellow050 = 2132084644;
  public static int textStyle_caption3_yellow060 = 2132084645;
  public static int textStyle_caption3_yellow060_a10 = 2132084646;
  public static int textStyle_caption3_yellow070 = 2132084647;
  public static int textStyle_caption3_yellow080 = 2132084648;
  /**
   * The exceptional family spans 2132084649 to 2132084675, 27 ids. Unlike the caption families,
   * declaration order and id order differ here in two places, so neither order can be inferred
   * from the other.
   */
  public static int textStyle_exceptional = 2132084649;
  public static int textStyle_exceptional_FixedSizeTextCarListBanner = 2132084650;
  public static int textStyle_exceptional_FixedSizeTextFilterChip = 2132084651;
  public static int textStyle_exceptional_FixedSizeTextLocationName = 2132084652;
  public static int textStyle_exceptional_FixedSizeTextLocationTag = 2132084653;
  public static int textStyle_exceptional_FixedSizeTextMarker = 2132084654;
  /**
   * This field is declared before the four FixedSizeTextMarker_ variants but holds 2132084659,
   * after their 2132084655 to 2132084658. The id order puts every FixedSizeTextMarker_ name ahead
   * of FixedSizeTextMarkerBubbleWhite. Moving this line does not change any value.
   */
  public static int textStyle_exceptional_FixedSizeTextMarkerBubbleWhite = 2132084659;
  public static int textStyle_exceptional_FixedSizeTextMarker_blue050 = 2132084655;
  public static int textStyle_exceptional_FixedSizeTextMarker_grey050 = 2132084656;
  public static int textStyle_exceptional_FixedSizeTextMarker_navy050 = 2132084657;
  public static int textStyle_exceptional_FixedSizeTextMarker_secondary = 2132084658;
  /**
   * Numbering resumes at 2132084660, one past FixedSizeTextMarkerBubbleWhite, so the disorder
   * above stays within 2132084655 to 2132084659.
   */
  public static int textStyle_exceptional_FixedSizeTextTimeBarDuration = 2132084660;
  public static int textStyle_exceptional_FixedSizeTextTimeBarTotal = 2132084661;
  public static int textStyle_exceptional_button = 2132084662;
  public static int textStyle_exceptional_button_large = 2132084663;
  public static int textStyle_exceptional_button_regular_fill = 2132084664;
  public static int textStyle_exceptional_button_regular_line = 2132084665;
  public static int textStyle_exceptional_button_small = 2132084666;
  public static int textStyle_exceptional_carListTag = 2132084667;
  public static int textStyle_exceptional_carListTime = 2132084668;
  public static int textStyle_exceptional_paymentConfirmBannerBadge = 2132084669;
  public static int textStyle_exceptional_promotionBanner_full = 2132084670;
  public static int textStyle_exceptional_promotionBanner_half = 2132084671;
  public static int textStyle_exceptional_selectPassportProduct_benefit = 2132084672;
  /**
   * As with the marker fields, benefitSummary holds 2132084674 while benefit_selected, declared
   * after it, holds 2132084673. The name with "_" after benefit takes the lower id.
   */
  public static int textStyle_exceptional_selectPassportProduct_benefitSummary = 2132084674;
  public static int textStyle_exceptional_selectPassportProduct_benefit_selected = 2132084673;
  public static int textStyle_exceptional_selectPassportProduct_productName = 2132084675;
  /**
   * Header0 starts at 2132084676, one past selectPassportProduct_productName, and from here ids
   * again rise by one per field in declaration order.
   */
  public static int textStyle_header0 = 2132084676;
  public static int textStyle_header0_black = 2132084677;
  public static int textStyle_header0_black_a15 = 2132084678;
  public static int textStyle_header0_black_a80 = 2132084679;
  public static int textStyle_header0_blue010 = 2132084680;
  public static int textStyle_header0_blue020 = 2132084681;
  public static int textStyle_header0_blue020_a15 = 2132084682;
  public static int textStyle_header0_blue020_a25 = 2132084683;
  public static int textStyle_header0_blue020_a50 = 2132084684;
  public static int textStyle_header0_blue030 = 2132084685;
  public static int textStyle_header0_blue040 = 2132084686;
  public static int textStyle_header0_blue040_a10 = 2132084687;
  public static int textStyle_header0_blue050 = 2132084688;
  public static int textStyle_header0_blue050_a30 = 2132084689;
  public static int textStyle_header0_blue050_a70 = 2132084690;
}
