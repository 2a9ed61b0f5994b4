package app.resources;

/**
 * String resource identifiers for the passport, payment, protection, qna,
 * quickbar and reservation screens.
 */
public final class StringIds {
    /**
     * Each identifier is one greater than the one before it, and the names run in ASCII order:
     * "paymentInfo_..." sorts before "payment_..." and "protectionFee_..." before
     * "protection_...", because uppercase letters sort before the underscore. Adding a name in the
     * middle therefore moves every later value, so code must read these fields by name and never
     * store or compare the raw numbers.
     */
    public static int passport_migration_complete_title      = 2132019382;
    public static int passport_mypage_accumulate_benefit_credit_text = 2132019383;
    public static int passport_mypage_accumulate_benefit_discount_text = 2132019384;
    public static int passport_mypage_accumulate_benefit_title = 2132019385;
    public static int passport_mypage_available_benefit_list_title = 2132019386;
    public static int passport_mypage_benefit_detail_commonbenefit_button = 2132019387;
    public static int passport_mypage_benefit_detail_welcomegift_button = 2132019388;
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
    public static int passport_mypage_refund_request_bottomsheet_amount = 2132019414;
    public static int passport_mypage_refund_request_bottomsheet_button1 = 2132019415;
    public static int passport_mypage_refund_request_bottomsheet_button2 = 2132019416;
    public static int passport_mypage_refund_request_bottomsheet_text = 2132019417;
    public static int passport_mypage_refund_request_bottomsheet_title = 2132019418;
    public static int passport_mypage_register_sustain_button_subtext = 2132019419;
    public static int passport_mypage_register_sustain_button_text = 2132019420;
    /**
     * "tada" is kept exactly as written, because the field name has to match its resource name
     * character for character.
     */
    public static int passport_mypage_tada_button_text       = 2132019421;
    public static int passport_mypage_try_connect_button     = 2132019422;
    public static int passport_payment_card                  = 2132019423;
    public static int passport_payment_card_change_button    = 2132019424;
    public static int passport_payment_cash_unit             = 2132019425;
    public static int passport_payment_freetrial_complete_alert1 = 2132019426;
    public static int passport_payment_freetrial_complete_alert2 = 2132019427;
    public static int passport_payment_freetrial_complete_button = 2132019428;
    public static int passport_payment_freetrial_tooltip     = 2132019429;
    public static int passport_payment_history_badge_complete = 2132019430;
    public static int passport_payment_history_badge_fail    = 2132019431;
    public static int passport_payment_history_badge_refund  = 2132019432;
    public static int passport_payment_history_badge_refundfail = 2132019433;
    public static int passport_payment_history_empty         = 2132019434;
    public static int passport_payment_history_page_title    = 2132019435;
    /**
     * "resgister" is spelled as it is in the resource name. Correcting the spelling here alone
     * would break every reference to this field.
     */
    public static int passport_payment_history_resgister_button = 2132019436;
    public static int passport_payment_history_snackbar      = 2132019437;
    public static int passport_payment_history_state_complete = 2132019438;
    public static int passport_payment_history_state_fail    = 2132019439;
    public static int passport_payment_history_state_refund  = 2132019440;

    public static int passport_payment_page_title            = 2132019441;
    public static int passport_payment_phonenumber           = 2132019442;
    public static int passport_payment_register_alert        = 2132019443;
    public static int passport_payment_register_alert_button = 2132019444;
    public static int passport_payment_register_button       = 2132019445;
    public static int passport_payment_register_error_alert  = 2132019446;
    /**
     * The values stay consecutive across the blank line above: 2132019440 is followed by
     * 2132019441.
     */
    public static int passport_payment_terms_total_agree      = 2132019447;
    public static int passport_product_select_button         = 2132019448;
    public static int passport_refund_alert_success_snackbar = 2132019449;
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
     * Here the names move from the "passport_" prefix to the plain "password" names. The ids still
     * step by one (2132019458, then 2132019459), so the grouping follows the names, not separate
     * ranges.
     */
    public static int password                               = 2132019459;
    public static int password_2                             = 2132019460;
    public static int password_change                        = 2132019461;
    public static int password_confirm                       = 2132019462;
    public static int password_finding                       = 2132019463;
    public static int password_finding_select_email          = 2132019464;
    public static int password_toggle_content_description    = 2132019465;
    /**
     * The "path_password_eye..." entries have the same form as the text entries, an int in the
     * same sequence, so nothing in this class marks them as a different kind of resource.
     */
    public static int path_password_eye                      = 2132019466;
    public static int path_password_eye_mask_strike_through  = 2132019467;
    public static int path_password_eye_mask_visible         = 2132019468;
    public static int path_password_strike_through           = 2132019469;
    public static int pay                                    = 2132019470;
    public static int pay_easy_now                           = 2132019471;
    public static int pay_parking_cost_directly_when_you_leave = 2132019472;
    /**
     * The capital letter in "paymentInfo" is why this entry comes before "payment_bottom_sheet..."
     * in the ordering.
     */
    public static int paymentInfo_text_socarclubDiscount     = 2132019473;
    public static int payment_bottom_sheet_card_unavailable   = 2132019474;
    public static int payment_card_full                      = 2132019475;
    public static int payment_card_name                      = 2132019476;
    public static int payment_card_nickname                  = 2132019477;
    public static int payment_card_non_nickname              = 2132019478;
    public static int payment_card_non_nickname_new          = 2132019479;
    /**
     * Names such as "sochin" are used as they stand. The field name must stay identical to the
     * resource name.
     */
    public static int payment_card_of_sochin                 = 2132019480;
    public static int payment_card_register                  = 2132019481;
    public static int payment_card_register_complete         = 2132019482;
    public static int payment_card_register_date             = 2132019483;
    public static int payment_card_type_biz                  = 2132019484;
    public static int payment_card_type_non_biz              = 2132019485;
    public static int payment_detail_driving_fee_description = 2132019486;
    public static int payment_drivinglicense                 = 2132019487;
    public static int payment_drivinglicense_tmembership     = 2132019488;
    public static int payment_info                           = 2132019489;
    public static int payment_info_next                      = 2132019490;
    public static int payment_loading_title                  = 2132019491;
    public static int payment_method_of_this_reservation      = 2132019492;
    public static int per_km                                 = 2132019493;
    public static int personal_card                          = 2132019494;
    public static int personal_information_collection_and_use = 2132019495;
    public static int personalbusiness_alert_register        = 2132019496;
    public static int personalbusiness_complete_header       = 2132019497;
    public static int personalbusiness_complete_subtitle      = 2132019498;
    public static int personalbusiness_email_header           = 2132019499;
    public static int personalbusiness_email_placeholder       = 2132019500;
    public static int personalbusiness_info_button_register    = 2132019501;
    public static int personalbusiness_setting_header         = 2132019502;
    public static int personalbusiness_setting_toast_delected = 2132019503;
    public static int personalbusinessprofile_setting_delete_confirm_sub = 2132019504;
    public static int pet_hair_looked_all_over_the_car        = 2132019505;
    public static int phone_hint                             = 2132019506;
    public static int phone_info                             = 2132019507;
    /**
     * This id is 2132019509, while the field above has 2132019507. Values are not always
     * contiguous, so code must not work out one id from a neighbouring one.
     */
    public static int phtographing                            = 2132019509;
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
    public static int popup_app_rating_button_assessment      = 2132019522;
    public static int popup_app_rating_button_later           = 2132019523;
    public static int popup_app_rating_header                 = 2132019524;
    public static int popup_app_rating_message                = 2132019525;
    public static int popup_warning_button_photo_not_completed_cancel = 2132019526;
    public static int popup_warning_button_photo_not_completed_continue = 2132019527;
    public static int popup_warning_photo_not_completed_description = 2132019528;
    public static int popup_warning_photo_not_completed_title = 2132019529;
    public static int pre_driving_cleancheck_negative        = 2132019530;
    public static int pre_driving_cleancheck_negative_submit = 2132019531;
    public static int pre_driving_cleancheck_positive        = 2132019532;
    public static int pre_driving_cleancheck_positive_submit = 2132019533;
    public static int pre_driving_cleancheck_text            = 2132019534;
    public static int pre_driving_cleancheck_text_color      = 2132019535;
    public static int pre_driving_cleancheck_title           = 2132019536;
    public static int pre_driving_damagecheck_title          = 2132019537;
    public static int preparing_mellevo                        = 2132019538;
    public static int private_number_number_pad_input        = 2132019539;
    public static int private_number_setting                 = 2132019540;
    public static int private_number_setting_2               = 2132019541;
    public static int product_info                           = 2132019542;
    public static int profile_choose_gallery                 = 2132019543;
    public static int profile_popup_manner_score_format      = 2132019544;
    public static int profile_popup_more_badge_format        = 2132019545;
    public static int profile_take_photo                     = 2132019546;
    public static int progress_bar_step_at_the_moment        = 2132019547;
    public static int progress_bar_step_total                 = 2132019548;

    /**
     * This id is 2132019550, after 2132019548 above. This is another gap in the sequence, so
     * counting from a known id to reach this one would give the wrong value.
     */
    public static int protection                              = 2132019550;
    /**
     * The uppercase "F" makes "protectionFee_..." sort before "protection_axa".
     */
    public static int protectionFee_text_socarclubDiscount    = 2132019551;
    public static int protection_axa                          = 2132019552;
    public static int protection_banner_helptext_description    = 2132019553;
    public static int protection_banner_helptext_title         = 2132019554;
    public static int protection_fee                          = 2132019555;
    /**
     * The numeric suffixes (0, 30, 5, 70) are ordered as text, not as numbers, which is why "_5"
     * comes after "_30".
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
     * The "pf"-prefixed entries are separate identifiers from the plain-number ones above, each
     * with its own value.
     */
    public static int protection_fee_pf30                     = 2132019564;
    public static int protection_fee_pf5                      = 2132019565;
    public static int protection_fee_pf70                     = 2132019566;
    public static int provide_info_terms_title                = 2132019567;
    public static int provide_info_terms_url_text            = 2132019568;
    public static int pull_time                              = 2132019569;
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
    public static int question_finish_vroom_driving            = 2132019581;
    public static int question_register_company_card           = 2132019582;
    public static int question_return_location                 = 2132019583;
    public static int question_return_place                   = 2132019584;
    public static int quickbar_notification_content           = 2132019585;
    public static int quickbar_notification_title            = 2132019586;
    public static int quickbar_smartkey_command             = 2132019587;
    public static int quickbar_smartkey_error_no_reserve      = 2132019588;
    public static int quickbar_smartkey_network_error         = 2132019589;
    public static int quickbar_smartkey_not_login              = 2132019590;
    /**
     * The numbers inside these names are part of the identifier text only. This class holds no
     * amount, and the sort order is by characters ("300" before "50" before "700").
     */
    public static int radio_button_300_thousand_won           = 2132019591;
    public static int radio_button_50_thousand_won            = 2132019592;
    public static int radio_button_700_thousand_won           = 2132019593;
    public static int radio_button_coupon                     = 2132019594;
    public static int radio_button_t_membership               = 2132019595;
    public static int radio_button_unapplied                  = 2132019596;
    public static int re_register                             = 2132019597;
    public static int real_time_cs_accident_center_dialog_message = 2132019598;
    public static int real_time_cs_accident_reception         = 2132019599;
    public static int real_time_cs_comment                    = 2132019600;
    public static int real_time_cs_driving_dialog_message       = 2132019601;
    public static int real_time_cs_no_driving_dialog_message    = 2132019602;
    public static int real_time_cs_service_center              = 2132019603;
    public static int real_time_cs_service_center_dialog_message = 2132019604;
    /**
     * "menual" is kept as written, since the field name has to match its resource name.
     */
    public static int real_time_cs_mellevo_menual                = 2132019605;
    public static int real_time_cs_mellevo_socartalk             = 2132019606;
    public static int real_time_cs_title                      = 2132019607;
    public static int ref_broken                              = 2132019608;
    public static int ref_crack                               = 2132019609;
    public static int ref_damage                              = 2132019610;
    public static int ref_dislocation                          = 2132019611;
    public static int ref_scratch                             = 2132019612;
    public static int ref_mellevo_condition_out_accident          = 2132019613;
    public static int ref_stab                                = 2132019614;
    public static int referral_code                           = 2132019615;
    public static int refresh                                 = 2132019616;
    public static int reg_alarm_msg                           = 2132019617;
    public static int register                                = 2132019618;
    public static int register_all_to_use_mellevo               = 2132019619;
    public static int register_basic_info_complete             = 2132019620;
    public static int register_card_complete                    = 2132019621;
    public static int register_card_select                    = 2132019622;
    public static int register_company_card                    = 2132019623;
    /**
     * "GNB" in uppercase sorts after the shorter name it extends, because a name that is a prefix
     * of another always sorts first.
     */
    public static int register_company_card_GNB                 = 2132019624;
    public static int register_complete                        = 2132019625;
    /**
     * "easyly" is kept as written.
     */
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
    public static int regular_charging_terms_title               = 2132019639;
    public static int regular_charging_terms_url_text            = 2132019640;
    public static int remain                                   = 2132019641;
    public static int remaining_credit                         = 2132019642;
    public static int rental                                  = 2132019643;
    public static int rental_fee                               = 2132019644;
    public static int rental_info                             = 2132019645;
    public static int rental_info_next_button                   = 2132019646;
    public static int rental_info_price_unit                    = 2132019647;
    public static int rental_info_socarsave                    = 2132019648;
    public static int rental_time                             = 2132019649;
    public static int request_creditcard_alert_cancel          = 2132019650;
    public static int request_creditcard_alert_register          = 2132019651;
    public static int request_creditcard_alert_text              = 2132019652;
    public static int request_list_point                         = 2132019653;
    public static int resend_number                            = 2132019654;
    public static int reservation_bottom_information_common      = 2132019655;
    public static int reservation_bottom_information_common_1     = 2132019656;
    public static int reservation_bottom_information_common_html   = 2132019657;
    public static int reservation_bottom_information_d2d_1        = 2132019658;
    public static int reservation_bottom_information_d2d_2        = 2132019659;
    public static int reservation_bottom_information_d2d_export_h  = 2132019660;
    public static int reservation_bottom_information_d2d_import_h   = 2132019661;
    public static int reservation_bottom_information_hotdeal_1       = 2132019662;
    public static int reservation_bottom_information_hotdeal_2       = 2132019663;
    public static int reservation_bottom_information_hotdeal_3       = 2132019664;
    public static int reservation_bottom_information_round_ev          = 2132019665;
    public static int reservation_bottom_information_sk_networks        = 2132019666;
    public static int reservation_button_text_wait                 = 2132019667;
    public static int reservation_cancel_btn                     = 2132019668;
    public static int reservation_cancel_reservation             = 2132019669;
    public static int reservation_caution                       = 2132019670;
    public static int reservation_caution_content_1              = 2132019671;
    public static int reservation_caution_content_2              = 2132019672;
    public static int reservation_caution_content_3              = 2132019673;
    public static int reservation_caution_content_4              = 2132019674;
    public static int reservation_caution_content_d2d_1          = 2132019675;
    public static int reservation_caution_content_d2d_2          = 2132019676;
    public static int reservation_caution_content_ev            = 2132019677;
    public static int reservation_caution_content_handle_return   = 2132019678;
    public static int reservation_caution_content_return         = 2132019679;
    public static int reservation_caution_title                   = 2132019680;
    public static int reservation_co_driver                      = 2132019681;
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
    public static int reservation_confirm_car_kind              = 2132019693;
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
    public static int reservation_confirm_car_rent_type_banner_helptext_description = 2132019706;
    public static int reservation_confirm_car_rent_type_banner_helptext_title = 2132019707;
    public static int reservation_confirm_car_rent_type_set_button_way_oneway = 2132019708;
    public static int reservation_confirm_car_rent_type_title_way_oneway = 2132019709;
    public static int reservation_confirm_car_rent_type_title_way_round = 2132019710;
    public static int reservation_confirm_car_rent_zone         = 2132019711;
    public static int reservation_confirm_car_return_zone       = 2132019712;
    /**
     * "infomation" keeps the spelling of its resource name.
     */
    public static int reservation_confirm_drive_pay_infomation   = 2132019713;
    public static int reservation_confirm_km                    = 2132019714;
    public static int reservation_confirm_ktx_related_car_rental_fee_title = 2132019715;
    public static int reservation_confirm_ktx_related_title     = 2132019716;
    public static int reservation_confirm_new_title             = 2132019717;
    public static int reservation_confirm_nosmoking_agree_popup_content = 2132019718;
    public static int reservation_confirm_oneway_hotdeal_checkbox_info_1 = 2132019719;
    public static int reservation_confirm_oneway_impossible_reservation_layout_text_1 = 2132019720;
    public static int reservation_confirm_oneway_impossible_reservation_layout_text_2 = 2132019721;
    public static int reservation_confirm_oneway_impossible_reservation_layout_text_3 = 2132019722;
    public static int reservation_confirm_pay_after_return       = 2132019723;
    public static int reservation_confirm_pay_card               = 2132019724;

    /**
     * The sequence continues across the blank line: 2132019724 above, 2132019725 here.
     */
    public static int reservation_confirm_place                  = 2132019725;
    public static int reservation_confirm_place_change_to_roundtrip  = 2132019726;
    public static int reservation_confirm_place_inform           = 2132019727;
    public static int reservation_confirm_popup_contents         = 2132019728;
    public static int reservation_confirm_popup_contents_now     = 2132019729;
    public static int reservation_confirm_popup_contents_vroom_now = 2132019730;
    public static int reservation_confirm_snackbar_coupon_altered       = 2132019731;
    public static int reservation_confirm_snackbar_coupon_unavailable   = 2132019732;
    public static int reservation_confirm_snackbar_discounted_value_changed = 2132019733;
    public static int reservation_confirm_terms_contents_1       = 2132019734;
    public static int reservation_confirm_terms_contents_2       = 2132019735;
    public static int reservation_confirm_terms_contents_3       = 2132019736;
    public static int reservation_confirm_terms_contents_4       = 2132019737;
    public static int reservation_confirm_terms_contents_5       = 2132019738;
    public static int reservation_confirm_terms_contents_6       = 2132019739;
    public static int reservation_confirm_time                  = 2132019740;
    public static int reservation_confirm_time_alert_backtothecarlist = 2132019741;
    public static int reservation_confirm_tmembership_info_1       = 2132019742;
    public static int reservation_confirm_tmembership_info_2       = 2132019743;
    /**
     * This is the last entry. Every field is a public static int without final, so any code can
     * reassign it at run time. Readers should not cache these values on the assumption that they
     * never change, or that they come from a compile-time constant.
     */
    public static int reservation_confirm_tmembership_info_3       = 2132019744;
}
