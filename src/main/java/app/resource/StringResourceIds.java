package app.resource;

/**
 * 문자열 리소스의 정수 식별자 저장 클래스.
 */
public final class StringResourceIds {

    // region fields: res/values/strings.xml 문자열 R.string 정수 값을 저장한다.
    public static int CarReportPhoto_alert_body_external_photo_sended = 2132017152;
    /**
     * Every value here splits as 0x7F package, 0x14 type and a 16-bit entry index. The first
     * entry, on the line above, is 2132017152 = 0x7F140000, entry 0, and this one is 0x7F140001. A
     * value that does not match the generated R.string makes a lookup return a different string or
     * throw Resources.NotFoundException.
     */
    public static int CarReportPhoto_alert_body_photo_sended = 2132017153;
    public static int CarReportPhoto_alert_title_delete_photo = 2132017154;
    public static int CarReportPhoto_alert_title_external_photo_sended = 2132017155;
    public static int CarReportPhoto_alert_title_photo_sended = 2132017156;
    public static int CarReportPhoto_button_disabled = 2132017157;
    public static int CarReportPhoto_description_internal = 2132017158;
    public static int CarReportPhoto_guide_back_seat = 2132017159;
    public static int CarReportPhoto_guide_cup_holder = 2132017160;
    public static int CarReportPhoto_guide_driver_seat = 2132017161;
    public static int CarReportPhoto_guide_passenger_seat = 2132017162;
    public static int CarReportPhoto_photo_guide_back_seat = 2132017163;
    public static int CarReportPhoto_photo_guide_cup_holder = 2132017164;
    public static int CarReportPhoto_photo_guide_driver_seat = 2132017165;
    public static int CarReportPhoto_photo_guide_passenger_seat = 2132017166;
    public static int CarReportPhoto_title_internal = 2132017167;
    /**
     * Entries are ordered by plain character code, not case-insensitively. Capitalised names such
     * as these come first, names starting with an underscore follow, and lowercase names come
     * last. Entry indices rise by one in that order, so a new name slotted in alphabetically
     * shifts every value after it.
     */
    public static int ConnectionAcceptedMsg = 2132017168;
    public static int ConnectionFailedDueToNetwork = 2132017169;
    public static int ConnectionTerminateddMsg = 2132017170;
    public static int Expiration_date = 2132017171;
    public static int FavoritesLocation = 2132017172;
    public static int FavoritesLocationDetail_alert_duplicated_name_body = 2132017173;
    public static int FavoritesLocationDetail_alert_duplicated_place_body = 2132017174;
    public static int FavoritesLocationDetail_placeholder_delivery_request = 2132017175;
    public static int FavoritesLocationDetail_subtitle_delivery_request = 2132017176;
    public static int FavoritesLocationDetail_subtitle_set_place_name = 2132017177;
    public static int FavoritesLocationList_address_if_empty = 2132017178;
    public static int FavoritesLocationList_alert_delete_body = 2132017179;
    public static int FavoritesLocationList_alert_exit = 2132017180;
    public static int FavoritesLocationList_alert_max = 2132017181;
    public static int FavoritesLocationMap_pin_unavailable = 2132017182;
    public static int FavoritesLocationMap_snackbar_set_place_in_detail = 2132017183;
    /**
     * The digit and letter combinations in these names are kept exactly as the resource names are
     * spelled. A field name must match its strings.xml key character for character, or the id and
     * the name drift apart.
     */
    public static int KTX_eum_number = 2132017184;
    public static int KTX_honam_number = 2132017185;
    public static int KTX_number = 2132017186;
    public static int KTX_sancheon_number = 2132017187;
    public static int LocationMap_alert_add_favorites_body = 2132017188;
    public static int LocationMap_alert_add_favorites_title = 2132017189;
    public static int LocationMap_alert_service_unavailable_body = 2132017190;
    public static int LocationMap_tag_free_parking_fee = 2132017191;
    public static int LocationMap_tooltip_recommend_parking_lot = 2132017192;
    public static int LoginRequiredFromGear = 2132017193;
    /**
     * Java identifiers may start with an underscore, so these keys keep their leading underscore
     * unchanged. Here _card_life is 0x7F14002A, entry 42 counted from 2132017152.
     */
    public static int _card_life = 2132017194;
    public static int _send_photographing = 2132017195;
    public static int _won = 2132017196;
    /**
     * The abc_ prefixed entries are interleaved with the app's own keys purely by sort order.
     * Their ids follow the same +1 sequence, so they cannot be moved to a separate block without
     * renumbering.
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
    /**
     * From here on, names are lowercase and continue the same run. Here
     * able_to_check_mellevo_before_10minute = 2132017152 + 72, which is entry 0x48.
     */
    public static int able_to_check_mellevo_before_10minute = 2132017224;
    public static int access_right_ble = 2132017225;
    public static int access_right_ble_description = 2132017226;
    public static int access_right_camera_description = 2132017227;
    public static int access_right_description_01 = 2132017228;
    public static int access_right_description_02_android = 2132017229;
    public static int access_right_description_new = 2132017230;
    public static int access_right_essential = 2132017231;
    public static int access_right_location_description = 2132017232;
    public static int access_right_notification_bottomsheet_sample_text1 = 2132017233;
    public static int access_right_notification_bottomsheet_sample_text2 = 2132017234;
    public static int access_right_notification_bottomsheet_title = 2132017235;
    public static int access_right_notification_deny_snackbar = 2132017236;
    public static int access_right_notification_description = 2132017237;
    public static int access_right_selective = 2132017238;
    public static int access_right_sms_description = 2132017239;
    public static int access_right_storage_space_description = 2132017240;
    public static int access_right_telephone_description = 2132017241;
    public static int access_right_title_new = 2132017242;
    public static int actionbar_text_d2d_reservatioin = 2132017243;
    public static int actionbar_text_oneway_reservation = 2132017244;
    public static int actionbar_text_reservatioin = 2132017245;
    public static int actionbar_text_round_reservation = 2132017246;
    public static int actionbar_title_end_zone_select = 2132017247;
    public static int actionbar_title_handle_reservation_confirm = 2132017248;
    public static int actionbar_title_handle_reservation_confirm_format = 2132017249;
    public static int actionbar_title_reservation_info_set_co_driver = 2132017250;
    public static int actionbar_title_select_route = 2132017251;
    public static int actionbar_title_mellevo_reservation_confirm = 2132017252;
    public static int actionbar_title_zone_select = 2132017253;
    public static int add = 2132017254;
    public static int add_another_driver = 2132017255;
    public static int add_photo = 2132017256;
    public static int add_photographing = 2132017257;
    public static int add_price = 2132017258;
    public static int add_time_1day = 2132017259;
    public static int add_time_1hour = 2132017260;
    public static int add_time_30minute = 2132017261;
    public static int addition_service = 2132017262;
    public static int additional_payment_fee = 2132017263;
    public static int address_or_poi_search_guide = 2132017264;
    public static int address_or_poi_search_guide_return = 2132017265;
    /**
     * Misspellings in names such as addtional_driver, awating_approval and
     * alert_profile_delect_fail are part of the key. Correcting the spelling in only one place
     * breaks the lookup by name.
     */
    public static int addtional_driver = 2132017266;
    public static int affiliate_discount_title_name_payment_check = 2132017267;
    public static int affiliate_discount_tmembership_title_name_payment_check = 2132017268;
    public static int affiliate_organization = 2132017269;
    public static int after_a_while_notice_driver_license_check_result = 2132017270;
    public static int after_finishing_vroom_driving = 2132017271;
    public static int agree_with = 2132017272;
    public static int agree_with_all_below = 2132017273;
    public static int alert_all_check_notice = 2132017274;
    public static int alert_all_uncheck_notice = 2132017275;
    public static int alert_already_other_reserve = 2132017276;
    public static int alert_app_open_disable = 2132017277;
    public static int alert_auth_mobile_info_first = 2132017278;
    public static int alert_authority_local = 2132017279;
    public static int alert_body_extra_fee_in_detail = 2132017280;
    public static int alert_body_extra_fee_in_detail_extend = 2132017281;
    public static int alert_body_extra_fee_in_detail_extend_and_more = 2132017282;
    public static int alert_body_extra_fee_in_detail_pull = 2132017283;
    public static int alert_body_not_yet_paid = 2132017284;
    public static int alert_btn_r_find_info = 2132017285;
    public static int alert_btn_r_keep_going = 2132017286;
    public static int alert_cancel_photographing = 2132017287;
    public static int alert_cannot_reserve = 2132017288;
    public static int alert_cannot_use_horn = 2132017289;
    public static int alert_carwash_cancel_notice = 2132017290;
    public static int alert_carwash_certification_notice = 2132017291;
    public static int alert_carwash_complete_notice = 2132017292;
    public static int alert_carwash_confirm = 2132017293;
    public static int alert_carwash_photo_limit_5ea_guide = 2132017294;
    public static int alert_carwash_status_complete = 2132017295;
    public static int alert_carwash_status_once = 2132017296;
    public static int alert_carwash_title_cancel = 2132017297;
    public static int alert_carwash_title_certification = 2132017298;
    public static int alert_carwash_title_complete = 2132017299;
    public static int alert_check_change_reserve_time = 2132017300;
    public static int alert_check_notice = 2132017301;
    public static int alert_ci_not_same_logout_noti = 2132017302;
    public static int alert_common_service_error = 2132017303;
    public static int alert_complete_deleted_additional_driver = 2132017304;
    public static int alert_connection_error_logout = 2132017305;
    public static int alert_created_account = 2132017306;
    public static int alert_delete_additional_driver = 2132017307;
    public static int alert_delete_picture_confirm = 2132017308;
    public static int alert_delete_search_history = 2132017309;
    public static int alert_delete_search_history_body = 2132017310;
    public static int alert_delete_title = 2132017311;
    public static int alert_drive_license_check = 2132017312;
    public static int alert_drive_license_unapprove = 2132017313;
    public static int alert_error_msg_auth_agency = 2132017314;
    public static int alert_error_msg_auth_info = 2132017315;
    public static int alert_error_msg_auth_number = 2132017316;
    public static int alert_error_msg_card_info = 2132017317;
    public static int alert_error_msg_driving_license_not_scan = 2132017318;
    public static int alert_error_msg_failed_sns_service = 2132017319;
    public static int alert_error_msg_network = 2132017320;
    public static int alert_error_msg_not_connected_sns = 2132017321;
    public static int alert_error_msg_not_matched_id_pw = 2132017322;
    public static int alert_error_msg_not_matched_user_info = 2132017323;
    public static int alert_error_msg_own_card = 2132017324;
    public static int alert_error_msg_mellevo_server = 2132017325;
    /**
     * The numeric suffix is part of the key. The same suffix appears on the matching title field
     * further down, so the two keys pair by name.
     */
    public static int alert_fail_private_number_5 = 2132017326;
    public static int alert_fail_upload_image = 2132017327;
    public static int alert_join_message = 2132017328;
    public static int alert_leave_confirm = 2132017329;
    public static int alert_limit_photographing = 2132017330;
    public static int alert_login_account_connect_confirm = 2132017331;
    public static int alert_login_member_type_c = 2132017332;
    public static int alert_logout = 2132017333;
    public static int alert_mkt_agree_msg_agree = 2132017334;
    public static int alert_mkt_agree_msg_disagree = 2132017335;
    public static int alert_network_error = 2132017336;
    public static int alert_network_error_body = 2132017337;
    public static int alert_no_number_in_usim_noti = 2132017338;
    public static int alert_noti_msg_already_join = 2132017339;
    public static int alert_noti_msg_back = 2132017340;
    public static int alert_noti_msg_delivery_place = 2132017341;
    public static int alert_noti_msg_driving_license_check_duration = 2132017342;
    public static int alert_noti_msg_driving_license_select_later = 2132017343;
    public static int alert_noti_msg_name_agency_mobile = 2132017344;
    public static int alert_noti_msg_not_completed_sign_up = 2132017345;
    public static int alert_noti_msg_parking_place = 2132017346;
    public static int alert_noti_msg_password_reset_confirm = 2132017347;
    public static int alert_noti_msg_private_user_info = 2132017348;
    public static int alert_notice_change_phone_number = 2132017349;
    public static int alert_permission_permanent_rejection = 2132017350;
    public static int alert_permission_temporary_rejection = 2132017351;
    public static int alert_photo_limit = 2132017352;
    public static int alert_profile_delect_fail = 2132017353;
    public static int alert_profile_delect_fail_admin = 2132017354;
    public static int alert_profile_delect_fail_corpbilling = 2132017355;
    public static int alert_profile_delect_fail_personalbilling = 2132017356;
    public static int alert_profile_delect_fail_personalbilling_balance_button = 2132017357;
    public static int alert_profile_delete_fail_personalbusinessprofile_personalbilling = 2132017358;
    public static int alert_register_coupon_key = 2132017359;
    public static int alert_register_coupon_key_none = 2132017360;
    public static int alert_reserve_confirm = 2132017361;
    public static int alert_sand_mellevo_condition_photo = 2132017362;
    public static int alert_title_before_use = 2132017363;
    public static int alert_title_check = 2132017364;
    public static int alert_title_check_change_reserve_time = 2132017365;
    public static int alert_title_check_notice = 2132017366;
    public static int alert_title_coupon_limitation = 2132017367;
    public static int alert_title_driving_license_check = 2132017368;
    public static int alert_title_fail_private_number_5 = 2132017369;
    public static int alert_title_forget = 2132017370;
    public static int alert_title_join_mellevo = 2132017371;
    public static int alert_title_leave_confirm = 2132017372;
    public static int alert_title_login_account_connect_confirm = 2132017373;
    public static int alert_title_name = 2132017374;
    public static int alert_title_not_completed_sign_up = 2132017375;
    public static int alert_title_not_yet_paid = 2132017376;
    public static int alert_title_notice = 2132017377;
    public static int alert_title_oh = 2132017378;
    public static int alert_title_password_reset_confirm = 2132017379;
    public static int alert_title_pay_extra_fee = 2132017380;
    public static int alert_title_private_user_info = 2132017381;
    public static int alert_title_service_use_notice = 2132017382;
    public static int alert_title_sorry = 2132017383;
    public static int alert_too_long = 2132017384;
    public static int alert_uncheck_notice = 2132017385;
    public static int alert_update_auth_number = 2132017386;
    public static int alert_use_main_usim_noti = 2132017387;
    public static int alert_usim_block_not_same = 2132017388;
    public static int alert_usim_block_not_same_need_auth_mobile = 2132017389;
    public static int alert_usim_block_permission_deny = 2132017390;
    public static int alert_usim_block_permission_noti = 2132017391;
    public static int already_reg_alarm_complete = 2132017392;
    public static int always_fifty_percent_discount = 2132017393;
    /**
     * These entries sit in the same numeric run as user-facing text. An id being here does not by
     * itself mean the string is shown on screen.
     */
    public static int androidx_startup = 2132017394;
    public static int answer_company_name = 2132017395;
    public static int answer_my_name = 2132017396;
    public static int anytime_anywhere_call_mellevo_you_want = 2132017397;
    public static int aos_only_developer_option_animator_duration_scale_format = 2132017398;
    public static int aos_only_developer_option_animator_duration_scale_title = 2132017399;
    public static int aos_only_developer_option_immediately_destroy_activities_format = 2132017400;
    public static int aos_only_developer_option_immediately_destroy_activities_title = 2132017401;
    public static int aos_only_developer_options_warn_message = 2132017402;
    public static int aos_only_developer_options_warn_positive = 2132017403;
    public static int aos_only_developer_options_warn_title = 2132017404;
    public static int aos_only_notification_channel_name_message = 2132017405;
    public static int aos_only_notification_channel_name_notice = 2132017406;
    public static int aos_only_notification_channel_name_photo_upload = 2132017407;
    public static int aos_only_notification_channel_name_service = 2132017408;
    public static int aos_only_notification_channel_name_smart_key = 2132017409;
    public static int aos_only_notification_expand_smart_key = 2132017410;
    public static int aos_only_notification_update_text = 2132017411;
    public static int aos_only_notification_upload = 2132017412;
    public static int aos_only_permit_location_config_message = 2132017413;
    public static int aos_only_permit_location_config_title = 2132017414;
    public static int aos_only_permit_noti_config_message = 2132017415;
    public static int aos_only_permit_noti_config_title = 2132017416;
    public static int aos_only_rental_not_found_error = 2132017417;
    public static int aos_only_string_unit_cancel_photo_upload = 2132017418;
    public static int aos_only_string_unit_change_interval_placeholder = 2132017419;
    public static int aos_only_string_unit_kakao_login_failed = 2132017420;
    public static int aos_only_string_unit_naver_login_failed = 2132017421;
    public static int aos_only_string_unit_permit_camera = 2132017422;
    public static int aos_only_string_unit_permit_external_storage = 2132017423;
    public static int aos_only_string_unit_permit_location = 2132017424;
    public static int aos_only_string_unit_select_wrong_card = 2132017425;
    public static int aos_only_string_unit_share = 2132017426;
    public static int aos_only_string_unit_sns_login_failed = 2132017427;
    public static int aos_only_string_unit_unsupported_sns_provider = 2132017428;
    public static int app_crash_button_text = 2132017429;
    public static int app_crash_sub_title = 2132017430;
    public static int app_crash_title = 2132017431;
    public static int app_name = 2132017432;
    public static int app_name_api2_model = 2132017433;
    /**
     * The numbering skips 2132017434, which is entry 0x11A, between app_name_api2_model and this
     * field. Do not shift later values down to close the gap, because each must equal the id in
     * the generated table.
     */
    public static int app_name_lib = 2132017435;
    public static int app_name_lib_annotation = 2132017436;
    public static int app_name_owner = 2132017437;
    /**
     * The numbering skips 2132017438, which is entry 0x11E, after app_name_owner. As with the
     * earlier gap, the values after it stay exactly as generated.
     */
    public static int app_version = 2132017439;
    public static int app_version_info = 2132017440;
    /**
     * Some entries hold class-name style strings rather than display text, such as
     * appbar_scrolling_view_behavior and bottom_sheet_behavior. They are still addressed by this
     * same integer form.
     */
    public static int appbar_scrolling_view_behavior = 2132017441;
    public static int apple = 2132017442;
    public static int apply = 2132017443;
    public static int apply_mellevo_plus_zone = 2132017444;
    public static int approval = 2132017445;
    public static int area = 2132017446;
    public static int as_this_zone = 2132017447;
    public static int auth_mobile = 2132017448;
    public static int auth_mobile_complete = 2132017449;
    public static int auth_mobile_guide_nice = 2132017450;
    public static int auth_mobile_guide_other_name = 2132017451;
    public static int auth_mobile_guide_title = 2132017452;
    public static int auth_number = 2132017453;
    public static int auth_send_number = 2132017454;
    public static int auth_sms_complete = 2132017455;
    public static int auth_sms_guide_body = 2132017456;
    public static int auth_sms_guide_title = 2132017457;
    public static int authorized_all_flying_with_mellevo_now = 2132017458;
    public static int awating_approval = 2132017459;
    public static int awating_delivery = 2132017460;
    public static int back_to_top = 2132017461;
    public static int banner_body_biz_account_integrate = 2132017462;
    public static int banner_title_biz_account_integrate = 2132017463;
    public static int basic_information_text_invitation_code_description = 2132017464;
    public static int battery_charging_equipment = 2132017465;
    public static int battery_charging_state = 2132017466;
    public static int before = 2132017467;
    public static int before_use_mellevo = 2132017468;
    public static int benefit_folder = 2132017469;
    public static int beta = 2132017470;
    public static int birth_date_hint = 2132017471;
    /**
     * The trailing digit is part of the name, just like the _5 suffix used on other keys.
     */
    public static int birthday_6 = 2132017472;
    public static int body_return_ble = 2132017473;
    public static int body_return_ble_help1 = 2132017474;
    public static int body_return_ble_help1_sub = 2132017475;
    public static int body_return_ble_help2 = 2132017476;
    public static int body_return_ble_help2_sub = 2132017477;
    public static int body_return_ble_help3 = 2132017478;
    public static int body_return_ble_help3_sub = 2132017479;
    public static int body_return_important = 2132017480;
    public static int body_return_important_sub = 2132017481;
    public static int body_return_penalty = 2132017482;
    public static int body_return_penalty_sub = 2132017483;
    public static int bottom_sheet_behavior = 2132017484;
    public static int bottom_sheet_return_checklist_help = 2132017485;
    /**
     * Here bottomsheet_action_collapse is 2132017486 - 2132017152 = 334, which is entry 0x14E,
     * still inside type 0x14.
     */
    public static int bottomsheet_action_collapse = 2132017486;
    public static int bottomsheet_action_expand = 2132017487;
    public static int bottomsheet_action_expand_halfway = 2132017488;
    public static int bottomsheet_choose_backup_payment_method_title = 2132017489;
    public static int bottomsheet_choose_payment_method_button_add_payment_method = 2132017490;
    public static int bottomsheet_choose_payment_method_title = 2132017491;
    public static int bottomsheet_drag_handle_clicked = 2132017492;
    public static int bottomsheet_drag_handle_content_description = 2132017493;
    public static int brackets = 2132017494;
    public static int btn_delivery_place_limitno = 2132017495;
    public static int btn_delivery_place_limityes = 2132017496;
    public static int business_profile = 2132017497;
    public static int business_use_card_alert_text = 2132017498;
    public static int businessprofile_alert_register = 2132017499;
    public static int businessprofile_alert_register_abnormal = 2132017500;
    public static int businessprofile_card_button_addcard = 2132017501;
    public static int businessprofile_card_button_complete = 2132017502;
    public static int businessprofile_card_header = 2132017503;
    public static int businessprofile_card_notice_addcard = 2132017504;
    public static int businessprofile_card_subtitle = 2132017505;
    public static int businessprofile_complete_button_confirm = 2132017506;
    public static int businessprofile_complete_header = 2132017507;
    public static int businessprofile_complete_subtitle = 2132017508;
    public static int businessprofile_email_alert_duplication = 2132017509;
    public static int businessprofile_email_button_next = 2132017510;
    public static int businessprofile_email_header = 2132017511;
    public static int businessprofile_email_placeholder = 2132017512;
    /**
     * This is the last entry listed. It is 0x7F1400D9, entry 217 counted from 0x7F140000, so the
     * block spans entries 0 through 217, less the two skipped indices.
     */
    public static int businessprofile_email_subtitle = 2132017513;
    // endregion

}
