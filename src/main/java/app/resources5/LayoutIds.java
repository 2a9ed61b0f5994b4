/*
 * Declares 134 named int constants whose values climb strictly as the names rise in alphabetical
 * order, from 2131558400 for abc_action_bar_title_item to 2131559018 for
 * support_simple_spinner_dropdown_item. Names sharing a prefix sit in runs of consecutive values,
 * and the runs are separated by gaps that no field here fills. The whole range lies below every
 * value in ColorIds2, so no int here equals one there. As in ColorIds2, the fields are static and
 * not final, so they can be reassigned at run time.
 */
package app.resources5;

public final class LayoutIds {
    /**
     * The 28 abc_ entries take every value from 2131558400 to 2131558427 without a gap, so each is
     * the previous plus one; for example, abc_action_menu_layout at 2131558403 follows
     * abc_action_menu_item_layout at 2131558402.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    /**
     * abc_screen_simple at 2131558421 comes before abc_screen_simple_overlay_action_mode at
     * 2131558422, so a name that extends another sorts, and is numbered, right after it.
     */
    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * After abc_tooltip at 2131558427 the values jump by 108 to 2131558535; amu_webview then skips
     * 2131558537, which no field here holds.
     */
    public static int amu_info_window = 2131558535;

    public static int amu_text_bubble = 2131558536;

    public static int amu_webview = 2131558538;

    /**
     * custom_dialog stands alone at 2131558610, four below design_bottom_navigation_item at
     * 2131558614.
     */
    public static int custom_dialog = 2131558610;

    /**
     * The 18 design_ entries run unbroken from 2131558614 to 2131558631 in name order, so
     * design_layout_snackbar precedes design_layout_snackbar_include.
     */
    public static int design_bottom_navigation_item = 2131558614;

    public static int design_bottom_sheet_dialog = 2131558615;

    public static int design_component_button = 2131558616;

    public static int design_component_tags = 2131558617;

    public static int design_layout_snackbar = 2131558618;

    public static int design_layout_snackbar_include = 2131558619;

    public static int design_layout_tab_icon = 2131558620;

    public static int design_layout_tab_text = 2131558621;

    public static int design_menu_item_action_area = 2131558622;

    public static int design_navigation_item = 2131558623;

    public static int design_navigation_item_header = 2131558624;

    public static int design_navigation_item_separator = 2131558625;

    public static int design_navigation_item_subheader = 2131558626;

    public static int design_navigation_menu = 2131558627;

    public static int design_navigation_menu_item = 2131558628;

    public static int design_text_input_end_icon = 2131558629;

    public static int design_text_input_start_icon = 2131558630;

    public static int design_view_pager2 = 2131558631;

    /**
     * The ime_ and item_accessory_ entries together form one unbroken run of five values,
     * 2131558645 to 2131558649.
     */
    public static int ime_base_split_test_activity = 2131558645;

    public static int ime_secondary_split_test_activity = 2131558646;

    public static int item_accessory_icon = 2131558647;

    public static int item_accessory_loading = 2131558648;

    public static int item_accessory_text = 2131558649;

    /**
     * The two progressbar entries sit ten apart, at 2131558866 and 2131558876, while the snackbar
     * and text-field entries that follow fill 2131558905 to 2131558911 without gaps.
     */
    public static int layout_circular_progressbar = 2131558866;

    public static int layout_linear_progressbar = 2131558876;

    public static int layout_snackbar_basic = 2131558905;

    public static int layout_snackbar_basic_view = 2131558906;

    public static int layout_snackbar_long_button = 2131558907;

    public static int layout_snackbar_long_button_view = 2131558908;

    public static int layout_snackbar_short_button = 2131558909;

    public static int layout_snackbar_short_button_view = 2131558910;

    public static int layout_text_field = 2131558911;

    /**
     * The m3_ entries occupy 2131558918 to 2131558922, and the material_ entries continue after a
     * gap of three at 2131558925.
     */
    public static int m3_alert_dialog = 2131558918;

    public static int m3_alert_dialog_actions = 2131558919;

    public static int m3_alert_dialog_title = 2131558920;

    public static int m3_auto_complete_simple_item = 2131558921;

    public static int m3_side_sheet_dialog = 2131558922;

    public static int material_chip_input_combo = 2131558925;

    public static int material_clock_display = 2131558926;

    public static int material_clock_display_divider = 2131558927;

    public static int material_clock_period_toggle = 2131558928;

    public static int material_clock_period_toggle_land = 2131558929;

    public static int material_clockface_textview = 2131558930;

    public static int material_clockface_view = 2131558931;

    public static int material_radial_view_group = 2131558932;

    public static int material_textinput_timepicker = 2131558933;

    public static int material_time_chip = 2131558934;

    public static int material_time_input = 2131558935;

    public static int material_timepicker = 2131558936;

    public static int material_timepicker_dialog = 2131558937;

    public static int material_timepicker_textinput_display = 2131558938;

    /**
     * The 32 mtrl_ entries run unbroken from 2131558939, right after
     * material_timepicker_textinput_display at 2131558938, up to mtrl_search_view at 2131558970.
     */
    public static int mtrl_alert_dialog = 2131558939;

    public static int mtrl_alert_dialog_actions = 2131558940;

    public static int mtrl_alert_dialog_title = 2131558941;

    public static int mtrl_alert_select_dialog_item = 2131558942;

    public static int mtrl_alert_select_dialog_multichoice = 2131558943;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558944;

    public static int mtrl_auto_complete_simple_item = 2131558945;

    /**
     * mtrl_calendar_day, mtrl_calendar_day_of_week and mtrl_calendar_days_of_week take 2131558946
     * to 2131558948 in that order, matching the order in which an underscore, ASCII 95, sorts
     * before the letter s.
     */
    public static int mtrl_calendar_day = 2131558946;

    public static int mtrl_calendar_day_of_week = 2131558947;

    public static int mtrl_calendar_days_of_week = 2131558948;

    public static int mtrl_calendar_horizontal = 2131558949;

    public static int mtrl_calendar_month = 2131558950;

    public static int mtrl_calendar_month_labeled = 2131558951;

    public static int mtrl_calendar_month_navigation = 2131558952;

    public static int mtrl_calendar_months = 2131558953;

    public static int mtrl_calendar_vertical = 2131558954;

    public static int mtrl_calendar_year = 2131558955;

    public static int mtrl_layout_snackbar = 2131558956;

    public static int mtrl_layout_snackbar_include = 2131558957;

    public static int mtrl_navigation_rail_item = 2131558958;

    public static int mtrl_picker_actions = 2131558959;

    public static int mtrl_picker_dialog = 2131558960;

    public static int mtrl_picker_fullscreen = 2131558961;

    public static int mtrl_picker_header_dialog = 2131558962;

    public static int mtrl_picker_header_fullscreen = 2131558963;

    public static int mtrl_picker_header_selection_text = 2131558964;

    public static int mtrl_picker_header_title_text = 2131558965;

    public static int mtrl_picker_header_toggle = 2131558966;

    public static int mtrl_picker_text_input_date = 2131558967;

    public static int mtrl_picker_text_input_date_range = 2131558968;

    public static int mtrl_search_bar = 2131558969;

    public static int mtrl_search_view = 2131558970;

    /**
     * The 15 notification_ entries cover 2131558983 to 2131558997 consecutively, thirteen above
     * mtrl_search_view.
     */
    public static int notification_action = 2131558983;

    public static int notification_action_tombstone = 2131558984;

    public static int notification_media_action = 2131558985;

    public static int notification_media_cancel_action = 2131558986;

    public static int notification_template_big_media = 2131558987;

    public static int notification_template_big_media_custom = 2131558988;

    public static int notification_template_big_media_narrow = 2131558989;

    public static int notification_template_big_media_narrow_custom = 2131558990;

    public static int notification_template_custom_big = 2131558991;

    /**
     * notification_template_icon_group at 2131558992 falls between
     * notification_template_custom_big and notification_template_lines_media, following the
     * letters c, i and l.
     */
    public static int notification_template_icon_group = 2131558992;

    public static int notification_template_lines_media = 2131558993;

    public static int notification_template_media = 2131558994;

    public static int notification_template_media_custom = 2131558995;

    public static int notification_template_part_chronometer = 2131558996;

    public static int notification_template_part_time = 2131558997;

    /**
     * The three select_dialog_ entries hold 2131559006 to 2131559008 consecutively.
     */
    public static int select_dialog_item_material = 2131559006;

    public static int select_dialog_multichoice_material = 2131559007;

    public static int select_dialog_singlechoice_material = 2131559008;

    /**
     * This last field holds the largest value in the class, ten above
     * select_dialog_singlechoice_material; no field holds 2131559009 to 2131559017.
     */
    public static int support_simple_spinner_dropdown_item = 2131559018;
}
