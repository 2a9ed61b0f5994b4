package app.resource;

// String resource identifiers for the pairing and passport screens.
public final class StringResourceIds {

    /**
     * Values rise by one per field in the order the fields are listed, starting here at 2132019084
     * and ending at 2132019381 on the last field, 298 fields in all. Each field's value is that
     * start plus its position in the list, so the tenth field below holds 2132019093.
     */
    public static int pairing_checkOutStep1_headerText2 = 2132019084;

    public static int pairing_checkOutStep1_headerText_highlight = 2132019085;

    /**
     * Step identifiers use both "checkOut" and "checkout" spellings. The case is part of each
     * field name, so code must refer to each field exactly as it is written here.
     */
    public static int pairing_checkOutStep2_Btn = 2132019086;

    public static int pairing_checkOutStep2_ItemText_1st = 2132019087;

    public static int pairing_checkOutStep2_ItemText_2nd = 2132019088;

    public static int pairing_checkOutStep2_ItemText_3rd = 2132019089;

    public static int pairing_checkOutStep2_headerText = 2132019090;

    public static int pairing_checkOutStep3_headerText = 2132019091;

    public static int pairing_checkOutfinish_headerText = 2132019092;

    public static int pairing_checkoutStep2_textBtn_yes = 2132019093;

    /**
     * The five bottom navigation entries each have their own identifier. A screen that builds the
     * navigation bar needs one field per entry, so adding an entry means adding a field here.
     */
    public static int pairing_common_bottomNavi_massage = 2132019094;

    public static int pairing_common_bottomNavi_pairing = 2132019095;

    public static int pairing_common_bottomNavi_rev = 2132019096;

    public static int pairing_common_bottomNavi_revList = 2132019097;

    public static int pairing_common_bottomNavi_revenue = 2132019098;

    public static int pairing_common_bottomNavi_setting = 2132019099;

    public static int pairing_common_confirm_checkin = 2132019100;

    /**
     * The seven weekday fields sit in name order, not calendar order: Friday, Monday, Saturday,
     * Sunday, Thursday, Tuesday, Wednesday. Code that needs weekday order must map each day to its
     * field explicitly, not add an offset to pairing_common_friday.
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
     * The suffixes after additionalOptionContents_ are upper case and match option codes word for
     * word. Code that builds the identifier from a code string has to keep exactly this spelling,
     * and a code with no matching field has no text.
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
     * Fuel source fields mostly use the contentsCarSpecFuelSource_ prefix, but LPG uses
     * contentsCarSpec_fuel_source_. A lookup that builds the field name from one shared prefix
     * would miss LPG.
     */
    public static int pairing_productDetail_contentsCarSpecFuelSource_DIESEL = 2132019175;

    public static int pairing_productDetail_contentsCarSpecFuelSource_EV = 2132019176;

    public static int pairing_productDetail_contentsCarSpecFuelSource_GASOLINE = 2132019177;

    public static int pairing_productDetail_contentsCarSpecFuelSource_HEV = 2132019178;

    public static int pairing_productDetail_contentsCarSpecFuelSource_PHEV = 2132019179;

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
     * The safety option suffixes are upper case codes, like the additional option ones above. The
     * same rule applies: the field name must match the code exactly.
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
     * The three protection price fields end in 1, 2 and 3, and their values are consecutive:
     * 2132019229, 2132019230 and 2132019231. Code that picks one by index would rely on that run
     * staying unbroken.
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
     * The subhead1 to subhead3 agreement fields form another consecutive run, from 2132019251 to
     * 2132019253. That run holds only while nothing is inserted between them.
     */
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

    public static int pairing_request_list_calendar = 2132019261;

    public static int pairing_request_list_filter = 2132019262;

    public static int pairing_request_list_not_exist = 2132019263;

    public static int pairing_request_list_not_exist_description = 2132019264;

    public static int pairing_request_list_notice_more = 2132019265;

    public static int pairing_request_list_requested_time = 2132019266;

    /**
     * Each request list state has its own field. Code that maps a reservation state to its label
     * needs one entry per state, and a state with no field here has no text.
     */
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
     * The AM and PM fields are adjacent, 2132019305 and 2132019306, so time formatting selects
     * between exactly these two.
     */
    public static int pairing_timePicker_time_am = 2132019305;

    public static int pairing_timePicker_time_pm = 2132019306;

    public static int pairing_web_title = 2132019307;

    public static int pairing_year_limit_right_botton = 2132019308;

    public static int pairing_year_limit_sub = 2132019309;

    public static int pairing_year_limit_title = 2132019310;

    /**
     * Back comes before front only because of name order. The pair is used for wrapping text in
     * parentheses, so callers must choose each one by name, not by position.
     */
    public static int parentheses_back = 2132019311;

    public static int parentheses_front = 2132019312;

    /**
     * This field starts with paring_ rather than pairing_, so it sorts after parentheses_front
     * instead of beside the other year limit fields. It pairs with pairing_year_limit_right_botton
     * above and must be referenced under this exact name.
     */
    public static int paring_year_limit_left_botton = 2132019313;

    public static int parking_cost_is_your_responsibility = 2132019314;

    public static int parking_locations_left_by_previous_user = 2132019315;

    public static int parking_place = 2132019316;

    public static int passport_alert_exit_button_text = 2132019317;

    /**
     * The passport identifiers continue the same numbering without a gap after the parking fields.
     * The two groups share one sequence, so a change in either shifts the other.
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
     * Free trial cancel flows have their own identifiers that parallel the regular cancel ones
     * above. Code choosing between the two flows must switch fields explicitly, because the names
     * do not share a common pattern.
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

    public static int passport_migration_complete_migration_agreement = 2132019372;

    public static int passport_migration_complete_migration_alert_text = 2132019373;

    public static int passport_migration_complete_migration_bottom_button = 2132019374;

    public static int passport_migration_complete_migration_info = 2132019375;

    public static int passport_migration_complete_payment_change_button = 2132019376;

    public static int passport_migration_complete_payment_info = 2132019377;

    public static int passport_migration_complete_payment_method = 2132019378;

    public static int passport_migration_complete_payment_snackbar = 2132019379;

    public static int passport_migration_complete_phone_number = 2132019380;

    /**
     * This is the last field, at 2132019381. A new field that sorts after it would take 2132019382
     * if the one-step sequence is to hold.
     */
    public static int passport_migration_complete_terms_agree_all = 2132019381;
}
