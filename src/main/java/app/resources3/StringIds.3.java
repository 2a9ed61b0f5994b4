package app.resources3;

// String resource identifiers.
public final class StringIds {
    /**
     * Values in this class climb by one from field to field, in the same order as the names, for
     * the most part. Callers must still treat each value as an opaque key. The runs have gaps, so
     * computing a neighbouring identifier by adding or subtracting from another field gives a
     * wrong or unassigned number. For example, 2132018389 + 1 does not reach the next field here,
     * which holds 2132018414.
     */
    public static int koreanair_accumulate_availablelist_button = 2132018344;

    public static int koreanair_accumulate_availablelist_button_more = 2132018345;

    public static int koreanair_accumulate_availablelist_counting_text = 2132018346;

    public static int koreanair_accumulate_availablelist_delete_button = 2132018347;

    public static int koreanair_accumulate_availablelist_delete_subdetail_text1 = 2132018348;

    public static int koreanair_accumulate_availablelist_delete_subdetail_text2 = 2132018349;

    public static int koreanair_accumulate_availablelist_expire_text = 2132018350;

    public static int koreanair_accumulate_availablelist_fail_text = 2132018351;

    public static int koreanair_accumulate_availablelist_nonexist = 2132018352;

    public static int koreanair_accumulate_availablelist_standby_text = 2132018353;

    public static int koreanair_accumulate_availablelist_success_text = 2132018354;

    public static int koreanair_accumulate_availablelist_title = 2132018355;

    public static int koreanair_accumulate_number_edit_button = 2132018356;

    public static int koreanair_accumulate_number_title = 2132018357;

    public static int koreanair_accumulate_title = 2132018358;

    public static int koreanair_edit_number_box_placeholder = 2132018359;

    public static int koreanair_edit_number_button = 2132018360;

    public static int koreanair_edit_number_notice_text = 2132018361;

    public static int koreanair_edit_number_subtitle = 2132018362;

    public static int koreanair_edit_number_title = 2132018363;

    public static int koreanair_register_box_placeholder = 2132018364;

    public static int koreanair_register_box_title = 2132018365;

    public static int koreanair_register_button = 2132018366;

    public static int koreanair_register_head = 2132018367;

    public static int koreanair_register_term_alert1 = 2132018368;

    public static int koreanair_register_term_alert2 = 2132018369;

    public static int label_coupon_discaount_price = 2132018370;

    public static int label_divider_discaount_method = 2132018371;

    public static int label_divider_indemnity_insurance = 2132018372;

    public static int label_divider_payment_infomation = 2132018373;

    public static int label_indemnity_insurance_price = 2132018374;

    public static int label_max_self_deductible = 2132018375;

    public static int label_oneday_price = 2132018376;

    public static int label_rent_price = 2132018377;

    public static int label_reservation_float_button_hotdeal_message = 2132018378;

    public static int label_tmembership_discaount_price = 2132018379;

    public static int label_total_price = 2132018380;

    public static int label_vroom_zone_time_description = 2132018381;

    public static int last_check_before_return = 2132018382;

    public static int last_check_item_close_window = 2132018383;

    public static int last_check_item_indoor_lighting = 2132018384;

    public static int last_check_item_personal_belongings = 2132018385;

    public static int later = 2132018386;

    public static int leave = 2132018387;

    public static int lent_car_terms_title = 2132018388;

    /**
     * This is the last field of its run. The next field jumps from 2132018389 to 2132018414, which
     * skips 24 values that no field in this class holds.
     */
    public static int lent_car_terms_url_text = 2132018389;

    /**
     * A new run starts here at 2132018414. Ordering by name still matches ordering by value across
     * the gap, but the distance between two fields no longer equals the count of fields between
     * them.
     */
    public static int license = 2132018414;

    public static int license_back_number_hint = 2132018415;

    public static int license_center_number_hint = 2132018416;

    /**
     * The run breaks after 2132018417. The next field holds 2132018420, so 2132018418 and
     * 2132018419 belong to no field here. A loop from the front hint to the type fields that steps
     * by one would hit those two unassigned numbers.
     */
    public static int license_front_number_hint = 2132018417;

    /**
     * The three license type fields sit on consecutive values, 2132018420 through 2132018422. Only
     * these three are adjacent, and nothing in this class guarantees they stay so.
     */
    public static int license_type_1_large = 2132018420;

    public static int license_type_1_normal = 2132018421;

    public static int license_type_2_normal = 2132018422;

    public static int little_sick_because = 2132018423;

    public static int local = 2132018424;

    public static int location = 2132018425;

    public static int login = 2132018426;

    public static int login_btn_txt = 2132018427;

    public static int login_email = 2132018428;

    public static int login_facebook = 2132018429;

    public static int login_kakao = 2132018430;

    public static int login_manual_txt = 2132018431;

    public static int login_naver = 2132018432;

    public static int login_passwd_hint = 2132018433;

    public static int login_select_email = 2132018434;

    public static int login_select_login = 2132018435;

    public static int login_shinhan = 2132018436;

    public static int login_this_email = 2132018437;

    public static int login_twitter = 2132018438;

    public static int logout = 2132018439;

    public static int lost_idpw = 2132018440;

    public static int lpg = 2132018441;

    /**
     * The m3_, material_ and mtrl_ fields below hold identifiers in the same numeric space as the
     * app's own names. A value here may be compared with any other field in this class, and the
     * two are equal only for the same name.
     */
    public static int m3_ref_typeface_brand_medium = 2132018442;

    public static int m3_ref_typeface_brand_regular = 2132018443;

    public static int m3_ref_typeface_plain_medium = 2132018444;

    public static int m3_ref_typeface_plain_regular = 2132018445;

    /**
     * Several fields in this group share a prefix and differ only by suffix, such as accelerate
     * and decelerate. Choosing by string building on the name is not possible with plain field
     * reads, so each one must be named directly.
     */
    public static int m3_sys_motion_easing_emphasized = 2132018446;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2132018447;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2132018448;

    public static int m3_sys_motion_easing_emphasized_path_data = 2132018449;

    public static int m3_sys_motion_easing_legacy = 2132018450;

    public static int m3_sys_motion_easing_legacy_accelerate = 2132018451;

    public static int m3_sys_motion_easing_legacy_decelerate = 2132018452;

    public static int m3_sys_motion_easing_linear = 2132018453;

    public static int m3_sys_motion_easing_standard = 2132018454;

    public static int m3_sys_motion_easing_standard_accelerate = 2132018455;

    public static int m3_sys_motion_easing_standard_decelerate = 2132018456;

    public static int main_btn_pairingstart = 2132018457;

    public static int main_businessprofile_switch_complete_toast = 2132018458;

    public static int main_businessprofile_switch_guide1 = 2132018459;

    public static int main_businessprofile_switch_guide2 = 2132018460;

    public static int main_businessprofile_switch_header = 2132018461;

    public static int main_businessprofile_switch_list_default = 2132018462;

    public static int main_businessprofile_switch_list_more = 2132018463;

    public static int main_businessprofile_tooltip = 2132018464;

    public static int main_fab_1st = 2132018465;

    public static int main_fab_2nd = 2132018466;

    public static int main_fab_3rd = 2132018467;

    public static int main_fab_4th = 2132018468;

    public static int main_guide1 = 2132018469;

    public static int main_guide2 = 2132018470;

    public static int main_guide_login_stay = 2132018471;

    public static int main_guide_smartkey = 2132018472;

    public static int main_guide_mellevo_description = 2132018473;

    public static int main_guide_mellevo_title = 2132018474;

    public static int main_guide_stay_description = 2132018475;

    public static int main_guide_stay_title = 2132018476;

    public static int main_socarpass_floating_cta = 2132018477;

    public static int mainbottom_button_all_service = 2132018478;

    public static int mainbottom_title = 2132018479;

    public static int mainbottom_title_ex = 2132018480;

    public static int manage_business = 2132018481;

    public static int manage_registration = 2132018482;

    public static int manage_security = 2132018483;

    public static int manner_rating = 2132018484;

    public static int map_following_ktx_close_alert_body = 2132018485;

    public static int map_following_ktx_close_alert_btn_return = 2132018486;

    public static int map_following_ktx_close_alert_title = 2132018487;

    public static int map_following_ktx_preset_bottomsheet_button = 2132018488;

    public static int map_following_ktx_preset_bottomsheet_description = 2132018489;

    public static int map_following_ktx_preset_bottomsheet_title = 2132018490;

    public static int map_following_ktx_profile_changed_bottomsheet_body = 2132018491;

    public static int map_following_ktx_profile_changed_bottomsheet_title = 2132018492;

    public static int map_following_ktx_profile_tooltip = 2132018493;

    public static int map_icon_zone_last_visit = 2132018494;

    public static int map_snackbar_filtered_car = 2132018495;

    public static int market_alert_message = 2132018496;

    public static int market_alert_message_agree = 2132018497;

    public static int marketing_agree_channel = 2132018498;

    public static int marketing_agree_channel_coupon_guide = 2132018499;

    public static int marketing_agree_guide = 2132018500;

    public static int marketing_alarm_receive = 2132018501;

    public static int material_clock_display_divider = 2132018502;

    public static int material_clock_toggle_content_description = 2132018503;

    public static int material_hour_24h_suffix = 2132018504;

    public static int material_hour_selection = 2132018505;

    public static int material_hour_suffix = 2132018506;

    public static int material_minute_selection = 2132018507;

    public static int material_minute_suffix = 2132018508;

    public static int material_motion_easing_accelerated = 2132018509;

    public static int material_motion_easing_decelerated = 2132018510;

    public static int material_motion_easing_emphasized = 2132018511;

    public static int material_motion_easing_linear = 2132018512;

    public static int material_motion_easing_standard = 2132018513;

    public static int material_slider_range_end = 2132018514;

    public static int material_slider_range_start = 2132018515;

    public static int material_slider_value = 2132018516;

    public static int material_timepicker_am = 2132018517;

    public static int material_timepicker_clock_mode_description = 2132018518;

    public static int material_timepicker_hour = 2132018519;

    public static int material_timepicker_minute = 2132018520;

    public static int material_timepicker_pm = 2132018521;

    public static int material_timepicker_select_time = 2132018522;

    public static int material_timepicker_text_input_mode_description = 2132018523;

    public static int means_of_discount = 2132018524;

    public static int membership_use_terms = 2132018525;

    public static int message_no_installed_map = 2132018526;

    public static int message_unknown_scheme_webview = 2132018527;

    public static int minus = 2132018528;

    public static int minute = 2132018529;

    public static int minute_10 = 2132018530;

    public static int minute_30 = 2132018531;

    public static int minute_60 = 2132018532;

    /**
     * The field names are used exactly as the values are keyed. A short name like this one is
     * still one distinct identifier and must not be merged with a similar name elsewhere in the
     * class.
     */
    public static int mm = 2132018533;

    public static int mobile_agency_cheap = 2132018534;

    public static int monday = 2132018535;

    public static int more_view = 2132018536;

    public static int mtrl_badge_numberless_content_description = 2132018537;

    public static int mtrl_checkbox_button_icon_path_checked = 2132018538;

    public static int mtrl_checkbox_button_icon_path_group_name = 2132018539;

    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132018540;

    public static int mtrl_checkbox_button_icon_path_name = 2132018541;

    public static int mtrl_checkbox_button_path_checked = 2132018542;

    public static int mtrl_checkbox_button_path_group_name = 2132018543;

    public static int mtrl_checkbox_button_path_name = 2132018544;

    public static int mtrl_checkbox_button_path_unchecked = 2132018545;

    public static int mtrl_checkbox_state_description_checked = 2132018546;

    public static int mtrl_checkbox_state_description_indeterminate = 2132018547;

    public static int mtrl_checkbox_state_description_unchecked = 2132018548;

    public static int mtrl_chip_close_icon_content_description = 2132018549;

    public static int mtrl_exceed_max_badge_number_content_description = 2132018550;

    public static int mtrl_exceed_max_badge_number_suffix = 2132018551;

    public static int mtrl_picker_a11y_next_month = 2132018552;

    public static int mtrl_picker_a11y_prev_month = 2132018553;

    public static int mtrl_picker_announce_current_range_selection = 2132018554;

    public static int mtrl_picker_announce_current_selection = 2132018555;

    public static int mtrl_picker_announce_current_selection_none = 2132018556;

    public static int mtrl_picker_cancel = 2132018557;

    public static int mtrl_picker_confirm = 2132018558;

    public static int mtrl_picker_date_header_selected = 2132018559;

    public static int mtrl_picker_date_header_title = 2132018560;

    public static int mtrl_picker_date_header_unselected = 2132018561;

    public static int mtrl_picker_day_of_week_column_header = 2132018562;

    public static int mtrl_picker_end_date_description = 2132018563;

    public static int mtrl_picker_invalid_format = 2132018564;

    public static int mtrl_picker_invalid_format_example = 2132018565;

    public static int mtrl_picker_invalid_format_use = 2132018566;

    public static int mtrl_picker_invalid_range = 2132018567;

    public static int mtrl_picker_navigate_to_current_year_description = 2132018568;

    public static int mtrl_picker_navigate_to_year_description = 2132018569;

    public static int mtrl_picker_out_of_range = 2132018570;

    public static int mtrl_picker_range_header_only_end_selected = 2132018571;

    public static int mtrl_picker_range_header_only_start_selected = 2132018572;

    public static int mtrl_picker_range_header_selected = 2132018573;

    public static int mtrl_picker_range_header_title = 2132018574;

    public static int mtrl_picker_range_header_unselected = 2132018575;

    public static int mtrl_picker_save = 2132018576;

    public static int mtrl_picker_start_date_description = 2132018577;

    public static int mtrl_picker_text_input_date_hint = 2132018578;

    public static int mtrl_picker_text_input_date_range_end_hint = 2132018579;

    public static int mtrl_picker_text_input_date_range_start_hint = 2132018580;

    public static int mtrl_picker_text_input_day_abbr = 2132018581;

    public static int mtrl_picker_text_input_month_abbr = 2132018582;

    public static int mtrl_picker_text_input_year_abbr = 2132018583;

    public static int mtrl_picker_today_description = 2132018584;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018585;

    public static int mtrl_picker_toggle_to_day_selection = 2132018586;

    public static int mtrl_picker_toggle_to_text_input_mode = 2132018587;

    public static int mtrl_picker_toggle_to_year_selection = 2132018588;

    public static int mtrl_switch_thumb_group_name = 2132018589;

    public static int mtrl_switch_thumb_path_checked = 2132018590;

    public static int mtrl_switch_thumb_path_morphing = 2132018591;

    public static int mtrl_switch_thumb_path_name = 2132018592;

    public static int mtrl_switch_thumb_path_pressed = 2132018593;

    public static int mtrl_switch_thumb_path_unchecked = 2132018594;

    public static int mtrl_switch_track_decoration_path = 2132018595;

    public static int mtrl_switch_track_path = 2132018596;

    public static int mtrl_timepicker_cancel = 2132018597;

    public static int mtrl_timepicker_confirm = 2132018598;

    public static int my_all_badge = 2132018599;

    public static int my_coupon = 2132018600;

    public static int naver = 2132018601;

    public static int naver_map = 2132018602;

    /**
     * These fields hold only integer identifiers. Reading one yields the number shown, never the
     * text it names. The text must be fetched through whatever lookup the caller uses, and the
     * lookup fails or returns another entry if the number is wrong.
     */
    public static int naver_oauth_client_id = 2132018603;

    public static int naver_oauth_client_secret = 2132018604;

    /**
     * The run ends at 2132018605. The next field starts at 2132018630, which leaves 24 values with
     * no field in this class.
     */
    public static int naver_profile_url = 2132018605;

    /**
     * A new run starts at 2132018630 and continues by one per field through the end of the class.
     * The last value is 2132018750.
     */
    public static int necessary_in_bracket = 2132018630;

    /**
     * This name differs in spelling from the field above. Both exist as separate identifiers with
     * different values, 2132018630 and 2132018631. A reference to one does not reach the other.
     */
    public static int necessary_with_braket = 2132018631;

    public static int need_register_card_noti_msg_register_essential_info = 2132018632;

    public static int new_drive_fee_detail = 2132018633;

    public static int new_drive_fee_detail_description_bottom = 2132018634;

    public static int new_drive_fee_detail_description_middle = 2132018635;

    public static int new_drive_fee_detail_description_top = 2132018636;

    public static int new_drive_fee_not_ev = 2132018637;

    public static int new_drive_fee_value = 2132018638;

    public static int new_password = 2132018639;

    public static int new_password_confirm = 2132018640;

    public static int next = 2132018641;

    public static int next_use_face_id_android = 2132018642;

    public static int next_use_finger_id_android = 2132018643;

    public static int nice_to_meet_sochin = 2132018644;

    public static int nine = 2132018645;

    public static int no = 2132018646;

    public static int no_bundle_use_history = 2132018647;

    public static int no_bundle_use_history_hooking = 2132018648;

    public static int no_elecle_use_history_body = 2132018649;

    public static int no_elecle_use_history_button = 2132018650;

    public static int no_elecle_use_history_title = 2132018651;

    public static int no_ktx_stay_use_history_description = 2132018652;

    public static int no_ktx_stay_use_history_title = 2132018653;

    public static int no_reservation = 2132018654;

    public static int no_mellevo_use_history = 2132018655;

    public static int no_mellevo_use_history_hooking = 2132018656;

    public static int no_tag_write_memo_guide = 2132018657;

    public static int no_use_history_when_filtered = 2132018658;

    public static int non_display = 2132018659;

    public static int not_available_payment_card_register_new_card = 2132018660;

    public static int not_complete = 2132018661;

    public static int not_supported_image_type = 2132018662;

    public static int noti = 2132018663;

    public static int noti_able_to_closed_door = 2132018664;

    public static int noti_able_to_lock_state = 2132018665;

    public static int noti_able_to_return_battery_charging_equipment = 2132018666;

    public static int noti_able_to_return_battery_charging_state = 2132018667;

    public static int noti_able_to_return_headlight = 2132018668;

    public static int noti_able_to_return_ignition = 2132018669;

    public static int noti_able_to_return_location = 2132018670;

    public static int noti_able_to_return_time = 2132018671;

    public static int noti_apply_filter = 2132018672;

    public static int noti_cannot_return_it = 2132018673;

    public static int noti_change_rental_time = 2132018674;

    public static int noti_change_reservation_time = 2132018675;

    public static int noti_change_return_place_add_fee = 2132018676;

    public static int noti_change_return_time = 2132018677;

    public static int noti_check = 2132018678;

    public static int noti_correct_private_number = 2132018679;

    public static int noti_delivery_lead_time = 2132018680;

    public static int noti_edit_return_location = 2132018681;

    public static int noti_fail_input_private_number = 2132018682;

    /**
     * The _5 suffix is part of the name only. The value follows the same one-step pattern as its
     * neighbour, 2132018682 then 2132018683. It encodes no count.
     */
    public static int noti_fail_input_private_number_5 = 2132018683;

    public static int noti_how_to_use_mellevo = 2132018684;

    public static int noti_how_to_use_mellevo_penalty = 2132018685;

    public static int noti_msg_add_auth_mobile_body = 2132018686;

    public static int noti_msg_add_auth_mobile_title = 2132018687;

    public static int noti_msg_add_driving_license_body = 2132018688;

    public static int noti_msg_add_driving_license_title = 2132018689;

    public static int noti_msg_add_payment_card_body = 2132018690;

    public static int noti_msg_add_payment_card_title = 2132018691;

    public static int noti_msg_add_private_number_body = 2132018692;

    public static int noti_msg_add_private_number_title = 2132018693;

    public static int noti_msg_android_back_button = 2132018694;

    public static int noti_msg_before_use = 2132018695;

    public static int noti_msg_car_drive_fee = 2132018696;

    public static int noti_msg_card_unselected = 2132018697;

    public static int noti_msg_changed_member_service = 2132018698;

    public static int noti_msg_changed_terms_body = 2132018699;

    public static int noti_msg_changed_terms_socarbusiness_body = 2132018700;

    public static int noti_msg_changed_terms_socarbusiness_title = 2132018701;

    public static int noti_msg_changed_terms_title = 2132018702;

    public static int noti_msg_charged_fee_sms_mo_service = 2132018703;

    public static int noti_msg_delivery_car_list = 2132018704;

    public static int noti_msg_delivery_place = 2132018705;

    public static int noti_msg_delivery_place_agree = 2132018706;

    public static int noti_msg_delivery_place_apt = 2132018707;

    public static int noti_msg_delivery_place_bld = 2132018708;

    public static int noti_msg_delivery_place_etc = 2132018709;

    public static int noti_msg_delivery_place_hse = 2132018710;

    public static int noti_msg_delivery_place_limit = 2132018711;

    public static int noti_msg_delivery_place_none = 2132018712;

    /**
     * The numbered suffixes _01 to _03 are kept as separate names with consecutive values
     * 2132018713 to 2132018715. Code that picks one by index must map the index to the field
     * explicitly, since the gaps elsewhere rule out general arithmetic.
     */
    public static int noti_msg_delivery_place_none_01 = 2132018713;

    public static int noti_msg_delivery_place_none_02 = 2132018714;

    public static int noti_msg_delivery_place_none_03 = 2132018715;

    public static int noti_msg_delivery_place_parking_lot = 2132018716;

    public static int noti_msg_delivery_place_penalty_agree = 2132018717;

    public static int noti_msg_delivery_place_zone = 2132018718;

    public static int noti_msg_drive_fee_ev = 2132018719;

    public static int noti_msg_drive_fee_free = 2132018720;

    public static int noti_msg_drive_fee_not_ev = 2132018721;

    public static int noti_msg_electronic_car_drive_fee = 2132018722;

    public static int noti_msg_extend_time_impossible = 2132018723;

    public static int noti_msg_extend_time_impossible_cs = 2132018724;

    public static int noti_msg_extend_time_no_discount = 2132018725;

    public static int noti_msg_extend_time_unavailable = 2132018726;

    public static int noti_msg_face_id_android = 2132018727;

    public static int noti_msg_face_id_use_android = 2132018728;

    public static int noti_msg_finger_id_guide = 2132018729;

    public static int noti_msg_finger_id_use_android = 2132018730;

    public static int noti_msg_get_license_info_approval = 2132018731;

    public static int noti_msg_get_license_info_body = 2132018732;

    public static int noti_msg_get_license_info_title = 2132018733;

    /**
     * These three numbered fields are consecutive, 2132018734 to 2132018736. Adding a field
     * between them would shift nothing here, because each value is written out literally rather
     * than derived.
     */
    public static int noti_msg_how_to_sms_mo_numb_1 = 2132018734;

    public static int noti_msg_how_to_sms_mo_numb_2 = 2132018735;

    public static int noti_msg_how_to_sms_mo_numb_3 = 2132018736;

    public static int noti_msg_input_private_number = 2132018737;

    public static int noti_msg_marketing_channel_agree_coupon = 2132018738;

    public static int noti_msg_marketing_channel_agree_disagree = 2132018739;

    public static int noti_msg_marketing_channel_disagree_no_benefit = 2132018740;

    public static int noti_msg_private_number = 2132018741;

    public static int noti_msg_private_number_confirm = 2132018742;

    public static int noti_msg_pull_time_delivery = 2132018743;

    public static int noti_msg_pull_time_delivery_no_operation = 2132018744;

    public static int noti_msg_pull_time_impossible = 2132018745;

    public static int noti_msg_pull_time_no_discount = 2132018746;

    public static int noti_msg_register_card = 2132018747;

    public static int noti_msg_register_essential_info = 2132018748;

    public static int noti_msg_register_own_card = 2132018749;

    /**
     * This is the highest value in the class. A new field given a literal value must not collide
     * with any existing one. Two fields sharing a number would be indistinguishable to any lookup
     * by value.
     */
    public static int noti_msg_scan_payment_card = 2132018750;
}
