/*
 * Defines the closed set of analytics events the app logs, where each event is a value that knows
 * its own event name. Every event type is a subclass of a sealed class that extends BridgeParams,
 * so an event object is itself the parameter value given to the logger. A caller builds an event,
 * usually a data class filled with named arguments, and then calls logAnalytics. That call hands
 * the subclass's literal() name and the object to AnalyticsManager.logEvent. Events share no
 * state, each call logs one event, and calls can come in any order.
 */
package kr.mellevo.socarapp4.common.analytics

import app.analytics.AnalyticsManager
import app.bridge.params.BridgeParams

/**
 * Because the class is sealed, every subclass is declared in this file, so a when over
 * AnalyticsEvent can be checked for exhaustiveness. Thirteen subclasses are declared, and each
 * returns a different literal() string, so the logged name identifies the subclass. A new event
 * kind needs a subclass here with its own literal(); reusing an existing string would log two
 * kinds under one name.
 */
sealed class AnalyticsEvent : BridgeParams() {

    // Event name under which this event is logged
    abstract fun literal(): String

    /**
     * Logs the event once per call, with no check for an instance that was already logged, so two
     * calls on the same object produce two log entries. It returns Unit, so the caller gets no
     * result back from the logging call.
     */
    fun logAnalytics() {
        // literal() is dispatched on the runtime type, so the override in the subclass picks the
        // name; for example, a Click instance is logged as "click". The second argument is the
        // event object itself, passed as its BridgeParams supertype, so the receiver gets all of
        // the subclass's properties together with the name.
        AnalyticsManager.logEvent(this.literal(), this)
    }

    /**
     * A singleton with no fields, so every use refers to the same instance, and the logged event
     * carries nothing beyond its name.
     */
    object SignupSoMember : AnalyticsEvent() {
        /**
         * The name is a compile-time constant, so changing this string changes the logged event
         * name for every caller at once.
         */
        override fun literal(): String = "signup_so_member"
    }

    /**
     * Has the same shape as SignupSoMember and differs only in the literal it returns.
     */
    object SignupIdMember : AnalyticsEvent() {
        /**
         * As an object it has exactly one instance, so equality checks against this event reduce
         * to checking its type.
         */
        override fun literal(): String = "signup_id_member"
    }

    // region view
    data class View(
        val log_id: String? = null,
        val log_version: String? = null,
        val component_category: String? = null,
        val component_id: String? = null,
        val component_name: String? = null,
        val component_order: Int? = null,
        val component_state: String? = null,
        val component_type: String? = null,
        val error_type: String? = null,
        val form_data: String? = null,
        val level: String? = null,
        val level_update: String? = null,
        val page_name: String? = null,
        val page_type: String? = null,
        val referrer: String? = null,
        val reservation_id: String? = null,
        val service_type: String? = null,
        val target_link: String? = null,
        val text: String? = null,
        val uuid: String? = null,
        val layout_id: String? = null,
        val zone_id: String? = null,
        val start_at: String? = null,
        val end_at: String? = null,
        // the names its callers give their parameters
        val pageName: Any? = null,
        val screenName: Any? = null,
        val page: Any? = null,
        val screen: Any? = null,
        val label: Any? = null,
        val name: Any? = null,
        val category: Any? = null,
        val type: Any? = null,
        val contentType: Any? = null,
        val eventName: Any? = null,
        val eventValue: Any? = null,
        val nakedPageName: Any? = null,
        val action: Any? = null,
        val adId: Any? = null,
        val dpv13: Any? = null,
        val errorCode: Any? = null,
        val eventComponent: Any? = null,
        val logId: Any? = null,
        val logVersion: Any? = null,
        val objectName: Any? = null,
        val pageId: Any? = null,
        val pageNameParent: Any? = null,
        val pageType: Any? = null,
        val point1: Any? = null,
        val point7: Any? = null,
        val productId: Any? = null,
        val screenCategory: Any? = null,
        val startAt: Any? = null,
        val status: Any? = null,
        val target: Any? = null,
        val value: Any? = null,
        val viewData: Any? = null,
        val viewId: Any? = null,
        val viewRoot: Any? = null,
        val additionalParams: Any? = null,
        val afterReservation: Any? = null,
        val appScreen: Any? = null,
        val arbeit: Any? = null,
        val artifactName: Any? = null,
        val bannerTitle: Any? = null,
        val carClassId: Any? = null,
        val className: Any? = null,
        val commonString2: Any? = null,
        val componentName: Any? = null,
        val componentUuid: Any? = null,
        val contentName: Any? = null,
        val contentReference: Any? = null,
        val contentSubType: Any? = null,
        val content_type: Any? = null,
        val contentsId: Any? = null,
        val currPage: Any? = null,
        val decisionId: Any? = null,
        val decisionType: Any? = null,
        val deviceUuid: Any? = null,
        val ecGroup: Any? = null,
        val element: Any? = null,
        val endAt: Any? = null,
        val end_parking_zone_id: Any? = null,
        val eventCategory: Any? = null,
        val form: Any? = null,
        val ga4PageLocation: Any? = null,
        val gaType: Any? = null,
        val inAppScreenName: Any? = null,
        val isRecommended: Any? = null,
        val itemMetadata: Any? = null,
        val itemName: Any? = null,
        val item_id: Any? = null,
        val keyword1: Any? = null,
        val layer1: Any? = null,
        val link: Any? = null,
        val lng: Any? = null,
        val location: Any? = null,
        val mechanism: Any? = null,
        val membership: Any? = null,
        val membershipStatus: Any? = null,
        val objectKey: Any? = null,
        val origin: Any? = null,
        val pageCategory: Any? = null,
        val pageState: Any? = null,
        val pageView: Any? = null,
        val pageViewKey: Any? = null,
        val parent: Any? = null,
        val parentComponentUuid: Any? = null,
        val parentPage: Any? = null,
        val popupAdsBanner: Any? = null,
        val popupAdsLink: Any? = null,
        val popupAdsName: Any? = null,
        val position: Any? = null,
        val productID: Any? = null,
        val property: Any? = null,
        val ref: Any? = null,
        val rentalEndAt: Any? = null,
        val rentalStartAt: Any? = null,
        val reservation_ids: Any? = null,
        val screen_id: Any? = null,
        val section: Any? = null,
        val shopLogId: Any? = null,
        val source: Any? = null,
        val sourcePath: Any? = null,
        val submodalType: Any? = null,
        val targetView: Any? = null,
        val termsValue: Any? = null,
        val title: Any? = null,
        val url: Any? = null,
        val view: Any? = null,
        val viewName: Any? = null,
        val view_block_id: Any? = null,
        val view_id: Any? = null,
        val view_location: Any? = null,
        val view_name: Any? = null,
        val view_payment_method: Any? = null,
        val view_promo_code: Any? = null,
        val xZone: Any? = null,
        val zoneName: Any? = null,
        val zoneOption: Any? = null
    ) : AnalyticsEvent() {
        // Every View parameter is nullable with a null default, so a caller can set any subset.
        // For example, View(page_name = "home", component_order = 2) leaves all other fields null.
        // The snake_case fields are typed String or Int, while the camelCase and other extra
        // fields accept Any?, so a caller can pass numbers, booleans or objects there without
        // conversion. As a data class, two View instances with equal fields compare equal.
        override fun literal(): String = "view"
    }
    // endregion

    // region api_response
    data class ApiResponse(
        val log_id: String? = null,
        val log_version: String? = null,
        val component_name: String? = null,
        val page_name: String? = null,
        val text: String? = null
    ) : AnalyticsEvent() {
        /**
         * All five fields are optional strings that default to null, so ApiResponse() with no
         * arguments is valid and is logged under "api_response" with every field null.
         */
        override fun literal(): String = "api_response"

    }
    // endregion

    // region click
    data class Click(
        val log_id: String? = null,
        val log_version: String? = null,
        val payout: String? = null,
        val limit: String? = null,
        val component_category: String? = null,
        val component_id: String? = null,
        val component_name: String? = null,
        val component_order: Int? = null,
        val component_state: String? = null,
        val component_type: String? = null,
        val error_type: String? = null,
        val form_data: String? = null,
        val referrer: String? = null,
        val level: String? = null,
        val level_update: String? = null,
        val balance: String? = null,
        val page_name: String? = null,
        val page_type: String? = null,
        val page_url: String? = null,
        val reservation_id: String? = null,
        val service_type: String? = null,
        val target_link: String? = null,
        val text: String? = null,
        val uuid: String? = null,
        val zone_id: String? = null,
        val start_at: String? = null,
        val end_at: String? = null,
        val location_permission: String? = null,
        val location_service: String? = null,
        val layout_id: String? = null,
        // the names its callers give their parameters
        val page: Any? = null,
        val label: Any? = null,
        val name: Any? = null,
        val screenName: Any? = null,
        val incentiveType: Any? = null, val voucherBalance: Any? = null, val voucherAvailable: Any? = null, val voucherUse: Any? = null,
        val action: Any? = null,
        val pageName: Any? = null,
        val element: Any? = null,
        val category: Any? = null,
        val value: Any? = null,
        val location: Any? = null,
        val screen: Any? = null,
        val eventName: Any? = null,
        val buttonName: Any? = null,
        val component: Any? = null,
        val veType: Any? = null,
        val gaType: Any? = null,
        val target: Any? = null,
        val type: Any? = null,
        val area: Any? = null,
        val contentType: Any? = null,
        val destination: Any? = null,
        val url: Any? = null,
        val afterReservation: Any? = null,
        val componentName: Any? = null,
        val log: Any? = null,
        val termsValue: Any? = null,
        val id: Any? = null,
        val layer1: Any? = null,
        val module: Any? = null,
        val objectKey: Any? = null,
        val ref: Any? = null,
        val spec: Any? = null,
        val title: Any? = null,
        val address: Any? = null,
        val button_title: Any? = null,
        val carClassId: Any? = null,
        val entrance: Any? = null,
        val eventCategory: Any? = null,
        val eventPage: Any? = null,
        val isLoggedIn: Any? = null,
        val logPage: Any? = null,
        val logTag: Any? = null,
        val objectLabel: Any? = null,
        val pageElementPosition: Any? = null,
        val parameter: Any? = null,
        val parentLabel: Any? = null,
        val vehicleId: Any? = null,
        val adId: Any? = null,
        val additionalProperties: Any? = null,
        val popupAdsBanner: Any? = null, val popupAdsLink: Any? = null, val popupAdsName: Any? = null,
        val analyticsAction: Any? = null,
        val campaign: Any? = null,
        val carsharingId: Any? = null,
        val clickLabel: Any? = null,
        val elementType: Any? = null,
        val endedAt: Any? = null,
        val layer3: Any? = null,
        val objectName: Any? = null,
        val objectType: Any? = null,
        val pageType: Any? = null,
        val reservationId: Any? = null,
        val startedAt: Any? = null,
        val subComponent: Any? = null,
        val targetId: Any? = null,
        val why: Any? = null,
        val x: Any? = null,
        val y: Any? = null,
        val zoneId: Any? = null,
        val a: Any? = null,
        val annotatedText: Any? = null,
        val button: Any? = null,
        val classId: Any? = null,
        val className: Any? = null,
        val click: Any? = null,
        val clickArea: Any? = null,
        val clickedItem: Any? = null,
        val contentName: Any? = null,
        val contentSubType: Any? = null,
        val current: Any? = null,
        val elementTitle: Any? = null,
        val endLoc: Any? = null,
        val eventLabel: Any? = null,
        val extra: Any? = null,
        val itemName: Any? = null,
        val item_id: Any? = null,
        val keyword1: Any? = null,
        val keyword2: Any? = null,
        val logCategory: Any? = null,
        val logId: Any? = null,
        val logName: Any? = null,
        val logVersion: Any? = null,
        val markerImageType: Any? = null,
        val nakedPageName: Any? = null,
        val option: Any? = null,
        val screenNameTo: Any? = null,
        val screen_id: Any? = null,
        val screen_name: Any? = null,
        val sec2: Any? = null,
        val startLoc: Any? = null,
        val status: Any? = null,
        val subCategory: Any? = null,
        val targetKey: Any? = null,
        val targetValue: Any? = null,
        val userSegment: Any? = null,
        val additionalTarget: Any? = null,
        val amount: Any? = null,
        val banner_id: Any? = null,
        val banner_url: Any? = null,
        val bnxGroup: Any? = null,
        val buttonText: Any? = null,
        val campaignId: Any? = null,
        val clickedUrl: Any? = null,
        val content: Any? = null,
        val contentId: Any? = null,
        val data: Any? = null,
        val description: Any? = null,
        val destinationLink: Any? = null,
        val dialogUrl: Any? = null,
        val driveUUID: Any? = null,
        val ecoOnChecked: Any? = null,
        val elementDetail: Any? = null,
        val endAt: Any? = null,
        val endTime: Any? = null,
        val errorMessage: Any? = null,
        val eventAction: Any? = null,
        val eventAttributes: Any? = null,
        val eventType: Any? = null,
        val experimentName: Any? = null,
        val extra2: Any? = null,
        val extra3: Any? = null,
        val followKey: Any? = null,
        val formCode: Any? = null,
        val intervalEndAt: Any? = null,
        val layerName: Any? = null,
        val link: Any? = null,
        val linkUrl: Any? = null,
        val objectId: Any? = null,
        val property: Any? = null,
        val propertyValue: Any? = null,
        val providerSetID: Any? = null,
        val regionId: Any? = null,
        val regionName: Any? = null,
        val rentalEndAt: Any? = null,
        val rentalStartAt: Any? = null,
        val scheme: Any? = null,
        val startAt: Any? = null,
        val startTime: Any? = null,
        val subContentType: Any? = null,
        val tag: Any? = null,
        val webLink: Any? = null,
        val val1: Any? = null,
        val aid: Any? = null,
        val domain: Any? = null,
        val id_numb: Any? = null,
        val id_str_obj: Any? = null,
        val laundry: Any? = null,
        val logsystem: Any? = null,
        val mapFavoritesLabel: Any? = null,
        val objName: Any? = null,
        val parkingLotId: Any? = null,
        val props: Any? = null,
        val searchType: Any? = null,
        val section: Any? = null,
        val sessionId: Any? = null,
        val sido: Any? = null,
        val sigungu: Any? = null,
        val vehicleTypeName: Any? = null,
        val viewName: Any? = null,
        val what: Any? = null,
        val smartkeyStatus: Any? = null,
        val componentCategory: Any? = null,
        val isRecommended: Any? = null,
        val modal: Any? = null,
        val interaction: Any? = null,
        val elementName: Any? = null,
        val operation: Any? = null,
        val pageHierarchy: Any? = null,
        val progressCode: Any? = null,
        val rcode: Any? = null,
        val topMeta: Any? = null,
        val reportId: Any? = null,
        val block: Any? = null,
        val analyticsLog: Any? = null,
        val cancelReservationButtonLocation: Any? = null,
        val clickId: Any? = null,
        val correlationId: Any? = null,
        val pageViewKey: Any? = null,
        val option1: Any? = null,
        val option2: Any? = null,
        val option3: Any? = null,
        val menu1: Any? = null,
        val menu2: Any? = null,
        val category1: Any? = null,
        val view1: Any? = null,
        val click_name: Any? = null,
        val view_location: Any? = null,
        val reservation_progress: Any? = null,
        val target_uuid: Any? = null
    ) : AnalyticsEvent() {

        // Click follows the same pattern as View but adds typed fields such as payout, limit,
        // balance, page_url and the location_permission and location_service pair. With hundreds
        // of defaulted parameters, a positional call would bind to log_id, log_version, payout and
        // so on in declaration order, so callers should use named arguments. The data-class copy()
        // derives variants without restating every field; for example, base.copy(component_order =
        // 3) keeps every other field of base.
        override fun literal(): String = "click"
    }
    // endregion

    data class ReadLocation(
        val log_id: String? = null,
        val log_version: String? = null,
        val page_name: String,
        val component_state: String,
        val location_fakegps: String?,
        val location_provider: String?
    ) : AnalyticsEvent() {
        /**
         * Unlike most events, page_name and component_state are non-null with no default, so a
         * ReadLocation cannot be built without them. location_fakegps and location_provider have
         * no default either, so each must be passed, even if only as null. Only log_id and
         * log_version may be omitted.
         */
        override fun literal(): String = "read_location"
    }

    /**
     * Every parameter is nullable but none has a default, so a caller must supply all nine and
     * pass null for any value it lacks.
     */
    data class ActionAtLocation(
        val page_name: String?,
        val component_name: String?,
        val location_permission: String?,
        val location_service: String?,
        val location_provider: String?,
        val location_fakegps: String?,
        val accuracy: String?,
        val lat: String?,
        val lng: String?
    ) : AnalyticsEvent() {
        /**
         * lat, lng and accuracy are held as String?, not numbers, so the caller does the
         * conversion; for example, 37.5.toString() gives "37.5", which is the value that gets
         * logged.
         */
        override fun literal(): String = "action_at_location"
    }

    /**
     * Both fields are nullable without defaults, so Delimiter(null, null) is the smallest valid
     * call.
     */
    data class Delimiter(
        val component_name: String?,
        val component_state: String?
    ) : AnalyticsEvent() {
        /**
         * Logged under "delimiter" and carries only a component name and state, with no log_id or
         * log_version fields.
         */
        override fun literal(): String = "delimiter"
    }

    // region smartKey
    data class SmartKeyCommand(
        val log_id: String? = null,
        val log_version: String? = null,
        val command: String? = null,
        val local_state: String? = null,
        val ble_enable: String? = null,
        val gps_enable: String? = null,
        val response: String? = null,
        // the names its callers give their parameters
        val bluetooth: Any? = null,
        val gps: Any? = null,
        val reason: Any? = null,
        val result: Any? = null
    ) : AnalyticsEvent() {
        /**
         * The typed String fields ble_enable and gps_enable are separate properties from the Any?
         * fields bluetooth and gps, so setting one leaves its counterpart null. Every field here
         * defaults to null, so SmartKeyCommand() alone is valid.
         */
        override fun literal(): String = "smartkey_command"
    }
    // endregion

    data class Close(
        val log_id: String? = null,
        val log_version: String? = null,
        val component_name: String? = null,
        val page_name: String? = null,
        val page_type: String? = null,
        val service_type: String? = null,
        val target_link: String? = null,
        // the names its callers give their parameters
        val eventName: Any? = null,
        val target: Any? = null
    ) : AnalyticsEvent() {
        /**
         * target_link (String?) and target (Any?) are separate fields that can both be set in one
         * Close event, and each defaults to null.
         */
        override fun literal(): String = "close"
    }

    /**
     * Mixes typed String fields with Any? fields such as analyticsPropertyFailedReason and from,
     * all defaulting to null, so any combination may be given.
     */
    data class PhoneNumberValidation(
        val log_id: String? = null,
        val log_version: String? = null,
        val component_name: String? = null,
        val text: String? = null,
        // the names its callers give their parameters
        val analyticsPropertyFailedReason: Any? = null,
        val analyticsPropertyMethod: Any? = null,
        val action: Any? = null,
        val from: Any? = null
    ) : AnalyticsEvent() {
        /**
         * The logged name is "validation", which does not follow from the class name, so finding
         * this event in logged data means matching that literal.
         */
        override fun literal(): String = "validation"
    }

    data class ReservationSuccess(
        val log_id: String? = null,
        val log_version: String? = null,
        val car_class_id: String? = null
    ) : AnalyticsEvent() {
        /**
         * Logged as "created_reservation". The only payload besides the two log fields is
         * car_class_id, and ReservationSuccess() with no arguments is also valid.
         */
        override fun literal(): String = "created_reservation"
    }

    data class Develop(
        val log_id: String? = null,
        val log_version: String? = null,
        val message: String? = null,
        // the names its callers give their parameters
        val extra: Any? = null,
        val msg: Any? = null
    ) : AnalyticsEvent() {
        /**
         * message (String?) and msg (Any?) are separate properties, so a caller that sets only msg
         * leaves message null. Both travel with the event logged under "develop".
         */
        override fun literal(): String = "develop"

    }

}
