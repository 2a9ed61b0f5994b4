package kr.mellevo.socarapp4.common.analytics

import app.analytics.AnalyticsManager
import app.bridge.params.BridgeParams

/**
 * Sealed so every loggable event is declared in this file; each subclass pairs a fixed event name
 * from literal() with the parameters it carries.
 */
sealed class AnalyticsEvent : BridgeParams() {

    // Event name under which this event is logged
    abstract fun literal(): String

    fun logAnalytics() {
        // The event object itself is passed as the parameter payload, so its property names
        // (snake_case here) become the logged parameter keys; renaming a property changes what
        // gets recorded.
        AnalyticsManager.logEvent(this.literal(), this)
    }

    /**
     * Singletons carry no properties, so only the event name is logged, with no extra parameters.
     */
    object SignupSoMember : AnalyticsEvent() {
        override fun literal(): String = "signup_so_member"
    }

    object SignupIdMember : AnalyticsEvent() {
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
        val end_at: String? = null
    ) : AnalyticsEvent() {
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
        val layout_id: String? = null
    ) : AnalyticsEvent() {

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
        override fun literal(): String = "read_location"
    }

    /**
     * Unlike most events here, no property has a default, so every field must be passed at
     * construction, even when the value is null.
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
        override fun literal(): String = "action_at_location"
    }

    /**
     * Both fields are nullable with no defaults, so callers must name each one even when it is
     * absent.
     */
    data class Delimiter(
        val component_name: String?,
        val component_state: String?
    ) : AnalyticsEvent() {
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
        val response: String? = null
    ) : AnalyticsEvent() {
        /**
         * Every field is an optional String, so states such as ble_enable and gps_enable are
         * logged as text, not booleans.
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
        val target_link: String? = null
    ) : AnalyticsEvent() {
        override fun literal(): String = "close"
    }

    data class PhoneNumberValidation(
        val log_id: String? = null,
        val log_version: String? = null,
        val component_name: String? = null,
        val text: String? = null
    ) : AnalyticsEvent() {
        /**
         * Logged under the generic name "validation", not one tied to phone numbers, so any other
         * event that reuses this name will be grouped with it.
         */
        override fun literal(): String = "validation"
    }

    data class ReservationSuccess(
        val log_id: String? = null,
        val log_version: String? = null,
        val car_class_id: String? = null
    ) : AnalyticsEvent() {
        /**
         * The event name is in past tense, unlike the class name, so searches for the logged data
         * should use this string rather than the class name.
         */
        override fun literal(): String = "created_reservation"
    }

    data class Develop(
        val log_id: String? = null,
        val log_version: String? = null,
        val message: String? = null
    ) : AnalyticsEvent() {
        override fun literal(): String = "develop"

    }

}
