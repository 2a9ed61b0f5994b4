package app.resource;

/**
 * Each field holds the integer id used to look up one string resource. The values must match the
 * resource table packaged with the app, so edit them only together with that table, never by hand.
 * The ids are consecutive in name order, one apart, except for one gap further down.
 */
public final class StringResourceIds {
  /**
   * These fields are static but not final, so other classes cannot inline them as compile-time
   * constants. They read the current value when they run, and any code could reassign it.
   * Reassigning one makes every later lookup through that field resolve to a different string, or
   * fail if no resource has that id.
   */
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

  public static int noti_unable_to_closed_door = 2132018802;

  public static int noti_unable_to_lock_state = 2132018803;

  public static int noti_unable_to_return_battery_charging_equipment = 2132018804;

  public static int noti_unable_to_return_battery_charging_state = 2132018805;

  public static int noti_unable_to_return_headlight = 2132018806;

  public static int noti_unable_to_return_ignition = 2132018807;

  public static int noti_unable_to_return_location = 2132018808;

  public static int noti_unable_to_return_time = 2132018809;

  public static int noti_unalbe_to_return_car_close_state = 2132018810;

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

  /**
   * Sorting is by name: "notice" comes after every "noti_" entry because the underscore sorts
   * before letters. A new name therefore has to take the id at its sorted position, not the next
   * free number.
   */
  public static int notice = 2132018822;

  public static int notice_time_change = 2132018823;

  public static int now_call_and_take_mellevo = 2132018824;

  /**
   * Names such as this one, "one", "ok", "on" and "off" are resource keys, not values. The text
   * shown to the user lives in the resource table, not here.
   */
  public static int number = 2132018825;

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

  public static int nvrhome_snackbar_DeliveryReservationLongTerm = 2132018874;

  public static int nvrhome_snackbar_reloac = 2132018875;

  public static int nvrhome_snackbar_reloadWhenChangedInterval = 2132018876;

  public static int nvrhome_title = 2132018877;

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

  public static int nvrreserveinfo_noinput_alert = 2132018905;

  public static int nvrreserveinfo_place_memo1 = 2132018906;

  public static int nvrreserveinfo_place_memo2 = 2132018907;

  public static int nvrreserveinfo_place_memo3 = 2132018908;

  public static int nvrreserveinfo_place_memo4 = 2132018909;

  public static int nvrreserveinfo_place_title = 2132018910;

  public static int nvrreserveinfo_time_a = 2132018911;

  public static int nvrreserveinfo_time_q = 2132018912;

  public static int nvrreserveinfo_time_title = 2132018913;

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
   * The ids jump from 2132018936 to 2132018944 here, so seven values in between have no field in
   * this class. Do not assume that adding one to an id gives the next entry.
   */
  public static int ointment_to_a_broken_heart_of_sochin = 2132018944;

  public static int ok = 2132018945;

  public static int on = 2132018946;

  public static int onboarding_join = 2132018947;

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
   * The uppercase state suffixes and their _owner and _renter variants are separate resources with
   * separate ids. A state that lacks a variant, such as DRIVING, has only the plain entry.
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

  public static int pairing_checkInout_ALERT = 2132019068;

  public static int pairing_checkInout_tooltip_1st = 2132019069;

  public static int pairing_checkInout_tooltip_2nd = 2132019070;

  public static int pairing_checkInout_tooltip_3rd = 2132019071;

  public static int pairing_checkInout_tooltip_4th = 2132019072;

  public static int pairing_checkInout_tooltip_5th = 2132019073;

  public static int pairing_checkInout_tooltip_6th = 2132019074;

  public static int pairing_checkInout_tooltip_common = 2132019075;

  public static int pairing_checkOutFinish_SupportingText = 2132019076;

  public static int pairing_checkOutStep1_Btn = 2132019077;

  public static int pairing_checkOutStep1_ItemText_1st = 2132019078;

  public static int pairing_checkOutStep1_ItemText_2nd = 2132019079;

  public static int pairing_checkOutStep1_ItemText_3rd = 2132019080;

  public static int pairing_checkOutStep1_SupportingText = 2132019081;

  public static int pairing_checkOutStep1_disableBtn = 2132019082;

  /**
   * This is the last id in the class. Any id past 2132019083 does not belong to this class, so it
   * must not be derived by adding to this value.
   */
  public static int pairing_checkOutStep1_headerText1 = 2132019083;

}
