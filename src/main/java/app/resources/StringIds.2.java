package app.resources;

// Generated string resource ids.
public final class StringIds {
    /**
     * Each value is one more than the one above, in the same order as the names, which run
     * alphabetically. An id's value therefore follows from its place in the list, and adding or
     * removing a name moves every value after it.
     */
    public static int dialog_title_upload_picture                                       = 2132017925;
    public static int did_you_return_car_to_another_place                               = 2132017926;
    public static int diesel                                                            = 2132017927;
    public static int discount                                                          = 2132017928;
    public static int discount_kind_coupon                                              = 2132017929;
    public static int discount_kind_none                                                = 2132017930;
    public static int discount_kind_t                                                   = 2132017931;
    public static int discount_max_70_rent_over_day                                     = 2132017932;
    public static int discount_price                                                    = 2132017933;
    public static int discount_title_name_payment_check                                 = 2132017934;
    public static int discription_reserve_drive_price                                   = 2132017935;
    public static int display                                                           = 2132017936;
    public static int do_cancel                                                         = 2132017937;
    public static int do_input_directly                                                 = 2132017938;
    public static int do_not_forget_safe_driving                                        = 2132017939;
    public static int do_not_show_again                                                 = 2132017940;
    public static int do_register                                                       = 2132017941;
    public static int do_reservation                                                    = 2132017942;
    public static int do_reservation_now                                                = 2132017943;
    public static int do_reservation_right_now                                          = 2132017944;
    public static int do_reservation_right_now_2                                        = 2132017945;
    public static int do_scan                                                           = 2132017946;
    public static int do_vroom_reservation                                              = 2132017947;
    public static int do_you_reservation_now                                            = 2132017948;
    public static int door_lock                                                         = 2132017949;
    public static int door_unlock                                                       = 2132017950;
    public static int dot                                                               = 2132017951;
    public static int dot_reservation_confirm_pay_after_return                          = 2132017952;
    public static int dot_three                                                         = 2132017953;
    public static int dot_two_password                                                  = 2132017954;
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
     * Upper-case letters inside a name are kept as written. Names are matched exactly, so
     * LackOfBattery and lackOfBattery would be two separate fields.
     */
    public static int drive_mode_bottomsheet_button_LackOfBattery                       = 2132017964;
    public static int drive_mode_bottomsheet_button_LackOfFuel                          = 2132017965;
    public static int drive_mode_time_state_ready_to_prepare_driving                    = 2132017966;
    /**
     * This name differs from the one above only by a suffix. The two have separate ids one apart
     * and cannot be swapped.
     */
    public static int drive_mode_time_state_ready_to_prepare_driving_android            = 2132017967;
    public static int drive_mode_time_state_reserved                                    = 2132017968;
    public static int drive_mode_time_state_return_delayed                              = 2132017969;
    public static int drive_mode_time_state_ride_delayed_to_before_return               = 2132017970;
    public static int driver_license_number                                             = 2132017971;
    public static int driver_license_of_sochin                                          = 2132017972;
    public static int driver_license_register                                           = 2132017973;
    public static int driver_license_register_complete                                  = 2132017974;
    public static int driver_license_stand_by_state                                     = 2132017975;
    public static int driver_license_type                                               = 2132017976;
    public static int driving_1                                                         = 2132017977;
    public static int driving_2                                                         = 2132017978;
    public static int driving_cleancheck_negative_snackbar                              = 2132017979;
    public static int driving_cleancheck_positive_snackbar                              = 2132017980;
    public static int driving_license_address_guide                                     = 2132017981;
    public static int driving_license_analysis                                          = 2132017982;
    public static int driving_license_camera                                            = 2132017983;
    public static int driving_license_camera_photo_guide                                = 2132017984;
    public static int driving_license_category                                          = 2132017985;
    public static int driving_license_check                                             = 2132017986;
    public static int driving_license_check_guide                                       = 2132017987;
    public static int driving_license_class1                                            = 2132017988;
    public static int driving_license_class1_big                                        = 2132017989;
    public static int driving_license_class2                                            = 2132017990;
    public static int driving_license_complete                                          = 2132017991;
    public static int driving_license_day_register                                      = 2132017992;
    public static int driving_license_day_renewal_1                                     = 2132017993;
    public static int driving_license_day_renewal_2                                     = 2132017994;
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
    public static int driving_license_local_busan                                       = 2132018013;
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
    public static int driving_license_number                                            = 2132018031;
    public static int driving_license_register_guide1                                   = 2132018032;
    public static int driving_license_register_guide2                                   = 2132018033;
    public static int driving_license_register_guide3                                   = 2132018034;
    public static int driving_license_register_guide_title                              = 2132018035;
    public static int during                                                            = 2132018036;
    public static int edit                                                              = 2132018037;
    public static int edit_delivery_place                                               = 2132018038;
    public static int edit_mellevo_location                                               = 2132018039;
    public static int eight                                                             = 2132018040;
    public static int elecle                                                            = 2132018041;
    /**
     * Names that start with an upper-case letter after the first word sort after their lower-case
     * siblings in this list. elecleMap_ and elecleQrScan_ therefore come before
     * elecle_available_mileage.
     */
    public static int elecleMap_alert_body_camera_permission                            = 2132018042;
    public static int elecleMap_alert_body_location_off                                 = 2132018043;
    public static int elecleMap_alert_body_location_setting                             = 2132018044;
    public static int elecleMap_alert_body_profile                                      = 2132018045;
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
    public static int elecle_temp_lock                                                  = 2132018069;
    public static int elecle_temp_lock_unlock                                           = 2132018070;
    public static int elecle_unlock                                                     = 2132018071;
    public static int elecle_urgent_return                                              = 2132018072;
    /**
     * This is a separate id with its own value, like any other entry, and should not be treated as
     * zero or as a missing id.
     */
    public static int empty_string                                                      = 2132018073;
    public static int enabled_bluetooth_to_use_smartkey_faster                          = 2132018074;
    public static int end_at                                                            = 2132018075;
    public static int end_point                                                         = 2132018076;
    public static int end_point_change                                                  = 2132018077;
    public static int end_point_change_fee                                              = 2132018078;
    public static int enter_nonmember_service                                           = 2132018079;
    public static int error_a11y_label                                                  = 2132018080;
    public static int error_icon_content_description                                    = 2132018081;
    public static int error_msg_birthday                                                = 2132018082;
    public static int error_msg_email_address                                           = 2132018083;
    public static int error_msg_email_address_duplication                               = 2132018084;
    public static int error_msg_email_discord                                           = 2132018085;
    public static int error_msg_name                                                    = 2132018086;
    public static int error_msg_password_discord                                        = 2132018087;
    public static int error_msg_password_rule                                           = 2132018088;
    public static int error_msg_phone_number                                            = 2132018089;
    public static int error_msg_private_number_confirm                                  = 2132018090;
    public static int eta                                                               = 2132018091;
    public static int etf_hotdeal_banner_discount                                       = 2132018092;
    public static int etf_hotdeal_banner_message                                        = 2132018093;
    public static int ev                                                                = 2132018094;
    public static int ev_return_warning_contents                                        = 2132018095;
    public static int ev_return_warning_title                                           = 2132018096;
    public static int ev_use_contents                                                   = 2132018097;
    public static int ev_use_title                                                      = 2132018098;
    public static int event                                                             = 2132018099;
    public static int eventmsg_register_company_card                                    = 2132018100;
    public static int example1_take_with_surround                                       = 2132018101;
    public static int example2_marking_parking_area                                     = 2132018102;
    public static int exceed                                                            = 2132018103;
    public static int exit_message_by_back_button                                       = 2132018104;
    public static int expiration_date                                                   = 2132018105;
    public static int expiration_date_passed_update_please                              = 2132018106;
    public static int exposed_dropdown_menu_content_description                         = 2132018107;
    public static int extend_reservation                                                = 2132018108;
    public static int extend_time                                                       = 2132018109;
    public static int extend_time_impossible                                            = 2132018110;
    public static int extend_time_possible                                              = 2132018111;
    public static int extra                                                             = 2132018112;
    public static int fab_transformation_scrim_behavior                                 = 2132018113;
    public static int fab_transformation_sheet_behavior                                 = 2132018114;
    public static int face_id_setting_android                                           = 2132018115;
    public static int facebook                                                          = 2132018116;
    public static int facebook_app_id                                                   = 2132018117;
    public static int facebook_client_token                                             = 2132018118;
    public static int fail_approval                                                     = 2132018119;
    public static int failed_to_scan_try_again                                          = 2132018120;
    public static int fall_back_main_credit_title                                       = 2132018121;
    public static int fall_back_main_helpcenter_title                                   = 2132018122;
    public static int fall_back_main_history_title                                      = 2132018123;
    public static int fall_back_main_how_to_use_sub_title                               = 2132018124;
    public static int fall_back_main_how_to_use_title                                   = 2132018125;
    public static int fall_back_main_noti_sub_title                                     = 2132018126;
    public static int fall_back_main_noti_title                                         = 2132018127;
    public static int fall_back_main_payment_title                                      = 2132018128;
    public static int fall_back_main_mellevo_map_sub_title                                = 2132018129;
    public static int fall_back_main_mellevo_map_title                                    = 2132018130;
    public static int fall_back_main_mellevo_vroom_sub_title                              = 2132018131;
    public static int fall_back_main_mellevo_vroom_title                                  = 2132018132;
    public static int fall_back_main_uuid                                               = 2132018133;
    /**
     * The values jump from 2132018133 to 2132018138 here. The four values in between are not
     * assigned to any field in this class, so the one-step pattern does not hold across this
     * point.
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
    public static int fellow_dirver_default_message                                     = 2132018147;
    public static int fellow_driver_popup_button_label                                  = 2132018148;
    public static int fellow_driver_popup_comment_1                                     = 2132018149;
    public static int fellow_driver_popup_comment_2                                     = 2132018150;
    public static int fellow_driver_popup_comment_title                                 = 2132018151;
    public static int fellow_driver_popup_message_format                                = 2132018152;
    public static int fellow_driver_popup_title                                         = 2132018153;
    public static int fellow_driver_state_wait                                          = 2132018154;
    public static int fill_with_gas_card                                                = 2132018155;
    public static int filterPushRelated_map_snackbar_time_and_zone_set                  = 2132018156;
    public static int filterPushRelated_map_snackbar_time_set                           = 2132018157;
    public static int filterPushRelated_map_snackbar_zone_set                           = 2132018158;
    public static int filter_apply                                                      = 2132018159;
    public static int filter_button_apply                                               = 2132018160;
    public static int filter_button_apply_reset                                         = 2132018161;
    public static int filter_button_disabled                                            = 2132018162;
    public static int filter_contents                                                   = 2132018163;
    public static int filter_reset                                                      = 2132018164;
    public static int filter_select_all                                                 = 2132018165;
    public static int find_account                                                      = 2132018166;
    public static int find_id                                                           = 2132018167;
    public static int find_id_pw                                                        = 2132018168;
    public static int find_idpw_question                                                = 2132018169;
    public static int find_pw                                                           = 2132018170;
    public static int find_pw_email_hint                                                = 2132018171;
    public static int finger_id_setting_android                                         = 2132018172;
    public static int finish                                                            = 2132018173;
    /**
     * One value is skipped before this entry: 2132018173 is followed by 2132018175. Code must not
     * compute a neighbour's id by adding 1 to this one.
     */
    public static int five                                                              = 2132018175;
    public static int foreigner                                                         = 2132018176;
    public static int format_distance_km                                                = 2132018177;
    public static int format_distance_m                                                 = 2132018178;
    public static int found_traces_of_smoking                                           = 2132018179;
    public static int four                                                              = 2132018180;
    /**
     * One value is skipped: 2132018180 is followed by 2132018182.
     */
    public static int free_first_mellevo_vroom                                            = 2132018182;
    public static int free_reservation_pull_of_vroom                                    = 2132018183;
    public static int friday                                                            = 2132018184;
    public static int friend_recommand                                                  = 2132018185;
    public static int from                                                              = 2132018186;
    public static int from_able_to_return                                               = 2132018187;
    public static int gallery                                                           = 2132018188;
    public static int gas_card                                                          = 2132018189;
    public static int gasoline                                                          = 2132018190;
    /**
     * One value is skipped: 2132018190 is followed by 2132018192.
     */
    public static int get_direction                                                     = 2132018192;
    public static int get_use_location_terms_title                                      = 2132018193;
    public static int get_use_location_terms_url_text                                   = 2132018194;
    public static int give_benefit                                                      = 2132018195;
    public static int glide_argument_warning                                            = 2132018196;
    public static int go_ride_mellevo                                                     = 2132018197;
    public static int go_to_app                                                         = 2132018198;
    public static int go_to_take_picture_tip                                            = 2132018199;
    public static int gooddriver_mileage                                                = 2132018200;
    /**
     * Three values are skipped: 2132018200 is followed by 2132018204.
     */
    public static int google_map                                                        = 2132018204;
    public static int google_map_api_key                                                = 2132018205;
    /**
     * One value is skipped: 2132018205 is followed by 2132018207.
     */
    public static int google_vision_api_key                                             = 2132018207;
    public static int gr_etc_businessreserve                                            = 2132018208;
    public static int gr_etc_personalbusinessreserve                                    = 2132018209;
    public static int guide_car                                                         = 2132018210;
    public static int guides_check_all                                                  = 2132018211;
    public static int handle_return_car_type_format                                     = 2132018212;
    public static int handle_return_provide_credit                                      = 2132018213;
    public static int happy_because_of_the_perfect_return_status                        = 2132018214;
    public static int have_card_noti_msg_register_essential_info                        = 2132018215;
    public static int have_credit                                                       = 2132018216;
    public static int have_not_credit                                                   = 2132018217;
    public static int hazard                                                            = 2132018218;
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
    public static int header_state_before_return                                        = 2132018240;
    public static int header_state_delivered                                            = 2132018241;
    public static int header_state_delivering                                           = 2132018242;
    /**
     * Names are kept as written, including ones that read oddly. Renaming a field changes every
     * reference to it, not just this line.
     */
    public static int header_state_driving_noti_fill_with_gas                            = 2132018243;
    public static int header_state_driving_noti_safe_driving                            = 2132018244;
    public static int header_state_prepare_driving                                      = 2132018245;
    public static int header_state_ready                                                = 2132018246;
    public static int header_state_reserved                                             = 2132018247;
    public static int header_state_return_delayed                                       = 2132018248;
    public static int header_state_ride_delayed                                         = 2132018249;
    public static int header_use_history                                                = 2132018250;
    public static int header_welcome_mellevo                                              = 2132018251;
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
    public static int hipass_fee_paymentinfo                                            = 2132018262;
    public static int hold_credit_message_format                                        = 2132018263;
    public static int home_popup_24h_not_show                                           = 2132018264;
    public static int horn                                                              = 2132018265;
    public static int hour                                                              = 2132018266;
    public static int how_to_fill_with_gas                                              = 2132018267;
    public static int how_to_recharge_battery                                           = 2132018268;
    public static int icon_content_description                                          = 2132018269;
    public static int id_card_front_number_hint                                         = 2132018270;
    public static int id_card_number                                                    = 2132018271;
    public static int if_you_want_see_more_coupons                                      = 2132018272;
    public static int ignition                                                          = 2132018273;
    public static int initialization                                                    = 2132018274;
    /**
     * Upper-case letters in this name are kept exactly, and it sorts among the other input_ names
     * by its full spelling.
     */
    public static int input_MM_YY                                                       = 2132018275;
    public static int input_YYYY_MM_DD                                                  = 2132018276;
    public static int input_auth_number_6                                               = 2132018277;
    public static int input_card_number                                                 = 2132018278;
    public static int input_coupon_code                                                 = 2132018279;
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
    public static int input_number_1                                                    = 2132018296;
    public static int input_number_10                                                   = 2132018297;
    public static int input_number_6                                                    = 2132018298;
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
    public static int input_tmembership_register                                         = 2132018310;
    public static int input_variable_code                                               = 2132018311;
    public static int input_write_parking_place                                         = 2132018312;
    public static int internet_unstable_try_again_please                                = 2132018313;
    public static int invite_friend                                                     = 2132018314;
    public static int is_there_any_problem_with_car                                     = 2132018315;
    public static int issue_date                                                        = 2132018316;
    public static int it_is_important                                                   = 2132018317;
    public static int item_view_role_description                                        = 2132018318;
    public static int join                                                              = 2132018319;
    public static int join_business_account                                             = 2132018320;
    public static int join_mellevo                                                        = 2132018321;
    public static int joyful_drive                                                      = 2132018322;
    /**
     * These entries hold ids, not the configured strings themselves. The text must be looked up
     * through the id at run time.
     */
    public static int kakao_ad_track_id                                                 = 2132018323;
    public static int kakao_app_key                                                     = 2132018324;
    public static int kakao_map                                                         = 2132018325;
    public static int kakao_scheme                                                      = 2132018326;
    public static int kakaolink_host                                                    = 2132018327;
    public static int kakaolink_v2_error_message                                        = 2132018328;
    public static int kakaotalk                                                         = 2132018329;
    public static int keep_going                                                        = 2132018330;
    public static int key_face_id_android                                               = 2132018331;
    public static int key_finger_id_android                                             = 2132018332;
    public static int km                                                                = 2132018333;
    public static int korail_carlist_alert_time                                         = 2132018334;
    public static int korail_main_notice_body                                           = 2132018335;
    public static int korail_main_notice_title                                          = 2132018336;
    public static int korail_reserve_time_alert_10mins                                  = 2132018337;
    public static int korail_reserve_time_alert_toolong                                 = 2132018338;
    public static int korail_reserve_time_alert_tooshort                                = 2132018339;
    /**
     * Spelling differences between names in one group leave them as unrelated fields. Here,
     * accoumulate and accumulate are two distinct fields.
     */
    public static int koreanair_accoumulate_reflecttime_text                            = 2132018340;
    public static int koreanair_accumulate_accumulatemileage_text1                      = 2132018341;
    public static int koreanair_accumulate_accumulatemileage_text2                      = 2132018342;
    public static int koreanair_accumulate_alert_delete                                 = 2132018343;
}
