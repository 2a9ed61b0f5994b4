package app.resource2;

// String resource ID constants for the pairing and passport screens.
public final class StringIds {
    /**
     * Each value is one greater than the value before it, and the names run in ASCII order, with
     * uppercase before lowercase. This is why checkOutStep2_Btn comes before
     * checkOutStep2_headerText. To add a name, you must shift every later ID, so these values
     * should be regenerated with the resource table rather than edited by hand.
     */
    public static int pairing_checkOutStep1_headerText2 = 0x7f14078c;
    public static int pairing_checkOutStep1_headerText_highlight = 0x7f14078d;
    public static int pairing_checkOutStep2_Btn = 0x7f14078e;
    public static int pairing_checkOutStep2_ItemText_1st = 0x7f14078f;
    public static int pairing_checkOutStep2_ItemText_2nd = 0x7f140790;
    public static int pairing_checkOutStep2_ItemText_3rd = 0x7f140791;
    public static int pairing_checkOutStep2_headerText = 0x7f140792;
    public static int pairing_checkOutStep3_headerText = 0x7f140793;
    /**
     * Lowercase "finish" sorts after every "checkOutStep" name because 'f' (0x66) is greater than
     * 'S' (0x53). This keeps the sequence ascending, and reordering these by step number would
     * break the match between name order and value order.
     */
    public static int pairing_checkOutfinish_headerText = 0x7f140794;
    /**
     * This name uses "checkout" with a lowercase 'o', so it sorts after every "checkOut" name.
     * Code looking up the checkout step strings must use this exact spelling.
     */
    public static int pairing_checkoutStep2_textBtn_yes = 0x7f140795;
    public static int pairing_common_bottomNavi_massage = 0x7f140796;
    public static int pairing_common_bottomNavi_pairing = 0x7f140797;
    public static int pairing_common_bottomNavi_rev = 0x7f140798;
    public static int pairing_common_bottomNavi_revList = 0x7f140799;
    public static int pairing_common_bottomNavi_revenue = 0x7f14079a;
    public static int pairing_common_bottomNavi_setting = 0x7f14079b;
    public static int pairing_common_confirm_checkin = 0x7f14079c;
    /**
     * The weekday entries are in alphabetical order, not calendar order. Code that maps a day
     * index to a string ID cannot add an offset to pairing_common_friday and must name each field.
     */
    public static int pairing_common_friday = 0x7f14079d;
    public static int pairing_common_monday = 0x7f14079e;
    public static int pairing_common_price = 0x7f14079f;
    public static int pairing_common_saturday = 0x7f1407a0;
    public static int pairing_common_solidBtn_confirm = 0x7f1407a1;
    public static int pairing_common_solidBtn_finish = 0x7f1407a2;
    public static int pairing_common_solidBtn_next = 0x7f1407a3;
    public static int pairing_common_sunday = 0x7f1407a4;
    public static int pairing_common_thursday = 0x7f1407a5;
    public static int pairing_common_tuesday = 0x7f1407a6;
    public static int pairing_common_wednesday = 0x7f1407a7;
    public static int pairing_confirm = 0x7f1407a8;
    public static int pairing_creditcard_request_alert_confirm = 0x7f1407a9;
    public static int pairing_creditcard_request_alert_text = 0x7f1407aa;
    public static int pairing_drivinglicense_request_alert_confirm = 0x7f1407ab;
    public static int pairing_drivinglicense_request_alert_text = 0x7f1407ac;
    public static int pairing_extendReservationBtn = 0x7f1407ad;
    public static int pairing_extendReservationSuccess_headerText1 = 0x7f1407ae;
    public static int pairing_extendReservationSuccess_headerText2 = 0x7f1407af;
    public static int pairing_extendReservation_header = 0x7f1407b0;
    public static int pairing_extendReservation_notice_description = 0x7f1407b1;
    public static int pairing_extendReservation_notice_title = 0x7f1407b2;
    public static int pairing_extendReservation_placeholder = 0x7f1407b3;
    public static int pairing_extendReservation_priceConfirm = 0x7f1407b4;
    public static int pairing_extendReservation_subHead = 0x7f1407b5;
    public static int pairing_guest_reservation_list_not_exist = 0x7f1407b6;
    public static int pairing_guest_reservation_list_not_exist_button = 0x7f1407b7;
    public static int pairing_guest_reservation_list_not_exist_description = 0x7f1407b8;
    public static int pairing_header_auth_sms = 0x7f1407b9;
    public static int pairing_input_auth_number_6 = 0x7f1407ba;
    public static int pairing_input_id = 0x7f1407bb;
    public static int pairing_input_pw = 0x7f1407bc;
    public static int pairing_login = 0x7f1407bd;
    public static int pairing_login_email = 0x7f1407be;
    public static int pairing_logout_confirm = 0x7f1407bf;
    public static int pairing_main_banner_induceCheckIn = 0x7f1407c0;
    public static int pairing_main_banner_induceCheckInWithoutTime = 0x7f1407c1;
    public static int pairing_main_banner_induceCheckOut = 0x7f1407c2;
    public static int pairing_main_banner_induceCheckOutWithoutTime = 0x7f1407c3;
    public static int pairing_main_btn_induceCheckIn = 0x7f1407c4;
    public static int pairing_main_btn_induceCheckOut = 0x7f1407c5;
    public static int pairing_main_btn_regionSearch = 0x7f1407c6;
    public static int pairing_main_btn_setRentalTerm = 0x7f1407c7;
    public static int pairing_main_contents_onedayPrice = 0x7f1407c8;
    public static int pairing_main_contents_ownerName = 0x7f1407c9;
    public static int pairing_main_fab_induceCheckIn = 0x7f1407ca;
    public static int pairing_main_fab_induceCheckOut = 0x7f1407cb;
    public static int pairing_main_title_AllLists = 0x7f1407cc;
    public static int pairing_noti_msg_sms_phone_number = 0x7f1407cd;
    public static int pairing_photoDetailView_header = 0x7f1407ce;
    /**
     * The suffixes in this block match uppercase option codes one for one. A code with no field
     * here has no string to show, so a new option code needs a new field as well as a lookup
     * change.
     */
    public static int pairing_productDetail_additionalOptionContents_AIR_CONDITIONER = 0x7f1407cf;
    public static int pairing_productDetail_additionalOptionContents_ANDROID_AUTO = 0x7f1407d0;
    public static int pairing_productDetail_additionalOptionContents_APPLE_CARPLAY = 0x7f1407d1;
    public static int pairing_productDetail_additionalOptionContents_AUX = 0x7f1407d2;
    public static int pairing_productDetail_additionalOptionContents_AUXUSB = 0x7f1407d3;
    public static int pairing_productDetail_additionalOptionContents_BLUETOOTH = 0x7f1407d4;
    public static int pairing_productDetail_additionalOptionContents_BRITAX_CAR_SEAT = 0x7f1407d5;
    public static int pairing_productDetail_additionalOptionContents_BUTTON_START = 0x7f1407d6;
    public static int pairing_productDetail_additionalOptionContents_CDP = 0x7f1407d7;
    public static int pairing_productDetail_additionalOptionContents_CDP_HUD = 0x7f1407d8;
    public static int pairing_productDetail_additionalOptionContents_HANDLE_SEAT_HEAT = 0x7f1407d9;
    public static int pairing_productDetail_additionalOptionContents_HANDS_FREE = 0x7f1407da;
    public static int pairing_productDetail_additionalOptionContents_HEATED_SEAT = 0x7f1407db;
    public static int pairing_productDetail_additionalOptionContents_HUD = 0x7f1407dc;
    public static int pairing_productDetail_additionalOptionContents_SEAT_HEAT = 0x7f1407dd;
    public static int pairing_productDetail_additionalOptionContents_SMART_KEY = 0x7f1407de;
    public static int pairing_productDetail_additionalOptionContents_VENTILATED_SEAT = 0x7f1407df;
    public static int pairing_productDetail_btn_Price = 0x7f1407e0;
    public static int pairing_productDetail_btn_introduceViewMore = 0x7f1407e1;
    public static int pairing_productDetail_btn_onedayPrice = 0x7f1407e2;
    public static int pairing_productDetail_btn_rentalConfirm = 0x7f1407e3;
    public static int pairing_productDetail_btn_rentalTerm = 0x7f1407e4;
    public static int pairing_productDetail_btn_rentalfee = 0x7f1407e5;
    public static int pairing_productDetail_btn_total = 0x7f1407e6;
    /**
     * Fuel-source names are spelled two ways: "contentsCarSpecFuelSource_" here and
     * "contentsCarSpec_fuel_source_" for LPG below. Code that builds these names from a prefix
     * plus a fuel code will not find the LPG entry.
     */
    public static int pairing_productDetail_contentsCarSpecFuelSource_DIESEL = 0x7f1407e7;
    public static int pairing_productDetail_contentsCarSpecFuelSource_EV = 0x7f1407e8;
    public static int pairing_productDetail_contentsCarSpecFuelSource_GASOLINE = 0x7f1407e9;
    public static int pairing_productDetail_contentsCarSpecFuelSource_HEV = 0x7f1407ea;
    public static int pairing_productDetail_contentsCarSpecFuelSource_PHEV = 0x7f1407eb;
    /**
     * The underscore after "contentsCarSpec" sorts after 'F', so this LPG entry comes after the
     * other fuel sources and is the only one written this way.
     */
    public static int pairing_productDetail_contentsCarSpec_fuel_source_LPG = 0x7f1407ec;
    public static int pairing_productDetail_contentsCarSpec_seats = 0x7f1407ed;
    public static int pairing_productDetail_contents_PhotoAmount = 0x7f1407ee;
    public static int pairing_productDetail_contents_ownerName = 0x7f1407ef;
    public static int pairing_productDetail_contents_saleTime = 0x7f1407f0;
    public static int pairing_productDetail_guideHead_saleTime = 0x7f1407f1;
    public static int pairing_productDetail_guidecontents_saleTime = 0x7f1407f2;
    public static int pairing_productDetail_header = 0x7f1407f3;
    public static int pairing_productDetail_menu_faq = 0x7f1407f4;
    public static int pairing_productDetail_menu_infoUse = 0x7f1407f5;
    /**
     * As with the additional options, each suffix here matches one uppercase safety-option code.
     * REAR_CAMERA and FRONT_REAR_CAMERA, and REAR_SENSOR and REAR_DETECTION_SENSOR, are separate
     * IDs, so a lookup must match the full suffix.
     */
    public static int pairing_productDetail_safeOptionContents_ADAS = 0x7f1407f6;
    public static int pairing_productDetail_safeOptionContents_AIRBAG = 0x7f1407f7;
    public static int pairing_productDetail_safeOptionContents_AUTONOMOUS_DRIVING = 0x7f1407f8;
    public static int pairing_productDetail_safeOptionContents_AUTO_PILOT = 0x7f1407f9;
    public static int pairing_productDetail_safeOptionContents_BLACK_BOX = 0x7f1407fa;
    public static int pairing_productDetail_safeOptionContents_BRAKING_FORCE_DISTRIBUTION = 0x7f1407fb;
    public static int pairing_productDetail_safeOptionContents_DRIVER_ASSISTANCE_SYSTEMS = 0x7f1407fc;
    public static int pairing_productDetail_safeOptionContents_ELECTRONIC_PARKING_BRAKE = 0x7f1407fd;
    public static int pairing_productDetail_safeOptionContents_FORWARD_COLLISION_WARNING = 0x7f1407fe;
    public static int pairing_productDetail_safeOptionContents_FRONT_REAR_CAMERA = 0x7f1407ff;
    public static int pairing_productDetail_safeOptionContents_FRONT_REAR_SENSOR = 0x7f140800;
    public static int pairing_productDetail_safeOptionContents_LANE_DEPARTURE_WARNING = 0x7f140801;
    public static int pairing_productDetail_safeOptionContents_NAVIGATION = 0x7f140802;
    public static int pairing_productDetail_safeOptionContents_REAR_BLIND_SPOT_WARNING = 0x7f140803;
    public static int pairing_productDetail_safeOptionContents_REAR_CAMERA = 0x7f140804;
    public static int pairing_productDetail_safeOptionContents_REAR_DETECTION_SENSOR = 0x7f140805;
    public static int pairing_productDetail_safeOptionContents_REAR_SENSOR = 0x7f140806;
    public static int pairing_productDetail_safeOptionContents_TIRE_PRESSURE_WARNING = 0x7f140807;
    public static int pairing_productDetail_subHead_Address = 0x7f140808;
    public static int pairing_productDetail_subHead_additionalOption = 0x7f140809;
    public static int pairing_productDetail_subHead_safeOption = 0x7f14080a;
    public static int pairing_productDetail_subHead_saleTime = 0x7f14080b;
    /**
     * This name uses lowercase "productdetail", so it sorts after every "productDetail" entry and
     * apart from that group.
     */
    public static int pairing_productdetail_guide_ownernotice = 0x7f14080c;
    public static int pairing_rentalChangeSuccess_headerText1 = 0x7f14080d;
    public static int pairing_rentalChangeSuccess_headerText2 = 0x7f14080e;
    public static int pairing_rentalChange_SupportingText = 0x7f14080f;
    public static int pairing_rentalChange_headerText = 0x7f140810;
    public static int pairing_rentalChange_placeholder_chat = 0x7f140811;
    public static int pairing_rentalChange_subHead = 0x7f140812;
    /**
     * The two charge-type suffixes are lowercase with underscores, protection_fee and rental_fee.
     * They appear to match charge-type codes in the same way the option entries do.
     */
    public static int pairing_rentalDetail_ChargeType_protection_fee = 0x7f140813;
    public static int pairing_rentalDetail_ChargeType_rental_fee = 0x7f140814;
    public static int pairing_rentalDetail_btn_address = 0x7f140815;
    public static int pairing_rentalDetail_btn_paymentType = 0x7f140816;
    public static int pairing_rentalDetail_btn_rentalRequest = 0x7f140817;
    public static int pairing_rentalDetail_btn_rentalTerm = 0x7f140818;
    public static int pairing_rentalDetail_btn_total = 0x7f140819;
    public static int pairing_rentalDetail_btn_totalPrice = 0x7f14081a;
    public static int pairing_rentalDetail_contents_chargeAmount = 0x7f14081b;
    public static int pairing_rentalDetail_contents_confirm = 0x7f14081c;
    public static int pairing_rentalDetail_contents_protectionPriceProduct1 = 0x7f14081d;
    public static int pairing_rentalDetail_contents_protectionPriceProduct2 = 0x7f14081e;
    public static int pairing_rentalDetail_contents_protectionPriceProduct3 = 0x7f14081f;
    public static int pairing_rentalDetail_contents_protectionProduct = 0x7f140820;
    public static int pairing_rentalDetail_contents_rentalAmount = 0x7f140821;
    public static int pairing_rentalDetail_contents_rentalTerm = 0x7f140822;
    public static int pairing_rentalDetail_header = 0x7f140823;
    public static int pairing_rentalDetail_headerText_agreement1 = 0x7f140824;
    public static int pairing_rentalDetail_headerText_agreement2 = 0x7f140825;
    public static int pairing_rentalDetail_headerText_charge = 0x7f140826;
    public static int pairing_rentalDetail_headerText_chat = 0x7f140827;
    public static int pairing_rentalDetail_headerText_confirm = 0x7f140828;
    public static int pairing_rentalDetail_headerText_paymentType = 0x7f140829;
    public static int pairing_rentalDetail_headerText_protection = 0x7f14082a;
    public static int pairing_rentalDetail_menu_notice = 0x7f14082b;
    public static int pairing_rentalDetail_menu_refund = 0x7f14082c;
    public static int pairing_rentalDetail_msg_protectionFeeRequestlFail = 0x7f14082d;
    public static int pairing_rentalDetail_msg_rentalchangeFail = 0x7f14082e;
    public static int pairing_rentalDetail_placeholder_chat = 0x7f14082f;
    public static int pairing_rentalDetail_solidBtn_chargeDetail = 0x7f140830;
    public static int pairing_rentalDetail_subHead_address = 0x7f140831;
    public static int pairing_rentalDetail_subHead_rentalTerm = 0x7f140832;
    public static int pairing_rentalDetail_subhead1_agreement2 = 0x7f140833;
    public static int pairing_rentalDetail_subhead2_agreement2 = 0x7f140834;
    public static int pairing_rentalDetail_subhead3_agreement2 = 0x7f140835;
    public static int pairing_rentalDetail_subhead_protection = 0x7f140836;
    public static int pairing_rentalSuccess_SupportingText = 0x7f140837;
    public static int pairing_rentalSuccess_headerText1 = 0x7f140838;
    public static int pairing_rentalSuccess_headerText2 = 0x7f140839;
    public static int pairing_rentaltermsetting_month = 0x7f14083a;
    public static int pairing_rentaltermsetting_selected_enddate = 0x7f14083b;
    public static int pairing_rentaltermsetting_selected_startdate = 0x7f14083c;
    public static int pairing_request_list_calendar = 0x7f14083d;
    public static int pairing_request_list_filter = 0x7f14083e;
    public static int pairing_request_list_not_exist = 0x7f14083f;
    public static int pairing_request_list_not_exist_description = 0x7f140840;
    public static int pairing_request_list_notice_more = 0x7f140841;
    public static int pairing_request_list_requested_time = 0x7f140842;
    /**
     * The request-state suffixes run alphabetically, not in the order a request moves through.
     * Code that maps a state to a string must name each field and cannot use the position of the
     * IDs.
     */
    public static int pairing_request_list_state_approved = 0x7f140843;
    public static int pairing_request_list_state_canceled = 0x7f140844;
    public static int pairing_request_list_state_change_requested = 0x7f140845;
    public static int pairing_request_list_state_completed = 0x7f140846;
    public static int pairing_request_list_state_driving = 0x7f140847;
    public static int pairing_request_list_state_payment_requested = 0x7f140848;
    public static int pairing_request_list_state_rejected = 0x7f140849;
    public static int pairing_request_list_state_requested = 0x7f14084a;
    public static int pairing_request_list_time = 0x7f14084b;
    public static int pairing_request_list_title = 0x7f14084c;
    public static int pairing_resend_number = 0x7f14084d;
    public static int pairing_revDetail_header = 0x7f14084e;
    public static int pairing_revList_header = 0x7f14084f;
    public static int pairing_signin_alert_socarsignin = 0x7f140850;
    public static int pairing_signin_msg_not_verified = 0x7f140851;
    public static int pairing_signout_msg_notice = 0x7f140852;
    public static int pairing_snackbar_businessprofile_switch = 0x7f140853;
    public static int pairing_terms_btn_confirm = 0x7f140854;
    public static int pairing_terms_list_LocationService = 0x7f140855;
    public static int pairing_terms_list_fullConsent = 0x7f140856;
    public static int pairing_terms_list_privacy = 0x7f140857;
    public static int pairing_terms_list_providePrivacy = 0x7f140858;
    public static int pairing_terms_list_providePrivacyInsurance = 0x7f140859;
    public static int pairing_terms_list_providePrivacySharing = 0x7f14085a;
    /**
     * This field is spelled "shairing" and the lookups use that spelling as it stands.
     */
    public static int pairing_terms_list_shairing = 0x7f14085b;
    public static int pairing_terms_list_use = 0x7f14085c;
    public static int pairing_terms_title = 0x7f14085d;
    public static int pairing_timePicker_changeAlert = 0x7f14085e;
    public static int pairing_timePicker_changeConfirm = 0x7f14085f;
    public static int pairing_timePicker_enddate = 0x7f140860;
    public static int pairing_timePicker_endtime = 0x7f140861;
    public static int pairing_timePicker_header_end = 0x7f140862;
    public static int pairing_timePicker_header_start = 0x7f140863;
    public static int pairing_timePicker_noValidTime = 0x7f140864;
    public static int pairing_timePicker_snackbar_failMsg = 0x7f140865;
    public static int pairing_timePicker_snackbar_guideMsg = 0x7f140866;
    public static int pairing_timePicker_startdate = 0x7f140867;
    public static int pairing_timePicker_starttime = 0x7f140868;
    /**
     * The AM and PM labels are adjacent, and am is one less than pm. Code should still name each
     * field rather than depend on that difference.
     */
    public static int pairing_timePicker_time_am = 0x7f140869;
    public static int pairing_timePicker_time_pm = 0x7f14086a;
    public static int pairing_web_title = 0x7f14086b;
    /**
     * These names end in "botton", and the left-button entry below starts with "paring". Both
     * spellings must stay as written, or the references stop resolving.
     */
    public static int pairing_year_limit_right_botton = 0x7f14086c;
    public static int pairing_year_limit_sub = 0x7f14086d;
    public static int pairing_year_limit_title = 0x7f14086e;
    /**
     * "parentheses_back" sorts before "parentheses_front", so these IDs do not follow reading
     * order, even if the strings are used as a pair around other text.
     */
    public static int parentheses_back = 0x7f14086f;
    public static int parentheses_front = 0x7f140870;
    /**
     * Because of the "paring" spelling, this entry sorts after "parentheses_" and not next to the
     * other year_limit entries, so its ID is not next to theirs.
     */
    public static int paring_year_limit_left_botton = 0x7f140871;
    public static int parking_cost_is_your_responsibility = 0x7f140872;
    public static int parking_locations_left_by_previous_user = 0x7f140873;
    public static int parking_place = 0x7f140874;
    public static int passport_alert_exit_button_text = 0x7f140875;
    /**
     * The double underscore in "protect__sustain" is part of the name. Any code or resource that
     * refers to this string must include both underscores.
     */
    public static int passport_cancel_protect__sustain_complete_alert = 0x7f140876;
    public static int passport_cancel_protect_cancel_alert_button = 0x7f140877;
    public static int passport_cancel_protect_cancel_alert_text = 0x7f140878;
    public static int passport_cancel_protect_cancel_button = 0x7f140879;
    public static int passport_cancel_protect_cancel_success_snackbar = 0x7f14087a;
    public static int passport_cancel_protect_subtitle = 0x7f14087b;
    public static int passport_cancel_protect_sustain_button = 0x7f14087c;
    public static int passport_cancel_protect_title = 0x7f14087d;
    public static int passport_cancel_request_alert = 0x7f14087e;
    public static int passport_cancel_request_cancel_button = 0x7f14087f;
    public static int passport_cancel_request_refund_button = 0x7f140880;
    public static int passport_cancel_request_refund_info = 0x7f140881;
    public static int passport_cancel_request_snackbar = 0x7f140882;
    public static int passport_cancel_request_subtitle1 = 0x7f140883;
    public static int passport_cancel_request_subtitle2 = 0x7f140884;
    public static int passport_cancel_request_sustain_button = 0x7f140885;
    public static int passport_cancel_request_title = 0x7f140886;
    /**
     * The question and answer entries go in pairs by number: answer1 goes with question1 and
     * answer2 with question2. In ID order, though, all the answers come before all the questions.
     */
    public static int passport_connected_problem_answer1 = 0x7f140887;
    public static int passport_connected_problem_answer2 = 0x7f140888;
    public static int passport_connected_problem_bottom_title = 0x7f140889;
    public static int passport_connected_problem_disconnect_button = 0x7f14088a;
    public static int passport_connected_problem_number = 0x7f14088b;
    public static int passport_connected_problem_question1 = 0x7f14088c;
    public static int passport_connected_problem_question2 = 0x7f14088d;
    public static int passport_connected_problem_subtitle = 0x7f14088e;
    public static int passport_connected_problem_success_alert = 0x7f14088f;
    public static int passport_connected_problem_title = 0x7f140890;
    /**
     * The freetrial entries sort after "passport_connected_" and before "passport_impossible_".
     * All the free-trial cancel and mypage strings are in one block apart from the regular cancel
     * strings above.
     */
    public static int passport_freetrial_cancel_protect_end_button = 0x7f140891;
    public static int passport_freetrial_cancel_protect_sustain_button = 0x7f140892;
    public static int passport_freetrial_cancel_protect_title = 0x7f140893;
    public static int passport_freetrial_cancel_request_alert_button = 0x7f140894;
    public static int passport_freetrial_cancel_request_alert_text = 0x7f140895;
    public static int passport_freetrial_cancel_request_subtitle1 = 0x7f140896;
    public static int passport_freetrial_cancel_request_subtitle2 = 0x7f140897;
    public static int passport_freetrial_cancel_request_title = 0x7f140898;
    public static int passport_freetrial_cancel_snackbar_text = 0x7f140899;
    public static int passport_freetrial_mypage_cancel_request_menu = 0x7f14089a;
    public static int passport_freetrial_mypage_name_text = 0x7f14089b;
    public static int passport_freetrial_mypage_switch_passport_alert_button = 0x7f14089c;
    public static int passport_freetrial_mypage_switch_passport_alert_title1 = 0x7f14089d;
    public static int passport_freetrial_mypage_switch_passport_alert_title2 = 0x7f14089e;
    public static int passport_freetrial_mypage_switch_passport_button = 0x7f14089f;
    public static int passport_freetrial_recurring_cancel_snackbar = 0x7f1408a0;
    public static int passport_freetrial_sustain_snackbar_text = 0x7f1408a1;
    public static int passport_impossible_tada_alert = 0x7f1408a2;
    public static int passport_instruction_freetrial_alert_button1 = 0x7f1408a3;
    public static int passport_instruction_freetrial_alert_button2 = 0x7f1408a4;
    public static int passport_instruction_migration_button = 0x7f1408a5;
    public static int passport_instruction_page_title = 0x7f1408a6;
    public static int passport_instruction_register_alert_button = 0x7f1408a7;
    public static int passport_instruction_register_alert_text = 0x7f1408a8;
    public static int passport_instruction_register_button = 0x7f1408a9;
    public static int passport_instruction_register_complete_alert_text = 0x7f1408aa;
    public static int passport_instruction_register_error_text = 0x7f1408ab;
    public static int passport_migration_complete_migration_agreement = 0x7f1408ac;
    public static int passport_migration_complete_migration_alert_text = 0x7f1408ad;
    public static int passport_migration_complete_migration_bottom_button = 0x7f1408ae;
    public static int passport_migration_complete_migration_info = 0x7f1408af;
    public static int passport_migration_complete_payment_change_button = 0x7f1408b0;
    public static int passport_migration_complete_payment_info = 0x7f1408b1;
    public static int passport_migration_complete_payment_method = 0x7f1408b2;
    public static int passport_migration_complete_payment_snackbar = 0x7f1408b3;
    public static int passport_migration_complete_phone_number = 0x7f1408b4;
    public static int passport_migration_complete_terms_agree_all = 0x7f1408b5;
}
