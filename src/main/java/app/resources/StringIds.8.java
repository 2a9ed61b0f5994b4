package app.resources;

// Numeric IDs of the app's string resources.
public final class StringIds {

        /**
         * Every field here is a plain int ID that increases by one per declaration, in file order,
         * from 2132020114 on this line to 2132020487 on the last. Any code that depends on that
         * spacing, for example by computing an ID as a base plus an offset, relies on no field
         * being inserted, removed or reordered.
         */
        public static int smartkey_vroom_pull_reservation_infomation = 2132020114;

        public static int so_convenient_mellevo_vroom_guide = 2132020115;

        /**
         * This name is used as written, with no prefix. It sits between smartkey_ and mellevo_
         * because the names run in roughly alphabetical order, and the IDs follow that same order.
         */
        public static int so_member_not_yet = 2132020116;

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

        public static int mellevo_location_change = 2132020192;

        public static int mellevo_min_time = 2132020193;

        public static int mellevo_modified = 2132020194;

        public static int mellevo_modify = 2132020195;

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

        /**
         * The trailing 1000 is only part of the field name. The int value here is 2132020224, and
         * nothing in this class links the two numbers.
         */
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

        /**
         * The 5percent suffix is only part of the name. The ID is the next one after
         * mellevo_payment_info_register_socarpay_nudge: 2132020239 + 1 = 2132020240.
         */
        public static int mellevo_payment_info_register_socarpay_nudge_5percent = 2132020240;

        public static int mellevo_payment_info_snackbar_discount_check = 2132020241;

        public static int mellevo_payment_info_socarcard_radio_reservation_alert_text = 2132020242;

        public static int mellevo_payment_info_socarcard_radio_reservation_alert_title = 2132020243;

        /**
         * The singular term_notice_title and the plural terms_notice_title are two fields with
         * adjacent IDs, 2132020244 and 2132020245. Choosing the wrong one resolves the
         * neighbouring resource without any error.
         */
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
         * mellevo_rentTime and mellevo_returnTime use camel case, while nearby names use underscores.
         * References have to match each name exactly as declared.
         */
        public static int mellevo_rentTime = 2132020261;

        public static int mellevo_reservation_cancel = 2132020262;

        public static int mellevo_reservation_info_confirmation_text_credit_set_cancel = 2132020263;

        public static int mellevo_reservation_info_confirmation_text_credit_set_cancel_by_coupon_reset = 2132020264;

        public static int mellevo_reservation_info_confirmation_text_ev_use_explanation = 2132020265;

        public static int mellevo_reserve = 2132020266;

        public static int mellevo_return = 2132020267;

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

        public static int socarsave = 2132020298;

        public static int socarsave_description = 2132020299;

        public static int socarsave_filter = 2132020300;

        public static int sochin = 2132020301;

        public static int soporters_service_center_tel_number = 2132020302;

        public static int sostar_lounge = 2132020303;

        /**
         * space_string has its own ID like any other entry here. Its value says nothing about the
         * text of the resource.
         */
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
         * Digits at the start of names such as str_10_minute_pull and str_1_hour_pull are part of
         * the identifiers. They are not the ID values, which stay in sequence: 2132020314, then
         * 2132020315.
         */
        public static int str_10_minute_pull = 2132020314;

        public static int str_1_hour_pull = 2132020315;

        /**
         * Likewise, the 30, 5 and 70 in the three _immune names are only part of the names. Their
         * IDs are 2132020316, 2132020318 and 2132020319, with str_30_minute_pull at 2132020317
         * between them.
         */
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

        /**
         * The 3 in this name is not the ID. The field's value is 2132020348.
         */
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

        /**
         * str_close is distinct from mellevo_close, which is 2132020145.
         */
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

        public static int str_day_pass_apply = 2132020397;

        public static int str_day_pass_info_message_bottom = 2132020398;

        public static int str_day_pass_info_message_sub_title = 2132020399;

        public static int str_day_pass_info_message_warning_message_1 = 2132020400;

        /**
         * Each warning_message_N has an _in_season field directly after it, so the IDs alternate
         * between the plain and in-season variants. For example, message_1 is 2132020400 and
         * message_1_in_season is 2132020401.
         */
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

        /**
         * str_event_1 to str_event_3 are three separate IDs, 2132020431 to 2132020433. They do not
         * form an array, so code that picks one by index has to map the number to the field
         * itself.
         */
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

        public static int str_jeju_airport_d2d_1 = 2132020463;

        public static int str_jeju_airport_d2d_2 = 2132020464;

        public static int str_jeju_airport_d2d_location_info = 2132020465;

        public static int str_jeju_airport_parking = 2132020466;

        /**
         * text1 to text4 run from 2132020467 to 2132020470. The suffix number and the ID offset
         * from text1 differ by exactly one, as long as the order stays the same.
         */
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

        /**
         * The 120 in this name, like the 30 in the two minimum_rent_time names below, is only part
         * of the identifier and has no bearing on the ID value.
         */
        public static int str_max_reservation_duration_120_hour = 2132020480;

        public static int str_member_terms = 2132020481;

        public static int str_middle_point = 2132020482;

        public static int str_mini = 2132020483;

        public static int str_minimum_rent_time_30_minutes = 2132020484;

        public static int str_minimum_rent_time_30_minutes_confirm = 2132020485;

        public static int str_minus_one_hour = 2132020486;

        /**
         * This is the last field. Its value of 2132020487 ends the run that started at 2132020114,
         * which gives 374 consecutive IDs in all.
         */
        public static int str_minus_ten_minutes = 2132020487;

}
