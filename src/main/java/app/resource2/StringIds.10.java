package app.resource2;

// String resource identifiers.
public final class StringIds
{
		/**
		 * The fields are public static but not final, so any code can reassign them at run time,
		 * and they are not compile-time constants. That means they cannot serve as case labels in
		 * a switch statement, and they are read at run time rather than inlined into callers.
		 */
		public static int str_minus_thirty_minutes = 2132020488;

		public static int str_mission_dogood_type = 2132020489;

		public static int str_mission_event_type = 2132020490;

		public static int str_mission_handle_type = 2132020491;

		public static int str_mission_infomation = 2132020492;

		/**
		 * This field and str_mission_infomation differ only in spelling, yet they hold separate
		 * values. Neither one can be dropped as a duplicate of the other without checking every
		 * caller of each name.
		 */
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

		/**
		 * The name is used exactly as spelled. Renaming it would break every reference to
		 * str_need_upate.
		 */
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

		/**
		 * The double underscore is part of the field name, so references have to match it exactly.
		 */
		public static int str_zone_talk__hint_text = 2132020654;

		public static int str_zone_talk_king_write_comment = 2132020655;

		public static int str_zone_talking_this_week = 2132020656;

		public static int string_mellevo_eng = 2132020657;

		public static int sub_reserve_payment_no_coupon = 2132020658;

		public static int subtract_time_10minute = 2132020659;

		public static int subtract_time_1hour = 2132020660;

		public static int subtract_time_30minute = 2132020661;

		public static int sum = 2132020662;

		public static int sunday = 2132020663;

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

		public static int tuesday = 2132020756;

		/**
		 * Field names spell weekdays as they stand, for example tursday here and week_wen further
		 * down. Lookups have to use these exact names.
		 */
		public static int tursday = 2132020757;

		public static int tutorial_read = 2132020758;

		public static int twice_back_msg = 2132020759;

		public static int two = 2132020760;

		public static int two_hours_before_reserving_desired_place_and_type = 2132020761;

		public static int unconnect = 2132020762;

		public static int update_driver_license_information = 2132020763;

		/**
		 * The next field's value skips one number, from 2132020764 to 2132020766. The values are
		 * therefore not contiguous, and an identifier cannot be derived by adding an offset to a
		 * neighbouring field.
		 */
		public static int use = 2132020764;

		public static int use_confirm = 2132020766;

		public static int use_extra_discount_alert_cash_receipt_body = 2132020767;

		public static int use_extra_discount_alert_cash_receipt_title = 2132020768;

		public static int use_extra_discount_alert_round_down = 2132020769;

		public static int use_extra_discount_balance = 2132020770;

		public static int use_extra_discount_placeholder = 2132020771;

		public static int use_extra_discount_title = 2132020772;

		public static int use_extra_discount_use_for_extra_charge = 2132020773;

		public static int use_flash_in_dark = 2132020774;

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
		 * Another gap follows: user_basic_info is 2132020786 and the next field is 2132020788.
		 * Iterating from the first value to the last would hit numbers that no field here holds.
		 */
		public static int user_basic_info = 2132020786;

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
		 * Mixed case in this name, with Unauthorized capitalised, differs from its connected and
		 * disconnected siblings. Code that builds these names by pattern must keep that case.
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

		/**
		 * The name yy is used as it stands. Its meaning is not defined here.
		 */
		public static int yy = 2132020878;

		public static int zero = 2132020879;

		public static int zone_shortcut_button_title_long = 2132020880;

		public static int zone_shortcut_button_title_short = 2132020881;

		public static int zone_talking_write_bottom_comment = 2132020882;

		public static int zone_talking_write_camera_button_label = 2132020883;

		public static int zone_talking_write_comment_hint = 2132020884;

		public static int zone_talking_write_comment_limit_warning = 2132020885;

		public static int zone_talking_write_gallery_button_label = 2132020886;

		public static int zone_talking_write_no_comment_warning = 2132020887;

		public static int zone_talking_write_save_button_text = 2132020888;

		public static int zone_talking_write_success = 2132020889;

		/**
		 * This is the highest value in the class, 2132020890. The range starts at 2132020488 on
		 * the first field, so it spans 403 numbers, and two of them are unused.
		 */
		public static int zone_talking_write_title = 2132020890;

}
