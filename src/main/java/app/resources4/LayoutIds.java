/*
 * Table of layout resource IDs, one public static int per layout name. Every value has the high
 * half 0x7f0d, and the low halves rise in declaration order. The fields are not final, so they are
 * not compile-time constants: they cannot serve as switch case labels, other classes read them at
 * run time instead of inlining them, and an assignment to one changes what every later reader
 * sees. The sequence has gaps, so an ID cannot be derived from its neighbor by arithmetic.
 */
package app.resources4;

public final class LayoutIds {
    /**
     * The abc_ group runs without gaps from 0x7f0d0000 to 0x7f0d001b, that is 0x1b + 1 = 28 values
     * for its 28 fields. Its first entry holds the lowest value in the table.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;

    public static int abc_action_bar_up_container = 0x7f0d0001;

    public static int abc_action_menu_item_layout = 0x7f0d0002;

    public static int abc_action_menu_layout = 0x7f0d0003;

    public static int abc_action_mode_bar = 0x7f0d0004;

    public static int abc_action_mode_close_item_material = 0x7f0d0005;

    public static int abc_activity_chooser_view = 0x7f0d0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static int abc_alert_dialog_material = 0x7f0d0009;

    public static int abc_alert_dialog_title_material = 0x7f0d000a;

    public static int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static int abc_dialog_title_material = 0x7f0d000c;

    public static int abc_expanded_menu_layout = 0x7f0d000d;

    public static int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static int abc_list_menu_item_icon = 0x7f0d000f;

    public static int abc_list_menu_item_layout = 0x7f0d0010;

    public static int abc_list_menu_item_radio = 0x7f0d0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static int abc_popup_menu_item_layout = 0x7f0d0013;

    public static int abc_screen_content_include = 0x7f0d0014;

    public static int abc_screen_simple = 0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static int abc_screen_toolbar = 0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static int abc_search_view = 0x7f0d0019;

    public static int abc_select_dialog_material = 0x7f0d001a;

    public static int abc_tooltip = 0x7f0d001b;

    /**
     * Values jump from 0x7f0d001b to 0x7f0d0087 here. Within the amu_ trio 0x7f0d0089 is skipped,
     * so stepping up by one from amu_text_bubble lands on a value this class does not declare.
     */
    public static int amu_info_window = 0x7f0d0087;

    public static int amu_text_bubble = 0x7f0d0088;

    public static int amu_webview = 0x7f0d008a;

    /**
     * custom_dialog at 0x7f0d00d2 is followed by a jump of 0xd6 - 0xd2 = 4 before the design_
     * group begins.
     */
    public static int custom_dialog = 0x7f0d00d2;

    /**
     * The design_ entries are contiguous from 0x7f0d00d6 to 0x7f0d00e8, and 0xe8 - 0xd6 + 1 = 19
     * matches the 19 fields in this group.
     */
    public static int design_bottom_navigation_item = 0x7f0d00d6;

    public static int design_bottom_sheet_dialog = 0x7f0d00d7;

    public static int design_component_button = 0x7f0d00d8;

    public static int design_component_tags = 0x7f0d00d9;

    public static int design_layout_snackbar = 0x7f0d00da;

    public static int design_layout_snackbar_include = 0x7f0d00db;

    public static int design_layout_tab_icon = 0x7f0d00dc;

    public static int design_layout_tab_text = 0x7f0d00dd;

    public static int design_menu_item_action_area = 0x7f0d00de;

    public static int design_navigation_item = 0x7f0d00df;

    public static int design_navigation_item_header = 0x7f0d00e0;

    public static int design_navigation_item_separator = 0x7f0d00e1;

    public static int design_navigation_item_subheader = 0x7f0d00e2;

    public static int design_navigation_menu = 0x7f0d00e3;

    public static int design_navigation_menu_item = 0x7f0d00e4;

    public static int design_text_input_end_icon = 0x7f0d00e5;

    public static int design_text_input_start_icon = 0x7f0d00e6;

    public static int design_view_pager2 = 0x7f0d00e7;

    public static int design_view_tootlip = 0x7f0d00e8;

    /**
     * The dialog_ pair 0x7f0d00eb and 0x7f0d00ec and the ime_ pair 0x7f0d00f5 and 0x7f0d00f6 are
     * separated by gaps of two and eight values.
     */
    public static int dialog_fullscreen_loading = 0x7f0d00eb;

    public static int dialog_popup_sheet = 0x7f0d00ec;

    public static int ime_base_split_test_activity = 0x7f0d00f5;

    public static int ime_secondary_split_test_activity = 0x7f0d00f6;

    /**
     * The item_accessory_ trio 0x7f0d00f7 to 0x7f0d00f9 follows the ime_ pair with no gap, while
     * the next item_ entries jump to 0x7f0d013c and 0x7f0d01b6. Names sharing a prefix are
     * therefore not grouped numerically.
     */
    public static int item_accessory_icon = 0x7f0d00f7;

    public static int item_accessory_loading = 0x7f0d00f8;

    public static int item_accessory_text = 0x7f0d00f9;

    public static int item_indicator_dot = 0x7f0d013c;

    public static int item_save_chip = 0x7f0d01b6;

    /**
     * The layout_ values start sparse (0x7f0d01d2, then 0x7f0d01dc), then six snackbar entries run
     * contiguously from 0x7f0d01f9 to 0x7f0d01fe, with layout_text_field right after at
     * 0x7f0d01ff.
     */
    public static int layout_circular_progressbar = 0x7f0d01d2;

    public static int layout_linear_progressbar = 0x7f0d01dc;

    public static int layout_snackbar_basic = 0x7f0d01f9;

    public static int layout_snackbar_basic_view = 0x7f0d01fa;

    public static int layout_snackbar_long_button = 0x7f0d01fb;

    public static int layout_snackbar_long_button_view = 0x7f0d01fc;

    public static int layout_snackbar_short_button = 0x7f0d01fd;

    public static int layout_snackbar_short_button_view = 0x7f0d01fe;

    public static int layout_text_field = 0x7f0d01ff;

    /**
     * The m3_ group holds five contiguous values from 0x7f0d0206 to 0x7f0d020a. The next two
     * values, 0x7f0d020b and 0x7f0d020c, are skipped before material_chip_input_combo.
     */
    public static int m3_alert_dialog = 0x7f0d0206;

    public static int m3_alert_dialog_actions = 0x7f0d0207;

    public static int m3_alert_dialog_title = 0x7f0d0208;

    public static int m3_auto_complete_simple_item = 0x7f0d0209;

    public static int m3_side_sheet_dialog = 0x7f0d020a;

    /**
     * The material_ entries run from 0x7f0d020d to 0x7f0d021a, and 0x21a - 0x20d + 1 = 14 matches
     * its 14 fields. The mtrl_ group then continues at 0x7f0d021b with no gap.
     */
    public static int material_chip_input_combo = 0x7f0d020d;

    public static int material_clock_display = 0x7f0d020e;

    public static int material_clock_display_divider = 0x7f0d020f;

    public static int material_clock_period_toggle = 0x7f0d0210;

    public static int material_clock_period_toggle_land = 0x7f0d0211;

    public static int material_clockface_textview = 0x7f0d0212;

    public static int material_clockface_view = 0x7f0d0213;

    public static int material_radial_view_group = 0x7f0d0214;

    public static int material_textinput_timepicker = 0x7f0d0215;

    public static int material_time_chip = 0x7f0d0216;

    public static int material_time_input = 0x7f0d0217;

    public static int material_timepicker = 0x7f0d0218;

    public static int material_timepicker_dialog = 0x7f0d0219;

    public static int material_timepicker_textinput_display = 0x7f0d021a;

    /**
     * The mtrl_ entries are contiguous from 0x7f0d021b to 0x7f0d023a, and 0x23a - 0x21b + 1 = 32
     * fields, the longest unbroken run in the table.
     */
    public static int mtrl_alert_dialog = 0x7f0d021b;

    public static int mtrl_alert_dialog_actions = 0x7f0d021c;

    public static int mtrl_alert_dialog_title = 0x7f0d021d;

    public static int mtrl_alert_select_dialog_item = 0x7f0d021e;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d021f;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0220;

    public static int mtrl_auto_complete_simple_item = 0x7f0d0221;

    public static int mtrl_calendar_day = 0x7f0d0222;

    public static int mtrl_calendar_day_of_week = 0x7f0d0223;

    public static int mtrl_calendar_days_of_week = 0x7f0d0224;

    public static int mtrl_calendar_horizontal = 0x7f0d0225;

    public static int mtrl_calendar_month = 0x7f0d0226;

    public static int mtrl_calendar_month_labeled = 0x7f0d0227;

    public static int mtrl_calendar_month_navigation = 0x7f0d0228;

    public static int mtrl_calendar_months = 0x7f0d0229;

    public static int mtrl_calendar_vertical = 0x7f0d022a;

    public static int mtrl_calendar_year = 0x7f0d022b;

    public static int mtrl_layout_snackbar = 0x7f0d022c;

    public static int mtrl_layout_snackbar_include = 0x7f0d022d;

    public static int mtrl_navigation_rail_item = 0x7f0d022e;

    public static int mtrl_picker_actions = 0x7f0d022f;

    public static int mtrl_picker_dialog = 0x7f0d0230;

    public static int mtrl_picker_fullscreen = 0x7f0d0231;

    public static int mtrl_picker_header_dialog = 0x7f0d0232;

    public static int mtrl_picker_header_fullscreen = 0x7f0d0233;

    public static int mtrl_picker_header_selection_text = 0x7f0d0234;

    public static int mtrl_picker_header_title_text = 0x7f0d0235;

    public static int mtrl_picker_header_toggle = 0x7f0d0236;

    public static int mtrl_picker_text_input_date = 0x7f0d0237;

    public static int mtrl_picker_text_input_date_range = 0x7f0d0238;

    public static int mtrl_search_bar = 0x7f0d0239;

    public static int mtrl_search_view = 0x7f0d023a;

    /**
     * The notification_ entries run contiguously from 0x7f0d0247 to 0x7f0d0255, and 0x255 - 0x247
     * + 1 = 15 fields.
     */
    public static int notification_action = 0x7f0d0247;

    public static int notification_action_tombstone = 0x7f0d0248;

    public static int notification_media_action = 0x7f0d0249;

    public static int notification_media_cancel_action = 0x7f0d024a;

    public static int notification_template_big_media = 0x7f0d024b;

    public static int notification_template_big_media_custom = 0x7f0d024c;

    public static int notification_template_big_media_narrow = 0x7f0d024d;

    public static int notification_template_big_media_narrow_custom = 0x7f0d024e;

    public static int notification_template_custom_big = 0x7f0d024f;

    public static int notification_template_icon_group = 0x7f0d0250;

    public static int notification_template_lines_media = 0x7f0d0251;

    public static int notification_template_media = 0x7f0d0252;

    public static int notification_template_media_custom = 0x7f0d0253;

    public static int notification_template_part_chronometer = 0x7f0d0254;

    public static int notification_template_part_time = 0x7f0d0255;

    /**
     * This value, 0x7f0d0259, stands alone between the notification_ run and the select_dialog_
     * trio, which spans 0x7f0d025e to 0x7f0d0260.
     */
    public static int radius_map_fragment_holder = 0x7f0d0259;

    public static int select_dialog_item_material = 0x7f0d025e;

    public static int select_dialog_multichoice_material = 0x7f0d025f;

    public static int select_dialog_singlechoice_material = 0x7f0d0260;

    /**
     * Numeric order does not follow the alphabetical order of names here. This toolbar entry, at
     * 0x7f0d0268, sits between the select_dialog_ values and support_simple_spinner_dropdown_item
     * at 0x7f0d026a.
     */
    public static int mellevo_toolbar_2 = 0x7f0d0268;

    public static int support_simple_spinner_dropdown_item = 0x7f0d026a;

    /**
     * The two check-box layouts take 0x7f0d0279 and 0x7f0d027a, and 0x7f0d027a is the highest
     * value in the table.
     */
    public static int view_subterms_check_box = 0x7f0d0279;

    public static int view_terms_check_box = 0x7f0d027a;
}
