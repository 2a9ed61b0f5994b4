/*
 * Holds a fixed table of named integer codes, one public static int field per name, read directly
 * by other code as DrawableIds.name. There are no methods and no logic; each field gets its
 * literal once, when the class initializes on first access. Values rise strictly from top to
 * bottom and lie between 2131230807 and 2131231550. That band does not overlap the ranges held in
 * LayoutIds, StringIds or ViewIds, so a value from here never equals one from those classes.
 */
package app.resources2;

/**
 * Final only forbids subclassing; with no declared constructor Java still supplies a public
 * no-argument one, though an instance carries nothing because every member is static.
 */
public final class DrawableIds {
    /**
     * Fields are static but not final, so they are not compile-time constants. Each read fetches
     * the current value from the class and no reader inlines the literal, so a field cannot serve
     * as a switch case label or annotation argument. Assigning a new value changes it for every
     * later reader.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230807;
    public static int abc_action_bar_item_background_material = 2131230808;
    public static int abc_btn_borderless_material = 2131230809;
    public static int abc_btn_check_material = 2131230810;
    /**
     * Values are not always consecutive: 2131230810 on the line above is followed by 2131230812
     * here, so 2131230811 has no name in this class. Code that walks a range of codes by adding 1
     * cannot assume every step maps to a field.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230812;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230813;
    public static int abc_btn_colored_material = 2131230814;
    public static int abc_btn_default_mtrl_shape = 2131230815;
    public static int abc_btn_radio_material = 2131230816;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230820;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230821;
    public static int abc_cab_background_internal_bg = 2131230822;
    public static int abc_cab_background_top_material = 2131230823;
    public static int abc_cab_background_top_mtrl_alpha = 2131230824;
    public static int abc_control_background_material = 2131230825;
    public static int abc_dialog_material_background = 2131230826;
    public static int abc_edit_text_material = 2131230827;
    public static int abc_ic_ab_back_material = 2131230828;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230829;
    public static int abc_ic_clear_material = 2131230830;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230831;
    public static int abc_ic_go_search_api_material = 2131230832;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230834;
    public static int abc_ic_menu_overflow_material = 2131230835;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230837;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230838;
    public static int abc_ic_search_api_material = 2131230839;
    public static int abc_ic_voice_search_api_material = 2131230840;
    public static int abc_item_background_holo_dark = 2131230841;
    public static int abc_item_background_holo_light = 2131230842;
    public static int abc_list_divider_material = 2131230843;
    public static int abc_list_divider_mtrl_alpha = 2131230844;
    public static int abc_list_focused_holo = 2131230845;
    public static int abc_list_longpressed_holo = 2131230846;
    public static int abc_list_pressed_holo_dark = 2131230847;
    public static int abc_list_pressed_holo_light = 2131230848;
    public static int abc_list_selector_background_transition_holo_dark = 2131230849;
    public static int abc_list_selector_background_transition_holo_light = 2131230850;
    public static int abc_list_selector_disabled_holo_dark = 2131230851;
    public static int abc_list_selector_disabled_holo_light = 2131230852;
    public static int abc_list_selector_holo_dark = 2131230853;
    public static int abc_list_selector_holo_light = 2131230854;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230855;
    public static int abc_popup_background_mtrl_mult = 2131230856;
    public static int abc_ratingbar_indicator_material = 2131230857;
    public static int abc_ratingbar_material = 2131230858;
    public static int abc_ratingbar_small_material = 2131230859;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230860;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230863;
    public static int abc_scrubber_track_mtrl_alpha = 2131230864;
    public static int abc_seekbar_thumb_material = 2131230865;
    public static int abc_seekbar_tick_mark_material = 2131230866;
    public static int abc_seekbar_track_material = 2131230867;
    public static int abc_spinner_mtrl_am_alpha = 2131230868;
    public static int abc_spinner_textfield_background_material = 2131230869;
    /**
     * Another gap: 2131230869 jumps to 2131230872, skipping two values.
     */
    public static int abc_switch_thumb_material = 2131230872;
    public static int abc_switch_track_mtrl_alpha = 2131230873;
    public static int abc_tab_indicator_material = 2131230874;
    public static int abc_tab_indicator_mtrl_alpha = 2131230875;
    public static int abc_text_cursor_material = 2131230876;
    /**
     * Gap of four: 2131230876 on the line above to 2131230880 here.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230880;
    public static int abc_textfield_default_mtrl_alpha = 2131230881;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230882;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230883;
    public static int abc_textfield_search_material = 2131230884;
    public static int abc_vector_test = 2131230885;
    /**
     * From here the values spread out: 2131230885 to 2131230950 leaves 64 unnamed values between
     * them, and later steps such as 2131230970 to 2131231314 are larger still.
     */
    public static int bottom_background_img = 2131230950;
    public static int close_btn_img = 2131230969;
    public static int close_btn_img_black = 2131230970;
    public static int login_btn_img = 2131231314;
    public static int naver_icon = 2131231381;
    public static int notification_action_background = 2131231431;
    public static int notification_bg = 2131231432;
    public static int notification_bg_low = 2131231433;
    public static int notification_bg_low_normal = 2131231434;
    public static int notification_bg_low_pressed = 2131231435;
    public static int notification_bg_normal = 2131231436;
    public static int notification_bg_normal_pressed = 2131231437;
    public static int notification_icon_background = 2131231438;
    /**
     * 2131231438 to 2131231440 skips one value, the only break in the run of notification names
     * from 2131231431 to 2131231443.
     */
    public static int notification_template_icon_bg = 2131231440;
    public static int notification_template_icon_low_bg = 2131231441;
    public static int notification_tile_bg = 2131231442;
    public static int notify_panel_notification_icon_bg = 2131231443;
    /**
     * These last two entries end the class's range at 2131231550, which is 743 above the lowest
     * value, 2131230807.
     */
    public static int tooltip_frame_dark = 2131231549;
    public static int tooltip_frame_light = 2131231550;
}
