/*
 * Maps drawable names to int resource ids through public static fields, with no methods and no
 * other state, so callers read a field by name to get the id. The fields are not final, so none is
 * a compile-time constant: each use reads the field's current value at runtime rather than a copy
 * fixed when the caller was compiled, and any code may assign a new value. Names run in
 * alphabetical order and the ids rise with them.
 */
package app.res;

/**
 *   Resource ids of the drawables.
 */
public final class DrawableIds {
  /**
   * First id in the list. The abc_ group that follows runs in steps of one, so
   * abc_action_bar_item_background_material is 2131230807 + 1 = 2131230808, and the group ends at
   * abc_vector_test, 2131230885.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230807;

  public static int abc_action_bar_item_background_material = 2131230808;

  public static int abc_btn_borderless_material = 2131230809;

  public static int abc_btn_check_material = 2131230810;

  public static int abc_btn_check_material_anim = 2131230811;

  /**
   * The _000 and _015 suffixes are only part of the names; the two ids still sit next to each
   * other, 2131230812 and 2131230813, with no id between them.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230812;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230813;

  public static int abc_btn_colored_material = 2131230814;

  public static int abc_btn_default_mtrl_shape = 2131230815;

  public static int abc_btn_radio_material = 2131230816;

  public static int abc_btn_radio_material_anim = 2131230817;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;

  /**
   * Same for _00001 and _00012: 2131230820 and 2131230821 are consecutive, so the suffix digits do
   * not change the step between ids.
   */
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

  public static int abc_star_black_48dp = 2131230870;

  public static int abc_star_half_black_48dp = 2131230871;

  public static int abc_switch_thumb_material = 2131230872;

  public static int abc_switch_track_mtrl_alpha = 2131230873;

  public static int abc_tab_indicator_material = 2131230874;

  public static int abc_tab_indicator_mtrl_alpha = 2131230875;

  public static int abc_text_cursor_material = 2131230876;

  public static int abc_text_select_handle_left_mtrl = 2131230877;

  public static int abc_text_select_handle_middle_mtrl = 2131230878;

  public static int abc_text_select_handle_right_mtrl = 2131230879;

  public static int abc_textfield_activated_mtrl_alpha = 2131230880;

  public static int abc_textfield_default_mtrl_alpha = 2131230881;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230882;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230883;

  public static int abc_textfield_search_material = 2131230884;

  /**
   * Last field of the unbroken abc_ run; the field below it is not 2131230886 but 2131230888.
   */
  public static int abc_vector_test = 2131230885;

  /**
   * Ids 2131230886 and 2131230887 have no field in this class, so searching these fields by value
   * for either one finds no name.
   */
  public static int amu_bubble_mask = 2131230888;

  /**
   * Skips 2131230889: the two amu_ ids are 2131230888 and 2131230890, two apart rather than one.
   */
  public static int amu_bubble_shadow = 2131230890;

  /**
   * Jumps from 2131230890 to 2131230951, leaving 60 values without a field. The eight btn_ ids
   * from here to btn_radio_on_to_off_mtrl_animation are consecutive again.
   */
  public static int btn_checkbox_checked_mtrl = 2131230951;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;

  public static int btn_checkbox_unchecked_mtrl = 2131230953;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;

  public static int btn_radio_off_mtrl = 2131230955;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230956;

  public static int btn_radio_on_mtrl = 2131230957;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230958;

  /**
   * Gap of 34 values after 2131230958. The common_ group from here runs in steps of one through
   * 2131231011, nineteen fields in all.
   */
  public static int common_full_open_on_phone = 2131230993;

  public static int common_google_signin_btn_icon_dark = 2131230994;

  public static int common_google_signin_btn_icon_dark_focused = 2131230995;

  public static int common_google_signin_btn_icon_dark_normal = 2131230996;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131230997;

  public static int common_google_signin_btn_icon_disabled = 2131230998;

  public static int common_google_signin_btn_icon_light = 2131230999;

  public static int common_google_signin_btn_icon_light_focused = 2131231000;

  public static int common_google_signin_btn_icon_light_normal = 2131231001;

  public static int common_google_signin_btn_icon_light_normal_background = 2131231002;

  public static int common_google_signin_btn_text_dark = 2131231003;

  public static int common_google_signin_btn_text_dark_focused = 2131231004;

  public static int common_google_signin_btn_text_dark_normal = 2131231005;

  public static int common_google_signin_btn_text_dark_normal_background = 2131231006;

  public static int common_google_signin_btn_text_disabled = 2131231007;

  public static int common_google_signin_btn_text_light = 2131231008;

  public static int common_google_signin_btn_text_light_focused = 2131231009;

  public static int common_google_signin_btn_text_light_normal = 2131231010;

  public static int common_google_signin_btn_text_light_normal_background = 2131231011;

  /**
   * The next two ids are 2131231033 and 2131231034, after 21 unused values following 2131231011.
   */
  public static int googleg_disabled_color_18 = 2131231033;

  public static int googleg_standard_color_18 = 2131231034;

  /**
   * After 2131231034 the list resumes at 2131231196, and the six ic_call_ ids run through
   * 2131231201.
   */
  public static int ic_call_answer = 2131231196;

  public static int ic_call_answer_low = 2131231197;

  public static int ic_call_answer_video = 2131231198;

  public static int ic_call_answer_video_low = 2131231199;

  public static int ic_call_decline = 2131231200;

  public static int ic_call_decline_low = 2131231201;

  /**
   * Resumes at 2131231431 and runs consecutively through notification_icon_background at
   * 2131231438.
   */
  public static int notification_action_background = 2131231431;

  public static int notification_bg = 2131231432;

  public static int notification_bg_low = 2131231433;

  public static int notification_bg_low_normal = 2131231434;

  public static int notification_bg_low_pressed = 2131231435;

  public static int notification_bg_normal = 2131231436;

  public static int notification_bg_normal_pressed = 2131231437;

  public static int notification_icon_background = 2131231438;

  /**
   * Skips 2131231439, so notification_template_icon_bg is 2131231440, and the run continues to
   * notify_panel_notification_icon_bg at 2131231443.
   */
  public static int notification_template_icon_bg = 2131231440;

  public static int notification_template_icon_low_bg = 2131231441;

  public static int notification_tile_bg = 2131231442;

  public static int notify_panel_notification_icon_bg = 2131231443;

  /**
   * The next id after 2131231443 is 2131231545, a gap of 101 values.
   */
  public static int test_level_drawable = 2131231545;

  /**
   * Skips 2131231546 through 2131231548; the last two fields are consecutive, 2131231549 and
   * 2131231550.
   */
  public static int tooltip_frame_dark = 2131231549;

  /**
   * Highest id in the class. Because the field is not final, code that reads it gets whatever
   * value was last assigned, which is not necessarily 2131231550.
   */
  public static int tooltip_frame_light = 2131231550;
}
