/*
 * Holds named int identifiers for drawable entries as public static fields of a final holder
 * class, one field per name, with no methods and no behavior of its own. Callers read a field by
 * name and pass the int along; nothing here looks values up, checks them, or maps an int back to a
 * name. The values rise strictly down the file from 2131230807 to 2131231572, so no two fields
 * share a value, but the run has gaps. Because the fields are static and not final, the class
 * initializer stores the listed values on first active use of the class, and the fields stay
 * writable afterwards, so every reader sees the value last stored.
 */
package app.resources4;

/**
 * Final, so it cannot be subclassed; it declares no constructor and all members are static, so
 * reads go through the class name. The 576 fields span 766 consecutive int values (2131231572
 * minus 2131230807, plus one), which leaves 190 values inside that span held by no field here.
 * Code that steps through the range by arithmetic would land on those unassigned values. Every
 * value lies between 0x7F080057 and 0x7F080354, so all share the high sixteen bits 0x7F08 and
 * differ only in the low sixteen.
 */
public final class DrawableIds {
    /**
     * Lowest value in the class. The field is not final, so it is not a compile-time constant. It
     * therefore cannot be a case label in a switch statement or an annotation element value;
     * compare it with == or an if chain instead. Other classes read it at run time rather than
     * having the number copied into their own bytecode, so a value stored here later is what those
     * readers get.
     */
    static public int abc_ab_share_pack_mtrl_alpha = 2131230807;
    static public int abc_action_bar_item_background_material = 2131230808;
    static public int abc_btn_borderless_material = 2131230809;
    static public int abc_btn_check_material = 2131230810;
    /**
     * A name with the _anim suffix holds the value right after its plain counterpart: 2131230810
     * here and 2131230811 on the next line. These are two separate ids, so choose between them by
     * naming the field. Do not add one to the plain value, because that rule rests only on the
     * current string ordering of these names.
     */
    static public int abc_btn_check_material_anim = 2131230811;
    /**
     * The numeric suffixes 000 and 015 do not follow the values, which differ by exactly one
     * (2131230812 and 2131230813). Take the value from the field, never by reading a number out of
     * its name.
     */
    static public int abc_btn_check_to_on_mtrl_000 = 2131230812;
    static public int abc_btn_check_to_on_mtrl_015 = 2131230813;
    static public int abc_btn_colored_material = 2131230814;
    static public int abc_btn_default_mtrl_shape = 2131230815;
    static public int abc_btn_radio_material = 2131230816;
    static public int abc_btn_radio_material_anim = 2131230817;
    static public int abc_btn_radio_to_on_mtrl_000 = 2131230818;
    static public int abc_btn_radio_to_on_mtrl_015 = 2131230819;
    /**
     * Same rule as above: suffixes 00001 and 00012 sit on 2131230820 and 2131230821. A gap of
     * eleven in the names is a gap of one in the values.
     */
    static public int abc_btn_switch_to_on_mtrl_00001 = 2131230820;
    static public int abc_btn_switch_to_on_mtrl_00012 = 2131230821;
    static public int abc_cab_background_internal_bg = 2131230822;
    static public int abc_cab_background_top_material = 2131230823;
    static public int abc_cab_background_top_mtrl_alpha = 2131230824;
    static public int abc_control_background_material = 2131230825;
    static public int abc_dialog_material_background = 2131230826;
    static public int abc_edit_text_material = 2131230827;
    static public int abc_ic_ab_back_material = 2131230828;
    static public int abc_ic_arrow_drop_right_black_24dp = 2131230829;
    static public int abc_ic_clear_material = 2131230830;
    static public int abc_ic_commit_search_api_mtrl_alpha = 2131230831;
    static public int abc_ic_go_search_api_material = 2131230832;
    static public int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;
    static public int abc_ic_menu_cut_mtrl_alpha = 2131230834;
    static public int abc_ic_menu_overflow_material = 2131230835;
    static public int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;
    static public int abc_ic_menu_selectall_mtrl_alpha = 2131230837;
    static public int abc_ic_menu_share_mtrl_alpha = 2131230838;
    static public int abc_ic_search_api_material = 2131230839;
    static public int abc_ic_voice_search_api_material = 2131230840;
    static public int abc_item_background_holo_dark = 2131230841;
    static public int abc_item_background_holo_light = 2131230842;
    static public int abc_list_divider_material = 2131230843;
    static public int abc_list_divider_mtrl_alpha = 2131230844;
    static public int abc_list_focused_holo = 2131230845;
    static public int abc_list_longpressed_holo = 2131230846;
    static public int abc_list_pressed_holo_dark = 2131230847;
    static public int abc_list_pressed_holo_light = 2131230848;
    /**
     * Dark and light variants alternate here because the names sort that way: transition_holo_dark
     * is 2131230849 and transition_holo_light is 2131230850. The same pattern covers the disabled
     * and plain selector pairs that follow, up to 2131230854. Selecting by theme means naming the
     * matching field in each pair.
     */
    static public int abc_list_selector_background_transition_holo_dark = 2131230849;
    static public int abc_list_selector_background_transition_holo_light = 2131230850;
    static public int abc_list_selector_disabled_holo_dark = 2131230851;
    static public int abc_list_selector_disabled_holo_light = 2131230852;
    static public int abc_list_selector_holo_dark = 2131230853;
    static public int abc_list_selector_holo_light = 2131230854;
    static public int abc_menu_hardkey_panel_mtrl_mult = 2131230855;
    static public int abc_popup_background_mtrl_mult = 2131230856;
    static public int abc_ratingbar_indicator_material = 2131230857;
    static public int abc_ratingbar_material = 2131230858;
    static public int abc_ratingbar_small_material = 2131230859;
    static public int abc_scrubber_control_off_mtrl_alpha = 2131230860;
    static public int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;
    static public int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;
    static public int abc_scrubber_primary_mtrl_alpha = 2131230863;
    static public int abc_scrubber_track_mtrl_alpha = 2131230864;
    static public int abc_seekbar_thumb_material = 2131230865;
    static public int abc_seekbar_tick_mark_material = 2131230866;
    static public int abc_seekbar_track_material = 2131230867;
    static public int abc_spinner_mtrl_am_alpha = 2131230868;
    static public int abc_spinner_textfield_background_material = 2131230869;
    static public int abc_star_black_48dp = 2131230870;
    static public int abc_star_half_black_48dp = 2131230871;
    static public int abc_switch_thumb_material = 2131230872;
    static public int abc_switch_track_mtrl_alpha = 2131230873;
    static public int abc_tab_indicator_material = 2131230874;
    static public int abc_tab_indicator_mtrl_alpha = 2131230875;
    static public int abc_text_cursor_material = 2131230876;
    static public int abc_text_select_handle_left_mtrl = 2131230877;
    static public int abc_text_select_handle_middle_mtrl = 2131230878;
    static public int abc_text_select_handle_right_mtrl = 2131230879;
    static public int abc_textfield_activated_mtrl_alpha = 2131230880;
    static public int abc_textfield_default_mtrl_alpha = 2131230881;
    static public int abc_textfield_search_activated_mtrl_alpha = 2131230882;
    static public int abc_textfield_search_default_mtrl_alpha = 2131230883;
    static public int abc_textfield_search_material = 2131230884;
    static public int abc_vector_test = 2131230885;
    /**
     * The value jumps from 2131230885 on the field above to 2131230888 here, then to 2131230890
     * and 2131230892 on the next two fields. So 2131230886, 2131230887, 2131230889 and 2131230891
     * belong to no field in this class, and the values here are not a dense index.
     */
    static public int amu_bubble_mask = 2131230888;
    static public int amu_bubble_shadow = 2131230890;
    static public int android_animated_indeterminate_horizontal = 2131230892;
    static public int android_custom_gr_axa = 2131230893;
    static public int android_custom_splash_drawable = 2131230894;
    static public int android_vector_progress_indeterminate_horizontal = 2131230895;
    static public int avd_hide_password = 2131230896;
    static public int avd_show_password = 2131230897;
    /**
     * These five names are in string order, so the _2 and _4 variants come after _16. Values rise
     * by one from 2131230898 to 2131230902 in that same order, so the number in the name says
     * nothing about the value: background_base_round_2 is 2131230901, larger than the value for
     * _16.
     */
    static public int background_base_round_10 = 2131230898;
    static public int background_base_round_12 = 2131230899;
    static public int background_base_round_16 = 2131230900;
    static public int background_base_round_2 = 2131230901;
    static public int background_base_round_4 = 2131230902;
    static public int background_bottom_reservation = 2131230903;
    static public int background_bottom_round_10_white = 2131230904;
    static public int background_corner_round_4_selector = 2131230905;
    static public int background_corner_round_6 = 2131230906;
    static public int background_default_round_2pt = 2131230907;
    static public int background_filler = 2131230908;
    static public int background_filler_copy = 2131230909;
    static public int background_grey_030_round_4 = 2131230910;
    static public int background_history_tab = 2131230911;
    static public int background_loading_center_circle = 2131230912;
    static public int background_map_pin_message = 2131230913;
    static public int background_round_basic_4_base = 2131230914;
    static public int background_top_radius_12dp = 2131230915;
    static public int background_top_round_10_white = 2131230916;
    static public int background_top_round_16 = 2131230917;
    static public int background_top_round_16_white = 2131230918;
    static public int background_top_round_18 = 2131230919;
    static public int background_top_round_white = 2131230920;
    static public int bg_circle_fill = 2131230921;
    static public int bg_circle_fill_a80 = 2131230922;
    static public int bg_delete = 2131230923;
    /**
     * The value rises from 2131230923 on the field above to 2131230949, which leaves the 25 values
     * 2131230924 through 2131230948 held by no field here.
     */
    static public int body_zone_ktx = 2131230949;
    static public int btn_checkbox_checked_mtrl = 2131230951;
    static public int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;
    static public int btn_checkbox_unchecked_mtrl = 2131230953;
    static public int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;
    static public int btn_radio_off_mtrl = 2131230955;
    static public int btn_radio_off_to_on_mtrl_animation = 2131230956;
    static public int btn_radio_on_mtrl = 2131230957;
    static public int btn_radio_on_to_off_mtrl_animation = 2131230958;
    /**
     * The field above ends at 2131230958, so the nine values 2131230959 through 2131230967 are
     * unassigned. The next field starts at 2131230993, leaving another 24 unassigned values.
     */
    static public int circle_white_10pt = 2131230968;
    static public int common_full_open_on_phone = 2131230993;
    /**
     * Eighteen consecutive values, 2131230994 through 2131231011, cover this prefix in icon and
     * text forms, each with dark, light and disabled versions and their focused, normal and
     * normal_background versions. A caller choosing by style and state must name each field. The
     * order comes from sorting the strings, not from any index a caller could compute from the
     * state.
     */
    static public int common_google_signin_btn_icon_dark = 2131230994;
    static public int common_google_signin_btn_icon_dark_focused = 2131230995;
    static public int common_google_signin_btn_icon_dark_normal = 2131230996;
    static public int common_google_signin_btn_icon_dark_normal_background = 2131230997;
    static public int common_google_signin_btn_icon_disabled = 2131230998;
    static public int common_google_signin_btn_icon_light = 2131230999;
    static public int common_google_signin_btn_icon_light_focused = 2131231000;
    static public int common_google_signin_btn_icon_light_normal = 2131231001;
    static public int common_google_signin_btn_icon_light_normal_background = 2131231002;
    static public int common_google_signin_btn_text_dark = 2131231003;
    static public int common_google_signin_btn_text_dark_focused = 2131231004;
    static public int common_google_signin_btn_text_dark_normal = 2131231005;
    static public int common_google_signin_btn_text_dark_normal_background = 2131231006;
    static public int common_google_signin_btn_text_disabled = 2131231007;
    static public int common_google_signin_btn_text_light = 2131231008;
    static public int common_google_signin_btn_text_light_focused = 2131231009;
    static public int common_google_signin_btn_text_light_normal = 2131231010;
    static public int common_google_signin_btn_text_light_normal_background = 2131231011;
    static public int default_round_background = 2131231016;
    static public int design_fab_background = 2131231019;
    static public int design_ic_visibility = 2131231020;
    static public int design_ic_visibility_off = 2131231021;
    static public int design_password_eye = 2131231022;
    static public int design_snackbar_background = 2131231023;
    static public int dotted_line_border_basic = 2131231025;
    static public int dotted_line_drivingmode = 2131231026;
    static public int dotted_line_grey030 = 2131231027;
    static public int feedback_floating_card_shadow_0y_r6 = 2131231029;
    static public int filled_check_only_on_grey_05 = 2131231030;
    static public int focus_inner = 2131231031;
    static public int focus_outer = 2131231032;
    static public int googleg_disabled_color_18 = 2131231033;
    static public int googleg_standard_color_18 = 2131231034;
    static public int gr_bi_signupguide_bg = 2131231035;
    static public int gr_bi_widget_socarlogo_20 = 2131231036;
    static public int gr_bi_widget_socarlogo_white_20 = 2131231037;
    /**
     * Unlike most groups, the digit suffix here does follow the value. car_detail_n equals
     * 2131231037 plus n, so car_detail_3 is 2131231040. car_tap_n equals 2131231043 plus n, so
     * car_tap_6 is 2131231049. That relation holds only for these twelve fields as they stand; a
     * name inserted among them would shift it.
     */
    static public int gr_etc_carcheckoutside_car_detail_1 = 2131231038;
    static public int gr_etc_carcheckoutside_car_detail_2 = 2131231039;
    static public int gr_etc_carcheckoutside_car_detail_3 = 2131231040;
    static public int gr_etc_carcheckoutside_car_detail_4 = 2131231041;
    static public int gr_etc_carcheckoutside_car_detail_5 = 2131231042;
    static public int gr_etc_carcheckoutside_car_detail_6 = 2131231043;
    static public int gr_etc_carcheckoutside_car_tap_1 = 2131231044;
    static public int gr_etc_carcheckoutside_car_tap_2 = 2131231045;
    static public int gr_etc_carcheckoutside_car_tap_3 = 2131231046;
    static public int gr_etc_carcheckoutside_car_tap_4 = 2131231047;
    static public int gr_etc_carcheckoutside_car_tap_5 = 2131231048;
    static public int gr_etc_carcheckoutside_car_tap_6 = 2131231049;
    static public int gr_etc_driverlicense = 2131231050;
    static public int gr_etc_personalbusinessreserve = 2131231051;
    static public int gr_etc_sms_mo = 2131231052;
    static public int gr_icon_axa_18 = 2131231053;
    static public int gr_icon_biz_profile_24 = 2131231054;
    static public int gr_icon_passport = 2131231055;
    static public int gr_icon_passport_discount = 2131231056;
    static public int gr_icon_sns_facebook_24 = 2131231057;
    static public int gr_icon_sns_facebook_40 = 2131231058;
    static public int gr_icon_sns_kakao_24 = 2131231059;
    static public int gr_icon_sns_kakao_40 = 2131231060;
    static public int gr_icon_sns_naver_24 = 2131231061;
    static public int gr_icon_sns_naver_40 = 2131231062;
    static public int gr_icon_socarcard_none = 2131231063;
    static public int gr_icon_tada_zone = 2131231064;
    static public int gr_icon_tada_zone_select = 2131231065;
    static public int gr_label_delivery_blue050_18_h = 2131231066;
    static public int gr_label_delivery_grey030_18_h = 2131231067;
    static public int gr_modal_credit_drivers_license = 2131231068;
    static public int gr_modal_drivers_license = 2131231069;
    static public int gr_none_car_detail_1_reverse = 2131231070;
    static public int gr_none_car_list = 2131231071;
    static public int gr_none_profile_80 = 2131231072;
    static public int gr_none_profile_full = 2131231073;
    static public int gr_systemnoti_drawer = 2131231074;
    static public int gr_systemnoti_statusbar = 2131231075;
    static public int gr_ui_arrow_head = 2131231076;
    static public int gr_ui_arrow_tail = 2131231077;
    static public int gr_ui_camera_shootingbutton_blue = 2131231078;
    static public int gr_ui_camera_shootingbutton_disabled = 2131231079;
    static public int gr_ui_camera_shootingbutton_enabled_blue_050 = 2131231080;
    static public int gr_ui_camera_shootingbutton_enabled_coral_050 = 2131231081;
    /**
     * The field above holds 2131231081 and this one 2131231083, so 2131231082 belongs to no field
     * here. The six scan-frame names that follow rise by one through 2131231088.
     */
    static public int gr_ui_scan_framebottomleft = 2131231083;
    static public int gr_ui_scan_framebottomright = 2131231084;
    static public int gr_ui_scan_framefitbottom = 2131231085;
    static public int gr_ui_scan_framefittop = 2131231086;
    static public int gr_ui_scan_frametopleft = 2131231087;
    static public int gr_ui_scan_frametopright = 2131231088;
    static public int gr_ui_time_bubble_tail = 2131231089;
    static public int hotel_placeholder = 2131231090;
    /**
     * The ic_12_24 names come before ic_12_won because the character 2 sorts before w. That is why
     * ic_12_won holds 2131231098, one above ic_12_24_new at 2131231097.
     */
    static public int ic_12_24_chevron_right2 = 2131231091;
    static public int ic_12_24_divider_vertical = 2131231092;
    static public int ic_12_24_field_dash = 2131231093;
    static public int ic_12_24_field_slash = 2131231094;
    static public int ic_12_24_hidden_star = 2131231095;
    static public int ic_12_24_hidden_wave = 2131231096;
    static public int ic_12_24_new = 2131231097;
    static public int ic_12_won = 2131231098;
    static public int ic_18_arrow_right = 2131231099;
    static public int ic_18_car_front = 2131231100;
    static public int ic_18_chevron_less = 2131231101;
    static public int ic_18_chevron_more = 2131231102;
    static public int ic_18_chevron_right = 2131231103;
    static public int ic_18_close = 2131231104;
    static public int ic_18_delete = 2131231105;
    static public int ic_18_delivery = 2131231106;
    static public int ic_18_description_dash_2 = 2131231107;
    static public int ic_18_description_line = 2131231108;
    static public int ic_18_fast_off = 2131231109;
    static public int ic_18_fast_on = 2131231110;
    static public int ic_18_help = 2131231111;
    static public int ic_18_home = 2131231112;
    static public int ic_18_info_fill = 2131231113;
    static public int ic_18_info_line = 2131231114;
    static public int ic_18_key_return = 2131231115;
    static public int ic_18_office = 2131231116;
    static public int ic_18_plus = 2131231117;
    static public int ic_18_poi_fill = 2131231118;
    static public int ic_18_question = 2131231119;
    static public int ic_18_recent = 2131231120;
    static public int ic_18_star = 2131231121;
    static public int ic_18_time = 2131231122;
    static public int ic_18_time_fill = 2131231123;
    static public int ic_18_warn_fill = 2131231124;
    static public int ic_18_warn_outline = 2131231125;
    /**
     * The value steps from 2131231125 on the field above to 2131231127, so 2131231126 is
     * unassigned.
     */
    static public int ic_24_account_off = 2131231127;
    static public int ic_24_adddrivers = 2131231128;
    static public int ic_24_back = 2131231129;
    static public int ic_24_button_on_floating = 2131231130;
    static public int ic_24_camera = 2131231131;
    static public int ic_24_camera_front = 2131231132;
    static public int ic_24_camera_line = 2131231133;
    static public int ic_24_car_front_fill = 2131231134;
    static public int ic_24_charge_electricity = 2131231135;
    static public int ic_24_check_on = 2131231136;
    static public int ic_24_checkonly = 2131231137;
    static public int ic_24_chevron_right = 2131231138;
    static public int ic_24_close = 2131231139;
    static public int ic_24_delete_field = 2131231140;
    static public int ic_24_electricity_fill = 2131231141;
    static public int ic_24_expand_less = 2131231142;
    static public int ic_24_expand_more = 2131231143;
    static public int ic_24_filter = 2131231144;
    static public int ic_24_help = 2131231145;
    static public int ic_24_help_fill = 2131231146;
    static public int ic_24_inquire = 2131231147;
    static public int ic_24_inquire_line = 2131231148;
    /**
     * Each _fill name sorts directly after its base name, so the fill variant holds the base value
     * plus one. For example, ic_24_key_horn is 2131231151 and ic_24_key_horn_fill is 2131231152.
     * The four close, horn, light and open pairs run through 2131231156. They are still separate
     * fields: read the one wanted, do not add one.
     */
    static public int ic_24_key_close = 2131231149;
    static public int ic_24_key_close_fill = 2131231150;
    static public int ic_24_key_horn = 2131231151;
    static public int ic_24_key_horn_fill = 2131231152;
    static public int ic_24_key_light = 2131231153;
    static public int ic_24_key_light_fill = 2131231154;
    static public int ic_24_key_open = 2131231155;
    static public int ic_24_key_open_fill = 2131231156;
    static public int ic_24_letter_p = 2131231157;
    static public int ic_24_map = 2131231158;
    static public int ic_24_menu = 2131231159;
    static public int ic_24_mylocation = 2131231160;
    static public int ic_24_noti = 2131231161;
    static public int ic_24_noti_line = 2131231162;
    static public int ic_24_oil_fill = 2131231163;
    static public int ic_24_phone = 2131231164;
    static public int ic_24_photo_line = 2131231165;
    static public int ic_24_plus = 2131231166;
    static public int ic_24_poi_current = 2131231167;
    static public int ic_24_poi_current_line = 2131231168;
    static public int ic_24_poi_fill = 2131231169;
    static public int ic_24_radio_off = 2131231170;
    static public int ic_24_radio_on = 2131231171;
    static public int ic_24_search = 2131231172;
    static public int ic_24_setting_line = 2131231173;
    static public int ic_24_socarzone_shortcut = 2131231174;
    static public int ic_24_time = 2131231175;
    static public int ic_24_time_fill = 2131231176;
    static public int ic_24_top = 2131231177;
    static public int ic_24_up_arrow = 2131231178;
    static public int ic_24_visibility_off = 2131231179;
    static public int ic_24_visibility_on = 2131231180;
    static public int ic_24_warn_fill = 2131231181;
    static public int ic_24_warn_outline = 2131231182;
    static public int ic_24_zoomin = 2131231183;
    static public int ic_24_zoomout = 2131231184;
    /**
     * These ten ic_48 names hold ten consecutive values, 2131231185 through 2131231194. bluetooth
     * and bluetooth_off are adjacent because the shorter name sorts first.
     */
    static public int ic_48_bluetooth = 2131231185;
    static public int ic_48_bluetooth_off = 2131231186;
    static public int ic_48_car_filter = 2131231187;
    static public int ic_48_info = 2131231188;
    static public int ic_48_key_close = 2131231189;
    static public int ic_48_key_open = 2131231190;
    static public int ic_48_key_return = 2131231191;
    static public int ic_48_location = 2131231192;
    static public int ic_48_warn_fill = 2131231193;
    static public int ic_48_warn_pad_layer = 2131231194;
    static public int ic_arrow_back_black_24 = 2131231195;
    static public int ic_call_answer = 2131231196;
    static public int ic_call_answer_low = 2131231197;
    static public int ic_call_answer_video = 2131231198;
    static public int ic_call_answer_video_low = 2131231199;
    static public int ic_call_decline = 2131231200;
    static public int ic_call_decline_low = 2131231201;
    static public int ic_clear_black_24 = 2131231202;
    static public int ic_clock_black_24dp = 2131231203;
    static public int ic_delivery_home_rental_fee_arrow_top = 2131231204;
    /**
     * The value skips 2131231205 before this field (2131231206). The next field skips 2131231207
     * through 2131231209 to land on 2131231210, so four values near here are held by no field.
     */
    static public int ic_filter_chip_placeholder = 2131231206;
    static public int ic_img_android_tooltip_arrow_bottom = 2131231210;
    static public int ic_img_android_tooltip_arrow_right = 2131231211;
    static public int ic_img_android_tooltip_arrow_top = 2131231212;
    static public int ic_keyboard_black_24dp = 2131231213;
    static public int ic_large_clean = 2131231214;
    static public int ic_location_permission = 2131231215;
    static public int ic_m3_chip_check = 2131231216;
    static public int ic_m3_chip_checked_circle = 2131231217;
    static public int ic_m3_chip_close = 2131231218;
    static public int ic_mtrl_checked_circle = 2131231219;
    static public int ic_mtrl_chip_checked_black = 2131231220;
    static public int ic_mtrl_chip_checked_circle = 2131231221;
    static public int ic_mtrl_chip_close_circle = 2131231222;
    /**
     * From 2131231222 on the field above to 2131231225 here, two values are unassigned; the next
     * two fields skip 2131231227 as well.
     */
    static public int ic_search_black_24 = 2131231225;
    static public int ic_triangle_navy010 = 2131231226;
    static public int illust_pin_vroom_rent_small = 2131231228;
    static public int illust_pin_vroom_return_small = 2131231229;
    static public int illust_pin_zone_rent_small = 2131231230;
    static public int img_businessprofile_start = 2131231231;
    static public int img_carcheck_thankscard = 2131231232;
    static public int img_cardamagecheck_break = 2131231233;
    static public int img_cardamagecheck_crush = 2131231234;
    static public int img_cardamagecheck_scratch = 2131231235;
    static public int img_cardamagecheck_spacing = 2131231236;
    static public int img_carwash_automatic_example_1 = 2131231237;
    static public int img_carwash_automatic_example_2 = 2131231238;
    static public int img_carwash_hand_example_1 = 2131231239;
    static public int img_carwash_hand_example_2 = 2131231240;
    static public int img_ktx = 2131231241;
    static public int img_onboarding_background = 2131231242;
    static public int img_onboarding_bg_1 = 2131231243;
    static public int img_onboarding_text_1 = 2131231244;
    static public int img_passport_banner1 = 2131231245;
    static public int img_payment_socarcard_placeholder = 2131231246;
    static public int img_vrhome_main_img = 2131231247;
    static public int indicator_dot_shape = 2131231248;
    static public int indicator_not_selected = 2131231249;
    static public int indicator_selected = 2131231250;
    static public int indicator_selector = 2131231251;
    /**
     * The legacy_ prefix starts one past an unassigned value (2131231252). It then runs 60 fields
     * on 60 consecutive values, through 2131231312. Within it, the three num_0n names do follow
     * their digit: num_01 is 2131231266 and num_03 is 2131231268, that is 2131231265 plus n.
     */
    static public int legacy_ic_12_chevron_right2_grey_040 = 2131231253;
    static public int legacy_ic_12_field_slash_grey_030 = 2131231254;
    static public int legacy_ic_12_hidden_star_2_red_05 = 2131231255;
    static public int legacy_ic_12_hidden_star_grey_030 = 2131231256;
    static public int legacy_ic_12_warn_fill_drivingmode_yellow_060 = 2131231257;
    static public int legacy_ic_12_warn_fill_white = 2131231258;
    static public int legacy_ic_18_chevron_right_blue_050 = 2131231259;
    static public int legacy_ic_18_delete_field_grey_060 = 2131231260;
    static public int legacy_ic_18_delivery_blue_050 = 2131231261;
    static public int legacy_ic_18_delivery_grey_040 = 2131231262;
    static public int legacy_ic_18_delivery_return_navy_050 = 2131231263;
    static public int legacy_ic_18_electricity_drivingmode_grey_040 = 2131231264;
    static public int legacy_ic_18_electricity_red_050 = 2131231265;
    static public int legacy_ic_18_num_01_grey_060 = 2131231266;
    static public int legacy_ic_18_num_02_grey_060 = 2131231267;
    static public int legacy_ic_18_num_03_grey_060 = 2131231268;
    static public int legacy_ic_18_oil_drivingmode_grey_040 = 2131231269;
    static public int legacy_ic_18_poi_fill_red_050 = 2131231270;
    static public int legacy_ic_18_search_grey_040 = 2131231271;
    static public int legacy_ic_18_warn_fill_red_050 = 2131231272;
    static public int legacy_ic_24_account_off_grey_040 = 2131231273;
    static public int legacy_ic_24_account_on_blue_050 = 2131231274;
    static public int legacy_ic_24_adddrivers_drivingmode_grey_040 = 2131231275;
    static public int legacy_ic_24_airport_white = 2131231276;
    static public int legacy_ic_24_camera_grey_050 = 2131231277;
    static public int legacy_ic_24_camera_grey_060 = 2131231278;
    static public int legacy_ic_24_camera_non_grey_050 = 2131231279;
    static public int legacy_ic_24_camera_white = 2131231280;
    static public int legacy_ic_24_car_front_fill_drivingmode_grey_040 = 2131231281;
    static public int legacy_ic_24_charge_electricity_drivingmode_grey_040 = 2131231282;
    static public int legacy_ic_24_checkonly_grey_060 = 2131231283;
    static public int legacy_ic_24_checkonly_off_grey_040 = 2131231284;
    static public int legacy_ic_24_checkonly_on_blue_050 = 2131231285;
    static public int legacy_ic_24_chevron_left_grey_050 = 2131231286;
    static public int legacy_ic_24_chevron_right_drivingmode_grey_050 = 2131231287;
    static public int legacy_ic_24_chevron_right_grey_050 = 2131231288;
    static public int legacy_ic_24_chevron_right_white = 2131231289;
    static public int legacy_ic_24_delete_field_grey_040 = 2131231290;
    static public int legacy_ic_24_electricity_fill_drivingmode_grey_040 = 2131231291;
    static public int legacy_ic_24_expand_less_grey_050 = 2131231292;
    static public int legacy_ic_24_expand_less_grey_060 = 2131231293;
    static public int legacy_ic_24_expand_more_grey_050 = 2131231294;
    static public int legacy_ic_24_expand_more_grey_060 = 2131231295;
    static public int legacy_ic_24_flash_off_grey_040 = 2131231296;
    static public int legacy_ic_24_flash_on_white = 2131231297;
    static public int legacy_ic_24_help_fill_drivingmode_grey_040 = 2131231298;
    static public int legacy_ic_24_ktx = 2131231299;
    static public int legacy_ic_24_oil_fill_drivingmode_grey_040 = 2131231300;
    static public int legacy_ic_24_phone_grey_060 = 2131231301;
    static public int legacy_ic_24_poi_fill_grey_040 = 2131231302;
    static public int legacy_ic_24_radio_off_grey_030 = 2131231303;
    static public int legacy_ic_24_radio_off_grey_040 = 2131231304;
    static public int legacy_ic_24_radio_on_grey_060 = 2131231305;
    static public int legacy_ic_24_time_fill_drivingmode_grey_040 = 2131231306;
    static public int legacy_ic_24_warn_fill_drivingmode_grey_040 = 2131231307;
    static public int legacy_ic_24_warn_fill_grey_060 = 2131231308;
    static public int legacy_ic_24_zone_efault_white = 2131231309;
    static public int legacy_ic_48_warn_electricity_drivingmode_grey_040 = 2131231310;
    static public int legacy_ic_48_warn_electricity_red_050 = 2131231311;
    static public int legacy_ic_48_warn_oil_drivingmode_grey_040 = 2131231312;
    /**
     * From 2131231312 on the field above to 2131231315 here, 2131231313 and 2131231314 are
     * unassigned. The m3_ names then rise by one through 2131231325.
     */
    static public int m3_appbar_background = 2131231315;
    static public int m3_avd_hide_password = 2131231316;
    static public int m3_avd_show_password = 2131231317;
    static public int m3_password_eye = 2131231318;
    static public int m3_popupmenu_background_overlay = 2131231319;
    static public int m3_radiobutton_ripple = 2131231320;
    static public int m3_selection_control_ripple = 2131231321;
    static public int m3_tabs_background = 2131231322;
    static public int m3_tabs_line_indicator = 2131231323;
    static public int m3_tabs_rounded_line_indicator = 2131231324;
    static public int m3_tabs_transparent_background = 2131231325;
    static public int main_banner_bg_shadow_r_6_9 = 2131231326;
    /**
     * The step from 2131231326 to 2131231331 leaves the four values 2131231327 through 2131231330
     * unassigned.
     */
    static public int map_pinpoi = 2131231331;
    static public int map_pinpoi_shadow = 2131231332;
    static public int material_cursor_drawable = 2131231333;
    static public int material_ic_calendar_black_24dp = 2131231334;
    static public int material_ic_clear_black_24dp = 2131231335;
    static public int material_ic_edit_black_24dp = 2131231336;
    static public int material_ic_keyboard_arrow_left_black_24dp = 2131231337;
    static public int material_ic_keyboard_arrow_next_black_24dp = 2131231338;
    static public int material_ic_keyboard_arrow_previous_black_24dp = 2131231339;
    static public int material_ic_keyboard_arrow_right_black_24dp = 2131231340;
    static public int material_ic_menu_arrow_down_black_24dp = 2131231341;
    static public int material_ic_menu_arrow_up_black_24dp = 2131231342;
    static public int mtrl_bottomsheet_drag_handle = 2131231344;
    /**
     * Ten mtrl_checkbox_button names hold ten consecutive values, 2131231345 through 2131231354.
     * checked_unchecked (2131231346) and unchecked_checked (2131231354) are different fields with
     * different values, so the word order in the name decides which id a caller gets.
     */
    static public int mtrl_checkbox_button = 2131231345;
    static public int mtrl_checkbox_button_checked_unchecked = 2131231346;
    static public int mtrl_checkbox_button_icon = 2131231347;
    static public int mtrl_checkbox_button_icon_checked_indeterminate = 2131231348;
    static public int mtrl_checkbox_button_icon_checked_unchecked = 2131231349;
    static public int mtrl_checkbox_button_icon_indeterminate_checked = 2131231350;
    static public int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231351;
    static public int mtrl_checkbox_button_icon_unchecked_checked = 2131231352;
    static public int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231353;
    static public int mtrl_checkbox_button_unchecked_checked = 2131231354;
    static public int mtrl_dialog_background = 2131231355;
    static public int mtrl_dropdown_arrow = 2131231356;
    static public int mtrl_ic_arrow_drop_down = 2131231357;
    static public int mtrl_ic_arrow_drop_up = 2131231358;
    static public int mtrl_ic_cancel = 2131231359;
    static public int mtrl_ic_check_mark = 2131231360;
    static public int mtrl_ic_checkbox_checked = 2131231361;
    static public int mtrl_ic_checkbox_unchecked = 2131231362;
    static public int mtrl_ic_error = 2131231363;
    static public int mtrl_ic_indeterminate = 2131231364;
    static public int mtrl_navigation_bar_item_background = 2131231365;
    static public int mtrl_popupmenu_background = 2131231366;
    static public int mtrl_popupmenu_background_overlay = 2131231367;
    /**
     * Ten mtrl_switch_thumb names hold 2131231368 through 2131231377. As with the checkbox group,
     * reversed word order gives a distinct field: checked_unchecked is 2131231371 and
     * unchecked_checked is 2131231376.
     */
    static public int mtrl_switch_thumb = 2131231368;
    static public int mtrl_switch_thumb_checked = 2131231369;
    static public int mtrl_switch_thumb_checked_pressed = 2131231370;
    static public int mtrl_switch_thumb_checked_unchecked = 2131231371;
    static public int mtrl_switch_thumb_pressed = 2131231372;
    static public int mtrl_switch_thumb_pressed_checked = 2131231373;
    static public int mtrl_switch_thumb_pressed_unchecked = 2131231374;
    static public int mtrl_switch_thumb_unchecked = 2131231375;
    static public int mtrl_switch_thumb_unchecked_checked = 2131231376;
    static public int mtrl_switch_thumb_unchecked_pressed = 2131231377;
    static public int mtrl_switch_track = 2131231378;
    static public int mtrl_switch_track_decoration = 2131231379;
    static public int mtrl_tabs_default_indicator = 2131231380;
    /**
     * The largest gap in the class: from 2131231380 on the field above to 2131231430, leaving the
     * 49 values 2131231381 through 2131231429 held by no field here.
     */
    static public int navigation_empty_icon = 2131231430;
    static public int notification_action_background = 2131231431;
    static public int notification_bg = 2131231432;
    static public int notification_bg_low = 2131231433;
    static public int notification_bg_low_normal = 2131231434;
    static public int notification_bg_low_pressed = 2131231435;
    static public int notification_bg_normal = 2131231436;
    static public int notification_bg_normal_pressed = 2131231437;
    static public int notification_icon_background = 2131231438;
    static public int notification_oversize_large_icon_bg = 2131231439;
    static public int notification_template_icon_bg = 2131231440;
    static public int notification_template_icon_low_bg = 2131231441;
    static public int notification_tile_bg = 2131231442;
    static public int notify_panel_notification_icon_bg = 2131231443;
    static public int onboarding_indicator_item = 2131231444;
    static public int one_way_banner = 2131231445;
    /**
     * Three values, 2131231446 through 2131231448, are unassigned before this field's 2131231449.
     * The nine pin_center_pin names then rise by one through 2131231457.
     */
    static public int pin_center_pin_no_drag = 2131231449;
    static public int pin_center_pin_rent_car_drag = 2131231450;
    static public int pin_center_pin_rent_drag = 2131231451;
    static public int pin_center_pin_rent_select_bg = 2131231452;
    static public int pin_center_pin_rent_shadow = 2131231453;
    static public int pin_center_pin_return_car_drag = 2131231454;
    static public int pin_center_pin_return_drag = 2131231455;
    static public int pin_center_pin_return_select_bg = 2131231456;
    static public int pin_center_pin_select_bg_unable = 2131231457;
    /**
     * From 2131231457 to 2131231476, the 18 values 2131231458 through 2131231475 are unassigned.
     * The empty and full pairs that follow alternate by string order, with gangneung before jeju.
     */
    static public int pin_zone_background_gangneung_empty = 2131231476;
    static public int pin_zone_background_gangneung_full = 2131231477;
    static public int pin_zone_background_jeju_empty = 2131231478;
    static public int pin_zone_background_jeju_full = 2131231479;
    static public int pin_zone_mark_grey = 2131231480;
    static public int pin_zone_mark_white = 2131231481;
    static public int pin_zone_pinzone_none_bg = 2131231482;
    static public int pin_zone_pinzone_none_select_bg = 2131231483;
    static public int pin_zone_pinzone_rent_bg = 2131231484;
    static public int pin_zone_pinzone_rent_select_bg = 2131231485;
    static public int pin_zone_pinzone_return_bg = 2131231486;
    static public int pin_zone_pinzone_return_select_bg = 2131231487;
    static public int pin_zone_pinzone_select_shadow = 2131231488;
    /**
     * From 2131231488 on the field above to 2131231491 here, 2131231489 and 2131231490 are
     * unassigned.
     */
    static public int popupads_indicator_item = 2131231491;
    static public int rectangle_transparent = 2131231492;
    static public int selector_account_icon = 2131231493;
    static public int selector_address_icon = 2131231494;
    static public int selector_btn_normal_bg = 2131231495;
    static public int selector_button_basecolor_blue = 2131231496;
    static public int selector_button_basecolor_coral = 2131231497;
    static public int selector_button_basecolor_grey = 2131231498;
    static public int selector_button_basecolor_line = 2131231499;
    static public int selector_expand_less = 2131231500;
    static public int selector_gr_label_delivery = 2131231501;
    static public int selector_gr_ui_camera_shootingbutton = 2131231502;
    static public int selector_ic_flash = 2131231503;
    static public int selector_ic_radiobutton = 2131231504;
    static public int selector_indicator_bg_report = 2131231505;
    /**
     * From 2131231505 to 2131231510, four values are unassigned. The next step, from 2131231511 to
     * 2131231513, skips one more.
     */
    static public int selector_password_visible = 2131231510;
    static public int selector_radio_button = 2131231511;
    static public int selector_smartkey_button_large = 2131231513;
    static public int selector_smartkey_button_small = 2131231514;
    static public int selector_tag_shape = 2131231515;
    static public int selector_textfield_background_color = 2131231516;
    static public int selector_tint_darken = 2131231517;
    static public int shadow_above_button_in_reservation = 2131231518;
    static public int shadow_bottom_sheet_reservations_20 = 2131231519;
    static public int shadow_check_permission_bottom = 2131231520;
    static public int shadow_thin_downward_high = 2131231521;
    static public int shadow_time_picker_scroll = 2131231522;
    static public int shadow_under_delivery_search_bar = 2131231523;
    static public int shadow_undersearchbar = 2131231524;
    static public int shape_button_r12_disabled = 2131231525;
    static public int shape_button_r12_enable = 2131231526;
    static public int shape_button_r18_disabled = 2131231527;
    static public int shape_button_r18_enabled = 2131231528;
    /**
     * From 2131231528 on the field above to 2131231531 here, 2131231529 and 2131231530 belong to
     * no field.
     */
    static public int shape_tag_blue_05 = 2131231531;
    static public int shape_tag_grey_01 = 2131231532;
    static public int shape_tag_grey_05 = 2131231533;
    static public int shape_tag_white = 2131231534;
    static public int sheet_shadow_down_circle_r_26 = 2131231535;
    static public int smart_key_notification_button_background = 2131231536;
    static public int smart_key_notification_button_group_background = 2131231537;
    static public int smart_key_notification_button_group_inactive_background = 2131231538;
    static public int smart_key_notification_button_group_left_background = 2131231539;
    static public int smart_key_notification_button_group_right_background = 2131231540;
    static public int smart_key_notification_button_inactive_background = 2131231541;
    /**
     * These two names break the string order of the file: they sit between smart_key and tab, yet
     * their values, 2131231542 and 2131231543, continue the ascending run with no gap. So the file
     * is ordered by value, not by name. A new field should go where its value falls, and a lookup
     * that binary-searches by name would miss these two.
     */
    static public int mellevo_splash_blue = 2131231542;
    static public int mellevo_splash_grey = 2131231543;
    static public int tab_indicator_default = 2131231544;
    static public int test_level_drawable = 2131231545;
    /**
     * From 2131231545 on the field above to 2131231549 here, the three values 2131231546 through
     * 2131231548 are unassigned.
     */
    static public int tooltip_frame_dark = 2131231549;
    static public int tooltip_frame_light = 2131231550;
    /**
     * From 2131231550 to 2131231571, the 20 values in between are unassigned. The next field,
     * 2131231572, is the highest value in the class and closes the 766-value span that began at
     * 2131230807.
     */
    static public int zone_tada_bg = 2131231571;
    static public int zone_tada_select_bg = 2131231572;
}
