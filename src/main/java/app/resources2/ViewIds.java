/*
 * Associates view names with fixed integer codes through public static int fields, assigned when
 * the class first initializes and read as ViewIds.name. Codes increase strictly down the file from
 * 2131361861 to 2131364652 but skip many values, so neighbouring fields often hold non-adjacent
 * codes. The band does not overlap those of DrawableIds, LayoutIds or StringIds, so a code from
 * this class cannot collide with one from them. The fields are not final, so reads see the current
 * value rather than an inlined literal.
 */
package app.resources2;

public final class ViewIds {
    /**
     * action0 at 2131361861 is followed by action_bar at 2131361865, leaving three unnamed codes
     * between them.
     */
    public static int action0 = 2131361861;
    /**
     * action_bar through action_menu_presenter, 2131361865 to 2131361877, form an unbroken run of
     * thirteen codes.
     */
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
     * The run breaks here: 2131361878 is skipped, then action_mode_bar through actions continue
     * consecutively up to 2131361883.
     */
    public static int action_mode_bar = 2131361879;
    public static int action_mode_bar_stub = 2131361880;
    public static int action_mode_close_button = 2131361881;
    public static int action_text = 2131361882;
    public static int actions = 2131361883;
    public static int activity_chooser_view_content = 2131361885;
    public static int add = 2131361887;
    public static int alertTitle = 2131361902;
    public static int app_download_banner = 2131361918;
    public static int async = 2131361934;
    /**
     * The step from async at 2131361934 to blocking at 2131362042 is 108, one of the larger jumps
     * in the class.
     */
    public static int blocking = 2131362042;
    public static int bottom = 2131362075;
    public static int browser_actions_header_text = 2131362093;
    public static int browser_actions_menu_item_icon = 2131362094;
    public static int browser_actions_menu_item_text = 2131362095;
    public static int browser_actions_menu_items = 2131362096;
    public static int browser_actions_menu_view = 2131362097;
    public static int buttonPanel = 2131362115;
    public static int cancel_action = 2131362305;
    public static int checkbox = 2131362401;
    public static int chronometer = 2131362406;
    public static int content = 2131362671;
    public static int contentPanel = 2131362672;
    public static int custom = 2131362688;
    public static int customPanel = 2131362689;
    public static int decor_content_parent = 2131362700;
    public static int default_activity_button = 2131362701;
    public static int edit_query = 2131362899;
    public static int end = 2131362949;
    public static int end_padder = 2131362955;
    public static int expand_activities_button = 2131362972;
    public static int expanded_menu = 2131362980;
    public static int forever = 2131363022;
    public static int group_divider = 2131363043;
    public static int home = 2131363117;
    public static int icon = 2131363126;
    public static int icon_group = 2131363155;
    public static int image = 2131363189;
    public static int info = 2131363255;
    public static int italic = 2131363286;
    public static int left = 2131363387;
    /**
     * line1 and line3 have adjacent codes, 2131363414 and 2131363415, so the digit in a name does
     * not predict its code.
     */
    public static int line1 = 2131363414;
    public static int line3 = 2131363415;
    public static int listMode = 2131363418;
    public static int list_item = 2131363420;
    public static int media_actions = 2131363538;
    public static int message = 2131363546;
    public static int multiply = 2131363587;
    public static int none = 2131363648;
    public static int normal = 2131363649;
    public static int notification_background = 2131363659;
    public static int notification_main_column = 2131363661;
    public static int notification_main_column_container = 2131363662;
    public static int package_icon = 2131363679;
    public static int package_list = 2131363680;
    public static int package_name = 2131363681;
    public static int parentPanel = 2131363685;
    public static int progressBar = 2131363769;
    public static int progress_circular = 2131363771;
    public static int progress_horizontal = 2131363775;
    public static int radio = 2131363786;
    public static int right = 2131363933;
    public static int right_icon = 2131363935;
    public static int right_side = 2131363936;
    public static int screen = 2131363963;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take the consecutive codes 2131363965
     * to 2131363967.
     */
    public static int scrollIndicatorDown = 2131363965;
    public static int scrollIndicatorUp = 2131363966;
    public static int scrollView = 2131363967;
    public static int search_badge = 2131363975;
    public static int search_bar = 2131363976;
    public static int search_button = 2131363978;
    public static int search_close_btn = 2131363979;
    public static int search_edit_frame = 2131363980;
    public static int search_go_btn = 2131363981;
    public static int search_mag_icon = 2131363985;
    public static int search_plate = 2131363986;
    public static int search_src_text = 2131363987;
    public static int search_voice_btn = 2131364001;
    public static int select_dialog_listview = 2131364013;
    public static int shortcut = 2131364043;
    public static int spacer = 2131364087;
    public static int split_action_bar = 2131364093;
    /**
     * The three src_ entries are consecutive, 2131364098 to 2131364100, and start follows three
     * codes later at 2131364103.
     */
    public static int src_atop = 2131364098;
    public static int src_in = 2131364099;
    public static int src_over = 2131364100;
    public static int start = 2131364103;
    public static int status_bar_latest_event_content = 2131364118;
    public static int submenuarrow = 2131364129;
    public static int submit_area = 2131364130;
    public static int tabMode = 2131364149;
    /**
     * The three tag_ entries share the consecutive codes 2131364171 to 2131364173.
     */
    public static int tag_transition_group = 2131364171;
    public static int tag_unhandled_key_event_manager = 2131364172;
    public static int tag_unhandled_key_listeners = 2131364173;
    public static int text = 2131364208;
    public static int text2 = 2131364209;
    public static int textSpacerNoButtons = 2131364214;
    public static int textSpacerNoTitle = 2131364215;
    /**
     * time jumps 267 past textSpacerNoTitle at 2131364215.
     */
    public static int time = 2131364482;
    public static int title = 2131364499;
    public static int titleDividerNoCustom = 2131364500;
    public static int title_template = 2131364523;
    public static int top = 2131364540;
    public static int topPanel = 2131364541;
    public static int uniform = 2131364567;
    public static int up = 2131364570;
    public static int webView = 2131364634;
    public static int webviewEndKey = 2131364641;
    public static int webviewNaviBar = 2131364642;
    public static int wholeView = 2131364645;
    /**
     * wrap_content, at 2131364652, is the highest code here, 2791 above action0.
     */
    public static int wrap_content = 2131364652;
}
