/*
 * Maps each string resource name the app uses to its integer resource id, as public static int
 * fields of one final class that has no methods and no declared constructor. Every field gets its
 * value from an int literal during class initialization, which runs once, top to bottom, the first
 * time any of the fields is read; after that, all code in the same class loader reads the same
 * shared copy. The fields are not final, so they are not compile-time constants: each read loads
 * the value at run time, and a field name cannot serve as a switch case label or an annotation
 * value. Down the list the values mostly rise by one per line, with the skips noted where they
 * occur.
 */
package app.resource;

/**
 * 문자열 리소스의 정수 식별자 저장 클래스.
 */
public final class StringResourceIds {

    // region fields: res/values/strings.xml 문자열 R.string 정수 값을 저장한다.
    public static int CarReportPhoto_alert_body_external_photo_sended = 2132017152;
    /**
     * Capitalised names come first because 'A' to 'Z' (65 to 90) sort below '_' (95) and 'a' to
     * 'z' (97 to 122); the forty-two fields from CarReportPhoto_alert_body_external_photo_sended
     * down to LoginRequiredFromGear take the unbroken run 2132017152 to 2132017193, one value per
     * line.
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
     * ConnectionAcceptedMsg follows the CarReportPhoto_ names because at the second character 'o'
     * (111) sorts after 'a' (97); its value 2132017168 is one past CarReportPhoto_title_internal,
     * so the sixteen CarReportPhoto_ fields hold 2132017152 to 2132017167.
     */
    public static int ConnectionAcceptedMsg = 2132017168;
    public static int ConnectionFailedDueToNetwork = 2132017169;
    public static int ConnectionTerminateddMsg = 2132017170;
    /**
     * Expiration_date here and expiration_date further down are two separate fields, since Java
     * identifiers are case-sensitive; their values, 2132017171 and 2132018105, differ by 934, so
     * using the wrong capitalisation still compiles but yields a different string's id.
     */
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
     * The four KTX_ fields run 2132017184 to 2132017187 in the order eum, honam, number, sancheon,
     * matching the codes of their first differing letters: 'e' (101), 'h' (104), 'n' (110) and 's'
     * (115).
     */
    public static int KTX_eum_number = 2132017184;
    public static int KTX_honam_number = 2132017185;
    public static int KTX_number = 2132017186;
    public static int KTX_sancheon_number = 2132017187;
    /**
     * The five LocationMap_ fields (2132017188 to 2132017192) come before LoginRequiredFromGear
     * (2132017193) because at the third character 'c' (99) is below 'g' (103).
     */
    public static int LocationMap_alert_add_favorites_body = 2132017188;
    public static int LocationMap_alert_add_favorites_title = 2132017189;
    public static int LocationMap_alert_service_unavailable_body = 2132017190;
    public static int LocationMap_tag_free_parking_fee = 2132017191;
    public static int LocationMap_tooltip_recommend_parking_lot = 2132017192;
    public static int LoginRequiredFromGear = 2132017193;
    /**
     * _card_life takes 2132017194, right after the last capitalised name, because '_' (95) lies
     * between 'Z' (90) and 'a' (97). It is a different field from card_life (2132017652), 458
     * further on, so the leading underscore decides which id is read.
     */
    public static int _card_life = 2132017194;
    /**
     * _send_photographing (2132017195) and send_photographing (2132019977) are likewise two
     * separate fields, 2782 apart.
     */
    public static int _send_photographing = 2132017195;
    /**
     * _won (2132017196) is separate from won (2132020836), 3640 apart, and closes the three
     * underscore-led names before the lowercase block starts at 2132017197.
     */
    public static int _won = 2132017196;
    /**
     * The twenty-seven abc_ fields occupy 2132017197 to 2132017223 without a break, one value per
     * line in declaration order.
     */
    public static int abc_action_bar_home_description = 2132017197;
    public static int abc_action_bar_up_description = 2132017198;
    public static int abc_action_menu_overflow_description = 2132017199;
    public static int abc_action_mode_done = 2132017200;
    public static int abc_activity_chooser_view_see_all = 2132017201;
    public static int abc_activitychooserview_choose_application = 2132017202;
    /**
     * abc_capital_off (2132017203) precedes abc_capital_on (2132017204) because, after the shared
     * 'o', 'f' (102) is below 'n' (110).
     */
    public static int abc_capital_off = 2132017203;
    public static int abc_capital_on = 2132017204;
    /**
     * Nine abc_menu_*_shortcut_label fields follow, alt through sym, holding 2132017205 to
     * 2132017213; abc_prepend_shortcut_label (2132017214) comes after them because 'p' (112) sorts
     * above 'm' (109).
     */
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
    /**
     * The eighteen access_right_ fields hold 2132017225 to 2132017242. A name that is a prefix of
     * another sorts first, so access_right_ble (2132017225) precedes access_right_ble_description
     * (2132017226).
     */
    public static int access_right_ble = 2132017225;
    public static int access_right_ble_description = 2132017226;
    public static int access_right_camera_description = 2132017227;
    /**
     * access_right_description_01 (2132017228) and _02_android (2132017229) precede
     * access_right_description_new (2132017230) because the digit '0' (48) is below 'n' (110).
     */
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
    /**
     * The eleven actionbar_ fields span 2132017243 to 2132017253, one per line.
     */
    public static int actionbar_text_d2d_reservatioin = 2132017243;
    public static int actionbar_text_oneway_reservation = 2132017244;
    public static int actionbar_text_reservatioin = 2132017245;
    public static int actionbar_text_round_reservation = 2132017246;
    public static int actionbar_title_end_zone_select = 2132017247;
    public static int actionbar_title_handle_reservation_confirm = 2132017248;
    public static int actionbar_title_handle_reservation_confirm_format = 2132017249;
    public static int actionbar_title_reservation_info_set_co_driver = 2132017250;
    public static int actionbar_title_select_route = 2132017251;
    /**
     * actionbar_title_mellevo_reservation_confirm holds 2132017252, between select_route
     * (2132017251) and zone_select (2132017253), although by character codes 'm' would place it
     * before select_route; the value follows this line's position, not where its spelling would
     * sort, so an id cannot be located by alphabetizing names.
     */
    public static int actionbar_title_mellevo_reservation_confirm = 2132017252;
    public static int actionbar_title_zone_select = 2132017253;
    public static int add = 2132017254;
    public static int add_another_driver = 2132017255;
    public static int add_photo = 2132017256;
    public static int add_photographing = 2132017257;
    public static int add_price = 2132017258;
    /**
     * add_time_1day (2132017259), add_time_1hour (2132017260) and add_time_30minute (2132017261)
     * are ordered by characters, not by duration: '1' precedes '3', and after '1' the letter 'd'
     * (100) precedes 'h' (104).
     */
    public static int add_time_1day = 2132017259;
    public static int add_time_1hour = 2132017260;
    public static int add_time_30minute = 2132017261;
    public static int addition_service = 2132017262;
    public static int additional_payment_fee = 2132017263;
    public static int address_or_poi_search_guide = 2132017264;
    public static int address_or_poi_search_guide_return = 2132017265;
    /**
     * addtional_driver (2132017266) lands after address_or_poi_search_guide_return (2132017265)
     * because at the fourth character 't' (116) sorts above 'r' (114); callers must write the
     * identifier exactly as spelled here.
     */
    public static int addtional_driver = 2132017266;
    public static int affiliate_discount_title_name_payment_check = 2132017267;
    public static int affiliate_discount_tmembership_title_name_payment_check = 2132017268;
    public static int affiliate_organization = 2132017269;
    public static int after_a_while_notice_driver_license_check_result = 2132017270;
    public static int after_finishing_vroom_driving = 2132017271;
    public static int agree_with = 2132017272;
    public static int agree_with_all_below = 2132017273;
    /**
     * The alert_ names form the longest early run: 118 fields from alert_all_check_notice
     * (2132017274) to alert_usim_block_permission_noti (2132017391), each value one above the line
     * before.
     */
    public static int alert_all_check_notice = 2132017274;
    public static int alert_all_uncheck_notice = 2132017275;
    public static int alert_already_other_reserve = 2132017276;
    public static int alert_app_open_disable = 2132017277;
    public static int alert_auth_mobile_info_first = 2132017278;
    public static int alert_authority_local = 2132017279;
    /**
     * The four alert_body_extra_fee_in_detail fields show the prefix rule: the bare name gets
     * 2132017280, then _extend 2132017281, _extend_and_more 2132017282 and _pull 2132017283, since
     * 'e' (101) is below 'p' (112).
     */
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
    /**
     * Twelve alert_error_msg_ fields run 2132017314 to 2132017325, from auth_agency down to the
     * one three lines below own_card.
     */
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
    /**
     * alert_error_msg_mellevo_server is last in its group at 2132017325 even though 'm' (109)
     * sorts below the 'n' (110) and 'o' (111) of the names just before it; find such ids by
     * reading the field, not by guessing position from the alphabet.
     */
    public static int alert_error_msg_mellevo_server = 2132017325;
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
    /**
     * The ten alert_noti_msg_ fields take 2132017339 to 2132017348.
     */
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
    /**
     * alert_profile_delete_fail_personalbusinessprofile_personalbilling (2132017358) follows the
     * five alert_profile_delect_fail fields (2132017353 to 2132017357) because after "dele" the
     * letter 'c' (99) is below 't' (116).
     */
    public static int alert_profile_delete_fail_personalbusinessprofile_personalbilling = 2132017358;
    public static int alert_register_coupon_key = 2132017359;
    public static int alert_register_coupon_key_none = 2132017360;
    public static int alert_reserve_confirm = 2132017361;
    public static int alert_sand_mellevo_condition_photo = 2132017362;
    /**
     * Twenty-one alert_title_ fields follow in an unbroken run, 2132017363 to 2132017383;
     * alert_title_check (2132017364) precedes alert_title_check_change_reserve_time (2132017365)
     * by the prefix rule.
     */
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
    public static int androidx_startup = 2132017394;
    public static int answer_company_name = 2132017395;
    public static int answer_my_name = 2132017396;
    public static int anytime_anywhere_call_mellevo_you_want = 2132017397;
    /**
     * The thirty-one aos_only_ fields hold 2132017398 to 2132017428; the four
     * aos_only_developer_option_ names come before the three aos_only_developer_options_ names
     * because '_' (95) is below 's' (115).
     */
    public static int aos_only_developer_option_animator_duration_scale_format = 2132017398;
    public static int aos_only_developer_option_animator_duration_scale_title = 2132017399;
    public static int aos_only_developer_option_immediately_destroy_activities_format = 2132017400;
    public static int aos_only_developer_option_immediately_destroy_activities_title = 2132017401;
    public static int aos_only_developer_options_warn_message = 2132017402;
    public static int aos_only_developer_options_warn_positive = 2132017403;
    public static int aos_only_developer_options_warn_title = 2132017404;
    /**
     * Five aos_only_notification_channel_name_ fields run 2132017405 to 2132017409, ahead of
     * aos_only_notification_expand_smart_key (2132017410) because 'c' (99) is below 'e' (101).
     */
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
    /**
     * Eleven aos_only_string_unit_ fields fill 2132017418 to 2132017428, the end of the aos_only_
     * run.
     */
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
    /**
     * The three app_crash_ fields (2132017429 to 2132017431) sort before app_name (2132017432)
     * since 'c' (99) is below 'n' (110).
     */
    public static int app_crash_button_text = 2132017429;
    public static int app_crash_sub_title = 2132017430;
    public static int app_crash_title = 2132017431;
    public static int app_name = 2132017432;
    /**
     * From app_name_api2_model (2132017433) the run jumps to app_name_lib (2132017435); no field
     * in this class holds 2132017434.
     */
    public static int app_name_api2_model = 2132017433;
    public static int app_name_lib = 2132017435;
    public static int app_name_lib_annotation = 2132017436;
    public static int app_name_owner = 2132017437;
    /**
     * Another single skip: app_name_owner is 2132017437 and app_version is 2132017439, so
     * 2132017438 is held by no field here.
     */
    public static int app_version = 2132017439;
    public static int app_version_info = 2132017440;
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
    /**
     * authorized_all_flying_with_mellevo_now (2132017458) comes after all the auth_ fields, which
     * end at 2132017457, because at the fifth character '_' (95) is below 'o' (111).
     */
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
    public static int birthday_6 = 2132017472;
    /**
     * The eleven body_return_ fields hold 2132017473 to 2132017483, each helpN placed just before
     * its helpN_sub by the prefix rule.
     */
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
     * bottom_sheet_behavior (2132017484) and bottom_sheet_return_checklist_help (2132017485)
     * precede these eight bottomsheet_ fields (2132017486 to 2132017493) because at the seventh
     * character '_' (95) is below 's' (115).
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
    /**
     * The businessprofile_ names span thirty-six fields, from businessprofile_alert_register
     * (2132017499) here to businessprofile_setting_toast_delected (2132017534), one value per
     * line.
     */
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
    public static int businessprofile_email_subtitle = 2132017513;
    // endregion

    // StringResourceIds.2.java
  // Resource ID constants for UI strings.
  public static int businessprofile_info_button1_text_after = 2132017514;

  /**
   * businessprofile_info_button1_text_after (2132017514) sorts before
   * businessprofile_info_button_register (2132017515) because the digit '1' (49) is below '_'
   * (95).
   */
  public static int businessprofile_info_button_register = 2132017515;

  public static int businessprofile_info_header = 2132017516;

  public static int businessprofile_info_subtitle = 2132017517;

  public static int businessprofile_manage_button1_subtext = 2132017518;

  public static int businessprofile_manage_button1_text_before = 2132017519;

  public static int businessprofile_manage_header = 2132017520;

  public static int businessprofile_manage_subtitle = 2132017521;

  public static int businessprofile_setting_button_delect = 2132017522;

  public static int businessprofile_setting_button_receipt = 2132017523;

  public static int businessprofile_setting_delect_confirm_sub = 2132017524;

  public static int businessprofile_setting_delect_confirm_title = 2132017525;

  public static int businessprofile_setting_header = 2132017526;

  public static int businessprofile_setting_notice_receipt = 2132017527;

  public static int businessprofile_setting_text_card = 2132017528;

  public static int businessprofile_setting_text_card_corpbilling = 2132017529;

  public static int businessprofile_setting_text_card_sub = 2132017530;

  public static int businessprofile_setting_text_corp = 2132017531;

  public static int businessprofile_setting_text_email = 2132017532;

  public static int businessprofile_setting_title = 2132017533;

  public static int businessprofile_setting_toast_delected = 2132017534;

  public static int businessreserve_type_select = 2132017535;

  public static int businessreserve_type_select_etc = 2132017536;

  public static int button_card_select = 2132017537;

  /**
   * The three calendar_ fields (2132017538 to 2132017540) come before the four calender_ fields
   * (2132017541 to 2132017544) because the sixth characters differ, 'a' (97) against 'e' (101);
   * the two spellings are distinct ids.
   */
  public static int calendar_header = 2132017538;

  public static int calendar_header_sub = 2132017539;

  public static int calendar_select_cancel = 2132017540;

  public static int calender_actionbutton_active = 2132017541;

  public static int calender_actionbutton_inactive = 2132017542;

  public static int calender_change_complete = 2132017543;

  public static int calender_reservation = 2132017544;

  /**
   * call_and_come_vroom_show_in_page (2132017545) opens a call_ group in which seven
   * call_notification_ fields take 2132017546 to 2132017552, and call_mellevo_here_now follows at
   * 2132017553.
   */
  public static int call_and_come_vroom_show_in_page = 2132017545;

  public static int call_notification_answer_action = 2132017546;

  public static int call_notification_answer_video_action = 2132017547;

  public static int call_notification_decline_action = 2132017548;

  public static int call_notification_hang_up_action = 2132017549;

  public static int call_notification_incoming_text = 2132017550;

  public static int call_notification_ongoing_text = 2132017551;

  public static int call_notification_screening_text = 2132017552;

  public static int call_mellevo_here_now = 2132017553;

  public static int camera = 2132017554;

  public static int camera_permission_button = 2132017555;

  public static int camera_permission_guide1 = 2132017556;

  public static int camera_permission_guide2 = 2132017557;

  public static int camera_photo_guide = 2132017558;

  public static int camera_photographing_guide = 2132017559;

  public static int can_call_anywhere = 2132017560;

  public static int can_call_anywhere_do_vroom_reservation = 2132017561;

  public static int can_not_use_the_location_info = 2132017562;

  public static int can_select_anywhere = 2132017563;

  public static int cancel = 2132017564;

  public static int cancel_another_place = 2132017565;

  public static int cannot_return_it = 2132017566;

  public static int car_close = 2132017567;

  public static int car_horn = 2132017568;

  public static int car_insurance = 2132017569;

  public static int car_insurance_guide = 2132017570;

  public static int car_light = 2132017571;

  /**
   * Eight car_list_ fields run 2132017572 to 2132017579.
   */
  public static int car_list_apply_filter = 2132017572;

  public static int car_list_default_time = 2132017573;

  public static int car_list_empty_title = 2132017574;

  public static int car_list_empty_title_button = 2132017575;

  public static int car_list_text_discount_component = 2132017576;

  public static int car_list_time_adjust_button = 2132017577;

  public static int car_list_unfold_vrlist = 2132017578;

  public static int car_list_unfold_vrlist_bold = 2132017579;

  public static int car_lock_state = 2132017580;

  public static int car_open = 2132017581;

  public static int car_rental_point = 2132017582;

  public static int car_rental_point_tag = 2132017583;

  public static int car_reporting = 2132017584;

  /**
   * Twenty-five car_return_ fields hold 2132017585 to 2132017609.
   */
  public static int car_return_activity_title = 2132017585;

  public static int car_return_check_point_1 = 2132017586;

  public static int car_return_check_point_2 = 2132017587;

  public static int car_return_check_point_3 = 2132017588;

  public static int car_return_check_point_4 = 2132017589;

  public static int car_return_check_point_5 = 2132017590;

  public static int car_return_check_point_complete_mission = 2132017591;

  public static int car_return_coupon_reward_comment_1 = 2132017592;

  public static int car_return_coupon_reward_comment_2 = 2132017593;

  public static int car_return_coupon_reward_text = 2132017594;

  public static int car_return_coupon_reward_title = 2132017595;

  public static int car_return_credit_reward_comment_1 = 2132017596;

  public static int car_return_credit_reward_comment_2 = 2132017597;

  public static int car_return_credit_reward_comment_3 = 2132017598;

  public static int car_return_credit_reward_text = 2132017599;

  public static int car_return_credit_reward_title = 2132017600;

  public static int car_return_message_input_warnning = 2132017601;

  public static int car_return_none_reward_comment = 2132017602;

  public static int car_return_none_reward_title = 2132017603;

  public static int car_return_not_checked = 2132017604;

  public static int car_return_penalty_warning_text = 2132017605;

  public static int car_return_point = 2132017606;

  public static int car_return_point_comment_hint = 2132017607;

  public static int car_return_point_tag = 2132017608;

  public static int car_return_warning_text = 2132017609;

  /**
   * car_reuturn_actionbar_button (2132017610) follows every car_return_ name because at the
   * seventh character 'u' (117) is above 't' (116).
   */
  public static int car_reuturn_actionbar_button = 2132017610;

  /**
   * The eleven car_state_ fields order their numbers as text: car_state_1 is 2132017611,
   * car_state_10 and car_state_11 take 2132017612 and 2132017613, and car_state_2 only comes next
   * at 2132017614, with car_state_9 last at 2132017621. Code that picks one of these by number
   * cannot compute it as car_state_1 plus n minus 1.
   */
  public static int car_state_1 = 2132017611;

  public static int car_state_10 = 2132017612;

  public static int car_state_11 = 2132017613;

  public static int car_state_2 = 2132017614;

  public static int car_state_3 = 2132017615;

  public static int car_state_4 = 2132017616;

  public static int car_state_5 = 2132017617;

  public static int car_state_6 = 2132017618;

  public static int car_state_7 = 2132017619;

  public static int car_state_8 = 2132017620;

  public static int car_state_9 = 2132017621;

  /**
   * The six car_view_ fields (2132017622 to 2132017627) follow the same text order: back,
   * driver_seat_back, driver_seat_front, front, passenger_seat_back, passenger_seat_front.
   */
  public static int car_view_back = 2132017622;

  public static int car_view_driver_seat_back = 2132017623;

  public static int car_view_driver_seat_front = 2132017624;

  public static int car_view_front = 2132017625;

  public static int car_view_passenger_seat_back = 2132017626;

  public static int car_view_passenger_seat_front = 2132017627;

  public static int car_was_dirty_because_of_trash_and_sand = 2132017628;

  public static int car_wash_certification = 2132017629;

  public static int car_wash_tag = 2132017630;

  /**
   * Seventeen card_car_return_ fields take 2132017631 to 2132017647.
   */
  public static int card_car_return_button_text = 2132017631;

  public static int card_car_return_delayed_comment = 2132017632;

  public static int card_car_return_extension_able_time = 2132017633;

  public static int card_car_return_extension_button_text = 2132017634;

  public static int card_car_return_extension_comment = 2132017635;

  public static int card_car_return_extension_confirm_title = 2132017636;

  public static int card_car_return_extension_max_time = 2132017637;

  public static int card_car_return_extension_warning_text = 2132017638;

  public static int card_car_return_extension_warning_text2 = 2132017639;

  public static int card_car_return_extension_warning_text3 = 2132017640;

  public static int card_car_return_radio_button_bad = 2132017641;

  public static int card_car_return_radio_button_best = 2132017642;

  public static int card_car_return_radio_button_good = 2132017643;

  public static int card_car_return_reputed_comment = 2132017644;

  public static int card_car_return_select_repute_message = 2132017645;

  public static int card_car_return_top_text = 2132017646;

  public static int card_car_return_unable_message = 2132017647;

  /**
   * card_cat_return_extension_modal_comment (2132017648) comes after the card_car_return_ group
   * because at the eighth character 't' (116) is above 'r' (114).
   */
  public static int card_cat_return_extension_modal_comment = 2132017648;

  public static int card_common_add_fee_comment_end_text = 2132017649;

  public static int card_common_add_fee_comment_front_text = 2132017650;

  public static int card_has_yours_name = 2132017651;

  public static int card_life = 2132017652;

  public static int card_nick_name = 2132017653;

  /**
   * card_number_hint (2132017654) is followed by _2, _3 and _4 (2132017655 to 2132017657); the
   * unnumbered name sorts first because it is a prefix of the others.
   */
  public static int card_number_hint = 2132017654;

  public static int card_number_hint_2 = 2132017655;

  public static int card_number_hint_3 = 2132017656;

  public static int card_number_hint_4 = 2132017657;

  public static int card_onboarding_lookaround_alert_no = 2132017658;

  public static int card_onboarding_lookaround_alert_text = 2132017659;

  public static int card_onboarding_lookaround_alert_yes = 2132017660;

  public static int card_password_hint = 2132017661;

  public static int card_pull_reservation_button_text = 2132017662;

  public static int card_pull_reservation_comment = 2132017663;

  public static int card_pull_reservation_unable_message = 2132017664;

  public static int card_service_name = 2132017665;

  public static int card_title = 2132017666;

  public static int card_ui_1_bottom_text = 2132017667;

  public static int card_ui_1_number_text = 2132017668;

  public static int card_ui_1_pull_rent_time_button_text = 2132017669;

  public static int card_ui_1_rent_zone_search_button_text = 2132017670;

  public static int card_ui_1_top_text = 2132017671;

  /**
   * The five cardetail_info_ fields (2132017672 to 2132017676) come after every card_ name, the
   * last being card_ui_1_top_text at 2132017671, because at the fifth character '_' (95) is below
   * 'e' (101).
   */
  public static int cardetail_info_e_charge_rate = 2132017672;

  public static int cardetail_info_oil_rate = 2132017673;

  public static int cardetail_info_oil_rate_1 = 2132017674;

  public static int cardetail_info_recently_washed = 2132017675;

  public static int cardetail_info_wifi = 2132017676;

  /**
   * Seven carlist_ fields hold 2132017677 to 2132017683, after cardetail_ because 'd' (100) is
   * below 'l' (108).
   */
  public static int carlist_after_time_set_snackbar = 2132017677;

  public static int carlist_register_card_button = 2132017678;

  public static int carlist_register_driverlicense_button = 2132017679;

  public static int carlist_request_card_bottomsheet_text = 2132017680;

  public static int carlist_request_card_bottomsheet_title = 2132017681;

  public static int carlist_request_driverlicense_bottomsheet_text = 2132017682;

  public static int carlist_request_driverlicense_bottomsheet_title = 2132017683;

  /**
   * Twenty-one carwash_ fields run 2132017684 to 2132017704, grouped as autowash, common, guide
   * and handwash in that character order.
   */
  public static int carwash_autowash_example_notice = 2132017684;

  public static int carwash_autowash_shooting_title = 2132017685;

  public static int carwash_autowash_title = 2132017686;

  public static int carwash_common_button_certification = 2132017687;

  public static int carwash_common_button_shooting = 2132017688;

  public static int carwash_common_car_info = 2132017689;

  public static int carwash_common_subtitle_example = 2132017690;

  public static int carwash_common_subtitle_shooting = 2132017691;

  public static int carwash_common_title_notice = 2132017692;

  public static int carwash_guide_button_autowash = 2132017693;

  public static int carwash_guide_button_handwash = 2132017694;

  public static int carwash_guide_subtitle = 2132017695;

  public static int carwash_guide_subtitle_notice1 = 2132017696;

  public static int carwash_guide_subtitle_notice2 = 2132017697;

  public static int carwash_guide_subtitle_notice3 = 2132017698;

  public static int carwash_guide_subtitle_notice4 = 2132017699;

  public static int carwash_guide_subtitle_notice5 = 2132017700;

  public static int carwash_guide_title = 2132017701;

  public static int carwash_handwash_example_notice = 2132017702;

  public static int carwash_handwash_shooting_title = 2132017703;

  public static int carwash_handwash_title = 2132017704;

  public static int carzone_detial_txt = 2132017705;

  public static int cash_receipt_information = 2132017706;

  /**
   * Fourteen cert_wash_ fields occupy 2132017707 to 2132017720.
   */
  public static int cert_wash_actionbar_right_button = 2132017707;

  public static int cert_wash_actionbar_title = 2132017708;

  public static int cert_wash_after_wash_photo_description = 2132017709;

  public static int cert_wash_after_wash_pic = 2132017710;

  public static int cert_wash_before_wash_photo_description = 2132017711;

  public static int cert_wash_before_wash_pic = 2132017712;

  public static int cert_wash_cert_complete = 2132017713;

  public static int cert_wash_comment_hint = 2132017714;

  public static int cert_wash_send_complete = 2132017715;

  public static int cert_wash_take_photo_after_wash_first = 2132017716;

  public static int cert_wash_take_photo_before_wash_first = 2132017717;

  public static int cert_wash_take_photo_show_clean = 2132017718;

  public static int cert_wash_take_photo_show_dirty = 2132017719;

  public static int cert_wash_write_comment_first = 2132017720;

  public static int change = 2132017721;

  public static int changeaccount_guide_1 = 2132017722;

  public static int changeaccount_guide_2 = 2132017723;

  public static int changeaccount_guide_3 = 2132017724;

  public static int changeaccount_logout_button = 2132017725;

  public static int changeaccount_title = 2132017726;

  public static int changed_phone_number = 2132017727;

  public static int character_counter_content_description = 2132017728;

  public static int character_counter_overflowed_content_description = 2132017729;

  public static int character_counter_pattern = 2132017730;

  public static int check = 2132017731;

  public static int check_before_use_mellevo = 2132017732;

  /**
   * Twenty-one check_car_state_ fields take 2132017733 to 2132017753; within them the ten
   * check_car_state_tag_ fields run 2132017743 to 2132017752.
   */
  public static int check_car_state_bad = 2132017733;

  public static int check_car_state_bad_etc_placeholder = 2132017734;

  public static int check_car_state_door_locked = 2132017735;

  public static int check_car_state_door_unlocked = 2132017736;

  public static int check_car_state_good = 2132017737;

  public static int check_car_state_inside_already_submitted = 2132017738;

  public static int check_car_state_inside_label = 2132017739;

  public static int check_car_state_outside_2nd_label = 2132017740;

  public static int check_car_state_outside_label = 2132017741;

  public static int check_car_state_soso = 2132017742;

  public static int check_car_state_tag_animal_hair = 2132017743;

  public static int check_car_state_tag_appearance_breakage = 2132017744;

  public static int check_car_state_tag_garbage = 2132017745;

  public static int check_car_state_tag_inside_etc = 2132017746;

  public static int check_car_state_tag_internal_breakage = 2132017747;

  public static int check_car_state_tag_low_fuel = 2132017748;

  public static int check_car_state_tag_outside_etc = 2132017749;

  public static int check_car_state_tag_parking_zone_violation = 2132017750;

  public static int check_car_state_tag_scratches = 2132017751;

  public static int check_car_state_tag_smoking = 2132017752;

  public static int check_car_state_toolbar_title = 2132017753;

  public static int check_contents_for_return = 2132017754;

  public static int check_license_authorization_result_and_contact_customer_center = 2132017755;

  public static int check_registered_information = 2132017756;

  public static int check_return_location = 2132017757;

  public static int check_scan_result_validation = 2132017758;

  /**
   * The six check_mellevo_ fields hold 2132017759 to 2132017764, placed after
   * check_scan_result_validation (2132017758) though 'm' (109) is below 's' (115); the number
   * again follows the line's position.
   */
  public static int check_mellevo_complete = 2132017759;

  public static int check_mellevo_condition_no_problem = 2132017760;

  public static int check_mellevo_condition_other = 2132017761;

  public static int check_mellevo_condition_other_guide = 2132017762;

  public static int check_mellevo_condition_out = 2132017763;

  public static int check_mellevo_condition_out_guide = 2132017764;

  public static int check_up_please = 2132017765;

  public static int check_your_comments = 2132017766;

  public static int check_your_emailaddress = 2132017767;

  public static int check_your_phonenumber = 2132017768;

  public static int choice = 2132017769;

  public static int choice_impossible = 2132017770;

  public static int choose_carefully_for_appearing_unfair_sochin = 2132017771;

  public static int choose_protection_fee = 2132017772;

  public static int choose_protection_fee_2 = 2132017773;

  public static int clause_recheck = 2132017774;

  public static int clear_search_history = 2132017775;

  public static int clear_text_end_icon_content_description = 2132017776;

  public static int close = 2132017777;

  public static int closed_door = 2132017778;

  /**
   * Between closed_door (2132017778) and this field the run skips fifteen values, 2132017779 to
   * 2132017793, none of which any field here holds.
   */
  public static int comment_accumulates_the_reason_previous_sochin_restricted = 2132017794;

  public static int comment_d2d_reservation_timr_picker = 2132017795;

  public static int comment_view_like_count_format = 2132017796;

  public static int common_button_send = 2132017797;

  public static int common_empty_message = 2132017798;

  /**
   * Fifteen common_google_play_services_ fields hold 2132017799 to 2132017813.
   */
  public static int common_google_play_services_enable_button = 2132017799;

  public static int common_google_play_services_enable_text = 2132017800;

  public static int common_google_play_services_enable_title = 2132017801;

  public static int common_google_play_services_install_button = 2132017802;

  public static int common_google_play_services_install_text = 2132017803;

  public static int common_google_play_services_install_title = 2132017804;

  public static int common_google_play_services_notification_channel_name = 2132017805;

  public static int common_google_play_services_notification_ticker = 2132017806;

  public static int common_google_play_services_unknown_issue = 2132017807;

  public static int common_google_play_services_unsupported_text = 2132017808;

  public static int common_google_play_services_update_button = 2132017809;

  public static int common_google_play_services_update_text = 2132017810;

  public static int common_google_play_services_update_title = 2132017811;

  public static int common_google_play_services_updating_text = 2132017812;

  public static int common_google_play_services_wear_update_text = 2132017813;

  public static int common_not_login_retry_login = 2132017814;

  public static int common_open_on_phone = 2132017815;

  public static int common_parenthesis = 2132017816;

  public static int common_signin_button_text = 2132017817;

  public static int common_signin_button_text_long = 2132017818;

  /**
   * Nine common_str_ fields run 2132017819 to 2132017827, from arrow_to_right to way_round.
   */
  public static int common_str_arrow_to_right = 2132017819;

  public static int common_str_cancel = 2132017820;

  public static int common_str_card = 2132017821;

  public static int common_str_comma = 2132017822;

  public static int common_str_confirm = 2132017823;

  public static int common_str_install = 2132017824;

  public static int common_str_later = 2132017825;

  public static int common_str_way_oneway = 2132017826;

  public static int common_str_way_round = 2132017827;

  public static int commont_actionbar_title_select_rent_time = 2132017828;

  public static int complete = 2132017829;

  public static int complete_driving = 2132017830;

  public static int complete_mellevo_condition_other = 2132017831;

  public static int confirm = 2132017832;

  public static int congratulate_join_mellevo = 2132017833;

  public static int connect = 2132017834;

  public static int connect_mellevo_cs = 2132017835;

  public static int connection_not_stable = 2132017836;

  /**
   * connection_not_stable is 2132017836 and corporation_card is 2132017838, so 2132017837 is
   * skipped here.
   */
  public static int corporation_card = 2132017838;

  public static int corporation_number_hint = 2132017839;

  public static int coupon = 2132017840;

  public static int coupon_book = 2132017841;

  public static int coupon_title_name_payment_check = 2132017842;

  public static int coupon_tmembership_title_name_payment_check = 2132017843;

  public static int crash_report_no = 2132017844;

  public static int crash_report_yes = 2132017845;

  public static int crash_report_yes_feedback = 2132017846;

  public static int credit = 2132017847;

  public static int credit_card = 2132017848;

  public static int credit_information_inquiry_title = 2132017849;

  public static int credit_information_inquiry_url_text = 2132017850;

  public static int creditcard_onboarding_text = 2132017851;

  /**
   * Nine cs_center_ fields take 2132017852 to 2132017860.
   */
  public static int cs_center_faq_label = 2132017852;

  public static int cs_center_faq_more_button_text = 2132017853;

  public static int cs_center_one_to_one_question_label = 2132017854;

  public static int cs_center_one_to_one_question_title = 2132017855;

  public static int cs_center_product_info = 2132017856;

  public static int cs_center_mellevo_talk_label = 2132017857;

  public static int cs_center_mellevo_talk_title = 2132017858;

  public static int cs_center_terms_text = 2132017859;

  public static int cs_center_top_container_label = 2132017860;

  public static int cs_state_car_accident = 2132017861;

  public static int custom = 2132017862;

  public static int customer_center = 2132017863;

  public static int customer_service_center = 2132017864;

  public static int d2d_here = 2132017865;

  public static int d2d_not_available = 2132017866;

  public static int d2d_not_available_for_request_parking_lot = 2132017867;

  public static int d2d_return_here = 2132017868;

  public static int dash = 2132017869;

  public static int day = 2132017870;

  /**
   * Twenty-one debug_config_ fields hold 2132017871 to 2132017891, among them three on/off triples
   * whose _false name precedes _true because 'f' (102) is below 't' (116).
   */
  public static int debug_config_developer_options = 2132017871;

  public static int debug_config_endpoint = 2132017872;

  public static int debug_config_endpoint_label_business_web = 2132017873;

  public static int debug_config_endpoint_label_certification_web = 2132017874;

  public static int debug_config_endpoint_label_config = 2132017875;

  public static int debug_config_endpoint_label_rnd = 2132017876;

  public static int debug_config_endpoint_label_rnd_v5 = 2132017877;

  public static int debug_config_endpoint_label_stay_reservation_web = 2132017878;

  public static int debug_config_endpoint_label_train_reservation_web = 2132017879;

  public static int debug_config_endpoint_label_web2 = 2132017880;

  public static int debug_config_endpoint_label_web4 = 2132017881;

  public static int debug_config_force_sms_mo = 2132017882;

  public static int debug_config_force_sms_mo_false = 2132017883;

  public static int debug_config_force_sms_mo_true = 2132017884;

  public static int debug_config_map_provider_label = 2132017885;

  public static int debug_config_sim_card_block = 2132017886;

  public static int debug_config_sim_card_block_false = 2132017887;

  public static int debug_config_sim_card_block_true = 2132017888;

  public static int debug_config_smart_key_notification_block = 2132017889;

  public static int debug_config_smart_key_notification_block_false = 2132017890;

  public static int debug_config_smart_key_notification_block_true = 2132017891;

  public static int debug_icon_reference_test = 2132017892;

  public static int debug_long_text = 2132017893;

  public static int debug_not_enable = 2132017894;

  public static int default_set_time_main = 2132017895;

  public static int default_set_time_main_boost = 2132017896;

  public static int default_set_time_sub = 2132017897;

  public static int default_setting = 2132017898;

  /**
   * After default_setting (2132017898) the run resumes at delete (2132017904), skipping the five
   * values 2132017899 to 2132017903.
   */
  public static int delete = 2132017904;

  public static int delete_parking_place = 2132017905;

  public static int delivered = 2132017906;

  public static int delivering = 2132017907;

  public static int delivery = 2132017908;

  public static int delivery_fee = 2132017909;

  /**
   * Seven delivery_place_ fields run 2132017910 to 2132017916.
   */
  public static int delivery_place_apt = 2132017910;

  public static int delivery_place_bld = 2132017911;

  public static int delivery_place_category = 2132017912;

  public static int delivery_place_etc = 2132017913;

  public static int delivery_place_hse = 2132017914;

  public static int delivery_place_parking_lot = 2132017915;

  public static int delivery_place_zone = 2132017916;

  /**
   * From delivery_place_zone (2132017916) to detail (2132017921) the four values 2132017917 to
   * 2132017920 are skipped.
   */
  public static int detail = 2132017921;

  public static int detail_address_hint = 2132017922;

  public static int detail_address_warnning = 2132017923;

  public static int detail_comment = 2132017924;

  public static int dialog_title_upload_picture = 2132017925;

    // StringResourceIds.3.java
  /*
   * Public static int constants that map string resource names to their resource IDs.
   */
    public static int did_you_return_car_to_another_place = 2132017926;
    /**
     * did_you_return_car_to_another_place (2132017926) and diesel (2132017927) continue without a
     * break from dialog_title_upload_picture (2132017925).
     */
    public static int diesel = 2132017927;
    public static int discount = 2132017928;
    public static int discount_kind_coupon = 2132017929;
    public static int discount_kind_none = 2132017930;
    public static int discount_kind_t = 2132017931;
    public static int discount_max_70_rent_over_day = 2132017932;
    public static int discount_price = 2132017933;
    public static int discount_title_name_payment_check = 2132017934;
    public static int discription_reserve_drive_price = 2132017935;
    public static int display = 2132017936;
    public static int do_cancel = 2132017937;
    public static int do_input_directly = 2132017938;
    public static int do_not_forget_safe_driving = 2132017939;
    public static int do_not_show_again = 2132017940;
    public static int do_register = 2132017941;
    public static int do_reservation = 2132017942;
    public static int do_reservation_now = 2132017943;
    public static int do_reservation_right_now = 2132017944;
    public static int do_reservation_right_now_2 = 2132017945;
    public static int do_scan = 2132017946;
    public static int do_vroom_reservation = 2132017947;
    public static int do_you_reservation_now = 2132017948;
    public static int door_lock = 2132017949;
    public static int door_unlock = 2132017950;
    public static int dot = 2132017951;
    public static int dot_reservation_confirm_pay_after_return = 2132017952;
    public static int dot_three = 2132017953;
    public static int dot_two_password = 2132017954;
    /**
     * Eight drawer_ fields hold 2132017955 to 2132017962.
     */
    public static int drawer_attach_reserve = 2132017955;
    public static int drawer_cs = 2132017956;
    public static int drawer_faq = 2132017957;
    public static int drawer_my_coupon = 2132017958;
    public static int drawer_notice = 2132017959;
    public static int drawer_one_to_one_question = 2132017960;
    public static int drawer_reserve = 2132017961;
    public static int drawer_send_photo = 2132017962;
    public static int drive_fee = 2132017963;
    /**
     * Seven drive_mode_ fields take 2132017964 to 2132017970;
     * drive_mode_time_state_ready_to_prepare_driving (2132017966) precedes its _android variant
     * (2132017967) by the prefix rule.
     */
    public static int drive_mode_bottomsheet_button_LackOfBattery = 2132017964;
    public static int drive_mode_bottomsheet_button_LackOfFuel = 2132017965;
    public static int drive_mode_time_state_ready_to_prepare_driving = 2132017966;
    public static int drive_mode_time_state_ready_to_prepare_driving_android = 2132017967;
    public static int drive_mode_time_state_reserved = 2132017968;
    public static int drive_mode_time_state_return_delayed = 2132017969;
    public static int drive_mode_time_state_ride_delayed_to_before_return = 2132017970;
    public static int driver_license_number = 2132017971;
    public static int driver_license_of_sochin = 2132017972;
    public static int driver_license_register = 2132017973;
    public static int driver_license_register_complete = 2132017974;
    public static int driver_license_stand_by_state = 2132017975;
    public static int driver_license_type = 2132017976;
    public static int driving_1 = 2132017977;
    public static int driving_2 = 2132017978;
    public static int driving_cleancheck_negative_snackbar = 2132017979;
    public static int driving_cleancheck_positive_snackbar = 2132017980;
    public static int driving_license_address_guide = 2132017981;
    public static int driving_license_analysis = 2132017982;
    public static int driving_license_camera = 2132017983;
    public static int driving_license_camera_photo_guide = 2132017984;
    public static int driving_license_category = 2132017985;
    public static int driving_license_check = 2132017986;
    public static int driving_license_check_guide = 2132017987;
    public static int driving_license_class1 = 2132017988;
    public static int driving_license_class1_big = 2132017989;
    public static int driving_license_class2 = 2132017990;
    public static int driving_license_complete = 2132017991;
    public static int driving_license_day_register = 2132017992;
    public static int driving_license_day_renewal_1 = 2132017993;
    public static int driving_license_day_renewal_2 = 2132017994;
    /**
     * The eighteen numbered driving_license_local_ fields, _11 to _28, hold 2132017995 to
     * 2132018012 and come before the lettered ones such as _busan (2132018013), because digits (48
     * to 57) sort below lowercase letters.
     */
    public static int driving_license_local_11 = 2132017995;
    public static int driving_license_local_12 = 2132017996;
    public static int driving_license_local_13 = 2132017997;
    public static int driving_license_local_14 = 2132017998;
    public static int driving_license_local_15 = 2132017999;
    public static int driving_license_local_16 = 2132018000;
    public static int driving_license_local_17 = 2132018001;
    public static int driving_license_local_18 = 2132018002;
    public static int driving_license_local_19 = 2132018003;
    public static int driving_license_local_20 = 2132018004;
    public static int driving_license_local_21 = 2132018005;
    public static int driving_license_local_22 = 2132018006;
    public static int driving_license_local_23 = 2132018007;
    public static int driving_license_local_24 = 2132018008;
    public static int driving_license_local_25 = 2132018009;
    public static int driving_license_local_26 = 2132018010;
    public static int driving_license_local_27 = 2132018011;
    public static int driving_license_local_28 = 2132018012;
    public static int driving_license_local_busan = 2132018013;
    /**
     * driving_license_local_char (2132018014) falls between _busan and _chungbuk because after the
     * shared "ch" the letter 'a' (97) is below 'u' (117).
     */
    public static int driving_license_local_char = 2132018014;
    public static int driving_license_local_chungbuk = 2132018015;
    public static int driving_license_local_chungnam = 2132018016;
    public static int driving_license_local_daegu = 2132018017;
    public static int driving_license_local_daejeon = 2132018018;
    public static int driving_license_local_gangwon = 2132018019;
    public static int driving_license_local_gwangju = 2132018020;
    public static int driving_license_local_gyeonggi = 2132018021;
    public static int driving_license_local_gyeongnam = 2132018022;
    public static int driving_license_local_gyungbuk = 2132018023;
    public static int driving_license_local_incheon = 2132018024;
    public static int driving_license_local_jeju = 2132018025;
    public static int driving_license_local_jeonbuk = 2132018026;
    public static int driving_license_local_jeonnam = 2132018027;
    /**
     * driving_license_local_number (2132018028) sits between _jeonnam (2132018027) and _seoul
     * (2132018029), ordered by first letter: 'j', 'n', 's'.
     */
    public static int driving_license_local_number = 2132018028;
    public static int driving_license_local_seoul = 2132018029;
    public static int driving_license_local_ulsan = 2132018030;
    public static int driving_license_number = 2132018031;
    public static int driving_license_register_guide1 = 2132018032;
    public static int driving_license_register_guide2 = 2132018033;
    public static int driving_license_register_guide3 = 2132018034;
    public static int driving_license_register_guide_title = 2132018035;
    public static int during = 2132018036;
    public static int edit = 2132018037;
    public static int edit_delivery_place = 2132018038;
    public static int edit_mellevo_location = 2132018039;
    public static int eight = 2132018040;
    public static int elecle = 2132018041;
    /**
     * After elecle (2132018041) come seventeen elecleMap_ fields (2132018042 to 2132018058), then
     * elecleQrScan_ and then elecle_, because 'M' (77) and 'Q' (81) both sort below '_' (95).
     */
    public static int elecleMap_alert_body_camera_permission = 2132018042;
    public static int elecleMap_alert_body_location_off = 2132018043;
    public static int elecleMap_alert_body_location_setting = 2132018044;
    public static int elecleMap_alert_body_profile = 2132018045;
    public static int elecleMap_alert_title_camera_permission_android = 2132018046;
    public static int elecleMap_alert_title_location_off = 2132018047;
    public static int elecleMap_alert_title_location_setting = 2132018048;
    public static int elecleMap_alert_title_profile = 2132018049;
    public static int elecleMap_bottomsheet_need_payment_method_description = 2132018050;
    public static int elecleMap_bottomsheet_need_payment_method_title = 2132018051;
    public static int elecleMap_button_qrscan = 2132018052;
    public static int elecleMap_location_permission_description = 2132018053;
    public static int elecleMap_location_permission_title = 2132018054;
    public static int elecleMap_returnPhoto_navigation_bar = 2132018055;
    public static int elecleMap_riding_board_status_locked = 2132018056;
    public static int elecleMap_riding_board_status_riding = 2132018057;
    public static int elecleMap_selected_button_unlock = 2132018058;
    /**
     * Six elecleQrScan_ fields fill 2132018059 to 2132018064.
     */
    public static int elecleQrScan_alert_body_unlock_confirm = 2132018059;
    public static int elecleQrScan_alert_title_unlock_confirm = 2132018060;
    public static int elecleQrScan_navigation_bar = 2132018061;
    public static int elecleQrScan_noti_unlock_in_progress = 2132018062;
    public static int elecleQrScan_noti_unlocked = 2132018063;
    public static int elecleQrScan_placeholder_input_bike_number = 2132018064;
    /**
     * The eight elecle_ fields run 2132018065 to 2132018072, after both capital-letter groups.
     */
    public static int elecle_available_mileage = 2132018065;
    public static int elecle_available_riding_distance = 2132018066;
    public static int elecle_return_shot_description = 2132018067;
    public static int elecle_return_shot_title = 2132018068;
    public static int elecle_temp_lock = 2132018069;
    public static int elecle_temp_lock_unlock = 2132018070;
    public static int elecle_unlock = 2132018071;
    public static int elecle_urgent_return = 2132018072;
    public static int empty_string = 2132018073;
    public static int enabled_bluetooth_to_use_smartkey_faster = 2132018074;
    public static int end_at = 2132018075;
    public static int end_point = 2132018076;
    public static int end_point_change = 2132018077;
    public static int end_point_change_fee = 2132018078;
    public static int enter_nonmember_service = 2132018079;
    public static int error_a11y_label = 2132018080;
    public static int error_icon_content_description = 2132018081;
    /**
     * Nine error_msg_ fields run 2132018082 to 2132018090, after error_a11y_label and
     * error_icon_content_description because 'a' and 'i' are below 'm'.
     */
    public static int error_msg_birthday = 2132018082;
    public static int error_msg_email_address = 2132018083;
    public static int error_msg_email_address_duplication = 2132018084;
    public static int error_msg_email_discord = 2132018085;
    public static int error_msg_name = 2132018086;
    public static int error_msg_password_discord = 2132018087;
    public static int error_msg_password_rule = 2132018088;
    public static int error_msg_phone_number = 2132018089;
    public static int error_msg_private_number_confirm = 2132018090;
    public static int eta = 2132018091;
    public static int etf_hotdeal_banner_discount = 2132018092;
    public static int etf_hotdeal_banner_message = 2132018093;
    public static int ev = 2132018094;
    public static int ev_return_warning_contents = 2132018095;
    public static int ev_return_warning_title = 2132018096;
    public static int ev_use_contents = 2132018097;
    public static int ev_use_title = 2132018098;
    public static int event = 2132018099;
    public static int eventmsg_register_company_card = 2132018100;
    public static int example1_take_with_surround = 2132018101;
    public static int example2_marking_parking_area = 2132018102;
    public static int exceed = 2132018103;
    public static int exit_message_by_back_button = 2132018104;
    public static int expiration_date = 2132018105;
    public static int expiration_date_passed_update_please = 2132018106;
    public static int exposed_dropdown_menu_content_description = 2132018107;
    public static int extend_reservation = 2132018108;
    public static int extend_time = 2132018109;
    public static int extend_time_impossible = 2132018110;
    public static int extend_time_possible = 2132018111;
    public static int extra = 2132018112;
    public static int fab_transformation_scrim_behavior = 2132018113;
    public static int fab_transformation_sheet_behavior = 2132018114;
    public static int face_id_setting_android = 2132018115;
    public static int facebook = 2132018116;
    public static int facebook_app_id = 2132018117;
    public static int facebook_client_token = 2132018118;
    public static int fail_approval = 2132018119;
    public static int failed_to_scan_try_again = 2132018120;
    /**
     * Thirteen fall_back_main_ fields hold 2132018121 to 2132018133.
     */
    public static int fall_back_main_credit_title = 2132018121;
    public static int fall_back_main_helpcenter_title = 2132018122;
    public static int fall_back_main_history_title = 2132018123;
    public static int fall_back_main_how_to_use_sub_title = 2132018124;
    public static int fall_back_main_how_to_use_title = 2132018125;
    public static int fall_back_main_noti_sub_title = 2132018126;
    public static int fall_back_main_noti_title = 2132018127;
    public static int fall_back_main_payment_title = 2132018128;
    public static int fall_back_main_mellevo_map_sub_title = 2132018129;
    public static int fall_back_main_mellevo_map_title = 2132018130;
    public static int fall_back_main_mellevo_vroom_sub_title = 2132018131;
    public static int fall_back_main_mellevo_vroom_title = 2132018132;
    public static int fall_back_main_uuid = 2132018133;
    /**
     * fall_back_main_uuid is 2132018133 and fb_login_protocol_scheme is 2132018138, so 2132018134
     * to 2132018137 go unused here.
     */
    public static int fb_login_protocol_scheme = 2132018138;
    public static int fcm_fallback_notification_channel_label = 2132018139;
    public static int feature_name = 2132018140;
    /**
     * Six feedback_ fields run 2132018141 to 2132018146; feedback_alertText_delete precedes
     * feedback_alertTitle_delete because 'e' (101) is below 'i' (105).
     */
    public static int feedback_alertText_delete = 2132018141;
    public static int feedback_alertTitle_delete = 2132018142;
    public static int feedback_button_complete = 2132018143;
    public static int feedback_text_subtitle = 2132018144;
    public static int feedback_text_title = 2132018145;
    public static int feedback_textfield_hint = 2132018146;
    /**
     * fellow_dirver_default_message (2132018147) precedes the fellow_driver_ fields because at the
     * ninth character 'i' (105) sorts below 'r' (114).
     */
    public static int fellow_dirver_default_message = 2132018147;
    public static int fellow_driver_popup_button_label = 2132018148;
    public static int fellow_driver_popup_comment_1 = 2132018149;
    public static int fellow_driver_popup_comment_2 = 2132018150;
    public static int fellow_driver_popup_comment_title = 2132018151;
    public static int fellow_driver_popup_message_format = 2132018152;
    public static int fellow_driver_popup_title = 2132018153;
    public static int fellow_driver_state_wait = 2132018154;
    public static int fill_with_gas_card = 2132018155;
    /**
     * The three filterPushRelated_ fields (2132018156 to 2132018158) precede filter_apply
     * (2132018159) because 'P' (80) is below '_' (95).
     */
    public static int filterPushRelated_map_snackbar_time_and_zone_set = 2132018156;
    public static int filterPushRelated_map_snackbar_time_set = 2132018157;
    public static int filterPushRelated_map_snackbar_zone_set = 2132018158;
    public static int filter_apply = 2132018159;
    public static int filter_button_apply = 2132018160;
    public static int filter_button_apply_reset = 2132018161;
    public static int filter_button_disabled = 2132018162;
    public static int filter_contents = 2132018163;
    public static int filter_reset = 2132018164;
    public static int filter_select_all = 2132018165;
    public static int find_account = 2132018166;
    public static int find_id = 2132018167;
    public static int find_id_pw = 2132018168;
    public static int find_idpw_question = 2132018169;
    public static int find_pw = 2132018170;
    public static int find_pw_email_hint = 2132018171;
    public static int finger_id_setting_android = 2132018172;
    public static int finish = 2132018173;
    /**
     * finish (2132018173) and five (2132018175) leave 2132018174 unused.
     */
    public static int five = 2132018175;
    public static int foreigner = 2132018176;
    public static int format_distance_km = 2132018177;
    public static int format_distance_m = 2132018178;
    public static int found_traces_of_smoking = 2132018179;
    public static int four = 2132018180;
    /**
     * four (2132018180) and free_first_mellevo_vroom (2132018182) leave 2132018181 unused.
     */
    public static int free_first_mellevo_vroom = 2132018182;
    public static int free_reservation_pull_of_vroom = 2132018183;
    public static int friday = 2132018184;
    public static int friend_recommand = 2132018185;
    public static int from = 2132018186;
    public static int from_able_to_return = 2132018187;
    public static int gallery = 2132018188;
    public static int gas_card = 2132018189;
    public static int gasoline = 2132018190;
    /**
     * gasoline (2132018190) and get_direction (2132018192) skip 2132018191.
     */
    public static int get_direction = 2132018192;
    public static int get_use_location_terms_title = 2132018193;
    public static int get_use_location_terms_url_text = 2132018194;
    public static int give_benefit = 2132018195;
    public static int glide_argument_warning = 2132018196;
    public static int go_ride_mellevo = 2132018197;
    public static int go_to_app = 2132018198;
    public static int go_to_take_picture_tip = 2132018199;
    public static int gooddriver_mileage = 2132018200;
    /**
     * From gooddriver_mileage (2132018200) to google_map (2132018204) the values 2132018201 to
     * 2132018203 are unused, and two fields below, 2132018206 is skipped as well.
     */
    public static int google_map = 2132018204;
    public static int google_map_api_key = 2132018205;
    public static int google_vision_api_key = 2132018207;
    public static int gr_etc_businessreserve = 2132018208;
    public static int gr_etc_personalbusinessreserve = 2132018209;
    public static int guide_car = 2132018210;
    public static int guides_check_all = 2132018211;
    public static int handle_return_car_type_format = 2132018212;
    public static int handle_return_provide_credit = 2132018213;
    public static int happy_because_of_the_perfect_return_status = 2132018214;
    public static int have_card_noti_msg_register_essential_info = 2132018215;
    public static int have_credit = 2132018216;
    public static int have_not_credit = 2132018217;
    public static int hazard = 2132018218;
    /**
     * Thirty-five header_ fields hold 2132018219 to 2132018253.
     */
    public static int header_auth_sms = 2132018219;
    public static int header_changed_member_service = 2132018220;
    public static int header_check_for_yourself = 2132018221;
    public static int header_check_mellevo = 2132018222;
    public static int header_choose_protection_fee = 2132018223;
    public static int header_crash_report = 2132018224;
    public static int header_delivery_place_detail = 2132018225;
    public static int header_filter = 2132018226;
    public static int header_noti_user_id = 2132018227;
    public static int header_payment_info = 2132018228;
    public static int header_register_card = 2132018229;
    public static int header_register_license = 2132018230;
    public static int header_register_private_number = 2132018231;
    public static int header_rental_info = 2132018232;
    public static int header_reset_password = 2132018233;
    public static int header_return = 2132018234;
    public static int header_return_cs_help = 2132018235;
    public static int header_return_cs_help2 = 2132018236;
    public static int header_return_guide = 2132018237;
    public static int header_select_email = 2132018238;
    public static int header_sms_mo = 2132018239;
    /**
     * Ten header_state_ fields run 2132018240 to 2132018249; the two header_state_driving_noti_
     * fields sit between delivering and prepare_driving by character order.
     */
    public static int header_state_before_return = 2132018240;
    public static int header_state_delivered = 2132018241;
    public static int header_state_delivering = 2132018242;
    public static int header_state_driving_noti_fill_with_gas = 2132018243;
    public static int header_state_driving_noti_safe_driving = 2132018244;
    public static int header_state_prepare_driving = 2132018245;
    public static int header_state_ready = 2132018246;
    public static int header_state_reserved = 2132018247;
    public static int header_state_return_delayed = 2132018248;
    public static int header_state_ride_delayed = 2132018249;
    public static int header_use_history = 2132018250;
    public static int header_welcome_mellevo = 2132018251;
    public static int header_write_delivery_location = 2132018252;
    public static int header_write_delivery_location_b = 2132018253;
    public static int headlight = 2132018254;
    public static int hello_blank_fragment = 2132018255;
    public static int hellopage_default_message = 2132018256;
    public static int hide_bottom_view_on_scroll_behavior = 2132018257;
    public static int hide_reservation_cancel = 2132018258;
    public static int hint_select_coupon = 2132018259;
    public static int hint_select_return_d2d_zone = 2132018260;
    public static int hint_select_start_d2d_zone = 2132018261;
    public static int hipass_fee_paymentinfo = 2132018262;
    public static int hold_credit_message_format = 2132018263;
    public static int home_popup_24h_not_show = 2132018264;
    public static int horn = 2132018265;
    public static int hour = 2132018266;
    public static int how_to_fill_with_gas = 2132018267;
    public static int how_to_recharge_battery = 2132018268;
    public static int icon_content_description = 2132018269;
    public static int id_card_front_number_hint = 2132018270;
    public static int id_card_number = 2132018271;
    public static int if_you_want_see_more_coupons = 2132018272;
    public static int ignition = 2132018273;
    public static int initialization = 2132018274;
    /**
     * input_MM_YY (2132018275) and input_YYYY_MM_DD (2132018276) open the input_ fields because
     * capital letters sort below every lowercase one; the thirty-eight input_ fields end with
     * input_write_parking_place at 2132018312.
     */
    public static int input_MM_YY = 2132018275;
    public static int input_YYYY_MM_DD = 2132018276;
    public static int input_auth_number_6 = 2132018277;
    public static int input_card_number = 2132018278;
    public static int input_coupon_code = 2132018279;
    public static int input_deliver_place_parking_lot = 2132018280;
    public static int input_delivery_place_apt = 2132018281;
    public static int input_delivery_place_bld = 2132018282;
    public static int input_delivery_place_etc = 2132018283;
    public static int input_delivery_place_hse = 2132018284;
    public static int input_delivery_place_limit = 2132018285;
    public static int input_delivery_place_zone = 2132018286;
    public static int input_directly = 2132018287;
    public static int input_directly_please = 2132018288;
    public static int input_email_address = 2132018289;
    public static int input_hint_day = 2132018290;
    public static int input_hint_month = 2132018291;
    public static int input_hint_year = 2132018292;
    public static int input_id = 2132018293;
    public static int input_id_card_number_6_digits = 2132018294;
    public static int input_name_agency_mobile = 2132018295;
    /**
     * input_number_1 (2132018296), input_number_10 (2132018297) and input_number_6 (2132018298)
     * are ordered as text, not by numeric value.
     */
    public static int input_number_1 = 2132018296;
    public static int input_number_10 = 2132018297;
    public static int input_number_6 = 2132018298;
    public static int input_parking_place_apt = 2132018299;
    public static int input_parking_place_bld = 2132018300;
    public static int input_parking_place_etc = 2132018301;
    public static int input_parking_place_hse = 2132018302;
    public static int input_parking_place_parking_lot = 2132018303;
    public static int input_password_rule = 2132018304;
    public static int input_phone_number = 2132018305;
    public static int input_private_number_number_pad = 2132018306;
    public static int input_pw = 2132018307;
    public static int input_re_password = 2132018308;
    public static int input_sochin_email_address = 2132018309;
    public static int input_tmembership_register = 2132018310;
    public static int input_variable_code = 2132018311;
    public static int input_write_parking_place = 2132018312;
    public static int internet_unstable_try_again_please = 2132018313;
    public static int invite_friend = 2132018314;
    public static int is_there_any_problem_with_car = 2132018315;
    public static int issue_date = 2132018316;
    public static int it_is_important = 2132018317;
    public static int item_view_role_description = 2132018318;
    public static int join = 2132018319;
    public static int join_business_account = 2132018320;
    public static int join_mellevo = 2132018321;
    public static int joyful_drive = 2132018322;
    public static int kakao_ad_track_id = 2132018323;
    public static int kakao_app_key = 2132018324;
    public static int kakao_map = 2132018325;
    public static int kakao_scheme = 2132018326;
    public static int kakaolink_host = 2132018327;
    public static int kakaolink_v2_error_message = 2132018328;
    public static int kakaotalk = 2132018329;
    public static int keep_going = 2132018330;
    public static int key_face_id_android = 2132018331;
    public static int key_finger_id_android = 2132018332;
    public static int km = 2132018333;
    /**
     * Six korail_ fields run 2132018334 to 2132018339.
     */
    public static int korail_carlist_alert_time = 2132018334;
    public static int korail_main_notice_body = 2132018335;
    public static int korail_main_notice_title = 2132018336;
    public static int korail_reserve_time_alert_10mins = 2132018337;
    public static int korail_reserve_time_alert_toolong = 2132018338;
    public static int korail_reserve_time_alert_tooshort = 2132018339;
    /**
     * Thirty koreanair_ fields hold 2132018340 to 2132018369; this first one, spelled accoumulate,
     * precedes the accumulate names because 'o' (111) is below 'u' (117).
     */
    public static int koreanair_accoumulate_reflecttime_text = 2132018340;
    public static int koreanair_accumulate_accumulatemileage_text1 = 2132018341;
    public static int koreanair_accumulate_accumulatemileage_text2 = 2132018342;
    public static int koreanair_accumulate_alert_delete = 2132018343;

    // StringResourceIds.4.java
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
    /**
     * Twelve label_ fields take 2132018370 to 2132018381.
     */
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
    public static int lent_car_terms_url_text = 2132018389;
    /**
     * One of the two largest skips: after lent_car_terms_url_text (2132018389) the run jumps to
     * license (2132018414), so the twenty-four values 2132018390 to 2132018413 belong to no field
     * here.
     */
    public static int license = 2132018414;
    public static int license_back_number_hint = 2132018415;
    public static int license_center_number_hint = 2132018416;
    public static int license_front_number_hint = 2132018417;
    /**
     * license_front_number_hint (2132018417) and license_type_1_large (2132018420) leave
     * 2132018418 and 2132018419 unused.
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
     * Fifteen m3_ fields run 2132018442 to 2132018456, before main_ because '3' (51) is below 'a'
     * (97).
     */
    public static int m3_ref_typeface_brand_medium = 2132018442;
    public static int m3_ref_typeface_brand_regular = 2132018443;
    public static int m3_ref_typeface_plain_medium = 2132018444;
    public static int m3_ref_typeface_plain_regular = 2132018445;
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
    /**
     * main_fab_1st to main_fab_4th take 2132018465 to 2132018468; here the leading digit makes
     * text order match counting order.
     */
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
    /**
     * Nine map_following_ktx_ fields hold 2132018485 to 2132018493.
     */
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
    /**
     * Twenty-two material_ fields run 2132018502 to 2132018523.
     */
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
    /**
     * minute_10, minute_30 and minute_60 hold 2132018530 to 2132018532; they follow the bare
     * minute (2132018529) by the prefix rule.
     */
    public static int minute_10 = 2132018530;
    public static int minute_30 = 2132018531;
    public static int minute_60 = 2132018532;
    public static int mm = 2132018533;
    public static int mobile_agency_cheap = 2132018534;
    public static int monday = 2132018535;
    public static int more_view = 2132018536;
    /**
     * The sixty-two mtrl_ fields span 2132018537 to 2132018598 without a break.
     */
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
    /**
     * Thirty-seven mtrl_picker_ fields sit inside that run, 2132018552 to 2132018588.
     */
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
    /**
     * Eight mtrl_switch_ fields take 2132018589 to 2132018596, before the two mtrl_timepicker_
     * fields because 's' (115) is below 't' (116).
     */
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
    public static int naver_oauth_client_id = 2132018603;
    public static int naver_oauth_client_secret = 2132018604;
    public static int naver_profile_url = 2132018605;
    /**
     * After naver_profile_url (2132018605) the run resumes at 2132018630, so twenty-four values,
     * 2132018606 to 2132018629, belong to no field here.
     */
    public static int necessary_in_bracket = 2132018630;
    public static int necessary_with_braket = 2132018631;
    public static int need_register_card_noti_msg_register_essential_info = 2132018632;
    /**
     * Six new_drive_fee_ fields run 2132018633 to 2132018638.
     */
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
    /**
     * The eight noti_able_to_ fields hold 2132018664 to 2132018671, right after the bare noti
     * (2132018663).
     */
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
    public static int noti_fail_input_private_number_5 = 2132018683;
    public static int noti_how_to_use_mellevo = 2132018684;
    public static int noti_how_to_use_mellevo_penalty = 2132018685;
    /**
     * Seventy-six noti_msg_ fields run without a break from 2132018686 here to noti_msg_user_ids
     * at 2132018761.
     */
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
     * noti_msg_how_to_sms_mo_numb_1 to _3 take 2132018734 to 2132018736 in counting order, since
     * the suffixes are single digits.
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
    public static int noti_msg_scan_payment_card = 2132018750;

    // StringResourceIds.5.java
  public static int noti_msg_setting_private_number = 2132018751;
  public static int noti_msg_sms_phone_number = 2132018752;
  public static int noti_msg_mellevo_authority = 2132018753;
  public static int noti_msg_terms_socarbusiness_more = 2132018754;

  public static int noti_msg_terms_socarbusiness_sub = 2132018755;

  public static int noti_msg_terms_socarbusiness_title = 2132018756;

  public static int noti_msg_time_out = 2132018757;

  public static int noti_msg_tmembership_discount_rule = 2132018758;

  public static int noti_msg_tmembership_register = 2132018759;

  public static int noti_msg_user_basic_info = 2132018760;

  public static int noti_msg_user_ids = 2132018761;

  public static int noti_no_delivery_service_place = 2132018762;

  public static int noti_no_search_history = 2132018763;

  public static int noti_no_search_result_found = 2132018764;

  public static int noti_not_added_driving_license = 2132018765;

  public static int noti_not_compeleted_sign_up = 2132018766;

  public static int noti_register_coupon = 2132018767;

  public static int noti_reservation_all_contents_agree = 2132018768;

  public static int noti_reservation_cancel_and_refund = 2132018769;

  public static int noti_return_another_place_delivery = 2132018770;

  public static int noti_return_another_place_round_and_oneway = 2132018771;

  public static int noti_return_delayed_penalty = 2132018772;

  public static int noti_send_photo_complete = 2132018773;

  public static int noti_send_photo_ing = 2132018774;

  /**
   * Fifteen noti_smartkey_ fields hold 2132018775 to 2132018789; each _complete name precedes its
   * _ing partner because 'c' (99) is below 'i' (105).
   */
  public static int noti_smartkey_close_complete = 2132018775;

  public static int noti_smartkey_close_ing = 2132018776;

  public static int noti_smartkey_ev_shortage = 2132018777;

  public static int noti_smartkey_horn_complete = 2132018778;

  public static int noti_smartkey_horn_ing = 2132018779;

  public static int noti_smartkey_light_complete = 2132018780;

  public static int noti_smartkey_light_ing = 2132018781;

  public static int noti_smartkey_open_complete = 2132018782;

  public static int noti_smartkey_open_ing = 2132018783;

  public static int noti_smartkey_response_fail = 2132018784;

  public static int noti_smartkey_return_01 = 2132018785;

  public static int noti_smartkey_return_02 = 2132018786;

  public static int noti_smartkey_return_03 = 2132018787;

  public static int noti_smartkey_return_04 = 2132018788;

  public static int noti_smartkey_return_05 = 2132018789;

  public static int noti_mellevo_use_manner = 2132018790;

  public static int noti_mellevo_use_rule_and_penalty = 2132018791;

  public static int noti_terms_and_policy = 2132018792;

  public static int noti_terms_electronic_financial_transaction = 2132018793;

  public static int noti_terms_mellevo_location_service = 2132018794;

  public static int noti_terms_mellevo_privacy = 2132018795;

  public static int noti_terms_mellevo_rent = 2132018796;

  public static int noti_terms_mellevo_service = 2132018797;

  public static int noti_tmembership_dicount_policy = 2132018798;

  public static int noti_tmembership_discount_contents = 2132018799;

  public static int noti_tmembership_discount_impossible = 2132018800;

  public static int noti_try_to_return_elsewhere = 2132018801;

  /**
   * The eight noti_unable_to_ fields (2132018802 to 2132018809) use the same suffixes in the same
   * order as noti_able_to_, so each is exactly 138 above its partner: noti_able_to_closed_door is
   * 2132018664 and noti_unable_to_closed_door is 2132018802.
   */
  public static int noti_unable_to_closed_door = 2132018802;

  public static int noti_unable_to_lock_state = 2132018803;

  public static int noti_unable_to_return_battery_charging_equipment = 2132018804;

  public static int noti_unable_to_return_battery_charging_state = 2132018805;

  public static int noti_unable_to_return_headlight = 2132018806;

  public static int noti_unable_to_return_ignition = 2132018807;

  public static int noti_unable_to_return_location = 2132018808;

  public static int noti_unable_to_return_time = 2132018809;

  /**
   * noti_unalbe_to_return_car_close_state (2132018810) comes after every noti_unable_to_ name
   * because at the ninth character 'l' (108) is above 'b' (98).
   */
  public static int noti_unalbe_to_return_car_close_state = 2132018810;

  /**
   * Nine noti_widget_smartkey_ fields run 2132018811 to 2132018819.
   */
  public static int noti_widget_smartkey_background_error = 2132018811;

  public static int noti_widget_smartkey_drag = 2132018812;

  public static int noti_widget_smartkey_error_no_reserve = 2132018813;

  public static int noti_widget_smartkey_horn_complete = 2132018814;

  public static int noti_widget_smartkey_light_complete = 2132018815;

  public static int noti_widget_smartkey_lock_complete = 2132018816;

  public static int noti_widget_smartkey_network_error = 2132018817;

  public static int noti_widget_smartkey_response_fail = 2132018818;

  public static int noti_widget_smartkey_unlock_complete = 2132018819;

  public static int noti_write_parking_place = 2132018820;

  public static int noti_write_parking_place_summary = 2132018821;

  public static int notice = 2132018822;

  public static int notice_time_change = 2132018823;

  public static int now_call_and_take_mellevo = 2132018824;

  public static int number = 2132018825;

  /**
   * Twenty-eight nvrconfirm_ fields hold 2132018826 to 2132018853.
   */
  public static int nvrconfirm_agree = 2132018826;

  public static int nvrconfirm_agree_body1 = 2132018827;

  public static int nvrconfirm_agree_body2 = 2132018828;

  public static int nvrconfirm_agree_body3 = 2132018829;

  public static int nvrconfirm_agree_more = 2132018830;

  public static int nvrconfirm_header = 2132018831;

  public static int nvrconfirm_header_rentaddress = 2132018832;

  public static int nvrconfirm_map_detail = 2132018833;

  public static int nvrconfirm_navi = 2132018834;

  public static int nvrconfirm_noti = 2132018835;

  public static int nvrconfirm_oneway_alert_body_change = 2132018836;

  public static int nvrconfirm_oneway_alert_title_change_with_fee = 2132018837;

  public static int nvrconfirm_oneway_alert_title_change_without_fee = 2132018838;

  public static int nvrconfirm_oneway_bottom = 2132018839;

  public static int nvrconfirm_oneway_bottom_fee = 2132018840;

  public static int nvrconfirm_oneway_faq = 2132018841;

  public static int nvrconfirm_oneway_map_detail = 2132018842;

  public static int nvrconfirm_oneway_title = 2132018843;

  public static int nvrconfirm_oneway_title_change_again_free = 2132018844;

  public static int nvrconfirm_oneway_title_zoneReturn_night_promotion = 2132018845;

  public static int nvrconfirm_oneway_zoneReturn_night_promotion_keep_time_set = 2132018846;

  public static int nvrconfirm_parkinglot_body = 2132018847;

  public static int nvrconfirm_parkinglot_more = 2132018848;

  public static int nvrconfirm_parkinglot_no = 2132018849;

  public static int nvrconfirm_parkinglot_q = 2132018850;

  public static int nvrconfirm_parkinglot_subtitle_free = 2132018851;

  public static int nvrconfirm_parkinglot_subtitle_pay = 2132018852;

  public static int nvrconfirm_parkinglot_yes = 2132018853;

  /**
   * Twenty-four nvrhome_ fields take 2132018854 to 2132018877.
   */
  public static int nvrhome_alert_time_correction = 2132018854;

  public static int nvrhome_carlist_bottommodal_nbutton = 2132018855;

  public static int nvrhome_carlist_bottommodal_placetitle = 2132018856;

  public static int nvrhome_carlist_bottommodal_timetitle = 2132018857;

  public static int nvrhome_carlist_bottommodal_ybutton = 2132018858;

  public static int nvrhome_carlist_empty = 2132018859;

  public static int nvrhome_carlist_noti = 2132018860;

  public static int nvrhome_carlist_subtitle = 2132018861;

  public static int nvrhome_carlist_title = 2132018862;

  public static int nvrhome_header = 2132018863;

  public static int nvrhome_navi = 2132018864;

  public static int nvrhome_qna_floatingbutton = 2132018865;

  public static int nvrhome_rent_poi = 2132018866;

  public static int nvrhome_return_poi = 2132018867;

  public static int nvrhome_set_place_rent = 2132018868;

  public static int nvrhome_set_place_return = 2132018869;

  public static int nvrhome_set_place_time_alert_body = 2132018870;

  public static int nvrhome_set_place_time_alert_title = 2132018871;

  public static int nvrhome_set_place_time_return_place_tooltip = 2132018872;

  public static int nvrhome_set_place_time_title = 2132018873;

  /**
   * nvrhome_snackbar_DeliveryReservationLongTerm (2132018874) precedes the lowercase snackbar
   * names because 'D' (68) is below 'r' (114); reloac (2132018875) then precedes
   * reloadWhenChangedInterval (2132018876) since 'c' (99) is below 'd' (100).
   */
  public static int nvrhome_snackbar_DeliveryReservationLongTerm = 2132018874;

  public static int nvrhome_snackbar_reloac = 2132018875;

  public static int nvrhome_snackbar_reloadWhenChangedInterval = 2132018876;

  public static int nvrhome_title = 2132018877;

  /**
   * Twelve nvrmap_ fields run 2132018878 to 2132018889.
   */
  public static int nvrmap_bottom_notrentable = 2132018878;

  public static int nvrmap_bottom_notreturnable = 2132018879;

  public static int nvrmap_bottom_rent = 2132018880;

  public static int nvrmap_bottom_return = 2132018881;

  public static int nvrmap_pin_notavailable = 2132018882;

  public static int nvrmap_rent_address = 2132018883;

  public static int nvrmap_return_address = 2132018884;

  public static int nvrmap_snackbar_extra_return_cost = 2132018885;

  public static int nvrmap_snackbar_extra_return_free = 2132018886;

  public static int nvrmap_snackbar_extra_return_free_range = 2132018887;

  public static int nvrmap_snackbar_rent = 2132018888;

  public static int nvrmap_snackbar_return = 2132018889;

  /**
   * Fifteen nvrplacehome_ fields hold 2132018890 to 2132018904.
   */
  public static int nvrplacehome_cancel_alert1 = 2132018890;

  public static int nvrplacehome_cancel_alert2 = 2132018891;

  public static int nvrplacehome_cancel_rent_change_alert = 2132018892;

  public static int nvrplacehome_cancel_return_change_alert = 2132018893;

  public static int nvrplacehome_cancel_zoneReturn_alert = 2132018894;

  public static int nvrplacehome_confirm_cta = 2132018895;

  public static int nvrplacehome_extrafee = 2132018896;

  public static int nvrplacehome_faq = 2132018897;

  public static int nvrplacehome_header = 2132018898;

  public static int nvrplacehome_noti1 = 2132018899;

  public static int nvrplacehome_noti2 = 2132018900;

  public static int nvrplacehome_noti_surcharge = 2132018901;

  public static int nvrplacehome_placeedit_popup = 2132018902;

  public static int nvrplacehome_reset_return = 2132018903;

  public static int nvrplacehome_snackbar_reset = 2132018904;

  /**
   * Nine nvrreserveinfo_ fields take 2132018905 to 2132018913.
   */
  public static int nvrreserveinfo_noinput_alert = 2132018905;

  public static int nvrreserveinfo_place_memo1 = 2132018906;

  public static int nvrreserveinfo_place_memo2 = 2132018907;

  public static int nvrreserveinfo_place_memo3 = 2132018908;

  public static int nvrreserveinfo_place_memo4 = 2132018909;

  public static int nvrreserveinfo_place_title = 2132018910;

  public static int nvrreserveinfo_time_a = 2132018911;

  public static int nvrreserveinfo_time_q = 2132018912;

  public static int nvrreserveinfo_time_title = 2132018913;

  /**
   * Thirteen nvrsearchplace_ fields hold 2132018914 to 2132018926.
   */
  public static int nvrsearchplace_disable_alert_body1 = 2132018914;

  public static int nvrsearchplace_disable_alert_body2 = 2132018915;

  public static int nvrsearchplace_disable_alert_title = 2132018916;

  public static int nvrsearchplace_disable_alertbutton1 = 2132018917;

  public static int nvrsearchplace_disable_alertbutton2 = 2132018918;

  public static int nvrsearchplace_empty = 2132018919;

  public static int nvrsearchplace_header_rent1 = 2132018920;

  public static int nvrsearchplace_header_rent2 = 2132018921;

  public static int nvrsearchplace_header_return1 = 2132018922;

  public static int nvrsearchplace_header_return2 = 2132018923;

  public static int nvrsearchplace_notavailable = 2132018924;

  public static int nvrsearchplace_searchbox = 2132018925;

  public static int nvrsearchplace_set_onthemap = 2132018926;

  /**
   * Seven nvrtimeset_ fields run 2132018927 to 2132018933.
   */
  public static int nvrtimeset_confirm_cta = 2132018927;

  public static int nvrtimeset_discription = 2132018928;

  public static int nvrtimeset_header = 2132018929;

  public static int nvrtimeset_promotion = 2132018930;

  public static int nvrtimeset_snackbar = 2132018931;

  public static int nvrtimeset_snackbar2 = 2132018932;

  public static int nvrtimeset_snackbar_time_correction = 2132018933;

  public static int occured_system_error_try_again_please = 2132018934;

  public static int off = 2132018935;

  public static int offer_1000_won_discount_coupon = 2132018936;

  /**
   * After offer_1000_won_discount_coupon (2132018936) the run resumes here at 2132018944, skipping
   * the seven values 2132018937 to 2132018943.
   */
  public static int ointment_to_a_broken_heart_of_sochin = 2132018944;

  public static int ok = 2132018945;

  public static int on = 2132018946;

  public static int onboarding_join = 2132018947;

  /**
   * onboarding_screen_1_guide to onboarding_screen_5_guide hold 2132018948 to 2132018952, right
   * after onboarding_join (2132018947).
   */
  public static int onboarding_screen_1_guide = 2132018948;

  public static int onboarding_screen_2_guide = 2132018949;

  public static int onboarding_screen_3_guide = 2132018950;

  public static int onboarding_screen_4_guide = 2132018951;

  public static int onboarding_screen_5_guide = 2132018952;

  public static int one = 2132018953;

  public static int one_way_hotdeal_group_format = 2132018954;

  public static int oneway_hot_deal = 2132018955;

  public static int oneway_n_vroom_overtime_message = 2132018956;

  public static int oneway_snackbar_return_changed = 2132018957;

  public static int online_notice_terms_title = 2132018958;

  public static int online_notice_terms_url_text = 2132018959;

  public static int only_need_credit_card = 2132018960;

  public static int only_need_driver_license = 2132018961;

  public static int open_source_license = 2132018962;

  public static int open_source_software_license = 2132018963;

  public static int opps_check_license_authorization_result = 2132018964;

  public static int option_adas = 2132018965;

  public static int option_airbag = 2132018966;

  public static int option_black_box = 2132018967;

  public static int option_navigation = 2132018968;

  public static int option_rear_detecion_sensor = 2132018969;

  public static int other_fee_paymentinfo = 2132018970;

  public static int overutilization = 2132018971;

  /**
   * The pairing_ names form the largest run, 339 fields from 2132018972 here to
   * pairing_year_limit_title at 2132019310. The capitalised ExtendReservation and
   * RentalTermSetting names open it because 'E' (69) and 'R' (82) sort below 'a' (97).
   */
  public static int pairing_ExtendReservationTermSetting_subHead_halper = 2132018972;

  public static int pairing_RentalTermSetting_Header_amount = 2132018973;

  public static int pairing_RentalTermSetting_Header_default = 2132018974;

  public static int pairing_RentalTermSetting_rowHeader_end = 2132018975;

  public static int pairing_RentalTermSetting_rowHeader_start = 2132018976;

  public static int pairing_RentalTermSetting_subHead_halper = 2132018977;

  public static int pairing_RentalTermSetting_subHead_set = 2132018978;

  public static int pairing_addressDetailView_header = 2132018979;

  public static int pairing_alert_error_msg_cannotExtendReservation = 2132018980;

  public static int pairing_alert_error_msg_not_matched_id_pw = 2132018981;

  public static int pairing_auth_sms_complete = 2132018982;

  public static int pairing_auth_sms_guide_body = 2132018983;

  public static int pairing_auth_sms_guide_title = 2132018984;

  public static int pairing_calendar_actionbutton_active = 2132018985;

  public static int pairing_calendar_actionbutton_inactive = 2132018986;

  public static int pairing_calendar_change_complete = 2132018987;

  public static int pairing_calendar_header = 2132018988;

  public static int pairing_calendar_header_sub = 2132018989;

  public static int pairing_calendar_option = 2132018990;

  public static int pairing_calendar_option_button = 2132018991;

  public static int pairing_calendar_option_reserve_able = 2132018992;

  public static int pairing_calendar_option_reserve_unable = 2132018993;

  public static int pairing_calendar_reservation = 2132018994;

  public static int pairing_calendar_select_cancel = 2132018995;

  public static int pairing_calendar_ym = 2132018996;

  public static int pairing_cancel = 2132018997;

  public static int pairing_chatDetail_btn_revDetail = 2132018998;

  public static int pairing_chatDetail_btn_revDetail_owner = 2132018999;

  public static int pairing_chatDetail_btn_revDetail_renter = 2132019000;

  public static int pairing_chatDetail_btn_send = 2132019001;

  public static int pairing_chatDetail_delete = 2132019002;

  public static int pairing_chatDetail_disable = 2132019003;

  public static int pairing_chatDetail_placeholder_chat = 2132019004;

  public static int pairing_chatDetail_placeholder_chatExpiration = 2132019005;

  public static int pairing_chatDetail_resend = 2132019006;

  public static int pairing_chatDetail_sendFailed = 2132019007;

  public static int pairing_chat_emptyStatesBtn = 2132019008;

  public static int pairing_chat_emptyStatesMsg = 2132019009;

  public static int pairing_chat_emptyStatesMsg_owner = 2132019010;

  public static int pairing_chat_emptyStatesMsg_renter = 2132019011;

  public static int pairing_chat_emptyStatesTitle = 2132019012;

  public static int pairing_chat_header = 2132019013;

  /**
   * Twenty-two pairing_chat_listState_ fields run 2132019014 to 2132019035; the bare state name
   * comes first, then _owner, then _renter, as with APPROVED at 2132019014, 2132019015 and
   * 2132019016.
   */
  public static int pairing_chat_listState_APPROVED = 2132019014;

  public static int pairing_chat_listState_APPROVED_owner = 2132019015;

  public static int pairing_chat_listState_APPROVED_renter = 2132019016;

  public static int pairing_chat_listState_CANCELED = 2132019017;

  public static int pairing_chat_listState_CANCELED_owner = 2132019018;

  public static int pairing_chat_listState_CANCELED_renter = 2132019019;

  public static int pairing_chat_listState_CHANGE_REQUESTED = 2132019020;

  public static int pairing_chat_listState_CHANGE_REQUESTED_owner = 2132019021;

  public static int pairing_chat_listState_CHANGE_REQUESTED_renter = 2132019022;

  public static int pairing_chat_listState_COMPLETED = 2132019023;

  public static int pairing_chat_listState_COMPLETED_owner = 2132019024;

  public static int pairing_chat_listState_COMPLETED_renter = 2132019025;

  public static int pairing_chat_listState_DRIVING = 2132019026;

  public static int pairing_chat_listState_PAYMENT_REQUESTED = 2132019027;

  public static int pairing_chat_listState_PENDING = 2132019028;

  public static int pairing_chat_listState_REJECTED = 2132019029;

  public static int pairing_chat_listState_REJECTED_owner = 2132019030;

  public static int pairing_chat_listState_REJECTED_renter = 2132019031;

  public static int pairing_chat_listState_REQUESTED = 2132019032;

  public static int pairing_chat_listState_REQUESTED_owner = 2132019033;

  public static int pairing_chat_listState_REQUESTED_renter = 2132019034;

  public static int pairing_chat_listState_RETURN_DELAYED = 2132019035;

  public static int pairing_chat_snackbarMsg_createdDelay = 2132019036;

  public static int pairing_chatdetail_imagesaved = 2132019037;

  public static int pairing_chatdetail_imagesavefailed = 2132019038;

  public static int pairing_chatdetail_textcopied = 2132019039;

  /**
   * pairing_checkInStep1_Btn (2132019040) and the _ItemText_ and _SupportingText names come before
   * _disableBtn (2132019045) and _headerText1, since capital letters sort below lowercase ones.
   */
  public static int pairing_checkInStep1_Btn = 2132019040;

  public static int pairing_checkInStep1_ItemText_1st = 2132019041;

  public static int pairing_checkInStep1_ItemText_2nd = 2132019042;

  public static int pairing_checkInStep1_ItemText_3rd = 2132019043;

  public static int pairing_checkInStep1_SupportingText = 2132019044;

  public static int pairing_checkInStep1_disableBtn = 2132019045;

  public static int pairing_checkInStep1_headerText1 = 2132019046;

  public static int pairing_checkInStep1_headerText2 = 2132019047;

  public static int pairing_checkInStep1_headerText_highlight = 2132019048;

  public static int pairing_checkInStep2_headerText = 2132019049;

  public static int pairing_checkInStep2_textBtn_meetOwnerPhoto = 2132019050;

  public static int pairing_checkInStep2_textBtn_yes = 2132019051;

  public static int pairing_checkInStep2_textLabels_meetOwner = 2132019052;

  public static int pairing_checkInStep2_tooltip = 2132019053;

  public static int pairing_checkInStep3_btn_additionalPhoto = 2132019054;

  public static int pairing_checkInStep3_btn_reportPhoto = 2132019055;

  public static int pairing_checkInStep3_btn_sendPhoto = 2132019056;

  public static int pairing_checkInStep3_captionText_1st = 2132019057;

  public static int pairing_checkInStep3_captionText_2nd = 2132019058;

  public static int pairing_checkInStep3_headerText_after = 2132019059;

  public static int pairing_checkInStep3_headerText_before = 2132019060;

  public static int pairing_checkInStep3_indicator_sendPhoto = 2132019061;

  public static int pairing_checkInStep3_temText_1st = 2132019062;

  public static int pairing_checkInStep3_temText_2nd = 2132019063;

  public static int pairing_checkInfinish_SupportingText = 2132019064;

  public static int pairing_checkInfinish_headerText1 = 2132019065;

  public static int pairing_checkInfinish_headerText2 = 2132019066;

  public static int pairing_checkInfinish_headerText_highlight = 2132019067;

  /**
   * pairing_checkInout_ (2132019068 to 2132019075) follows pairing_checkInfinish_ because 'o'
   * (111) is above 'f' (102), and both follow pairing_checkInStep because 'S' (83) is below every
   * lowercase letter.
   */
  public static int pairing_checkInout_ALERT = 2132019068;

  public static int pairing_checkInout_tooltip_1st = 2132019069;

  public static int pairing_checkInout_tooltip_2nd = 2132019070;

  public static int pairing_checkInout_tooltip_3rd = 2132019071;

  public static int pairing_checkInout_tooltip_4th = 2132019072;

  public static int pairing_checkInout_tooltip_5th = 2132019073;

  public static int pairing_checkInout_tooltip_6th = 2132019074;

  public static int pairing_checkInout_tooltip_common = 2132019075;

  /**
   * pairing_checkOutFinish_SupportingText (2132019076) precedes pairing_checkOutStep1_ because 'F'
   * (70) is below 'S' (83).
   */
  public static int pairing_checkOutFinish_SupportingText = 2132019076;

  public static int pairing_checkOutStep1_Btn = 2132019077;

  public static int pairing_checkOutStep1_ItemText_1st = 2132019078;

  public static int pairing_checkOutStep1_ItemText_2nd = 2132019079;

  public static int pairing_checkOutStep1_ItemText_3rd = 2132019080;

  public static int pairing_checkOutStep1_SupportingText = 2132019081;

  public static int pairing_checkOutStep1_disableBtn = 2132019082;

  public static int pairing_checkOutStep1_headerText1 = 2132019083;


    // StringResourceIds.6.java
  // String resource identifiers for the pairing and passport screens.

    public static int pairing_checkOutStep1_headerText2 = 2132019084;

    public static int pairing_checkOutStep1_headerText_highlight = 2132019085;

    public static int pairing_checkOutStep2_Btn = 2132019086;

    public static int pairing_checkOutStep2_ItemText_1st = 2132019087;

    public static int pairing_checkOutStep2_ItemText_2nd = 2132019088;

    public static int pairing_checkOutStep2_ItemText_3rd = 2132019089;

    public static int pairing_checkOutStep2_headerText = 2132019090;

    public static int pairing_checkOutStep3_headerText = 2132019091;

    /**
     * pairing_checkOutfinish_headerText (2132019092) is a different field from
     * pairing_checkOutFinish_SupportingText; with a lowercase 'f' (102) it sorts after every
     * checkOutStep name.
     */
    public static int pairing_checkOutfinish_headerText = 2132019092;

    /**
     * pairing_checkoutStep2_textBtn_yes (2132019093), with lowercase 'o' (111), sorts after all
     * the checkOut names, which carry 'O' (79).
     */
    public static int pairing_checkoutStep2_textBtn_yes = 2132019093;

    /**
     * Eighteen pairing_common_ fields run 2132019094 to 2132019111.
     */
    public static int pairing_common_bottomNavi_massage = 2132019094;

    public static int pairing_common_bottomNavi_pairing = 2132019095;

    public static int pairing_common_bottomNavi_rev = 2132019096;

    public static int pairing_common_bottomNavi_revList = 2132019097;

    public static int pairing_common_bottomNavi_revenue = 2132019098;

    public static int pairing_common_bottomNavi_setting = 2132019099;

    public static int pairing_common_confirm_checkin = 2132019100;

    /**
     * The pairing_common_ weekday names follow character order, not the week: friday 2132019101,
     * monday 2132019102, then price and saturday, the three solidBtn_ names, and sunday, thursday,
     * tuesday, wednesday at 2132019108 to 2132019111.
     */
    public static int pairing_common_friday = 2132019101;

    public static int pairing_common_monday = 2132019102;

    public static int pairing_common_price = 2132019103;

    public static int pairing_common_saturday = 2132019104;

    public static int pairing_common_solidBtn_confirm = 2132019105;

    public static int pairing_common_solidBtn_finish = 2132019106;

    public static int pairing_common_solidBtn_next = 2132019107;

    public static int pairing_common_sunday = 2132019108;

    public static int pairing_common_thursday = 2132019109;

    public static int pairing_common_tuesday = 2132019110;

    public static int pairing_common_wednesday = 2132019111;

    public static int pairing_confirm = 2132019112;

    public static int pairing_creditcard_request_alert_confirm = 2132019113;

    public static int pairing_creditcard_request_alert_text = 2132019114;

    public static int pairing_drivinglicense_request_alert_confirm = 2132019115;

    public static int pairing_drivinglicense_request_alert_text = 2132019116;

    public static int pairing_extendReservationBtn = 2132019117;

    public static int pairing_extendReservationSuccess_headerText1 = 2132019118;

    public static int pairing_extendReservationSuccess_headerText2 = 2132019119;

    public static int pairing_extendReservation_header = 2132019120;

    public static int pairing_extendReservation_notice_description = 2132019121;

    public static int pairing_extendReservation_notice_title = 2132019122;

    public static int pairing_extendReservation_placeholder = 2132019123;

    public static int pairing_extendReservation_priceConfirm = 2132019124;

    public static int pairing_extendReservation_subHead = 2132019125;

    public static int pairing_guest_reservation_list_not_exist = 2132019126;

    public static int pairing_guest_reservation_list_not_exist_button = 2132019127;

    public static int pairing_guest_reservation_list_not_exist_description = 2132019128;

    public static int pairing_header_auth_sms = 2132019129;

    public static int pairing_input_auth_number_6 = 2132019130;

    public static int pairing_input_id = 2132019131;

    public static int pairing_input_pw = 2132019132;

    public static int pairing_login = 2132019133;

    public static int pairing_login_email = 2132019134;

    public static int pairing_logout_confirm = 2132019135;

    public static int pairing_main_banner_induceCheckIn = 2132019136;

    public static int pairing_main_banner_induceCheckInWithoutTime = 2132019137;

    public static int pairing_main_banner_induceCheckOut = 2132019138;

    public static int pairing_main_banner_induceCheckOutWithoutTime = 2132019139;

    public static int pairing_main_btn_induceCheckIn = 2132019140;

    public static int pairing_main_btn_induceCheckOut = 2132019141;

    public static int pairing_main_btn_regionSearch = 2132019142;

    public static int pairing_main_btn_setRentalTerm = 2132019143;

    public static int pairing_main_contents_onedayPrice = 2132019144;

    public static int pairing_main_contents_ownerName = 2132019145;

    public static int pairing_main_fab_induceCheckIn = 2132019146;

    public static int pairing_main_fab_induceCheckOut = 2132019147;

    public static int pairing_main_title_AllLists = 2132019148;

    public static int pairing_noti_msg_sms_phone_number = 2132019149;

    public static int pairing_photoDetailView_header = 2132019150;

    /**
     * Seventeen pairing_productDetail_additionalOptionContents_ fields take 2132019151 to
     * 2132019167; AUX (2132019154) precedes AUXUSB (2132019155) by the prefix rule.
     */
    public static int pairing_productDetail_additionalOptionContents_AIR_CONDITIONER = 2132019151;

    public static int pairing_productDetail_additionalOptionContents_ANDROID_AUTO = 2132019152;

    public static int pairing_productDetail_additionalOptionContents_APPLE_CARPLAY = 2132019153;

    public static int pairing_productDetail_additionalOptionContents_AUX = 2132019154;

    public static int pairing_productDetail_additionalOptionContents_AUXUSB = 2132019155;

    public static int pairing_productDetail_additionalOptionContents_BLUETOOTH = 2132019156;

    public static int pairing_productDetail_additionalOptionContents_BRITAX_CAR_SEAT = 2132019157;

    public static int pairing_productDetail_additionalOptionContents_BUTTON_START = 2132019158;

    public static int pairing_productDetail_additionalOptionContents_CDP = 2132019159;

    public static int pairing_productDetail_additionalOptionContents_CDP_HUD = 2132019160;

    public static int pairing_productDetail_additionalOptionContents_HANDLE_SEAT_HEAT = 2132019161;

    public static int pairing_productDetail_additionalOptionContents_HANDS_FREE = 2132019162;

    public static int pairing_productDetail_additionalOptionContents_HEATED_SEAT = 2132019163;

    public static int pairing_productDetail_additionalOptionContents_HUD = 2132019164;

    public static int pairing_productDetail_additionalOptionContents_SEAT_HEAT = 2132019165;

    public static int pairing_productDetail_additionalOptionContents_SMART_KEY = 2132019166;

    public static int pairing_productDetail_additionalOptionContents_VENTILATED_SEAT = 2132019167;

    public static int pairing_productDetail_btn_Price = 2132019168;

    public static int pairing_productDetail_btn_introduceViewMore = 2132019169;

    public static int pairing_productDetail_btn_onedayPrice = 2132019170;

    public static int pairing_productDetail_btn_rentalConfirm = 2132019171;

    public static int pairing_productDetail_btn_rentalTerm = 2132019172;

    public static int pairing_productDetail_btn_rentalfee = 2132019173;

    public static int pairing_productDetail_btn_total = 2132019174;

    /**
     * The five contentsCarSpecFuelSource_ fields hold 2132019175 to 2132019179.
     */
    public static int pairing_productDetail_contentsCarSpecFuelSource_DIESEL = 2132019175;

    public static int pairing_productDetail_contentsCarSpecFuelSource_EV = 2132019176;

    public static int pairing_productDetail_contentsCarSpecFuelSource_GASOLINE = 2132019177;

    public static int pairing_productDetail_contentsCarSpecFuelSource_HEV = 2132019178;

    public static int pairing_productDetail_contentsCarSpecFuelSource_PHEV = 2132019179;

    /**
     * pairing_productDetail_contentsCarSpec_fuel_source_LPG (2132019180) comes after the
     * FuelSource names because 'F' (70) is below '_' (95), so the six fuel ids do not share one
     * prefix.
     */
    public static int pairing_productDetail_contentsCarSpec_fuel_source_LPG = 2132019180;

    public static int pairing_productDetail_contentsCarSpec_seats = 2132019181;

    public static int pairing_productDetail_contents_PhotoAmount = 2132019182;

    public static int pairing_productDetail_contents_ownerName = 2132019183;

    public static int pairing_productDetail_contents_saleTime = 2132019184;

    public static int pairing_productDetail_guideHead_saleTime = 2132019185;

    public static int pairing_productDetail_guidecontents_saleTime = 2132019186;

    public static int pairing_productDetail_header = 2132019187;

    public static int pairing_productDetail_menu_faq = 2132019188;

    public static int pairing_productDetail_menu_infoUse = 2132019189;

    /**
     * Eighteen pairing_productDetail_safeOptionContents_ fields run 2132019190 to 2132019207.
     */
    public static int pairing_productDetail_safeOptionContents_ADAS = 2132019190;

    public static int pairing_productDetail_safeOptionContents_AIRBAG = 2132019191;

    public static int pairing_productDetail_safeOptionContents_AUTONOMOUS_DRIVING = 2132019192;

    public static int pairing_productDetail_safeOptionContents_AUTO_PILOT = 2132019193;

    public static int pairing_productDetail_safeOptionContents_BLACK_BOX = 2132019194;

    public static int pairing_productDetail_safeOptionContents_BRAKING_FORCE_DISTRIBUTION = 2132019195;

    public static int pairing_productDetail_safeOptionContents_DRIVER_ASSISTANCE_SYSTEMS = 2132019196;

    public static int pairing_productDetail_safeOptionContents_ELECTRONIC_PARKING_BRAKE = 2132019197;

    public static int pairing_productDetail_safeOptionContents_FORWARD_COLLISION_WARNING = 2132019198;

    public static int pairing_productDetail_safeOptionContents_FRONT_REAR_CAMERA = 2132019199;

    public static int pairing_productDetail_safeOptionContents_FRONT_REAR_SENSOR = 2132019200;

    public static int pairing_productDetail_safeOptionContents_LANE_DEPARTURE_WARNING = 2132019201;

    public static int pairing_productDetail_safeOptionContents_NAVIGATION = 2132019202;

    public static int pairing_productDetail_safeOptionContents_REAR_BLIND_SPOT_WARNING = 2132019203;

    public static int pairing_productDetail_safeOptionContents_REAR_CAMERA = 2132019204;

    public static int pairing_productDetail_safeOptionContents_REAR_DETECTION_SENSOR = 2132019205;

    public static int pairing_productDetail_safeOptionContents_REAR_SENSOR = 2132019206;

    public static int pairing_productDetail_safeOptionContents_TIRE_PRESSURE_WARNING = 2132019207;

    public static int pairing_productDetail_subHead_Address = 2132019208;

    public static int pairing_productDetail_subHead_additionalOption = 2132019209;

    public static int pairing_productDetail_subHead_safeOption = 2132019210;

    public static int pairing_productDetail_subHead_saleTime = 2132019211;

    public static int pairing_productdetail_guide_ownernotice = 2132019212;

    public static int pairing_rentalChangeSuccess_headerText1 = 2132019213;

    public static int pairing_rentalChangeSuccess_headerText2 = 2132019214;

    public static int pairing_rentalChange_SupportingText = 2132019215;

    public static int pairing_rentalChange_headerText = 2132019216;

    public static int pairing_rentalChange_placeholder_chat = 2132019217;

    public static int pairing_rentalChange_subHead = 2132019218;

    /**
     * Thirty-six pairing_rentalDetail_ fields hold 2132019219 to 2132019254.
     */
    public static int pairing_rentalDetail_ChargeType_protection_fee = 2132019219;

    public static int pairing_rentalDetail_ChargeType_rental_fee = 2132019220;

    public static int pairing_rentalDetail_btn_address = 2132019221;

    public static int pairing_rentalDetail_btn_paymentType = 2132019222;

    public static int pairing_rentalDetail_btn_rentalRequest = 2132019223;

    public static int pairing_rentalDetail_btn_rentalTerm = 2132019224;

    public static int pairing_rentalDetail_btn_total = 2132019225;

    public static int pairing_rentalDetail_btn_totalPrice = 2132019226;

    public static int pairing_rentalDetail_contents_chargeAmount = 2132019227;

    public static int pairing_rentalDetail_contents_confirm = 2132019228;

    public static int pairing_rentalDetail_contents_protectionPriceProduct1 = 2132019229;

    public static int pairing_rentalDetail_contents_protectionPriceProduct2 = 2132019230;

    public static int pairing_rentalDetail_contents_protectionPriceProduct3 = 2132019231;

    public static int pairing_rentalDetail_contents_protectionProduct = 2132019232;

    public static int pairing_rentalDetail_contents_rentalAmount = 2132019233;

    public static int pairing_rentalDetail_contents_rentalTerm = 2132019234;

    public static int pairing_rentalDetail_header = 2132019235;

    public static int pairing_rentalDetail_headerText_agreement1 = 2132019236;

    public static int pairing_rentalDetail_headerText_agreement2 = 2132019237;

    public static int pairing_rentalDetail_headerText_charge = 2132019238;

    public static int pairing_rentalDetail_headerText_chat = 2132019239;

    public static int pairing_rentalDetail_headerText_confirm = 2132019240;

    public static int pairing_rentalDetail_headerText_paymentType = 2132019241;

    public static int pairing_rentalDetail_headerText_protection = 2132019242;

    public static int pairing_rentalDetail_menu_notice = 2132019243;

    public static int pairing_rentalDetail_menu_refund = 2132019244;

    public static int pairing_rentalDetail_msg_protectionFeeRequestlFail = 2132019245;

    public static int pairing_rentalDetail_msg_rentalchangeFail = 2132019246;

    public static int pairing_rentalDetail_placeholder_chat = 2132019247;

    public static int pairing_rentalDetail_solidBtn_chargeDetail = 2132019248;

    public static int pairing_rentalDetail_subHead_address = 2132019249;

    public static int pairing_rentalDetail_subHead_rentalTerm = 2132019250;

    public static int pairing_rentalDetail_subhead1_agreement2 = 2132019251;

    public static int pairing_rentalDetail_subhead2_agreement2 = 2132019252;

    public static int pairing_rentalDetail_subhead3_agreement2 = 2132019253;

    public static int pairing_rentalDetail_subhead_protection = 2132019254;

    public static int pairing_rentalSuccess_SupportingText = 2132019255;

    public static int pairing_rentalSuccess_headerText1 = 2132019256;

    public static int pairing_rentalSuccess_headerText2 = 2132019257;

    public static int pairing_rentaltermsetting_month = 2132019258;

    public static int pairing_rentaltermsetting_selected_enddate = 2132019259;

    public static int pairing_rentaltermsetting_selected_startdate = 2132019260;

    /**
     * Sixteen pairing_request_list_ fields take 2132019261 to 2132019276.
     */
    public static int pairing_request_list_calendar = 2132019261;

    public static int pairing_request_list_filter = 2132019262;

    public static int pairing_request_list_not_exist = 2132019263;

    public static int pairing_request_list_not_exist_description = 2132019264;

    public static int pairing_request_list_notice_more = 2132019265;

    public static int pairing_request_list_requested_time = 2132019266;

    public static int pairing_request_list_state_approved = 2132019267;

    public static int pairing_request_list_state_canceled = 2132019268;

    public static int pairing_request_list_state_change_requested = 2132019269;

    public static int pairing_request_list_state_completed = 2132019270;

    public static int pairing_request_list_state_driving = 2132019271;

    public static int pairing_request_list_state_payment_requested = 2132019272;

    public static int pairing_request_list_state_rejected = 2132019273;

    public static int pairing_request_list_state_requested = 2132019274;

    public static int pairing_request_list_time = 2132019275;

    public static int pairing_request_list_title = 2132019276;

    public static int pairing_resend_number = 2132019277;

    public static int pairing_revDetail_header = 2132019278;

    public static int pairing_revList_header = 2132019279;

    public static int pairing_signin_alert_socarsignin = 2132019280;

    public static int pairing_signin_msg_not_verified = 2132019281;

    public static int pairing_signout_msg_notice = 2132019282;

    public static int pairing_snackbar_businessprofile_switch = 2132019283;

    public static int pairing_terms_btn_confirm = 2132019284;

    public static int pairing_terms_list_LocationService = 2132019285;

    public static int pairing_terms_list_fullConsent = 2132019286;

    public static int pairing_terms_list_privacy = 2132019287;

    public static int pairing_terms_list_providePrivacy = 2132019288;

    public static int pairing_terms_list_providePrivacyInsurance = 2132019289;

    public static int pairing_terms_list_providePrivacySharing = 2132019290;

    public static int pairing_terms_list_shairing = 2132019291;

    public static int pairing_terms_list_use = 2132019292;

    public static int pairing_terms_title = 2132019293;

    /**
     * Thirteen pairing_timePicker_ fields run 2132019294 to 2132019306.
     */
    public static int pairing_timePicker_changeAlert = 2132019294;

    public static int pairing_timePicker_changeConfirm = 2132019295;

    public static int pairing_timePicker_enddate = 2132019296;

    public static int pairing_timePicker_endtime = 2132019297;

    public static int pairing_timePicker_header_end = 2132019298;

    public static int pairing_timePicker_header_start = 2132019299;

    public static int pairing_timePicker_noValidTime = 2132019300;

    public static int pairing_timePicker_snackbar_failMsg = 2132019301;

    public static int pairing_timePicker_snackbar_guideMsg = 2132019302;

    public static int pairing_timePicker_startdate = 2132019303;

    public static int pairing_timePicker_starttime = 2132019304;

    public static int pairing_timePicker_time_am = 2132019305;

    public static int pairing_timePicker_time_pm = 2132019306;

    public static int pairing_web_title = 2132019307;

    public static int pairing_year_limit_right_botton = 2132019308;

    public static int pairing_year_limit_sub = 2132019309;

    public static int pairing_year_limit_title = 2132019310;

    /**
     * parentheses_back and parentheses_front (2132019311, 2132019312) come after every pairing_
     * name because at the third character 'r' (114) is above 'i' (105).
     */
    public static int parentheses_back = 2132019311;

    public static int parentheses_front = 2132019312;

    /**
     * paring_year_limit_left_botton (2132019313) sorts after parentheses_ because at the fourth
     * character 'i' (105) is above 'e' (101); it is separate from the pairing_year_limit_ fields a
     * few lines up.
     */
    public static int paring_year_limit_left_botton = 2132019313;

    public static int parking_cost_is_your_responsibility = 2132019314;

    public static int parking_locations_left_by_previous_user = 2132019315;

    public static int parking_place = 2132019316;

    /**
     * The passport_ names cover 142 fields, from 2132019317 here to
     * passport_unconnected_problem_title at 2132019458.
     */
    public static int passport_alert_exit_button_text = 2132019317;

    /**
     * passport_cancel_protect__sustain_complete_alert, with a doubled underscore, gets 2132019318
     * and precedes passport_cancel_protect_cancel_alert_button (2132019319) because '_' (95) is
     * below 'c' (99).
     */
    public static int passport_cancel_protect__sustain_complete_alert = 2132019318;

    public static int passport_cancel_protect_cancel_alert_button = 2132019319;

    public static int passport_cancel_protect_cancel_alert_text = 2132019320;

    public static int passport_cancel_protect_cancel_button = 2132019321;

    public static int passport_cancel_protect_cancel_success_snackbar = 2132019322;

    public static int passport_cancel_protect_subtitle = 2132019323;

    public static int passport_cancel_protect_sustain_button = 2132019324;

    public static int passport_cancel_protect_title = 2132019325;

    public static int passport_cancel_request_alert = 2132019326;

    public static int passport_cancel_request_cancel_button = 2132019327;

    public static int passport_cancel_request_refund_button = 2132019328;

    public static int passport_cancel_request_refund_info = 2132019329;

    public static int passport_cancel_request_snackbar = 2132019330;

    public static int passport_cancel_request_subtitle1 = 2132019331;

    public static int passport_cancel_request_subtitle2 = 2132019332;

    public static int passport_cancel_request_sustain_button = 2132019333;

    public static int passport_cancel_request_title = 2132019334;

    public static int passport_connected_problem_answer1 = 2132019335;

    public static int passport_connected_problem_answer2 = 2132019336;

    public static int passport_connected_problem_bottom_title = 2132019337;

    public static int passport_connected_problem_disconnect_button = 2132019338;

    public static int passport_connected_problem_number = 2132019339;

    public static int passport_connected_problem_question1 = 2132019340;

    public static int passport_connected_problem_question2 = 2132019341;

    public static int passport_connected_problem_subtitle = 2132019342;

    public static int passport_connected_problem_success_alert = 2132019343;

    public static int passport_connected_problem_title = 2132019344;

    /**
     * Seventeen passport_freetrial_ fields hold 2132019345 to 2132019361.
     */
    public static int passport_freetrial_cancel_protect_end_button = 2132019345;

    public static int passport_freetrial_cancel_protect_sustain_button = 2132019346;

    public static int passport_freetrial_cancel_protect_title = 2132019347;

    public static int passport_freetrial_cancel_request_alert_button = 2132019348;

    public static int passport_freetrial_cancel_request_alert_text = 2132019349;

    public static int passport_freetrial_cancel_request_subtitle1 = 2132019350;

    public static int passport_freetrial_cancel_request_subtitle2 = 2132019351;

    public static int passport_freetrial_cancel_request_title = 2132019352;

    public static int passport_freetrial_cancel_snackbar_text = 2132019353;

    public static int passport_freetrial_mypage_cancel_request_menu = 2132019354;

    public static int passport_freetrial_mypage_name_text = 2132019355;

    public static int passport_freetrial_mypage_switch_passport_alert_button = 2132019356;

    public static int passport_freetrial_mypage_switch_passport_alert_title1 = 2132019357;

    public static int passport_freetrial_mypage_switch_passport_alert_title2 = 2132019358;

    public static int passport_freetrial_mypage_switch_passport_button = 2132019359;

    public static int passport_freetrial_recurring_cancel_snackbar = 2132019360;

    public static int passport_freetrial_sustain_snackbar_text = 2132019361;

    public static int passport_impossible_tada_alert = 2132019362;

    public static int passport_instruction_freetrial_alert_button1 = 2132019363;

    public static int passport_instruction_freetrial_alert_button2 = 2132019364;

    public static int passport_instruction_migration_button = 2132019365;

    public static int passport_instruction_page_title = 2132019366;

    public static int passport_instruction_register_alert_button = 2132019367;

    public static int passport_instruction_register_alert_text = 2132019368;

    public static int passport_instruction_register_button = 2132019369;

    public static int passport_instruction_register_complete_alert_text = 2132019370;

    public static int passport_instruction_register_error_text = 2132019371;

    /**
     * Eleven passport_migration_complete_ fields run 2132019372 to 2132019382, ending with
     * passport_migration_complete_title.
     */
    public static int passport_migration_complete_migration_agreement = 2132019372;

    public static int passport_migration_complete_migration_alert_text = 2132019373;

    public static int passport_migration_complete_migration_bottom_button = 2132019374;

    public static int passport_migration_complete_migration_info = 2132019375;

    public static int passport_migration_complete_payment_change_button = 2132019376;

    public static int passport_migration_complete_payment_info = 2132019377;

    public static int passport_migration_complete_payment_method = 2132019378;

    public static int passport_migration_complete_payment_snackbar = 2132019379;

    public static int passport_migration_complete_phone_number = 2132019380;

    public static int passport_migration_complete_terms_agree_all = 2132019381;

    // StringResourceIds.7.java
  /**
   * String resource identifiers, mapping resource names to their ids.
   */

  public static int passport_migration_complete_title = 2132019382;

  /**
   * Forty passport_mypage_ fields take 2132019383 to 2132019422.
   */
  public static int passport_mypage_accumulate_benefit_credit_text = 2132019383;

  public static int passport_mypage_accumulate_benefit_discount_text = 2132019384;

  public static int passport_mypage_accumulate_benefit_title = 2132019385;

  public static int passport_mypage_available_benefit_list_title = 2132019386;

  public static int passport_mypage_benefit_detail_commonbenefit_button = 2132019387;

  public static int passport_mypage_benefit_detail_welcomegift_button = 2132019388;

  public static int passport_mypage_cancel_request_menu = 2132019389;

  public static int passport_mypage_connect_fail = 2132019390;

  public static int passport_mypage_connect_solve_menu = 2132019391;

  public static int passport_mypage_connect_success = 2132019392;

  public static int passport_mypage_cs_menu = 2132019393;

  public static int passport_mypage_direct_introduction_menu = 2132019394;

  public static int passport_mypage_name_text = 2132019395;

  public static int passport_mypage_notice_fold_title = 2132019396;

  public static int passport_mypage_notice_title = 2132019397;

  public static int passport_mypage_notice_unfold_title = 2132019398;

  public static int passport_mypage_page_title = 2132019399;

  public static int passport_mypage_payment_cancel_date = 2132019400;

  public static int passport_mypage_payment_card_change_button = 2132019401;

  public static int passport_mypage_payment_card_text = 2132019402;

  public static int passport_mypage_payment_fail_banner = 2132019403;

  public static int passport_mypage_payment_info_title = 2132019404;

  public static int passport_mypage_payment_list = 2132019405;

  public static int passport_mypage_payment_next_pay_date = 2132019406;

  public static int passport_mypage_payment_refund_request_button = 2132019407;

  public static int passport_mypage_payment_register_created_date = 2132019408;

  public static int passport_mypage_payment_retry_button = 2132019409;

  public static int passport_mypage_payment_retry_button_alert = 2132019410;

  public static int passport_mypage_payment_retry_button_alert_button = 2132019411;

  public static int passport_mypage_phonenumber_tooltip_text = 2132019412;

  public static int passport_mypage_re_register_request_menu = 2132019413;

  public static int passport_mypage_refund_request_bottomsheet_amount = 2132019414;

  public static int passport_mypage_refund_request_bottomsheet_button1 = 2132019415;

  public static int passport_mypage_refund_request_bottomsheet_button2 = 2132019416;

  public static int passport_mypage_refund_request_bottomsheet_text = 2132019417;

  public static int passport_mypage_refund_request_bottomsheet_title = 2132019418;

  public static int passport_mypage_register_sustain_button_subtext = 2132019419;

  public static int passport_mypage_register_sustain_button_text = 2132019420;

  public static int passport_mypage_tada_button_text = 2132019421;

  public static int passport_mypage_try_connect_button = 2132019422;

  /**
   * Twenty-five passport_payment_ fields hold 2132019423 to 2132019447.
   */
  public static int passport_payment_card = 2132019423;

  public static int passport_payment_card_change_button = 2132019424;

  public static int passport_payment_cash_unit = 2132019425;

  public static int passport_payment_freetrial_complete_alert1 = 2132019426;

  public static int passport_payment_freetrial_complete_alert2 = 2132019427;

  public static int passport_payment_freetrial_complete_button = 2132019428;

  public static int passport_payment_freetrial_tooltip = 2132019429;

  public static int passport_payment_history_badge_complete = 2132019430;

  public static int passport_payment_history_badge_fail = 2132019431;

  public static int passport_payment_history_badge_refund = 2132019432;

  public static int passport_payment_history_badge_refundfail = 2132019433;

  public static int passport_payment_history_empty = 2132019434;

  public static int passport_payment_history_page_title = 2132019435;

  public static int passport_payment_history_resgister_button = 2132019436;

  public static int passport_payment_history_snackbar = 2132019437;

  public static int passport_payment_history_state_complete = 2132019438;

  public static int passport_payment_history_state_fail = 2132019439;

  public static int passport_payment_history_state_refund = 2132019440;

  public static int passport_payment_page_title = 2132019441;

  public static int passport_payment_phonenumber = 2132019442;

  public static int passport_payment_register_alert = 2132019443;

  public static int passport_payment_register_alert_button = 2132019444;

  public static int passport_payment_register_button = 2132019445;

  public static int passport_payment_register_error_alert = 2132019446;

  public static int passport_payment_terms_total_agree = 2132019447;

  public static int passport_product_select_button = 2132019448;

  public static int passport_refund_alert_success_snackbar = 2132019449;

  /**
   * Nine passport_unconnected_problem_ fields run 2132019450 to 2132019458, closing the passport_
   * run.
   */
  public static int passport_unconnected_problem_connect_button = 2132019450;

  public static int passport_unconnected_problem_notice_detail1 = 2132019451;

  public static int passport_unconnected_problem_notice_detail2 = 2132019452;

  public static int passport_unconnected_problem_notice_detail3 = 2132019453;

  public static int passport_unconnected_problem_notice_detail4 = 2132019454;

  public static int passport_unconnected_problem_notice_title = 2132019455;

  public static int passport_unconnected_problem_number = 2132019456;

  public static int passport_unconnected_problem_success_alert = 2132019457;

  public static int passport_unconnected_problem_title = 2132019458;

  public static int password = 2132019459;

  public static int password_2 = 2132019460;

  public static int password_change = 2132019461;

  public static int password_confirm = 2132019462;

  public static int password_finding = 2132019463;

  public static int password_finding_select_email = 2132019464;

  public static int password_toggle_content_description = 2132019465;

  /**
   * Four path_password_ fields take 2132019466 to 2132019469, after
   * password_toggle_content_description (2132019465) because at the third character 's' (115) is
   * below 't' (116).
   */
  public static int path_password_eye = 2132019466;

  public static int path_password_eye_mask_strike_through = 2132019467;

  public static int path_password_eye_mask_visible = 2132019468;

  public static int path_password_strike_through = 2132019469;

  public static int pay = 2132019470;

  public static int pay_easy_now = 2132019471;

  public static int pay_parking_cost_directly_when_you_leave = 2132019472;

  /**
   * paymentInfo_text_socarclubDiscount (2132019473) precedes payment_bottom_sheet_card_unavailable
   * (2132019474) because 'I' (73) is below '_' (95).
   */
  public static int paymentInfo_text_socarclubDiscount = 2132019473;

  public static int payment_bottom_sheet_card_unavailable = 2132019474;

  /**
   * Eleven payment_card_ fields hold 2132019475 to 2132019485.
   */
  public static int payment_card_full = 2132019475;

  public static int payment_card_name = 2132019476;

  public static int payment_card_nickname = 2132019477;

  public static int payment_card_non_nickname = 2132019478;

  public static int payment_card_non_nickname_new = 2132019479;

  public static int payment_card_of_sochin = 2132019480;

  public static int payment_card_register = 2132019481;

  public static int payment_card_register_complete = 2132019482;

  public static int payment_card_register_date = 2132019483;

  public static int payment_card_type_biz = 2132019484;

  public static int payment_card_type_non_biz = 2132019485;

  public static int payment_detail_driving_fee_description = 2132019486;

  public static int payment_drivinglicense = 2132019487;

  public static int payment_drivinglicense_tmembership = 2132019488;

  public static int payment_info = 2132019489;

  public static int payment_info_next = 2132019490;

  public static int payment_loading_title = 2132019491;

  public static int payment_method_of_this_reservation = 2132019492;

  public static int per_km = 2132019493;

  public static int personal_card = 2132019494;

  public static int personal_information_collection_and_use = 2132019495;

  /**
   * Eight personalbusiness_ fields run 2132019496 to 2132019503.
   */
  public static int personalbusiness_alert_register = 2132019496;

  public static int personalbusiness_complete_header = 2132019497;

  public static int personalbusiness_complete_subtitle = 2132019498;

  public static int personalbusiness_email_header = 2132019499;

  public static int personalbusiness_email_placeholder = 2132019500;

  public static int personalbusiness_info_button_register = 2132019501;

  public static int personalbusiness_setting_header = 2132019502;

  public static int personalbusiness_setting_toast_delected = 2132019503;

  /**
   * personalbusinessprofile_setting_delete_confirm_sub (2132019504) comes after all
   * personalbusiness_ names because '_' (95) is below 'p' (112).
   */
  public static int personalbusinessprofile_setting_delete_confirm_sub = 2132019504;

  public static int pet_hair_looked_all_over_the_car = 2132019505;

  public static int phone_hint = 2132019506;

  public static int phone_info = 2132019507;

  public static int photo_empty = 2132019508;

  public static int phtographing = 2132019509;

  public static int pin_available_rental_point = 2132019510;

  public static int pin_available_return_point = 2132019511;

  public static int pin_unavailable_rental_point = 2132019512;

  public static int pin_unavailable_return_point = 2132019513;

  public static int place = 2132019514;

  public static int please_report_the_condition_of_the_vehicle_with_the_picture = 2132019515;

  public static int please_return_the_car = 2132019516;

  public static int please_specify_exact_location = 2132019517;

  public static int please_take_picture_with_surroundings = 2132019518;

  public static int plus = 2132019519;

  public static int policy_cancel_and_refund = 2132019520;

  public static int policy_penalty = 2132019521;

  public static int popup_app_rating_button_assessment = 2132019522;

  public static int popup_app_rating_button_later = 2132019523;

  public static int popup_app_rating_header = 2132019524;

  public static int popup_app_rating_message = 2132019525;

  public static int popup_warning_button_photo_not_completed_cancel = 2132019526;

  public static int popup_warning_button_photo_not_completed_continue = 2132019527;

  public static int popup_warning_photo_not_completed_description = 2132019528;

  public static int popup_warning_photo_not_completed_title = 2132019529;

  public static int pre_driving_cleancheck_negative = 2132019530;

  public static int pre_driving_cleancheck_negative_submit = 2132019531;

  public static int pre_driving_cleancheck_positive = 2132019532;

  public static int pre_driving_cleancheck_positive_submit = 2132019533;

  public static int pre_driving_cleancheck_text = 2132019534;

  public static int pre_driving_cleancheck_text_color = 2132019535;

  public static int pre_driving_cleancheck_title = 2132019536;

  public static int pre_driving_damagecheck_title = 2132019537;

  public static int preparing_mellevo = 2132019538;

  public static int private_number_number_pad_input = 2132019539;

  public static int private_number_setting = 2132019540;

  public static int private_number_setting_2 = 2132019541;

  public static int product_info = 2132019542;

  public static int profile_choose_gallery = 2132019543;

  public static int profile_popup_manner_score_format = 2132019544;

  public static int profile_popup_more_badge_format = 2132019545;

  public static int profile_take_photo = 2132019546;

  public static int progress_bar_step_at_the_moment = 2132019547;

  public static int progress_bar_step_total = 2132019548;

  /**
   * progress_bar_step_total is 2132019548 and protection is 2132019550, so 2132019549 is held by
   * no field here.
   */
  public static int protection = 2132019550;

  /**
   * protectionFee_text_socarclubDiscount (2132019551) precedes protection_axa (2132019552) because
   * 'F' (70) is below '_' (95).
   */
  public static int protectionFee_text_socarclubDiscount = 2132019551;

  public static int protection_axa = 2132019552;

  public static int protection_banner_helptext_description = 2132019553;

  public static int protection_banner_helptext_title = 2132019554;

  public static int protection_fee = 2132019555;

  /**
   * protection_fee_0, _30, _5 and _70 hold 2132019556 to 2132019559 in text order, and the later
   * _pf30, _pf5 and _pf70 (2132019564 to 2132019566) repeat that order.
   */
  public static int protection_fee_0 = 2132019556;

  public static int protection_fee_30 = 2132019557;

  public static int protection_fee_5 = 2132019558;

  public static int protection_fee_70 = 2132019559;

  public static int protection_fee_contents = 2132019560;

  public static int protection_fee_guide = 2132019561;

  public static int protection_fee_guide_2 = 2132019562;

  public static int protection_fee_guide_supplement = 2132019563;

  public static int protection_fee_pf30 = 2132019564;

  public static int protection_fee_pf5 = 2132019565;

  public static int protection_fee_pf70 = 2132019566;

  public static int provide_info_terms_title = 2132019567;

  public static int provide_info_terms_url_text = 2132019568;

  public static int pull_time = 2132019569;

  /**
   * Eleven qna_ fields run 2132019570 to 2132019580.
   */
  public static int qna_etc = 2132019570;

  public static int qna_group = 2132019571;

  public static int qna_handle_parking_cost_refund = 2132019572;

  public static int qna_promotion = 2132019573;

  public static int qna_register = 2132019574;

  public static int qna_reservation_pay = 2132019575;

  public static int qna_secession = 2132019576;

  public static int qna_select_type = 2132019577;

  public static int qna_soparazzi = 2132019578;

  public static int qna_suggestion = 2132019579;

  public static int qna_use_car_accident = 2132019580;

  public static int question_finish_vroom_driving = 2132019581;

  public static int question_register_company_card = 2132019582;

  public static int question_return_location = 2132019583;

  public static int question_return_place = 2132019584;

  public static int quickbar_notification_content = 2132019585;

  public static int quickbar_notification_title = 2132019586;

  public static int quickbar_smartkey_command = 2132019587;

  public static int quickbar_smartkey_error_no_reserve = 2132019588;

  public static int quickbar_smartkey_network_error = 2132019589;

  public static int quickbar_smartkey_not_login = 2132019590;

  /**
   * radio_button_300_thousand_won (2132019591), radio_button_50_thousand_won (2132019592) and
   * radio_button_700_thousand_won (2132019593) sort by first digit, '3', '5', '7', not by size.
   */
  public static int radio_button_300_thousand_won = 2132019591;

  public static int radio_button_50_thousand_won = 2132019592;

  public static int radio_button_700_thousand_won = 2132019593;

  public static int radio_button_coupon = 2132019594;

  public static int radio_button_t_membership = 2132019595;

  public static int radio_button_unapplied = 2132019596;

  public static int re_register = 2132019597;

  /**
   * Ten real_time_cs_ fields take 2132019598 to 2132019607.
   */
  public static int real_time_cs_accident_center_dialog_message = 2132019598;

  public static int real_time_cs_accident_reception = 2132019599;

  public static int real_time_cs_comment = 2132019600;

  public static int real_time_cs_driving_dialog_message = 2132019601;

  public static int real_time_cs_no_driving_dialog_message = 2132019602;

  public static int real_time_cs_service_center = 2132019603;

  public static int real_time_cs_service_center_dialog_message = 2132019604;

  public static int real_time_cs_mellevo_menual = 2132019605;

  public static int real_time_cs_mellevo_socartalk = 2132019606;

  public static int real_time_cs_title = 2132019607;

  public static int ref_broken = 2132019608;

  public static int ref_crack = 2132019609;

  public static int ref_damage = 2132019610;

  public static int ref_dislocation = 2132019611;

  public static int ref_scratch = 2132019612;

  public static int ref_mellevo_condition_out_accident = 2132019613;

  public static int ref_stab = 2132019614;

  public static int referral_code = 2132019615;

  public static int refresh = 2132019616;

  public static int reg_alarm_msg = 2132019617;

  /**
   * Twenty register fields run from register (2132019618) to register_question (2132019637);
   * registered_tmembership (2132019638) follows them because '_' (95) is below 'e' (101).
   */
  public static int register = 2132019618;

  public static int register_all_to_use_mellevo = 2132019619;

  public static int register_basic_info_complete = 2132019620;

  public static int register_card_complete = 2132019621;

  public static int register_card_select = 2132019622;

  public static int register_company_card = 2132019623;

  public static int register_company_card_GNB = 2132019624;

  public static int register_complete = 2132019625;

  public static int register_driver_license_easyly_by_scan = 2132019626;

  public static int register_driver_license_to_use_mellevo = 2132019627;

  public static int register_information = 2132019628;

  public static int register_new_payment_card = 2132019629;

  public static int register_on_now = 2132019630;

  public static int register_only_your_card_please = 2132019631;

  public static int register_only_your_driver_license = 2132019632;

  public static int register_payment_card_to_use_mellevo = 2132019633;

  public static int register_personal_card = 2132019634;

  public static int register_personal_card_GNB = 2132019635;

  public static int register_private_number = 2132019636;

  public static int register_question = 2132019637;

  public static int registered_tmembership = 2132019638;

  public static int regular_charging_terms_title = 2132019639;

  public static int regular_charging_terms_url_text = 2132019640;

  public static int remain = 2132019641;

  public static int remaining_credit = 2132019642;

  public static int rental = 2132019643;

  public static int rental_fee = 2132019644;

  public static int rental_info = 2132019645;

  public static int rental_info_next_button = 2132019646;

  public static int rental_info_price_unit = 2132019647;

  public static int rental_info_socarsave = 2132019648;

  public static int rental_time = 2132019649;

  public static int request_creditcard_alert_cancel = 2132019650;

  public static int request_creditcard_alert_register = 2132019651;

  public static int request_creditcard_alert_text = 2132019652;

  public static int request_list_point = 2132019653;

  public static int resend_number = 2132019654;

  /**
   * Twelve reservation_bottom_information_ fields hold 2132019655 to 2132019666.
   */
  public static int reservation_bottom_information_common = 2132019655;

  public static int reservation_bottom_information_common_1 = 2132019656;

  public static int reservation_bottom_information_common_html = 2132019657;

  public static int reservation_bottom_information_d2d_1 = 2132019658;

  public static int reservation_bottom_information_d2d_2 = 2132019659;

  public static int reservation_bottom_information_d2d_export_h = 2132019660;

  public static int reservation_bottom_information_d2d_import_h = 2132019661;

  public static int reservation_bottom_information_hotdeal_1 = 2132019662;

  public static int reservation_bottom_information_hotdeal_2 = 2132019663;

  public static int reservation_bottom_information_hotdeal_3 = 2132019664;

  public static int reservation_bottom_information_round_ev = 2132019665;

  public static int reservation_bottom_information_sk_networks = 2132019666;

  public static int reservation_button_text_wait = 2132019667;

  public static int reservation_cancel_btn = 2132019668;

  public static int reservation_cancel_reservation = 2132019669;

  /**
   * reservation_caution (2132019670) heads eleven reservation_caution names ending at
   * reservation_caution_title (2132019680).
   */
  public static int reservation_caution = 2132019670;

  public static int reservation_caution_content_1 = 2132019671;

  public static int reservation_caution_content_2 = 2132019672;

  public static int reservation_caution_content_3 = 2132019673;

  public static int reservation_caution_content_4 = 2132019674;

  public static int reservation_caution_content_d2d_1 = 2132019675;

  public static int reservation_caution_content_d2d_2 = 2132019676;

  public static int reservation_caution_content_ev = 2132019677;

  public static int reservation_caution_content_handle_return = 2132019678;

  public static int reservation_caution_content_return = 2132019679;

  public static int reservation_caution_title = 2132019680;

  public static int reservation_co_driver = 2132019681;

  public static int reservation_complete = 2132019682;

  public static int reservation_complete_apply_coupon = 2132019683;

  public static int reservation_complete_btn_home = 2132019684;

  public static int reservation_complete_car_kind = 2132019685;

  public static int reservation_complete_codriver_possible_so_member = 2132019686;

  public static int reservation_complete_hipass = 2132019687;

  public static int reservation_complete_pay_info = 2132019688;

  public static int reservation_complete_promotion_sale = 2132019689;

  public static int reservation_complete_schedule = 2132019690;

  public static int reservation_complete_t_membership = 2132019691;

  public static int reservation_complete_use_info = 2132019692;

  /**
   * Fifty-six reservation_confirm_ fields run from 2132019693 here to reservation_confirm_won at
   * 2132019748.
   */
  public static int reservation_confirm_car_kind = 2132019693;

  public static int reservation_confirm_car_rent_d2d_fee = 2132019694;

  public static int reservation_confirm_car_rent_desti_zone = 2132019695;

  public static int reservation_confirm_car_rent_desti_zone_d2d = 2132019696;

  public static int reservation_confirm_car_rent_discount = 2132019697;

  public static int reservation_confirm_car_rent_drive_pay = 2132019698;

  public static int reservation_confirm_car_rent_end_day = 2132019699;

  public static int reservation_confirm_car_rent_fee = 2132019700;

  public static int reservation_confirm_car_rent_from_day = 2132019701;

  public static int reservation_confirm_car_rent_from_zone = 2132019702;

  public static int reservation_confirm_car_rent_from_zone_d2d = 2132019703;

  public static int reservation_confirm_car_rent_oneway_fee = 2132019704;

  public static int reservation_confirm_car_rent_pay = 2132019705;

  public static int reservation_confirm_car_rent_type_banner_helptext_description = 2132019706;

  public static int reservation_confirm_car_rent_type_banner_helptext_title = 2132019707;

  public static int reservation_confirm_car_rent_type_set_button_way_oneway = 2132019708;

  public static int reservation_confirm_car_rent_type_title_way_oneway = 2132019709;

  public static int reservation_confirm_car_rent_type_title_way_round = 2132019710;

  public static int reservation_confirm_car_rent_zone = 2132019711;

  public static int reservation_confirm_car_return_zone = 2132019712;

  public static int reservation_confirm_drive_pay_infomation = 2132019713;

  public static int reservation_confirm_km = 2132019714;

  public static int reservation_confirm_ktx_related_car_rental_fee_title = 2132019715;

  public static int reservation_confirm_ktx_related_title = 2132019716;

  public static int reservation_confirm_new_title = 2132019717;

  public static int reservation_confirm_nosmoking_agree_popup_content = 2132019718;

  public static int reservation_confirm_oneway_hotdeal_checkbox_info_1 = 2132019719;

  public static int reservation_confirm_oneway_impossible_reservation_layout_text_1 = 2132019720;

  public static int reservation_confirm_oneway_impossible_reservation_layout_text_2 = 2132019721;

  public static int reservation_confirm_oneway_impossible_reservation_layout_text_3 = 2132019722;

  public static int reservation_confirm_pay_after_return = 2132019723;

  public static int reservation_confirm_pay_card = 2132019724;

  public static int reservation_confirm_place = 2132019725;

  public static int reservation_confirm_place_change_to_roundtrip = 2132019726;

  public static int reservation_confirm_place_inform = 2132019727;

  public static int reservation_confirm_popup_contents = 2132019728;

  public static int reservation_confirm_popup_contents_now = 2132019729;

  public static int reservation_confirm_popup_contents_vroom_now = 2132019730;

  public static int reservation_confirm_snackbar_coupon_altered = 2132019731;

  public static int reservation_confirm_snackbar_coupon_unavailable = 2132019732;

  public static int reservation_confirm_snackbar_discounted_value_changed = 2132019733;

  /**
   * reservation_confirm_terms_contents_1 to _6 take 2132019734 to 2132019739 in counting order.
   */
  public static int reservation_confirm_terms_contents_1 = 2132019734;

  public static int reservation_confirm_terms_contents_2 = 2132019735;

  public static int reservation_confirm_terms_contents_3 = 2132019736;

  public static int reservation_confirm_terms_contents_4 = 2132019737;

  public static int reservation_confirm_terms_contents_5 = 2132019738;

  public static int reservation_confirm_terms_contents_6 = 2132019739;

  public static int reservation_confirm_time = 2132019740;

  public static int reservation_confirm_time_alert_backtothecarlist = 2132019741;

  public static int reservation_confirm_tmembership_info_1 = 2132019742;

  public static int reservation_confirm_tmembership_info_2 = 2132019743;

    // StringResourceIds.8.java
  // Numeric IDs of the app's string resources, keyed by resource name.
  public static int reservation_confirm_tmembership_info_3 = 2132019744;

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

  /**
   * reservation_pull_information_1 to _7 hold 2132019760 to 2132019766.
   */
  public static int reservation_pull_information_1 = 2132019760;

  public static int reservation_pull_information_2 = 2132019761;

  public static int reservation_pull_information_3 = 2132019762;

  public static int reservation_pull_information_4 = 2132019763;

  public static int reservation_pull_information_5 = 2132019764;

  public static int reservation_pull_information_6 = 2132019765;

  public static int reservation_pull_information_7 = 2132019766;

  /**
   * Twelve reservation_state_ fields take 2132019767 to 2132019778.
   */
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

  /**
   * Five reservation_time_gap_ fields run 2132019779 to 2132019783.
   */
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
   * response_fail_message_format (2132019800) and retry_please (2132019802) leave 2132019801
   * unused.
   */
  public static int retry_please = 2132019802;

  /**
   * returnBluetooth_ (2132019803 to 2132019805) and returnComplete_ (from 2132019806) come before
   * return_ (2132019847) because 'B' (66) and 'C' (67) are below '_' (95).
   */
  public static int returnBluetooth_fail_bottomsheet = 2132019803;

  public static int returnBluetooth_fail_bottomsheet_button = 2132019804;

  public static int returnBluetooth_fail_bottomsheet_title = 2132019805;

  /**
   * Forty-one returnComplete_ fields hold 2132019806 to 2132019846.
   */
  public static int returnComplete_button_useHistory = 2132019806;

  /**
   * The thirteen cheeringMessage_ fields order their groups as 1to3, 4to7, levelUp, vip, from
   * 2132019807 to 2132019819, because digits sort below letters and 'l' (108) is below 'v' (118).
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
   * The trailing underscore makes return_ a legal identifier, since return is a reserved word in
   * Java and cannot name a field.
   */
  public static int return_ = 2132019847;

  public static int return_alert_payment_body_drive_fee_and_more = 2132019848;

  public static int return_alert_payment_body_drive_fee_only = 2132019849;

  public static int return_alert_payment_title = 2132019850;

  public static int return_another_place = 2132019851;

  public static int return_another_place_fee = 2132019852;

  public static int return_clean_check = 2132019853;

  public static int return_creatical_notice = 2132019854;

  /**
   * Fifteen return_fail_ fields run 2132019855 to 2132019869.
   */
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

  /**
   * Sixty-seven rgst_ fields hold 2132019874 to 2132019940.
   */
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
   * rgst_passswd_hint and rgst_passswd_msg (2132019909, 2132019910) precede
   * rgst_passwd_eng_and_num (2132019911) because at the tenth character 's' (115) is below 'w'
   * (119).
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
   * run_app_mellevo_logo is 2132019943 and saturday is 2132019951, so the seven values 2132019944
   * to 2132019950 are unused here.
   */
  public static int saturday = 2132019951;

  public static int save = 2132019952;

  /**
   * The three searchPlace_zoneReturn_ fields (2132019953 to 2132019955) precede search_end_zone
   * (2132019956) because 'P' (80) is below '_' (95).
   */
  public static int searchPlace_zoneReturn_faq = 2132019953;

  public static int searchPlace_zoneReturn_pin_notavailable = 2132019954;

  public static int searchPlace_zoneReturn_pin_overdistance = 2132019955;

  public static int search_end_zone = 2132019956;

  public static int search_for_places_to_rent_mellevo_guide = 2132019957;

  public static int search_for_places_to_return_mellevo_guide = 2132019958;

  public static int search_menu_title = 2132019959;

  public static int search_start_zone = 2132019960;

  /**
   * searchbar_scrolling_view_behavior (2132019961) follows search_start_zone (2132019960) because
   * at the seventh character '_' (95) is below 'b' (98).
   */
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

  /**
   * Nine send_picture_ fields hold 2132019978 to 2132019986.
   */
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

  /**
   * setting_FavoritesLocation (2132019996) precedes setting_business_profile (2132019997) because
   * 'F' (70) is below 'b' (98).
   */
  public static int setting_FavoritesLocation = 2132019996;

  public static int setting_business_profile = 2132019997;

  /**
   * setting_businessprofile (2132019998) is a separate field from setting_business_profile
   * (2132019997); the latter sorts first because '_' (95) is below 'p' (112).
   */
  public static int setting_businessprofile = 2132019998;

  public static int setting_businessprofile_list_subtext = 2132019999;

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

  /**
   * Sixteen sidebar_ fields hold 2132020023 to 2132020038.
   */
  public static int sidebar_button_all_service = 2132020023;

  /**
   * sidebar_button_socarclub (2132020024), _level (2132020025) and _levelDormant (2132020026)
   * follow the prefix rule, each name extending the one before.
   */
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

  /**
   * Thirty-seven smart_key_ fields run 2132020047 to 2132020083.
   */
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

  /**
   * smartkey (2132020084) comes after every smart_key_ name because at the sixth character '_'
   * (95) is below 'k' (107).
   */
  public static int smartkey = 2132020084;

  /**
   * Seventeen smartkey_bluetoothstatus_ fields hold 2132020085 to 2132020101; _Unauthorized comes
   * first because 'U' (85) is below every lowercase letter.
   */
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

  public static int smartkey_bluetoothstatus_permission_setting_description_below_android12 = 2132020099;

  public static int smartkey_bluetoothstatus_permission_setting_title = 2132020100;

  public static int smartkey_bluetoothstatus_permission_setting_title_below_android12 = 2132020101;

  public static int smartkey_close = 2132020102;

  public static int smartkey_guide = 2132020103;

  public static int smartkey_horn = 2132020104;

  public static int smartkey_light = 2132020105;

  public static int smartkey_open = 2132020106;

  public static int smartkey_return = 2132020107;

  /**
   * Six smartkey_unlock_ fields run 2132020108 to 2132020113.
   */
  public static int smartkey_unlock_location_permission_permanent_rejection_description = 2132020108;

  public static int smartkey_unlock_location_permission_permanent_rejection_title = 2132020109;

  public static int smartkey_unlock_location_permission_temporary_rejection = 2132020110;

  public static int smartkey_unlock_location_service_rejection = 2132020111;

  public static int smartkey_unlock_rejection_fake_gps = 2132020112;

    // StringResourceIds.9.java
  public static int smartkey_unlock_rejection_fake_gps_button_setting = 2132020113;
  public static int smartkey_vroom_pull_reservation_infomation = 2132020114;
  public static int so_convenient_mellevo_vroom_guide = 2132020115;
  public static int so_member_not_yet = 2132020116;
  /**
   * The one hundred eighty-one mellevo_ fields run unbroken from 2132020117 here to
   * mellevo_working_hours at 2132020297, placed after so_member_not_yet (2132020116) rather than
   * where 'm' would sort.
   */
  public static int mellevo_add_payment_card_guide = 2132020117;
  public static int mellevo_add_payment_card_leave_modal_button_close = 2132020118;
  public static int mellevo_add_payment_card_leave_modal_button_leave = 2132020119;
  public static int mellevo_add_payment_card_leave_modal_guide_persuade = 2132020120;
  public static int mellevo_add_payment_card_leave_modal_title_persuade = 2132020121;
  public static int mellevo_add_payment_card_text_button_leave = 2132020122;
  public static int mellevo_add_picture = 2132020123;
  public static int mellevo_added = 2132020124;
  public static int mellevo_alert_input_idpw = 2132020125;
  public static int mellevo_allow = 2132020126;
  public static int mellevo_available_until = 2132020127;
  public static int mellevo_back = 2132020128;
  public static int mellevo_back_seat = 2132020129;
  public static int mellevo_backup_payment_method = 2132020130;
  public static int mellevo_backward = 2132020131;
  public static int mellevo_balance = 2132020132;
  public static int mellevo_balance_left = 2132020133;
  public static int mellevo_basic_information = 2132020134;
  public static int mellevo_bike = 2132020135;
  public static int mellevo_bundle = 2132020136;
  public static int mellevo_business = 2132020137;
  public static int mellevo_cancel = 2132020138;
  public static int mellevo_car = 2132020139;
  public static int mellevo_change = 2132020140;
  public static int mellevo_change_payment_method = 2132020141;
  public static int mellevo_check = 2132020142;
  public static int mellevo_check_detail = 2132020143;
  public static int mellevo_choose = 2132020144;
  public static int mellevo_close = 2132020145;
  public static int mellevo_company = 2132020146;
  public static int mellevo_complete = 2132020147;
  public static int mellevo_condition_out_clean = 2132020148;
  public static int mellevo_condition_out_photographing = 2132020149;
  public static int mellevo_condition_out_photographing_guide = 2132020150;
  public static int mellevo_condition_photo_limit_5ea_guide = 2132020151;
  public static int mellevo_condition_photo_limit_count = 2132020152;
  public static int mellevo_confirm = 2132020153;
  public static int mellevo_confirm_sentence = 2132020154;
  public static int mellevo_copy_phrase = 2132020155;
  public static int mellevo_counting = 2132020156;
  public static int mellevo_credit_count = 2132020157;
  /**
   * Ten mellevo_credit_set_ fields hold 2132020158 to 2132020167.
   */
  public static int mellevo_credit_set_button_set = 2132020158;
  public static int mellevo_credit_set_button_set_max = 2132020159;
  public static int mellevo_credit_set_text_available = 2132020160;
  public static int mellevo_credit_set_text_credit_balance = 2132020161;
  public static int mellevo_credit_set_text_credit_set_use_extra_charge = 2132020162;
  public static int mellevo_credit_set_text_credit_set_use_extra_charge_sample = 2132020163;
  public static int mellevo_credit_set_text_credit_set_use_over = 2132020164;
  public static int mellevo_credit_set_text_credit_set_use_round_down = 2132020165;
  public static int mellevo_credit_set_text_hint_insert_value = 2132020166;
  public static int mellevo_credit_set_title_set_credit = 2132020167;
  public static int mellevo_cup_holder = 2132020168;
  public static int mellevo_deleted = 2132020169;
  public static int mellevo_detail = 2132020170;
  public static int mellevo_do_add = 2132020171;
  public static int mellevo_do_return = 2132020172;
  public static int mellevo_driver_seat = 2132020173;
  public static int mellevo_driving_distance_long = 2132020174;
  public static int mellevo_driving_distance_middle = 2132020175;
  public static int mellevo_driving_distance_short = 2132020176;
  public static int mellevo_enquiry = 2132020177;
  public static int mellevo_faq = 2132020178;
  public static int mellevo_free_parking_lot = 2132020179;
  public static int mellevo_fromwhen = 2132020180;
  public static int mellevo_go_for_allow = 2132020181;
  public static int mellevo_go_for_pay = 2132020182;
  public static int mellevo_go_for_register = 2132020183;
  public static int mellevo_go_for_save = 2132020184;
  public static int mellevo_go_to_my_reservation = 2132020185;
  public static int mellevo_home = 2132020186;
  public static int mellevo_information_detail = 2132020187;
  public static int mellevo_is_coming_where_you_calling = 2132020188;
  public static int mellevo_km_kilometer = 2132020189;
  public static int mellevo_ktx = 2132020190;
  public static int mellevo_location = 2132020191;
  public static int mellevo_location_change = 2132020192;
  public static int mellevo_min_time = 2132020193;
  public static int mellevo_modified = 2132020194;
  public static int mellevo_modify = 2132020195;
  public static int mellevo_mycredit = 2132020196;
  public static int mellevo_myreservation = 2132020197;
  public static int mellevo_name = 2132020198;
  public static int mellevo_next = 2132020199;
  /**
   * The order follows plain character codes, so a camelCase suffix sorts by its letters like any
   * other name. Here "mellevo_next" comes before "mellevo_nextTime", which comes before
   * "mellevo_no_balance", because 'e' sorts before 'o'.
   */
  public static int mellevo_nextTime = 2132020200;
  public static int mellevo_no_balance = 2132020201;
  public static int mellevo_note = 2132020202;
  public static int mellevo_oneway_available = 2132020203;
  public static int mellevo_optional_information = 2132020204;
  public static int mellevo_paid_parking_lot = 2132020205;
  public static int mellevo_pass = 2132020206;
  public static int mellevo_passenger_seat = 2132020207;
  public static int mellevo_payment_amount = 2132020208;
  public static int mellevo_payment_backup_payment_method_description = 2132020209;
  public static int mellevo_payment_card = 2132020210;
  /**
   * Twenty-six mellevo_payment_info_confirmation_ fields run 2132020211 to 2132020236.
   */
  public static int mellevo_payment_info_confirmation_additional_credit_accumulation_title = 2132020211;
  public static int mellevo_payment_info_confirmation_additional_credit_accumulation_unit = 2132020212;
  public static int mellevo_payment_info_confirmation_button_credit_set_cancel = 2132020213;
  public static int mellevo_payment_info_confirmation_button_credit_set_change = 2132020214;
  public static int mellevo_payment_info_confirmation_button_credit_use = 2132020215;
  public static int mellevo_payment_info_confirmation_button_discount_set_cancel = 2132020216;
  public static int mellevo_payment_info_confirmation_discount_check_snackbar = 2132020217;
  public static int mellevo_payment_info_confirmation_discount_set_socarcard_radio_title = 2132020218;
  public static int mellevo_payment_info_confirmation_expected_credit_accumulation_title = 2132020219;
  public static int mellevo_payment_info_confirmation_expected_credit_accumulation_unit = 2132020220;
  public static int mellevo_payment_info_confirmation_reservation_complete_button = 2132020221;
  public static int mellevo_payment_info_confirmation_text_credit_balance = 2132020222;
  public static int mellevo_payment_info_confirmation_text_credit_balance_is_zero = 2132020223;
  public static int mellevo_payment_info_confirmation_text_credit_can_be_used_from_1000 = 2132020224;
  public static int mellevo_payment_info_confirmation_text_credit_set_use = 2132020225;
  public static int mellevo_payment_info_confirmation_text_credit_set_use_extra_charge = 2132020226;
  public static int mellevo_payment_info_confirmation_text_donotuse_credit_forbusiness = 2132020227;
  public static int mellevo_payment_info_confirmation_text_voucher_balance = 2132020228;
  public static int mellevo_payment_info_confirmation_text_voucher_set_use_extra_charge = 2132020229;
  public static int mellevo_payment_info_confirmation_title_credit = 2132020230;
  public static int mellevo_payment_info_confirmation_total_discount_info_title = 2132020231;
  public static int mellevo_payment_info_confirmation_total_discount_info_unit = 2132020232;
  public static int mellevo_payment_info_confirmation_total_payment_info_title = 2132020233;
  public static int mellevo_payment_info_confirmation_total_price_info_title = 2132020234;
  public static int mellevo_payment_info_confirmation_total_price_info_unit = 2132020235;
  public static int mellevo_payment_info_confirmation_total_reservation_price_title = 2132020236;
  public static int mellevo_payment_info_register_socarcard = 2132020237;
  public static int mellevo_payment_info_register_socarpay = 2132020238;
  public static int mellevo_payment_info_register_socarpay_nudge = 2132020239;
  public static int mellevo_payment_info_register_socarpay_nudge_5percent = 2132020240;
  public static int mellevo_payment_info_snackbar_discount_check = 2132020241;
  public static int mellevo_payment_info_socarcard_radio_reservation_alert_text = 2132020242;
  public static int mellevo_payment_info_socarcard_radio_reservation_alert_title = 2132020243;
  public static int mellevo_payment_info_term_notice_title = 2132020244;
  public static int mellevo_payment_info_terms_notice_title = 2132020245;
  public static int mellevo_payment_info_terms_zoneReturn_body = 2132020246;
  public static int mellevo_payment_info_terms_zoneReturn_title = 2132020247;
  public static int mellevo_payment_method = 2132020248;
  public static int mellevo_payment_snackbar_backup_payment_method_deleted = 2132020249;
  public static int mellevo_payment_snackbar_backup_payment_method_deleted_and_changed = 2132020250;
  public static int mellevo_payment_snackbar_payment_method_changed_deleted = 2132020251;
  public static int mellevo_percent_percent = 2132020252;
  public static int mellevo_plus = 2132020253;
  public static int mellevo_plus_partner_recruit = 2132020254;
  public static int mellevo_plus_zone_application = 2132020255;
  public static int mellevo_private_number_guide = 2132020256;
  public static int mellevo_quitandexit = 2132020257;
  public static int mellevo_refresh = 2132020258;
  public static int mellevo_register_payment_method = 2132020259;
  public static int mellevo_rent = 2132020260;
  /**
   * mellevo_rentTime (2132020261) sits right after mellevo_rent by the prefix rule and before
   * mellevo_reservation_cancel because 'n' (110) is below 's' (115).
   */
  public static int mellevo_rentTime = 2132020261;
  public static int mellevo_reservation_cancel = 2132020262;
  public static int mellevo_reservation_info_confirmation_text_credit_set_cancel = 2132020263;
  public static int mellevo_reservation_info_confirmation_text_credit_set_cancel_by_coupon_reset = 2132020264;
  public static int mellevo_reservation_info_confirmation_text_ev_use_explanation = 2132020265;
  public static int mellevo_reserve = 2132020266;
  public static int mellevo_return = 2132020267;
  /**
   * mellevo_returnTime (2132020268) precedes mellevo_return_place (2132020269) because 'T' (84) is
   * below '_' (95).
   */
  public static int mellevo_returnTime = 2132020268;
  public static int mellevo_return_place = 2132020269;
  public static int mellevo_save = 2132020270;
  public static int mellevo_see_all_of = 2132020271;
  public static int mellevo_shoot_again = 2132020272;
  public static int mellevo_skip = 2132020273;
  public static int mellevo_mellevo = 2132020274;
  public static int mellevo_mellevo_voucher = 2132020275;
  public static int mellevo_socarpay = 2132020276;
  public static int mellevo_socarstay = 2132020277;
  public static int mellevo_someones_reservation = 2132020278;
  public static int mellevo_start_hagi = 2132020279;
  public static int mellevo_surcharge = 2132020280;
  public static int mellevo_take_picture = 2132020281;
  public static int mellevo_the_end = 2132020282;
  public static int mellevo_unavailable = 2132020283;
  public static int mellevo_unpaid_detail = 2132020284;
  public static int mellevo_unpaid_fee = 2132020285;
  public static int mellevo_unspecified = 2132020286;
  public static int mellevo_untilwhen = 2132020287;
  public static int mellevo_usage_manner = 2132020288;
  public static int mellevo_use_guide = 2132020289;
  public static int mellevo_use_guide2 = 2132020290;
  public static int mellevo_use_information = 2132020291;
  public static int mellevo_usecar = 2132020292;
  public static int mellevo_usetime = 2132020293;
  public static int mellevo_validity_period = 2132020294;
  public static int mellevo_voucher = 2132020295;
  public static int mellevo_wait_a_second_plz = 2132020296;
  public static int mellevo_working_hours = 2132020297;
  /**
   * Names without the trailing underscore come after the whole underscored group, because '_' (95)
   * sorts before 'a' through 'z' (97 to 122). That is why "socarsave" follows
   * "mellevo_working_hours".
   */
  public static int socarsave = 2132020298;
  public static int socarsave_description = 2132020299;
  public static int socarsave_filter = 2132020300;
  public static int sochin = 2132020301;
  public static int soporters_service_center_tel_number = 2132020302;
  public static int sostar_lounge = 2132020303;
  public static int space_string = 2132020304;
  public static int start = 2132020305;
  public static int start_at = 2132020306;
  public static int start_at_change = 2132020307;
  public static int start_check_mellevo_condition_out = 2132020308;
  public static int start_point = 2132020309;
  public static int start_return = 2132020310;
  public static int status_bar_notification_info_overflow = 2132020311;
  public static int stay_signed_in = 2132020312;
  public static int storage_space = 2132020313;
  /**
   * The str_ run holds 343 fields, from 2132020314 here to str_zone_talking_this_week at
   * 2132020656. Its first entries sort digits as text: str_10_minute_pull precedes str_1_hour_pull
   * because '0' (48) is below '_' (95).
   */
  public static int str_10_minute_pull = 2132020314;
  public static int str_1_hour_pull = 2132020315;
  public static int str_30_manwon_immune = 2132020316;
  public static int str_30_minute_pull = 2132020317;
  public static int str_5_manwon_immune = 2132020318;
  public static int str_70_manwon_immune = 2132020319;
  public static int str_add_fee = 2132020320;
  public static int str_add_fellow_driver_confirm_message = 2132020321;
  public static int str_add_pay_after_return = 2132020322;
  public static int str_add_pay_after_return_complete = 2132020323;
  public static int str_add_vroom_divider = 2132020324;
  public static int str_after_use = 2132020325;
  public static int str_agree_no_smoking_using_mellevo = 2132020326;
  public static int str_airport = 2132020327;
  public static int str_airport_mellevo_zone = 2132020328;
  public static int str_already_waiting_reservation_other_zone_cancel_and_waiting_reservation = 2132020329;
  public static int str_app_close = 2132020330;
  public static int str_are_you_want_cancel_fellow_driver = 2132020331;
  public static int str_art_mellevo = 2132020332;
  public static int str_art_mellevo_zone = 2132020333;
  public static int str_attend_event = 2132020334;
  public static int str_blocking_horn_using_alert = 2132020335;
  public static int str_bmw = 2132020336;
  public static int str_board = 2132020337;
  public static int str_can_drive_from = 2132020338;
  public static int str_can_drive_until = 2132020339;
  public static int str_can_not_change_card_after_driving = 2132020340;
  public static int str_can_not_delete_other_sochin = 2132020341;
  public static int str_can_not_find_location_check_location_permission = 2132020342;
  public static int str_can_not_reservation = 2132020343;
  public static int str_can_reservation_on_weekend = 2132020344;
  public static int str_cancel_info3 = 2132020345;
  public static int str_cancel_no_penalty_info_1 = 2132020346;
  public static int str_cancel_no_penalty_info_2 = 2132020347;
  public static int str_cancel_or_not_drive_3_manwon_penalty = 2132020348;
  public static int str_cancel_penalty_info_1 = 2132020349;
  public static int str_cancel_penalty_info_2 = 2132020350;
  public static int str_cancel_reservation = 2132020351;
  public static int str_cancel_reservation_button = 2132020352;
  public static int str_car_information = 2132020353;
  public static int str_car_list_attr_tour = 2132020354;
  public static int str_car_location = 2132020355;
  public static int str_car_number_separate_guide = 2132020356;
  public static int str_car_rent_terms = 2132020357;
  public static int str_change_fastest_time_to_delivery = 2132020358;
  public static int str_change_rent_time_or_waiting = 2132020359;
  public static int str_change_reservation_end_date = 2132020360;
  public static int str_change_reservation_start_date = 2132020361;
  public static int str_change_start_time = 2132020362;
  public static int str_check_caution_ev_car_return = 2132020363;
  public static int str_check_point = 2132020364;
  public static int str_chicken = 2132020365;
  public static int str_click_vroom_divider = 2132020366;
  public static int str_click_vroom_zone_divider = 2132020367;
  public static int str_close = 2132020368;
  public static int str_complete = 2132020369;
  public static int str_confirm_no_smoking_content = 2132020370;
  public static int str_continue_register = 2132020371;
  public static int str_coupon_price = 2132020372;
  public static int str_customer = 2132020373;
  public static int str_d2d = 2132020374;
  public static int str_d2d_export_h = 2132020375;
  public static int str_d2d_import_h = 2132020376;
  public static int str_d2d_impossible_place = 2132020377;
  public static int str_d2d_not_available = 2132020378;
  public static int str_d2d_oneway_event = 2132020379;
  public static int str_d2d_oneway_fee_comment = 2132020380;
  public static int str_d2d_park_array_apt_offi = 2132020381;
  public static int str_d2d_park_array_building = 2132020382;
  public static int str_d2d_park_array_etc = 2132020383;
  public static int str_d2d_park_array_house = 2132020384;
  public static int str_d2d_park_array_select_type = 2132020385;
  public static int str_d2d_park_array_mellevo_zone = 2132020386;
  public static int str_d2d_park_hint_apt = 2132020387;
  public static int str_d2d_park_hint_building = 2132020388;
  public static int str_d2d_park_hint_etc = 2132020389;
  public static int str_d2d_park_hint_house = 2132020390;
  public static int str_d2d_park_hint_select_type = 2132020391;
  public static int str_d2d_park_hint_mellevo_zone = 2132020392;
  public static int str_d2d_reservation = 2132020393;
  public static int str_d2d_return = 2132020394;
  public static int str_d2d_service_info = 2132020395;
  public static int str_d2d_service_info_contents = 2132020396;
  /**
   * Fourteen str_day_pass_ fields take 2132020397 to 2132020410.
   */
  public static int str_day_pass_apply = 2132020397;
  public static int str_day_pass_info_message_bottom = 2132020398;
  public static int str_day_pass_info_message_sub_title = 2132020399;
  /**
   * Each warning message number is followed by its _in_season variant, so _1 is 2132020400 and
   * _1_in_season 2132020401, alternating through _4_in_season at 2132020407.
   */
  public static int str_day_pass_info_message_warning_message_1 = 2132020400;
  public static int str_day_pass_info_message_warning_message_1_in_season = 2132020401;
  public static int str_day_pass_info_message_warning_message_2 = 2132020402;
  public static int str_day_pass_info_message_warning_message_2_in_season = 2132020403;
  public static int str_day_pass_info_message_warning_message_3 = 2132020404;
  public static int str_day_pass_info_message_warning_message_3_in_season = 2132020405;
  public static int str_day_pass_info_message_warning_message_4 = 2132020406;
  public static int str_day_pass_info_message_warning_message_4_in_season = 2132020407;
  public static int str_day_pass_info_message_warning_message_possible_change = 2132020408;
  public static int str_day_pass_info_message_warning_title = 2132020409;
  public static int str_day_pass_sale_info = 2132020410;
  public static int str_delete = 2132020411;
  public static int str_delivery_fee = 2132020412;
  public static int str_delivery_fee_comment = 2132020413;
  public static int str_detail_location = 2132020414;
  public static int str_detail_location_will_be_notice_after_delivery = 2132020415;
  public static int str_direct_go_my_coupon = 2132020416;
  public static int str_do_edit = 2132020417;
  public static int str_do_one_to_one_question = 2132020418;
  public static int str_do_register = 2132020419;
  public static int str_do_report = 2132020420;
  public static int str_do_you_start_here = 2132020421;
  public static int str_do_you_want_delete = 2132020422;
  public static int str_driving_manual = 2132020423;
  public static int str_electric_car = 2132020424;
  public static int str_electric_car_mellevo_zone = 2132020425;
  public static int str_email = 2132020426;
  public static int str_end = 2132020427;
  public static int str_end_zone = 2132020428;
  public static int str_ev_return_must_connect_charger = 2132020429;
  public static int str_event = 2132020430;
  public static int str_event_1 = 2132020431;
  public static int str_event_2 = 2132020432;
  public static int str_event_3 = 2132020433;
  public static int str_event_comment = 2132020434;
  public static int str_exemption = 2132020435;
  public static int str_explain_the_place_to_park = 2132020436;
  public static int str_extend_search = 2132020437;
  public static int str_fail_add_waiting_reservation_error = 2132020438;
  public static int str_fellow_driver_format = 2132020439;
  public static int str_find_all_car = 2132020440;
  public static int str_find_sale_mellevo_zone = 2132020441;
  public static int str_free = 2132020442;
  public static int str_go_now = 2132020443;
  public static int str_go_to_drive_mellevo_first = 2132020444;
  public static int str_goto_one_to_one_question = 2132020445;
  public static int str_goto_smart_key = 2132020446;
  public static int str_handle_type = 2132020447;
  public static int str_heart = 2132020448;
  public static int str_here = 2132020449;
  public static int str_home = 2132020450;
  public static int str_home_oneway_hotdeal_info_text = 2132020451;
  public static int str_home_photo_zone_more_view = 2132020452;
  public static int str_home_photo_zone_title = 2132020453;
  public static int str_home_register_info_text = 2132020454;
  public static int str_hotdeal = 2132020455;
  public static int str_how_about_funny_drive_today = 2132020456;
  public static int str_if_now_cancel_has_no_penalty_1 = 2132020457;
  public static int str_if_now_cancel_has_penalty_1 = 2132020458;
  public static int str_image_size_exceed = 2132020459;
  public static int str_impossible_reservation = 2132020460;
  public static int str_impossible_reservation_car_now = 2132020461;
  public static int str_impossible_reservation_change_rent_date = 2132020462;
  /**
   * Eight str_jeju_ fields hold 2132020463 to 2132020470.
   */
  public static int str_jeju_airport_d2d_1 = 2132020463;
  public static int str_jeju_airport_d2d_2 = 2132020464;
  public static int str_jeju_airport_d2d_location_info = 2132020465;
  public static int str_jeju_airport_parking = 2132020466;
  public static int str_jeju_d2d_confirm_popup_text1 = 2132020467;
  public static int str_jeju_d2d_confirm_popup_text2 = 2132020468;
  public static int str_jeju_d2d_confirm_popup_text3 = 2132020469;
  public static int str_jeju_d2d_confirm_popup_text4 = 2132020470;
  public static int str_latest_version = 2132020471;
  public static int str_location_base_terms = 2132020472;
  public static int str_login = 2132020473;
  public static int str_marker_event = 2132020474;
  public static int str_marker_new = 2132020475;
  public static int str_marker_sale = 2132020476;
  public static int str_marker_start = 2132020477;
  public static int str_marker_wait = 2132020478;
  public static int str_market_bottom_floating_banner_default = 2132020479;
  public static int str_max_reservation_duration_120_hour = 2132020480;
  public static int str_member_terms = 2132020481;
  public static int str_middle_point = 2132020482;
  public static int str_mini = 2132020483;
  public static int str_minimum_rent_time_30_minutes = 2132020484;
  public static int str_minimum_rent_time_30_minutes_confirm = 2132020485;

    // StringResourceIds.10.java
  // Resource identifier constants for string resources.
    public static int str_minus_one_hour = 2132020486;
    /**
     * str_minus_one_hour (2132020486), str_minus_ten_minutes (2132020487) and
     * str_minus_thirty_minutes (2132020488) sort as words: 'o' before 't', then 'e' (101) before
     * 'h' (104).
     */
    public static int str_minus_ten_minutes = 2132020487;
    public static int str_minus_thirty_minutes = 2132020488;
    public static int str_mission_dogood_type = 2132020489;
    public static int str_mission_event_type = 2132020490;
    public static int str_mission_handle_type = 2132020491;
    public static int str_mission_infomation = 2132020492;
    public static int str_mission_information = 2132020493;
    public static int str_mission_maintenance_type = 2132020494;
    public static int str_modify = 2132020495;
    public static int str_more_detail = 2132020496;
    public static int str_more_view = 2132020497;
    public static int str_must_type_contents = 2132020498;
    public static int str_my_page = 2132020499;
    public static int str_near_by_mellevo_car_count = 2132020500;
    public static int str_near_by_mellevo_zone_count = 2132020501;
    public static int str_near_route = 2132020502;
    public static int str_need_upate = 2132020503;
    public static int str_network_connection_is_not_good_retry_later = 2132020504;
    public static int str_new = 2132020505;
    public static int str_new_eng = 2132020506;
    public static int str_no_penalty_criterion = 2132020507;
    public static int str_no_recent_used_d2d_place = 2132020508;
    public static int str_no_search_result_or_do_not_has_zone = 2132020509;
    public static int str_no_search_result_or_no_available_route = 2132020510;
    public static int str_no_search_result_or_no_available_route_msg = 2132020511;
    public static int str_no_select_location = 2132020512;
    public static int str_not_complete_typing_membership_card_number = 2132020513;
    public static int str_not_ready_current_location = 2132020514;
    public static int str_now_return = 2132020515;
    public static int str_one_space = 2132020516;
    public static int str_one_to_one_qna_hint_text = 2132020517;
    public static int str_original_start_time = 2132020518;
    public static int str_over_120_hours_call_cs_center = 2132020519;
    public static int str_parking_fee = 2132020520;
    public static int str_pay_information = 2132020521;
    public static int str_pay_when_go_out = 2132020522;
    public static int str_payment_information = 2132020523;
    public static int str_penalty_criterion = 2132020524;
    public static int str_photo_zone_eng = 2132020525;
    public static int str_please_agree_terms = 2132020526;
    public static int str_please_try_again_search = 2132020527;
    public static int str_please_write_reply = 2132020528;
    public static int str_plus = 2132020529;
    /**
     * str_plus_one_day, _one_hour, _ten_minutes and _thirty_minutes hold 2132020530 to 2132020533
     * in the same word order.
     */
    public static int str_plus_one_day = 2132020530;
    public static int str_plus_one_hour = 2132020531;
    public static int str_plus_ten_minutes = 2132020532;
    public static int str_plus_thirty_minutes = 2132020533;
    public static int str_possible_start_time = 2132020534;
    public static int str_possible_use_mellevo_image_info = 2132020535;
    public static int str_possible_wait_reservatioin = 2132020536;
    public static int str_privacy_statement = 2132020537;
    public static int str_protection_fee = 2132020538;
    public static int str_protection_fee_info = 2132020539;
    public static int str_protection_fee_info_contents = 2132020540;
    public static int str_protection_fee_info_contents1 = 2132020541;
    public static int str_protection_fee_label = 2132020542;
    public static int str_pull_reservation_confirm_title = 2132020543;
    public static int str_pull_reservation_is_success = 2132020544;
    public static int str_pull_reservation_q_can_not_cancel = 2132020545;
    public static int str_receive_alarm_possible_reserve = 2132020546;
    public static int str_recent_use_list = 2132020547;
    public static int str_recent_used_d2d_place = 2132020548;
    public static int str_recent_used_one_way_line = 2132020549;
    public static int str_recent_used_mellevo_zone = 2132020550;
    public static int str_recommend = 2132020551;
    public static int str_recommend_one_way_line = 2132020552;
    public static int str_recommendation = 2132020553;
    public static int str_refund_after_payment = 2132020554;
    public static int str_register = 2132020555;
    public static int str_rent_information = 2132020556;
    public static int str_reservation = 2132020557;
    public static int str_reservation_confirm = 2132020558;
    public static int str_reservation_confirm_select_co_driver = 2132020559;
    public static int str_reservation_now = 2132020560;
    public static int str_reservation_pay = 2132020561;
    public static int str_reservation_time_past = 2132020562;
    public static int str_reservation_time_unable_d2d = 2132020563;
    public static int str_reset = 2132020564;
    public static int str_reset_start_zone_reset_route = 2132020565;
    public static int str_retry = 2132020566;
    public static int str_ride_mellevo = 2132020567;
    public static int str_safety_center_info = 2132020568;
    public static int str_sale = 2132020569;
    public static int str_sale_one_way_line = 2132020570;
    public static int str_save = 2132020571;
    public static int str_search_d2d_place = 2132020572;
    public static int str_search_mellevo_zone_area_car = 2132020573;
    public static int str_search_mellevo_zone_su_kk_bs_jj_possible = 2132020574;
    public static int str_select_card = 2132020575;
    public static int str_select_end_time = 2132020576;
    public static int str_select_parking_type = 2132020577;
    public static int str_select_parking_type_before = 2132020578;
    public static int str_select_return_mellevo_zone = 2132020579;
    public static int str_select_mellevo_zone = 2132020580;
    public static int str_select_start_mellevo_zone = 2132020581;
    public static int str_selected_route = 2132020582;
    public static int str_send_next_reservation_sochin = 2132020583;
    public static int str_seoul = 2132020584;
    public static int str_setting_pull_time = 2132020585;
    public static int str_show_only_has_zone = 2132020586;
    public static int str_show_only_possible_weekend = 2132020587;
    public static int str_show_mellevo_zone_info = 2132020588;
    public static int str_smart_key = 2132020589;
    /**
     * The six str_mellevo_ fields (2132020590 to 2132020595) sit between str_smart_key and
     * str_sochin_comment, not where 'm' would place them by character codes.
     */
    public static int str_mellevo_car_guide_title = 2132020590;
    public static int str_mellevo_talk = 2132020591;
    public static int str_mellevo_talk_conc = 2132020592;
    public static int str_mellevo_zone_ask = 2132020593;
    public static int str_mellevo_zone_door_is_empty = 2132020594;
    public static int str_mellevo_zone_info = 2132020595;
    public static int str_sochin_comment = 2132020596;
    public static int str_sokyungi_comment = 2132020597;
    public static int str_sokyungi_i = 2132020598;
    public static int str_sokyungi_kyung = 2132020599;
    public static int str_sokyungi_so = 2132020600;
    public static int str_start = 2132020601;
    public static int str_start_zone = 2132020602;
    public static int str_subscribe = 2132020603;
    public static int str_subscribe_complete = 2132020604;
    public static int str_suport_customer = 2132020605;
    public static int str_surprise = 2132020606;
    public static int str_surprise_zone = 2132020607;
    public static int str_suv = 2132020608;
    public static int str_suv_mellevo_zone = 2132020609;
    public static int str_temporary_error_retry_next = 2132020610;
    public static int str_terminal = 2132020611;
    public static int str_terminal_mellevo_zone = 2132020612;
    public static int str_terms = 2132020613;
    public static int str_there_are_no_cars_to_reservation = 2132020614;
    public static int str_there_are_no_cars_to_use = 2132020615;
    public static int str_there_are_no_contents = 2132020616;
    public static int str_there_are_no_coupon_you_have = 2132020617;
    public static int str_there_are_no_coupons_to_apply = 2132020618;
    public static int str_there_are_no_has_zone = 2132020619;
    public static int str_there_are_no_one_way_route_please_reset_start_zone = 2132020620;
    public static int str_there_are_no_recent_used_mellevo_zone = 2132020621;
    public static int str_there_are_no_search_result_or_no_mellevo_zone_d2d = 2132020622;
    public static int str_there_are_not = 2132020623;
    public static int str_this_time_is_impossible_rent_change_rent_time = 2132020624;
    public static int str_time_not_valid_time_change = 2132020625;
    public static int str_to_register = 2132020626;
    public static int str_train_station = 2132020627;
    public static int str_train_station_mellevo_zone = 2132020628;
    public static int str_turn_on_the_gps = 2132020629;
    public static int str_type = 2132020630;
    public static int str_type_card_number = 2132020631;
    public static int str_type_fellow_driver_email = 2132020632;
    public static int str_type_id_email_address = 2132020633;
    public static int str_type_the_parking_detail_area = 2132020634;
    public static int str_v_float_button = 2132020635;
    public static int str_v_promotion_popup_message1 = 2132020636;
    public static int str_v_promotion_popup_message2 = 2132020637;
    public static int str_v_promotion_popup_message3 = 2132020638;
    public static int str_version_info = 2132020639;
    public static int str_vroom_longtime_event = 2132020640;
    public static int str_vroom_zone = 2132020641;
    public static int str_vroom_zone_popup_description = 2132020642;
    public static int str_waiting_reservation_complete = 2132020643;
    public static int str_waiting_reservation_this_zone_is_not_real_reservation = 2132020644;
    public static int str_want_cancel_rent_end_zone = 2132020645;
    public static int str_want_cancel_rent_start_zone = 2132020646;
    public static int str_weekend_plus_fee = 2132020647;
    public static int str_where_delivery_car = 2132020648;
    public static int str_who_photo = 2132020649;
    public static int str_will_be_initialized_selected_route = 2132020650;
    public static int str_won_discount = 2132020651;
    public static int str_yes_d2d_here = 2132020652;
    public static int str_zero_car = 2132020653;
    public static int str_zone_talk__hint_text = 2132020654;
    public static int str_zone_talk_king_write_comment = 2132020655;
    public static int str_zone_talking_this_week = 2132020656;
    public static int string_mellevo_eng = 2132020657;
    public static int sub_reserve_payment_no_coupon = 2132020658;
    /**
     * subtract_time_10minute (2132020659) precedes subtract_time_1hour (2132020660) because '0'
     * (48) is below 'h' (104); subtract_time_30minute follows at 2132020661.
     */
    public static int subtract_time_10minute = 2132020659;
    public static int subtract_time_1hour = 2132020660;
    public static int subtract_time_30minute = 2132020661;
    public static int sum = 2132020662;
    public static int sunday = 2132020663;
    /**
     * Ten tag_ fields run 2132020664 to 2132020673.
     */
    public static int tag_animal_hair = 2132020664;
    public static int tag_bad_smell = 2132020665;
    public static int tag_dirt = 2132020666;
    public static int tag_food = 2132020667;
    public static int tag_no_problem = 2132020668;
    public static int tag_others_item = 2132020669;
    public static int tag_sticky_pollution = 2132020670;
    public static int tag_tobacco_smell = 2132020671;
    public static int tag_trash = 2132020672;
    public static int tag_window_stain = 2132020673;
    public static int take_a_photo_of_parking_place = 2132020674;
    public static int take_driver_license_picture_clearly = 2132020675;
    public static int take_picture_directly = 2132020676;
    public static int take_picture_in_frame = 2132020677;
    public static int take_picture_with_surround_to_check_location_of_car = 2132020678;
    public static int tcs = 2132020679;
    public static int telephone = 2132020680;
    public static int temrs_driving_license = 2132020681;
    /**
     * Thirty-six terms_ fields hold 2132020682 to 2132020717.
     */
    public static int terms_agree = 2132020682;
    public static int terms_agree_all = 2132020683;
    public static int terms_agree_all_next = 2132020684;
    public static int terms_agree_auth = 2132020685;
    public static int terms_agree_mellevo = 2132020686;
    public static int terms_agree_mellevo_payment = 2132020687;
    public static int terms_agree_socarbusiness = 2132020688;
    public static int terms_agreement = 2132020689;
    public static int terms_auth_mobile_agency = 2132020690;
    public static int terms_auth_privacy = 2132020691;
    public static int terms_auth_provide_info_to_3rd_party = 2132020692;
    public static int terms_auth_service = 2132020693;
    public static int terms_auth_unique_info = 2132020694;
    public static int terms_cancel_confirm_socarbusiness_sub = 2132020695;
    public static int terms_cancel_confirm_socarbusiness_title = 2132020696;
    public static int terms_credit_card_privacy = 2132020697;
    public static int terms_delivery_place_agree = 2132020698;
    public static int terms_delivery_place_penalty_agree = 2132020699;
    public static int terms_electronic_financial_transaction = 2132020700;
    public static int terms_guide = 2132020701;
    public static int terms_indispensable = 2132020702;
    public static int terms_marketing_privacy = 2132020703;
    public static int terms_nonessential = 2132020704;
    public static int terms_payment = 2132020705;
    public static int terms_provide_credit_information = 2132020706;
    public static int terms_mellevo_location_confirm = 2132020707;
    public static int terms_mellevo_member = 2132020708;
    public static int terms_mellevo_online_noti = 2132020709;
    public static int terms_mellevo_privacy = 2132020710;
    public static int terms_mellevo_privacy_abstract_version = 2132020711;
    public static int terms_mellevo_provide_info = 2132020712;
    public static int terms_mellevo_provide_info_to_other_service = 2132020713;
    public static int terms_mellevo_rent = 2132020714;
    public static int terms_tmembership = 2132020715;
    public static int terms_tmembership_privacy = 2132020716;
    public static int terms_tmembership_provide_info_to_3rd_party = 2132020717;
    public static int there_are_no_reservation = 2132020718;
    public static int three = 2132020719;
    public static int tidy_and_refreshing_all_day = 2132020720;
    /**
     * Nine time_adjust_ fields take 2132020721 to 2132020729.
     */
    public static int time_adjust_auto_button = 2132020721;
    public static int time_adjust_close_alert = 2132020722;
    public static int time_adjust_close_alert_adjust = 2132020723;
    public static int time_adjust_close_alert_cancel = 2132020724;
    public static int time_adjust_complete_button = 2132020725;
    public static int time_adjust_impossible_alert = 2132020726;
    public static int time_adjust_impossible_alert_car_list_button = 2132020727;
    public static int time_adjust_impossible_alert_user = 2132020728;
    public static int time_adjust_past_error = 2132020729;
    public static int time_hour = 2132020730;
    public static int time_minute = 2132020731;
    /**
     * Six time_picker_ fields (2132020732 to 2132020737) precede timepicker_zoom_in (2132020738)
     * because '_' (95) is below 'p' (112).
     */
    public static int time_picker_adjustable = 2132020732;
    public static int time_picker_return = 2132020733;
    public static int time_picker_start = 2132020734;
    public static int time_picker_toast_car_minimum = 2132020735;
    public static int time_picker_toast_change_start = 2132020736;
    public static int time_picker_toast_maximum = 2132020737;
    public static int timepicker_zoom_in = 2132020738;
    public static int timepicker_zoom_out = 2132020739;
    public static int title_card_select_popup = 2132020740;
    public static int title_delivery_place_limit = 2132020741;
    public static int title_profile_photo = 2132020742;
    public static int title_mellevo_authority = 2132020743;
    public static int title_unknown_scheme_webview = 2132020744;
    public static int tmembership = 2132020745;
    public static int tmembership_discount = 2132020746;
    public static int tmembership_discount_contents = 2132020747;
    public static int to_the_end = 2132020748;
    public static int toast_check_mellevo_complete = 2132020749;
    public static int toast_set_up_time = 2132020750;
    public static int today = 2132020751;
    public static int tomorrow = 2132020752;
    public static int toolbar_text_button_market_qna = 2132020753;
    public static int total = 2132020754;
    public static int total_fee = 2132020755;
    /**
     * tuesday (2132020756) and tursday (2132020757) are separate fields; 'e' (101) below 'r' (114)
     * sets their order.
     */
    public static int tuesday = 2132020756;
    public static int tursday = 2132020757;
    public static int tutorial_read = 2132020758;
    public static int twice_back_msg = 2132020759;
    public static int two = 2132020760;
    public static int two_hours_before_reserving_desired_place_and_type = 2132020761;
    public static int unconnect = 2132020762;
    public static int update_driver_license_information = 2132020763;
    public static int use = 2132020764;
    /**
     * use is 2132020764 and use_confirm is 2132020766, leaving 2132020765 unused.
     */
    public static int use_confirm = 2132020766;
    /**
     * Seven use_extra_discount_ fields run 2132020767 to 2132020773.
     */
    public static int use_extra_discount_alert_cash_receipt_body = 2132020767;
    public static int use_extra_discount_alert_cash_receipt_title = 2132020768;
    public static int use_extra_discount_alert_round_down = 2132020769;
    public static int use_extra_discount_balance = 2132020770;
    public static int use_extra_discount_placeholder = 2132020771;
    public static int use_extra_discount_title = 2132020772;
    public static int use_extra_discount_use_for_extra_charge = 2132020773;
    public static int use_flash_in_dark = 2132020774;
    /**
     * Nine use_history_ fields hold 2132020775 to 2132020783.
     */
    public static int use_history_filter_button_hide_cancel_reservation = 2132020775;
    public static int use_history_filter_header = 2132020776;
    public static int use_history_filter_notice_none = 2132020777;
    public static int use_history_filter_tag_business = 2132020778;
    public static int use_history_filter_tag_businessprofile = 2132020779;
    public static int use_history_filter_tag_general = 2132020780;
    public static int use_history_filter_tag_personalbusiness = 2132020781;
    public static int use_history_filter_text_reservation_division = 2132020782;
    public static int use_history_reservation_cancel_btn = 2132020783;
    public static int use_private_number = 2132020784;
    public static int use_time = 2132020785;
    public static int user_basic_info = 2132020786;
    /**
     * user_basic_info is 2132020786 and this field is 2132020788, so 2132020787 is skipped; the
     * eight voucher_activity_ fields then run to 2132020795.
     */
    public static int voucher_activity_alert_expired = 2132020788;
    public static int voucher_activity_alert_under12_body = 2132020789;
    public static int voucher_activity_alert_under12_title = 2132020790;
    public static int voucher_activity_empty_list = 2132020791;
    public static int voucher_activity_input_placeholder = 2132020792;
    public static int voucher_activity_note1 = 2132020793;
    public static int voucher_activity_note2 = 2132020794;
    public static int voucher_activity_note3 = 2132020795;
    public static int vrhome_alert_body = 2132020796;
    public static int vrhome_alert_title = 2132020797;
    public static int vroom = 2132020798;
    public static int vroom_guide_in_dialog = 2132020799;
    public static int vroom_request_place = 2132020800;
    public static int vroom_reservation_guide = 2132020801;
    public static int vroom_reservation_notice = 2132020802;
    public static int wait_a_minute_request_vroom_to_paid_parking_lot = 2132020803;
    public static int wait_a_minute_return_place = 2132020804;
    public static int wait_please_notice_check_result_by_message = 2132020805;
    public static int wash_car_attention_subtitle = 2132020806;
    public static int wash_car_attention_text = 2132020807;
    public static int wash_car_question_button = 2132020808;
    public static int wash_car_subtitle = 2132020809;
    public static int wash_car_text_a = 2132020810;
    public static int wash_car_text_b = 2132020811;
    public static int wash_car_text_b_color = 2132020812;
    public static int wash_car_text_c = 2132020813;
    public static int wash_car_title = 2132020814;
    public static int web_loading = 2132020815;
    public static int wednesday = 2132020816;
    /**
     * The seven week_ fields (2132020817 to 2132020823) follow character order: fri, mon, sat,
     * sun, thu, tue, wen.
     */
    public static int week_fri = 2132020817;
    public static int week_mon = 2132020818;
    public static int week_sat = 2132020819;
    public static int week_sun = 2132020820;
    public static int week_thu = 2132020821;
    public static int week_tue = 2132020822;
    public static int week_wen = 2132020823;
    public static int what_is_the_reason_feel_sick = 2132020824;
    public static int when_all_channels_are_checked = 2132020825;
    public static int why_check_mellevo_condition = 2132020826;
    public static int widget_background_error_toast = 2132020827;
    public static int widget_smartkey = 2132020828;
    /**
     * widget_smartkey_bluetoothstatus_Unauthorized (2132020829) precedes _connected and
     * _disconnected because 'U' (85) is below lowercase letters.
     */
    public static int widget_smartkey_bluetoothstatus_Unauthorized = 2132020829;
    public static int widget_smartkey_bluetoothstatus_connected = 2132020830;
    public static int widget_smartkey_bluetoothstatus_disconnected = 2132020831;
    public static int widget_smartkey_close = 2132020832;
    public static int widget_smartkey_network_error = 2132020833;
    public static int widget_smartkey_return = 2132020834;
    public static int will_wait = 2132020835;
    public static int won = 2132020836;
    public static int won_per_km = 2132020837;
    /**
     * Nineteen word_ fields run 2132020838 to 2132020856, and the seven words_ fields follow at
     * 2132020857 to 2132020863 because '_' (95) is below 's' (115).
     */
    public static int word_birthday_number = 2132020838;
    public static int word_card_number = 2132020839;
    public static int word_company_number = 2132020840;
    public static int word_complete = 2132020841;
    public static int word_email = 2132020842;
    public static int word_email_address = 2132020843;
    public static int word_kt = 2132020844;
    public static int word_lgu = 2132020845;
    public static int word_mobile_agency = 2132020846;
    public static int word_name = 2132020847;
    public static int word_phone_number = 2132020848;
    public static int word_push = 2132020849;
    public static int word_referral_code = 2132020850;
    public static int word_skt = 2132020851;
    public static int word_sms = 2132020852;
    public static int word_mellevo = 2132020853;
    public static int word_static_number = 2132020854;
    public static int word_variable_number = 2132020855;
    public static int word_yes = 2132020856;
    /**
     * words_birthday_6 and words_birthday_7 take 2132020857 and 2132020858; words_company_10
     * follows at 2132020859.
     */
    public static int words_birthday_6 = 2132020857;
    public static int words_birthday_7 = 2132020858;
    public static int words_company_10 = 2132020859;
    public static int words_mobile_agency_cheap_kt = 2132020860;
    public static int words_mobile_agency_cheap_lgu = 2132020861;
    public static int words_mobile_agency_cheap_skt = 2132020862;
    public static int words_mobile_agency_choice = 2132020863;
    public static int write = 2132020864;
    public static int write_about_20_characters = 2132020865;
    public static int write_directly = 2132020866;
    public static int write_driver_license_number = 2132020867;
    public static int write_id_card_number = 2132020868;
    public static int write_license_directly_can_not_load_camera = 2132020869;
    public static int write_license_directly_can_not_take_a_picture = 2132020870;
    public static int write_parking_place = 2132020871;
    public static int year = 2132020872;
    public static int yes = 2132020873;
    public static int yes_checked = 2132020874;
    public static int yes_return = 2132020875;
    public static int yesterday = 2132020876;
    public static int you_can_ride_mellevo = 2132020877;
    public static int yy = 2132020878;
    public static int zero = 2132020879;
    /**
     * zone_shortcut_button_title_long (2132020880) precedes _short (2132020881) because 'l' (108)
     * is below 's' (115).
     */
    public static int zone_shortcut_button_title_long = 2132020880;
    public static int zone_shortcut_button_title_short = 2132020881;
    /**
     * Nine zone_talking_write_ fields close the list, ending at 2132020890. That largest value is
     * 15462757 below Integer.MAX_VALUE (2147483647), so every value fits in int, and the whole
     * list spans 2132017152 to 2132020890.
     */
    public static int zone_talking_write_bottom_comment = 2132020882;
    public static int zone_talking_write_camera_button_label = 2132020883;
    public static int zone_talking_write_comment_hint = 2132020884;
    public static int zone_talking_write_comment_limit_warning = 2132020885;
    public static int zone_talking_write_gallery_button_label = 2132020886;
    public static int zone_talking_write_no_comment_warning = 2132020887;
    public static int zone_talking_write_save_button_text = 2132020888;
    public static int zone_talking_write_success = 2132020889;
    public static int zone_talking_write_title = 2132020890;
}
