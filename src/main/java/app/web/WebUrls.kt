/*
 * Builds the web and deep-link URLs the app opens and holds the string constants used around its
 * web views. Each builder checks its inputs with isNotEmpty() and returns the emptyString() result
 * instead of a partial URL. Builders feed one another: toFaqUrl goes through toWeb4Url(stem, leaf)
 * to toWeb4Url(url), and an empty input at any level yields emptyString(). Base addresses come
 * from AppEndpointConfig.ENDPOINT. The functions read it on every call, while the val properties
 * read it once, when the object is first used.
 */
package app.web

import app.config.AppEndpointConfig
import app.uri.emptyString
import app.uri.isNotEmpty
import app.uri.urlEncode

object WebUrls {

    const val TITLE_TO_HIDE = "MELLEVO"
    const val ACCEPT_IMAGE_TYPE = "image/*"
    const val PLAIN_TEXT_TYPE = "text/plain"

    /**
     * Keeps the trailing colon, unlike SCHEME_INTENT, so it can match the start of a raw URI
     * string instead of a bare scheme name.
     */
    const val SCHEME_INTENT_START = "intent:"
    const val SCHEME_INTENT = "intent"
    const val SCHEME_MELLEVO_OLD = "mellevo"
    const val SCHEME_MAIL_TO = "mailto"
    const val SCHEME_MARKET = "market"
    const val SCHEME_TEL = "tel"
    const val SCHEME_KAKAOTALK_AUTH = "kakaotalk"
    const val SCHEME_NAVER_AUTH = "naversearchapp"
    const val FRAGMENT_INTENT = "#Intent;"
    const val KEY_URL = "url"

    const val MELLEVO_SCHEME = "mellevo-v2"
    const val MELLEVO_INTERNAL_SCHEME = "mellevo-internal"
    const val MELLEVO_MOBILE_SCHEME = "mellevo-mobile"
    const val AUTHORITY_CLOSE = "close"
    const val LOG_EVENT_HOST = "logEvent"
    const val MESSAGE_PARAMETER_KEY = "message"

    const val HEADER_AUTHORIZATION_KEY = "Authorization"
    const val HEADER_PROFILE_KEY = "Mellevo-Biz-Profile-Id"
    /**
     * Ends with a space, so a token can be concatenated right after it to form the header value.
     */
    const val HEADER_AUTHORIZATION_PREFIX = "Bearer "

    const val KEY_PARAM_CALLBACK = "callback"
    const val KEY_RESULT_CODE = "resultCode"

    /**
     * These begin with "#", which fits toRentalUrl(rentalId, page) because that overload joins id
     * and page with no separator.
     */
    const val RENTAL_PAGE_PAYMENT = "#payment"
    const val RENTAL_PAGE_RENTAL = "#rental"
    const val RENTAL_PAGE_OTHERS = "#others"

    /**
     * These vals are computed in declaration order when WebUrls is first accessed, using
     * AppEndpointConfig.ENDPOINT as it is at that moment. If ENDPOINT changes afterwards, they
     * keep the old values. With web4 base B, COUPON_BOOK_URL is "B/coupons".
     */
    val COUPON_BOOK_URL = toWeb4Url("coupons")
    val MELLEVO_CLUB_URL = toWeb4Url("mellevoClub")
    val MELLEVO_PASS_INFO_URL = toWeb2Url("mellevo_pass/info")
    val CS_URL = toWeb4Url("cs")
    val LEAVE_MEMBERSHIP_URL = toWeb4Url("memberDropRequest")
    val MY_CREDIT_URL = toWeb4Url("myCredit")
    val CASH_RECEIPT = toWeb4Url("cash-receipt")
    val PAYMENT_METHOD_URL = toWeb4Url("redirect-to-payment")
    val UNPAID_LIST_URL = toWeb4Url("unpaidList")
    /**
     * FAQ ids go through toFaqUrl, so INSURANCE_PRODUCT_FAQ_URL is the web4 base plus
     * "/faq/insuranceProduct".
     */
    val INSURANCE_PRODUCT_FAQ_URL = toFaqUrl("insuranceProduct")
    val DRIVING_FEE_FAQ_URL = toFaqUrl("drivingFee")
    val CAR_REPORT_FAQ_URL = toFaqUrl("carReport")
    val CREDIT_FAQ_URL = toFaqUrl("credit")
    val CREDIT_FOR_EXTRA_FAQ_URL = toFaqUrl("useCreditAfterBoarding")
    val AUTO_WASH_REQUIREMENT_FAQ_URL = toFaqUrl("autoWashRequirement")
    val HAND_WASH_REQUIREMENT_FAQ_URL = toFaqUrl("handWashRequirement")
    val MELLEVO_SAVE_FAQ_URL = toFaqUrl("mellevoSave")
    val ONE_WAY_FAQ_URL = toFaqUrl("onewayGuide")
    val EXPECTED_CREDIT_FAQ_URL = toFaqUrl("expectedCreditAccumulation")
    val VOUCHER_FOR_EXTRA_CHARGE_FAQ_URL = toFaqUrl("useMobileVoucherAmountAfterBoarding")
    /**
     * myPageUrl nests the page under "mypage/" on the web2 base, so this gives the web2 base plus
     * "/mypage/payment".
     */
    val PAYMENT_MY_PAGE_URL = myPageUrl("payment")
    val INVITE_MY_PAGE_URL = myPageUrl("invite")
    val ALARM_MY_PAGE_URL = myPageUrl("alarm")
    val UNPAID_LIST_DETAIL_MY_PAGE_URL = myPageUrl("unpaid_list_detail")
    val PENALTY_NOTICE_URL = toNoticeUrl("penalty")
    /**
     * The fragment travels inside the path string, so the result ends with "/cs/car_wash#csopen"
     * after the web2 base.
     */
    val CAR_WASH_URL = toWeb2Url("cs/car_wash#csopen")
    val SERVICE_GUIDE_URL = toWeb2Url("cs/manner")
    val SERVICE_NOTICE_URL = toWeb2Url("cs/notice")
    val SERVICE_FAQ_URL = toWeb2Url("cs/faq")
    val CORP_BUSINESS_USE_INFORMATION = toWeb4Url("docs/helps/mellevoAndBusinessUseInformation")
    val CORP_BUSINESS_MIGRATION_GUIDE = toWeb4Url("businessProfileMigrationGuide")
    val RESERVATION_DETAILS = toWeb4Url("docs/helps/reservationDetails")
    val PASSPORT_REFUND = toWeb4Url("docs/information/membershipRefund")
    val PASSPORT_MIGRATION = toWeb4Url("subscriptionConversion")
    val PASSPORT_NOTICE = toWeb4Url("docs/information/membershipNotice")
    val PASSPORT_CALL_CENTER = toWeb4Url("cs/passport")
    val PASSPORT_FREE_TRIAL = toWeb4Url("passportFreeTrial")
    val CAR_WASH_HELP = toWeb4Url("docs/helps/carWashInformation")

    // delivery
    val DELIVERY_RESERVATION = deliveryHelpUrl("deliveryReservationFAQ")
    /**
     * The help ids land under "docs/helps/" and the information ids below land under
     * "docs/information/", both on the web4 base.
     */
    val DELIVERY_PRICE = deliveryHelpUrl("deliveryReservationPricePolicy")
    val DELIVERY_RESERVATION_TIME = deliveryHelpUrl("deliveryReservationTimePolicy")
    val DELIVERY_PARKING_FEE = deliveryHelpUrl("deliveryReservationParkingFee")
    val DELIVERY_PARKING_LOT = deliveryHelpUrl("deliveryReservationParkingLot")
    val DELIVERY_RETURN_FEE = deliveryInfoUrl("deliveryReservationReturnFee")
    val DELIVERY_TIME_INFORMATION = deliveryInfoUrl("deliveryReservationDeliveryTime")
    val DELIVERY_RETURN_LOCATION = deliveryInfoUrl("deliveryReservationReturnLocation")
    val DELIVERY_RENT_LOCATION = deliveryInfoUrl("deliveryReservationPickupLocation")
    val DELIVERY_RETURN_LOCATION_FAQ = deliveryInfoUrl("deliveryReservationPickupReturnLocation")

    // zone
    val ZONE_ONEWAY_HOW_TO_RETURN = toFaqUrl("returnZoneOneway")
    val ZONE_ONEWAY_RETURN_FEE = toFaqUrl("zoneOnewayReturnFee")
    val ZONE_ONEWAY_RETURN_PLACE_POLICY = toFaqUrl("onewayReturnPlacePolicy")
    val ZONE_ONEWAY_NOTICE = toWeb4Url("oneWayConfirm/zoneOneWay")
    val ZONE_ONEWAY_NOTICE_AFTER_RESERVATION =
        toWeb4Url("oneWayConfirm/zoneOneWayAfterReservation")
    val ZONE_ROUND_AFTER_RESERVATION =
        toWeb4Url("oneWayConfirm/zoneRoundAfterReservation")
    val DELIVERY_ROUND_NOTICE_AFTER_RESERVATION =
        toWeb4Url("oneWayConfirm/deliveryRoundAfterReservation")
    val DELIVERY_ONEWAY_NOTICE_AFTER_RESERVATION =
        toWeb4Url("oneWayConfirm/deliveryOneWayAfterReservation")

    val SAFE_DRIVE_CHECK = toWeb4Url("safeDriveCheck")
    /**
     * Built from the train reservation base rather than web4, ending in "/itinerary-info".
     */
    val KTX_RESERVATION = trainWebUrl("itinerary-info")

    const val LINK_TO_NOTIFICATION_CENTER = "mellevo-v2://legacy-web-view/mypage/alarm"
    const val LINK_TO_DISCOUNT = "mellevo-v2://legacy-web-view/couponbook"
    /**
     * Ends with the query key and an empty value, so a rental id is appended directly after it.
     */
    const val LINK_TO_RENTAL_DETAIL = "mellevo-v2://car-rental/detail?carRentalId="
    const val LINK_TO_WELCOME = "mellevo-v2://user/welcome"
    const val LINK_TO_DRIVE_STATUS = "mellevo-v2://smart-key"
    const val TADA_LINK = "https://link.rides.example/UnOh1svapgb"
    const val REGISTER_MELLEVO_PAY_TYPE_BANK = "bank"
    const val REGISTER_MELLEVO_PAY_TYPE_CARD = "card"
    const val REGISTER_MELLEVO_CARD =
        "https://cardsite.example/launching/index.html?eventCode=SCC18"

    /**
     * Routes through toRentalUrl, so "42" gives the web4 base plus
     * "/carRentals/42/additionalDriver". An empty id stops here with emptyString().
     */
    fun toAdditionalDriverUrl(rentalId: String) = when {
        rentalId.isNotEmpty() -> toRentalUrl("$rentalId/additionalDriver")
        else -> emptyString()
    }

    fun toCarClassInfoUrl(carClassId: String) = when {
        carClassId.isNotEmpty() -> toWeb4Url("carClasses", carClassId)
        else -> emptyString()
    }

    fun toCarInfoUrl(carId: String) = when {
        carId.isNotEmpty() -> toWeb4Url("cars", carId)
        else -> emptyString()
    }

    fun toCertificateUrl() =
        "${AppEndpointConfig.ENDPOINT.certificateWeb}/identification"

    /**
     * Has no guard: a null insuranceId becomes empty through orEmpty(), so a URL ending in
     * "insuranceId=" is still returned. The id is inserted as is.
     */
    fun toCouponBookUrl(insuranceId: String?) =
        "${AppEndpointConfig.ENDPOINT.web4}/applyCoupon?insuranceId=${insuranceId.orEmpty()}"

    fun toDeliveryEndPointUrl(rentalId: String) = when {
        // The leaf carries its own query, so "42" gives the web4 base plus
        // "/reserve/location?id=42".
        rentalId.isNotEmpty() -> toWeb4Url("reserve", "location?id=$rentalId")
        else -> emptyString()
    }

    fun toFaqUrl(faqId: String) = when {
        faqId.isNotEmpty() -> toWeb4Url("faq", faqId)
        else -> emptyString()
    }

    fun toHowToFuelUrl(carId: String) = when {
        // Builds the string directly instead of going through toWeb4Url, so only carId is checked.
        // "7" gives the web4 base plus "/cars/7/howtofuel".
        carId.isNotEmpty() -> "${AppEndpointConfig.ENDPOINT.web4}/cars/$carId/howtofuel"
        else -> emptyString()
    }

    fun toNoticeUrl(noticeId: String) = when {
        noticeId.isNotEmpty() -> toWeb4Url("cs/notices", noticeId)
        else -> emptyString()
    }

    fun toPlayStoreUrl(packageName: String) = when {
        // Uses a fixed Play Store address instead of a configured base.
        packageName.isNotEmpty() -> "https://play.google.com/store/apps/details?id=$packageName"
        else -> emptyString()
    }

    fun toPrevCarRentalMemoUrl(rentalId: String) = when {
        rentalId.isNotEmpty() -> toRentalUrl("$rentalId/prevReturnMemo")
        else -> emptyString()
    }

    fun toPurchaseUrl(purchaseId: String) = when {
        // trainWebUrl always gets a non-empty literal here, so purchaseId alone decides between a
        // URL and emptyString().
        purchaseId.isNotEmpty() -> "${trainWebUrl("itinerary-detail")}/$purchaseId"
        else -> emptyString()
    }

    fun toRedirectUrl(url: String) = when {
        // The target goes through urlEncode() so that its own query and fragment stay inside the
        // redirectUrl value and do not join the outer query.
        url.isNotEmpty() -> "${AppEndpointConfig.ENDPOINT.rnd}/Redirect?redirectUrl=${url.urlEncode()}"
        else -> emptyString()
    }

    fun toRegisterMellevoPay(type: String) = when {
        // type is placed raw into the query, so REGISTER_MELLEVO_PAY_TYPE_CARD gives a URL ending
        // in "TYPE=card".
        type.isNotEmpty() -> toWeb4Url("register-mellevo-pay?IS_WEB=false&TYPE=$type")
        else -> emptyString()
    }

    fun toRentDetailUrl(rentalId: String) = when {
        rentalId.isNotEmpty() -> toRentalUrl("$rentalId/deliveryDetail")
        else -> emptyString()
    }

    fun toRentalCancelUrl(rentalId: String, isCarRentals: Boolean = true) = when {
        // isCarRentals prints as true or false. "42" with the default gives the web4 base plus
        // "/carRentals/42/cancel?isCarRentals=true" via toRentalUrl and toWeb4Url(stem, leaf).
        rentalId.isNotEmpty() -> toRentalUrl("$rentalId/cancel?isCarRentals=$isCarRentals")
        else -> emptyString()
    }

    fun toRentalUrl(rentalId: String) = when {
        rentalId.isNotEmpty() -> toWeb4Url("carRentals", rentalId)
        else -> emptyString()
    }

    /**
     * The page must bring its own leading character: ("42", "#payment") gives the web4 base plus
     * "/carRentals/42#payment". An empty page gives the same result as the one-argument overload.
     */
    fun toRentalUrl(rentalId: String, page: String) = when {
        rentalId.isNotEmpty() -> toWeb4Url("carRentals", rentalId + page)
        else -> emptyString()
    }

    fun toStayHistoryDetailUrl(id: String) = when {
        id.isNotEmpty() -> "${stayWebUrl("itineraries")}/$id"
        else -> emptyString()
    }

    fun toStayMyReservationUrl(id: String) = when {
        id.isNotEmpty() -> "mellevo-v2://open-url/internal?url=${stayWebUrl("reservations")}/$id"
        else -> emptyString()
    }

    fun toTicketDetailUrl(id: String) = when {
        // Wraps the train "ticket-detail" page the same way toStayMyReservationUrl wraps the stay
        // page.
        id.isNotEmpty() -> "mellevo-v2://open-url/internal?url=${trainWebUrl("ticket-detail")}/$id"
        else -> emptyString()
    }

    fun toWeb2Url(url: String) = when {
        url.isNotEmpty() -> "${AppEndpointConfig.ENDPOINT.web2}/$url"
        else -> emptyString()
    }

    /**
     * Entry point for all web4 builders. It inserts exactly one "/" between the base and url, so a
     * url that already starts with "/" ends up with a double slash.
     */
    fun toWeb4Url(url: String) = when {
        url.isNotEmpty() -> "${AppEndpointConfig.ENDPOINT.web4}/$url"
        else -> emptyString()
    }

    /**
     * Both parts are required. If either is empty, the result is emptyString() rather than a URL
     * with a dangling "/".
     */
    fun toWeb4Url(stem: String, leaf: String) = when {
        stem.isNotEmpty() && leaf.isNotEmpty() -> toWeb4Url("$stem/$leaf")
        else -> emptyString()
    }

    fun toZoneDetailUrl(zoneId: String) = when {
        zoneId.isNotEmpty() -> toWeb4Url("zones", zoneId)
        else -> emptyString()
    }

    fun toZoneDetailUrl(zoneId: String, type: String) = when {
        // type becomes a query on the zone path: ("5", "oneway") gives the web4 base plus
        // "/zones/5?type=oneway".
        zoneId.isNotEmpty() && type.isNotEmpty() -> toWeb4Url("zones", "$zoneId?type=$type")
        else -> emptyString()
    }

    /**
     * These private helpers serve the property initializers above. Each adds its own prefix and,
     * like the public builders, falls back to emptyString() on an empty id.
     */
    private fun deliveryHelpUrl(id: String) = when {
        id.isNotEmpty() -> toWeb4Url("docs/helps", id)
        else -> emptyString()
    }

    private fun deliveryInfoUrl(id: String) = when {
        id.isNotEmpty() -> toWeb4Url("docs/information", id)
        else -> emptyString()
    }

    private fun myPageUrl(page: String) = when {
        page.isNotEmpty() -> toWeb2Url("mypage/$page")
        else -> emptyString()
    }

    /**
     * The stay helper and the train helper below append to their own configured reservation bases,
     * not to web2 or web4.
     */
    private fun stayWebUrl(path: String) = when {
        path.isNotEmpty() -> "${AppEndpointConfig.ENDPOINT.stayReservationWeb}/$path"
        else -> emptyString()
    }

    private fun trainWebUrl(path: String) = when {
        path.isNotEmpty() -> "${AppEndpointConfig.ENDPOINT.trainReservationWeb}/$path"
        else -> emptyString()
    }
}
