/*
 * Maps layout names to fixed integer codes through public static int fields read as
 * LayoutIds.name, with no behavior beyond assigning the literals when the class first initializes.
 * Codes increase strictly down the file from 2131558400 to 2131559018 and do not overlap the bands
 * in DrawableIds, StringIds or ViewIds. As in those classes the fields are not final, so each read
 * takes the live value rather than an inlined constant.
 */
package app.resources2;

public final class LayoutIds {
    /**
     * The first 28 entries are consecutive, 2131558400 through 2131558427, so within this run a
     * code minus 2131558400 gives its position: abc_tooltip is 27.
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
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Here the sequence jumps by 151 from 2131558427, then resumes in steps of 1 for these two
     * entries.
     */
    public static int browser_actions_context_menu_page = 2131558578;
    public static int browser_actions_context_menu_row = 2131558579;
    public static int fragment_custom_tab_dialog = 2131558640;
    /**
     * Consecutive again from 2131558982 to 2131558997, sixteen entries ending at
     * notification_template_part_time.
     */
    public static int nlogin_browser_view = 2131558982;
    public static int notification_action = 2131558983;
    public static int notification_action_tombstone = 2131558984;
    public static int notification_media_action = 2131558985;
    public static int notification_media_cancel_action = 2131558986;
    public static int notification_template_big_media = 2131558987;
    public static int notification_template_big_media_custom = 2131558988;
    public static int notification_template_big_media_narrow = 2131558989;
    public static int notification_template_big_media_narrow_custom = 2131558990;
    public static int notification_template_custom_big = 2131558991;
    public static int notification_template_icon_group = 2131558992;
    public static int notification_template_lines_media = 2131558993;
    public static int notification_template_media = 2131558994;
    public static int notification_template_media_custom = 2131558995;
    public static int notification_template_part_chronometer = 2131558996;
    public static int notification_template_part_time = 2131558997;
    /**
     * 2131559000 leaves a gap of two after 2131558997; the final entry, 2131559018, is the highest
     * code in the class.
     */
    public static int package_list_item = 2131559000;
    public static int select_dialog_item_material = 2131559006;
    public static int select_dialog_multichoice_material = 2131559007;
    public static int select_dialog_singlechoice_material = 2131559008;
    public static int support_simple_spinner_dropdown_item = 2131559018;
}
