/*
 * Maps drawable names to integer ids through public static int fields, one per drawable, with no
 * methods and no logic beyond the stored values. Callers read a field such as
 * DrawableIds.ic_24_close and pass the number on; nothing here checks or resolves it. The 317
 * values rise strictly in declaration order, from 2131230807 to 2131231550, so no two fields share
 * a number, though the sequence skips many values in between. Because the fields are not final,
 * Java does not treat them as compile-time constants: each read fetches the current value at run
 * time, an assignment anywhere changes what every later reader sees, and none can serve as a case
 * label in a switch.
 */
package app.resources5;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
  /**
   * Lowest value in the class. The abc_ fields from here through abc_vector_test are consecutive:
   * 79 fields holding 2131230807 through 2131230885 with no value skipped, so each one is the
   * previous field plus one.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230807;
  public static int abc_action_bar_item_background_material = 2131230808;
  public static int abc_btn_borderless_material = 2131230809;
  public static int abc_btn_check_material = 2131230810;
  /**
   * The checkbox and radio groups each list a static drawable, an _anim variant and numbered
   * _000/_015 frames under consecutive ids. Nothing in the numbers records which frame belongs to
   * which animation, so that link rests only on the names.
   */
  public static int abc_btn_check_material_anim = 2131230811;
  public static int abc_btn_check_to_on_mtrl_000 = 2131230812;
  public static int abc_btn_check_to_on_mtrl_015 = 2131230813;
  public static int abc_btn_colored_material = 2131230814;
  public static int abc_btn_default_mtrl_shape = 2131230815;
  public static int abc_btn_radio_material = 2131230816;
  public static int abc_btn_radio_material_anim = 2131230817;
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;
  /**
   * The two switch-frame names end in 00001 and 00012, yet their ids 2131230820 and 2131230821
   * differ by one. The digits in a name are not an offset into the id range.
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
  public static int abc_vector_test = 2131230885;
  /**
   * The run breaks here: after 2131230885 the next values are 2131230888, 2131230890, 2131230892
   * and 2131230895, so 2131230886, 2131230887, 2131230889, 2131230891, 2131230893 and 2131230894
   * are held by no field in this class. A lookup by one of those numbers matches nothing here.
   */
  public static int amu_bubble_mask = 2131230888;
  public static int amu_bubble_shadow = 2131230890;
  public static int android_animated_indeterminate_horizontal = 2131230892;
  public static int android_vector_progress_indeterminate_horizontal = 2131230895;
  public static int avd_hide_password = 2131230896;
  public static int avd_show_password = 2131230897;
  /**
   * Another jump, from 2131230897 to 2131230909. Nearby fields can sit far apart in value, so no
   * id can be worked out from a neighbour's.
   */
  public static int background_filler_copy = 2131230909;
  /**
   * Eight consecutive ids, 2131230951 through 2131230958. The checkbox pair lists checked,
   * checked-to-unchecked, unchecked and unchecked-to-checked, and the radio pair follows the same
   * shape with off and on.
   */
  public static int btn_checkbox_checked_mtrl = 2131230951;
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;
  public static int btn_checkbox_unchecked_mtrl = 2131230953;
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;
  public static int btn_radio_off_mtrl = 2131230955;
  public static int btn_radio_off_to_on_mtrl_animation = 2131230956;
  public static int btn_radio_on_mtrl = 2131230957;
  public static int btn_radio_on_to_off_mtrl_animation = 2131230958;
  public static int common_full_open_on_phone = 2131230993;
  /**
   * The sign-in button fields split into icon and text sets. Each set lists dark, dark_focused,
   * dark_normal, dark_normal_background, disabled, then the same four light forms, so the disabled
   * id sits between the dark and light blocks rather than at either end.
   */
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
   * Five consecutive ids, 2131231019 through 2131231023. The two visibility icons and the password
   * eye sit next to each other here, but the ids alone do not tie them together.
   */
  public static int design_fab_background = 2131231019;
  public static int design_ic_visibility = 2131231020;
  public static int design_ic_visibility_off = 2131231021;
  public static int design_password_eye = 2131231022;
  public static int design_snackbar_background = 2131231023;
  /**
   * A short run, 2131231031 through 2131231034, after a gap of seven from
   * design_snackbar_background.
   */
  public static int focus_inner = 2131231031;
  public static int focus_outer = 2131231032;
  public static int googleg_disabled_color_18 = 2131231033;
  public static int googleg_standard_color_18 = 2131231034;
  /**
   * The ic_12_24 group holds 2131231091 through 2131231097. The next field, ic_18_arrow_right, is
   * 2131231099, so 2131231098 is not used by any field here.
   */
  public static int ic_12_24_chevron_right2 = 2131231091;
  public static int ic_12_24_divider_vertical = 2131231092;
  public static int ic_12_24_field_dash = 2131231093;
  public static int ic_12_24_field_slash = 2131231094;
  public static int ic_12_24_hidden_star = 2131231095;
  public static int ic_12_24_hidden_wave = 2131231096;
  public static int ic_12_24_new = 2131231097;
  public static int ic_18_arrow_right = 2131231099;
  public static int ic_18_chevron_less = 2131231101;
  public static int ic_18_chevron_more = 2131231102;
  public static int ic_18_chevron_right = 2131231103;
  public static int ic_18_close = 2131231104;
  public static int ic_18_delete = 2131231105;
  public static int ic_18_delivery = 2131231106;
  public static int ic_18_description_dash_2 = 2131231107;
  public static int ic_18_description_line = 2131231108;
  public static int ic_18_fast_off = 2131231109;
  public static int ic_18_fast_on = 2131231110;
  public static int ic_18_help = 2131231111;
  /**
   * Skips 2131231112: after ic_18_help at 2131231111 the info pair takes 2131231113 and
   * 2131231114.
   */
  public static int ic_18_info_fill = 2131231113;
  public static int ic_18_info_line = 2131231114;
  public static int ic_18_key_return = 2131231115;
  /**
   * Two skips in a row here: 2131231116 and 2131231117 before this field, then 2131231120 and
   * 2131231121 before ic_18_time.
   */
  public static int ic_18_poi_fill = 2131231118;
  public static int ic_18_question = 2131231119;
  public static int ic_18_time = 2131231122;
  public static int ic_18_time_fill = 2131231123;
  public static int ic_18_warn_fill = 2131231124;
  public static int ic_18_warn_outline = 2131231125;
  /**
   * Starts the ic_24 group after skipping 2131231126. Ids climb by one up to ic_24_inquire at
   * 2131231147.
   */
  public static int ic_24_account_off = 2131231127;
  public static int ic_24_adddrivers = 2131231128;
  public static int ic_24_back = 2131231129;
  public static int ic_24_button_on_floating = 2131231130;
  public static int ic_24_camera = 2131231131;
  public static int ic_24_camera_front = 2131231132;
  public static int ic_24_camera_line = 2131231133;
  public static int ic_24_car_front_fill = 2131231134;
  public static int ic_24_charge_electricity = 2131231135;
  public static int ic_24_check_on = 2131231136;
  public static int ic_24_checkonly = 2131231137;
  public static int ic_24_chevron_right = 2131231138;
  public static int ic_24_close = 2131231139;
  public static int ic_24_delete_field = 2131231140;
  public static int ic_24_electricity_fill = 2131231141;
  public static int ic_24_expand_less = 2131231142;
  public static int ic_24_expand_more = 2131231143;
  public static int ic_24_filter = 2131231144;
  public static int ic_24_help = 2131231145;
  public static int ic_24_help_fill = 2131231146;
  public static int ic_24_inquire = 2131231147;
  /**
   * Skips 2131231148. The key icons form four outline/fill pairs (close, horn, light, open) with
   * consecutive ids 2131231149 through 2131231156, each fill form one above its outline form.
   */
  public static int ic_24_key_close = 2131231149;
  public static int ic_24_key_close_fill = 2131231150;
  public static int ic_24_key_horn = 2131231151;
  public static int ic_24_key_horn_fill = 2131231152;
  public static int ic_24_key_light = 2131231153;
  public static int ic_24_key_light_fill = 2131231154;
  public static int ic_24_key_open = 2131231155;
  public static int ic_24_key_open_fill = 2131231156;
  public static int ic_24_map = 2131231158;
  public static int ic_24_menu = 2131231159;
  public static int ic_24_mylocation = 2131231160;
  public static int ic_24_noti = 2131231161;
  public static int ic_24_noti_line = 2131231162;
  public static int ic_24_oil_fill = 2131231163;
  public static int ic_24_phone = 2131231164;
  public static int ic_24_photo_line = 2131231165;
  public static int ic_24_plus = 2131231166;
  public static int ic_24_poi_current = 2131231167;
  public static int ic_24_poi_current_line = 2131231168;
  public static int ic_24_poi_fill = 2131231169;
  public static int ic_24_radio_off = 2131231170;
  public static int ic_24_radio_on = 2131231171;
  public static int ic_24_search = 2131231172;
  public static int ic_24_setting_line = 2131231173;
  public static int ic_24_socarzone_shortcut = 2131231174;
  public static int ic_24_time = 2131231175;
  public static int ic_24_time_fill = 2131231176;
  public static int ic_24_top = 2131231177;
  public static int ic_24_up_arrow = 2131231178;
  public static int ic_24_visibility_off = 2131231179;
  public static int ic_24_visibility_on = 2131231180;
  public static int ic_24_warn_fill = 2131231181;
  public static int ic_24_warn_outline = 2131231182;
  public static int ic_24_zoomin = 2131231183;
  public static int ic_24_zoomout = 2131231184;
  /**
   * The ic_48 group spans ten consecutive ids, 2131231185 through 2131231194. Several names repeat
   * ones in the ic_24 group, such as key_close and key_open, but each size has its own value.
   */
  public static int ic_48_bluetooth = 2131231185;
  public static int ic_48_bluetooth_off = 2131231186;
  public static int ic_48_car_filter = 2131231187;
  public static int ic_48_info = 2131231188;
  public static int ic_48_key_close = 2131231189;
  public static int ic_48_key_open = 2131231190;
  public static int ic_48_key_return = 2131231191;
  public static int ic_48_location = 2131231192;
  public static int ic_48_warn_fill = 2131231193;
  public static int ic_48_warn_pad_layer = 2131231194;
  public static int ic_arrow_back_black_24 = 2131231195;
  /**
   * The call icons come in pairs where each _low form is exactly one above its plain form, for
   * example 2131231196 and 2131231197 for answer.
   */
  public static int ic_call_answer = 2131231196;
  public static int ic_call_answer_low = 2131231197;
  public static int ic_call_answer_video = 2131231198;
  public static int ic_call_answer_video_low = 2131231199;
  public static int ic_call_decline = 2131231200;
  public static int ic_call_decline_low = 2131231201;
  public static int ic_clear_black_24 = 2131231202;
  public static int ic_clock_black_24dp = 2131231203;
  /**
   * Jump from 2131231203 to 2131231213, leaving nine values unused by this class.
   */
  public static int ic_keyboard_black_24dp = 2131231213;
  /**
   * Holds 2131231216 through 2131231222, seven consecutive ids, after a gap of two from
   * ic_keyboard_black_24dp.
   */
  public static int ic_m3_chip_check = 2131231216;
  public static int ic_m3_chip_checked_circle = 2131231217;
  public static int ic_m3_chip_close = 2131231218;
  public static int ic_mtrl_checked_circle = 2131231219;
  public static int ic_mtrl_chip_checked_black = 2131231220;
  public static int ic_mtrl_chip_checked_circle = 2131231221;
  public static int ic_mtrl_chip_close_circle = 2131231222;
  public static int ic_search_black_24 = 2131231225;
  /**
   * The last of several isolated fields: ic_search_black_24 at 2131231225 and this one at
   * 2131231248, each with long stretches of unused numbers around it.
   */
  public static int indicator_dot_shape = 2131231248;
  /**
   * Eleven consecutive ids, 2131231315 through 2131231325, after a gap of 66 from
   * indicator_dot_shape.
   */
  public static int m3_appbar_background = 2131231315;
  public static int m3_avd_hide_password = 2131231316;
  public static int m3_avd_show_password = 2131231317;
  public static int m3_password_eye = 2131231318;
  public static int m3_popupmenu_background_overlay = 2131231319;
  public static int m3_radiobutton_ripple = 2131231320;
  public static int m3_selection_control_ripple = 2131231321;
  public static int m3_tabs_background = 2131231322;
  public static int m3_tabs_line_indicator = 2131231323;
  public static int m3_tabs_rounded_line_indicator = 2131231324;
  public static int m3_tabs_transparent_background = 2131231325;
  /**
   * Ten consecutive ids, 2131231333 through 2131231342. The four keyboard arrows (left, next,
   * previous, right) each get their own id, so choosing a direction means choosing a field.
   */
  public static int material_cursor_drawable = 2131231333;
  public static int material_ic_calendar_black_24dp = 2131231334;
  public static int material_ic_clear_black_24dp = 2131231335;
  public static int material_ic_edit_black_24dp = 2131231336;
  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231337;
  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231338;
  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231339;
  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231340;
  public static int material_ic_menu_arrow_down_black_24dp = 2131231341;
  public static int material_ic_menu_arrow_up_black_24dp = 2131231342;
  public static int mtrl_bottomsheet_drag_handle = 2131231344;
  /**
   * The checkbox fields pair one id per state and one per transition between states: checked,
   * unchecked and indeterminate each have a plain form and forms for moving to each of the others.
   */
  public static int mtrl_checkbox_button = 2131231345;
  public static int mtrl_checkbox_button_checked_unchecked = 2131231346;
  public static int mtrl_checkbox_button_icon = 2131231347;
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231348;
  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231349;
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231350;
  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231351;
  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231352;
  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231353;
  public static int mtrl_checkbox_button_unchecked_checked = 2131231354;
  public static int mtrl_dialog_background = 2131231355;
  public static int mtrl_dropdown_arrow = 2131231356;
  public static int mtrl_ic_arrow_drop_down = 2131231357;
  public static int mtrl_ic_arrow_drop_up = 2131231358;
  public static int mtrl_ic_cancel = 2131231359;
  public static int mtrl_ic_check_mark = 2131231360;
  public static int mtrl_ic_checkbox_checked = 2131231361;
  public static int mtrl_ic_checkbox_unchecked = 2131231362;
  public static int mtrl_ic_error = 2131231363;
  public static int mtrl_ic_indeterminate = 2131231364;
  public static int mtrl_navigation_bar_item_background = 2131231365;
  public static int mtrl_popupmenu_background = 2131231366;
  public static int mtrl_popupmenu_background_overlay = 2131231367;
  /**
   * Ten switch-thumb ids, 2131231368 through 2131231377, covering the plain thumb, three steady
   * states (checked, pressed, unchecked) and six named transitions between them. Both
   * checked_pressed and pressed_checked appear, each with a different id, so the order of the two
   * words matters.
   */
  public static int mtrl_switch_thumb = 2131231368;
  public static int mtrl_switch_thumb_checked = 2131231369;
  public static int mtrl_switch_thumb_checked_pressed = 2131231370;
  public static int mtrl_switch_thumb_checked_unchecked = 2131231371;
  public static int mtrl_switch_thumb_pressed = 2131231372;
  public static int mtrl_switch_thumb_pressed_checked = 2131231373;
  public static int mtrl_switch_thumb_pressed_unchecked = 2131231374;
  public static int mtrl_switch_thumb_unchecked = 2131231375;
  public static int mtrl_switch_thumb_unchecked_checked = 2131231376;
  public static int mtrl_switch_thumb_unchecked_pressed = 2131231377;
  public static int mtrl_switch_track = 2131231378;
  public static int mtrl_switch_track_decoration = 2131231379;
  public static int mtrl_tabs_default_indicator = 2131231380;
  /**
   * After a gap of 49 from mtrl_tabs_default_indicator, this starts 14 consecutive ids, 2131231430
   * through 2131231443.
   */
  public static int navigation_empty_icon = 2131231430;
  public static int notification_action_background = 2131231431;
  /**
   * The notification background fields cover base, low and normal forms plus pressed variants.
   * notification_bg_low_normal and notification_bg_normal are separate ids, 2131231434 and
   * 2131231436.
   */
  public static int notification_bg = 2131231432;
  public static int notification_bg_low = 2131231433;
  public static int notification_bg_low_normal = 2131231434;
  public static int notification_bg_low_pressed = 2131231435;
  public static int notification_bg_normal = 2131231436;
  public static int notification_bg_normal_pressed = 2131231437;
  public static int notification_icon_background = 2131231438;
  public static int notification_oversize_large_icon_bg = 2131231439;
  public static int notification_template_icon_bg = 2131231440;
  public static int notification_template_icon_low_bg = 2131231441;
  public static int notification_tile_bg = 2131231442;
  public static int notify_panel_notification_icon_bg = 2131231443;
  /**
   * Four consecutive ids, 2131231496 through 2131231499. The colour word is the only difference
   * among these names, and each colour has its own value.
   */
  public static int selector_button_basecolor_blue = 2131231496;
  public static int selector_button_basecolor_coral = 2131231497;
  public static int selector_button_basecolor_grey = 2131231498;
  public static int selector_button_basecolor_line = 2131231499;
  /**
   * Two adjacent ids, 2131231510 and 2131231511, after a gap of ten from the last button selector.
   */
  public static int selector_password_visible = 2131231510;
  public static int selector_radio_button = 2131231511;
  /**
   * A lone value, 2131231516, four above selector_radio_button.
   */
  public static int selector_textfield_background_color = 2131231516;
  /**
   * Isolated value 2131231545, 29 above the previous field.
   */
  public static int test_level_drawable = 2131231545;
  /**
   * The two tooltip frames take 2131231549 and 2131231550, the highest id here. The difference
   * from Integer.MAX_VALUE (2147483647) is 16252097, so adding more than that to any id in this
   * class overflows int.
   */
  public static int tooltip_frame_dark = 2131231549;
  public static int tooltip_frame_light = 2131231550;
}
