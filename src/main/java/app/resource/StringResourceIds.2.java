package app.resource;

// Resource ID constants for UI strings.
public final class StringResourceIds {
  /**
   * These fields are public static but not final, so they are not compile-time constants. They
   * cannot be used as case labels in a switch statement. Each read also goes to the field at run
   * time instead of being copied into the caller. Any code that assigns to one of them changes
   * what every later lookup through that field resolves to.
   */
  public static int businessprofile_info_button1_text_after = 2132017514;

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

  public static int calendar_header = 2132017538;

  public static int calendar_header_sub = 2132017539;

  public static int calendar_select_cancel = 2132017540;

  public static int calender_actionbutton_active = 2132017541;

  public static int calender_actionbutton_inactive = 2132017542;

  public static int calender_change_complete = 2132017543;

  public static int calender_reservation = 2132017544;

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

  public static int car_reuturn_actionbar_button = 2132017610;

  /**
   * Names sort as text, so car_state_10 and car_state_11 come right after car_state_1, ahead of
   * car_state_2. Their values follow that text order, not the numeric suffix. For example,
   * car_state_1 is 2132017611 and car_state_2 is 2132017614, not 2132017612. Building the ID for
   * state n as car_state_1 + (n - 1) would therefore pick the wrong string for every n from 2 to
   * 11.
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

  public static int car_view_back = 2132017622;

  public static int car_view_driver_seat_back = 2132017623;

  public static int car_view_driver_seat_front = 2132017624;

  public static int car_view_front = 2132017625;

  public static int car_view_passenger_seat_back = 2132017626;

  public static int car_view_passenger_seat_front = 2132017627;

  public static int car_was_dirty_because_of_trash_and_sand = 2132017628;

  public static int car_wash_certification = 2132017629;

  public static int car_wash_tag = 2132017630;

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

  public static int card_cat_return_extension_modal_comment = 2132017648;

  public static int card_common_add_fee_comment_end_text = 2132017649;

  public static int card_common_add_fee_comment_front_text = 2132017650;

  public static int card_has_yours_name = 2132017651;

  public static int card_life = 2132017652;

  public static int card_nick_name = 2132017653;

  /**
   * The four card_number_hint fields hold consecutive values, 2132017654 to 2132017657. Even so,
   * only the name ties each one to its position. A loop over card_number_hint + i stays correct
   * only while nothing is inserted or renamed between them.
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

  public static int cardetail_info_e_charge_rate = 2132017672;

  public static int cardetail_info_oil_rate = 2132017673;

  public static int cardetail_info_oil_rate_1 = 2132017674;

  public static int cardetail_info_recently_washed = 2132017675;

  public static int cardetail_info_wifi = 2132017676;

  public static int carlist_after_time_set_snackbar = 2132017677;

  public static int carlist_register_card_button = 2132017678;

  public static int carlist_register_driverlicense_button = 2132017679;

  public static int carlist_request_card_bottomsheet_text = 2132017680;

  public static int carlist_request_card_bottomsheet_title = 2132017681;

  public static int carlist_request_driverlicense_bottomsheet_text = 2132017682;

  public static int carlist_request_driverlicense_bottomsheet_title = 2132017683;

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

  /**
   * Names such as carzone_detial_txt, car_reuturn_actionbar_button, detail_address_warnning and
   * the businessprofile ..._delect entries are spelled exactly as they appear. Code refers to them
   * by these exact spellings, so renaming one means changing every place that reads it.
   */
  public static int carzone_detial_txt = 2132017705;

  public static int cash_receipt_information = 2132017706;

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

  /**
   * The character_counter_, clear_text_end_icon_ and call_notification_ entries follow the naming
   * of common Android library strings. They are listed among the app's own strings in plain name
   * order, with no separate block, so moving them breaks the name ordering that the rest of the
   * class keeps.
   */
  public static int character_counter_content_description = 2132017728;

  public static int character_counter_overflowed_content_description = 2132017729;

  public static int character_counter_pattern = 2132017730;

  public static int check = 2132017731;

  public static int check_before_use_mellevo = 2132017732;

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

  /**
   * The check_car_state_tag_ entries run from 2132017743 to 2132017752 in alphabetical order of
   * their suffixes. Code that maps a tag code to a string should use an explicit table keyed by
   * name, because adding a tag with a new name would shift where it falls in this sequence.
   */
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
   * This value is 2132017794, which is 16 more than close_door just above it at 2132017778. It is
   * the first of several jumps in this class. A difference between two IDs does not tell how many
   * fields lie between them.
   */
  public static int comment_accumulates_the_reason_previous_sochin_restricted = 2132017794;

  public static int comment_d2d_reservation_timr_picker = 2132017795;

  public static int comment_view_like_count_format = 2132017796;

  public static int common_button_send = 2132017797;

  public static int common_empty_message = 2132017798;

  /**
   * The common_google_play_services_ and common_signin_ entries follow the naming used for Google
   * Play services strings. Keep the names exactly as written, so that any lookup by this name
   * still finds the same entry.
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

  /**
   * common_parenthesis, common_str_comma, common_str_arrow_to_right and dash name single
   * punctuation or symbol strings. Callers that join text from several IDs depend on these being
   * looked up as separate entries.
   */
  public static int common_parenthesis = 2132017816;

  public static int common_signin_button_text = 2132017817;

  public static int common_signin_button_text_long = 2132017818;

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
   * The value skips from 2132017836 to 2132017838 here, so no field in this class holds
   * 2132017837.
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
   * The debug_config_ entries label developer configuration screens. Their values sit inside the
   * same run of numbers as the user-facing strings, so neither the number nor its position tells a
   * debug string apart from any other. Only the name prefix marks them.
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

  /**
   * The three force_sms_mo fields come as a base label followed by _false and _true variants. The
   * sim_card_block and smart_key_notification_block groups below use the same pattern. Each group
   * holds three consecutive values, but a caller should still pick the variant by name and not by
   * adding 1 or 2 to the base ID.
   */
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
   * The value skips from 2132017898 to 2132017904, a gap of six, between default_setting and
   * delete.
   */
  public static int delete = 2132017904;

  public static int delete_parking_place = 2132017905;

  public static int delivered = 2132017906;

  public static int delivering = 2132017907;

  public static int delivery = 2132017908;

  public static int delivery_fee = 2132017909;

  public static int delivery_place_apt = 2132017910;

  public static int delivery_place_bld = 2132017911;

  public static int delivery_place_category = 2132017912;

  public static int delivery_place_etc = 2132017913;

  public static int delivery_place_hse = 2132017914;

  public static int delivery_place_parking_lot = 2132017915;

  public static int delivery_place_zone = 2132017916;

  /**
   * The value skips from 2132017916 to 2132017921 between delivery_place_zone and detail.
   */
  public static int detail = 2132017921;

  public static int detail_address_hint = 2132017922;

  public static int detail_address_warnning = 2132017923;

  public static int detail_comment = 2132017924;

  public static int dialog_title_upload_picture = 2132017925;
}
