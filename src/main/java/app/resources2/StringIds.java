/*
 * Supplies fixed integer codes for named strings, one public static int field each, assigned at
 * class initialization and read as StringIds.name. Codes rise strictly from 2132017197 to
 * 2132020765, the highest band of the four classes, and every one is a positive int.
 */
package app.resources2;

public final class StringIds {
    /**
     * Entries down to abc_toolbar_collapse_description run without gaps, 2132017197 to 2132017223,
     * 27 codes in all.
     */
    public static int abc_action_bar_home_description = 2132017197;
    public static int abc_action_bar_up_description = 2132017198;
    public static int abc_action_menu_overflow_description = 2132017199;
    public static int abc_action_mode_done = 2132017200;
    public static int abc_activity_chooser_view_see_all = 2132017201;
    public static int abc_activitychooserview_choose_application = 2132017202;
    public static int abc_capital_off = 2132017203;
    public static int abc_capital_on = 2132017204;
    public static int abc_menu_alt_shortcut_label = 2132017205;
    public static int abc_menu_ctrl_shortcut_label = 2132017206;
    public static int abc_menu_delete_shortcut_label = 2132017207;
    public static int abc_menu_enter_shortcut_label = 2132017208;
    public static int abc_menu_function_shortcut_label = 2132017209;
    public static int abc_menu_meta_shortcut_label = 2132017210;
    public static int abc_menu_shift_shortcut_label = 2132017211;
    public static int abc_menu_space_shortcut_label = 2132017212;
    public static int abc_menu_sym_shortcut_label = 2132017213;
    public static int abc_prepend_shortcut_label = 2132017214;
    public static int abc_search_hint = 2132017215;
    public static int abc_searchview_description_clear = 2132017216;
    public static int abc_searchview_description_query = 2132017217;
    public static int abc_searchview_description_search = 2132017218;
    public static int abc_searchview_description_submit = 2132017219;
    public static int abc_searchview_description_voice = 2132017220;
    public static int abc_shareactionprovider_share_with = 2132017221;
    public static int abc_shareactionprovider_share_with_application = 2132017222;
    public static int abc_toolbar_collapse_description = 2132017223;
    public static int app_name = 2132017432;
    /**
     * The eight entries sharing this prefix are consecutive, 2132018622 through 2132018629.
     */
    public static int naveroauthlogin_string_browser_app_issue = 2132018622;
    public static int naveroauthlogin_string_getting_token = 2132018623;
    public static int naveroauthlogin_string_group_id_not_available = 2132018624;
    public static int naveroauthlogin_string_msg_naverapp_download_desc = 2132018625;
    public static int naveroauthlogin_string_msg_naverapp_download_link = 2132018626;
    public static int naveroauthlogin_string_network_state_not_available = 2132018627;
    public static int naveroauthlogin_string_token_invalid = 2132018628;
    public static int naveroauthlogin_string_update_naverapp = 2132018629;
    /**
     * Remaining codes are widely spaced: 2132018629 to 2132019801 is a step of 1172.
     */
    public static int retry = 2132019801;
    public static int search_menu_title = 2132019959;
    public static int status_bar_notification_info_overflow = 2132020311;
    /**
     * This value, 2132020765, is the highest code across all four classes and still sits 15462882
     * below Integer.MAX_VALUE of 2147483647.
     */
    public static int use_application = 2132020765;
}
