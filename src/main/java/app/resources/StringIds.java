/*
 * Declares one public static int field for each named string resource id, collected in the single
 * class StringIds. Code names a string by its field, such as StringIds.ok, rather than by its
 * number. Values rise through the declarations, mostly by one at a time. In most stretches the
 * names follow character-code order: uppercase letters, then '_', then lowercase. Some steps skip
 * values and some names sit outside that order, so never compute one id from another or from a
 * field's position. No field is final, so each read fetches the field's value at run time instead
 * of a constant fixed into the caller at compile time.
 */
package app.resources;

// Resource ids for UI strings.
public final class StringIds {
    /**
     * This is the lowest value in the class, 2132017152. Every later declaration holds a larger
     * value, so sorting these ids numerically gives their declaration order. The next field is
     * this value plus one.
     */
    public static int CarReportPhoto_alert_body_external_photo_sended = 2132017152;
    public static int CarReportPhoto_alert_body_photo_sended = 2132017153;
    /**
     * In the CarReportPhoto_alert_ names, body and title variants with the same ending are
     * separate fields. alert_body_photo_sended is 2132017153 and alert_title_photo_sended is
     * 2132017156. Show a dialog's title and body with their own ids.
     */
    public static int CarReportPhoto_alert_title_delete_photo = 2132017154;
    public static int CarReportPhoto_alert_title_external_photo_sended = 2132017155;
    public static int CarReportPhoto_alert_title_photo_sended = 2132017156;
    /**
     * CarReportPhoto_button_disabled holds 2132017157 and is the only button entry under this
     * prefix. Its value falls between the alert_ fields and description_internal because 'b' sorts
     * between 'a' and 'd'.
     */
    public static int CarReportPhoto_button_disabled = 2132017157;
    public static int CarReportPhoto_description_internal = 2132017158;
    /**
     * The four CarReportPhoto_guide_ fields and the four CarReportPhoto_photo_guide_ fields below
     * share seat names but hold different values. guide_back_seat is 2132017159 and
     * photo_guide_back_seat is 2132017163, four apart. One set cannot stand in for the other.
     */
    public static int CarReportPhoto_guide_back_seat = 2132017159;
    public static int CarReportPhoto_guide_cup_holder = 2132017160;
    public static int CarReportPhoto_guide_driver_seat = 2132017161;
    public static int CarReportPhoto_guide_passenger_seat = 2132017162;
    /**
     * The photo_guide_ run holds 2132017163 through 2132017166 in the same seat order as the
     * guide_ run above. Each value is the matching guide_ value plus four, but that offset is a
     * fact of declaration order, not a rule to compute with.
     */
    public static int CarReportPhoto_photo_guide_back_seat = 2132017163;
    public static int CarReportPhoto_photo_guide_cup_holder = 2132017164;
    public static int CarReportPhoto_photo_guide_driver_seat = 2132017165;
    public static int CarReportPhoto_photo_guide_passenger_seat = 2132017166;
    /**
     * CarReportPhoto_title_internal (2132017167) pairs by name with
     * CarReportPhoto_description_internal (2132017158). They are nine apart, so neither can be
     * reached from the other by arithmetic.
     */
    public static int CarReportPhoto_title_internal = 2132017167;
    /**
     * Three Connection names start here at 2132017168. Like every capitalised name in this run,
     * they come before the lowercase names because uppercase letters have lower character codes
     * than lowercase ones.
     */
    public static int ConnectionAcceptedMsg = 2132017168;
    public static int ConnectionFailedDueToNetwork = 2132017169;
    /**
     * Reference this name exactly as declared, with the doubled d before Msg. Java resolves fields
     * by exact spelling, so a reference with one d names no field and does not compile.
     */
    public static int ConnectionTerminateddMsg = 2132017170;
    /**
     * Java names are case-sensitive, so Expiration_date (2132017171) and expiration_date
     * (2132018105) are two fields, 934 apart. Changing the first letter's case in a reference
     * selects the other id.
     */
    public static int Expiration_date = 2132017171;
    /**
     * FavoritesLocation (2132017172) is not setting_FavoritesLocation (2132019996). The shared
     * word does not make the two values related.
     */
    public static int FavoritesLocation = 2132017172;
    /**
     * The two alert_duplicated_ fields of FavoritesLocationDetail differ only in name or place.
     * They hold 2132017173 and 2132017174, so the caller must pick the one that matches the
     * duplicate it found.
     */
    public static int FavoritesLocationDetail_alert_duplicated_name_body = 2132017173;
    public static int FavoritesLocationDetail_alert_duplicated_place_body = 2132017174;
    public static int FavoritesLocationDetail_placeholder_delivery_request = 2132017175;
    public static int FavoritesLocationDetail_subtitle_delivery_request = 2132017176;
    public static int FavoritesLocationDetail_subtitle_set_place_name = 2132017177;
    /**
     * The FavoritesLocationList_ run holds 2132017178 through 2132017181, four fields.
     * FavoritesLocationMap_ follows because 'L' (76) sorts before 'M' (77) at the point where the
     * names first differ.
     */
    public static int FavoritesLocationList_address_if_empty = 2132017178;
    public static int FavoritesLocationList_alert_delete_body = 2132017179;
    public static int FavoritesLocationList_alert_exit = 2132017180;
    public static int FavoritesLocationList_alert_max = 2132017181;
    public static int FavoritesLocationMap_pin_unavailable = 2132017182;
    public static int FavoritesLocationMap_snackbar_set_place_in_detail = 2132017183;
    /**
     * KTX_number sorts between KTX_honam_number and KTX_sancheon_number because names are compared
     * character by character, and 'h' < 'n' < 's'. It therefore holds 2132017186, not the first
     * value of the four KTX_ fields (2132017184 to 2132017187).
     */
    public static int KTX_eum_number = 2132017184;
    public static int KTX_honam_number = 2132017185;
    public static int KTX_number = 2132017186;
    public static int KTX_sancheon_number = 2132017187;
    /**
     * LocationMap_alert_add_favorites_body (2132017188) comes before its _title partner
     * (2132017189) because "body" sorts before "title". Body-then-title is the pattern for most
     * body/title pairs in this class.
     */
    public static int LocationMap_alert_add_favorites_body = 2132017188;
    public static int LocationMap_alert_add_favorites_title = 2132017189;
    public static int LocationMap_alert_service_unavailable_body = 2132017190;
    public static int LocationMap_tag_free_parking_fee = 2132017191;
    public static int LocationMap_tooltip_recommend_parking_lot = 2132017192;
    /**
     * LoginRequiredFromGear is the last name that starts with an uppercase letter. The next three
     * names start with '_', whose code (95) lies between 'Z' (90) and 'a' (97).
     */
    public static int LoginRequiredFromGear = 2132017193;
    /**
     * A leading underscore is legal in a Java identifier and is part of the name. _card_life must
     * be written with it, and it holds 2132017194, one above LoginRequiredFromGear.
     */
    public static int _card_life = 2132017194;
    public static int _send_photographing = 2132017195;
    /**
     * _won (2132017196) and won (2132020836) are different fields, 3640 apart. Dropping or adding
     * the underscore in a reference selects the other id.
     */
    public static int _won = 2132017196;
    /**
     * The abc_ prefix covers 27 fields, from 2132017197 here to 2132017223 at
     * abc_toolbar_collapse_description. The run has no skipped values.
     */
    public static int abc_action_bar_home_description = 2132017197;
    public static int abc_action_bar_up_description = 2132017198;
    public static int abc_action_menu_overflow_description = 2132017199;
    public static int abc_action_mode_done = 2132017200;
    public static int abc_activity_chooser_view_see_all = 2132017201;
    public static int abc_activitychooserview_choose_application = 2132017202;
    /**
     * abc_capital_off (2132017203) comes before abc_capital_on (2132017204) because 'f' sorts
     * before 'n'. The order of the values does not reflect which state each name describes.
     */
    public static int abc_capital_off = 2132017203;
    public static int abc_capital_on = 2132017204;
    /**
     * Nine abc_menu_*_shortcut_label fields run from 2132017205 to 2132017213.
     * abc_prepend_shortcut_label follows at 2132017214, outside the abc_menu_ group by name but
     * adjacent by value.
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
    /**
     * abc_search_hint (2132017215) sits before the abc_searchview_ fields because '_' sorts before
     * 'v'. The five abc_searchview_description_ values run from 2132017216 to 2132017220.
     */
    public static int abc_search_hint = 2132017215;
    public static int abc_searchview_description_clear = 2132017216;
    public static int abc_searchview_description_query = 2132017217;
    public static int abc_searchview_description_search = 2132017218;
    public static int abc_searchview_description_submit = 2132017219;
    public static int abc_searchview_description_voice = 2132017220;
    /**
     * abc_shareactionprovider_share_with and its _application variant are separate fields,
     * 2132017221 and 2132017222.
     */
    public static int abc_shareactionprovider_share_with = 2132017221;
    public static int abc_shareactionprovider_share_with_application = 2132017222;
    public static int abc_toolbar_collapse_description = 2132017223;
    public static int able_to_check_mellevo_before_10minute = 2132017224;
    /**
     * access_right_ble (2132017225) and access_right_ble_description (2132017226) are distinct ids
     * even though one name extends the other. A longer name never shares a value with its prefix.
     */
    public static int access_right_ble = 2132017225;
    public static int access_right_ble_description = 2132017226;
    public static int access_right_camera_description = 2132017227;
    /**
     * The three access_right_description_ variants here are _01, _02_android and _new, holding
     * 2132017228 to 2132017230. They are separate strings, not one string with a suffix argument.
     */
    public static int access_right_description_01 = 2132017228;
    public static int access_right_description_02_android = 2132017229;
    public static int access_right_description_new = 2132017230;
    public static int access_right_essential = 2132017231;
    public static int access_right_location_description = 2132017232;
    /**
     * access_right_notification_bottomsheet_sample_text1 and _text2 are consecutive (2132017233,
     * 2132017234), with the bottomsheet title right after at 2132017235.
     */
    public static int access_right_notification_bottomsheet_sample_text1 = 2132017233;
    public static int access_right_notification_bottomsheet_sample_text2 = 2132017234;
    public static int access_right_notification_bottomsheet_title = 2132017235;
    public static int access_right_notification_deny_snackbar = 2132017236;
    public static int access_right_notification_description = 2132017237;
    public static int access_right_selective = 2132017238;
    public static int access_right_sms_description = 2132017239;
    public static int access_right_storage_space_description = 2132017240;
    public static int access_right_telephone_description = 2132017241;
    /**
     * access_right_title_new (2132017242) closes the access_right_ group, which starts at
     * access_right_ble (2132017225). That is 18 fields with no skipped values.
     */
    public static int access_right_title_new = 2132017242;
    /**
     * Reference actionbar_text_d2d_reservatioin and actionbar_text_reservatioin by their declared
     * spelling, with "ioin". The other actionbar_text_ names here use "reservation", so the two
     * spellings cannot be swapped.
     */
    public static int actionbar_text_d2d_reservatioin = 2132017243;
    public static int actionbar_text_oneway_reservation = 2132017244;
    public static int actionbar_text_reservatioin = 2132017245;
    public static int actionbar_text_round_reservation = 2132017246;
    public static int actionbar_title_end_zone_select = 2132017247;
    /**
     * actionbar_title_handle_reservation_confirm (2132017248) and the _format variant below
     * (2132017249) are separate entries. A longer name beginning with a shorter one does not share
     * its value.
     */
    public static int actionbar_title_handle_reservation_confirm = 2132017248;
    public static int actionbar_title_handle_reservation_confirm_format = 2132017249;
    public static int actionbar_title_reservation_info_set_co_driver = 2132017250;
    public static int actionbar_title_select_route = 2132017251;
    /**
     * This field holds 2132017252, after actionbar_title_select_route (2132017251), even though
     * "mellevo" would sort before "select". The names here do not fix the values, so always look
     * an id up by its field name.
     */
    public static int actionbar_title_mellevo_reservation_confirm = 2132017252;
    public static int actionbar_title_zone_select = 2132017253;
    /**
     * add (2132017254) begins the add_ names. Fields with a longer name starting with add_, such
     * as add_photo (2132017256), hold their own unrelated values.
     */
    public static int add = 2132017254;
    public static int add_another_driver = 2132017255;
    public static int add_photo = 2132017256;
    public static int add_photographing = 2132017257;
    public static int add_price = 2132017258;
    /**
     * The number in each add_time_ name is unrelated to its value. add_time_1day, add_time_1hour
     * and add_time_30minute are 2132017259, 2132017260 and 2132017261. '1day' sorts before '1hour'
     * because 'd' < 'h'.
     */
    public static int add_time_1day = 2132017259;
    public static int add_time_1hour = 2132017260;
    public static int add_time_30minute = 2132017261;
    public static int addition_service = 2132017262;
    public static int additional_payment_fee = 2132017263;
    /**
     * address_or_poi_search_guide and its _return variant (2132017264, 2132017265) are distinct
     * ids for the two search contexts their names show.
     */
    public static int address_or_poi_search_guide = 2132017264;
    public static int address_or_poi_search_guide_return = 2132017265;
    /**
     * addtional_driver (2132017266) is a separate field from add_another_driver (2132017255) and
     * from the additional_ names above. A reference must use the spelling exactly as declared.
     */
    public static int addtional_driver = 2132017266;
    /**
     * affiliate_discount_title_name_payment_check and its tmembership_ variant are consecutive
     * (2132017267, 2132017268). The longer name sorts second because 't' follows '_' at the point
     * where they differ.
     */
    public static int affiliate_discount_title_name_payment_check = 2132017267;
    public static int affiliate_discount_tmembership_title_name_payment_check = 2132017268;
    public static int affiliate_organization = 2132017269;
    public static int after_a_while_notice_driver_license_check_result = 2132017270;
    public static int after_finishing_vroom_driving = 2132017271;
    public static int agree_with = 2132017272;
    public static int agree_with_all_below = 2132017273;
    /**
     * alert_all_check_notice (2132017274) and alert_all_uncheck_notice (2132017275) are a pair, as
     * are alert_check_notice (2132017301) and alert_uncheck_notice (2132017385). The two pairs are
     * independent of each other.
     */
    public static int alert_all_check_notice = 2132017274;
    public static int alert_all_uncheck_notice = 2132017275;
    public static int alert_already_other_reserve = 2132017276;
    public static int alert_app_open_disable = 2132017277;
    public static int alert_auth_mobile_info_first = 2132017278;
    public static int alert_authority_local = 2132017279;
    /**
     * The four alert_body_extra_fee_in_detail variants (plain, _extend, _extend_and_more, _pull)
     * hold 2132017280 to 2132017283. Each is its own string, so the caller chooses among them by
     * case.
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
    /**
     * The alert_carwash_ fields run from 2132017290 to 2132017299. The _title_ names (cancel,
     * certification, complete) sort after the _status_ names because 't' follows 's'.
     */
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
    /**
     * alert_common_service_error (2132017303) differs from alert_network_error (2132017336) and
     * alert_error_msg_network (2132017320). The three are unrelated values even though their names
     * overlap in meaning.
     */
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
     * The alert_error_msg_ run has 12 fields, 2132017314 to 2132017325, with no gaps.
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
     * alert_error_msg_mellevo_server (2132017325) comes after alert_error_msg_own_card
     * (2132017324), although "mellevo" would sort before "network", "not" and "own". Its place in
     * the run says nothing about its name.
     */
    public static int alert_error_msg_mellevo_server = 2132017325;
    /**
     * alert_fail_private_number_5 (2132017326) and alert_title_fail_private_number_5 (2132017369)
     * are body and title of the same name pattern. They are 43 apart, so neither value can be
     * derived from the other.
     */
    public static int alert_fail_private_number_5 = 2132017326;
    public static int alert_fail_upload_image = 2132017327;
    public static int alert_join_message = 2132017328;
    public static int alert_leave_confirm = 2132017329;
    public static int alert_limit_photographing = 2132017330;
    public static int alert_login_account_connect_confirm = 2132017331;
    public static int alert_login_member_type_c = 2132017332;
    /**
     * alert_logout (2132017333) and logout (2132018439) are separate fields; the alert_ prefix is
     * part of the name, not a modifier.
     */
    public static int alert_logout = 2132017333;
    public static int alert_mkt_agree_msg_agree = 2132017334;
    public static int alert_mkt_agree_msg_disagree = 2132017335;
    public static int alert_network_error = 2132017336;
    public static int alert_network_error_body = 2132017337;
    public static int alert_no_number_in_usim_noti = 2132017338;
    /**
     * The alert_noti_msg_ run holds ten fields, 2132017339 through 2132017348.
     * alert_notice_change_phone_number follows at 2132017349 because "noti_" sorts before "notic"
     * ('_' < 'c').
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
    /**
     * alert_permission_permanent_rejection (2132017350) and alert_permission_temporary_rejection
     * (2132017351) are consecutive but distinct. Choose between them by the kind of rejection, not
     * by value.
     */
    public static int alert_permission_permanent_rejection = 2132017350;
    public static int alert_permission_temporary_rejection = 2132017351;
    public static int alert_photo_limit = 2132017352;
    /**
     * Five names in this group use "delect" and the next uses "delete". Each must be referenced as
     * declared, because Java will not match one spelling to the other.
     */
    public static int alert_profile_delect_fail = 2132017353;
    public static int alert_profile_delect_fail_admin = 2132017354;
    public static int alert_profile_delect_fail_corpbilling = 2132017355;
    public static int alert_profile_delect_fail_personalbilling = 2132017356;
    public static int alert_profile_delect_fail_personalbilling_balance_button = 2132017357;
    /**
     * This field spells "delete", unlike the five alert_profile_delect_ fields above. Sorting
     * still places it after them ('c' < 't' at the differing letter), at 2132017358.
     */
    public static int alert_profile_delete_fail_personalbusinessprofile_personalbilling = 2132017358;
    /**
     * alert_register_coupon_key and alert_register_coupon_key_none are 2132017359 and 2132017360.
     * The shorter name comes first because a name that is a prefix of another sorts ahead of it.
     */
    public static int alert_register_coupon_key = 2132017359;
    public static int alert_register_coupon_key_none = 2132017360;
    public static int alert_reserve_confirm = 2132017361;
    public static int alert_sand_mellevo_condition_photo = 2132017362;
    /**
     * The alert_title_ run spans 21 fields, from 2132017363 here to alert_title_sorry at
     * 2132017383.
     */
    public static int alert_title_before_use = 2132017363;
    public static int alert_title_check = 2132017364;
    public static int alert_title_check_change_reserve_time = 2132017365;
    public static int alert_title_check_notice = 2132017366;
    public static int alert_title_coupon_limitation = 2132017367;
    public static int alert_title_driving_license_check = 2132017368;
    public static int alert_title_fail_private_number_5 = 2132017369;
    public static int alert_title_forget = 2132017370;
    /**
     * alert_title_join_mellevo holds 2132017371, between alert_title_forget and
     * alert_title_leave_confirm. There "j" sorts normally between "f" and "l".
     */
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
    /**
     * The alert_usim_ fields (2132017387 to 2132017391) follow alert_use_main_usim_noti.
     * "alert_use_" sorts before "alert_usi" because 'e' < 'i'.
     */
    public static int alert_use_main_usim_noti = 2132017387;
    public static int alert_usim_block_not_same = 2132017388;
    public static int alert_usim_block_not_same_need_auth_mobile = 2132017389;
    public static int alert_usim_block_permission_deny = 2132017390;
    public static int alert_usim_block_permission_noti = 2132017391;
    /**
     * already_reg_alarm_complete (2132017392) and reg_alarm_msg (2132019617) share words but are
     * unrelated ids, 2225 apart.
     */
    public static int already_reg_alarm_complete = 2132017392;
    public static int always_fifty_percent_discount = 2132017393;
    public static int androidx_startup = 2132017394;
    public static int answer_company_name = 2132017395;
    public static int answer_my_name = 2132017396;
    public static int anytime_anywhere_call_mellevo_you_want = 2132017397;
    /**
     * The aos_only_ prefix covers 31 fields, from 2132017398 here to 2132017428 at
     * aos_only_string_unit_unsupported_sns_provider. The run has no skipped values.
     */
    public static int aos_only_developer_option_animator_duration_scale_format = 2132017398;
    public static int aos_only_developer_option_animator_duration_scale_title = 2132017399;
    public static int aos_only_developer_option_immediately_destroy_activities_format = 2132017400;
    public static int aos_only_developer_option_immediately_destroy_activities_title = 2132017401;
    public static int aos_only_developer_options_warn_message = 2132017402;
    public static int aos_only_developer_options_warn_positive = 2132017403;
    public static int aos_only_developer_options_warn_title = 2132017404;
    /**
     * The five aos_only_notification_channel_name_ fields hold 2132017405 through 2132017409, one
     * per name suffix. They are ordinary string ids like every other field here.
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
     * The aos_only_string_unit_ fields run from 2132017418 to 2132017428.
     * aos_only_string_unit_kakao_login_failed, _naver_login_failed and _sns_login_failed are three
     * separate values, not one string keyed by provider.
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
     * app_crash_button_text, app_crash_sub_title and app_crash_title hold 2132017429 to 2132017431
     * in name order. "button" < "sub" < "title".
     */
    public static int app_crash_button_text = 2132017429;
    public static int app_crash_sub_title = 2132017430;
    public static int app_crash_title = 2132017431;
    public static int app_name = 2132017432;
    public static int app_name_api2_model = 2132017433;
    /**
     * The value skips 2132017434 here. app_name_api2_model holds 2132017433 and app_name_lib holds
     * 2132017435, so adding one to an id does not reliably give the next field.
     */
    public static int app_name_lib = 2132017435;
    public static int app_name_lib_annotation = 2132017436;
    public static int app_name_owner = 2132017437;
    /**
     * A second skip: app_name_owner is 2132017437 and app_version is 2132017439, so 2132017438 is
     * not held by any field shown between them.
     */
    public static int app_version = 2132017439;
    /**
     * app_version (2132017439) and app_version_info (2132017440) are separate fields, and both
     * differ from str_version_info (2132020639).
     */
    public static int app_version_info = 2132017440;
    public static int appbar_scrolling_view_behavior = 2132017441;
    public static int apple = 2132017442;
    public static int apply = 2132017443;
    /**
     * apply_mellevo_plus_zone (2132017444) shares words with mellevo_plus_zone_application
     * (2132020255), but the two are unrelated fields, 2811 apart.
     */
    public static int apply_mellevo_plus_zone = 2132017444;
    public static int approval = 2132017445;
    public static int area = 2132017446;
    public static int as_this_zone = 2132017447;
    /**
     * The auth_mobile_ fields run from 2132017448 to 2132017452, and the auth_sms_ fields from
     * 2132017455 to 2132017457. auth_number and auth_send_number sit between them because 'n' and
     * 's' (in "send") sort between "mobile" and "sms".
     */
    public static int auth_mobile = 2132017448;
    public static int auth_mobile_complete = 2132017449;
    public static int auth_mobile_guide_nice = 2132017450;
    public static int auth_mobile_guide_other_name = 2132017451;
    public static int auth_mobile_guide_title = 2132017452;
    /**
     * auth_number (2132017453) and input_auth_number_6 (2132018277) are distinct. So are
     * pairing_input_auth_number_6 (2132019130) and the other input_ names.
     */
    public static int auth_number = 2132017453;
    public static int auth_send_number = 2132017454;
    public static int auth_sms_complete = 2132017455;
    public static int auth_sms_guide_body = 2132017456;
    public static int auth_sms_guide_title = 2132017457;
    public static int authorized_all_flying_with_mellevo_now = 2132017458;
    /**
     * Reference awating_approval and awating_delivery exactly as declared. They hold 2132017459
     * and 2132017460, and no field with another spelling exists next to them.
     */
    public static int awating_approval = 2132017459;
    public static int awating_delivery = 2132017460;
    public static int back_to_top = 2132017461;
    public static int banner_body_biz_account_integrate = 2132017462;
    public static int banner_title_biz_account_integrate = 2132017463;
    /**
     * basic_information_text_invitation_code_description (2132017464) is its own field. It shares
     * no value with referral_code (2132019615) or word_referral_code (2132020850).
     */
    public static int basic_information_text_invitation_code_description = 2132017464;
    public static int battery_charging_equipment = 2132017465;
    public static int battery_charging_state = 2132017466;
    public static int before = 2132017467;
    public static int before_use_mellevo = 2132017468;
    public static int benefit_folder = 2132017469;
    public static int beta = 2132017470;
    /**
     * birth_date_hint (2132017471) and birthday_6 (2132017472) are consecutive because "birth_"
     * sorts before "birthd" ('_' < 'd'). words_birthday_6 (2132020857) is a third, unrelated
     * field.
     */
    public static int birth_date_hint = 2132017471;
    public static int birthday_6 = 2132017472;
    /**
     * The body_return_ fields hold 2132017473 to 2132017483. Each _help and _sub pair is
     * consecutive (help1 2132017474, help1_sub 2132017475), because a name sorts just ahead of its
     * own longer variants.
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
    /**
     * bottom_sheet_ names come before bottomsheet_ names because '_' (95) sorts below 's' (115).
     * bottom_sheet_return_checklist_help is 2132017485 and bottomsheet_action_collapse is
     * 2132017486.
     */
    public static int bottom_sheet_behavior = 2132017484;
    public static int bottom_sheet_return_checklist_help = 2132017485;
    public static int bottomsheet_action_collapse = 2132017486;
    public static int bottomsheet_action_expand = 2132017487;
    public static int bottomsheet_action_expand_halfway = 2132017488;
    /**
     * bottomsheet_choose_backup_payment_method_title (2132017489) and
     * bottomsheet_choose_payment_method_title (2132017491) differ by the word backup. They are two
     * apart, with the add-payment-method button at 2132017490 between them.
     */
    public static int bottomsheet_choose_backup_payment_method_title = 2132017489;
    public static int bottomsheet_choose_payment_method_button_add_payment_method = 2132017490;
    public static int bottomsheet_choose_payment_method_title = 2132017491;
    public static int bottomsheet_drag_handle_clicked = 2132017492;
    public static int bottomsheet_drag_handle_content_description = 2132017493;
    /**
     * brackets (2132017494), necessary_in_bracket (2132018630) and necessary_with_braket
     * (2132018631) are three separate fields. The last must be spelled as declared.
     */
    public static int brackets = 2132017494;
    public static int btn_delivery_place_limitno = 2132017495;
    public static int btn_delivery_place_limityes = 2132017496;
    /**
     * business_profile (2132017497) and setting_business_profile (2132019997) are separate.
     * businessprofile_ without the underscore is yet another prefix, starting at 2132017499.
     */
    public static int business_profile = 2132017497;
    public static int business_use_card_alert_text = 2132017498;
    /**
     * The businessprofile_ run has 14 fields, 2132017499 through 2132017512, with no skipped
     * values.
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
    /**
     * Values jump after this field. businessprofile_email_placeholder is 2132017512 and the next
     * declaration, dialog_title_upload_picture, is 2132017925, a step of 413. Counting forward
     * from an id does not reach the field declared after it.
     */
    public static int businessprofile_email_placeholder = 2132017512;

    // StringIds.2.java
  // Generated string resource ids.
    public static int dialog_title_upload_picture                                       = 2132017925;
    /**
     * This field is one above dialog_title_upload_picture (2132017925). From here the values step
     * by one per field until the first skip, at fb_login_protocol_scheme.
     */
    public static int did_you_return_car_to_another_place                               = 2132017926;
    public static int diesel                                                            = 2132017927;
    public static int discount                                                          = 2132017928;
    /**
     * The discount_kind_ fields are coupon, none and t, at 2132017929 to 2132017931. The
     * single-letter suffix t is part of the name and sorts last.
     */
    public static int discount_kind_coupon                                              = 2132017929;
    public static int discount_kind_none                                                = 2132017930;
    public static int discount_kind_t                                                   = 2132017931;
    /**
     * discount_max_70_rent_over_day holds 2132017932. The 70 in the name is unrelated to the
     * value.
     */
    public static int discount_max_70_rent_over_day                                     = 2132017932;
    public static int discount_price                                                    = 2132017933;
    public static int discount_title_name_payment_check                                 = 2132017934;
    /**
     * discription_reserve_drive_price (2132017935) must be referenced as spelled. It sorts after
     * the discount_ names because 'o' < 'r' at the fifth letter.
     */
    public static int discription_reserve_drive_price                                   = 2132017935;
    public static int display                                                           = 2132017936;
    /**
     * The do_ names run from do_cancel (2132017937) to do_you_reservation_now (2132017948). Each
     * is a separate field even where the wording overlaps, as with do_reservation_now and
     * do_reservation_right_now.
     */
    public static int do_cancel                                                         = 2132017937;
    public static int do_input_directly                                                 = 2132017938;
    public static int do_not_forget_safe_driving                                        = 2132017939;
    public static int do_not_show_again                                                 = 2132017940;
    public static int do_register                                                       = 2132017941;
    public static int do_reservation                                                    = 2132017942;
    public static int do_reservation_now                                                = 2132017943;
    /**
     * do_reservation_right_now (2132017944) and do_reservation_right_now_2 (2132017945) are
     * distinct. The _2 suffix picks a second string, not a format argument.
     */
    public static int do_reservation_right_now                                          = 2132017944;
    public static int do_reservation_right_now_2                                        = 2132017945;
    public static int do_scan                                                           = 2132017946;
    public static int do_vroom_reservation                                              = 2132017947;
    public static int do_you_reservation_now                                            = 2132017948;
    public static int door_lock                                                         = 2132017949;
    public static int door_unlock                                                       = 2132017950;
    /**
     * dot (2132017951) sorts before dot_reservation_confirm_pay_after_return, dot_three and
     * dot_two_password because it is a prefix of each. Those three hold 2132017952 to 2132017954.
     */
    public static int dot                                                               = 2132017951;
    public static int dot_reservation_confirm_pay_after_return                          = 2132017952;
    public static int dot_three                                                         = 2132017953;
    public static int dot_two_password                                                  = 2132017954;
    /**
     * The drawer_ run holds eight fields, 2132017955 through 2132017962, in name order.
     */
    public static int drawer_attach_reserve                                             = 2132017955;
    public static int drawer_cs                                                         = 2132017956;
    public static int drawer_faq                                                        = 2132017957;
    public static int drawer_my_coupon                                                  = 2132017958;
    public static int drawer_notice                                                     = 2132017959;
    public static int drawer_one_to_one_question                                        = 2132017960;
    public static int drawer_reserve                                                    = 2132017961;
    public static int drawer_send_photo                                                 = 2132017962;
    public static int drive_fee                                                         = 2132017963;
    /**
     * drive_mode_bottomsheet_button_LackOfBattery and _LackOfFuel keep their mixed case as part of
     * the name. They are 2132017964 and 2132017965, ordered by "Battery" < "Fuel".
     */
    public static int drive_mode_bottomsheet_button_LackOfBattery                       = 2132017964;
    public static int drive_mode_bottomsheet_button_LackOfFuel                          = 2132017965;
    /**
     * drive_mode_time_state_ready_to_prepare_driving (2132017966) and its _android variant
     * (2132017967) are separate strings.
     */
    public static int drive_mode_time_state_ready_to_prepare_driving                    = 2132017966;
    public static int drive_mode_time_state_ready_to_prepare_driving_android            = 2132017967;
    public static int drive_mode_time_state_reserved                                    = 2132017968;
    public static int drive_mode_time_state_return_delayed                              = 2132017969;
    public static int drive_mode_time_state_ride_delayed_to_before_return               = 2132017970;
    /**
     * driver_license_number (2132017971) and driving_license_number (2132018031) differ by one
     * word and are 60 apart. A reference with the wrong word compiles but selects the other id.
     */
    public static int driver_license_number                                             = 2132017971;
    public static int driver_license_of_sochin                                          = 2132017972;
    public static int driver_license_register                                           = 2132017973;
    public static int driver_license_register_complete                                  = 2132017974;
    public static int driver_license_stand_by_state                                     = 2132017975;
    public static int driver_license_type                                               = 2132017976;
    /**
     * driving_1 and driving_2 hold 2132017977 and 2132017978. The trailing digit is part of the
     * name, not an index.
     */
    public static int driving_1                                                         = 2132017977;
    public static int driving_2                                                         = 2132017978;
    /**
     * driving_cleancheck_negative_snackbar (2132017979) and driving_cleancheck_positive_snackbar
     * (2132017980) are separate from the pre_driving_cleancheck_ fields further on, which start at
     * 2132019530.
     */
    public static int driving_cleancheck_negative_snackbar                              = 2132017979;
    public static int driving_cleancheck_positive_snackbar                              = 2132017980;
    public static int driving_license_address_guide                                     = 2132017981;
    public static int driving_license_analysis                                          = 2132017982;
    public static int driving_license_camera                                            = 2132017983;
    public static int driving_license_camera_photo_guide                                = 2132017984;
    public static int driving_license_category                                          = 2132017985;
    public static int driving_license_check                                             = 2132017986;
    public static int driving_license_check_guide                                       = 2132017987;
    /**
     * driving_license_class1_big (2132017989) sorts between driving_license_class1 (2132017988)
     * and driving_license_class2 (2132017990), because '1' matches and then '_' comes after the
     * end of the shorter name.
     */
    public static int driving_license_class1                                            = 2132017988;
    public static int driving_license_class1_big                                        = 2132017989;
    public static int driving_license_class2                                            = 2132017990;
    public static int driving_license_complete                                          = 2132017991;
    public static int driving_license_day_register                                      = 2132017992;
    /**
     * driving_license_day_renewal_1 and _2 are 2132017993 and 2132017994. They follow
     * driving_license_day_register because "re" then 'g' < 'n'.
     */
    public static int driving_license_day_renewal_1                                     = 2132017993;
    public static int driving_license_day_renewal_2                                     = 2132017994;
    /**
     * In the numbered run driving_license_local_11 through driving_license_local_28, each value
     * equals 2132017984 plus the number. For example, local_11 is 2132017995 and local_28 is
     * 2132018012. This holds only inside these 18 fields, so code should still refer to each by
     * name.
     */
    public static int driving_license_local_11                                          = 2132017995;
    public static int driving_license_local_12                                          = 2132017996;
    public static int driving_license_local_13                                          = 2132017997;
    public static int driving_license_local_14                                          = 2132017998;
    public static int driving_license_local_15                                          = 2132017999;
    public static int driving_license_local_16                                          = 2132018000;
    public static int driving_license_local_17                                          = 2132018001;
    public static int driving_license_local_18                                          = 2132018002;
    public static int driving_license_local_19                                          = 2132018003;
    public static int driving_license_local_20                                          = 2132018004;
    public static int driving_license_local_21                                          = 2132018005;
    public static int driving_license_local_22                                          = 2132018006;
    public static int driving_license_local_23                                          = 2132018007;
    public static int driving_license_local_24                                          = 2132018008;
    public static int driving_license_local_25                                          = 2132018009;
    public static int driving_license_local_26                                          = 2132018010;
    public static int driving_license_local_27                                          = 2132018011;
    public static int driving_license_local_28                                          = 2132018012;
    /**
     * The region-named driving_license_local_ fields come after the numbered ones because digits
     * (codes 48 to 57) sort below lowercase letters. busan holds 2132018013, one past local_28.
     */
    public static int driving_license_local_busan                                       = 2132018013;
    /**
     * driving_license_local_char (2132018014) and driving_license_local_number (2132018028) are
     * mixed in with the region names by spelling. Code that walks a range of these values would
     * pass through them too.
     */
    public static int driving_license_local_char                                        = 2132018014;
    public static int driving_license_local_chungbuk                                    = 2132018015;
    public static int driving_license_local_chungnam                                    = 2132018016;
    public static int driving_license_local_daegu                                       = 2132018017;
    public static int driving_license_local_daejeon                                     = 2132018018;
    public static int driving_license_local_gangwon                                     = 2132018019;
    public static int driving_license_local_gwangju                                     = 2132018020;
    public static int driving_license_local_gyeonggi                                    = 2132018021;
    public static int driving_license_local_gyeongnam                                   = 2132018022;
    public static int driving_license_local_gyungbuk                                    = 2132018023;
    public static int driving_license_local_incheon                                     = 2132018024;
    public static int driving_license_local_jeju                                        = 2132018025;
    public static int driving_license_local_jeonbuk                                     = 2132018026;
    public static int driving_license_local_jeonnam                                     = 2132018027;
    public static int driving_license_local_number                                      = 2132018028;
    public static int driving_license_local_seoul                                       = 2132018029;
    public static int driving_license_local_ulsan                                       = 2132018030;
    /**
     * driving_license_number holds 2132018031. It follows driving_license_local_ulsan (2132018030)
     * because "local" sorts before "number".
     */
    public static int driving_license_number                                            = 2132018031;
    /**
     * driving_license_register_guide1 to guide3 hold 2132018032 to 2132018034, and
     * driving_license_register_guide_title follows at 2132018035. Digits sort before '_', so the
     * numbered guides come first.
     */
    public static int driving_license_register_guide1                                   = 2132018032;
    public static int driving_license_register_guide2                                   = 2132018033;
    public static int driving_license_register_guide3                                   = 2132018034;
    public static int driving_license_register_guide_title                              = 2132018035;
    public static int during                                                            = 2132018036;
    public static int edit                                                              = 2132018037;
    public static int edit_delivery_place                                               = 2132018038;
    /**
     * edit_mellevo_location (2132018039) follows edit_delivery_place (2132018038), and eight
     * follows at 2132018040.
     */
    public static int edit_mellevo_location                                               = 2132018039;
    /**
     * eight is a string id like the others, 2132018040. Its value has no arithmetic link to the
     * number the name spells.
     */
    public static int eight                                                             = 2132018040;
    public static int elecle                                                            = 2132018041;
    /**
     * elecleMap_ names sort before elecle_ names because 'M' (77) is below '_' (95).
     * elecle_available_mileage (2132018065) therefore comes after all elecleMap_ and elecleQrScan_
     * fields. The plain name elecle (2132018041) precedes them all.
     */
    public static int elecleMap_alert_body_camera_permission                            = 2132018042;
    public static int elecleMap_alert_body_location_off                                 = 2132018043;
    public static int elecleMap_alert_body_location_setting                             = 2132018044;
    public static int elecleMap_alert_body_profile                                      = 2132018045;
    /**
     * elecleMap_alert_title_camera_permission_android (2132018046) sits among titles whose other
     * members have no _android suffix. Use the suffixed name as declared.
     */
    public static int elecleMap_alert_title_camera_permission_android                   = 2132018046;
    public static int elecleMap_alert_title_location_off                                = 2132018047;
    public static int elecleMap_alert_title_location_setting                            = 2132018048;
    public static int elecleMap_alert_title_profile                                     = 2132018049;
    public static int elecleMap_bottomsheet_need_payment_method_description             = 2132018050;
    public static int elecleMap_bottomsheet_need_payment_method_title                   = 2132018051;
    public static int elecleMap_button_qrscan                                           = 2132018052;
    public static int elecleMap_location_permission_description                         = 2132018053;
    public static int elecleMap_location_permission_title                               = 2132018054;
    public static int elecleMap_returnPhoto_navigation_bar                              = 2132018055;
    public static int elecleMap_riding_board_status_locked                              = 2132018056;
    public static int elecleMap_riding_board_status_riding                              = 2132018057;
    public static int elecleMap_selected_button_unlock                                  = 2132018058;
    /**
     * The elecleQrScan_ fields hold 2132018059 to 2132018064, between elecleMap_ and elecle_,
     * because 'Q' follows 'M' and precedes '_'.
     */
    public static int elecleQrScan_alert_body_unlock_confirm                            = 2132018059;
    public static int elecleQrScan_alert_title_unlock_confirm                           = 2132018060;
    public static int elecleQrScan_navigation_bar                                       = 2132018061;
    public static int elecleQrScan_noti_unlock_in_progress                              = 2132018062;
    public static int elecleQrScan_noti_unlocked                                        = 2132018063;
    public static int elecleQrScan_placeholder_input_bike_number                        = 2132018064;
    public static int elecle_available_mileage                                          = 2132018065;
    public static int elecle_available_riding_distance                                  = 2132018066;
    public static int elecle_return_shot_description                                    = 2132018067;
    public static int elecle_return_shot_title                                          = 2132018068;
    /**
     * elecle_temp_lock (2132018069) and elecle_temp_lock_unlock (2132018070) are separate fields.
     * So is elecle_unlock (2132018071), which does not share either of their values.
     */
    public static int elecle_temp_lock                                                  = 2132018069;
    public static int elecle_temp_lock_unlock                                           = 2132018070;
    public static int elecle_unlock                                                     = 2132018071;
    public static int elecle_urgent_return                                              = 2132018072;
    public static int empty_string                                                      = 2132018073;
    public static int enabled_bluetooth_to_use_smartkey_faster                          = 2132018074;
    public static int end_at                                                            = 2132018075;
    public static int end_point                                                         = 2132018076;
    public static int end_point_change                                                  = 2132018077;
    public static int end_point_change_fee                                              = 2132018078;
    public static int enter_nonmember_service                                           = 2132018079;
    /**
     * error_a11y_label (2132018080) and error_icon_content_description (2132018081) precede the
     * error_msg_ names because 'a' and 'i' sort before 'm'.
     */
    public static int error_a11y_label                                                  = 2132018080;
    public static int error_icon_content_description                                    = 2132018081;
    /**
     * The error_msg_ run holds nine fields, 2132018082 through 2132018090, from error_msg_birthday
     * to error_msg_private_number_confirm.
     */
    public static int error_msg_birthday                                                = 2132018082;
    public static int error_msg_email_address                                           = 2132018083;
    /**
     * error_msg_email_address_duplication (2132018084) and error_msg_email_discord (2132018085)
     * both describe email problems with different strings. Choose by the check that failed.
     */
    public static int error_msg_email_address_duplication                               = 2132018084;
    public static int error_msg_email_discord                                           = 2132018085;
    public static int error_msg_name                                                    = 2132018086;
    public static int error_msg_password_discord                                        = 2132018087;
    public static int error_msg_password_rule                                           = 2132018088;
    public static int error_msg_phone_number                                            = 2132018089;
    public static int error_msg_private_number_confirm                                  = 2132018090;
    public static int eta                                                               = 2132018091;
    /**
     * etf_hotdeal_banner_discount and etf_hotdeal_banner_message are 2132018092 and 2132018093.
     * They are unrelated to the other hotdeal names such as oneway_hot_deal and str_hotdeal.
     */
    public static int etf_hotdeal_banner_discount                                       = 2132018092;
    public static int etf_hotdeal_banner_message                                        = 2132018093;
    public static int ev                                                                = 2132018094;
    /**
     * ev_return_warning_contents (2132018095) precedes ev_return_warning_title (2132018096), and
     * ev_use_contents precedes ev_use_title in the same way, because "contents" < "title".
     */
    public static int ev_return_warning_contents                                        = 2132018095;
    public static int ev_return_warning_title                                           = 2132018096;
    public static int ev_use_contents                                                   = 2132018097;
    public static int ev_use_title                                                      = 2132018098;
    public static int event                                                             = 2132018099;
    public static int eventmsg_register_company_card                                    = 2132018100;
    /**
     * example1_take_with_surround and example2_marking_parking_area are 2132018101 and 2132018102.
     * The digits are part of the names.
     */
    public static int example1_take_with_surround                                       = 2132018101;
    public static int example2_marking_parking_area                                     = 2132018102;
    public static int exceed                                                            = 2132018103;
    public static int exit_message_by_back_button                                       = 2132018104;
    /**
     * This lowercase expiration_date (2132018105) is the partner of Expiration_date (2132017171)
     * by spelling only. Case decides which field a reference picks.
     */
    public static int expiration_date                                                   = 2132018105;
    public static int expiration_date_passed_update_please                              = 2132018106;
    public static int exposed_dropdown_menu_content_description                         = 2132018107;
    /**
     * extend_reservation, extend_time, extend_time_impossible and extend_time_possible run from
     * 2132018108 to 2132018111. impossible sorts before possible because 'i' < 'p'.
     */
    public static int extend_reservation                                                = 2132018108;
    public static int extend_time                                                       = 2132018109;
    public static int extend_time_impossible                                            = 2132018110;
    public static int extend_time_possible                                              = 2132018111;
    public static int extra                                                             = 2132018112;
    /**
     * fab_transformation_scrim_behavior (2132018113) and fab_transformation_sheet_behavior
     * (2132018114) hold resource ids like every neighbouring field, whatever their content.
     */
    public static int fab_transformation_scrim_behavior                                 = 2132018113;
    public static int fab_transformation_sheet_behavior                                 = 2132018114;
    /**
     * face_id_setting_android (2132018115) and finger_id_setting_android (2132018172) are a
     * pattern pair, 57 apart. key_face_id_android and key_finger_id_android form another pair, and
     * each of the four is distinct.
     */
    public static int face_id_setting_android                                           = 2132018115;
    public static int facebook                                                          = 2132018116;
    /**
     * facebook_app_id and facebook_client_token hold resource ids (2132018117, 2132018118). The
     * text each names is fetched through that id; the int itself is only the handle.
     */
    public static int facebook_app_id                                                   = 2132018117;
    public static int facebook_client_token                                             = 2132018118;
    public static int fail_approval                                                     = 2132018119;
    public static int failed_to_scan_try_again                                          = 2132018120;
    /**
     * The fall_back_main_ run holds 13 fields, 2132018121 through 2132018133.
     */
    public static int fall_back_main_credit_title                                       = 2132018121;
    public static int fall_back_main_helpcenter_title                                   = 2132018122;
    public static int fall_back_main_history_title                                      = 2132018123;
    public static int fall_back_main_how_to_use_sub_title                               = 2132018124;
    public static int fall_back_main_how_to_use_title                                   = 2132018125;
    public static int fall_back_main_noti_sub_title                                     = 2132018126;
    public static int fall_back_main_noti_title                                         = 2132018127;
    public static int fall_back_main_payment_title                                      = 2132018128;
    /**
     * The four fall_back_main_mellevo_ fields (2132018129 to 2132018132) follow
     * fall_back_main_payment_title, although "mellevo" would sort before "noti" and "payment".
     * Their values reflect their place in the declarations, not their spelling.
     */
    public static int fall_back_main_mellevo_map_sub_title                                = 2132018129;
    public static int fall_back_main_mellevo_map_title                                    = 2132018130;
    public static int fall_back_main_mellevo_vroom_sub_title                              = 2132018131;
    public static int fall_back_main_mellevo_vroom_title                                  = 2132018132;
    public static int fall_back_main_uuid                                               = 2132018133;
    /**
     * The value skips four here. fall_back_main_uuid is 2132018133 and fb_login_protocol_scheme is
     * 2132018138, so 2132018134 to 2132018137 belong to no field declared between them.
     */
    public static int fb_login_protocol_scheme                                          = 2132018138;
    public static int fcm_fallback_notification_channel_label                           = 2132018139;
    public static int feature_name                                                      = 2132018140;
    public static int feedback_alertText_delete                                         = 2132018141;
    public static int feedback_alertTitle_delete                                        = 2132018142;
    public static int feedback_button_complete                                          = 2132018143;
    public static int feedback_text_subtitle                                            = 2132018144;
    public static int feedback_text_title                                               = 2132018145;
    public static int feedback_textfield_hint                                           = 2132018146;
    /**
     * fellow_dirver_default_message (2132018147) is spelled "dirver" and sorts before the
     * fellow_driver_ names because 'i' < 'r'. Reference it with that spelling.
     */
    public static int fellow_dirver_default_message                                     = 2132018147;
    public static int fellow_driver_popup_button_label                                  = 2132018148;
    public static int fellow_driver_popup_comment_1                                     = 2132018149;
    public static int fellow_driver_popup_comment_2                                     = 2132018150;
    public static int fellow_driver_popup_comment_title                                 = 2132018151;
    /**
     * fellow_driver_popup_message_format (2132018152) sits between the comment fields and
     * fellow_driver_popup_title. "message" sorts after "comment" and before "title".
     */
    public static int fellow_driver_popup_message_format                                = 2132018152;
    public static int fellow_driver_popup_title                                         = 2132018153;
    public static int fellow_driver_state_wait                                          = 2132018154;
    public static int fill_with_gas_card                                                = 2132018155;
    /**
     * filterPushRelated_ names sort before filter_ names because 'P' (80) is below '_' (95).
     * filterPushRelated_map_snackbar_zone_set is 2132018158 and filter_apply is 2132018159.
     */
    public static int filterPushRelated_map_snackbar_time_and_zone_set                  = 2132018156;
    public static int filterPushRelated_map_snackbar_time_set                           = 2132018157;
    public static int filterPushRelated_map_snackbar_zone_set                           = 2132018158;
    /**
     * filter_apply (2132018159) and filter_button_apply (2132018160) are different fields, as are
     * filter_reset (2132018164) and filter_button_apply_reset (2132018161).
     */
    public static int filter_apply                                                      = 2132018159;
    public static int filter_button_apply                                               = 2132018160;
    public static int filter_button_apply_reset                                         = 2132018161;
    public static int filter_button_disabled                                            = 2132018162;
    public static int filter_contents                                                   = 2132018163;
    public static int filter_reset                                                      = 2132018164;
    public static int filter_select_all                                                 = 2132018165;
    /**
     * The find_ run is find_account, find_id, find_id_pw, find_idpw_question, find_pw and
     * find_pw_email_hint, holding 2132018166 to 2132018171. find_id_pw precedes find_idpw_question
     * because '_' < 'p'.
     */
    public static int find_account                                                      = 2132018166;
    public static int find_id                                                           = 2132018167;
    public static int find_id_pw                                                        = 2132018168;
    public static int find_idpw_question                                                = 2132018169;
    public static int find_pw                                                           = 2132018170;
    public static int find_pw_email_hint                                                = 2132018171;
    public static int finger_id_setting_android                                         = 2132018172;
    /**
     * finish holds 2132018173, and five, two lines down, holds 2132018175. 2132018174 is skipped
     * between them.
     */
    public static int finish                                                            = 2132018173;
    /**
     * five is an id, not a number. five + 1 gives 2132018176, which is the value of foreigner, not
     * of six (2132020045). Never derive one number-word id from another.
     */
    public static int five                                                              = 2132018175;
    public static int foreigner                                                         = 2132018176;
    /**
     * format_distance_km (2132018177) and format_distance_m (2132018178) are separate strings.
     * "km" sorts first because 'k' < 'm'.
     */
    public static int format_distance_km                                                = 2132018177;
    public static int format_distance_m                                                 = 2132018178;
    public static int found_traces_of_smoking                                           = 2132018179;
    /**
     * four (2132018180) is larger than five (2132018175). Number-word fields follow spelling order
     * (eight, five, four, nine, one, seven, six, three, two, zero), so their values do not rise
     * with the numbers they name.
     */
    public static int four                                                              = 2132018180;
    /**
     * The value skips 2132018181 here. four is 2132018180 and free_first_mellevo_vroom is
     * 2132018182.
     */
    public static int free_first_mellevo_vroom                                            = 2132018182;
    public static int free_reservation_pull_of_vroom                                    = 2132018183;
    /**
     * friday (2132018184), monday (2132018535), saturday (2132019951), sunday (2132020663),
     * tuesday (2132020756) and wednesday (2132020816) are spread far apart by spelling. No
     * arithmetic on them gives weekday order.
     */
    public static int friday                                                            = 2132018184;
    public static int friend_recommand                                                  = 2132018185;
    public static int from                                                              = 2132018186;
    public static int from_able_to_return                                               = 2132018187;
    public static int gallery                                                           = 2132018188;
    public static int gas_card                                                          = 2132018189;
    public static int gasoline                                                          = 2132018190;
    /**
     * The value skips 2132018191. gasoline is 2132018190 and get_direction is 2132018192.
     */
    public static int get_direction                                                     = 2132018192;
    /**
     * get_use_location_terms_title (2132018193) and get_use_location_terms_url_text (2132018194)
     * form one of five _terms_title/_terms_url_text pairs. In each, the url_text value is the
     * title value plus one.
     */
    public static int get_use_location_terms_title                                      = 2132018193;
    public static int get_use_location_terms_url_text                                   = 2132018194;
    public static int give_benefit                                                      = 2132018195;
    public static int glide_argument_warning                                            = 2132018196;
    public static int go_ride_mellevo                                                     = 2132018197;
    public static int go_to_app                                                         = 2132018198;
    public static int go_to_take_picture_tip                                            = 2132018199;
    public static int gooddriver_mileage                                                = 2132018200;
    /**
     * Three values are skipped before google_map. gooddriver_mileage is 2132018200 and google_map
     * is 2132018204, leaving 2132018201 to 2132018203.
     */
    public static int google_map                                                        = 2132018204;
    public static int google_map_api_key                                                = 2132018205;
    /**
     * One more value is skipped. google_map_api_key is 2132018205 and google_vision_api_key is
     * 2132018207, with 2132018206 unheld.
     */
    public static int google_vision_api_key                                             = 2132018207;
    /**
     * gr_etc_businessreserve (2132018208) and gr_etc_personalbusinessreserve (2132018209) keep the
     * pattern seen elsewhere: the business name comes first, then the personalbusiness one.
     */
    public static int gr_etc_businessreserve                                            = 2132018208;
    public static int gr_etc_personalbusinessreserve                                    = 2132018209;
    public static int guide_car                                                         = 2132018210;
    public static int guides_check_all                                                  = 2132018211;
    public static int handle_return_car_type_format                                     = 2132018212;
    public static int handle_return_provide_credit                                      = 2132018213;
    public static int happy_because_of_the_perfect_return_status                        = 2132018214;
    public static int have_card_noti_msg_register_essential_info                        = 2132018215;
    /**
     * have_credit (2132018216) and have_not_credit (2132018217) are separate strings rather than
     * one string with a flag.
     */
    public static int have_credit                                                       = 2132018216;
    public static int have_not_credit                                                   = 2132018217;
    public static int hazard                                                            = 2132018218;
    /**
     * The header_ run spans 35 fields, from 2132018219 here to header_write_delivery_location_b at
     * 2132018253, with no skipped values.
     */
    public static int header_auth_sms                                                   = 2132018219;
    public static int header_changed_member_service                                     = 2132018220;
    public static int header_check_for_yourself                                         = 2132018221;
    public static int header_check_mellevo                                                = 2132018222;
    public static int header_choose_protection_fee                                      = 2132018223;
    public static int header_crash_report                                               = 2132018224;
    public static int header_delivery_place_detail                                      = 2132018225;
    public static int header_filter                                                     = 2132018226;
    public static int header_noti_user_id                                               = 2132018227;
    public static int header_payment_info                                               = 2132018228;
    public static int header_register_card                                              = 2132018229;
    public static int header_register_license                                           = 2132018230;
    public static int header_register_private_number                                    = 2132018231;
    public static int header_rental_info                                                = 2132018232;
    public static int header_reset_password                                             = 2132018233;
    public static int header_return                                                     = 2132018234;
    public static int header_return_cs_help                                             = 2132018235;
    public static int header_return_cs_help2                                            = 2132018236;
    public static int header_return_guide                                               = 2132018237;
    public static int header_select_email                                               = 2132018238;
    public static int header_sms_mo                                                     = 2132018239;
    /**
     * The header_state_ fields hold 2132018240 to 2132018249 in name order. That differs from any
     * order of states a reservation might pass through, so never pick one by offset.
     */
    public static int header_state_before_return                                        = 2132018240;
    public static int header_state_delivered                                            = 2132018241;
    public static int header_state_delivering                                           = 2132018242;
    public static int header_state_driving_noti_fill_with_gas                            = 2132018243;
    public static int header_state_driving_noti_safe_driving                            = 2132018244;
    public static int header_state_prepare_driving                                      = 2132018245;
    public static int header_state_ready                                                = 2132018246;
    public static int header_state_reserved                                             = 2132018247;
    public static int header_state_return_delayed                                       = 2132018248;
    public static int header_state_ride_delayed                                         = 2132018249;
    public static int header_use_history                                                = 2132018250;
    public static int header_welcome_mellevo                                              = 2132018251;
    /**
     * header_write_delivery_location (2132018252) and its _b variant (2132018253) are separate
     * fields. The suffix is part of the name.
     */
    public static int header_write_delivery_location                                    = 2132018252;
    public static int header_write_delivery_location_b                                  = 2132018253;
    public static int headlight                                                         = 2132018254;
    public static int hello_blank_fragment                                              = 2132018255;
    public static int hellopage_default_message                                         = 2132018256;
    public static int hide_bottom_view_on_scroll_behavior                               = 2132018257;
    public static int hide_reservation_cancel                                           = 2132018258;
    public static int hint_select_coupon                                                = 2132018259;
    public static int hint_select_return_d2d_zone                                       = 2132018260;
    public static int hint_select_start_d2d_zone                                        = 2132018261;
    /**
     * hipass_fee_paymentinfo (2132018262) and other_fee_paymentinfo (2132018970) share a suffix
     * but are unrelated values.
     */
    public static int hipass_fee_paymentinfo                                            = 2132018262;
    public static int hold_credit_message_format                                        = 2132018263;
    /**
     * home_popup_24h_not_show holds 2132018264. The 24h in the name does not feed into any
     * computation here.
     */
    public static int home_popup_24h_not_show                                           = 2132018264;
    public static int horn                                                              = 2132018265;
    public static int hour                                                              = 2132018266;
    public static int how_to_fill_with_gas                                              = 2132018267;
    public static int how_to_recharge_battery                                           = 2132018268;
    public static int icon_content_description                                          = 2132018269;
    /**
     * id_card_front_number_hint (2132018270) and id_card_number (2132018271) differ from
     * license_front_number_hint (2132018417) and write_id_card_number (2132020868).
     */
    public static int id_card_front_number_hint                                         = 2132018270;
    public static int id_card_number                                                    = 2132018271;
    public static int if_you_want_see_more_coupons                                      = 2132018272;
    public static int ignition                                                          = 2132018273;
    public static int initialization                                                    = 2132018274;
    /**
     * input_MM_YY (2132018275) and input_YYYY_MM_DD (2132018276) come before input_auth_number_6
     * because uppercase letters sort below lowercase. The capitals are part of the names.
     */
    public static int input_MM_YY                                                       = 2132018275;
    public static int input_YYYY_MM_DD                                                  = 2132018276;
    public static int input_auth_number_6                                               = 2132018277;
    public static int input_card_number                                                 = 2132018278;
    public static int input_coupon_code                                                 = 2132018279;
    /**
     * input_deliver_place_parking_lot (2132018280) is spelled "deliver" while the neighbouring
     * input_delivery_place_ names use "delivery". It sorts ahead of them because '_' < 'y'.
     */
    public static int input_deliver_place_parking_lot                                   = 2132018280;
    public static int input_delivery_place_apt                                          = 2132018281;
    public static int input_delivery_place_bld                                          = 2132018282;
    public static int input_delivery_place_etc                                          = 2132018283;
    public static int input_delivery_place_hse                                          = 2132018284;
    public static int input_delivery_place_limit                                        = 2132018285;
    public static int input_delivery_place_zone                                         = 2132018286;
    public static int input_directly                                                    = 2132018287;
    public static int input_directly_please                                             = 2132018288;
    public static int input_email_address                                               = 2132018289;
    public static int input_hint_day                                                    = 2132018290;
    public static int input_hint_month                                                  = 2132018291;
    public static int input_hint_year                                                   = 2132018292;
    public static int input_id                                                          = 2132018293;
    public static int input_id_card_number_6_digits                                     = 2132018294;
    public static int input_name_agency_mobile                                          = 2132018295;
    /**
     * input_number_1, input_number_10 and input_number_6 hold 2132018296, 2132018297 and
     * 2132018298. "10" sorts before "6" character by character, so the values do not follow the
     * numbers.
     */
    public static int input_number_1                                                    = 2132018296;
    public static int input_number_10                                                   = 2132018297;
    public static int input_number_6                                                    = 2132018298;
    /**
     * The input_parking_place_ fields (2132018299 to 2132018303) match the input_delivery_place_
     * fields by suffix (apt, bld, etc, hse) but hold their own values.
     */
    public static int input_parking_place_apt                                           = 2132018299;
    public static int input_parking_place_bld                                           = 2132018300;
    public static int input_parking_place_etc                                           = 2132018301;
    public static int input_parking_place_hse                                           = 2132018302;
    public static int input_parking_place_parking_lot                                   = 2132018303;
    public static int input_password_rule                                               = 2132018304;
    public static int input_phone_number                                                = 2132018305;
    public static int input_private_number_number_pad                                   = 2132018306;
    public static int input_pw                                                          = 2132018307;
    public static int input_re_password                                                 = 2132018308;
    public static int input_sochin_email_address                                        = 2132018309;
    /**
     * input_tmembership_register (2132018310) and noti_msg_tmembership_register (2132018759) are
     * separate strings despite the shared suffix.
     */
    public static int input_tmembership_register                                         = 2132018310;
    public static int input_variable_code                                               = 2132018311;
    public static int input_write_parking_place                                         = 2132018312;
    public static int internet_unstable_try_again_please                                = 2132018313;
    public static int invite_friend                                                     = 2132018314;
    public static int is_there_any_problem_with_car                                     = 2132018315;
    public static int issue_date                                                        = 2132018316;
    public static int it_is_important                                                   = 2132018317;
    public static int item_view_role_description                                        = 2132018318;
    /**
     * join (2132018319), join_business_account (2132018320) and join_mellevo (2132018321) are
     * three ids. alert_title_join_mellevo (2132017371) is yet another.
     */
    public static int join                                                              = 2132018319;
    public static int join_business_account                                             = 2132018320;
    public static int join_mellevo                                                        = 2132018321;
    public static int joyful_drive                                                      = 2132018322;
    /**
     * The kakao_ fields hold 2132018323 to 2132018326, then kakaolink_host and
     * kakaolink_v2_error_message, then kakaotalk. "kakao_" sorts first because '_' < 'l' < 't'.
     */
    public static int kakao_ad_track_id                                                 = 2132018323;
    public static int kakao_app_key                                                     = 2132018324;
    public static int kakao_map                                                         = 2132018325;
    public static int kakao_scheme                                                      = 2132018326;
    public static int kakaolink_host                                                    = 2132018327;
    public static int kakaolink_v2_error_message                                        = 2132018328;
    public static int kakaotalk                                                         = 2132018329;
    public static int keep_going                                                        = 2132018330;
    /**
     * key_face_id_android (2132018331) and key_finger_id_android (2132018332) are adjacent. Their
     * setting_ counterparts further up are 57 apart.
     */
    public static int key_face_id_android                                               = 2132018331;
    public static int key_finger_id_android                                             = 2132018332;
    /**
     * km (2132018333) differs from format_distance_km, mellevo_km_kilometer, per_km and
     * reservation_confirm_km. Each is its own field.
     */
    public static int km                                                                = 2132018333;
    /**
     * The korail_ run has six fields, 2132018334 to 2132018339. The three
     * korail_reserve_time_alert_ variants (10mins, toolong, tooshort) are distinct strings.
     */
    public static int korail_carlist_alert_time                                         = 2132018334;
    public static int korail_main_notice_body                                           = 2132018335;
    public static int korail_main_notice_title                                          = 2132018336;
    public static int korail_reserve_time_alert_10mins                                  = 2132018337;
    public static int korail_reserve_time_alert_toolong                                 = 2132018338;
    public static int korail_reserve_time_alert_tooshort                                = 2132018339;
    /**
     * koreanair_accoumulate_reflecttime_text (2132018340) is spelled "accoumulate" and sorts
     * before every koreanair_accumulate_ name because 'o' < 'u' at the fifth letter of that word.
     */
    public static int koreanair_accoumulate_reflecttime_text                            = 2132018340;
    public static int koreanair_accumulate_accumulatemileage_text1                      = 2132018341;
    public static int koreanair_accumulate_accumulatemileage_text2                      = 2132018342;
    public static int koreanair_accumulate_alert_delete                                 = 2132018343;

    // StringIds.3.java
  // Resource ids of the app's string resources.
    public static int koreanair_accumulate_availablelist_button = 2132018344;

    /**
     * koreanair_accumulate_availablelist_button_more (2132018345) follows
     * koreanair_accumulate_availablelist_button (2132018344), the shorter name that is its prefix.
     */
    public static int koreanair_accumulate_availablelist_button_more = 2132018345;

    public static int koreanair_accumulate_availablelist_counting_text = 2132018346;

    public static int koreanair_accumulate_availablelist_delete_button = 2132018347;

    /**
     * koreanair_accumulate_availablelist_delete_subdetail_text1 and _text2 are 2132018348 and
     * 2132018349, one after koreanair_accumulate_availablelist_delete_button.
     */
    public static int koreanair_accumulate_availablelist_delete_subdetail_text1 = 2132018348;

    public static int koreanair_accumulate_availablelist_delete_subdetail_text2 = 2132018349;

    /**
     * The availablelist status fields (expire 2132018350, fail 2132018351, standby 2132018353,
     * success 2132018354) are spread by spelling, with nonexist at 2132018352 between them.
     */
    public static int koreanair_accumulate_availablelist_expire_text = 2132018350;

    public static int koreanair_accumulate_availablelist_fail_text = 2132018351;

    public static int koreanair_accumulate_availablelist_nonexist = 2132018352;

    public static int koreanair_accumulate_availablelist_standby_text = 2132018353;

    public static int koreanair_accumulate_availablelist_success_text = 2132018354;

    public static int koreanair_accumulate_availablelist_title = 2132018355;

    public static int koreanair_accumulate_number_edit_button = 2132018356;

    public static int koreanair_accumulate_number_title = 2132018357;

    public static int koreanair_accumulate_title = 2132018358;

    /**
     * The koreanair_edit_number_ fields hold 2132018359 to 2132018363, and the koreanair_register_
     * fields hold 2132018364 to 2132018369.
     */
    public static int koreanair_edit_number_box_placeholder = 2132018359;

    public static int koreanair_edit_number_button = 2132018360;

    public static int koreanair_edit_number_notice_text = 2132018361;

    public static int koreanair_edit_number_subtitle = 2132018362;

    public static int koreanair_edit_number_title = 2132018363;

    public static int koreanair_register_box_placeholder = 2132018364;

    public static int koreanair_register_box_title = 2132018365;

    public static int koreanair_register_button = 2132018366;

    public static int koreanair_register_head = 2132018367;

    /**
     * koreanair_register_term_alert1 and _alert2 are 2132018368 and 2132018369, the last two
     * koreanair_ fields.
     */
    public static int koreanair_register_term_alert1 = 2132018368;

    public static int koreanair_register_term_alert2 = 2132018369;

    /**
     * label_coupon_discaount_price, label_divider_discaount_method and
     * label_tmembership_discaount_price are spelled "discaount". References must match that
     * spelling.
     */
    public static int label_coupon_discaount_price = 2132018370;

    public static int label_divider_discaount_method = 2132018371;

    public static int label_divider_indemnity_insurance = 2132018372;

    /**
     * label_divider_payment_infomation (2132018373) is spelled "infomation". The similar
     * payment_info (2132019489) and str_payment_information (2132020523) are separate fields.
     */
    public static int label_divider_payment_infomation = 2132018373;

    public static int label_indemnity_insurance_price = 2132018374;

    public static int label_max_self_deductible = 2132018375;

    public static int label_oneday_price = 2132018376;

    public static int label_rent_price = 2132018377;

    /**
     * label_reservation_float_button_hotdeal_message holds 2132018378, between label_rent_price
     * and label_tmembership_discaount_price.
     */
    public static int label_reservation_float_button_hotdeal_message = 2132018378;

    public static int label_tmembership_discaount_price = 2132018379;

    public static int label_total_price = 2132018380;

    public static int label_vroom_zone_time_description = 2132018381;

    /**
     * last_check_before_return (2132018382) precedes the three last_check_item_ fields (2132018383
     * to 2132018385) because "b" < "i".
     */
    public static int last_check_before_return = 2132018382;

    public static int last_check_item_close_window = 2132018383;

    public static int last_check_item_indoor_lighting = 2132018384;

    public static int last_check_item_personal_belongings = 2132018385;

    public static int later = 2132018386;

    public static int leave = 2132018387;

    /**
     * lent_car_terms_title (2132018388) and lent_car_terms_url_text (2132018389) form another
     * title/url_text pair, again one apart.
     */
    public static int lent_car_terms_title = 2132018388;

    public static int lent_car_terms_url_text = 2132018389;

    /**
     * A run of 24 values is skipped before license. lent_car_terms_url_text is 2132018389 and
     * license is 2132018414, leaving 2132018390 to 2132018413.
     */
    public static int license = 2132018414;

    /**
     * license_back_number_hint, license_center_number_hint and license_front_number_hint hold
     * 2132018415 to 2132018417 in spelling order (back, center, front).
     */
    public static int license_back_number_hint = 2132018415;

    public static int license_center_number_hint = 2132018416;

    public static int license_front_number_hint = 2132018417;

    /**
     * Two values are skipped here. license_front_number_hint is 2132018417 and
     * license_type_1_large is 2132018420.
     */
    public static int license_type_1_large = 2132018420;

    /**
     * license_type_1_large, license_type_1_normal and license_type_2_normal are 2132018420 to
     * 2132018422. "1_large" precedes "1_normal" because 'l' < 'n'.
     */
    public static int license_type_1_normal = 2132018421;

    public static int license_type_2_normal = 2132018422;

    public static int little_sick_because = 2132018423;

    public static int local = 2132018424;

    public static int location = 2132018425;

    /**
     * login (2132018426) is not pairing_login (2132019133), str_login (2132020473) or
     * login_btn_txt (2132018427). Each is a separate id.
     */
    public static int login = 2132018426;

    public static int login_btn_txt = 2132018427;

    public static int login_email = 2132018428;

    /**
     * login_facebook, login_kakao, login_naver, login_shinhan and login_twitter are each a
     * separate field. Their values (2132018429, 2132018430, 2132018432, 2132018436, 2132018438)
     * follow spelling, not any order of login providers.
     */
    public static int login_facebook = 2132018429;

    public static int login_kakao = 2132018430;

    public static int login_manual_txt = 2132018431;

    public static int login_naver = 2132018432;

    public static int login_passwd_hint = 2132018433;

    /**
     * login_select_email (2132018434) and login_this_email (2132018437) have counterparts in
     * reset_password_selected_email and reset_password_this_email. Those two are separate ids.
     */
    public static int login_select_email = 2132018434;

    public static int login_select_login = 2132018435;

    public static int login_shinhan = 2132018436;

    public static int login_this_email = 2132018437;

    public static int login_twitter = 2132018438;

    public static int logout = 2132018439;

    public static int lost_idpw = 2132018440;

    /**
     * lpg (2132018441) differs from pairing_productDetail_contentsCarSpec_fuel_source_LPG
     * (2132019180). Case and prefix both differ.
     */
    public static int lpg = 2132018441;

    /**
     * The m3_ fields run from 2132018442 to 2132018456, 15 in all. They hold resource ids like the
     * rest of the class, whatever content they name.
     */
    public static int m3_ref_typeface_brand_medium = 2132018442;

    public static int m3_ref_typeface_brand_regular = 2132018443;

    public static int m3_ref_typeface_plain_medium = 2132018444;

    public static int m3_ref_typeface_plain_regular = 2132018445;

    /**
     * m3_sys_motion_easing_emphasized and its _accelerate, _decelerate and _path_data variants
     * hold 2132018446 to 2132018449. The variants follow the base name because each extends it.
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

    /**
     * main_btn_pairingstart (2132018457) precedes the main_businessprofile_ fields because "btn" <
     * "bus" ('t' < 'u').
     */
    public static int main_btn_pairingstart = 2132018457;

    public static int main_businessprofile_switch_complete_toast = 2132018458;

    /**
     * main_businessprofile_switch_guide1 and _guide2 (2132018459, 2132018460) come before
     * main_businessprofile_switch_header because '1' and '2' sort below 'h'.
     */
    public static int main_businessprofile_switch_guide1 = 2132018459;

    public static int main_businessprofile_switch_guide2 = 2132018460;

    public static int main_businessprofile_switch_header = 2132018461;

    public static int main_businessprofile_switch_list_default = 2132018462;

    public static int main_businessprofile_switch_list_more = 2132018463;

    public static int main_businessprofile_tooltip = 2132018464;

    /**
     * main_fab_1st to main_fab_4th hold 2132018465 to 2132018468. "1st" < "2nd" < "3rd" < "4th" by
     * leading digit, so here the ordinal and the value order agree.
     */
    public static int main_fab_1st = 2132018465;

    public static int main_fab_2nd = 2132018466;

    public static int main_fab_3rd = 2132018467;

    public static int main_fab_4th = 2132018468;

    public static int main_guide1 = 2132018469;

    public static int main_guide2 = 2132018470;

    public static int main_guide_login_stay = 2132018471;

    public static int main_guide_smartkey = 2132018472;

    /**
     * main_guide_mellevo_description (2132018473) and main_guide_mellevo_title (2132018474) sit
     * after main_guide_smartkey (2132018472), although "mellevo" sorts before "smartkey".
     */
    public static int main_guide_mellevo_description = 2132018473;

    public static int main_guide_mellevo_title = 2132018474;

    public static int main_guide_stay_description = 2132018475;

    public static int main_guide_stay_title = 2132018476;

    /**
     * main_socarpass_floating_cta (2132018477) is followed by the mainbottom_ fields. "main_"
     * sorts before "mainb" because '_' < 'b'.
     */
    public static int main_socarpass_floating_cta = 2132018477;

    public static int mainbottom_button_all_service = 2132018478;

    public static int mainbottom_title = 2132018479;

    public static int mainbottom_title_ex = 2132018480;

    /**
     * manage_business, manage_registration and manage_security are 2132018481 to 2132018483.
     */
    public static int manage_business = 2132018481;

    public static int manage_registration = 2132018482;

    public static int manage_security = 2132018483;

    public static int manner_rating = 2132018484;

    /**
     * The map_following_ktx_ fields hold 2132018485 to 2132018493. close_alert_btn_return
     * (2132018486) sits between close_alert_body and close_alert_title because "btn" falls between
     * "body" and "title".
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

    /**
     * market_alert_message (2132018496) and market_alert_message_agree (2132018497) are distinct
     * from alert_mkt_agree_msg_agree (2132017334).
     */
    public static int market_alert_message = 2132018496;

    public static int market_alert_message_agree = 2132018497;

    /**
     * marketing_agree_channel (2132018498) and setting_marketing_agree_channel (2132020005) are
     * separate fields with overlapping names.
     */
    public static int marketing_agree_channel = 2132018498;

    public static int marketing_agree_channel_coupon_guide = 2132018499;

    public static int marketing_agree_guide = 2132018500;

    public static int marketing_alarm_receive = 2132018501;

    /**
     * The material_ run spans 2132018502 to 2132018523. material_clock_, material_hour_,
     * material_minute_, material_motion_easing_, material_slider_ and material_timepicker_ each
     * form a consecutive block inside it.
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

    /**
     * material_slider_range_end (2132018514) comes before material_slider_range_start (2132018515)
     * because 'e' < 's'. Value order is the reverse of start-then-end.
     */
    public static int material_slider_range_end = 2132018514;

    public static int material_slider_range_start = 2132018515;

    public static int material_slider_value = 2132018516;

    /**
     * material_timepicker_am (2132018517) and material_timepicker_pm (2132018521) are four apart,
     * with clock_mode_description, hour and minute between them.
     */
    public static int material_timepicker_am = 2132018517;

    public static int material_timepicker_clock_mode_description = 2132018518;

    public static int material_timepicker_hour = 2132018519;

    public static int material_timepicker_minute = 2132018520;

    public static int material_timepicker_pm = 2132018521;

    public static int material_timepicker_select_time = 2132018522;

    public static int material_timepicker_text_input_mode_description = 2132018523;

    /**
     * means_of_discount (2132018524) and membership_use_terms (2132018525) begin the me- names.
     */
    public static int means_of_discount = 2132018524;

    public static int membership_use_terms = 2132018525;

    public static int message_no_installed_map = 2132018526;

    public static int message_unknown_scheme_webview = 2132018527;

    /**
     * minus (2132018528) differs from str_minus_one_hour and the other str_minus_ fields. plus
     * (2132019519) and str_plus (2132020529) are likewise distinct.
     */
    public static int minus = 2132018528;

    public static int minute = 2132018529;

    /**
     * minute_10, minute_30 and minute_60 hold 2132018530, 2132018531 and 2132018532. The value
     * rises by one each time while the number in the name rises by 20 or 30, so the number cannot
     * be read from the value.
     */
    public static int minute_10 = 2132018530;

    public static int minute_30 = 2132018531;

    public static int minute_60 = 2132018532;

    /**
     * mm (2132018533) and yy (2132020878) are single strings. Neither shares a value with
     * input_MM_YY (2132018275).
     */
    public static int mm = 2132018533;

    /**
     * mobile_agency_cheap (2132018534) and words_mobile_agency_cheap_kt, _lgu and _skt (2132020860
     * to 2132020862) are separate fields.
     */
    public static int mobile_agency_cheap = 2132018534;

    public static int monday = 2132018535;

    public static int more_view = 2132018536;

    /**
     * The mtrl_ prefix covers 62 consecutive fields, 2132018537 here through
     * mtrl_timepicker_confirm at 2132018598.
     */
    public static int mtrl_badge_numberless_content_description = 2132018537;

    /**
     * The mtrl_checkbox_button_icon_path_ and mtrl_checkbox_button_path_ fields look alike. "icon"
     * sorts before "path", so the icon group holds 2132018538 to 2132018541 and the plain group
     * 2132018542 to 2132018545.
     */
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
     * mtrl_picker_a11y_next_month (2132018552) and mtrl_picker_a11y_prev_month (2132018553) are in
     * spelling order, 'n' before 'p'.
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

    /**
     * mtrl_picker_range_header_only_end_selected and only_start_selected are 2132018571 and
     * 2132018572, again end before start by spelling.
     */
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

    /**
     * mtrl_picker_text_input_day_abbr, month_abbr and year_abbr hold 2132018581 to 2132018583
     * (day, month, year), and that also matches spelling order.
     */
    public static int mtrl_picker_text_input_day_abbr = 2132018581;

    public static int mtrl_picker_text_input_month_abbr = 2132018582;

    public static int mtrl_picker_text_input_year_abbr = 2132018583;

    public static int mtrl_picker_today_description = 2132018584;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132018585;

    public static int mtrl_picker_toggle_to_day_selection = 2132018586;

    public static int mtrl_picker_toggle_to_text_input_mode = 2132018587;

    public static int mtrl_picker_toggle_to_year_selection = 2132018588;

    /**
     * The mtrl_switch_ fields hold 2132018589 to 2132018596. mtrl_switch_thumb_group_name sorts
     * before mtrl_switch_thumb_path_ names because 'g' < 'p'.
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

    /**
     * my_coupon (2132018600) differs from drawer_my_coupon (2132017958) and
     * str_direct_go_my_coupon (2132020416).
     */
    public static int my_coupon = 2132018600;

    /**
     * naver (2132018601), naver_map (2132018602) and the naver_oauth_ and naver_profile_ fields
     * hold resource ids. The strings they name are fetched through these ints.
     */
    public static int naver = 2132018601;

    public static int naver_map = 2132018602;

    public static int naver_oauth_client_id = 2132018603;

    public static int naver_oauth_client_secret = 2132018604;

    public static int naver_profile_url = 2132018605;

    /**
     * 24 values are skipped before necessary_in_bracket. naver_profile_url is 2132018605 and
     * necessary_in_bracket is 2132018630.
     */
    public static int necessary_in_bracket = 2132018630;

    /**
     * necessary_with_braket (2132018631) is spelled "braket". It must be referenced that way and
     * is not the same field as brackets (2132017494).
     */
    public static int necessary_with_braket = 2132018631;

    public static int need_register_card_noti_msg_register_essential_info = 2132018632;

    /**
     * The new_drive_fee_ fields hold 2132018633 to 2132018638. The three _detail_description_
     * fields are bottom, middle and top, in spelling order, not screen order.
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

    /**
     * next_use_face_id_android (2132018642) and next_use_finger_id_android (2132018643) are
     * separate from the noti_msg_face_id_ and noti_msg_finger_id_ fields.
     */
    public static int next_use_face_id_android = 2132018642;

    public static int next_use_finger_id_android = 2132018643;

    public static int nice_to_meet_sochin = 2132018644;

    /**
     * nine (2132018645) follows nice_to_meet_sochin (2132018644) by spelling. Like the other
     * number words, its value says nothing about nine.
     */
    public static int nine = 2132018645;

    /**
     * no (2132018646) and yes (2132020873) are independent fields. word_yes and yes_checked are
     * two more.
     */
    public static int no = 2132018646;

    /**
     * no_bundle_use_history (2132018647) and its _hooking variant (2132018648) are consecutive.
     * no_mellevo_use_history and its _hooking variant further down follow the same pattern at
     * 2132018655 and 2132018656.
     */
    public static int no_bundle_use_history = 2132018647;

    public static int no_bundle_use_history_hooking = 2132018648;

    public static int no_elecle_use_history_body = 2132018649;

    public static int no_elecle_use_history_button = 2132018650;

    public static int no_elecle_use_history_title = 2132018651;

    /**
     * no_ktx_stay_use_history_description (2132018652) precedes no_ktx_stay_use_history_title
     * (2132018653), description before title by spelling.
     */
    public static int no_ktx_stay_use_history_description = 2132018652;

    public static int no_ktx_stay_use_history_title = 2132018653;

    public static int no_reservation = 2132018654;

    /**
     * no_mellevo_use_history (2132018655) sits after no_reservation (2132018654), although
     * "mellevo" would sort before "reservation".
     */
    public static int no_mellevo_use_history = 2132018655;

    public static int no_mellevo_use_history_hooking = 2132018656;

    public static int no_tag_write_memo_guide = 2132018657;

    public static int no_use_history_when_filtered = 2132018658;

    /**
     * non_display (2132018659) and display (2132017936) are separate strings, 723 apart.
     */
    public static int non_display = 2132018659;

    public static int not_available_payment_card_register_new_card = 2132018660;

    public static int not_complete = 2132018661;

    public static int not_supported_image_type = 2132018662;

    /**
     * noti (2132018663) is a prefix of every noti_ name below, so it sorts first in that group.
     */
    public static int noti = 2132018663;

    /**
     * For the eight noti_able_to_ fields here (2132018664 to 2132018671) there are eight
     * noti_unable_to_ fields with the same endings (2132018802 to 2132018809). Each unable value
     * is the able value plus 138, but every one is its own field.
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

    /**
     * The noti_change_ fields (rental_time, reservation_time, return_place_add_fee, return_time)
     * hold 2132018674 to 2132018677. reservation sorts before return because 's' < 't'.
     */
    public static int noti_change_rental_time = 2132018674;

    public static int noti_change_reservation_time = 2132018675;

    public static int noti_change_return_place_add_fee = 2132018676;

    public static int noti_change_return_time = 2132018677;

    public static int noti_check = 2132018678;

    public static int noti_correct_private_number = 2132018679;

    public static int noti_delivery_lead_time = 2132018680;

    public static int noti_edit_return_location = 2132018681;

    /**
     * noti_fail_input_private_number (2132018682) and noti_fail_input_private_number_5
     * (2132018683) are separate strings, as are alert_fail_private_number_5 and
     * alert_title_fail_private_number_5.
     */
    public static int noti_fail_input_private_number = 2132018682;

    public static int noti_fail_input_private_number_5 = 2132018683;

    public static int noti_how_to_use_mellevo = 2132018684;

    public static int noti_how_to_use_mellevo_penalty = 2132018685;

    /**
     * Each noti_msg_add_ item has a _body field one below its _title field. For example,
     * noti_msg_add_auth_mobile_body is 2132018686 and noti_msg_add_auth_mobile_title is
     * 2132018687.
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

    /**
     * noti_msg_changed_terms_socarbusiness_body and _title (2132018700, 2132018701) sit between
     * noti_msg_changed_terms_body (2132018699) and noti_msg_changed_terms_title (2132018702),
     * because 's' sorts between 'b' and 't'.
     */
    public static int noti_msg_changed_terms_body = 2132018699;

    public static int noti_msg_changed_terms_socarbusiness_body = 2132018700;

    public static int noti_msg_changed_terms_socarbusiness_title = 2132018701;

    public static int noti_msg_changed_terms_title = 2132018702;

    public static int noti_msg_charged_fee_sms_mo_service = 2132018703;

    public static int noti_msg_delivery_car_list = 2132018704;

    public static int noti_msg_delivery_place = 2132018705;

    /**
     * noti_msg_delivery_place (2132018705) and alert_noti_msg_delivery_place (2132017341) are
     * separate fields.
     */
    public static int noti_msg_delivery_place_agree = 2132018706;

    public static int noti_msg_delivery_place_apt = 2132018707;

    public static int noti_msg_delivery_place_bld = 2132018708;

    public static int noti_msg_delivery_place_etc = 2132018709;

    public static int noti_msg_delivery_place_hse = 2132018710;

    public static int noti_msg_delivery_place_limit = 2132018711;

    /**
     * noti_msg_delivery_place_none and its _01, _02 and _03 variants hold 2132018712 to
     * 2132018715. The digits are part of each name.
     */
    public static int noti_msg_delivery_place_none = 2132018712;

    public static int noti_msg_delivery_place_none_01 = 2132018713;

    public static int noti_msg_delivery_place_none_02 = 2132018714;

    public static int noti_msg_delivery_place_none_03 = 2132018715;

    public static int noti_msg_delivery_place_parking_lot = 2132018716;

    public static int noti_msg_delivery_place_penalty_agree = 2132018717;

    public static int noti_msg_delivery_place_zone = 2132018718;

    /**
     * noti_msg_drive_fee_ev, _free and _not_ev are 2132018719 to 2132018721.
     * noti_msg_electronic_car_drive_fee (2132018722) is another field again.
     */
    public static int noti_msg_drive_fee_ev = 2132018719;

    public static int noti_msg_drive_fee_free = 2132018720;

    public static int noti_msg_drive_fee_not_ev = 2132018721;

    public static int noti_msg_electronic_car_drive_fee = 2132018722;

    /**
     * The four noti_msg_extend_time_ fields (impossible, impossible_cs, no_discount, unavailable)
     * hold 2132018723 to 2132018726. Choose one by case.
     */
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
     * noti_msg_how_to_sms_mo_numb_1 to _3 hold 2132018734 to 2132018736. Here the trailing digit
     * matches value order, but only because the three share everything else.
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

    /**
     * The four noti_msg_pull_time_ fields run from 2132018743 to 2132018746: delivery,
     * delivery_no_operation, impossible, no_discount.
     */
    public static int noti_msg_pull_time_delivery = 2132018743;

    public static int noti_msg_pull_time_delivery_no_operation = 2132018744;

    public static int noti_msg_pull_time_impossible = 2132018745;

    public static int noti_msg_pull_time_no_discount = 2132018746;

    public static int noti_msg_register_card = 2132018747;

    public static int noti_msg_register_essential_info = 2132018748;

    public static int noti_msg_register_own_card = 2132018749;

    /**
     * noti_msg_scan_payment_card holds 2132018750. The next declaration,
     * noti_msg_setting_private_number, is 2132018751.
     */
    public static int noti_msg_scan_payment_card = 2132018750;


    // StringIds.4.java
  // String resource IDs for notification, reservation and pairing messages.
  public static int noti_msg_setting_private_number = 2132018751;

  /**
   * noti_msg_sms_phone_number (2132018752) and pairing_noti_msg_sms_phone_number (2132019149) are
   * separate strings.
   */
  public static int noti_msg_sms_phone_number = 2132018752;

  /**
   * noti_msg_mellevo_authority (2132018753) follows noti_msg_sms_phone_number, although "mellevo"
   * would sort before "sms". title_mellevo_authority (2132020743) is a separate field.
   */
  public static int noti_msg_mellevo_authority = 2132018753;

  /**
   * The noti_msg_terms_socarbusiness_ fields (more, sub, title) hold 2132018754 to 2132018756.
   */
  public static int noti_msg_terms_socarbusiness_more = 2132018754;

  public static int noti_msg_terms_socarbusiness_sub = 2132018755;

  public static int noti_msg_terms_socarbusiness_title = 2132018756;

  public static int noti_msg_time_out = 2132018757;

  public static int noti_msg_tmembership_discount_rule = 2132018758;

  public static int noti_msg_tmembership_register = 2132018759;

  public static int noti_msg_user_basic_info = 2132018760;

  /**
   * noti_msg_user_basic_info (2132018760) and noti_msg_user_ids (2132018761) differ from
   * user_basic_info (2132020786).
   */
  public static int noti_msg_user_ids = 2132018761;

  public static int noti_no_delivery_service_place = 2132018762;

  public static int noti_no_search_history = 2132018763;

  public static int noti_no_search_result_found = 2132018764;

  public static int noti_not_added_driving_license = 2132018765;

  public static int noti_not_compeleted_sign_up = 2132018766;

  /**
   * noti_register_coupon (2132018767) and alert_register_coupon_key (2132017359) are unrelated
   * fields.
   */
  public static int noti_register_coupon = 2132018767;

  public static int noti_reservation_all_contents_agree = 2132018768;

  public static int noti_reservation_cancel_and_refund = 2132018769;

  /**
   * noti_return_another_place_delivery and noti_return_another_place_round_and_oneway are
   * 2132018770 and 2132018771. return_another_place (2132019851) is another field.
   */
  public static int noti_return_another_place_delivery = 2132018770;

  public static int noti_return_another_place_round_and_oneway = 2132018771;

  public static int noti_return_delayed_penalty = 2132018772;

  /**
   * noti_send_photo_complete (2132018773) precedes noti_send_photo_ing (2132018774) because 'c' <
   * 'i'.
   */
  public static int noti_send_photo_complete = 2132018773;

  public static int noti_send_photo_ing = 2132018774;

  /**
   * Each smartkey action here (close, horn, light, open) has a _complete field one below its _ing
   * field. For example, noti_smartkey_horn_complete is 2132018778 and noti_smartkey_horn_ing is
   * 2132018779.
   */
  public static int noti_smartkey_close_complete = 2132018775;

  public static int noti_smartkey_close_ing = 2132018776;

  /**
   * noti_smartkey_ev_shortage (2132018777) sits between the close and horn pairs by spelling.
   */
  public static int noti_smartkey_ev_shortage = 2132018777;

  public static int noti_smartkey_horn_complete = 2132018778;

  public static int noti_smartkey_horn_ing = 2132018779;

  public static int noti_smartkey_light_complete = 2132018780;

  public static int noti_smartkey_light_ing = 2132018781;

  public static int noti_smartkey_open_complete = 2132018782;

  public static int noti_smartkey_open_ing = 2132018783;

  public static int noti_smartkey_response_fail = 2132018784;

  /**
   * noti_smartkey_return_01 through _05 hold 2132018785 through 2132018789.
   */
  public static int noti_smartkey_return_01 = 2132018785;

  public static int noti_smartkey_return_02 = 2132018786;

  public static int noti_smartkey_return_03 = 2132018787;

  public static int noti_smartkey_return_04 = 2132018788;

  public static int noti_smartkey_return_05 = 2132018789;

  /**
   * noti_mellevo_use_manner and noti_mellevo_use_rule_and_penalty (2132018790, 2132018791) follow
   * the noti_smartkey_ fields, although "mellevo" sorts before "smartkey".
   */
  public static int noti_mellevo_use_manner = 2132018790;

  public static int noti_mellevo_use_rule_and_penalty = 2132018791;

  public static int noti_terms_and_policy = 2132018792;

  /**
   * The noti_terms_ run holds noti_terms_electronic_financial_transaction (2132018793) and the
   * four noti_terms_mellevo_ fields (2132018794 to 2132018797). terms_ fields without the noti_
   * prefix are separate.
   */
  public static int noti_terms_electronic_financial_transaction = 2132018793;

  public static int noti_terms_mellevo_location_service = 2132018794;

  public static int noti_terms_mellevo_privacy = 2132018795;

  public static int noti_terms_mellevo_rent = 2132018796;

  public static int noti_terms_mellevo_service = 2132018797;

  /**
   * noti_tmembership_dicount_policy (2132018798) is spelled "dicount", unlike
   * noti_tmembership_discount_contents right after it. Each spelling names its own field.
   */
  public static int noti_tmembership_dicount_policy = 2132018798;

  public static int noti_tmembership_discount_contents = 2132018799;

  public static int noti_tmembership_discount_impossible = 2132018800;

  public static int noti_try_to_return_elsewhere = 2132018801;

  /**
   * The noti_unable_to_ fields hold 2132018802 to 2132018809.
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
   * noti_unalbe_to_return_car_close_state (2132018810) is spelled "unalbe" and comes after all
   * noti_unable_to_ names because 'l' > 'a' at the fourth letter of that word.
   */
  public static int noti_unalbe_to_return_car_close_state = 2132018810;

  /**
   * The noti_widget_smartkey_ fields hold 2132018811 to 2132018819 and are separate from the
   * widget_smartkey_ fields, which start at 2132020828.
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

  /**
   * noti_write_parking_place (2132018820) and noti_write_parking_place_summary (2132018821) differ
   * from write_parking_place (2132020871) and input_write_parking_place (2132018312).
   */
  public static int noti_write_parking_place = 2132018820;

  public static int noti_write_parking_place_summary = 2132018821;

  public static int notice = 2132018822;

  /**
   * notice_time_change (2132018823) sorts after notice (2132018822) because the shorter name is
   * its prefix.
   */
  public static int notice_time_change = 2132018823;

  public static int now_call_and_take_mellevo = 2132018824;

  public static int number = 2132018825;

  /**
   * The nvrconfirm_ run spans 2132018826 to 2132018853. nvrconfirm_agree is the prefix of
   * nvrconfirm_agree_body1 to body3 and nvrconfirm_agree_more, so it comes first.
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

  /**
   * The nvrconfirm_oneway_alert_ fields hold 2132018836 to 2132018838. alert_title_change_with_fee
   * precedes alert_title_change_without_fee because '_' < 'o'.
   */
  public static int nvrconfirm_oneway_alert_body_change = 2132018836;

  public static int nvrconfirm_oneway_alert_title_change_with_fee = 2132018837;

  public static int nvrconfirm_oneway_alert_title_change_without_fee = 2132018838;

  public static int nvrconfirm_oneway_bottom = 2132018839;

  public static int nvrconfirm_oneway_bottom_fee = 2132018840;

  public static int nvrconfirm_oneway_faq = 2132018841;

  public static int nvrconfirm_oneway_map_detail = 2132018842;

  public static int nvrconfirm_oneway_title = 2132018843;

  public static int nvrconfirm_oneway_title_change_again_free = 2132018844;

  /**
   * nvrconfirm_oneway_title_zoneReturn_night_promotion (2132018845) and
   * nvrconfirm_oneway_zoneReturn_night_promotion_keep_time_set (2132018846) carry the camel-case
   * word zoneReturn. References must match that case.
   */
  public static int nvrconfirm_oneway_title_zoneReturn_night_promotion = 2132018845;

  public static int nvrconfirm_oneway_zoneReturn_night_promotion_keep_time_set = 2132018846;

  /**
   * The nvrconfirm_parkinglot_ fields hold 2132018847 to 2132018853. no (2132018849) and yes
   * (2132018853) are far apart because q, subtitle_free and subtitle_pay sort between them.
   */
  public static int nvrconfirm_parkinglot_body = 2132018847;

  public static int nvrconfirm_parkinglot_more = 2132018848;

  public static int nvrconfirm_parkinglot_no = 2132018849;

  public static int nvrconfirm_parkinglot_q = 2132018850;

  public static int nvrconfirm_parkinglot_subtitle_free = 2132018851;

  public static int nvrconfirm_parkinglot_subtitle_pay = 2132018852;

  public static int nvrconfirm_parkinglot_yes = 2132018853;

  /**
   * The nvrhome_ run holds 2132018854 to 2132018877, from nvrhome_alert_time_correction to
   * nvrhome_title.
   */
  public static int nvrhome_alert_time_correction = 2132018854;

  /**
   * nvrhome_carlist_bottommodal_nbutton (2132018855) and nvrhome_carlist_bottommodal_ybutton
   * (2132018858) are three apart, with placetitle and timetitle between them.
   */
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
   * nvrhome_snackbar_DeliveryReservationLongTerm (2132018874) precedes nvrhome_snackbar_reloac
   * because 'D' (68) sorts below 'r' (114).
   */
  public static int nvrhome_snackbar_DeliveryReservationLongTerm = 2132018874;

  public static int nvrhome_snackbar_reloac = 2132018875;

  /**
   * nvrhome_snackbar_reloac (2132018875) and nvrhome_snackbar_reloadWhenChangedInterval
   * (2132018876) are separate fields with similar names. Use each as declared.
   */
  public static int nvrhome_snackbar_reloadWhenChangedInterval = 2132018876;

  public static int nvrhome_title = 2132018877;

  /**
   * The nvrmap_ run has 12 fields, 2132018878 to 2132018889. nvrmap_bottom_notrentable and
   * nvrmap_bottom_notreturnable precede nvrmap_bottom_rent and nvrmap_bottom_return because 'n' <
   * 'r'.
   */
  public static int nvrmap_bottom_notrentable = 2132018878;

  public static int nvrmap_bottom_notreturnable = 2132018879;

  public static int nvrmap_bottom_rent = 2132018880;

  public static int nvrmap_bottom_return = 2132018881;

  public static int nvrmap_pin_notavailable = 2132018882;

  public static int nvrmap_rent_address = 2132018883;

  public static int nvrmap_return_address = 2132018884;

  /**
   * nvrmap_snackbar_extra_return_cost, _free and _free_range hold 2132018885 to 2132018887. Pick
   * one by the fee case that applies.
   */
  public static int nvrmap_snackbar_extra_return_cost = 2132018885;

  public static int nvrmap_snackbar_extra_return_free = 2132018886;

  public static int nvrmap_snackbar_extra_return_free_range = 2132018887;

  public static int nvrmap_snackbar_rent = 2132018888;

  public static int nvrmap_snackbar_return = 2132018889;

  /**
   * The nvrplacehome_ fields hold 2132018890 to 2132018904. The five _cancel_ alerts come first,
   * starting with alert1 and alert2.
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

  /**
   * nvrplacehome_noti1, noti2 and noti_surcharge are 2132018899 to 2132018901. Digits sort before
   * '_', so the numbered ones come first.
   */
  public static int nvrplacehome_noti1 = 2132018899;

  public static int nvrplacehome_noti2 = 2132018900;

  public static int nvrplacehome_noti_surcharge = 2132018901;

  public static int nvrplacehome_placeedit_popup = 2132018902;

  public static int nvrplacehome_reset_return = 2132018903;

  public static int nvrplacehome_snackbar_reset = 2132018904;

  /**
   * The nvrreserveinfo_ fields hold 2132018905 to 2132018913. place_memo1 to place_memo4 run from
   * 2132018906 to 2132018909.
   */
  public static int nvrreserveinfo_noinput_alert = 2132018905;

  public static int nvrreserveinfo_place_memo1 = 2132018906;

  public static int nvrreserveinfo_place_memo2 = 2132018907;

  public static int nvrreserveinfo_place_memo3 = 2132018908;

  public static int nvrreserveinfo_place_memo4 = 2132018909;

  public static int nvrreserveinfo_place_title = 2132018910;

  /**
   * nvrreserveinfo_time_a (2132018911) precedes nvrreserveinfo_time_q (2132018912). The letters
   * sort a before q, so the value order is the reverse of question-then-answer.
   */
  public static int nvrreserveinfo_time_a = 2132018911;

  public static int nvrreserveinfo_time_q = 2132018912;

  public static int nvrreserveinfo_time_title = 2132018913;

  /**
   * The nvrsearchplace_ run has 13 fields, 2132018914 to 2132018926. The two disable_alertbutton
   * fields follow the disable_alert_ fields because '_' < 'b'.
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
   * The nvrtimeset_ fields hold 2132018927 to 2132018933. nvrtimeset_snackbar,
   * nvrtimeset_snackbar2 and nvrtimeset_snackbar_time_correction are three separate strings.
   */
  public static int nvrtimeset_confirm_cta = 2132018927;

  public static int nvrtimeset_discription = 2132018928;

  public static int nvrtimeset_header = 2132018929;

  public static int nvrtimeset_promotion = 2132018930;

  public static int nvrtimeset_snackbar = 2132018931;

  public static int nvrtimeset_snackbar2 = 2132018932;

  public static int nvrtimeset_snackbar_time_correction = 2132018933;

  public static int occured_system_error_try_again_please = 2132018934;

  /**
   * off (2132018935) and on (2132018946) are 11 apart, with offer_1000_won_discount_coupon,
   * ointment_to_a_broken_heart_of_sochin and ok between them.
   */
  public static int off = 2132018935;

  public static int offer_1000_won_discount_coupon = 2132018936;

  /**
   * Seven values are skipped before this field. offer_1000_won_discount_coupon is 2132018936 and
   * ointment_to_a_broken_heart_of_sochin is 2132018944, leaving 2132018937 to 2132018943.
   */
  public static int ointment_to_a_broken_heart_of_sochin = 2132018944;

  public static int ok = 2132018945;

  public static int on = 2132018946;

  public static int onboarding_join = 2132018947;

  /**
   * onboarding_screen_1_guide to onboarding_screen_5_guide hold 2132018948 to 2132018952. Within
   * these five, the value is 2132018947 plus the screen number; onboarding_join (2132018947) is
   * itself a separate field.
   */
  public static int onboarding_screen_1_guide = 2132018948;

  public static int onboarding_screen_2_guide = 2132018949;

  public static int onboarding_screen_3_guide = 2132018950;

  public static int onboarding_screen_4_guide = 2132018951;

  public static int onboarding_screen_5_guide = 2132018952;

  /**
   * one (2132018953) falls between onboarding_screen_5_guide and one_way_hotdeal_group_format by
   * spelling. Its value has no link to the number one.
   */
  public static int one = 2132018953;

  /**
   * one_way_hotdeal_group_format (2132018954) precedes oneway_hot_deal (2132018955) because '_' <
   * 'w'. The two spellings are separate fields.
   */
  public static int one_way_hotdeal_group_format = 2132018954;

  public static int oneway_hot_deal = 2132018955;

  /**
   * oneway_n_vroom_overtime_message (2132018956) and round_overtime_message (2132019942) are
   * separate strings for the two name patterns.
   */
  public static int oneway_n_vroom_overtime_message = 2132018956;

  public static int oneway_snackbar_return_changed = 2132018957;

  public static int online_notice_terms_title = 2132018958;

  public static int online_notice_terms_url_text = 2132018959;

  public static int only_need_credit_card = 2132018960;

  public static int only_need_driver_license = 2132018961;

  /**
   * open_source_license (2132018962) and open_source_software_license (2132018963) are distinct,
   * one apart.
   */
  public static int open_source_license = 2132018962;

  public static int open_source_software_license = 2132018963;

  public static int opps_check_license_authorization_result = 2132018964;

  /**
   * The option_ fields hold 2132018965 to 2132018969. They are separate from the
   * pairing_productDetail_safeOptionContents_ fields that share some endings.
   */
  public static int option_adas = 2132018965;

  public static int option_airbag = 2132018966;

  public static int option_black_box = 2132018967;

  public static int option_navigation = 2132018968;

  /**
   * option_rear_detecion_sensor (2132018969) is spelled "detecion".
   * pairing_productDetail_safeOptionContents_REAR_DETECTION_SENSOR (2132019205) is a different
   * field.
   */
  public static int option_rear_detecion_sensor = 2132018969;

  public static int other_fee_paymentinfo = 2132018970;

  public static int overutilization = 2132018971;

  /**
   * The pairing_ names with a capital after the prefix, ExtendReservationTermSetting then
   * RentalTermSetting, come first in the pairing_ run. Uppercase letters sort below lowercase.
   * This one is 2132018972.
   */
  public static int pairing_ExtendReservationTermSetting_subHead_halper = 2132018972;

  /**
   * The pairing_RentalTermSetting_ fields hold 2132018973 to 2132018978.
   * pairing_rentaltermsetting_ in lowercase (2132019258 to 2132019260) is a separate set of
   * fields.
   */
  public static int pairing_RentalTermSetting_Header_amount = 2132018973;

  public static int pairing_RentalTermSetting_Header_default = 2132018974;

  /**
   * pairing_RentalTermSetting_rowHeader_end (2132018975) precedes rowHeader_start (2132018976)
   * because 'e' < 's'.
   */
  public static int pairing_RentalTermSetting_rowHeader_end = 2132018975;

  public static int pairing_RentalTermSetting_rowHeader_start = 2132018976;

  public static int pairing_RentalTermSetting_subHead_halper = 2132018977;

  public static int pairing_RentalTermSetting_subHead_set = 2132018978;

  public static int pairing_addressDetailView_header = 2132018979;

  /**
   * pairing_alert_error_msg_cannotExtendReservation (2132018980) and
   * pairing_alert_error_msg_not_matched_id_pw (2132018981) are the pairing_ copies of alert error
   * names. alert_error_msg_not_matched_id_pw (2132017322) is a separate field.
   */
  public static int pairing_alert_error_msg_cannotExtendReservation = 2132018980;

  public static int pairing_alert_error_msg_not_matched_id_pw = 2132018981;

  /**
   * pairing_auth_sms_complete, _guide_body and _guide_title (2132018982 to 2132018984) match
   * auth_sms_complete, auth_sms_guide_body and auth_sms_guide_title (2132017455 to 2132017457) by
   * suffix. The two sets hold different values.
   */
  public static int pairing_auth_sms_complete = 2132018982;

  public static int pairing_auth_sms_guide_body = 2132018983;

  public static int pairing_auth_sms_guide_title = 2132018984;

  /**
   * The pairing_calendar_ run holds 13 fields, 2132018985 to 2132018997. actionbutton_active
   * precedes actionbutton_inactive because 'a' < 'i'.
   */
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

  /**
   * pairing_chatDetail_ (2132018998 to 2132019007) sorts before pairing_chat_ because 'D' < '_',
   * and pairing_chatdetail_ (2132019037 to 2132019039) sorts after it because '_' < 'd'. The three
   * spellings are separate fields.
   */
  public static int pairing_chatDetail_btn_revDetail = 2132018998;

  /**
   * pairing_chatDetail_btn_revDetail and its _owner and _renter variants are 2132018999 to
   * 2132019000 in turn after the base. The same base, _owner, _renter pattern recurs in the chat
   * list states below.
   */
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

  /**
   * pairing_chat_emptyStatesMsg (2132019009) has _owner and _renter variants at 2132019010 and
   * 2132019011. pairing_chat_emptyStatesTitle follows at 2132019012.
   */
  public static int pairing_chat_emptyStatesMsg = 2132019009;

  public static int pairing_chat_emptyStatesMsg_owner = 2132019010;

  public static int pairing_chat_emptyStatesMsg_renter = 2132019011;

  public static int pairing_chat_emptyStatesTitle = 2132019012;

  public static int pairing_chat_header = 2132019013;

  /**
   * For APPROVED, CANCELED, CHANGE_REQUESTED, COMPLETED, REJECTED and REQUESTED, the
   * pairing_chat_listState_ fields come as base, _owner, _renter on consecutive values. APPROVED
   * is 2132019014, APPROVED_owner 2132019015, APPROVED_renter 2132019016.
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

  /**
   * DRIVING, PAYMENT_REQUESTED, PENDING and RETURN_DELAYED have only a base listState field,
   * 2132019026 to 2132019028 and 2132019035. No _owner or _renter fields are declared for them.
   */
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

  /**
   * pairing_chat_snackbarMsg_createdDelay (2132019036) is the last pairing_chat_ field.
   * pairing_chatdetail_ in lowercase follows.
   */
  public static int pairing_chat_snackbarMsg_createdDelay = 2132019036;

  public static int pairing_chatdetail_imagesaved = 2132019037;

  public static int pairing_chatdetail_imagesavefailed = 2132019038;

  public static int pairing_chatdetail_textcopied = 2132019039;

  /**
   * The pairing_checkInStep1_ fields hold 2132019040 to 2132019048. ItemText_1st to 3rd are
   * 2132019041 to 2132019043.
   */
  public static int pairing_checkInStep1_Btn = 2132019040;

  public static int pairing_checkInStep1_ItemText_1st = 2132019041;

  public static int pairing_checkInStep1_ItemText_2nd = 2132019042;

  public static int pairing_checkInStep1_ItemText_3rd = 2132019043;

  public static int pairing_checkInStep1_SupportingText = 2132019044;

  public static int pairing_checkInStep1_disableBtn = 2132019045;

  /**
   * pairing_checkInStep1_headerText1 and headerText2 (2132019046, 2132019047) precede
   * headerText_highlight (2132019048) because digits sort below '_'.
   */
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

  /**
   * pairing_checkInStep3_temText_1st and _2nd are 2132019062 and 2132019063. Use them by the
   * declared name temText.
   */
  public static int pairing_checkInStep3_temText_1st = 2132019062;

  public static int pairing_checkInStep3_temText_2nd = 2132019063;

  /**
   * pairing_checkInfinish_ (lowercase f) follows pairing_checkInStep3_ because 'S' (83) sorts
   * below 'f' (102). pairing_checkInout_ comes after pairing_checkInfinish_ since 'f' < 'o'.
   */
  public static int pairing_checkInfinish_SupportingText = 2132019064;

  public static int pairing_checkInfinish_headerText1 = 2132019065;

  public static int pairing_checkInfinish_headerText2 = 2132019066;

  public static int pairing_checkInfinish_headerText_highlight = 2132019067;

  public static int pairing_checkInout_ALERT = 2132019068;

  /**
   * pairing_checkInout_tooltip_1st to _6th hold 2132019069 to 2132019074, and _common follows at
   * 2132019075.
   */
  public static int pairing_checkInout_tooltip_1st = 2132019069;

  public static int pairing_checkInout_tooltip_2nd = 2132019070;

  public static int pairing_checkInout_tooltip_3rd = 2132019071;

  public static int pairing_checkInout_tooltip_4th = 2132019072;

  public static int pairing_checkInout_tooltip_5th = 2132019073;

  public static int pairing_checkInout_tooltip_6th = 2132019074;

  public static int pairing_checkInout_tooltip_common = 2132019075;

  /**
   * pairing_checkOutFinish_SupportingText (capital F, 2132019076) precedes
   * pairing_checkOutStep1_Btn (2132019077) because 'F' < 'S'. The lowercase
   * pairing_checkOutfinish_headerText is a different field, 2132019092.
   */
  public static int pairing_checkOutFinish_SupportingText = 2132019076;

  public static int pairing_checkOutStep1_Btn = 2132019077;

  public static int pairing_checkOutStep1_ItemText_1st = 2132019078;

  public static int pairing_checkOutStep1_ItemText_2nd = 2132019079;

  public static int pairing_checkOutStep1_ItemText_3rd = 2132019080;

  public static int pairing_checkOutStep1_SupportingText = 2132019081;

  public static int pairing_checkOutStep1_disableBtn = 2132019082;

  public static int pairing_checkOutStep1_headerText1 = 2132019083;

    // StringIds.5.java
  // Resource ID constants for the pairing and passport string resources.
    public static int pairing_checkOutStep1_headerText2 = 2132019084;
    /**
     * pairing_checkOutStep1_headerText_highlight (2132019085) follows headerText1 and headerText2,
     * as in the check-in set.
     */
    public static int pairing_checkOutStep1_headerText_highlight = 2132019085;
    public static int pairing_checkOutStep2_Btn = 2132019086;
    public static int pairing_checkOutStep2_ItemText_1st = 2132019087;
    public static int pairing_checkOutStep2_ItemText_2nd = 2132019088;
    public static int pairing_checkOutStep2_ItemText_3rd = 2132019089;
    /**
     * pairing_checkOutStep2_headerText (2132019090) and pairing_checkOutStep3_headerText
     * (2132019091) are consecutive. checkOutStep3 has only this one field.
     */
    public static int pairing_checkOutStep2_headerText = 2132019090;
    public static int pairing_checkOutStep3_headerText = 2132019091;
    /**
     * pairing_checkOutfinish_headerText (2132019092) follows all pairing_checkOutStep fields
     * because 'S' < 'f'. pairing_checkoutStep2_textBtn_yes (lowercase o) follows it at 2132019093
     * because 'O' < 'o'.
     */
    public static int pairing_checkOutfinish_headerText = 2132019092;
    public static int pairing_checkoutStep2_textBtn_yes = 2132019093;
    /**
     * The six pairing_common_bottomNavi_ fields hold 2132019094 to 2132019099. massage comes first
     * by spelling.
     */
    public static int pairing_common_bottomNavi_massage = 2132019094;
    public static int pairing_common_bottomNavi_pairing = 2132019095;
    public static int pairing_common_bottomNavi_rev = 2132019096;
    public static int pairing_common_bottomNavi_revList = 2132019097;
    public static int pairing_common_bottomNavi_revenue = 2132019098;
    public static int pairing_common_bottomNavi_setting = 2132019099;
    public static int pairing_common_confirm_checkin = 2132019100;
    /**
     * The pairing_common_ day names are not contiguous. friday is 2132019101 and monday
     * 2132019102, then pairing_common_price (2132019103) sits before saturday (2132019104), and
     * the three solidBtn_ fields sit before sunday (2132019108).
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
    /**
     * pairing_creditcard_request_alert_confirm and _text (2132019113, 2132019114) differ from
     * request_creditcard_alert_ fields (2132019650 to 2132019652).
     */
    public static int pairing_creditcard_request_alert_confirm = 2132019113;
    public static int pairing_creditcard_request_alert_text = 2132019114;
    public static int pairing_drivinglicense_request_alert_confirm = 2132019115;
    public static int pairing_drivinglicense_request_alert_text = 2132019116;
    /**
     * pairing_extendReservationBtn (2132019117) precedes pairing_extendReservationSuccess_ fields
     * and pairing_extendReservation_ fields, since 'B' < 'S' < '_'.
     */
    public static int pairing_extendReservationBtn = 2132019117;
    public static int pairing_extendReservationSuccess_headerText1 = 2132019118;
    public static int pairing_extendReservationSuccess_headerText2 = 2132019119;
    public static int pairing_extendReservation_header = 2132019120;
    public static int pairing_extendReservation_notice_description = 2132019121;
    public static int pairing_extendReservation_notice_title = 2132019122;
    public static int pairing_extendReservation_placeholder = 2132019123;
    public static int pairing_extendReservation_priceConfirm = 2132019124;
    public static int pairing_extendReservation_subHead = 2132019125;
    /**
     * pairing_guest_reservation_list_not_exist (2132019126) has _button and _description variants
     * at 2132019127 and 2132019128.
     */
    public static int pairing_guest_reservation_list_not_exist = 2132019126;
    public static int pairing_guest_reservation_list_not_exist_button = 2132019127;
    public static int pairing_guest_reservation_list_not_exist_description = 2132019128;
    /**
     * pairing_header_auth_sms, pairing_input_auth_number_6, pairing_input_id, pairing_input_pw,
     * pairing_login and pairing_login_email (2132019129 to 2132019134) mirror non-pairing names.
     * Each holds its own value; for example header_auth_sms is 2132018219.
     */
    public static int pairing_header_auth_sms = 2132019129;
    public static int pairing_input_auth_number_6 = 2132019130;
    public static int pairing_input_id = 2132019131;
    public static int pairing_input_pw = 2132019132;
    public static int pairing_login = 2132019133;
    public static int pairing_login_email = 2132019134;
    public static int pairing_logout_confirm = 2132019135;
    /**
     * The four pairing_main_banner_induce fields hold 2132019136 to 2132019139. Each check-in or
     * check-out name has a WithoutTime variant one above it.
     */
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
    /**
     * pairing_main_fab_induceCheckIn (2132019146) and pairing_main_fab_induceCheckOut (2132019147)
     * are separate from the pairing_main_btn_induce fields at 2132019140 and 2132019141.
     */
    public static int pairing_main_fab_induceCheckIn = 2132019146;
    public static int pairing_main_fab_induceCheckOut = 2132019147;
    public static int pairing_main_title_AllLists = 2132019148;
    public static int pairing_noti_msg_sms_phone_number = 2132019149;
    public static int pairing_photoDetailView_header = 2132019150;
    /**
     * The pairing_productDetail_additionalOptionContents_ fields hold 2132019151 to 2132019167, 17
     * in all, with uppercase suffixes. AUX (2132019154) precedes AUXUSB (2132019155) because a
     * prefix sorts first.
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
    /**
     * CDP_HUD (2132019160) sorts after CDP and before HANDLE_SEAT_HEAT, and HUD itself comes later
     * at 2132019164. CDP_HUD and HUD are separate fields.
     */
    public static int pairing_productDetail_additionalOptionContents_CDP_HUD = 2132019160;
    public static int pairing_productDetail_additionalOptionContents_HANDLE_SEAT_HEAT = 2132019161;
    public static int pairing_productDetail_additionalOptionContents_HANDS_FREE = 2132019162;
    public static int pairing_productDetail_additionalOptionContents_HEATED_SEAT = 2132019163;
    public static int pairing_productDetail_additionalOptionContents_HUD = 2132019164;
    public static int pairing_productDetail_additionalOptionContents_SEAT_HEAT = 2132019165;
    public static int pairing_productDetail_additionalOptionContents_SMART_KEY = 2132019166;
    public static int pairing_productDetail_additionalOptionContents_VENTILATED_SEAT = 2132019167;
    /**
     * pairing_productDetail_btn_Price (capital P, 2132019168) precedes
     * pairing_productDetail_btn_introduceViewMore because 'P' < 'i'.
     */
    public static int pairing_productDetail_btn_Price = 2132019168;
    public static int pairing_productDetail_btn_introduceViewMore = 2132019169;
    public static int pairing_productDetail_btn_onedayPrice = 2132019170;
    public static int pairing_productDetail_btn_rentalConfirm = 2132019171;
    public static int pairing_productDetail_btn_rentalTerm = 2132019172;
    public static int pairing_productDetail_btn_rentalfee = 2132019173;
    public static int pairing_productDetail_btn_total = 2132019174;
    /**
     * The five pairing_productDetail_contentsCarSpecFuelSource_ fields hold 2132019175 to
     * 2132019179. LPG uses a different name, contentsCarSpec_fuel_source_LPG, and sorts after them
     * at 2132019180 because 'F' < '_'.
     */
    public static int pairing_productDetail_contentsCarSpecFuelSource_DIESEL = 2132019175;
    public static int pairing_productDetail_contentsCarSpecFuelSource_EV = 2132019176;
    public static int pairing_productDetail_contentsCarSpecFuelSource_GASOLINE = 2132019177;
    public static int pairing_productDetail_contentsCarSpecFuelSource_HEV = 2132019178;
    public static int pairing_productDetail_contentsCarSpecFuelSource_PHEV = 2132019179;
    public static int pairing_productDetail_contentsCarSpec_fuel_source_LPG = 2132019180;
    public static int pairing_productDetail_contentsCarSpec_seats = 2132019181;
    /**
     * pairing_productDetail_contents_PhotoAmount (2132019182) precedes contents_ownerName and
     * contents_saleTime because 'P' sorts below lowercase letters.
     */
    public static int pairing_productDetail_contents_PhotoAmount = 2132019182;
    public static int pairing_productDetail_contents_ownerName = 2132019183;
    public static int pairing_productDetail_contents_saleTime = 2132019184;
    public static int pairing_productDetail_guideHead_saleTime = 2132019185;
    public static int pairing_productDetail_guidecontents_saleTime = 2132019186;
    public static int pairing_productDetail_header = 2132019187;
    public static int pairing_productDetail_menu_faq = 2132019188;
    public static int pairing_productDetail_menu_infoUse = 2132019189;
    /**
     * The pairing_productDetail_safeOptionContents_ fields hold 2132019190 to 2132019207, 18 in
     * all. AUTONOMOUS_DRIVING (2132019192) precedes AUTO_PILOT (2132019193) because 'N' (78) < '_'
     * (95).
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
    /**
     * The four REAR_ options are BLIND_SPOT_WARNING, CAMERA, DETECTION_SENSOR and SENSOR, at
     * 2132019203 to 2132019206. REAR_CAMERA and FRONT_REAR_CAMERA (2132019199) are separate
     * fields.
     */
    public static int pairing_productDetail_safeOptionContents_REAR_BLIND_SPOT_WARNING = 2132019203;
    public static int pairing_productDetail_safeOptionContents_REAR_CAMERA = 2132019204;
    public static int pairing_productDetail_safeOptionContents_REAR_DETECTION_SENSOR = 2132019205;
    public static int pairing_productDetail_safeOptionContents_REAR_SENSOR = 2132019206;
    public static int pairing_productDetail_safeOptionContents_TIRE_PRESSURE_WARNING = 2132019207;
    /**
     * pairing_productDetail_subHead_Address (capital A, 2132019208) comes before
     * subHead_additionalOption (2132019209) because 'A' < 'a'.
     */
    public static int pairing_productDetail_subHead_Address = 2132019208;
    public static int pairing_productDetail_subHead_additionalOption = 2132019209;
    public static int pairing_productDetail_subHead_safeOption = 2132019210;
    public static int pairing_productDetail_subHead_saleTime = 2132019211;
    /**
     * pairing_productdetail_guide_ownernotice (lowercase d, 2132019212) comes after all
     * pairing_productDetail_ fields because 'D' < 'd'. It is not
     * pairing_productDetail_guidecontents_saleTime.
     */
    public static int pairing_productdetail_guide_ownernotice = 2132019212;
    /**
     * pairing_rentalChangeSuccess_headerText1 and 2 (2132019213, 2132019214) come before the
     * pairing_rentalChange_ fields because 'S' < '_'.
     */
    public static int pairing_rentalChangeSuccess_headerText1 = 2132019213;
    public static int pairing_rentalChangeSuccess_headerText2 = 2132019214;
    public static int pairing_rentalChange_SupportingText = 2132019215;
    public static int pairing_rentalChange_headerText = 2132019216;
    public static int pairing_rentalChange_placeholder_chat = 2132019217;
    public static int pairing_rentalChange_subHead = 2132019218;
    /**
     * The pairing_rentalDetail_ run holds 2132019219 to 2132019254. ChargeType_ with a capital C
     * comes first.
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
    /**
     * pairing_rentalDetail_contents_protectionPriceProduct1 to 3 hold 2132019229 to 2132019231.
     * pairing_rentalDetail_contents_protectionProduct (2132019232) follows because 'r' in Product
     * sorts after 'P' in PriceProduct.
     */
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
    /**
     * pairing_rentalDetail_subhead1_agreement2, subhead2_agreement2 and subhead3_agreement2
     * (2132019251 to 2132019253) all end in agreement2. The numbers after subhead tell them apart.
     */
    public static int pairing_rentalDetail_subhead1_agreement2 = 2132019251;
    public static int pairing_rentalDetail_subhead2_agreement2 = 2132019252;
    public static int pairing_rentalDetail_subhead3_agreement2 = 2132019253;
    public static int pairing_rentalDetail_subhead_protection = 2132019254;
    /**
     * pairing_rentalSuccess_SupportingText (2132019255) precedes headerText1 and headerText2
     * because 'S' < 'h'.
     */
    public static int pairing_rentalSuccess_SupportingText = 2132019255;
    public static int pairing_rentalSuccess_headerText1 = 2132019256;
    public static int pairing_rentalSuccess_headerText2 = 2132019257;
    /**
     * pairing_rentaltermsetting_month, _selected_enddate and _selected_startdate (2132019258 to
     * 2132019260) are lowercase names distinct from pairing_RentalTermSetting_.
     */
    public static int pairing_rentaltermsetting_month = 2132019258;
    public static int pairing_rentaltermsetting_selected_enddate = 2132019259;
    public static int pairing_rentaltermsetting_selected_startdate = 2132019260;
    public static int pairing_request_list_calendar = 2132019261;
    public static int pairing_request_list_filter = 2132019262;
    public static int pairing_request_list_not_exist = 2132019263;
    public static int pairing_request_list_not_exist_description = 2132019264;
    public static int pairing_request_list_notice_more = 2132019265;
    public static int pairing_request_list_requested_time = 2132019266;
    /**
     * The eight pairing_request_list_state_ fields (2132019267 to 2132019274) use lowercase state
     * names. They are separate from the pairing_chat_listState_ fields; for example approved here
     * is 2132019267 and APPROVED there is 2132019014.
     */
    public static int pairing_request_list_state_approved = 2132019267;
    public static int pairing_request_list_state_canceled = 2132019268;
    public static int pairing_request_list_state_change_requested = 2132019269;
    public static int pairing_request_list_state_completed = 2132019270;
    public static int pairing_request_list_state_driving = 2132019271;
    public static int pairing_request_list_state_payment_requested = 2132019272;
    public static int pairing_request_list_state_rejected = 2132019273;
    public static int pairing_request_list_state_requested = 2132019274;
    /**
     * pairing_request_list_time (2132019275) and pairing_request_list_requested_time (2132019266)
     * are separate fields, nine apart.
     */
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
    /**
     * The pairing_terms_list_ fields hold 2132019285 to 2132019292. LocationService (capital L)
     * comes first among them.
     */
    public static int pairing_terms_list_LocationService = 2132019285;
    public static int pairing_terms_list_fullConsent = 2132019286;
    public static int pairing_terms_list_privacy = 2132019287;
    public static int pairing_terms_list_providePrivacy = 2132019288;
    /**
     * pairing_terms_list_providePrivacy (2132019288) has two longer variants,
     * providePrivacyInsurance and providePrivacySharing, at 2132019289 and 2132019290.
     */
    public static int pairing_terms_list_providePrivacyInsurance = 2132019289;
    public static int pairing_terms_list_providePrivacySharing = 2132019290;
    public static int pairing_terms_list_shairing = 2132019291;
    public static int pairing_terms_list_use = 2132019292;
    public static int pairing_terms_title = 2132019293;
    /**
     * The pairing_timePicker_ run holds 2132019294 to 2132019306. The date and time fields are
     * ordered by spelling: enddate, endtime, header_end, header_start, then later startdate and
     * starttime.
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
    /**
     * pairing_timePicker_time_am (2132019305) and pairing_timePicker_time_pm (2132019306) are
     * separate from material_timepicker_am and material_timepicker_pm.
     */
    public static int pairing_timePicker_time_am = 2132019305;
    public static int pairing_timePicker_time_pm = 2132019306;
    public static int pairing_web_title = 2132019307;
    /**
     * pairing_year_limit_right_botton (2132019308) and paring_year_limit_left_botton (2132019313)
     * are five apart. The left one is spelled "paring" and sorts after parentheses_front, so the
     * two buttons are not adjacent.
     */
    public static int pairing_year_limit_right_botton = 2132019308;
    public static int pairing_year_limit_sub = 2132019309;
    public static int pairing_year_limit_title = 2132019310;
    /**
     * parentheses_back (2132019311) and parentheses_front (2132019312) sit between the pairing_
     * and paring_ names, since 'e' falls between 'i' in pairing_ and the second 'r'.
     */
    public static int parentheses_back = 2132019311;
    public static int parentheses_front = 2132019312;
    /**
     * Reference paring_year_limit_left_botton by this exact spelling. It holds 2132019313, one
     * above parentheses_front.
     */
    public static int paring_year_limit_left_botton = 2132019313;
    public static int parking_cost_is_your_responsibility = 2132019314;
    public static int parking_locations_left_by_previous_user = 2132019315;
    public static int parking_place = 2132019316;
    /**
     * The passport_ run spans 2132019317 to 2132019458, from passport_alert_exit_button_text to
     * passport_unconnected_problem_title.
     */
    public static int passport_alert_exit_button_text = 2132019317;
    /**
     * passport_cancel_protect__sustain_complete_alert has a double underscore and holds
     * 2132019318. It sorts before passport_cancel_protect_cancel_alert_button (2132019319) because
     * '_' < 'c'.
     */
    public static int passport_cancel_protect__sustain_complete_alert = 2132019318;
    public static int passport_cancel_protect_cancel_alert_button = 2132019319;
    public static int passport_cancel_protect_cancel_alert_text = 2132019320;
    public static int passport_cancel_protect_cancel_button = 2132019321;
    public static int passport_cancel_protect_cancel_success_snackbar = 2132019322;
    public static int passport_cancel_protect_subtitle = 2132019323;
    public static int passport_cancel_protect_sustain_button = 2132019324;
    public static int passport_cancel_protect_title = 2132019325;
    /**
     * passport_cancel_request_alert (2132019326) begins the passport_cancel_request_ fields, which
     * end at passport_cancel_request_title (2132019334).
     */
    public static int passport_cancel_request_alert = 2132019326;
    public static int passport_cancel_request_cancel_button = 2132019327;
    public static int passport_cancel_request_refund_button = 2132019328;
    public static int passport_cancel_request_refund_info = 2132019329;
    public static int passport_cancel_request_snackbar = 2132019330;
    /**
     * passport_cancel_request_subtitle1 and subtitle2 are 2132019331 and 2132019332. The
     * passport_freetrial_cancel_request_ set has its own subtitle1 and subtitle2 at 2132019350 and
     * 2132019351.
     */
    public static int passport_cancel_request_subtitle1 = 2132019331;
    public static int passport_cancel_request_subtitle2 = 2132019332;
    public static int passport_cancel_request_sustain_button = 2132019333;
    public static int passport_cancel_request_title = 2132019334;
    /**
     * The passport_connected_problem_ fields hold 2132019335 to 2132019344. The unconnected set
     * (2132019450 to 2132019458) has similar endings and separate values.
     */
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
     * The passport_freetrial_ run holds 2132019345 to 2132019361. Its names overlap the
     * non-freetrial passport_cancel_ names but never share a value.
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
    /**
     * passport_freetrial_mypage_switch_passport_alert_title1 and title2 are 2132019357 and
     * 2132019358. passport_freetrial_mypage_switch_passport_button follows at 2132019359.
     */
    public static int passport_freetrial_mypage_switch_passport_alert_title1 = 2132019357;
    public static int passport_freetrial_mypage_switch_passport_alert_title2 = 2132019358;
    public static int passport_freetrial_mypage_switch_passport_button = 2132019359;
    public static int passport_freetrial_recurring_cancel_snackbar = 2132019360;
    public static int passport_freetrial_sustain_snackbar_text = 2132019361;
    public static int passport_impossible_tada_alert = 2132019362;
    /**
     * passport_instruction_freetrial_alert_button1 and button2 (2132019363, 2132019364) begin the
     * passport_instruction_ fields, which end at passport_instruction_register_error_text
     * (2132019371).
     */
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
     * The passport_migration_complete_ fields hold 2132019372 to 2132019382, 11 in all.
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

    // StringIds.6.java
  /**
   * String resource identifiers for the passport, payment, protection, qna,
   * quickbar and reservation screens.
   */
    public static int passport_migration_complete_title      = 2132019382;
    /**
     * The passport_mypage_ run holds 2132019383 to 2132019422. The three accumulate_benefit fields
     * are credit_text, discount_text and title, in spelling order.
     */
    public static int passport_mypage_accumulate_benefit_credit_text = 2132019383;
    public static int passport_mypage_accumulate_benefit_discount_text = 2132019384;
    public static int passport_mypage_accumulate_benefit_title = 2132019385;
    public static int passport_mypage_available_benefit_list_title = 2132019386;
    public static int passport_mypage_benefit_detail_commonbenefit_button = 2132019387;
    public static int passport_mypage_benefit_detail_welcomegift_button = 2132019388;
    /**
     * passport_mypage_cancel_request_menu (2132019389) and
     * passport_freetrial_mypage_cancel_request_menu (2132019354) are separate fields.
     */
    public static int passport_mypage_cancel_request_menu    = 2132019389;
    public static int passport_mypage_connect_fail           = 2132019390;
    public static int passport_mypage_connect_solve_menu     = 2132019391;
    public static int passport_mypage_connect_success        = 2132019392;
    public static int passport_mypage_cs_menu                = 2132019393;
    public static int passport_mypage_direct_introduction_menu = 2132019394;
    public static int passport_mypage_name_text              = 2132019395;
    public static int passport_mypage_notice_fold_title      = 2132019396;
    public static int passport_mypage_notice_title           = 2132019397;
    public static int passport_mypage_notice_unfold_title    = 2132019398;
    public static int passport_mypage_page_title             = 2132019399;
    /**
     * The passport_mypage_payment_ fields hold 2132019400 to 2132019411. The retry_button_alert
     * and retry_button_alert_button variants follow retry_button as longer names.
     */
    public static int passport_mypage_payment_cancel_date    = 2132019400;
    public static int passport_mypage_payment_card_change_button = 2132019401;
    public static int passport_mypage_payment_card_text      = 2132019402;
    public static int passport_mypage_payment_fail_banner    = 2132019403;
    public static int passport_mypage_payment_info_title     = 2132019404;
    public static int passport_mypage_payment_list           = 2132019405;
    public static int passport_mypage_payment_next_pay_date  = 2132019406;
    public static int passport_mypage_payment_refund_request_button = 2132019407;
    public static int passport_mypage_payment_register_created_date = 2132019408;
    public static int passport_mypage_payment_retry_button   = 2132019409;
    public static int passport_mypage_payment_retry_button_alert = 2132019410;
    public static int passport_mypage_payment_retry_button_alert_button = 2132019411;
    public static int passport_mypage_phonenumber_tooltip_text = 2132019412;
    public static int passport_mypage_re_register_request_menu = 2132019413;
    /**
     * The five passport_mypage_refund_request_bottomsheet_ fields (amount, button1, button2, text,
     * title) hold 2132019414 to 2132019418.
     */
    public static int passport_mypage_refund_request_bottomsheet_amount = 2132019414;
    public static int passport_mypage_refund_request_bottomsheet_button1 = 2132019415;
    public static int passport_mypage_refund_request_bottomsheet_button2 = 2132019416;
    public static int passport_mypage_refund_request_bottomsheet_text = 2132019417;
    public static int passport_mypage_refund_request_bottomsheet_title = 2132019418;
    /**
     * passport_mypage_register_sustain_button_subtext (2132019419) precedes
     * passport_mypage_register_sustain_button_text (2132019420) because 's' < 't'.
     */
    public static int passport_mypage_register_sustain_button_subtext = 2132019419;
    public static int passport_mypage_register_sustain_button_text = 2132019420;
    public static int passport_mypage_tada_button_text       = 2132019421;
    public static int passport_mypage_try_connect_button     = 2132019422;
    public static int passport_payment_card                  = 2132019423;
    public static int passport_payment_card_change_button    = 2132019424;
    public static int passport_payment_cash_unit             = 2132019425;
    public static int passport_payment_freetrial_complete_alert1 = 2132019426;
    public static int passport_payment_freetrial_complete_alert2 = 2132019427;
    public static int passport_payment_freetrial_complete_button = 2132019428;
    public static int passport_payment_freetrial_tooltip     = 2132019429;
    /**
     * The passport_payment_history_badge_ fields (complete, fail, refund, refundfail) are
     * 2132019430 to 2132019433. The three history_state_ fields at 2132019438 to 2132019440 have
     * no refundfail counterpart.
     */
    public static int passport_payment_history_badge_complete = 2132019430;
    public static int passport_payment_history_badge_fail    = 2132019431;
    public static int passport_payment_history_badge_refund  = 2132019432;
    public static int passport_payment_history_badge_refundfail = 2132019433;
    public static int passport_payment_history_empty         = 2132019434;
    public static int passport_payment_history_page_title    = 2132019435;
    public static int passport_payment_history_resgister_button = 2132019436;
    public static int passport_payment_history_snackbar      = 2132019437;
    public static int passport_payment_history_state_complete = 2132019438;
    public static int passport_payment_history_state_fail    = 2132019439;
    public static int passport_payment_history_state_refund  = 2132019440;

    /**
     * passport_payment_page_title is 2132019441, one above passport_payment_history_state_refund.
     * The blank line above does not mark a gap in values.
     */
    public static int passport_payment_page_title            = 2132019441;
    public static int passport_payment_phonenumber           = 2132019442;
    public static int passport_payment_register_alert        = 2132019443;
    public static int passport_payment_register_alert_button = 2132019444;
    public static int passport_payment_register_button       = 2132019445;
    public static int passport_payment_register_error_alert  = 2132019446;
    /**
     * passport_payment_terms_total_agree (2132019447) and
     * passport_migration_complete_terms_agree_all (2132019381) are separate fields.
     */
    public static int passport_payment_terms_total_agree      = 2132019447;
    public static int passport_product_select_button         = 2132019448;
    public static int passport_refund_alert_success_snackbar = 2132019449;
    /**
     * passport_unconnected_problem_notice_detail1 to detail4 hold 2132019451 to 2132019454, and
     * notice_title follows at 2132019455.
     */
    public static int passport_unconnected_problem_connect_button = 2132019450;
    public static int passport_unconnected_problem_notice_detail1 = 2132019451;
    public static int passport_unconnected_problem_notice_detail2 = 2132019452;
    public static int passport_unconnected_problem_notice_detail3 = 2132019453;
    public static int passport_unconnected_problem_notice_detail4 = 2132019454;
    public static int passport_unconnected_problem_notice_title = 2132019455;
    public static int passport_unconnected_problem_number    = 2132019456;
    public static int passport_unconnected_problem_success_alert = 2132019457;
    public static int passport_unconnected_problem_title     = 2132019458;
    /**
     * password (2132019459) and password_2 (2132019460) are distinct. password_change,
     * password_confirm, password_finding and password_finding_select_email follow in spelling
     * order.
     */
    public static int password                               = 2132019459;
    public static int password_2                             = 2132019460;
    public static int password_change                        = 2132019461;
    public static int password_confirm                       = 2132019462;
    public static int password_finding                       = 2132019463;
    public static int password_finding_select_email          = 2132019464;
    public static int password_toggle_content_description    = 2132019465;
    /**
     * The four path_password_ fields hold 2132019466 to 2132019469. path_password_eye is the
     * prefix of the two eye_mask_ names, so it comes first.
     */
    public static int path_password_eye                      = 2132019466;
    public static int path_password_eye_mask_strike_through  = 2132019467;
    public static int path_password_eye_mask_visible         = 2132019468;
    public static int path_password_strike_through           = 2132019469;
    public static int pay                                    = 2132019470;
    public static int pay_easy_now                           = 2132019471;
    public static int pay_parking_cost_directly_when_you_leave = 2132019472;
    /**
     * paymentInfo_text_socarclubDiscount (2132019473) precedes
     * payment_bottom_sheet_card_unavailable (2132019474) because 'I' (73) < '_' (95).
     * protectionFee_text_socarclubDiscount further on is a separate field.
     */
    public static int paymentInfo_text_socarclubDiscount     = 2132019473;
    public static int payment_bottom_sheet_card_unavailable   = 2132019474;
    public static int payment_card_full                      = 2132019475;
    public static int payment_card_name                      = 2132019476;
    public static int payment_card_nickname                  = 2132019477;
    /**
     * payment_card_non_nickname (2132019478) and payment_card_non_nickname_new (2132019479) are
     * two strings. payment_card_nickname (2132019477) is a third.
     */
    public static int payment_card_non_nickname              = 2132019478;
    public static int payment_card_non_nickname_new          = 2132019479;
    public static int payment_card_of_sochin                 = 2132019480;
    public static int payment_card_register                  = 2132019481;
    public static int payment_card_register_complete         = 2132019482;
    public static int payment_card_register_date             = 2132019483;
    /**
     * payment_card_type_biz (2132019484) and payment_card_type_non_biz (2132019485) are
     * consecutive. 'b' < 'n' places biz first.
     */
    public static int payment_card_type_biz                  = 2132019484;
    public static int payment_card_type_non_biz              = 2132019485;
    public static int payment_detail_driving_fee_description = 2132019486;
    public static int payment_drivinglicense                 = 2132019487;
    /**
     * payment_drivinglicense (2132019487) and payment_drivinglicense_tmembership (2132019488) are
     * distinct ids.
     */
    public static int payment_drivinglicense_tmembership     = 2132019488;
    public static int payment_info                           = 2132019489;
    public static int payment_info_next                      = 2132019490;
    public static int payment_loading_title                  = 2132019491;
    public static int payment_method_of_this_reservation      = 2132019492;
    public static int per_km                                 = 2132019493;
    public static int personal_card                          = 2132019494;
    public static int personal_information_collection_and_use = 2132019495;
    /**
     * personalbusiness_ names hold 2132019496 to 2132019503.
     * personalbusinessprofile_setting_delete_confirm_sub follows at 2132019504 because '_' < 'p'.
     */
    public static int personalbusiness_alert_register        = 2132019496;
    public static int personalbusiness_complete_header       = 2132019497;
    public static int personalbusiness_complete_subtitle      = 2132019498;
    public static int personalbusiness_email_header           = 2132019499;
    public static int personalbusiness_email_placeholder       = 2132019500;
    public static int personalbusiness_info_button_register    = 2132019501;
    public static int personalbusiness_setting_header         = 2132019502;
    /**
     * personalbusiness_setting_toast_delected (2132019503) is spelled "delected" and must be
     * referenced that way.
     */
    public static int personalbusiness_setting_toast_delected = 2132019503;
    public static int personalbusinessprofile_setting_delete_confirm_sub = 2132019504;
    public static int pet_hair_looked_all_over_the_car        = 2132019505;
    public static int phone_hint                             = 2132019506;
    public static int phone_info                             = 2132019507;
    /**
     * One value is skipped before phtographing. phone_info is 2132019507 and phtographing is
     * 2132019509, so 2132019508 is not held by either. phtographing is spelled as declared.
     */
    public static int phtographing                            = 2132019509;
    /**
     * pin_available_rental_point, pin_available_return_point, pin_unavailable_rental_point and
     * pin_unavailable_return_point hold 2132019510 to 2132019513. The available pair precedes the
     * unavailable pair by spelling.
     */
    public static int pin_available_rental_point             = 2132019510;
    public static int pin_available_return_point             = 2132019511;
    public static int pin_unavailable_rental_point           = 2132019512;
    public static int pin_unavailable_return_point           = 2132019513;
    public static int place                                  = 2132019514;
    public static int please_report_the_condition_of_the_vehicle_with_the_picture = 2132019515;
    public static int please_return_the_car                  = 2132019516;
    public static int please_specify_exact_location          = 2132019517;
    public static int please_take_picture_with_surroundings  = 2132019518;
    public static int plus                                   = 2132019519;
    public static int policy_cancel_and_refund                = 2132019520;
    public static int policy_penalty                          = 2132019521;
    /**
     * The popup_app_rating_ fields hold 2132019522 to 2132019525. button_assessment and
     * button_later precede header and message.
     */
    public static int popup_app_rating_button_assessment      = 2132019522;
    public static int popup_app_rating_button_later           = 2132019523;
    public static int popup_app_rating_header                 = 2132019524;
    public static int popup_app_rating_message                = 2132019525;
    /**
     * The popup_warning_ fields hold 2132019526 to 2132019529. Both button fields
     * (photo_not_completed_cancel and _continue) precede the description and title.
     */
    public static int popup_warning_button_photo_not_completed_cancel = 2132019526;
    public static int popup_warning_button_photo_not_completed_continue = 2132019527;
    public static int popup_warning_photo_not_completed_description = 2132019528;
    public static int popup_warning_photo_not_completed_title = 2132019529;
    /**
     * The pre_driving_cleancheck_ fields hold 2132019530 to 2132019536. Each negative and positive
     * name has a _submit variant one above it, and text_color follows text.
     */
    public static int pre_driving_cleancheck_negative        = 2132019530;
    public static int pre_driving_cleancheck_negative_submit = 2132019531;
    public static int pre_driving_cleancheck_positive        = 2132019532;
    public static int pre_driving_cleancheck_positive_submit = 2132019533;
    public static int pre_driving_cleancheck_text            = 2132019534;
    public static int pre_driving_cleancheck_text_color      = 2132019535;
    public static int pre_driving_cleancheck_title           = 2132019536;
    public static int pre_driving_damagecheck_title          = 2132019537;
    public static int preparing_mellevo                        = 2132019538;
    /**
     * private_number_number_pad_input (2132019539) and input_private_number_number_pad
     * (2132018306) have the same words in a different order. They are separate fields.
     */
    public static int private_number_number_pad_input        = 2132019539;
    /**
     * private_number_setting (2132019540) and private_number_setting_2 (2132019541) are distinct,
     * and setting_private_number (2132020014) is a third.
     */
    public static int private_number_setting                 = 2132019540;
    public static int private_number_setting_2               = 2132019541;
    public static int product_info                           = 2132019542;
    public static int profile_choose_gallery                 = 2132019543;
    public static int profile_popup_manner_score_format      = 2132019544;
    public static int profile_popup_more_badge_format        = 2132019545;
    public static int profile_take_photo                     = 2132019546;
    /**
     * progress_bar_step_at_the_moment (2132019547) and progress_bar_step_total (2132019548) are
     * the last values before a skip.
     */
    public static int progress_bar_step_at_the_moment        = 2132019547;
    public static int progress_bar_step_total                 = 2132019548;

    /**
     * One value is skipped before protection. progress_bar_step_total is 2132019548 and protection
     * is 2132019550, so 2132019549 is not held.
     */
    public static int protection                              = 2132019550;
    /**
     * protectionFee_text_socarclubDiscount (2132019551) follows protection, its prefix, and
     * precedes protection_axa (2132019552) because 'F' < '_'.
     */
    public static int protectionFee_text_socarclubDiscount    = 2132019551;
    public static int protection_axa                          = 2132019552;
    public static int protection_banner_helptext_description    = 2132019553;
    public static int protection_banner_helptext_title         = 2132019554;
    public static int protection_fee                          = 2132019555;
    /**
     * protection_fee_0, _30, _5 and _70 hold 2132019556, 2132019557, 2132019558 and 2132019559.
     * "30" sorts before "5" character by character, so _5 is not the second value.
     */
    public static int protection_fee_0                        = 2132019556;
    public static int protection_fee_30                       = 2132019557;
    public static int protection_fee_5                        = 2132019558;
    public static int protection_fee_70                       = 2132019559;
    public static int protection_fee_contents                 = 2132019560;
    public static int protection_fee_guide                     = 2132019561;
    public static int protection_fee_guide_2                   = 2132019562;
    public static int protection_fee_guide_supplement          = 2132019563;
    /**
     * protection_fee_pf30, pf5 and pf70 hold 2132019564 to 2132019566, with the same string
     * ordering of 30 before 5. These are separate from the protection_fee_30, _5 and _70 fields
     * above.
     */
    public static int protection_fee_pf30                     = 2132019564;
    public static int protection_fee_pf5                      = 2132019565;
    public static int protection_fee_pf70                     = 2132019566;
    /**
     * provide_info_terms_title (2132019567) and provide_info_terms_url_text (2132019568) are
     * another title/url_text pair one apart.
     */
    public static int provide_info_terms_title                = 2132019567;
    public static int provide_info_terms_url_text            = 2132019568;
    public static int pull_time                              = 2132019569;
    /**
     * The qna_ fields hold 2132019570 to 2132019580. qna_etc comes first and qna_use_car_accident
     * last.
     */
    public static int qna_etc                                 = 2132019570;
    public static int qna_group                               = 2132019571;
    public static int qna_handle_parking_cost_refund          = 2132019572;
    public static int qna_promotion                            = 2132019573;
    public static int qna_register                             = 2132019574;
    public static int qna_reservation_pay                      = 2132019575;
    public static int qna_secession                            = 2132019576;
    public static int qna_select_type                         = 2132019577;
    public static int qna_soparazzi                            = 2132019578;
    public static int qna_suggestion                           = 2132019579;
    public static int qna_use_car_accident                     = 2132019580;
    /**
     * The question_ fields hold 2132019581 to 2132019584. question_return_location and
     * question_return_place are separate strings.
     */
    public static int question_finish_vroom_driving            = 2132019581;
    public static int question_register_company_card           = 2132019582;
    public static int question_return_location                 = 2132019583;
    public static int question_return_place                   = 2132019584;
    /**
     * The quickbar_ fields hold 2132019585 to 2132019590. quickbar_notification_content precedes
     * quickbar_notification_title, and the four quickbar_smartkey_ fields follow.
     */
    public static int quickbar_notification_content           = 2132019585;
    public static int quickbar_notification_title            = 2132019586;
    public static int quickbar_smartkey_command             = 2132019587;
    public static int quickbar_smartkey_error_no_reserve      = 2132019588;
    public static int quickbar_smartkey_network_error         = 2132019589;
    public static int quickbar_smartkey_not_login              = 2132019590;
    /**
     * radio_button_300_thousand_won, radio_button_50_thousand_won and
     * radio_button_700_thousand_won hold 2132019591, 2132019592 and 2132019593. "300" sorts before
     * "50" by its first digit, so the values do not follow the amounts.
     */
    public static int radio_button_300_thousand_won           = 2132019591;
    public static int radio_button_50_thousand_won            = 2132019592;
    public static int radio_button_700_thousand_won           = 2132019593;
    /**
     * radio_button_coupon, radio_button_t_membership and radio_button_unapplied hold 2132019594 to
     * 2132019596.
     */
    public static int radio_button_coupon                     = 2132019594;
    public static int radio_button_t_membership               = 2132019595;
    public static int radio_button_unapplied                  = 2132019596;
    public static int re_register                             = 2132019597;
    /**
     * The real_time_cs_ fields hold 2132019598 to 2132019607. The two real_time_cs_mellevo_ fields
     * (2132019605, 2132019606) sit after real_time_cs_service_center_dialog_message, although
     * "mellevo" would sort before "service".
     */
    public static int real_time_cs_accident_center_dialog_message = 2132019598;
    public static int real_time_cs_accident_reception         = 2132019599;
    public static int real_time_cs_comment                    = 2132019600;
    public static int real_time_cs_driving_dialog_message       = 2132019601;
    public static int real_time_cs_no_driving_dialog_message    = 2132019602;
    public static int real_time_cs_service_center              = 2132019603;
    public static int real_time_cs_service_center_dialog_message = 2132019604;
    public static int real_time_cs_mellevo_menual                = 2132019605;
    public static int real_time_cs_mellevo_socartalk             = 2132019606;
    public static int real_time_cs_title                      = 2132019607;
    /**
     * The ref_ fields hold 2132019608 to 2132019614. ref_mellevo_condition_out_accident
     * (2132019613) sits between ref_scratch and ref_stab, although "mellevo" would sort before
     * "scratch".
     */
    public static int ref_broken                              = 2132019608;
    public static int ref_crack                               = 2132019609;
    public static int ref_damage                              = 2132019610;
    public static int ref_dislocation                          = 2132019611;
    public static int ref_scratch                             = 2132019612;
    public static int ref_mellevo_condition_out_accident          = 2132019613;
    public static int ref_stab                                = 2132019614;
    /**
     * referral_code (2132019615) and word_referral_code (2132020850) are different fields.
     */
    public static int referral_code                           = 2132019615;
    public static int refresh                                 = 2132019616;
    public static int reg_alarm_msg                           = 2132019617;
    /**
     * The register_ run holds 2132019618 to 2132019637, from register to register_question. Each
     * field is a separate string even where wording overlaps.
     */
    public static int register                                = 2132019618;
    public static int register_all_to_use_mellevo               = 2132019619;
    public static int register_basic_info_complete             = 2132019620;
    public static int register_card_complete                    = 2132019621;
    public static int register_card_select                    = 2132019622;
    /**
     * register_company_card (2132019623) and register_company_card_GNB (2132019624) are separate
     * ids. register_personal_card and register_personal_card_GNB (2132019634, 2132019635) follow
     * the same pattern.
     */
    public static int register_company_card                    = 2132019623;
    public static int register_company_card_GNB                 = 2132019624;
    public static int register_complete                        = 2132019625;
    public static int register_driver_license_easyly_by_scan      = 2132019626;
    public static int register_driver_license_to_use_mellevo         = 2132019627;
    public static int register_information                     = 2132019628;
    public static int register_new_payment_card                = 2132019629;
    public static int register_on_now                          = 2132019630;
    public static int register_only_your_card_please            = 2132019631;
    public static int register_only_your_driver_license          = 2132019632;
    public static int register_payment_card_to_use_mellevo         = 2132019633;
    public static int register_personal_card                    = 2132019634;
    public static int register_personal_card_GNB                  = 2132019635;
    public static int register_private_number                   = 2132019636;
    public static int register_question                        = 2132019637;
    public static int registered_tmembership                    = 2132019638;
    /**
     * regular_charging_terms_title (2132019639) and regular_charging_terms_url_text (2132019640)
     * are the last of the five title/url_text pairs, again one apart.
     */
    public static int regular_charging_terms_title               = 2132019639;
    public static int regular_charging_terms_url_text            = 2132019640;
    public static int remain                                   = 2132019641;
    public static int remaining_credit                         = 2132019642;
    /**
     * rental (2132019643), rental_fee (2132019644), rental_info (2132019645) and rental_time
     * (2132019649) are distinct. rental_info_next_button, rental_info_price_unit and
     * rental_info_socarsave sit between rental_info and rental_time.
     */
    public static int rental                                  = 2132019643;
    public static int rental_fee                               = 2132019644;
    public static int rental_info                             = 2132019645;
    public static int rental_info_next_button                   = 2132019646;
    public static int rental_info_price_unit                    = 2132019647;
    public static int rental_info_socarsave                    = 2132019648;
    public static int rental_time                             = 2132019649;
    /**
     * The request_creditcard_alert_ fields (cancel, register, text) hold 2132019650 to 2132019652.
     */
    public static int request_creditcard_alert_cancel          = 2132019650;
    public static int request_creditcard_alert_register          = 2132019651;
    public static int request_creditcard_alert_text              = 2132019652;
    public static int request_list_point                         = 2132019653;
    /**
     * resend_number (2132019654), pairing_resend_number (2132019277) and rgst_resend (2132019926)
     * are separate fields.
     */
    public static int resend_number                            = 2132019654;
    /**
     * The reservation_bottom_information_ fields hold 2132019655 to 2132019666. common, common_1
     * and common_html are three strings, and common comes first as the shared prefix.
     */
    public static int reservation_bottom_information_common      = 2132019655;
    public static int reservation_bottom_information_common_1     = 2132019656;
    public static int reservation_bottom_information_common_html   = 2132019657;
    /**
     * The four reservation_bottom_information_d2d_ fields are _1, _2, _export_h and _import_h, at
     * 2132019658 to 2132019661. str_d2d_export_h and str_d2d_import_h further on are separate
     * fields.
     */
    public static int reservation_bottom_information_d2d_1        = 2132019658;
    public static int reservation_bottom_information_d2d_2        = 2132019659;
    public static int reservation_bottom_information_d2d_export_h  = 2132019660;
    public static int reservation_bottom_information_d2d_import_h   = 2132019661;
    /**
     * reservation_bottom_information_hotdeal_1 to _3 hold 2132019662 to 2132019664.
     */
    public static int reservation_bottom_information_hotdeal_1       = 2132019662;
    public static int reservation_bottom_information_hotdeal_2       = 2132019663;
    public static int reservation_bottom_information_hotdeal_3       = 2132019664;
    public static int reservation_bottom_information_round_ev          = 2132019665;
    public static int reservation_bottom_information_sk_networks        = 2132019666;
    public static int reservation_button_text_wait                 = 2132019667;
    /**
     * reservation_cancel_btn (2132019668) and reservation_cancel_reservation (2132019669) are
     * separate from str_cancel_reservation and str_cancel_reservation_button.
     */
    public static int reservation_cancel_btn                     = 2132019668;
    public static int reservation_cancel_reservation             = 2132019669;
    public static int reservation_caution                       = 2132019670;
    /**
     * reservation_caution_content_1 to _4 hold 2132019671 to 2132019674. The d2d_1, d2d_2, ev,
     * handle_return and return variants follow at 2132019675 to 2132019679.
     */
    public static int reservation_caution_content_1              = 2132019671;
    public static int reservation_caution_content_2              = 2132019672;
    public static int reservation_caution_content_3              = 2132019673;
    public static int reservation_caution_content_4              = 2132019674;
    public static int reservation_caution_content_d2d_1          = 2132019675;
    public static int reservation_caution_content_d2d_2          = 2132019676;
    public static int reservation_caution_content_ev            = 2132019677;
    public static int reservation_caution_content_handle_return   = 2132019678;
    public static int reservation_caution_content_return         = 2132019679;
    /**
     * reservation_caution_title (2132019680) comes after all the reservation_caution_content_
     * fields because "content" < "title".
     */
    public static int reservation_caution_title                   = 2132019680;
    public static int reservation_co_driver                      = 2132019681;
    /**
     * The reservation_complete_ fields hold 2132019682 to 2132019692. reservation_complete is the
     * prefix of all of them and comes first.
     */
    public static int reservation_complete                        = 2132019682;
    public static int reservation_complete_apply_coupon            = 2132019683;
    public static int reservation_complete_btn_home               = 2132019684;
    public static int reservation_complete_car_kind             = 2132019685;
    public static int reservation_complete_codriver_possible_so_member = 2132019686;
    public static int reservation_complete_hipass                 = 2132019687;
    public static int reservation_complete_pay_info              = 2132019688;
    public static int reservation_complete_promotion_sale         = 2132019689;
    public static int reservation_complete_schedule               = 2132019690;
    public static int reservation_complete_t_membership           = 2132019691;
    public static int reservation_complete_use_info               = 2132019692;
    /**
     * The reservation_confirm_car_ fields hold 2132019693 to 2132019712. car_kind precedes
     * car_rent_ and car_return_zone by spelling.
     */
    public static int reservation_confirm_car_kind              = 2132019693;
    /**
     * reservation_confirm_car_rent_desti_zone and _desti_zone_d2d, and car_rent_from_zone and
     * _from_zone_d2d, come in pairs. In each pair the _d2d variant is one above.
     */
    public static int reservation_confirm_car_rent_d2d_fee        = 2132019694;
    public static int reservation_confirm_car_rent_desti_zone     = 2132019695;
    public static int reservation_confirm_car_rent_desti_zone_d2d  = 2132019696;
    public static int reservation_confirm_car_rent_discount       = 2132019697;
    public static int reservation_confirm_car_rent_drive_pay      = 2132019698;
    public static int reservation_confirm_car_rent_end_day        = 2132019699;
    public static int reservation_confirm_car_rent_fee            = 2132019700;
    public static int reservation_confirm_car_rent_from_day       = 2132019701;
    public static int reservation_confirm_car_rent_from_zone      = 2132019702;
    public static int reservation_confirm_car_rent_from_zone_d2d   = 2132019703;
    public static int reservation_confirm_car_rent_oneway_fee      = 2132019704;
    public static int reservation_confirm_car_rent_pay            = 2132019705;
    /**
     * The reservation_confirm_car_rent_type_ fields hold 2132019706 to 2132019710.
     * banner_helptext_description precedes banner_helptext_title, and set_button_way_oneway
     * precedes the two title_way_ fields.
     */
    public static int reservation_confirm_car_rent_type_banner_helptext_description = 2132019706;
    public static int reservation_confirm_car_rent_type_banner_helptext_title = 2132019707;
    public static int reservation_confirm_car_rent_type_set_button_way_oneway = 2132019708;
    public static int reservation_confirm_car_rent_type_title_way_oneway = 2132019709;
    public static int reservation_confirm_car_rent_type_title_way_round = 2132019710;
    public static int reservation_confirm_car_rent_zone         = 2132019711;
    public static int reservation_confirm_car_return_zone       = 2132019712;
    public static int reservation_confirm_drive_pay_infomation   = 2132019713;
    public static int reservation_confirm_km                    = 2132019714;
    /**
     * reservation_confirm_ktx_related_car_rental_fee_title (2132019715) precedes
     * reservation_confirm_ktx_related_title (2132019716) because 'c' < 't'.
     */
    public static int reservation_confirm_ktx_related_car_rental_fee_title = 2132019715;
    public static int reservation_confirm_ktx_related_title     = 2132019716;
    public static int reservation_confirm_new_title             = 2132019717;
    public static int reservation_confirm_nosmoking_agree_popup_content = 2132019718;
    /**
     * reservation_confirm_oneway_hotdeal_checkbox_info_1 (2132019719) has no _2. The
     * impossible_reservation_layout_text_1 to _3 fields follow at 2132019720 to 2132019722.
     */
    public static int reservation_confirm_oneway_hotdeal_checkbox_info_1 = 2132019719;
    public static int reservation_confirm_oneway_impossible_reservation_layout_text_1 = 2132019720;
    public static int reservation_confirm_oneway_impossible_reservation_layout_text_2 = 2132019721;
    public static int reservation_confirm_oneway_impossible_reservation_layout_text_3 = 2132019722;
    /**
     * reservation_confirm_pay_after_return (2132019723), dot_reservation_confirm_pay_after_return
     * (2132017952) and str_add_pay_after_return (2132020322) are three separate fields.
     */
    public static int reservation_confirm_pay_after_return       = 2132019723;
    public static int reservation_confirm_pay_card               = 2132019724;

    /**
     * reservation_confirm_place (2132019725) is the prefix of
     * reservation_confirm_place_change_to_roundtrip and reservation_confirm_place_inform, so it
     * comes first.
     */
    public static int reservation_confirm_place                  = 2132019725;
    public static int reservation_confirm_place_change_to_roundtrip  = 2132019726;
    public static int reservation_confirm_place_inform           = 2132019727;
    /**
     * reservation_confirm_popup_contents, _now and _vroom_now are 2132019728 to 2132019730. The
     * two longer names extend the first.
     */
    public static int reservation_confirm_popup_contents         = 2132019728;
    public static int reservation_confirm_popup_contents_now     = 2132019729;
    public static int reservation_confirm_popup_contents_vroom_now = 2132019730;
    /**
     * The three reservation_confirm_snackbar_ fields (coupon_altered, coupon_unavailable,
     * discounted_value_changed) hold 2132019731 to 2132019733.
     */
    public static int reservation_confirm_snackbar_coupon_altered       = 2132019731;
    public static int reservation_confirm_snackbar_coupon_unavailable   = 2132019732;
    public static int reservation_confirm_snackbar_discounted_value_changed = 2132019733;
    /**
     * reservation_confirm_terms_contents_1 to _6 hold 2132019734 to 2132019739. Within these six
     * the value is 2132019733 plus the number, but refer to each by name.
     */
    public static int reservation_confirm_terms_contents_1       = 2132019734;
    public static int reservation_confirm_terms_contents_2       = 2132019735;
    public static int reservation_confirm_terms_contents_3       = 2132019736;
    public static int reservation_confirm_terms_contents_4       = 2132019737;
    public static int reservation_confirm_terms_contents_5       = 2132019738;
    public static int reservation_confirm_terms_contents_6       = 2132019739;
    /**
     * reservation_confirm_time (2132019740) and reservation_confirm_time_alert_backtothecarlist
     * (2132019741) are distinct.
     */
    public static int reservation_confirm_time                  = 2132019740;
    public static int reservation_confirm_time_alert_backtothecarlist = 2132019741;
    /**
     * reservation_confirm_tmembership_info_1 to _3 hold 2132019742 to 2132019744, and
     * reservation_confirm_wait_info_1 follows at 2132019745.
     */
    public static int reservation_confirm_tmembership_info_1       = 2132019742;
    public static int reservation_confirm_tmembership_info_2       = 2132019743;
    public static int reservation_confirm_tmembership_info_3       = 2132019744;

    // StringIds.7.java
    public static int reservation_confirm_wait_info_1 = 2132019745;
    /**
     * reservation_confirm_wait_info_2 and _3 are 2132019746 and 2132019747, continuing from
     * wait_info_1.
     */
    public static int reservation_confirm_wait_info_2 = 2132019746;
    public static int reservation_confirm_wait_info_3 = 2132019747;
    /**
     * reservation_confirm_won (2132019748) differs from won, _won and str_won_discount. Each is
     * looked up on its own.
     */
    public static int reservation_confirm_won = 2132019748;
    /**
     * reservation_d2d_parking_fee_info_1 and _2 (2132019749, 2132019750) precede
     * reservation_d2d_pin_info (2132019751) because 'a' < 'i'.
     */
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
     * reservation_pull_information_1 to _7 hold 2132019760 to 2132019766. Within these seven the
     * value is 2132019759 plus the number.
     */
    public static int reservation_pull_information_1 = 2132019760;
    public static int reservation_pull_information_2 = 2132019761;
    public static int reservation_pull_information_3 = 2132019762;
    public static int reservation_pull_information_4 = 2132019763;
    public static int reservation_pull_information_5 = 2132019764;
    public static int reservation_pull_information_6 = 2132019765;
    public static int reservation_pull_information_7 = 2132019766;
    /**
     * The reservation_state_ fields hold 2132019767 to 2132019778 in spelling order:
     * bundle_finished, bundle_ongoing, cancel, cancel_failed, complete, driving, finished, hold,
     * ongoing, refunded, return_complete, return_delay. Map a state to its field by name, never by
     * offset.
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
     * The reservation_time_gap_ fields are day, hour, minute, total and use, at 2132019779 to
     * 2132019783.
     */
    public static int reservation_time_gap_day = 2132019779;
    public static int reservation_time_gap_hour = 2132019780;
    public static int reservation_time_gap_minute = 2132019781;
    public static int reservation_time_gap_total = 2132019782;
    public static int reservation_time_gap_use = 2132019783;
    /**
     * reservation_type_business (2132019784) and reservation_type_personalbusiness (2132019785)
     * are consecutive, business first.
     */
    public static int reservation_type_business = 2132019784;
    public static int reservation_type_personalbusiness = 2132019785;
    /**
     * reserve (2132019786), reserve_btn_txt and reserve_manual_txt are separate. login_btn_txt and
     * login_manual_txt are the login counterparts at 2132018427 and 2132018431.
     */
    public static int reserve = 2132019786;
    public static int reserve_btn_txt = 2132019787;
    public static int reserve_manual_txt = 2132019788;
    public static int reserve_time_after_setting = 2132019789;
    public static int reserve_time_pull = 2132019790;
    /**
     * reserve_type_select (2132019791) is the prefix of the business, business_placeholder,
     * commute and etc variants at 2132019792 to 2132019795.
     */
    public static int reserve_type_select = 2132019791;
    public static int reserve_type_select_business = 2132019792;
    public static int reserve_type_select_business_placeholder = 2132019793;
    public static int reserve_type_select_commute = 2132019794;
    public static int reserve_type_select_etc = 2132019795;
    /**
     * reserved_unable (2132019796) follows the reserve_ names because "reserve_" sorts before
     * "reserved" ('_' < 'd').
     */
    public static int reserved_unable = 2132019796;
    public static int reset = 2132019797;
    public static int reset_password_selected_email = 2132019798;
    public static int reset_password_this_email = 2132019799;
    /**
     * response_fail_message_format (2132019800) is the last value before a skip.
     */
    public static int response_fail_message_format = 2132019800;
    /**
     * One value is skipped before retry_please. response_fail_message_format is 2132019800 and
     * retry_please is 2132019802.
     */
    public static int retry_please = 2132019802;
    /**
     * returnBluetooth_ (capital B, 2132019803 to 2132019805) sorts before returnComplete_
     * (2132019806 to 2132019846) because 'B' < 'C'. Both come before return_ because uppercase
     * letters sort below '_'.
     */
    public static int returnBluetooth_fail_bottomsheet = 2132019803;
    public static int returnBluetooth_fail_bottomsheet_button = 2132019804;
    public static int returnBluetooth_fail_bottomsheet_title = 2132019805;
    public static int returnComplete_button_useHistory = 2132019806;
    /**
     * The cheeringMessage fields are 1to3_1 to 1to3_4 (2132019807 to 2132019810), 4to7_1 to 4to7_4
     * (2132019811 to 2132019814), levelUp (2132019815) and vip_1 to vip_4 (2132019816 to
     * 2132019819).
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
    /**
     * returnComplete_cardText_forLevel, forVip and levelUp hold 2132019820 to 2132019822.
     * returnComplete_text_levelUp (2132019840) is a separate field.
     */
    public static int returnComplete_cardText_forLevel = 2132019820;
    public static int returnComplete_cardText_forVip = 2132019821;
    public static int returnComplete_cardText_levelUp = 2132019822;
    /**
     * returnComplete_feedback_bottomSheet_rejection and _title (2132019823, 2132019824) come
     * before the feedback_button_ fields because 'S' sorts below lowercase.
     */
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
     * returnComplete_feedback_floatingCard_carEmoji_android (2132019832) follows the
     * floatingCardText_ fields because 'T' (84) < '_' (95). The floatingCardButton_ fields come
     * earlier because 'B' < 'T'.
     */
    public static int returnComplete_feedback_floatingCard_carEmoji_android = 2132019832;
    public static int returnComplete_text_accident = 2132019833;
    public static int returnComplete_text_addFee = 2132019834;
    /**
     * returnComplete_text_distanceAdd (2132019835) and returnComplete_text_distanceAdd2
     * (2132019836) are two strings, not one with a counter.
     */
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
    /**
     * returnComplete_text_vip (2132019845) and returnComplete_text_vip_levelup (2132019846) are
     * distinct. Note the lowercase u in levelup here versus levelUp elsewhere.
     */
    public static int returnComplete_text_vip = 2132019845;
    public static int returnComplete_text_vip_levelup = 2132019846;
    /**
     * The trailing underscore in return_ is part of the name. Plain return is a reserved word in
     * Java and cannot name a field. return_ holds 2132019847.
     */
    public static int return_ = 2132019847;
    /**
     * return_alert_payment_body_drive_fee_and_more (2132019848) and
     * return_alert_payment_body_drive_fee_only (2132019849) are two bodies for the same title,
     * return_alert_payment_title (2132019850).
     */
    public static int return_alert_payment_body_drive_fee_and_more = 2132019848;
    public static int return_alert_payment_body_drive_fee_only = 2132019849;
    public static int return_alert_payment_title = 2132019850;
    public static int return_another_place = 2132019851;
    public static int return_another_place_fee = 2132019852;
    public static int return_clean_check = 2132019853;
    /**
     * return_creatical_notice (2132019854) is spelled "creatical". References must match it.
     */
    public static int return_creatical_notice = 2132019854;
    /**
     * The return_fail_ fields hold 2132019855 to 2132019869. body_, error_case, subtitle_ and
     * title groups follow each other in spelling order.
     */
    public static int return_fail_body_change_return = 2132019855;
    public static int return_fail_body_error = 2132019856;
    public static int return_fail_body_improper = 2132019857;
    public static int return_fail_body_improper_extra_fee = 2132019858;
    public static int return_fail_body_improper_penalty = 2132019859;
    /**
     * return_fail_error_case1 to case3 each have a _detail field one above. For example, case2 is
     * 2132019862 and case2_detail is 2132019863.
     */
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
    /**
     * returnable_time (2132019871) and returnable_time_expend (2132019872) are distinct, and both
     * differ from noti_able_to_return_time.
     */
    public static int returnable_time = 2132019871;
    public static int returnable_time_expend = 2132019872;
    public static int reward_credit = 2132019873;
    /**
     * The rgst_ run spans 67 fields, 2132019874 here to rgst_yes_agreement at 2132019940, with no
     * skipped values.
     */
    public static int rgst_address_commnet = 2132019874;
    public static int rgst_all_channel_agreement = 2132019875;
    public static int rgst_already_registered = 2132019876;
    /**
     * The rgst_ region names (busan_gyeongnam, daegu_gyeongbuk, daejeon_chungcheong, gangwon,
     * gwangju_jeolla, incheon_gyeonggi, jeju, seoul) are spread through the rgst_ run by spelling.
     * They are not a block.
     */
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
     * rgst_passswd_hint and rgst_passswd_msg (2132019909, 2132019910) are spelled with three s's.
     * They come before rgst_passwd_eng_and_num and rgst_passwd_min_6 because 's' < 'w'.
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
    /**
     * rgst_seoul (2132019929) and str_seoul (2132020584) are separate fields, as are rgst_shinhan
     * and login_shinhan.
     */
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
    /**
     * root_device_detect (2132019941) sits between the rgst_ and round_ names.
     */
    public static int root_device_detect = 2132019941;
    public static int round_overtime_message = 2132019942;
    /**
     * run_app_mellevo_logo holds 2132019943.
     */
    public static int run_app_mellevo_logo = 2132019943;
    /**
     * Another gap in the sequence: run_app_mellevo_logo is 2132019943, and the next field here is
     * 2132019951. Keep treating each id as an opaque value rather than as a position in a list.
     */
    public static int saturday = 2132019951;
    /**
     * save (2132019952), mellevo_save (2132020270) and str_save (2132020571) are three separate
     * fields.
     */
    public static int save = 2132019952;
    /**
     * searchPlace_zoneReturn_ fields (capital P, 2132019953 to 2132019955) sort before
     * search_end_zone (2132019956) because 'P' < '_'.
     */
    public static int searchPlace_zoneReturn_faq = 2132019953;
    public static int searchPlace_zoneReturn_pin_notavailable = 2132019954;
    public static int searchPlace_zoneReturn_pin_overdistance = 2132019955;
    public static int search_end_zone = 2132019956;
    /**
     * search_for_places_to_rent_mellevo_guide and search_for_places_to_return_mellevo_guide are
     * 2132019957 and 2132019958. "rent" precedes "return" because 'n' < 't'.
     */
    public static int search_for_places_to_rent_mellevo_guide = 2132019957;
    public static int search_for_places_to_return_mellevo_guide = 2132019958;
    public static int search_menu_title = 2132019959;
    public static int search_start_zone = 2132019960;
    /**
     * searchbar_scrolling_view_behavior (2132019961) follows search_start_zone because '_' < 'b'.
     * The searchview_ fields follow it because 'b' < 'v'.
     */
    public static int searchbar_scrolling_view_behavior = 2132019961;
    public static int searchview_clear_text_content_description = 2132019962;
    public static int searchview_navigation_content_description = 2132019963;
    /**
     * The select_ fields hold 2132019964 to 2132019972. select_expiration_date and
     * select_issue_date are separate from expiration_date and issue_date.
     */
    public static int select_area_expression = 2132019964;
    public static int select_coupon_disable_coupon_popup_title = 2132019965;
    public static int select_delivery_place = 2132019966;
    public static int select_expiration_date = 2132019967;
    public static int select_issue_date = 2132019968;
    public static int select_license_type = 2132019969;
    public static int select_location_directly = 2132019970;
    public static int select_nationality = 2132019971;
    public static int select_return_place = 2132019972;
    /**
     * self_washcar_banner_text, self_washcar_banner_title and self_washcar_title (2132019973 to
     * 2132019975) are separate from the wash_car_ fields further on.
     */
    public static int self_washcar_banner_text = 2132019973;
    public static int self_washcar_banner_title = 2132019974;
    public static int self_washcar_title = 2132019975;
    public static int send = 2132019976;
    /**
     * send_photographing (2132019977), _send_photographing (2132017195) and add_photographing
     * (2132017257) are three fields. Only the underscore separates the first two.
     */
    public static int send_photographing = 2132019977;
    /**
     * The send_picture_ fields hold 2132019978 to 2132019986. The send_picture_car_ group starts
     * at 2132019980.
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
    /**
     * service_accident_tel_number (2132019989) and service_center_tel_number (2132019990) hold
     * resource ids. soporters_service_center_tel_number (2132020302) is another field.
     */
    public static int service_accident_tel_number = 2132019989;
    public static int service_center_tel_number = 2132019990;
    public static int set = 2132019991;
    public static int set_delivery_place = 2132019992;
    /**
     * set_payment_method_been_changed_msg_payment_check (2132019993) and
     * set_value_been_initialized_msg_payment_check (2132019994) share a suffix and are one apart.
     */
    public static int set_payment_method_been_changed_msg_payment_check = 2132019993;
    public static int set_value_been_initialized_msg_payment_check = 2132019994;
    public static int setting = 2132019995;
    /**
     * setting_FavoritesLocation (2132019996) precedes setting_business_profile (2132019997)
     * because 'F' < 'b'.
     */
    public static int setting_FavoritesLocation = 2132019996;
    /**
     * setting_business_profile (2132019997) and setting_businessprofile (2132019998) differ only
     * by an underscore and hold different values. setting_businessprofile_list_subtext and
     * setting_businessprofile_subtitle follow.
     */
    public static int setting_business_profile = 2132019997;
    public static int setting_businessprofile = 2132019998;
    public static int setting_businessprofile_list_subtext = 2132019999;
    public static int setting_businessprofile_subtitle = 2132020000;
    public static int setting_convenient_function = 2132020001;
    /**
     * setting_gooddriver_mileage_description_unverified (2132020002) precedes _verified
     * (2132020003) because 'u' < 'v'.
     */
    public static int setting_gooddriver_mileage_description_unverified = 2132020002;
    public static int setting_gooddriver_mileage_description_verified = 2132020003;
    public static int setting_list_socarpass_subscription_setting = 2132020004;
    public static int setting_marketing_agree_channel = 2132020005;
    public static int setting_optional_cardkey = 2132020006;
    /**
     * setting_passport, setting_passport_mypage, setting_passport_payment_history and
     * setting_passport_register hold 2132020007 to 2132020010.
     */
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
    /**
     * seven (2132020017) follows setting_title_alarm by spelling. six (2132020045) comes later
     * still, so their values run opposite to the numbers.
     */
    public static int seven = 2132020017;
    public static int show_detail_rent_end_zone = 2132020018;
    public static int show_detail_rent_start_zone = 2132020019;
    public static int show_more_reservation = 2132020020;
    /**
     * side_sheet_accessibility_pane_title and side_sheet_behavior (2132020021, 2132020022) precede
     * the sidebar_ fields because '_' < 'b'.
     */
    public static int side_sheet_accessibility_pane_title = 2132020021;
    public static int side_sheet_behavior = 2132020022;
    public static int sidebar_button_all_service = 2132020023;
    public static int sidebar_button_socarclub = 2132020024;
    /**
     * sidebar_button_socarclub_level (2132020025) and sidebar_button_socarclub_levelDormant
     * (2132020026) are separate fields.
     */
    public static int sidebar_button_socarclub_level = 2132020025;
    public static int sidebar_button_socarclub_levelDormant = 2132020026;
    public static int sidebar_casting = 2132020027;
    public static int sidebar_common_corporate_member = 2132020028;
    public static int sidebar_coupon = 2132020029;
    public static int sidebar_event_benefit = 2132020030;
    public static int sidebar_notice = 2132020031;
    public static int sidebar_partnership = 2132020032;
    public static int sidebar_passport = 2132020033;
    /**
     * The sidebar_mellevo_ fields (2132020034 to 2132020038) follow sidebar_passport, although
     * "mellevo" would sort before "notice" and "partnership".
     */
    public static int sidebar_mellevo_pairing = 2132020034;
    public static int sidebar_mellevo_pairing_none = 2132020035;
    public static int sidebar_mellevo_pass_ing = 2132020036;
    public static int sidebar_mellevo_pass_none = 2132020037;
    public static int sidebar_mellevo_plan = 2132020038;
    /**
     * signin_button_signInWithApple and signin_label_or (2132020039, 2132020040) precede the four
     * signup_congratulation_ fields (2132020041 to 2132020044).
     */
    public static int signin_button_signInWithApple = 2132020039;
    public static int signin_label_or = 2132020040;
    public static int signup_congratulation_confirm = 2132020041;
    public static int signup_congratulation_lookaround_button = 2132020042;
    public static int signup_congratulation_register_information_button = 2132020043;
    public static int signup_congratulation_text = 2132020044;
    /**
     * six (2132020045) and slash (2132020046) are consecutive by spelling.
     */
    public static int six = 2132020045;
    public static int slash = 2132020046;
    /**
     * smart_key_ names (2132020047 to 2132020083) sort before smartkey_ names because '_' < 'k'.
     * smartkey, with no suffix, comes right after them at 2132020084.
     */
    public static int smart_key_before_reservation_time_suffix = 2132020047;
    public static int smart_key_card_ui_base_comment_1_text = 2132020048;
    public static int smart_key_card_ui_base_comment_2_text = 2132020049;
    /**
     * smart_key_center_text_1 and _2 are 2132020050 and 2132020051. The card_ui_base_comment_
     * fields before them use _1_text and _2_text.
     */
    public static int smart_key_center_text_1 = 2132020050;
    public static int smart_key_center_text_2 = 2132020051;
    /**
     * Each smart_key_ action message has a _result_message field one above it. For example,
     * smart_key_close_door_message is 2132020052 and smart_key_close_door_result_message is
     * 2132020053.
     */
    public static int smart_key_close_door_message = 2132020052;
    public static int smart_key_close_door_result_message = 2132020053;
    public static int smart_key_current_reservation_before_24h = 2132020054;
    public static int smart_key_current_reservation_info_text = 2132020055;
    public static int smart_key_current_reservation_over_time = 2132020056;
    public static int smart_key_current_reservation_time = 2132020057;
    /**
     * The smart_key_d2d_return_ fields hold 2132020058 to 2132020065. comment_1 to comment_3 come
     * before comment_check and comment_hint.
     */
    public static int smart_key_d2d_return_add_picture_button_text = 2132020058;
    public static int smart_key_d2d_return_add_picture_label = 2132020059;
    public static int smart_key_d2d_return_address_label = 2132020060;
    public static int smart_key_d2d_return_comment_1 = 2132020061;
    public static int smart_key_d2d_return_comment_2 = 2132020062;
    public static int smart_key_d2d_return_comment_3 = 2132020063;
    public static int smart_key_d2d_return_comment_check = 2132020064;
    public static int smart_key_d2d_return_comment_hint = 2132020065;
    /**
     * The six smart_key_ga_label_ fields hold 2132020066 to 2132020071 and are ordinary string ids
     * like the rest.
     */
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
    /**
     * The smart_key_lost_property_card_ fields (button_text, comment, message) hold 2132020077 to
     * 2132020079.
     */
    public static int smart_key_lost_property_card_button_text = 2132020077;
    public static int smart_key_lost_property_card_comment = 2132020078;
    public static int smart_key_lost_property_card_message = 2132020079;
    public static int smart_key_open_door_message = 2132020080;
    public static int smart_key_open_door_result_message = 2132020081;
    public static int smart_key_return_complete = 2132020082;
    public static int smart_key_send_picture_before_ten_minutes = 2132020083;
    public static int smartkey = 2132020084;
    /**
     * smartkey_bluetoothstatus_Unauthorized (capital U, 2132020085) comes first among the
     * bluetoothstatus fields because 'U' sorts below every lowercase letter.
     */
    public static int smartkey_bluetoothstatus_Unauthorized = 2132020085;
    public static int smartkey_bluetoothstatus_ble_btnlater = 2132020086;
    public static int smartkey_bluetoothstatus_ble_btnsetting = 2132020087;
    public static int smartkey_bluetoothstatus_ble_btnsetting_new = 2132020088;
    public static int smartkey_bluetoothstatus_connected = 2132020089;
    public static int smartkey_bluetoothstatus_disabled = 2132020090;
    public static int smartkey_bluetoothstatus_disconnected = 2132020091;
    /**
     * smartkey_bluetoothstatus_disconnected_alert (2132020092) is the prefix of the alertbtn and
     * alertdescription variants, which follow at 2132020093 and 2132020094.
     */
    public static int smartkey_bluetoothstatus_disconnected_alert = 2132020092;
    public static int smartkey_bluetoothstatus_disconnected_alertbtn = 2132020093;
    public static int smartkey_bluetoothstatus_disconnected_alertdescription = 2132020094;
    public static int smartkey_bluetoothstatus_gpsauthorized_confirm = 2132020095;
    public static int smartkey_bluetoothstatus_gpsauthorized_confirmdescription = 2132020096;
    public static int smartkey_bluetoothstatus_notsupported = 2132020097;
    /**
     * Each smartkey_bluetoothstatus_permission_setting_ description and title has a
     * _below_android12 variant one above. For example, description is 2132020098 and
     * description_below_android12 is 2132020099.
     */
    public static int smartkey_bluetoothstatus_permission_setting_description = 2132020098;
    public static int smartkey_bluetoothstatus_permission_setting_description_below_android12 = 2132020099;
    public static int smartkey_bluetoothstatus_permission_setting_title = 2132020100;
    public static int smartkey_bluetoothstatus_permission_setting_title_below_android12 = 2132020101;
    /**
     * smartkey_close, smartkey_guide, smartkey_horn, smartkey_light, smartkey_open and
     * smartkey_return hold 2132020102 to 2132020107. They are separate from the widget_smartkey_
     * and noti_smartkey_ fields.
     */
    public static int smartkey_close = 2132020102;
    public static int smartkey_guide = 2132020103;
    public static int smartkey_horn = 2132020104;
    public static int smartkey_light = 2132020105;
    public static int smartkey_open = 2132020106;
    public static int smartkey_return = 2132020107;
    /**
     * The smartkey_unlock_ fields hold 2132020108 to 2132020113.
     * smartkey_unlock_rejection_fake_gps has a _button_setting variant one above.
     */
    public static int smartkey_unlock_location_permission_permanent_rejection_description = 2132020108;
    public static int smartkey_unlock_location_permission_permanent_rejection_title = 2132020109;
    public static int smartkey_unlock_location_permission_temporary_rejection = 2132020110;
    public static int smartkey_unlock_location_service_rejection = 2132020111;
    public static int smartkey_unlock_rejection_fake_gps = 2132020112;
    public static int smartkey_unlock_rejection_fake_gps_button_setting = 2132020113;

    // StringIds.8.java
  // Numeric IDs of the app's string resources.

        public static int smartkey_vroom_pull_reservation_infomation = 2132020114;

        /**
         * so_convenient_mellevo_vroom_guide (2132020115) follows
         * smartkey_vroom_pull_reservation_infomation (2132020114).
         */
        public static int so_convenient_mellevo_vroom_guide = 2132020115;

        /**
         * This name is used as written, with no prefix. It sits between smartkey_ and mellevo_
         * because the names run in roughly alphabetical order, and the IDs follow that same order.
         */
        public static int so_member_not_yet = 2132020116;

        /**
         * The mellevo_add_payment_card_ fields hold 2132020117 to 2132020122. The four
         * leave_modal_ fields sit between guide and text_button_leave.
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

        /**
         * mellevo_back_seat (2132020129), mellevo_cup_holder (2132020168), mellevo_driver_seat
         * (2132020173) and mellevo_passenger_seat (2132020207) are separate from the
         * CarReportPhoto_guide_ and photo_guide_ seat fields.
         */
        public static int mellevo_back_seat = 2132020129;

        public static int mellevo_backup_payment_method = 2132020130;

        public static int mellevo_backward = 2132020131;

        /**
         * mellevo_balance (2132020132) and mellevo_balance_left (2132020133) are distinct.
         * mellevo_no_balance (2132020201) is a third field.
         */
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

        /**
         * mellevo_close and str_close (2132020368) are separate IDs. Passing one where the other is
         * expected resolves a different resource, even though the names suggest the same word.
         */
        public static int mellevo_close = 2132020145;

        public static int mellevo_company = 2132020146;

        /**
         * mellevo_complete and str_complete (2132020369) are separate IDs, so the two names are not
         * interchangeable.
         */
        public static int mellevo_complete = 2132020147;

        /**
         * The mellevo_condition_ fields hold 2132020148 to 2132020152. out_photographing_guide
         * follows out_photographing as a longer name.
         */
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
         * The mellevo_credit_set_ fields hold 2132020158 to 2132020167. button_set precedes
         * button_set_max, and title_set_credit comes last.
         */
        public static int mellevo_credit_set_button_set = 2132020158;

        public static int mellevo_credit_set_button_set_max = 2132020159;

        public static int mellevo_credit_set_text_available = 2132020160;

        public static int mellevo_credit_set_text_credit_balance = 2132020161;

        /**
         * mellevo_credit_set_text_credit_set_use_extra_charge (2132020162) and its _sample variant
         * (2132020163) are separate strings.
         */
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

        /**
         * mellevo_driving_distance_long, _middle and _short hold 2132020174, 2132020175 and
         * 2132020176.
         */
        public static int mellevo_driving_distance_long = 2132020174;

        public static int mellevo_driving_distance_middle = 2132020175;

        public static int mellevo_driving_distance_short = 2132020176;

        public static int mellevo_enquiry = 2132020177;

        public static int mellevo_faq = 2132020178;

        /**
         * mellevo_free_parking_lot (2132020179) and mellevo_paid_parking_lot (2132020205) are 26
         * apart.
         */
        public static int mellevo_free_parking_lot = 2132020179;

        /**
         * mellevo_fromwhen (2132020180) and mellevo_untilwhen (2132020287) are unrelated by value.
         */
        public static int mellevo_fromwhen = 2132020180;

        /**
         * The mellevo_go_for_ fields (allow, pay, register, save) hold 2132020181 to 2132020184,
         * and mellevo_go_to_my_reservation follows at 2132020185.
         */
        public static int mellevo_go_for_allow = 2132020181;

        public static int mellevo_go_for_pay = 2132020182;

        public static int mellevo_go_for_register = 2132020183;

        public static int mellevo_go_for_save = 2132020184;

        public static int mellevo_go_to_my_reservation = 2132020185;

        /**
         * mellevo_home and str_home (2132020450) hold different IDs. Changing one does not affect
         * the other.
         */
        public static int mellevo_home = 2132020186;

        public static int mellevo_information_detail = 2132020187;

        public static int mellevo_is_coming_where_you_calling = 2132020188;

        public static int mellevo_km_kilometer = 2132020189;

        public static int mellevo_ktx = 2132020190;

        public static int mellevo_location = 2132020191;

        /**
         * mellevo_location (2132020191) and mellevo_location_change (2132020192) are distinct from
         * edit_mellevo_location (2132018039).
         */
        public static int mellevo_location_change = 2132020192;

        public static int mellevo_min_time = 2132020193;

        /**
         * mellevo_modified (2132020194) precedes mellevo_modify (2132020195) because 'i' < 'y' at
         * the sixth letter.
         */
        public static int mellevo_modified = 2132020194;

        public static int mellevo_modify = 2132020195;

        /**
         * mellevo_mycredit and mellevo_myreservation are 2132020196 and 2132020197. drawer_reserve
         * and str_reservation are other fields.
         */
        public static int mellevo_mycredit = 2132020196;

        public static int mellevo_myreservation = 2132020197;

        public static int mellevo_name = 2132020198;

        /**
         * mellevo_next and mellevo_nextTime are distinct fields, one apart: 2132020199 and 2132020200.
         * The capital T in mellevo_nextTime is part of the name and must match exactly wherever it
         * is referenced.
         */
        public static int mellevo_next = 2132020199;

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
         * The mellevo_payment_info_confirmation_ fields hold 2132020211 to 2132020236.
         * additional_credit_accumulation_ and expected_credit_accumulation_ each have a title and
         * a unit field.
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

        /**
         * mellevo_payment_info_confirmation_text_credit_balance (2132020222) is the prefix of
         * _is_zero (2132020223).
         * mellevo_payment_info_confirmation_text_credit_can_be_used_from_1000 follows at
         * 2132020224; the 1000 in its name plays no part in its value.
         */
        public static int mellevo_payment_info_confirmation_text_credit_balance_is_zero = 2132020223;

        public static int mellevo_payment_info_confirmation_text_credit_can_be_used_from_1000 = 2132020224;

        public static int mellevo_payment_info_confirmation_text_credit_set_use = 2132020225;

        public static int mellevo_payment_info_confirmation_text_credit_set_use_extra_charge = 2132020226;

        public static int mellevo_payment_info_confirmation_text_donotuse_credit_forbusiness = 2132020227;

        public static int mellevo_payment_info_confirmation_text_voucher_balance = 2132020228;

        public static int mellevo_payment_info_confirmation_text_voucher_set_use_extra_charge = 2132020229;

        public static int mellevo_payment_info_confirmation_title_credit = 2132020230;

        /**
         * Each of the total_discount_info and total_price_info groups has a _title field one below
         * its _unit field. For example, total_discount_info_title is 2132020231 and
         * total_discount_info_unit is 2132020232.
         */
        public static int mellevo_payment_info_confirmation_total_discount_info_title = 2132020231;

        public static int mellevo_payment_info_confirmation_total_discount_info_unit = 2132020232;

        public static int mellevo_payment_info_confirmation_total_payment_info_title = 2132020233;

        public static int mellevo_payment_info_confirmation_total_price_info_title = 2132020234;

        public static int mellevo_payment_info_confirmation_total_price_info_unit = 2132020235;

        public static int mellevo_payment_info_confirmation_total_reservation_price_title = 2132020236;

        public static int mellevo_payment_info_register_socarcard = 2132020237;

        public static int mellevo_payment_info_register_socarpay = 2132020238;

        public static int mellevo_payment_info_register_socarpay_nudge = 2132020239;

        /**
         * The 5percent suffix is only part of the name. The ID is the next one after
         * mellevo_payment_info_register_socarpay_nudge: 2132020239 + 1 = 2132020240.
         */
        public static int mellevo_payment_info_register_socarpay_nudge_5percent = 2132020240;

        public static int mellevo_payment_info_snackbar_discount_check = 2132020241;

        public static int mellevo_payment_info_socarcard_radio_reservation_alert_text = 2132020242;

        public static int mellevo_payment_info_socarcard_radio_reservation_alert_title = 2132020243;

        /**
         * mellevo_payment_info_term_notice_title (2132020244) and
         * mellevo_payment_info_terms_notice_title (2132020245) differ by one letter. "term_" sorts
         * before "terms" because '_' < 's'.
         */
        public static int mellevo_payment_info_term_notice_title = 2132020244;

        public static int mellevo_payment_info_terms_notice_title = 2132020245;

        /**
         * mellevo_payment_info_terms_zoneReturn_body (2132020246) precedes the _title field
         * (2132020247). Keep the capital R in zoneReturn when referencing them.
         */
        public static int mellevo_payment_info_terms_zoneReturn_body = 2132020246;

        public static int mellevo_payment_info_terms_zoneReturn_title = 2132020247;

        public static int mellevo_payment_method = 2132020248;

        /**
         * The three mellevo_payment_snackbar_ fields hold 2132020249 to 2132020251. Choose one by
         * whether the backup method was deleted, changed, or both.
         */
        public static int mellevo_payment_snackbar_backup_payment_method_deleted = 2132020249;

        public static int mellevo_payment_snackbar_backup_payment_method_deleted_and_changed = 2132020250;

        public static int mellevo_payment_snackbar_payment_method_changed_deleted = 2132020251;

        /**
         * mellevo_percent_percent (2132020252) is the name as declared.
         */
        public static int mellevo_percent_percent = 2132020252;

        public static int mellevo_plus = 2132020253;

        /**
         * mellevo_plus_partner_recruit and mellevo_plus_zone_application (2132020254, 2132020255)
         * follow mellevo_plus (2132020253), their shared prefix.
         */
        public static int mellevo_plus_partner_recruit = 2132020254;

        public static int mellevo_plus_zone_application = 2132020255;

        public static int mellevo_private_number_guide = 2132020256;

        public static int mellevo_quitandexit = 2132020257;

        public static int mellevo_refresh = 2132020258;

        public static int mellevo_register_payment_method = 2132020259;

        public static int mellevo_rent = 2132020260;

        /**
         * mellevo_rentTime and mellevo_returnTime use camel case, while nearby names use underscores.
         * References have to match each name exactly as declared.
         */
        public static int mellevo_rentTime = 2132020261;

        public static int mellevo_reservation_cancel = 2132020262;

        /**
         * mellevo_reservation_info_confirmation_text_credit_set_cancel (2132020263) and its
         * _by_coupon_reset variant (2132020264) are distinct.
         */
        public static int mellevo_reservation_info_confirmation_text_credit_set_cancel = 2132020263;

        public static int mellevo_reservation_info_confirmation_text_credit_set_cancel_by_coupon_reset = 2132020264;

        public static int mellevo_reservation_info_confirmation_text_ev_use_explanation = 2132020265;

        public static int mellevo_reserve = 2132020266;

        public static int mellevo_return = 2132020267;

        /**
         * mellevo_returnTime (2132020268) sorts between mellevo_return (2132020267) and
         * mellevo_return_place (2132020269) because 'T' (84) < '_' (95).
         */
        public static int mellevo_returnTime = 2132020268;

        public static int mellevo_return_place = 2132020269;

        public static int mellevo_save = 2132020270;

        public static int mellevo_see_all_of = 2132020271;

        public static int mellevo_shoot_again = 2132020272;

        public static int mellevo_skip = 2132020273;

        /**
         * mellevo_mellevo (2132020274) and mellevo_mellevo_voucher (2132020275) are distinct from
         * mellevo_voucher (2132020295).
         */
        public static int mellevo_mellevo = 2132020274;

        public static int mellevo_mellevo_voucher = 2132020275;

        /**
         * mellevo_socarpay (2132020276) and mellevo_socarstay (2132020277) are one apart.
         * mellevo_payment_info_register_socarpay is a separate field.
         */
        public static int mellevo_socarpay = 2132020276;

        public static int mellevo_socarstay = 2132020277;

        public static int mellevo_someones_reservation = 2132020278;

        /**
         * mellevo_start_hagi holds 2132020279. Reference it as declared.
         */
        public static int mellevo_start_hagi = 2132020279;

        public static int mellevo_surcharge = 2132020280;

        public static int mellevo_take_picture = 2132020281;

        public static int mellevo_the_end = 2132020282;

        public static int mellevo_unavailable = 2132020283;

        /**
         * mellevo_unpaid_detail (2132020284) and mellevo_unpaid_fee (2132020285) differ from
         * alert_title_not_yet_paid and alert_body_not_yet_paid.
         */
        public static int mellevo_unpaid_detail = 2132020284;

        public static int mellevo_unpaid_fee = 2132020285;

        public static int mellevo_unspecified = 2132020286;

        public static int mellevo_untilwhen = 2132020287;

        public static int mellevo_usage_manner = 2132020288;

        public static int mellevo_use_guide = 2132020289;

        /**
         * mellevo_use_guide2 is a separate field from mellevo_use_guide, one ID higher: 2132020290
         * against 2132020289.
         */
        public static int mellevo_use_guide2 = 2132020290;

        public static int mellevo_use_information = 2132020291;

        public static int mellevo_usecar = 2132020292;

        public static int mellevo_usetime = 2132020293;

        public static int mellevo_validity_period = 2132020294;

        public static int mellevo_voucher = 2132020295;

        public static int mellevo_wait_a_second_plz = 2132020296;

        public static int mellevo_working_hours = 2132020297;

        /**
         * socarsave (2132020298), socarsave_description and socarsave_filter follow the mellevo_
         * block. rental_info_socarsave (2132019648) is unrelated.
         */
        public static int socarsave = 2132020298;

        public static int socarsave_description = 2132020299;

        public static int socarsave_filter = 2132020300;

        public static int sochin = 2132020301;

        /**
         * soporters_service_center_tel_number (2132020302) is spelled "soporters" and is not
         * service_center_tel_number (2132019990).
         */
        public static int soporters_service_center_tel_number = 2132020302;

        public static int sostar_lounge = 2132020303;

        /**
         * space_string (2132020304) and str_one_space (2132020516) are separate fields.
         */
        public static int space_string = 2132020304;

        /**
         * start (2132020305), start_at (2132020306) and start_at_change (2132020307) sit in prefix
         * order. str_start (2132020601) is another field.
         */
        public static int start = 2132020305;

        public static int start_at = 2132020306;

        public static int start_at_change = 2132020307;

        /**
         * start_check_mellevo_condition_out (2132020308) and start_point (2132020309) are separate
         * from end_point (2132018076).
         */
        public static int start_check_mellevo_condition_out = 2132020308;

        public static int start_point = 2132020309;

        public static int start_return = 2132020310;

        public static int status_bar_notification_info_overflow = 2132020311;

        public static int stay_signed_in = 2132020312;

        public static int storage_space = 2132020313;

        /**
         * str_10_minute_pull (2132020314) precedes str_1_hour_pull (2132020315) because '0' < '_'
         * after the shared '1'. The numbers in these names do not order the values.
         */
        public static int str_10_minute_pull = 2132020314;

        public static int str_1_hour_pull = 2132020315;

        /**
         * str_30_manwon_immune, str_30_minute_pull, str_5_manwon_immune and str_70_manwon_immune
         * hold 2132020316 to 2132020319. "30" sorts before "5", and a minute_pull field sits among
         * the manwon ones.
         */
        public static int str_30_manwon_immune = 2132020316;

        public static int str_30_minute_pull = 2132020317;

        public static int str_5_manwon_immune = 2132020318;

        public static int str_70_manwon_immune = 2132020319;

        /**
         * str_add_fee, str_add_fellow_driver_confirm_message, str_add_pay_after_return,
         * str_add_pay_after_return_complete and str_add_vroom_divider hold 2132020320 to
         * 2132020324.
         */
        public static int str_add_fee = 2132020320;

        public static int str_add_fellow_driver_confirm_message = 2132020321;

        public static int str_add_pay_after_return = 2132020322;

        public static int str_add_pay_after_return_complete = 2132020323;

        public static int str_add_vroom_divider = 2132020324;

        public static int str_after_use = 2132020325;

        public static int str_agree_no_smoking_using_mellevo = 2132020326;

        /**
         * str_airport and str_airport_mellevo_zone (2132020327, 2132020328) set a pattern seen
         * again with art, electric_car, suv, terminal and train_station. The _mellevo_zone variant
         * is the base plus one.
         */
        public static int str_airport = 2132020327;

        public static int str_airport_mellevo_zone = 2132020328;

        /**
         * str_already_waiting_reservation_other_zone_cancel_and_waiting_reservation holds
         * 2132020329. Its length has no bearing on the value.
         */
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

        /**
         * str_cancel_info3 (2132020345) has no info1 or info2 in this class. The
         * cancel_no_penalty_info_ and cancel_penalty_info_ fields follow.
         */
        public static int str_cancel_info3 = 2132020345;

        /**
         * str_cancel_no_penalty_info_1 and _2 (2132020346, 2132020347) and
         * str_cancel_penalty_info_1 and _2 (2132020349, 2132020350) are split by
         * str_cancel_or_not_drive_3_manwon_penalty at 2132020348.
         */
        public static int str_cancel_no_penalty_info_1 = 2132020346;

        public static int str_cancel_no_penalty_info_2 = 2132020347;

        public static int str_cancel_or_not_drive_3_manwon_penalty = 2132020348;

        public static int str_cancel_penalty_info_1 = 2132020349;

        public static int str_cancel_penalty_info_2 = 2132020350;

        /**
         * str_cancel_reservation (2132020351) and str_cancel_reservation_button (2132020352)
         * differ from reservation_cancel_reservation and reservation_cancel_btn.
         */
        public static int str_cancel_reservation = 2132020351;

        public static int str_cancel_reservation_button = 2132020352;

        public static int str_car_information = 2132020353;

        public static int str_car_list_attr_tour = 2132020354;

        public static int str_car_location = 2132020355;

        public static int str_car_number_separate_guide = 2132020356;

        public static int str_car_rent_terms = 2132020357;

        public static int str_change_fastest_time_to_delivery = 2132020358;

        public static int str_change_rent_time_or_waiting = 2132020359;

        /**
         * str_change_reservation_end_date (2132020360) precedes str_change_reservation_start_date
         * (2132020361) because 'e' < 's'.
         */
        public static int str_change_reservation_end_date = 2132020360;

        public static int str_change_reservation_start_date = 2132020361;

        public static int str_change_start_time = 2132020362;

        public static int str_check_caution_ev_car_return = 2132020363;

        public static int str_check_point = 2132020364;

        public static int str_chicken = 2132020365;

        public static int str_click_vroom_divider = 2132020366;

        public static int str_click_vroom_zone_divider = 2132020367;

        /**
         * str_close is distinct from mellevo_close, which is 2132020145.
         */
        public static int str_close = 2132020368;

        public static int str_complete = 2132020369;

        /**
         * str_confirm_no_smoking_content (2132020370) and
         * reservation_confirm_nosmoking_agree_popup_content (2132019718) are separate fields.
         */
        public static int str_confirm_no_smoking_content = 2132020370;

        public static int str_continue_register = 2132020371;

        public static int str_coupon_price = 2132020372;

        public static int str_customer = 2132020373;

        /**
         * The str_d2d_ run holds 2132020374 to 2132020396. str_d2d is the shared prefix and comes
         * first.
         */
        public static int str_d2d = 2132020374;

        public static int str_d2d_export_h = 2132020375;

        public static int str_d2d_import_h = 2132020376;

        public static int str_d2d_impossible_place = 2132020377;

        public static int str_d2d_not_available = 2132020378;

        public static int str_d2d_oneway_event = 2132020379;

        public static int str_d2d_oneway_fee_comment = 2132020380;

        /**
         * The str_d2d_park_array_ and str_d2d_park_hint_ groups have matching suffixes (apt or
         * apt_offi, building, etc, house, select_type, mellevo_zone). Each hint value is the
         * matching array value plus six; for example, _building is 2132020382 and 2132020388.
         */
        public static int str_d2d_park_array_apt_offi = 2132020381;

        public static int str_d2d_park_array_building = 2132020382;

        public static int str_d2d_park_array_etc = 2132020383;

        public static int str_d2d_park_array_house = 2132020384;

        public static int str_d2d_park_array_select_type = 2132020385;

        /**
         * str_d2d_park_array_mellevo_zone (2132020386) follows str_d2d_park_array_select_type,
         * although "mellevo" sorts before "select". str_d2d_park_hint_mellevo_zone sits in the
         * same place in its own group.
         */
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
         * The str_day_pass_ fields hold 2132020397 to 2132020410. Each warning_message_1 to _4 has
         * an _in_season variant one above it; for example, warning_message_1 is 2132020400 and
         * warning_message_1_in_season is 2132020401.
         */
        public static int str_day_pass_apply = 2132020397;

        public static int str_day_pass_info_message_bottom = 2132020398;

        public static int str_day_pass_info_message_sub_title = 2132020399;

        public static int str_day_pass_info_message_warning_message_1 = 2132020400;

        public static int str_day_pass_info_message_warning_message_1_in_season = 2132020401;

        public static int str_day_pass_info_message_warning_message_2 = 2132020402;

        public static int str_day_pass_info_message_warning_message_2_in_season = 2132020403;

        public static int str_day_pass_info_message_warning_message_3 = 2132020404;

        public static int str_day_pass_info_message_warning_message_3_in_season = 2132020405;

        public static int str_day_pass_info_message_warning_message_4 = 2132020406;

        public static int str_day_pass_info_message_warning_message_4_in_season = 2132020407;

        /**
         * str_day_pass_info_message_warning_message_possible_change (2132020408) follows
         * warning_message_4_in_season because digits sort below letters.
         */
        public static int str_day_pass_info_message_warning_message_possible_change = 2132020408;

        public static int str_day_pass_info_message_warning_title = 2132020409;

        public static int str_day_pass_sale_info = 2132020410;

        /**
         * str_delete (2132020411) differs from alert_delete_title (2132017311) and mellevo_deleted
         * (2132020169).
         */
        public static int str_delete = 2132020411;

        public static int str_delivery_fee = 2132020412;

        public static int str_delivery_fee_comment = 2132020413;

        /**
         * str_detail_location (2132020414) is the prefix of
         * str_detail_location_will_be_notice_after_delivery (2132020415).
         */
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

        /**
         * str_event (2132020430), str_event_1 to _3 (2132020431 to 2132020433) and
         * str_event_comment (2132020434) are separate. event (2132018099) is another field.
         */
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

        /**
         * str_free (2132020442) and noti_msg_drive_fee_free (2132018720) are unrelated fields.
         */
        public static int str_free = 2132020442;

        public static int str_go_now = 2132020443;

        public static int str_go_to_drive_mellevo_first = 2132020444;

        public static int str_goto_one_to_one_question = 2132020445;

        public static int str_goto_smart_key = 2132020446;

        public static int str_handle_type = 2132020447;

        public static int str_heart = 2132020448;

        public static int str_here = 2132020449;

        /**
         * str_home holds 2132020450, between str_here and str_home_oneway_hotdeal_info_text,
         * because it is the shared prefix of the str_home_ names after it.
         */
        public static int str_home = 2132020450;

        public static int str_home_oneway_hotdeal_info_text = 2132020451;

        public static int str_home_photo_zone_more_view = 2132020452;

        public static int str_home_photo_zone_title = 2132020453;

        public static int str_home_register_info_text = 2132020454;

        public static int str_hotdeal = 2132020455;

        public static int str_how_about_funny_drive_today = 2132020456;

        /**
         * str_if_now_cancel_has_no_penalty_1 (2132020457) precedes str_if_now_cancel_has_penalty_1
         * (2132020458) because 'n' < 'p'.
         */
        public static int str_if_now_cancel_has_no_penalty_1 = 2132020457;

        public static int str_if_now_cancel_has_penalty_1 = 2132020458;

        public static int str_image_size_exceed = 2132020459;

        public static int str_impossible_reservation = 2132020460;

        public static int str_impossible_reservation_car_now = 2132020461;

        public static int str_impossible_reservation_change_rent_date = 2132020462;

        /**
         * The str_jeju_ fields hold 2132020463 to 2132020470. str_jeju_d2d_confirm_popup_text1 to
         * text4 are 2132020467 to 2132020470.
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

        /**
         * The five str_marker_ fields (event, new, sale, start, wait) hold 2132020474 to
         * 2132020478. str_new (2132020505) is not str_marker_new.
         */
        public static int str_marker_event = 2132020474;

        public static int str_marker_new = 2132020475;

        public static int str_marker_sale = 2132020476;

        public static int str_marker_start = 2132020477;

        public static int str_marker_wait = 2132020478;

        public static int str_market_bottom_floating_banner_default = 2132020479;

        /**
         * str_max_reservation_duration_120_hour (2132020480) and str_over_120_hours_call_cs_center
         * (2132020519) are separate strings. The 120 in their names is not a value these fields
         * hold.
         */
        public static int str_max_reservation_duration_120_hour = 2132020480;

        public static int str_member_terms = 2132020481;

        public static int str_middle_point = 2132020482;

        public static int str_mini = 2132020483;

        /**
         * str_minimum_rent_time_30_minutes (2132020484) and its _confirm variant (2132020485) are
         * distinct ids.
         */
        public static int str_minimum_rent_time_30_minutes = 2132020484;

        public static int str_minimum_rent_time_30_minutes_confirm = 2132020485;

        /**
         * str_minus_one_hour (2132020486), str_minus_ten_minutes (2132020487) and
         * str_minus_thirty_minutes (2132020488) match str_plus_one_hour, _ten_minutes and
         * _thirty_minutes, each 45 higher. There is a str_plus_one_day with no str_minus_ partner.
         */
        public static int str_minus_one_hour = 2132020486;

        public static int str_minus_ten_minutes = 2132020487;


    // StringIds.9.java
    public static int str_minus_thirty_minutes = 2132020488;
    /**
     * The str_mission_ fields hold 2132020489 to 2132020494. str_mission_infomation (2132020492)
     * and str_mission_information (2132020493) are two separate fields with similar spellings.
     */
    public static int str_mission_dogood_type = 2132020489;
    public static int str_mission_event_type = 2132020490;
    public static int str_mission_handle_type = 2132020491;
    public static int str_mission_infomation = 2132020492;
    public static int str_mission_information = 2132020493;
    public static int str_mission_maintenance_type = 2132020494;
    public static int str_modify = 2132020495;
    public static int str_more_detail = 2132020496;
    /**
     * str_more_view (2132020497) and more_view (2132018536) are separate fields, as are
     * str_more_detail and mellevo_detail.
     */
    public static int str_more_view = 2132020497;
    public static int str_must_type_contents = 2132020498;
    public static int str_my_page = 2132020499;
    /**
     * str_near_by_mellevo_car_count (2132020500) and str_near_by_mellevo_zone_count (2132020501)
     * are consecutive.
     */
    public static int str_near_by_mellevo_car_count = 2132020500;
    public static int str_near_by_mellevo_zone_count = 2132020501;
    public static int str_near_route = 2132020502;
    /**
     * str_need_upate (2132020503) must be referenced with this spelling.
     */
    public static int str_need_upate = 2132020503;
    public static int str_network_connection_is_not_good_retry_later = 2132020504;
    /**
     * str_new (2132020505) and str_new_eng (2132020506) are distinct, as is str_photo_zone_eng
     * (2132020525).
     */
    public static int str_new = 2132020505;
    public static int str_new_eng = 2132020506;
    public static int str_no_penalty_criterion = 2132020507;
    public static int str_no_recent_used_d2d_place = 2132020508;
    /**
     * The three str_no_search_result_or_ fields hold 2132020509 to 2132020511.
     * no_available_route_msg extends no_available_route and follows it.
     */
    public static int str_no_search_result_or_do_not_has_zone = 2132020509;
    public static int str_no_search_result_or_no_available_route = 2132020510;
    public static int str_no_search_result_or_no_available_route_msg = 2132020511;
    public static int str_no_select_location = 2132020512;
    public static int str_not_complete_typing_membership_card_number = 2132020513;
    public static int str_not_ready_current_location = 2132020514;
    public static int str_now_return = 2132020515;
    /**
     * str_one_space (2132020516) precedes str_one_to_one_qna_hint_text because 's' < 't'.
     */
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
    /**
     * str_plus (2132020529) is the prefix of str_plus_one_day, _one_hour, _ten_minutes and
     * _thirty_minutes (2132020530 to 2132020533). plus (2132019519) and mellevo_plus (2132020253)
     * are other fields.
     */
    public static int str_plus = 2132020529;
    public static int str_plus_one_day = 2132020530;
    public static int str_plus_one_hour = 2132020531;
    public static int str_plus_ten_minutes = 2132020532;
    public static int str_plus_thirty_minutes = 2132020533;
    public static int str_possible_start_time = 2132020534;
    public static int str_possible_use_mellevo_image_info = 2132020535;
    public static int str_possible_wait_reservatioin = 2132020536;
    public static int str_privacy_statement = 2132020537;
    /**
     * str_protection_fee (2132020538) and protection_fee (2132019555) are separate.
     * str_protection_fee_info, _info_contents, _info_contents1 and _label follow.
     */
    public static int str_protection_fee = 2132020538;
    public static int str_protection_fee_info = 2132020539;
    public static int str_protection_fee_info_contents = 2132020540;
    public static int str_protection_fee_info_contents1 = 2132020541;
    public static int str_protection_fee_label = 2132020542;
    /**
     * The three str_pull_reservation_ fields (confirm_title, is_success, q_can_not_cancel) hold
     * 2132020543 to 2132020545.
     */
    public static int str_pull_reservation_confirm_title = 2132020543;
    public static int str_pull_reservation_is_success = 2132020544;
    public static int str_pull_reservation_q_can_not_cancel = 2132020545;
    public static int str_receive_alarm_possible_reserve = 2132020546;
    public static int str_recent_use_list = 2132020547;
    public static int str_recent_used_d2d_place = 2132020548;
    /**
     * str_recent_used_one_way_line (2132020549) precedes str_recent_used_mellevo_zone
     * (2132020550), although "mellevo" would sort before "one".
     */
    public static int str_recent_used_one_way_line = 2132020549;
    public static int str_recent_used_mellevo_zone = 2132020550;
    public static int str_recommend = 2132020551;
    public static int str_recommend_one_way_line = 2132020552;
    public static int str_recommendation = 2132020553;
    public static int str_refund_after_payment = 2132020554;
    public static int str_register = 2132020555;
    public static int str_rent_information = 2132020556;
    /**
     * str_reservation (2132020557) begins a block running to str_reservation_time_unable_d2d
     * (2132020563). reservation and reserve names without str_ are separate.
     */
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
    /**
     * str_search_mellevo_zone_su_kk_bs_jj_possible holds 2132020574. Reference it exactly as
     * written.
     */
    public static int str_search_mellevo_zone_su_kk_bs_jj_possible = 2132020574;
    public static int str_select_card = 2132020575;
    public static int str_select_end_time = 2132020576;
    public static int str_select_parking_type = 2132020577;
    public static int str_select_parking_type_before = 2132020578;
    /**
     * str_select_return_mellevo_zone (2132020579), str_select_mellevo_zone (2132020580) and
     * str_select_start_mellevo_zone (2132020581) do not follow spelling order. Their values come
     * from declaration order alone.
     */
    public static int str_select_return_mellevo_zone = 2132020579;
    public static int str_select_mellevo_zone = 2132020580;
    public static int str_select_start_mellevo_zone = 2132020581;
    public static int str_selected_route = 2132020582;
    public static int str_send_next_reservation_sochin = 2132020583;
    public static int str_seoul = 2132020584;
    public static int str_setting_pull_time = 2132020585;
    public static int str_show_only_has_zone = 2132020586;
    public static int str_show_only_possible_weekend = 2132020587;
    /**
     * str_show_mellevo_zone_info (2132020588) follows str_show_only_possible_weekend. The six
     * str_mellevo_ fields (2132020590 to 2132020595) come after str_smart_key and before
     * str_sochin_comment.
     */
    public static int str_show_mellevo_zone_info = 2132020588;
    public static int str_smart_key = 2132020589;
    public static int str_mellevo_car_guide_title = 2132020590;
    public static int str_mellevo_talk = 2132020591;
    public static int str_mellevo_talk_conc = 2132020592;
    public static int str_mellevo_zone_ask = 2132020593;
    public static int str_mellevo_zone_door_is_empty = 2132020594;
    public static int str_mellevo_zone_info = 2132020595;
    /**
     * The str_sokyungi_ fields (comment, i, kyung, so) hold 2132020597 to 2132020600. Their order
     * follows their suffixes, not any reading order.
     */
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
    /**
     * str_suv (2132020608) and str_suv_mellevo_zone (2132020609) follow the
     * base-then-_mellevo_zone pattern, as do str_terminal and str_train_station below.
     */
    public static int str_suv = 2132020608;
    public static int str_suv_mellevo_zone = 2132020609;
    public static int str_temporary_error_retry_next = 2132020610;
    public static int str_terminal = 2132020611;
    public static int str_terminal_mellevo_zone = 2132020612;
    public static int str_terms = 2132020613;
    /**
     * The str_there_are_no_ fields hold 2132020614 to 2132020622, and str_there_are_not follows at
     * 2132020623.
     */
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
    /**
     * str_v_float_button (2132020635) and str_v_promotion_popup_message1 to 3 (2132020636 to
     * 2132020638) precede str_version_info because '_' < 'e'.
     */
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
    /**
     * str_zone_talk__hint_text has a double underscore and holds 2132020654. It sorts before
     * str_zone_talk_king_write_comment (2132020655) because '_' < 'k', and before
     * str_zone_talking_this_week (2132020656) because '_' < 'i'.
     */
    public static int str_zone_talk__hint_text = 2132020654;
    public static int str_zone_talk_king_write_comment = 2132020655;
    public static int str_zone_talking_this_week = 2132020656;
    /**
     * string_mellevo_eng (2132020657) follows every str_ name because "str_" sorts before "stri"
     * ('_' < 'i').
     */
    public static int string_mellevo_eng = 2132020657;
    public static int sub_reserve_payment_no_coupon = 2132020658;
    /**
     * subtract_time_10minute, subtract_time_1hour and subtract_time_30minute hold 2132020659 to
     * 2132020661. '0' < 'h' puts 10minute before 1hour. add_time_ uses 1day, 1hour and 30minute
     * instead.
     */
    public static int subtract_time_10minute = 2132020659;
    public static int subtract_time_1hour = 2132020660;
    public static int subtract_time_30minute = 2132020661;
    /**
     * sum (2132020662) and sunday (2132020663) are consecutive by spelling, and total (2132020754)
     * is another field.
     */
    public static int sum = 2132020662;
    public static int sunday = 2132020663;
    /**
     * The tag_ fields hold 2132020664 to 2132020673. tag_no_problem (2132020668) sits among the
     * problem tags by spelling.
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
    /**
     * tcs (2132020679) and telephone (2132020680) come between the take_ and temrs_ names.
     */
    public static int tcs = 2132020679;
    public static int telephone = 2132020680;
    /**
     * temrs_driving_license (2132020681) is spelled "temrs" and sorts before the terms_ fields
     * because 'm' < 'r'.
     */
    public static int temrs_driving_license = 2132020681;
    /**
     * The terms_ run holds 2132020682 to 2132020717. terms_agree is the prefix of terms_agree_all,
     * terms_agree_all_next, terms_agree_auth, terms_agree_mellevo, terms_agree_mellevo_payment and
     * terms_agree_socarbusiness.
     */
    public static int terms_agree = 2132020682;
    public static int terms_agree_all = 2132020683;
    public static int terms_agree_all_next = 2132020684;
    public static int terms_agree_auth = 2132020685;
    public static int terms_agree_mellevo = 2132020686;
    public static int terms_agree_mellevo_payment = 2132020687;
    public static int terms_agree_socarbusiness = 2132020688;
    public static int terms_agreement = 2132020689;
    /**
     * The terms_auth_ fields (mobile_agency, privacy, provide_info_to_3rd_party, service,
     * unique_info) hold 2132020690 to 2132020694.
     */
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
    /**
     * The terms_mellevo_ fields (2132020707 to 2132020714) follow
     * terms_provide_credit_information, although "mellevo" would sort before "nonessential" and
     * "payment".
     */
    public static int terms_mellevo_location_confirm = 2132020707;
    public static int terms_mellevo_member = 2132020708;
    public static int terms_mellevo_online_noti = 2132020709;
    public static int terms_mellevo_privacy = 2132020710;
    public static int terms_mellevo_privacy_abstract_version = 2132020711;
    public static int terms_mellevo_provide_info = 2132020712;
    public static int terms_mellevo_provide_info_to_other_service = 2132020713;
    public static int terms_mellevo_rent = 2132020714;
    /**
     * terms_tmembership, terms_tmembership_privacy and terms_tmembership_provide_info_to_3rd_party
     * hold 2132020715 to 2132020717.
     */
    public static int terms_tmembership = 2132020715;
    public static int terms_tmembership_privacy = 2132020716;
    public static int terms_tmembership_provide_info_to_3rd_party = 2132020717;
    public static int there_are_no_reservation = 2132020718;
    /**
     * three (2132020719) sorts after there_are_no_reservation. two (2132020760) and zero
     * (2132020879) come later.
     */
    public static int three = 2132020719;
    public static int tidy_and_refreshing_all_day = 2132020720;
    /**
     * The time_adjust_ fields hold 2132020721 to 2132020729. time_adjust_close_alert is the prefix
     * of _adjust and _cancel, and time_adjust_impossible_alert of _car_list_button and _user.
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
    /**
     * time_hour and time_minute (2132020730, 2132020731) differ from hour (2132018266) and minute
     * (2132018529).
     */
    public static int time_hour = 2132020730;
    public static int time_minute = 2132020731;
    /**
     * time_picker_ names (2132020732 to 2132020737) sort before timepicker_zoom_in and _zoom_out
     * (2132020738, 2132020739) because '_' < 'p'.
     */
    public static int time_picker_adjustable = 2132020732;
    public static int time_picker_return = 2132020733;
    public static int time_picker_start = 2132020734;
    /**
     * time_picker_toast_car_minimum, _change_start and _maximum hold 2132020735 to 2132020737.
     */
    public static int time_picker_toast_car_minimum = 2132020735;
    public static int time_picker_toast_change_start = 2132020736;
    public static int time_picker_toast_maximum = 2132020737;
    public static int timepicker_zoom_in = 2132020738;
    public static int timepicker_zoom_out = 2132020739;
    /**
     * The title_ fields hold 2132020740 to 2132020744. title_mellevo_authority (2132020743)
     * follows title_profile_photo, although "mellevo" would sort before "profile".
     */
    public static int title_card_select_popup = 2132020740;
    public static int title_delivery_place_limit = 2132020741;
    public static int title_profile_photo = 2132020742;
    public static int title_mellevo_authority = 2132020743;
    public static int title_unknown_scheme_webview = 2132020744;
    /**
     * tmembership (2132020745), tmembership_discount and tmembership_discount_contents are
     * separate from radio_button_t_membership and registered_tmembership.
     */
    public static int tmembership = 2132020745;
    public static int tmembership_discount = 2132020746;
    public static int tmembership_discount_contents = 2132020747;
    public static int to_the_end = 2132020748;
    public static int toast_check_mellevo_complete = 2132020749;
    public static int toast_set_up_time = 2132020750;
    /**
     * today (2132020751), tomorrow (2132020752) and yesterday (2132020876) are far apart by
     * spelling, so no offset turns one into another.
     */
    public static int today = 2132020751;
    public static int tomorrow = 2132020752;
    public static int toolbar_text_button_market_qna = 2132020753;
    public static int total = 2132020754;
    public static int total_fee = 2132020755;
    /**
     * tuesday (2132020756) and tursday (2132020757) are consecutive. tursday is spelled as
     * declared, and pairing_common_thursday (2132019109) is a separate field.
     */
    public static int tuesday = 2132020756;
    public static int tursday = 2132020757;
    public static int tutorial_read = 2132020758;
    public static int twice_back_msg = 2132020759;
    /**
     * two (2132020760) follows twice_back_msg, then
     * two_hours_before_reserving_desired_place_and_type (2132020761). The name is a prefix of that
     * next field.
     */
    public static int two = 2132020760;
    public static int two_hours_before_reserving_desired_place_and_type = 2132020761;
    public static int unconnect = 2132020762;
    public static int update_driver_license_information = 2132020763;
    /**
     * use holds 2132020764 and use_confirm holds 2132020766, so 2132020765 is skipped between
     * them.
     */
    public static int use = 2132020764;
    public static int use_confirm = 2132020766;
    /**
     * The use_extra_discount_ fields hold 2132020767 to 2132020773. alert_cash_receipt_body
     * precedes alert_cash_receipt_title and alert_round_down.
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
     * The use_history_ fields hold 2132020775 to 2132020783. The four filter_tag_ names (business,
     * businessprofile, general, personalbusiness) run from 2132020778 to 2132020781.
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
    /**
     * user_basic_info (2132020786) is the last value before another skip.
     */
    public static int user_basic_info = 2132020786;
    /**
     * One value is skipped here. user_basic_info is 2132020786 and voucher_activity_alert_expired
     * is 2132020788, so 2132020787 is not held by either.
     */
    public static int voucher_activity_alert_expired = 2132020788;
    public static int voucher_activity_alert_under12_body = 2132020789;
    public static int voucher_activity_alert_under12_title = 2132020790;
    public static int voucher_activity_empty_list = 2132020791;
    public static int voucher_activity_input_placeholder = 2132020792;
    /**
     * voucher_activity_note1 to note3 hold 2132020793 to 2132020795.
     */
    public static int voucher_activity_note1 = 2132020793;
    public static int voucher_activity_note2 = 2132020794;
    public static int voucher_activity_note3 = 2132020795;
    /**
     * vrhome_alert_body and vrhome_alert_title (2132020796, 2132020797) precede vroom (2132020798)
     * because 'h' < 'o'.
     */
    public static int vrhome_alert_body = 2132020796;
    public static int vrhome_alert_title = 2132020797;
    /**
     * vroom (2132020798) is the prefix of vroom_guide_in_dialog, vroom_request_place,
     * vroom_reservation_guide and vroom_reservation_notice (2132020799 to 2132020802).
     */
    public static int vroom = 2132020798;
    public static int vroom_guide_in_dialog = 2132020799;
    public static int vroom_request_place = 2132020800;
    public static int vroom_reservation_guide = 2132020801;
    public static int vroom_reservation_notice = 2132020802;
    public static int wait_a_minute_request_vroom_to_paid_parking_lot = 2132020803;
    public static int wait_a_minute_return_place = 2132020804;
    public static int wait_please_notice_check_result_by_message = 2132020805;
    /**
     * The wash_car_ fields hold 2132020806 to 2132020814. wash_car_text_b_color follows
     * wash_car_text_b, and wash_car_title comes last.
     */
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
    /**
     * wednesday holds 2132020816, just before the week_ fields.
     */
    public static int wednesday = 2132020816;
    /**
     * The week_ fields hold week_fri 2132020817, week_mon 2132020818, week_sat 2132020819,
     * week_sun 2132020820, week_thu 2132020821, week_tue 2132020822 and week_wen 2132020823. That
     * is spelling order, not weekday order, so a day index cannot be added to a base value.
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
    /**
     * widget_smartkey (2132020828) is the prefix of the widget_smartkey_ fields up to
     * widget_smartkey_return (2132020834). widget_smartkey_bluetoothstatus_Unauthorized comes
     * first among them because 'U' is uppercase.
     */
    public static int widget_smartkey = 2132020828;
    public static int widget_smartkey_bluetoothstatus_Unauthorized = 2132020829;
    public static int widget_smartkey_bluetoothstatus_connected = 2132020830;
    public static int widget_smartkey_bluetoothstatus_disconnected = 2132020831;
    public static int widget_smartkey_close = 2132020832;
    public static int widget_smartkey_network_error = 2132020833;
    public static int widget_smartkey_return = 2132020834;
    public static int will_wait = 2132020835;
    /**
     * won (2132020836) and won_per_km (2132020837) are consecutive. _won, reservation_confirm_won
     * and str_won_discount are other fields.
     */
    public static int won = 2132020836;
    public static int won_per_km = 2132020837;
    /**
     * The word_ run holds 2132020838 to 2132020856. word_mellevo (2132020853) follows word_sms,
     * although "mellevo" would sort before "mobile".
     */
    public static int word_birthday_number = 2132020838;
    public static int word_card_number = 2132020839;
    public static int word_company_number = 2132020840;
    public static int word_complete = 2132020841;
    public static int word_email = 2132020842;
    public static int word_email_address = 2132020843;
    /**
     * word_kt, word_lgu and word_skt hold 2132020844, 2132020845 and 2132020851.
     * words_mobile_agency_cheap_kt, _lgu and _skt (2132020860 to 2132020862) are separate.
     */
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
     * The words_ names (2132020857 to 2132020863) come after every word_ name because "word_"
     * sorts before "words" ('_' < 's').
     */
    public static int words_birthday_6 = 2132020857;
    public static int words_birthday_7 = 2132020858;
    /**
     * words_company_10 holds 2132020859. word_company_number (2132020840) is another field.
     */
    public static int words_company_10 = 2132020859;
    public static int words_mobile_agency_cheap_kt = 2132020860;
    public static int words_mobile_agency_cheap_lgu = 2132020861;
    public static int words_mobile_agency_cheap_skt = 2132020862;
    public static int words_mobile_agency_choice = 2132020863;
    /**
     * The write_ fields hold 2132020864 to 2132020871. write is the prefix of each and comes
     * first.
     */
    public static int write = 2132020864;
    public static int write_about_20_characters = 2132020865;
    public static int write_directly = 2132020866;
    public static int write_driver_license_number = 2132020867;
    public static int write_id_card_number = 2132020868;
    /**
     * write_license_directly_can_not_load_camera (2132020869) precedes
     * write_license_directly_can_not_take_a_picture (2132020870) because 'l' < 't'.
     */
    public static int write_license_directly_can_not_load_camera = 2132020869;
    public static int write_license_directly_can_not_take_a_picture = 2132020870;
    public static int write_parking_place = 2132020871;
    /**
     * year (2132020872), yes (2132020873), yes_checked, yes_return and yesterday (2132020876)
     * follow spelling order. yes is the prefix of the next three.
     */
    public static int year = 2132020872;
    public static int yes = 2132020873;
    public static int yes_checked = 2132020874;
    public static int yes_return = 2132020875;
    public static int yesterday = 2132020876;
    public static int you_can_ride_mellevo = 2132020877;
    /**
     * yy (2132020878) comes after you_can_ride_mellevo because 'o' < 'y' at the second letter.
     */
    public static int yy = 2132020878;
    /**
     * zero holds 2132020879, the last number word. Its value is the largest of the ten number-word
     * fields, not the smallest.
     */
    public static int zero = 2132020879;
    /**
     * zone_shortcut_button_title_long (2132020880) precedes zone_shortcut_button_title_short
     * (2132020881) because 'l' < 's'.
     */
    public static int zone_shortcut_button_title_long = 2132020880;
    public static int zone_shortcut_button_title_short = 2132020881;
    /**
     * The zone_talking_write_ fields hold 2132020882 to 2132020890, from bottom_comment to title.
     * zone_talking_write_comment_hint and _comment_limit_warning follow camera_button_label by
     * spelling.
     */
    public static int zone_talking_write_bottom_comment = 2132020882;
    public static int zone_talking_write_camera_button_label = 2132020883;
    public static int zone_talking_write_comment_hint = 2132020884;
    public static int zone_talking_write_comment_limit_warning = 2132020885;
    public static int zone_talking_write_gallery_button_label = 2132020886;
    public static int zone_talking_write_no_comment_warning = 2132020887;
    public static int zone_talking_write_save_button_text = 2132020888;
    public static int zone_talking_write_success = 2132020889;
    /**
     * This is the highest value in the class, 2132020890, which is 3738 above the lowest,
     * 2132017152. The skipped values noted along the way mean the class holds fewer than 3739
     * fields.
     */
    public static int zone_talking_write_title = 2132020890;
}
