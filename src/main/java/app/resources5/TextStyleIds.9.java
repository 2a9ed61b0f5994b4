package app.resources5;

// Resource identifiers for text styles.
public final class TextStyleIds {
  /**
   * These fields are static but not final, so they are not compile-time constants. They cannot
   * serve as case labels in a switch statement, and any code can reassign them at runtime. Compare
   * them with if/else or a map lookup instead of a switch.
   */
  public static int textStyle_subtitle2_red050 = 2132085395;
  public static int textStyle_subtitle2_red060 = 2132085396;
  public static int textStyle_subtitle2_red070 = 2132085397;
  public static int textStyle_subtitle2_red080 = 2132085398;
  public static int textStyle_subtitle2_secondary = 2132085399;
  public static int textStyle_subtitle2_selector = 2132085400;
  /**
   * The selector variants sort directly after the plain selector entry because of their shared
   * prefix, not because of any grouping rule. A new selector suffix lands wherever alphabetical
   * order puts it and moves the numbers of everything below it.
   */
  public static int textStyle_subtitle2_selector_checkedBlue050 = 2132085401;
  public static int textStyle_subtitle2_selector_checkedPrimary = 2132085402;
  public static int textStyle_subtitle2_selector_enabledBlue050 = 2132085403;
  public static int textStyle_subtitle2_selector_enabledPrimary = 2132085404;
  public static int textStyle_subtitle2_selector_enabledSecondary = 2132085405;
  public static int textStyle_subtitle2_selector_enabledWhite = 2132085406;
  public static int textStyle_subtitle2_semantic_noti_red = 2132085407;
  public static int textStyle_subtitle2_mellevo = 2132085408;
  public static int textStyle_subtitle2_mellevo_a30 = 2132085409;
  public static int textStyle_subtitle2_socarbusiness050 = 2132085410;
  public static int textStyle_subtitle2_socarbusiness_sub = 2132085411;
  public static int textStyle_subtitle2_socarmyzone050 = 2132085412;
  public static int textStyle_subtitle2_socarplan050 = 2132085413;
  public static int textStyle_subtitle2_socarplan_sub = 2132085414;
  public static int textStyle_subtitle2_tada = 2132085415;
  /**
   * The temp_color entries follow the same numbering as the rest of the table and get no special
   * treatment here. Removing them shifts the values of every later field in the same way as any
   * other removal.
   */
  public static int textStyle_subtitle2_temp_color002 = 2132085416;
  public static int textStyle_subtitle2_temp_color003 = 2132085417;
  public static int textStyle_subtitle2_tertiary = 2132085418;
  public static int textStyle_subtitle2_white = 2132085419;
  public static int textStyle_subtitle2_white_a25 = 2132085420;
  public static int textStyle_subtitle2_white_a50 = 2132085421;
  public static int textStyle_subtitle2_white_a70 = 2132085422;
  public static int textStyle_subtitle2_white_a80 = 2132085423;
  public static int textStyle_subtitle2_yellow010 = 2132085424;
  public static int textStyle_subtitle2_yellow020 = 2132085425;
  public static int textStyle_subtitle2_yellow030 = 2132085426;
  public static int textStyle_subtitle2_yellow040 = 2132085427;
  public static int textStyle_subtitle2_yellow050 = 2132085428;
  public static int textStyle_subtitle2_yellow060 = 2132085429;
  /**
   * A suffix like a10 appears only on certain base colours in this table. Not every colour has
   * every alpha variant, so check that the exact field exists rather than building names by
   * pattern.
   */
  public static int textStyle_subtitle2_yellow060_a10 = 2132085430;
  public static int textStyle_subtitle2_yellow070 = 2132085431;
  public static int textStyle_subtitle2_yellow080 = 2132085432;
  /**
   * The bare subtitle3 entry opens its group and is followed by its colour and selector variants.
   * The group runs from 2132085433 to 2132085541, which is 109 consecutive values.
   */
  public static int textStyle_subtitle3 = 2132085433;
  public static int textStyle_subtitle3_black = 2132085434;
  public static int textStyle_subtitle3_black_a15 = 2132085435;
  public static int textStyle_subtitle3_black_a80 = 2132085436;
  public static int textStyle_subtitle3_blue010 = 2132085437;
  public static int textStyle_subtitle3_blue020 = 2132085438;
  public static int textStyle_subtitle3_blue020_a15 = 2132085439;
  public static int textStyle_subtitle3_blue020_a25 = 2132085440;
  public static int textStyle_subtitle3_blue020_a50 = 2132085441;
  public static int textStyle_subtitle3_blue030 = 2132085442;
  public static int textStyle_subtitle3_blue040 = 2132085443;
  public static int textStyle_subtitle3_blue040_a10 = 2132085444;
  public static int textStyle_subtitle3_blue050 = 2132085445;
  public static int textStyle_subtitle3_blue050_a30 = 2132085446;
  public static int textStyle_subtitle3_blue050_a70 = 2132085447;
  public static int textStyle_subtitle3_blue060 = 2132085448;
  public static int textStyle_subtitle3_blue060_a30 = 2132085449;
  public static int textStyle_subtitle3_blue070 = 2132085450;
  public static int textStyle_subtitle3_blue080 = 2132085451;
  public static int textStyle_subtitle3_coral010 = 2132085452;
  public static int textStyle_subtitle3_coral020 = 2132085453;
  public static int textStyle_subtitle3_coral030 = 2132085454;
  public static int textStyle_subtitle3_coral040 = 2132085455;
  public static int textStyle_subtitle3_coral050 = 2132085456;
  public static int textStyle_subtitle3_coral060 = 2132085457;
  public static int textStyle_subtitle3_coral070 = 2132085458;
  public static int textStyle_subtitle3_coral080 = 2132085459;
  public static int textStyle_subtitle3_disablePlaceholder = 2132085460;
  public static int textStyle_subtitle3_elecle = 2132085461;
  public static int textStyle_subtitle3_grey005 = 2132085462;
  public static int textStyle_subtitle3_grey010 = 2132085463;
  public static int textStyle_subtitle3_grey020 = 2132085464;
  public static int textStyle_subtitle3_grey025 = 2132085465;
  public static int textStyle_subtitle3_grey030 = 2132085466;
  public static int textStyle_subtitle3_grey030_a05 = 2132085467;
  public static int textStyle_subtitle3_grey030_a25 = 2132085468;
  public static int textStyle_subtitle3_grey030_a30 = 2132085469;
  public static int textStyle_subtitle3_grey040 = 2132085470;
  public static int textStyle_subtitle3_grey040_a60 = 2132085471;
  public static int textStyle_subtitle3_grey040_a90 = 2132085472;
  public static int textStyle_subtitle3_grey045 = 2132085473;
  public static int textStyle_subtitle3_grey045_a30 = 2132085474;
  public static int textStyle_subtitle3_grey048 = 2132085475;
  public static int textStyle_subtitle3_grey050 = 2132085476;
  public static int textStyle_subtitle3_grey050_a30 = 2132085477;
  public static int textStyle_subtitle3_grey060 = 2132085478;
  public static int textStyle_subtitle3_grey060_a30 = 2132085479;
  public static int textStyle_subtitle3_grey070 = 2132085480;
  public static int textStyle_subtitle3_grey070_a05 = 2132085481;
  public static int textStyle_subtitle3_grey070_a10 = 2132085482;
  public static int textStyle_subtitle3_grey070_a50 = 2132085483;
  public static int textStyle_subtitle3_grey070_a85 = 2132085484;
  public static int textStyle_subtitle3_grey080 = 2132085485;
  public static int textStyle_subtitle3_grey080_a50 = 2132085486;
  public static int textStyle_subtitle3_grey080_a75 = 2132085487;
  public static int textStyle_subtitle3_initial = 2132085488;
  public static int textStyle_subtitle3_navy010 = 2132085489;
  public static int textStyle_subtitle3_navy020 = 2132085490;
  public static int textStyle_subtitle3_navy030 = 2132085491;
  public static int textStyle_subtitle3_navy040 = 2132085492;
  public static int textStyle_subtitle3_navy050 = 2132085493;
  public static int textStyle_subtitle3_navy060 = 2132085494;
  public static int textStyle_subtitle3_navy070 = 2132085495;
  public static int textStyle_subtitle3_navy080 = 2132085496;
  public static int textStyle_subtitle3_navy080_a10 = 2132085497;
  public static int textStyle_subtitle3_navy080_a80 = 2132085498;
  public static int textStyle_subtitle3_primary = 2132085499;
  public static int textStyle_subtitle3_red010 = 2132085500;
  public static int textStyle_subtitle3_red020 = 2132085501;
  public static int textStyle_subtitle3_red030 = 2132085502;
  public static int textStyle_subtitle3_red040 = 2132085503;
  public static int textStyle_subtitle3_red050 = 2132085504;
  public static int textStyle_subtitle3_red060 = 2132085505;
  public static int textStyle_subtitle3_red070 = 2132085506;
  public static int textStyle_subtitle3_red080 = 2132085507;
  public static int textStyle_subtitle3_secondary = 2132085508;
  public static int textStyle_subtitle3_selector = 2132085509;
  public static int textStyle_subtitle3_selector_checkedBlue050 = 2132085510;
  public static int textStyle_subtitle3_selector_checkedPrimary = 2132085511;
  public static int textStyle_subtitle3_selector_enabledBlue050 = 2132085512;
  public static int textStyle_subtitle3_selector_enabledPrimary = 2132085513;
  public static int textStyle_subtitle3_selector_enabledSecondary = 2132085514;
  public static int textStyle_subtitle3_selector_enabledWhite = 2132085515;
  public static int textStyle_subtitle3_semantic_noti_red = 2132085516;
  public static int textStyle_subtitle3_mellevo = 2132085517;
  public static int textStyle_subtitle3_mellevo_a30 = 2132085518;
  public static int textStyle_subtitle3_socarbusiness050 = 2132085519;
  public static int textStyle_subtitle3_socarbusiness_sub = 2132085520;
  public static int textStyle_subtitle3_socarmyzone050 = 2132085521;
  public static int textStyle_subtitle3_socarplan050 = 2132085522;
  public static int textStyle_subtitle3_socarplan_sub = 2132085523;
  public static int textStyle_subtitle3_tada = 2132085524;
  public static int textStyle_subtitle3_temp_color002 = 2132085525;
  public static int textStyle_subtitle3_temp_color003 = 2132085526;
  public static int textStyle_subtitle3_tertiary = 2132085527;
  public static int textStyle_subtitle3_white = 2132085528;
  public static int textStyle_subtitle3_white_a25 = 2132085529;
  public static int textStyle_subtitle3_white_a50 = 2132085530;
  public static int textStyle_subtitle3_white_a70 = 2132085531;
  public static int textStyle_subtitle3_white_a80 = 2132085532;
  public static int textStyle_subtitle3_yellow010 = 2132085533;
  public static int textStyle_subtitle3_yellow020 = 2132085534;
  public static int textStyle_subtitle3_yellow030 = 2132085535;
  public static int textStyle_subtitle3_yellow040 = 2132085536;
  public static int textStyle_subtitle3_yellow050 = 2132085537;
  public static int textStyle_subtitle3_yellow060 = 2132085538;
  public static int textStyle_subtitle3_yellow060_a10 = 2132085539;
  public static int textStyle_subtitle3_yellow070 = 2132085540;
  public static int textStyle_subtitle3_yellow080 = 2132085541;
  /**
   * The subtitle4 group mirrors subtitle3 suffix for suffix. It runs from 2132085542 to
   * 2132085650, again 109 values, so the same suffix sits at the same offset in each full group.
   * For example, red050 is 2132085504 in subtitle3 and 2132085613 in subtitle4, exactly 109 apart.
   * Code that relies on that offset breaks as soon as one group gains or loses a variant.
   */
  public static int textStyle_subtitle4 = 2132085542;
  public static int textStyle_subtitle4_black = 2132085543;
  public static int textStyle_subtitle4_black_a15 = 2132085544;
  public static int textStyle_subtitle4_black_a80 = 2132085545;
  public static int textStyle_subtitle4_blue010 = 2132085546;
  public static int textStyle_subtitle4_blue020 = 2132085547;
  public static int textStyle_subtitle4_blue020_a15 = 2132085548;
  public static int textStyle_subtitle4_blue020_a25 = 2132085549;
  public static int textStyle_subtitle4_blue020_a50 = 2132085550;
  public static int textStyle_subtitle4_blue030 = 2132085551;
  public static int textStyle_subtitle4_blue040 = 2132085552;
  public static int textStyle_subtitle4_blue040_a10 = 2132085553;
  public static int textStyle_subtitle4_blue050 = 2132085554;
  public static int textStyle_subtitle4_blue050_a30 = 2132085555;
  public static int textStyle_subtitle4_blue050_a70 = 2132085556;
  public static int textStyle_subtitle4_blue060 = 2132085557;
  public static int textStyle_subtitle4_blue060_a30 = 2132085558;
  public static int textStyle_subtitle4_blue070 = 2132085559;
  public static int textStyle_subtitle4_blue080 = 2132085560;
  public static int textStyle_subtitle4_coral010 = 2132085561;
  public static int textStyle_subtitle4_coral020 = 2132085562;
  public static int textStyle_subtitle4_coral030 = 2132085563;
  public static int textStyle_subtitle4_coral040 = 2132085564;
  public static int textStyle_subtitle4_coral050 = 2132085565;
  public static int textStyle_subtitle4_coral060 = 2132085566;
  public static int textStyle_subtitle4_coral070 = 2132085567;
  public static int textStyle_subtitle4_coral080 = 2132085568;
  public static int textStyle_subtitle4_disablePlaceholder = 2132085569;
  public static int textStyle_subtitle4_elecle = 2132085570;
  public static int textStyle_subtitle4_grey005 = 2132085571;
  public static int textStyle_subtitle4_grey010 = 2132085572;
  public static int textStyle_subtitle4_grey020 = 2132085573;
  public static int textStyle_subtitle4_grey025 = 2132085574;
  public static int textStyle_subtitle4_grey030 = 2132085575;
  public static int textStyle_subtitle4_grey030_a05 = 2132085576;
  public static int textStyle_subtitle4_grey030_a25 = 2132085577;
  public static int textStyle_subtitle4_grey030_a30 = 2132085578;
  public static int textStyle_subtitle4_grey040 = 2132085579;
  public static int textStyle_subtitle4_grey040_a60 = 2132085580;
  public static int textStyle_subtitle4_grey040_a90 = 2132085581;
  public static int textStyle_subtitle4_grey045 = 2132085582;
  public static int textStyle_subtitle4_grey045_a30 = 2132085583;
  public static int textStyle_subtitle4_grey048 = 2132085584;
  public static int textStyle_subtitle4_grey050 = 2132085585;
  public static int textStyle_subtitle4_grey050_a30 = 2132085586;
  public static int textStyle_subtitle4_grey060 = 2132085587;
  public static int textStyle_subtitle4_grey060_a30 = 2132085588;
  public static int textStyle_subtitle4_grey070 = 2132085589;
  public static int textStyle_subtitle4_grey070_a05 = 2132085590;
  public static int textStyle_subtitle4_grey070_a10 = 2132085591;
  public static int textStyle_subtitle4_grey070_a50 = 2132085592;
  public static int textStyle_subtitle4_grey070_a85 = 2132085593;
  public static int textStyle_subtitle4_grey080 = 2132085594;
  public static int textStyle_subtitle4_grey080_a50 = 2132085595;
  public static int textStyle_subtitle4_grey080_a75 = 2132085596;
  public static int textStyle_subtitle4_initial = 2132085597;
  public static int textStyle_subtitle4_navy010 = 2132085598;
  public static int textStyle_subtitle4_navy020 = 2132085599;
  public static int textStyle_subtitle4_navy030 = 2132085600;
  public static int textStyle_subtitle4_navy040 = 2132085601;
  public static int textStyle_subtitle4_navy050 = 2132085602;
  public static int textStyle_subtitle4_navy060 = 2132085603;
  public static int textStyle_subtitle4_navy070 = 2132085604;
  public static int textStyle_subtitle4_navy080 = 2132085605;
  public static int textStyle_subtitle4_navy080_a10 = 2132085606;
  public static int textStyle_subtitle4_navy080_a80 = 2132085607;
  public static int textStyle_subtitle4_primary = 2132085608;
  public static int textStyle_subtitle4_red010 = 2132085609;
  public static int textStyle_subtitle4_red020 = 2132085610;
  public static int textStyle_subtitle4_red030 = 2132085611;
  public static int textStyle_subtitle4_red040 = 2132085612;
  public static int textStyle_subtitle4_red050 = 2132085613;
  public static int textStyle_subtitle4_red060 = 2132085614;
  public static int textStyle_subtitle4_red070 = 2132085615;
  public static int textStyle_subtitle4_red080 = 2132085616;
  public static int textStyle_subtitle4_secondary = 2132085617;
  public static int textStyle_subtitle4_selector = 2132085618;
  public static int textStyle_subtitle4_selector_checkedBlue050 = 2132085619;
  public static int textStyle_subtitle4_selector_checkedPrimary = 2132085620;
  public static int textStyle_subtitle4_selector_enabledBlue050 = 2132085621;
  public static int textStyle_subtitle4_selector_enabledPrimary = 2132085622;
  public static int textStyle_subtitle4_selector_enabledSecondary = 2132085623;
  public static int textStyle_subtitle4_selector_enabledWhite = 2132085624;
  public static int textStyle_subtitle4_semantic_noti_red = 2132085625;
  public static int textStyle_subtitle4_mellevo = 2132085626;
  public static int textStyle_subtitle4_mellevo_a30 = 2132085627;
  public static int textStyle_subtitle4_socarbusiness050 = 2132085628;
  public static int textStyle_subtitle4_socarbusiness_sub = 2132085629;
  public static int textStyle_subtitle4_socarmyzone050 = 2132085630;
  public static int textStyle_subtitle4_socarplan050 = 2132085631;
  public static int textStyle_subtitle4_socarplan_sub = 2132085632;
  public static int textStyle_subtitle4_tada = 2132085633;
  public static int textStyle_subtitle4_temp_color002 = 2132085634;
  public static int textStyle_subtitle4_temp_color003 = 2132085635;
  public static int textStyle_subtitle4_tertiary = 2132085636;
  public static int textStyle_subtitle4_white = 2132085637;
  public static int textStyle_subtitle4_white_a25 = 2132085638;
  public static int textStyle_subtitle4_white_a50 = 2132085639;
  public static int textStyle_subtitle4_white_a70 = 2132085640;
  public static int textStyle_subtitle4_white_a80 = 2132085641;
  public static int textStyle_subtitle4_yellow010 = 2132085642;
  public static int textStyle_subtitle4_yellow020 = 2132085643;
  public static int textStyle_subtitle4_yellow030 = 2132085644;
  public static int textStyle_subtitle4_yellow040 = 2132085645;
  public static int textStyle_subtitle4_yellow050 = 2132085646;
  public static int textStyle_subtitle4_yellow060 = 2132085647;
  public static int textStyle_subtitle4_yellow060_a10 = 2132085648;
  public static int textStyle_subtitle4_yellow070 = 2132085649;
  public static int textStyle_subtitle4_yellow080 = 2132085650;
  /**
   * The title1 group starts at 2132085651, directly after the last subtitle4 value, so the
   * numbering continues across type scales with no gap. Only the entries through title1_secondary
   * are declared here. Any title1 suffix that sorts after secondary has no field in this class and
   * cannot be referenced through it.
   */
  public static int textStyle_title1 = 2132085651;
  public static int textStyle_title1_black = 2132085652;
  public static int textStyle_title1_black_a15 = 2132085653;
  public static int textStyle_title1_black_a80 = 2132085654;
  public static int textStyle_title1_blue010 = 2132085655;
  public static int textStyle_title1_blue020 = 2132085656;
  public static int textStyle_title1_blue020_a15 = 2132085657;
  public static int textStyle_title1_blue020_a25 = 2132085658;
  public static int textStyle_title1_blue020_a50 = 2132085659;
  public static int textStyle_title1_blue030 = 2132085660;
  public static int textStyle_title1_blue040 = 2132085661;
  public static int textStyle_title1_blue040_a10 = 2132085662;
  public static int textStyle_title1_blue050 = 2132085663;
  public static int textStyle_title1_blue050_a30 = 2132085664;
  public static int textStyle_title1_blue050_a70 = 2132085665;
  public static int textStyle_title1_blue060 = 2132085666;
  public static int textStyle_title1_blue060_a30 = 2132085667;
  public static int textStyle_title1_blue070 = 2132085668;
  public static int textStyle_title1_blue080 = 2132085669;
  public static int textStyle_title1_coral010 = 2132085670;
  public static int textStyle_title1_coral020 = 2132085671;
  public static int textStyle_title1_coral030 = 2132085672;
  public static int textStyle_title1_coral040 = 2132085673;
  public static int textStyle_title1_coral050 = 2132085674;
  public static int textStyle_title1_coral060 = 2132085675;
  public static int textStyle_title1_coral070 = 2132085676;
  public static int textStyle_title1_coral080 = 2132085677;
  public static int textStyle_title1_disablePlaceholder = 2132085678;
  public static int textStyle_title1_elecle = 2132085679;
  public static int textStyle_title1_grey005 = 2132085680;
  public static int textStyle_title1_grey010 = 2132085681;
  public static int textStyle_title1_grey020 = 2132085682;
  public static int textStyle_title1_grey025 = 2132085683;
  public static int textStyle_title1_grey030 = 2132085684;
  public static int textStyle_title1_grey030_a05 = 2132085685;
  public static int textStyle_title1_grey030_a25 = 2132085686;
  public static int textStyle_title1_grey030_a30 = 2132085687;
  public static int textStyle_title1_grey040 = 2132085688;
  public static int textStyle_title1_grey040_a60 = 2132085689;
  public static int textStyle_title1_grey040_a90 = 2132085690;
  public static int textStyle_title1_grey045 = 2132085691;
  public static int textStyle_title1_grey045_a30 = 2132085692;
  public static int textStyle_title1_grey048 = 2132085693;
  public static int textStyle_title1_grey050 = 2132085694;
  public static int textStyle_title1_grey050_a30 = 2132085695;
  public static int textStyle_title1_grey060 = 2132085696;
  public static int textStyle_title1_grey060_a30 = 2132085697;
  public static int textStyle_title1_grey070 = 2132085698;
  public static int textStyle_title1_grey070_a05 = 2132085699;
  public static int textStyle_title1_grey070_a10 = 2132085700;
  public static int textStyle_title1_grey070_a50 = 2132085701;
  public static int textStyle_title1_grey070_a85 = 2132085702;
  public static int textStyle_title1_grey080 = 2132085703;
  public static int textStyle_title1_grey080_a50 = 2132085704;
  public static int textStyle_title1_grey080_a75 = 2132085705;
  public static int textStyle_title1_initial = 2132085706;
  public static int textStyle_title1_navy010 = 2132085707;
  public static int textStyle_title1_navy020 = 2132085708;
  public static int textStyle_title1_navy030 = 2132085709;
  public static int textStyle_title1_navy040 = 2132085710;
  public static int textStyle_title1_navy050 = 2132085711;
  public static int textStyle_title1_navy060 = 2132085712;
  public static int textStyle_title1_navy070 = 2132085713;
  public static int textStyle_title1_navy080 = 2132085714;
  public static int textStyle_title1_navy080_a10 = 2132085715;
  public static int textStyle_title1_navy080_a80 = 2132085716;
  public static int textStyle_title1_primary = 2132085717;
  public static int textStyle_title1_red010 = 2132085718;
  public static int textStyle_title1_red020 = 2132085719;
  public static int textStyle_title1_red030 = 2132085720;
  public static int textStyle_title1_red040 = 2132085721;
  public static int textStyle_title1_red050 = 2132085722;
  public static int textStyle_title1_red060 = 2132085723;
  public static int textStyle_title1_red070 = 2132085724;
  public static int textStyle_title1_red080 = 2132085725;
  /**
   * This is the last field in the class. It is the highest value declared, 2132085726, and the
   * range from the first field, 2132085395, covers 332 values. A lookup that assumes contiguous
   * values must stay within that range.
   */
  public static int textStyle_title1_secondary = 2132085726;
}
