package app.resources3;

// Resource ID constants for UI strings.
public final class StringIds {

    /**
     * These fields are static but not final, so they are not compile-time constants. A switch case
     * cannot use them as labels, and javac will not inline them into the classes that read them.
     * Any code that assigns to one changes the value every reader sees afterwards.
     */
    public static int reservation_confirm_wait_info_1 = 2132019745;

    public static int reservation_confirm_wait_info_2 = 2132019746;

    public static int reservation_confirm_wait_info_3 = 2132019747;

    public static int reservation_confirm_won = 2132019748;

    public static int reservation_d2d_parking_fee_info_1 = 2132019749;

    public static int reservation_d2d_parking_fee_info_2 = 2132019750;

    public static int reservation_d2d_pin_info = 2132019751;

    public static int reservation_discount_plz_select_coupon = 2132019752;

    public static int reservation_discount_price_apply_coupon = 2132019753;

    public static int reservation_early_reservation = 2132019754;

    public static int reservation_history_bundle_default_title = 2132019755;

    public static int reservation_history_tap_ktx_hotel = 2132019756;

    public static int reservation_information_title = 2132019757;

    public static int reservation_popup_select_start_zone = 2132019758;

    public static int reservation_possible_from = 2132019759;

    public static int reservation_pull_information_1 = 2132019760;

    public static int reservation_pull_information_2 = 2132019761;

    public static int reservation_pull_information_3 = 2132019762;

    public static int reservation_pull_information_4 = 2132019763;

    public static int reservation_pull_information_5 = 2132019764;

    public static int reservation_pull_information_6 = 2132019765;

    public static int reservation_pull_information_7 = 2132019766;

    public static int reservation_state_bundle_finished = 2132019767;

    public static int reservation_state_bundle_ongoing = 2132019768;

    public static int reservation_state_cancel = 2132019769;

    public static int reservation_state_cancel_failed = 2132019770;

    public static int reservation_state_complete = 2132019771;

    public static int reservation_state_driving = 2132019772;

    public static int reservation_state_finished = 2132019773;

    public static int reservation_state_hold = 2132019774;

    public static int reservation_state_ongoing = 2132019775;

    public static int reservation_state_refunded = 2132019776;

    public static int reservation_state_return_complete = 2132019777;

    public static int reservation_state_return_delay = 2132019778;

    public static int reservation_time_gap_day = 2132019779;

    public static int reservation_time_gap_hour = 2132019780;

    public static int reservation_time_gap_minute = 2132019781;

    public static int reservation_time_gap_total = 2132019782;

    public static int reservation_time_gap_use = 2132019783;

    public static int reservation_type_business = 2132019784;

    public static int reservation_type_personalbusiness = 2132019785;

    public static int reserve = 2132019786;

    public static int reserve_btn_txt = 2132019787;

    public static int reserve_manual_txt = 2132019788;

    public static int reserve_time_after_setting = 2132019789;

    public static int reserve_time_pull = 2132019790;

    public static int reserve_type_select = 2132019791;

    public static int reserve_type_select_business = 2132019792;

    public static int reserve_type_select_business_placeholder = 2132019793;

    public static int reserve_type_select_commute = 2132019794;

    public static int reserve_type_select_etc = 2132019795;

    public static int reserved_unable = 2132019796;

    public static int reset = 2132019797;

    public static int reset_password_selected_email = 2132019798;

    public static int reset_password_this_email = 2132019799;

    public static int response_fail_message_format = 2132019800;

    /**
     * The value jumps from 2132019800 to 2132019802 here. The ID 2132019801 is not assigned to any
     * field in this class, so a loop stepping by one from response_fail_message_format would hit
     * an ID with no name here.
     */
    public static int retry_please = 2132019802;

    public static int returnBluetooth_fail_bottomsheet = 2132019803;

    public static int returnBluetooth_fail_bottomsheet_button = 2132019804;

    public static int returnBluetooth_fail_bottomsheet_title = 2132019805;

    public static int returnComplete_button_useHistory = 2132019806;

    /**
     * The 1to3 and 4to7 groups, the levelUp entry and the vip entries each keep the numbered
     * suffixes _1 to _4 in consecutive IDs. Code choosing one of the four by index still has to
     * map the index to the field explicitly.
     */
    public static int returnComplete_cardText_cheeringMessage_1to3_1 = 2132019807;

    public static int returnComplete_cardText_cheeringMessage_1to3_2 = 2132019808;

    public static int returnComplete_cardText_cheeringMessage_1to3_3 = 2132019809;

    public static int returnComplete_cardText_cheeringMessage_1to3_4 = 2132019810;

    public static int returnComplete_cardText_cheeringMessage_4to7_1 = 2132019811;

    public static int returnComplete_cardText_cheeringMessage_4to7_2 = 2132019812;

    public static int returnComplete_cardText_cheeringMessage_4to7_3 = 2132019813;

    public static int returnComplete_cardText_cheeringMessage_4to7_4 = 2132019814;

    public static int returnComplete_cardText_cheeringMessage_levelUp = 2132019815;

    public static int returnComplete_cardText_cheeringMessage_vip_1 = 2132019816;

    public static int returnComplete_cardText_cheeringMessage_vip_2 = 2132019817;

    public static int returnComplete_cardText_cheeringMessage_vip_3 = 2132019818;

    public static int returnComplete_cardText_cheeringMessage_vip_4 = 2132019819;

    public static int returnComplete_cardText_forLevel = 2132019820;

    public static int returnComplete_cardText_forVip = 2132019821;

    public static int returnComplete_cardText_levelUp = 2132019822;

    public static int returnComplete_feedback_bottomSheet_rejection = 2132019823;

    public static int returnComplete_feedback_bottomSheet_title = 2132019824;

    public static int returnComplete_feedback_button_bad = 2132019825;

    public static int returnComplete_feedback_button_good = 2132019826;

    public static int returnComplete_feedback_floatingCardButton_bad = 2132019827;

    public static int returnComplete_feedback_floatingCardButton_good = 2132019828;

    public static int returnComplete_feedback_floatingCardText_finish = 2132019829;

    public static int returnComplete_feedback_floatingCardText_member = 2132019830;

    public static int returnComplete_feedback_floatingCardText_title = 2132019831;

    /**
     * The _android suffix is part of the field name as it stands. The ID itself is an ordinary
     * entry in the same block as its neighbours.
     */
    public static int returnComplete_feedback_floatingCard_carEmoji_android = 2132019832;

    public static int returnComplete_text_accident = 2132019833;

    public static int returnComplete_text_addFee = 2132019834;

    public static int returnComplete_text_distanceAdd = 2132019835;

    public static int returnComplete_text_distanceAdd2 = 2132019836;

    public static int returnComplete_text_earlyReturnCoupon = 2132019837;

    public static int returnComplete_text_earlyReturnCredit = 2132019838;

    public static int returnComplete_text_level = 2132019839;

    public static int returnComplete_text_levelUp = 2132019840;

    public static int returnComplete_text_normal = 2132019841;

    public static int returnComplete_text_socarcard = 2132019842;

    public static int returnComplete_text_title = 2132019843;

    public static int returnComplete_text_useHistory = 2132019844;

    public static int returnComplete_text_vip = 2132019845;

    public static int returnComplete_text_vip_levelup = 2132019846;

    /**
     * The trailing underscore is needed because return is a reserved word in Java and cannot be a
     * field name.
     */
    public static int return_ = 2132019847;

    public static int return_alert_payment_body_drive_fee_and_more = 2132019848;

    public static int return_alert_payment_body_drive_fee_only = 2132019849;

    public static int return_alert_payment_title = 2132019850;

    public static int return_another_place = 2132019851;

    public static int return_another_place_fee = 2132019852;

    public static int return_clean_check = 2132019853;

    public static int return_creatical_notice = 2132019854;

    public static int return_fail_body_change_return = 2132019855;

    public static int return_fail_body_error = 2132019856;

    public static int return_fail_body_improper = 2132019857;

    public static int return_fail_body_improper_extra_fee = 2132019858;

    public static int return_fail_body_improper_penalty = 2132019859;

    public static int return_fail_error_case1 = 2132019860;

    public static int return_fail_error_case1_detail = 2132019861;

    public static int return_fail_error_case2 = 2132019862;

    public static int return_fail_error_case2_detail = 2132019863;

    public static int return_fail_error_case3 = 2132019864;

    public static int return_fail_error_case3_detail = 2132019865;

    public static int return_fail_subtitle_change_return = 2132019866;

    public static int return_fail_subtitle_error = 2132019867;

    public static int return_fail_subtitle_improper = 2132019868;

    public static int return_fail_title = 2132019869;

    public static int return_same_place_you_called = 2132019870;

    public static int returnable_time = 2132019871;

    public static int returnable_time_expend = 2132019872;

    public static int reward_credit = 2132019873;

    public static int rgst_address_commnet = 2132019874;

    public static int rgst_all_channel_agreement = 2132019875;

    public static int rgst_already_registered = 2132019876;

    public static int rgst_busan_gyeongnam = 2132019877;

    public static int rgst_check_name_msg = 2132019878;

    public static int rgst_check_phone_msg = 2132019879;

    public static int rgst_close_verification = 2132019880;

    public static int rgst_company = 2132019881;

    public static int rgst_daegu_gyeongbuk = 2132019882;

    public static int rgst_daejeon_chungcheong = 2132019883;

    public static int rgst_detail_address_msg = 2132019884;

    public static int rgst_discount = 2132019885;

    public static int rgst_discount_hint = 2132019886;

    public static int rgst_discount_msg = 2132019887;

    public static int rgst_do_identity_verification = 2132019888;

    public static int rgst_do_login = 2132019889;

    public static int rgst_dup_email_msg = 2132019890;

    public static int rgst_email = 2132019891;

    public static int rgst_email_hint = 2132019892;

    public static int rgst_email_id = 2132019893;

    public static int rgst_email_msg = 2132019894;

    public static int rgst_facebook = 2132019895;

    public static int rgst_gangwon = 2132019896;

    public static int rgst_gwangju_jeolla = 2132019897;

    public static int rgst_identity_verification = 2132019898;

    public static int rgst_identity_verification_complete_msg = 2132019899;

    public static int rgst_incheon_gyeonggi = 2132019900;

    public static int rgst_jeju = 2132019901;

    public static int rgst_kakao = 2132019902;

    public static int rgst_main_location = 2132019903;

    public static int rgst_mismatch_msg = 2132019904;

    public static int rgst_naver = 2132019905;

    public static int rgst_next = 2132019906;

    public static int rgst_not_completed_identity_verification = 2132019907;

    public static int rgst_not_same_mobile_phone_number_retry = 2132019908;

    /**
     * The names rgst_passswd_hint and rgst_passswd_msg are spelled with three s, while
     * rgst_passwd_eng_and_num uses two. References must match the exact spelling of each field.
     */
    public static int rgst_passswd_hint = 2132019909;

    public static int rgst_passswd_msg = 2132019910;

    public static int rgst_passwd_eng_and_num = 2132019911;

    public static int rgst_passwd_min_6 = 2132019912;

    public static int rgst_personal_information_collect_html = 2132019913;

    public static int rgst_phone_confirm_msg = 2132019914;

    public static int rgst_privacy = 2132019915;

    public static int rgst_privacy_agreement = 2132019916;

    public static int rgst_push_notification = 2132019917;

    public static int rgst_register = 2132019918;

    public static int rgst_register_str = 2132019919;

    public static int rgst_req_detail_address = 2132019920;

    public static int rgst_req_input_correct_name = 2132019921;

    public static int rgst_req_name = 2132019922;

    public static int rgst_req_name_warnning = 2132019923;

    public static int rgst_req_passwd = 2132019924;

    public static int rgst_req_secret_num = 2132019925;

    public static int rgst_resend = 2132019926;

    public static int rgst_resend_complete = 2132019927;

    public static int rgst_retype = 2132019928;

    public static int rgst_seoul = 2132019929;

    public static int rgst_service_terms = 2132019930;

    public static int rgst_service_terms_agreement = 2132019931;

    public static int rgst_shinhan = 2132019932;

    public static int rgst_sms = 2132019933;

    public static int rgst_terms_and_conditions_agreement = 2132019934;

    public static int rgst_upcomming_dialog_message = 2132019935;

    public static int rgst_write_name = 2132019936;

    public static int rgst_write_phone = 2132019937;

    public static int rgst_write_secret_num = 2132019938;

    public static int rgst_wrong_emailtype = 2132019939;

    public static int rgst_yes_agreement = 2132019940;

    public static int root_device_detect = 2132019941;

    public static int round_overtime_message = 2132019942;

    public static int run_app_mellevo_logo = 2132019943;

    /**
     * The value jumps from 2132019943 to 2132019951 here. Seven IDs in between have no field in
     * this class, which is a second reason not to derive IDs arithmetically.
     */
    public static int saturday = 2132019951;

    public static int save = 2132019952;

    public static int searchPlace_zoneReturn_faq = 2132019953;

    public static int searchPlace_zoneReturn_pin_notavailable = 2132019954;

    public static int searchPlace_zoneReturn_pin_overdistance = 2132019955;

    public static int search_end_zone = 2132019956;

    public static int search_for_places_to_rent_mellevo_guide = 2132019957;

    public static int search_for_places_to_return_mellevo_guide = 2132019958;

    public static int search_menu_title = 2132019959;

    public static int search_start_zone = 2132019960;

    public static int searchbar_scrolling_view_behavior = 2132019961;

    public static int searchview_clear_text_content_description = 2132019962;

    public static int searchview_navigation_content_description = 2132019963;

    public static int select_area_expression = 2132019964;

    public static int select_coupon_disable_coupon_popup_title = 2132019965;

    public static int select_delivery_place = 2132019966;

    public static int select_expiration_date = 2132019967;

    public static int select_issue_date = 2132019968;

    public static int select_license_type = 2132019969;

    public static int select_location_directly = 2132019970;

    public static int select_nationality = 2132019971;

    public static int select_return_place = 2132019972;

    public static int self_washcar_banner_text = 2132019973;

    public static int self_washcar_banner_title = 2132019974;

    public static int self_washcar_title = 2132019975;

    public static int send = 2132019976;

    public static int send_photographing = 2132019977;

    public static int send_picture_actionbar_right_button = 2132019978;

    public static int send_picture_button_label = 2132019979;

    public static int send_picture_car_container_keyword_title = 2132019980;

    public static int send_picture_car_exception_message = 2132019981;

    public static int send_picture_car_fail_reservation_info = 2132019982;

    public static int send_picture_car_name_format = 2132019983;

    public static int send_picture_car_not_comment_message = 2132019984;

    public static int send_picture_car_not_content_message = 2132019985;

    public static int send_picture_car_not_select_keyword_message = 2132019986;

    public static int send_sms_mo_msg = 2132019987;

    public static int service = 2132019988;

    public static int service_accident_tel_number = 2132019989;

    public static int service_center_tel_number = 2132019990;

    public static int set = 2132019991;

    public static int set_delivery_place = 2132019992;

    public static int set_payment_method_been_changed_msg_payment_check = 2132019993;

    public static int set_value_been_initialized_msg_payment_check = 2132019994;

    public static int setting = 2132019995;

    public static int setting_FavoritesLocation = 2132019996;

    public static int setting_business_profile = 2132019997;

    /**
     * setting_business_profile and setting_businessprofile are separate fields with distinct IDs,
     * so renaming or merging one does not affect the other.
     */
    public static int setting_businessprofile = 2132019998;

    public static int setting_businessprofile_list_subtext = 2132019999;

    /**
     * This field crosses from 2132019999 to 2132020000. The entry index is still inside the same
     * 0x7F14 type block, so nothing about the ID format changes at this boundary.
     */
    public static int setting_businessprofile_subtitle = 2132020000;

    public static int setting_convenient_function = 2132020001;

    public static int setting_gooddriver_mileage_description_unverified = 2132020002;

    public static int setting_gooddriver_mileage_description_verified = 2132020003;

    public static int setting_list_socarpass_subscription_setting = 2132020004;

    public static int setting_marketing_agree_channel = 2132020005;

    public static int setting_optional_cardkey = 2132020006;

    public static int setting_passport = 2132020007;

    public static int setting_passport_mypage = 2132020008;

    public static int setting_passport_payment_history = 2132020009;

    public static int setting_passport_register = 2132020010;

    public static int setting_password = 2132020011;

    public static int setting_personalbusiness = 2132020012;

    public static int setting_phone_number = 2132020013;

    public static int setting_private_number = 2132020014;

    public static int setting_sns_login = 2132020015;

    public static int setting_title_alarm = 2132020016;

    public static int seven = 2132020017;

    public static int show_detail_rent_end_zone = 2132020018;

    public static int show_detail_rent_start_zone = 2132020019;

    public static int show_more_reservation = 2132020020;

    public static int side_sheet_accessibility_pane_title = 2132020021;

    public static int side_sheet_behavior = 2132020022;

    public static int sidebar_button_all_service = 2132020023;

    public static int sidebar_button_socarclub = 2132020024;

    public static int sidebar_button_socarclub_level = 2132020025;

    public static int sidebar_button_socarclub_levelDormant = 2132020026;

    public static int sidebar_casting = 2132020027;

    public static int sidebar_common_corporate_member = 2132020028;

    public static int sidebar_coupon = 2132020029;

    public static int sidebar_event_benefit = 2132020030;

    public static int sidebar_notice = 2132020031;

    public static int sidebar_partnership = 2132020032;

    public static int sidebar_passport = 2132020033;

    public static int sidebar_mellevo_pairing = 2132020034;

    public static int sidebar_mellevo_pairing_none = 2132020035;

    public static int sidebar_mellevo_pass_ing = 2132020036;

    public static int sidebar_mellevo_pass_none = 2132020037;

    public static int sidebar_mellevo_plan = 2132020038;

    public static int signin_button_signInWithApple = 2132020039;

    public static int signin_label_or = 2132020040;

    public static int signup_congratulation_confirm = 2132020041;

    public static int signup_congratulation_lookaround_button = 2132020042;

    public static int signup_congratulation_register_information_button = 2132020043;

    public static int signup_congratulation_text = 2132020044;

    public static int six = 2132020045;

    public static int slash = 2132020046;

    public static int smart_key_before_reservation_time_suffix = 2132020047;

    public static int smart_key_card_ui_base_comment_1_text = 2132020048;

    public static int smart_key_card_ui_base_comment_2_text = 2132020049;

    public static int smart_key_center_text_1 = 2132020050;

    public static int smart_key_center_text_2 = 2132020051;

    public static int smart_key_close_door_message = 2132020052;

    public static int smart_key_close_door_result_message = 2132020053;

    public static int smart_key_current_reservation_before_24h = 2132020054;

    public static int smart_key_current_reservation_info_text = 2132020055;

    public static int smart_key_current_reservation_over_time = 2132020056;

    public static int smart_key_current_reservation_time = 2132020057;

    public static int smart_key_d2d_return_add_picture_button_text = 2132020058;

    public static int smart_key_d2d_return_add_picture_label = 2132020059;

    public static int smart_key_d2d_return_address_label = 2132020060;

    public static int smart_key_d2d_return_comment_1 = 2132020061;

    public static int smart_key_d2d_return_comment_2 = 2132020062;

    public static int smart_key_d2d_return_comment_3 = 2132020063;

    public static int smart_key_d2d_return_comment_check = 2132020064;

    public static int smart_key_d2d_return_comment_hint = 2132020065;

    public static int smart_key_ga_label_alert = 2132020066;

    public static int smart_key_ga_label_close_car_door = 2132020067;

    public static int smart_key_ga_label_horn = 2132020068;

    public static int smart_key_ga_label_is_driving = 2132020069;

    public static int smart_key_ga_label_is_reservation = 2132020070;

    public static int smart_key_ga_label_open_car_door = 2132020071;

    public static int smart_key_guide_link_format = 2132020072;

    public static int smart_key_horn_message = 2132020073;

    public static int smart_key_horn_result_message = 2132020074;

    public static int smart_key_light_message = 2132020075;

    public static int smart_key_light_result_message = 2132020076;

    public static int smart_key_lost_property_card_button_text = 2132020077;

    public static int smart_key_lost_property_card_comment = 2132020078;

    public static int smart_key_lost_property_card_message = 2132020079;

    public static int smart_key_open_door_message = 2132020080;

    public static int smart_key_open_door_result_message = 2132020081;

    public static int smart_key_return_complete = 2132020082;

    public static int smart_key_send_picture_before_ten_minutes = 2132020083;

    public static int smartkey = 2132020084;

    public static int smartkey_bluetoothstatus_Unauthorized = 2132020085;

    public static int smartkey_bluetoothstatus_ble_btnlater = 2132020086;

    public static int smartkey_bluetoothstatus_ble_btnsetting = 2132020087;

    public static int smartkey_bluetoothstatus_ble_btnsetting_new = 2132020088;

    public static int smartkey_bluetoothstatus_connected = 2132020089;

    public static int smartkey_bluetoothstatus_disabled = 2132020090;

    public static int smartkey_bluetoothstatus_disconnected = 2132020091;

    public static int smartkey_bluetoothstatus_disconnected_alert = 2132020092;

    public static int smartkey_bluetoothstatus_disconnected_alertbtn = 2132020093;

    public static int smartkey_bluetoothstatus_disconnected_alertdescription = 2132020094;

    public static int smartkey_bluetoothstatus_gpsauthorized_confirm = 2132020095;

    public static int smartkey_bluetoothstatus_gpsauthorized_confirmdescription = 2132020096;

    public static int smartkey_bluetoothstatus_notsupported = 2132020097;

    public static int smartkey_bluetoothstatus_permission_setting_description = 2132020098;

    /**
     * The below_android12 variants sit next to the general entries with their own IDs. Choosing
     * between the plain and below_android12 text is left to the caller, since this class only
     * holds the IDs.
     */
    public static int smartkey_bluetoothstatus_permission_setting_description_below_android12 = 2132020099;

    public static int smartkey_bluetoothstatus_permission_setting_title = 2132020100;

    public static int smartkey_bluetoothstatus_permission_setting_title_below_android12 = 2132020101;

    public static int smartkey_close = 2132020102;

    public static int smartkey_guide = 2132020103;

    public static int smartkey_horn = 2132020104;

    public static int smartkey_light = 2132020105;

    public static int smartkey_open = 2132020106;

    public static int smartkey_return = 2132020107;

    public static int smartkey_unlock_location_permission_permanent_rejection_description = 2132020108;

    public static int smartkey_unlock_location_permission_permanent_rejection_title = 2132020109;

    public static int smartkey_unlock_location_permission_temporary_rejection = 2132020110;

    public static int smartkey_unlock_location_service_rejection = 2132020111;

    public static int smartkey_unlock_rejection_fake_gps = 2132020112;

    public static int smartkey_unlock_rejection_fake_gps_button_setting = 2132020113;
}
