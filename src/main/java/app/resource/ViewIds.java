/*
 * Holds a flat table of integer identifiers, one public static int per name, with no methods, so
 * the class only stores values that other code reads by field name. The values are set once, when
 * the JVM first initializes the class on the first field access. Every value in the table is
 * distinct, so an identifier met at runtime matches at most one field here. The fields are not
 * final, so each reader gets the field's current value at the moment it reads it, not a constant
 * copied into its own bytecode.
 */
package app.resource;

/**
 * The annotation sits on the class rather than on a field, so whatever warnings a tool maps to
 * this token are silenced for every field in the body below, including any field added later.
 */
@SuppressWarnings("ALL")
public final class ViewIds {

    /**
     * Lowest value in the lower-case block. From here down to x_right the values strictly
     * increase, and they rise in the same character-code order as the names. A name placed between
     * two neighbours in that order would need a value between theirs, and here there is none: this
     * field is 2131361819 and the next is 2131361820.
     */
    public static int above_title_icon = 2131361819;

    public static int accelerate = 2131361820;

    /**
     * Directly follows accelerate by one (2131361820 + 1 = 2131361821), so no other field here
     * takes a value in between.
     */
    public static int accessibility_action_clickable_span = 2131361821;

    /**
     * The thirty-two numbered fields _0 to _31 fill the unbroken run from 2131361822 to
     * 2131361853: 2131361853 - 2131361822 + 1 = 32, which is one value per field with none
     * skipped.
     */
    public static int accessibility_custom_action_0 = 2131361822;

    public static int accessibility_custom_action_1 = 2131361823;

    /**
     * Numbered names sort as text, not as numbers, so _10 follows _1 rather than _9: _1 is
     * 2131361823 and _10 is 2131361824. An index therefore cannot be added to the value of _0 to
     * reach the matching field.
     */
    public static int accessibility_custom_action_10 = 2131361824;

    public static int accessibility_custom_action_11 = 2131361825;

    public static int accessibility_custom_action_12 = 2131361826;

    public static int accessibility_custom_action_13 = 2131361827;

    public static int accessibility_custom_action_14 = 2131361828;

    public static int accessibility_custom_action_15 = 2131361829;

    public static int accessibility_custom_action_16 = 2131361830;

    public static int accessibility_custom_action_17 = 2131361831;

    public static int accessibility_custom_action_18 = 2131361832;

    public static int accessibility_custom_action_19 = 2131361833;

    /**
     * The value of _2 comes after _19 (2131361833), giving 2131361834. The arithmetic _0 + 2 would
     * give 2131361824, which is the value of _10, so that lookup would match the wrong field
     * without raising any error.
     */
    public static int accessibility_custom_action_2 = 2131361834;

    public static int accessibility_custom_action_20 = 2131361835;

    public static int accessibility_custom_action_21 = 2131361836;

    public static int accessibility_custom_action_22 = 2131361837;

    public static int accessibility_custom_action_23 = 2131361838;

    public static int accessibility_custom_action_24 = 2131361839;

    public static int accessibility_custom_action_25 = 2131361840;

    public static int accessibility_custom_action_26 = 2131361841;

    public static int accessibility_custom_action_27 = 2131361842;

    public static int accessibility_custom_action_28 = 2131361843;

    public static int accessibility_custom_action_29 = 2131361844;

    /**
     * Same text order: _3 follows _29 and _30 sits between it and _31, so _3 is 2131361845, twelve
     * above _0 + 2 + 1 where plain numbering would have placed it.
     */
    public static int accessibility_custom_action_3 = 2131361845;

    public static int accessibility_custom_action_30 = 2131361846;

    public static int accessibility_custom_action_31 = 2131361847;

    public static int accessibility_custom_action_4 = 2131361848;

    public static int accessibility_custom_action_5 = 2131361849;

    public static int accessibility_custom_action_6 = 2131361850;

    public static int accessibility_custom_action_7 = 2131361851;

    public static int accessibility_custom_action_8 = 2131361852;

    /**
     * Last of the numbered run at 2131361853; _9 closes the run because the digit 9 sorts after
     * every other leading digit used by these names.
     */
    public static int accessibility_custom_action_9 = 2131361853;

    /**
     * Continues straight after the numbered run at 2131361854, so the four accessory fields fill
     * 2131361854 to 2131361857 with no gap.
     */
    public static int accessory_container = 2131361854;

    public static int accessory_image = 2131361855;

    public static int accessory_loading = 2131361856;

    public static int accessory_text = 2131361857;

    /**
     * After accessory_text (2131361857) the values jump to 2131361861, so no field in this class
     * holds 2131361858, 2131361859 or 2131361860.
     */
    public static int action0 = 2131361861;

    /**
     * Upper-case letters have lower character codes than the underscore, so actionDown,
     * actionDownUp and actionUp (2131361862 to 2131361864) come before action_bar (2131361865) in
     * both name order and value.
     */
    public static int actionDown = 2131361862;

    public static int actionDownUp = 2131361863;

    public static int actionUp = 2131361864;

    public static int action_bar = 2131361865;

    public static int action_bar_activity_content = 2131361866;

    public static int action_bar_container = 2131361867;

    public static int action_bar_root = 2131361868;

    public static int action_bar_spinner = 2131361869;

    public static int action_bar_subtitle = 2131361870;

    public static int action_bar_title = 2131361871;

    public static int action_container = 2131361872;

    public static int action_context_bar = 2131361873;

    public static int action_divider = 2131361874;

    public static int action_image = 2131361875;

    public static int action_menu_divider = 2131361876;

    public static int action_menu_presenter = 2131361877;

    /**
     * The value 2131361878 is skipped between action_menu_presenter (2131361877) and this field,
     * so consecutive names here do not always differ by exactly one.
     */
    public static int action_mode_bar = 2131361879;

    public static int action_mode_bar_stub = 2131361880;

    public static int action_mode_close_button = 2131361881;

    public static int action_text = 2131361882;

    public static int actions = 2131361883;

    public static int activity_chooser_view_content = 2131361885;

    public static int add = 2131361887;

    public static int adjust_height = 2131361890;

    public static int adjust_width = 2131361891;

    public static int alertTitle = 2131361902;

    public static int aligned = 2131361903;

    public static int all = 2131361904;

    public static int allStates = 2131361905;

    public static int always = 2131361908;

    public static int amu_text = 2131361909;

    public static int animateToEnd = 2131361911;

    public static int animateToStart = 2131361912;

    public static int antiClockwise = 2131361914;

    public static int anticipate = 2131361915;

    public static int arc = 2131361920;

    /**
     * The area_action, icon_action and text_action fields share suffixes, but their values are not
     * parallel: area_action_end_1 is 2131361921 and icon_action_end_1 is 2131363129, 1208 apart,
     * so one family cannot be reached from another by a fixed offset.
     */
    public static int area_action_end_1 = 2131361921;

    public static int area_action_end_2 = 2131361922;

    public static int area_action_start_1 = 2131361923;

    public static int area_action_start_2 = 2131361924;

    public static int area_back = 2131361925;

    public static int area_close = 2131361926;

    public static int area_profile = 2131361927;

    public static int asConfigured = 2131361931;

    public static int async = 2131361934;

    public static int auto = 2131361936;

    public static int autoComplete = 2131361937;

    public static int autoCompleteToEnd = 2131361938;

    public static int autoCompleteToStart = 2131361939;

    public static int automatic = 2131361940;

    public static int background = 2131361945;

    public static int barrier = 2131361971;

    /**
     * Nine above barrier (2131361971), so related names that share a prefix can still sit far
     * apart in value.
     */
    public static int barrier_end = 2131361980;

    public static int barrier_start = 2131361985;

    public static int baseline = 2131361992;

    public static int beginning = 2131361996;

    public static int bestChoice = 2131362005;

    public static int blocking = 2131362042;

    public static int blue = 2131362043;

    /**
     * Two adjacent values, 2131362073 and 2131362074, declared with no blank line between them;
     * spacing in the file carries no meaning for the values.
     */
    public static int border_top = 2131362073;
    public static int border_vertical = 2131362074;

    public static int bottom = 2131362075;

    public static int bottom_arrow = 2131362076;

    public static int bottom_to_top = 2131362083;

    public static int bounce = 2131362084;

    public static int buttonPanel = 2131362115;

    public static int button_set = 2131362257;

    public static int callMeasure = 2131362298;

    public static int camera_preview = 2131362302;

    public static int cancel_action = 2131362305;

    public static int cancel_button = 2131362306;

    public static int carryVelocity = 2131362336;

    public static int center = 2131362337;

    public static int centerCrop = 2131362338;

    public static int centerInside = 2131362339;

    public static int center_circle_background = 2131362340;

    public static int center_horizontal = 2131362341;

    public static int center_vertical = 2131362342;

    public static int chain = 2131362343;

    /**
     * A name that is a prefix of another sorts first, so chain is 2131362343 and chain2 is one
     * higher at 2131362344.
     */
    public static int chain2 = 2131362344;

    public static int check_view = 2131362400;

    public static int checkbox = 2131362401;

    public static int checked = 2131362402;

    public static int chip_text = 2131362405;

    public static int chronometer = 2131362406;

    public static int circle_center = 2131362407;

    public static int clear_text = 2131362408;

    public static int clip_horizontal = 2131362411;

    public static int clip_vertical = 2131362412;

    public static int clockwise = 2131362413;

    public static int close = 2131362414;

    public static int closest = 2131362415;

    public static int collapseActionView = 2131362416;

    public static int collapsed = 2131362417;

    public static int compatible = 2131362525;

    public static int compress = 2131362526;

    public static int confirm = 2131362527;

    public static int confirm_button = 2131362528;

    public static int constraint = 2131362530;

    public static int container = 2131362531;

    /**
     * Jumps 140 from container (2131362531) to 2131362671, the widest gap so far among
     * neighbouring names.
     */
    public static int content = 2131362671;

    public static int contentPanel = 2131362672;

    public static int contiguous = 2131362677;

    public static int continuousVelocity = 2131362678;

    public static int coordinator = 2131362679;

    public static int coral = 2131362681;

    public static int cos = 2131362682;

    public static int counterclockwise = 2131362683;

    public static int cradle = 2131362684;

    public static int currentState = 2131362687;

    public static int custom = 2131362688;

    public static int customPanel = 2131362689;

    public static int cut = 2131362690;

    public static int dark = 2131362691;

    public static int date_picker_actions = 2131362693;

    public static int decelerate = 2131362698;

    public static int decelerateAndComplete = 2131362699;

    public static int decor_content_parent = 2131362700;

    public static int default_activity_button = 2131362701;

    public static int deltaRelative = 2131362734;

    /**
     * The five design fields take the unbroken run 2131362761 to 2131362765, and dialog_button
     * continues it at 2131362766.
     */
    public static int design_bottom_sheet = 2131362761;
    public static int design_menu_item_action_area = 2131362762;
    public static int design_menu_item_action_area_stub = 2131362763;
    public static int design_menu_item_text = 2131362764;
    public static int design_navigation_view = 2131362765;

    public static int dialog_button = 2131362766;

    public static int disableHome = 2131362787;

    public static int disabled = 2131362791;

    public static int disjoint = 2131362801;

    public static int done_progressbar = 2131362817;

    public static int down = 2131362822;

    public static int dragAnticlockwise = 2131362823;

    public static int dragClockwise = 2131362824;

    public static int dragDown = 2131362825;

    public static int dragEnd = 2131362826;

    public static int dragLeft = 2131362827;

    public static int dragRight = 2131362828;

    public static int dragStart = 2131362829;

    public static int dragUp = 2131362830;

    public static int dropdown_menu = 2131362847;

    public static int dummy_align_text = 2131362850;

    public static int easeIn = 2131362882;

    public static int easeInOut = 2131362883;

    public static int easeOut = 2131362884;

    public static int east = 2131362885;

    public static int edge = 2131362886;

    public static int edit_query = 2131362899;

    /**
     * edit_text is 2131362908 and edit_text_id is 2131362913, five apart, so a suffix added to a
     * name does not map to a fixed step in value.
     */
    public static int edit_text = 2131362908;
    public static int edit_text_id = 2131362913;

    public static int elastic = 2131362923;

    public static int embed = 2131362936;

    public static int empty_view = 2131362947;

    public static int enabled = 2131362948;

    public static int end = 2131362949;

    /**
     * endToStart (2131362950) precedes end_padder (2131362955) because the upper-case T has a
     * lower character code than the underscore.
     */
    public static int endToStart = 2131362950;

    public static int end_padder = 2131362955;

    public static int expand_activities_button = 2131362972;

    public static int expanded = 2131362979;

    public static int expanded_menu = 2131362980;

    public static int expended = 2131362982;

    public static int fade = 2131362991;

    /**
     * The fill names run fill, fillCenter, fillEnd, fillStart, fill_horizontal, fill_vertical,
     * filled over 2131362998 to 2131363004; filled comes last because the underscore sorts before
     * the letter e.
     */
    public static int fill = 2131362998;

    public static int fillCenter = 2131362999;

    public static int fillEnd = 2131363000;

    public static int fillStart = 2131363001;

    public static int fill_horizontal = 2131363002;

    public static int fill_vertical = 2131363003;

    public static int filled = 2131363004;

    /**
     * fitCenter, fitEnd and fitStart are 2131363007 to 2131363009, then fitXY is 2131363011, so
     * 2131363010 belongs to no field in this class.
     */
    public static int fitCenter = 2131363007;

    public static int fitEnd = 2131363008;

    public static int fitStart = 2131363009;

    public static int fitXY = 2131363011;

    public static int fixed = 2131363013;

    public static int flip = 2131363015;

    public static int floating = 2131363016;

    public static int forever = 2131363022;

    public static int fragment_container_view_tag = 2131363023;

    public static int frame_view = 2131363025;

    public static int frost = 2131363026;

    public static int full = 2131363027;
    public static int fullscreen_header = 2131363029;

    public static int ghost_view = 2131363030;

    public static int ghost_view_holder = 2131363031;

    public static int glide_custom_view_target_tag = 2131363032;

    public static int gone = 2131363033;

    public static int gravityBottom = 2131363037;

    public static int gravityCenterVertical = 2131363038;

    public static int gravityTop = 2131363039;

    public static int green = 2131363040;

    public static int grey = 2131363041;

    /**
     * group_divider and group_done_progress are adjacent at 2131363043 and 2131363044, but
     * group_progress jumps to 2131363051.
     */
    public static int group_divider = 2131363043;
    public static int group_done_progress = 2131363044;
    public static int group_progress = 2131363051;

    /**
     * guide_bottom (2131363058) and guide_top (2131363095) are 37 apart even though they are
     * declared back to back.
     */
    public static int guide_bottom = 2131363058;
    public static int guide_top = 2131363095;

    public static int half = 2131363102;

    public static int hardware = 2131363104;

    public static int header = 2131363105;

    public static int header_title = 2131363109;

    public static int hidden = 2131363114;

    public static int hide_ime_id = 2131363115;

    public static int home = 2131363117;

    public static int homeAsUp = 2131363118;

    public static int honorRequest = 2131363119;

    public static int horizontal_only = 2131363121;

    public static int hybrid = 2131363124;

    public static int icon = 2131363126;

    public static int icon_action_end_1 = 2131363129;

    public static int icon_action_end_2 = 2131363130;

    public static int icon_action_start_1 = 2131363131;

    public static int icon_action_start_2 = 2131363132;

    public static int icon_back = 2131363134;

    public static int icon_close = 2131363141;

    public static int icon_group = 2131363155;

    public static int icon_only = 2131363167;

    public static int ifRoom = 2131363186;

    public static int ignore = 2131363187;

    public static int ignoreRequest = 2131363188;

    public static int image = 2131363189;
    public static int image_button_password_toggle = 2131363196;
    public static int image_clear = 2131363200;

    public static int immediateStop = 2131363247;

    public static int included = 2131363249;

    public static int indeterminate = 2131363250;

    public static int index_indicator = 2131363251;

    public static int info = 2131363255;

    public static int invisible = 2131363274;

    public static int inward = 2131363275;

    public static int italic = 2131363286;

    public static int item_touch_helper_previous_elevation = 2131363308;

    public static int jumpToEnd = 2131363310;

    public static int jumpToStart = 2131363311;

    public static int labeled = 2131363375;

    public static int layout = 2131363378;

    public static int left = 2131363387;

    public static int leftToRight = 2131363388;

    /**
     * left_to_right (2131363390) and the eight legacy fields form one unbroken run up to
     * 2131363398, since lef sorts before leg.
     */
    public static int left_to_right = 2131363390;
    public static int legacy = 2131363391;
    public static int legacy_basic = 2131363392;
    public static int legacy_blue = 2131363393;
    public static int legacy_drivingmode = 2131363394;
    public static int legacy_grey = 2131363395;
    public static int legacy_navy = 2131363396;
    public static int legacy_red = 2131363397;
    public static int legacy_white = 2131363398;

    public static int light = 2131363410;

    /**
     * line1 is 2131363414 and line3 is 2131363415 with no line2 between them, so the digit in a
     * name is not a position in any sequence.
     */
    public static int line1 = 2131363414;

    public static int line3 = 2131363415;

    public static int linear = 2131363417;

    public static int listMode = 2131363418;

    public static int list_item = 2131363420;

    public static int loading_view = 2131363433;
    public static int lottie_layer_name = 2131363474;

    /**
     * m3_side_sheet (2131363477) precedes map_holder (2131363492) because the digit 3 has a lower
     * character code than the letter a.
     */
    public static int m3_side_sheet = 2131363477;

    public static int map_holder = 2131363492;

    public static int marquee = 2131363512;

    public static int masked = 2131363513;

    public static int match_constraint = 2131363515;

    public static int match_parent = 2131363516;

    /**
     * The twenty material fields fill 2131363517 to 2131363536 with no gaps, and matrix and
     * media_actions continue the run at 2131363537 and 2131363538.
     */
    public static int material_clock_display = 2131363517;

    public static int material_clock_display_and_toggle = 2131363518;

    public static int material_clock_face = 2131363519;

    public static int material_clock_hand = 2131363520;

    public static int material_clock_level = 2131363521;

    public static int material_clock_period_am_button = 2131363522;

    public static int material_clock_period_pm_button = 2131363523;

    public static int material_clock_period_toggle = 2131363524;

    public static int material_hour_text_input = 2131363525;

    public static int material_hour_tv = 2131363526;

    public static int material_label = 2131363527;

    public static int material_minute_text_input = 2131363528;

    public static int material_minute_tv = 2131363529;

    public static int material_textinput_timepicker = 2131363530;

    public static int material_timepicker_cancel_button = 2131363531;

    public static int material_timepicker_container = 2131363532;

    public static int material_timepicker_mode_button = 2131363533;

    public static int material_timepicker_ok_button = 2131363534;

    public static int material_timepicker_view = 2131363535;

    public static int material_value_index = 2131363536;

    public static int matrix = 2131363537;

    public static int media_actions = 2131363538;

    public static int message = 2131363546;
    public static int message_container = 2131363547;

    public static int middle = 2131363549;

    public static int mini = 2131363550;

    public static int month_grid = 2131363551;

    public static int month_navigation_bar = 2131363552;

    public static int month_navigation_fragment_toggle = 2131363553;

    public static int month_navigation_next = 2131363554;

    public static int month_navigation_previous = 2131363555;

    public static int month_title = 2131363556;

    public static int motion_base = 2131363562;

    /**
     * The twenty-three mtrl fields fill 2131363564 to 2131363586 without gaps, and multiply
     * follows at 2131363587 because u sorts after t.
     */
    public static int mtrl_anchor_parent = 2131363564;

    public static int mtrl_calendar_day_selector_frame = 2131363565;

    public static int mtrl_calendar_days_of_week = 2131363566;

    public static int mtrl_calendar_frame = 2131363567;

    public static int mtrl_calendar_main_pane = 2131363568;

    public static int mtrl_calendar_months = 2131363569;

    public static int mtrl_calendar_selection_frame = 2131363570;

    public static int mtrl_calendar_text_input_frame = 2131363571;

    public static int mtrl_calendar_year_selector_frame = 2131363572;

    public static int mtrl_card_checked_layer_id = 2131363573;

    public static int mtrl_child_content_container = 2131363574;

    public static int mtrl_internal_children_alpha_tag = 2131363575;

    public static int mtrl_motion_snapshot_view = 2131363576;

    public static int mtrl_picker_fullscreen = 2131363577;

    public static int mtrl_picker_header = 2131363578;

    public static int mtrl_picker_header_selection_text = 2131363579;

    public static int mtrl_picker_header_title_and_selection = 2131363580;

    public static int mtrl_picker_header_toggle = 2131363581;

    public static int mtrl_picker_text_input_date = 2131363582;

    public static int mtrl_picker_text_input_range_end = 2131363583;

    public static int mtrl_picker_text_input_range_start = 2131363584;

    public static int mtrl_picker_title_text = 2131363585;

    public static int mtrl_view_tag_bottom_padding = 2131363586;

    public static int multiply = 2131363587;

    /**
     * These eleven declarations, packed without blank lines, take the unbroken run 2131363624 to
     * 2131363634; navy sits between the navigation and negative names because navi sorts before
     * navy.
     */
    public static int navigation_bar_item_active_indicator_view = 2131363624;
    public static int navigation_bar_item_icon_container = 2131363625;
    public static int navigation_bar_item_icon_view = 2131363626;
    public static int navigation_bar_item_labels_group = 2131363627;
    public static int navigation_bar_item_large_label_view = 2131363628;
    public static int navigation_bar_item_small_label_view = 2131363629;
    public static int navigation_header_container = 2131363630;
    public static int navy = 2131363631;
    public static int negative_button = 2131363632;
    public static int negative_button_set = 2131363633;
    public static int negative_button_size = 2131363634;

    public static int never = 2131363636;

    public static int neverCompleteToEnd = 2131363637;

    public static int neverCompleteToStart = 2131363638;

    public static int noLinePadding = 2131363642;

    public static int noState = 2131363644;

    public static int none = 2131363648;

    public static int normal = 2131363649;

    public static int north = 2131363650;

    public static int notification_background = 2131363659;
    public static int notification_main_column = 2131363661;

    public static int notification_main_column_container = 2131363662;

    public static int off = 2131363669;

    public static int on = 2131363670;

    public static int outline = 2131363674;

    public static int outward = 2131363677;

    public static int overshoot = 2131363678;

    public static int packed = 2131363682;

    public static int parallax = 2131363683;

    public static int parent = 2131363684;

    public static int parentPanel = 2131363685;

    public static int parentRelative = 2131363686;

    public static int parent_matrix = 2131363687;

    public static int password_toggle = 2131363692;

    public static int path = 2131363693;

    public static int pathRelative = 2131363694;

    public static int percent = 2131363702;

    public static int performance = 2131363703;

    /**
     * The photo fields are not contiguous: photo_guide_text (2131363715) is followed by
     * photo_list_count at 2131363718, then 2131363720 and 2131363722.
     */
    public static int photo_guide_image = 2131363714;
    public static int photo_guide_text = 2131363715;

    public static int photo_list_count = 2131363718;
    public static int photo_preview = 2131363720;
    public static int photo_view = 2131363722;


    /**
     * One above photo_view (2131363722), so the two blank lines above it do not mark any gap in
     * values.
     */
    public static int pin = 2131363723;

    public static int popup_sheet = 2131363739;

    public static int position = 2131363740;

    public static int positive_button = 2131363741;

    public static int positive_button_extra = 2131363742;

    public static int positive_button_set = 2131363743;

    public static int positive_button_size = 2131363744;

    public static int postLayout = 2131363745;

    public static int pressed = 2131363754;

    public static int primary = 2131363762;
    /**
     * The two profile fields and progress take 2131363766 to 2131363768, then progress_circular
     * jumps to 2131363771.
     */
    public static int profile_corp = 2131363766;

    public static int profile_personal = 2131363767;

    public static int progress = 2131363768;

    public static int progress_circular = 2131363771;
    public static int progress_horizontal = 2131363775;
    public static int progressbar = 2131363780;

    public static int radial = 2131363785;

    public static int radio = 2131363786;

    public static int rectangles = 2131363812;

    public static int restart = 2131363909;

    public static int reverse = 2131363923;

    public static int reverseSawtooth = 2131363924;

    public static int right = 2131363933;

    public static int rightToLeft = 2131363934;

    public static int right_icon = 2131363935;

    public static int right_side = 2131363936;

    public static int right_to_left = 2131363937;

    public static int rounded = 2131363940;

    public static int row_index_key = 2131363941;

    public static int satellite = 2131363955;

    public static int save_non_transition_alpha = 2131363956;

    public static int save_overlay_view = 2131363957;

    public static int sawtooth = 2131363959;

    public static int scale = 2131363960;

    public static int screen = 2131363963;

    public static int scrollIndicatorDown = 2131363965;

    public static int scrollIndicatorUp = 2131363966;

    public static int scrollView = 2131363967;

    public static int scrollable = 2131363974;

    public static int search_badge = 2131363975;

    public static int search_bar = 2131363976;

    public static int search_bar_text_view = 2131363977;

    public static int search_button = 2131363978;

    public static int search_close_btn = 2131363979;

    public static int search_edit_frame = 2131363980;

    public static int search_go_btn = 2131363981;

    public static int search_mag_icon = 2131363985;

    public static int search_plate = 2131363986;

    /**
     * search_src_text (2131363987), the thirteen search_view fields (2131363988 to 2131364000) and
     * search_voice_btn (2131364001) form one run; vie sorts before voi, which places the voice
     * field last.
     */
    public static int search_src_text = 2131363987;

    public static int search_view_background = 2131363988;

    public static int search_view_clear_button = 2131363989;

    public static int search_view_content_container = 2131363990;

    public static int search_view_divider = 2131363991;

    public static int search_view_dummy_toolbar = 2131363992;

    public static int search_view_edit_text = 2131363993;

    public static int search_view_header_container = 2131363994;

    public static int search_view_root = 2131363995;

    public static int search_view_scrim = 2131363996;

    public static int search_view_search_prefix = 2131363997;

    public static int search_view_status_bar_spacer = 2131363998;

    public static int search_view_toolbar = 2131363999;

    public static int search_view_toolbar_container = 2131364000;

    public static int search_voice_btn = 2131364001;

    public static int secondary = 2131364002;
    /**
     * select_dialog_listview (2131364013) precedes selected (2131364019) because the underscore
     * sorts before the letter e.
     */
    public static int select_dialog_listview = 2131364013;

    public static int selected = 2131364019;

    public static int selection_type = 2131364023;

    public static int sharedValueSet = 2131364038;

    public static int sharedValueUnset = 2131364039;

    public static int shortcut = 2131364043;

    public static int showCustom = 2131364045;

    public static int showHome = 2131364046;

    public static int showTitle = 2131364047;

    public static int sin = 2131364065;

    public static int skipped = 2131364069;

    public static int slide = 2131364070;

    public static int small = 2131364073;

    public static int snackbar_action = 2131364079;

    public static int snackbar_text = 2131364080;

    public static int software = 2131364084;

    public static int south = 2131364085;

    public static int spacer = 2131364087;

    public static int special_effects_controller_view_tag = 2131364088;

    public static int spline = 2131364092;

    public static int split_action_bar = 2131364093;

    public static int spread = 2131364094;

    public static int spread_inside = 2131364095;

    public static int spring = 2131364096;

    public static int square = 2131364097;

    public static int src_atop = 2131364098;

    public static int src_in = 2131364099;

    public static int src_over = 2131364100;

    /**
     * standard is 2131364101 and start is 2131364103, so 2131364102 belongs to no field in this
     * class.
     */
    public static int standard = 2131364101;
    public static int start = 2131364103;

    public static int startHorizontal = 2131364104;

    public static int startToEnd = 2131364105;

    public static int startVertical = 2131364106;

    public static int staticLayout = 2131364116;

    public static int staticPostLayout = 2131364117;

    public static int status_bar_latest_event_content = 2131364118;

    public static int stop = 2131364122;

    public static int stretch = 2131364123;

    public static int submenuarrow = 2131364129;

    public static int submit_area = 2131364130;
    public static int tabMode = 2131364149;

    /**
     * The four tag_accessibility fields take 2131364152 to 2131364155, then the next tag field
     * jumps to 2131364162.
     */
    public static int tag_accessibility_actions = 2131364152;

    public static int tag_accessibility_clickable_spans = 2131364153;

    public static int tag_accessibility_heading = 2131364154;

    public static int tag_accessibility_pane_title = 2131364155;
    public static int tag_on_apply_window_listener = 2131364162;
    public static int tag_on_receive_content_listener = 2131364163;
    public static int tag_on_receive_content_mime_types = 2131364164;
    public static int tag_screen_reader_focusable = 2131364169;

    public static int tag_state_description = 2131364170;

    public static int tag_transition_group = 2131364171;

    public static int tag_unhandled_key_event_manager = 2131364172;

    public static int tag_unhandled_key_listeners = 2131364173;

    public static int tag_window_insets_animation_callback = 2131364174;

    public static int take_picture = 2131364176;

    public static int terms_checked_text_view = 2131364191;

    public static int terms_detail_button = 2131364193;

    public static int terms_highlight = 2131364194;

    public static int terrain = 2131364207;

    /**
     * text and text2 are adjacent at 2131364208 and 2131364209, and textSpacerNoButtons follows at
     * 2131364214 because the digit 2 sorts before the upper-case S.
     */
    public static int text = 2131364208;
    public static int text2 = 2131364209;

    public static int textSpacerNoButtons = 2131364214;

    public static int textSpacerNoTitle = 2131364215;

    public static int text_action = 2131364220;

    public static int text_action_end_1 = 2131364221;

    public static int text_action_end_2 = 2131364222;

    public static int text_action_start = 2131364223;
    /**
     * Jumps 69 from text_action_start (2131364223) to 2131364292; the text fields below are spread
     * out, not packed.
     */
    public static int text_description = 2131364292;
    public static int text_done_description = 2131364301;

    public static int text_field_container = 2131364322;

    public static int text_for_align = 2131364324;

    public static int text_helper = 2131364328;

    public static int text_input_counter = 2131364331;

    public static int text_input_end_icon = 2131364332;

    public static int text_input_error_icon = 2131364333;

    public static int text_input_start_icon = 2131364334;

    public static int text_label = 2131364342;
    public static int text_message = 2131364355;
    public static int text_percentage = 2131364392;
    public static int text_view = 2131364463;

    /**
     * The textinput fields (2131364473 to 2131364478) differ from the earlier text_input fields
     * (2131364331 to 2131364334) only by an underscore, yet their values never overlap, so the
     * exact spelling decides which value a reader gets.
     */
    public static int textinput_counter = 2131364473;

    public static int textinput_error = 2131364474;

    public static int textinput_helper_text = 2131364475;

    public static int textinput_placeholder = 2131364476;

    public static int textinput_prefix_text = 2131364477;

    public static int textinput_suffix_text = 2131364478;

    public static int time = 2131364482;

    public static int title = 2131364499;

    public static int titleDividerNoCustom = 2131364500;

    public static int title_template = 2131364523;

    /**
     * toggle_flash, toggle_lens and toolbar form one unbroken run, 2131364527 to 2131364529.
     */
    public static int toggle_flash = 2131364527;
    public static int toggle_lens = 2131364528;

    public static int toolbar = 2131364529;
    public static int toolbar_title = 2131364533;

    public static int tooltip_text = 2131364539;

    public static int top = 2131364540;

    public static int topPanel = 2131364541;

    public static int top_arrow = 2131364542;

    public static int top_to_bottom = 2131364548;

    public static int touch_outside = 2131364551;

    public static int transition_current_scene = 2131364554;

    public static int transition_layout_save = 2131364555;

    public static int transition_position = 2131364556;

    public static int transition_scene_layoutid_cache = 2131364557;

    /**
     * Values climb by small, uneven steps in this packed group, from 2131364558 up to 2131364586.
     */
    public static int transition_transform = 2131364558;
    public static int triangle = 2131364559;
    public static int unchecked = 2131364565;
    public static int uniform = 2131364567;
    public static int unlabeled = 2131364568;
    public static int up = 2131364570;
    public static int useLogo = 2131364573;
    public static int vertical_only = 2131364586;

    public static int view_offset_helper = 2131364602;
    public static int view_pager = 2131364603;

    public static int view_transition = 2131364612;

    /**
     * The four view_tree fields take the unbroken run 2131364613 to 2131364616; the blank line
     * inside the group does not mark a gap.
     */
    public static int view_tree_lifecycle_owner = 2131364613;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131364614;

    public static int view_tree_saved_state_registry_owner = 2131364615;
    public static int view_tree_view_model_store_owner = 2131364616;
    public static int visible = 2131364618;
    public static int visible_removing_fragment_view_tag = 2131364621;
    public static int webview = 2131364640;

    public static int west = 2131364643;

    public static int white = 2131364644;

    public static int wide = 2131364646;

    public static int window = 2131364647;
    public static int withText = 2131364648;


    /**
     * One above withText (2131364648); withText sorts first because the upper-case T precedes the
     * underscore.
     */
    public static int with_icon = 2131364649;

    public static int withinBounds = 2131364650;
    public static int wrap = 2131364651;
    public static int wrap_content = 2131364652;
    public static int wrap_content_constrained = 2131364653;
    public static int x_left = 2131364654;
    /**
     * Highest value in the class, 2131364655; x_left and x_right end the increasing run that
     * starts at above_title_icon.
     */
    public static int x_right = 2131364655;

    /**
     * The fourteen upper-case fields fill 2131361792 to 2131361805, all below 2131361819, the
     * lowest lower-case value, which matches character-code order since upper-case letters precede
     * lower-case ones. They are declared out of numeric order: SHIFT (2131361799) comes first
     * here, while ALT holds the lowest value.
     */
    public static int SHIFT = 2131361799;
    public static int CTRL = 2131361795;
    /**
     * Lowest value in the whole class at 2131361792, because ALT sorts first among the upper-case
     * names.
     */
    public static int ALT = 2131361792;
    public static int BOTTOM_END = 2131361793;
    public static int BOTTOM_START = 2131361794;
    /**
     * TOP_END and TOP_START (2131361804 and 2131361805) hold the two highest upper-case values,
     * since TOP sorts after every other upper-case name.
     */
    public static int TOP_END = 2131361804;

    public static int TOP_START = 2131361805;
    public static int META = 2131361797;
    public static int SYM = 2131361803;
    public static int FUNCTION = 2131361796;

    /**
     * Sits at 2131361798, between META (2131361797) and SHIFT (2131361799), which matches name
     * order rather than declaration order.
     */
    public static int NO_DEBUG = 2131361798;
    /**
     * SHOW_PROGRESS is declared before SHOW_PATH and SHOW_ALL but holds the highest of the three,
     * 2131361802, because its value follows name order: ALL, PATH, PROGRESS.
     */
    public static int SHOW_PROGRESS = 2131361802;
    public static int SHOW_PATH = 2131361801;
    /**
     * Assigning to any of these non-final fields would change the value every later reader sees,
     * and since each value is distinct, a changed value could make two names match the same
     * identifier.
     */
    public static int SHOW_ALL = 2131361800;
}
