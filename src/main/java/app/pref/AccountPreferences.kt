/*
 * Declares the account-scoped preference entries, each tied to a string key in one of the crypto,
 * normal or memory stores inherited from DomainStore. Every property is created once at
 * construction, in declaration order. Each define call gives back an entry handle rather than a
 * plain value, so callers read and write through these properties. A default is passed as an
 * explicit value, as a ready-made instance, or not at all.
 */
package app.pref

import app.domain.DomainStore
import app.domain.PrefContexts
import app.uri.emptyString
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.pairing.GetChatTokenResult
import kr.mellevo.protocol.server.GetMenuAlertsResult
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.HasMellevoPassSubscriptionResult
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.SmsAuthVerifyResult
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.socarapp4.feature.reservation.filter.FilteredCarProduct
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel

/**
 * Hands the contexts and the name account to DomainStore, which supplies the crypto, normal and
 * memory stores used below.
 */
class AccountPreferences(contextBundle: PrefContexts) : DomainStore(contextBundle, "account") {
    /**
     * No default is passed here, unlike secondAuthType. What an unset token reads as depends on
     * defineString itself.
     */
    val userAuthToken = crypto.defineString("user_auth_token")
    val member = normal.defineObject("member", Member::class)
    val usable = normal.defineObject("get_usable_result", GetUsableResult::class)
    /**
     * The key string, not the property name, identifies each entry. Here the key is level for
     * clubLevel, so renaming the property leaves the key untouched.
     */
    val clubLevel = normal.defineObject("level", MellevoClub::class)
    val mellevoPassSubscription = memory.defineObject("mellevo_pass_subscription", HasMellevoPassSubscriptionResult::class)
    val passportSubscriptionId = normal.defineObject("passport_subscription_id", String::class)
    val passportSubscriptionState = normal.defineObject("passport_subscription_state", GetSubscriptionStateResult::class)
    val personalBusinessEmail = normal.defineObject("business_profile_email", String::class)
    val listBusinessProfiles = normal.defineObject("list_business_profiles", ListBusinessProfilesResult::class)
    val selectedCorpBusinessProfileId = normal.defineObject("selected_business_profile_id", String::class)
    val mobileAuthResult = normal.defineObject("mobile_auth_result", MobileVerificationResult::class)
    val smsToken = normal.defineObject("sms_token", SmsAuthVerifyResult::class)
    val requirementNotified = normal.defineBoolean("requirement_notified", false)
    val licenseNotified = normal.defineBoolean("license_notified", false)
    val isSignUpProcess = memory.defineBoolean("is_sign_up_process", false)
    val secondAuthType = crypto.defineString("second_password_type", emptyString())
    val secondPassword = crypto.defineString("second_password")

    val recentPlaces = normal.defineList("recent_places", Place::class)
    val pairingRecentPlaces = normal.defineList("pairing_recent_places", Place::class)
    val popupAdsAfter24h = normal.defineLong("popup_ads_after_24h", 0L)
    val popupAdsAlreadyShown = memory.defineBoolean("popup_ads_already_shown", false)
    /**
     * Unlike popupAdsAfter24h, which defaults to 0L, no default is passed. The value before the
     * first write comes from defineLong.
     */
    val popupRateShownTime = normal.defineLong("popup_rate_shown_time")
    /**
     * Types with a no-argument constructor, like FilteredCarProduct, are given as a default
     * instance instead of a class reference.
     */
    val selectedCarProductFilter = memory.defineObject("selected_car_product_filter", FilteredCarProduct())
    val isFilterDescriptionDefault = memory.defineBoolean("default_filter_description_flag", false)

    /**
     * These are two separate keys. delivery_location_memo holds a single string in the memory
     * store, while delivery_location_memo_map keeps a MemoMap in the normal store.
     */
    val deliveryLocationMemo = memory.defineString("delivery_location_memo", emptyString())
    val deliveryMemo = normal.defineObject("delivery_location_memo_map", RentDetailViewModel.MemoMap())
    val deliveryParkingMemo = normal.defineString("delivery_parking_memo", emptyString())
    val lastInsuranceOptionId = normal.defineString("last_insurance_option_id")

    val menuAlerts = memory.defineObject("menu_alerts", GetMenuAlertsResult::class)

    /**
     * Kotlin runs this block in declaration order, after menuAlerts is defined and before the
     * guide flags below.
     */
    init {
        // Registered in the crypto store without an accessor on this class.
        crypto.defineObject("chat_token_result", GetChatTokenResult::class)
    }

    val isMainItemGuideShown = normal.defineBoolean("is_main_item_guide_shown", false)
    /**
     * The key reads is_main_drive_short_guide_shown and does not match the property name. Keep the
     * key string as it is when renaming.
     */
    val isMainDriveShortCutGuideShown = normal.defineBoolean("is_main_drive_short_guide_shown", false)
    val isDriveStatusCloseGuideShown = normal.defineBoolean("is_drive_status_close_guide_shown", false)
    val isMyReservationTooltipShown = normal.defineBoolean("is_my_reservation_tooltip_shown", false)
    /**
     * This is defined as a map with Boolean values, so several profile tooltip flags share the one
     * key.
     */
    val isProfileTooltipShown = memory.defineMap("is_profile_tooltip_shown", Boolean::class)
    val isOnewayNightDiscountTooltipShown = memory.defineBoolean("is_oneway_night_discount_tooltip_shown", false)
    val isDeliveryLocationTooltipShown = memory.defineBoolean("is_delivery_location_tooltip_shown", false)

    val isOneWayBannerAlreadyShown = normal.defineBoolean("is_one_way_banner_already_shown", false)
    val dateTimePickerBannerEnableTime = memory.defineLong("date_time_picker_banner_enable_time")
    val isUserRejectedPaymentMethodBanner = normal.defineBoolean("is_user_rejected_payment_method_banner", false)

    val latestSubBillingId = normal.defineString("latest_sub_billing_id")
    val preservedInterval = memory.defineObject("preserved_interval", Interval::class)
    val onewayNoticeInReservationConcealInterval = normal.defineObject("oneway_notice_in_reservation_conceal_interval", Interval::class)
    /**
     * This holds a map of Interval values under one key, unlike the single Interval entries above
     * it.
     */
    val concealPageInterval = normal.defineMap("conceal_page_interval", Interval::class)
    val firebaseRemoteLogged = memory.defineBoolean("firebase_remote_logged", false)
}
