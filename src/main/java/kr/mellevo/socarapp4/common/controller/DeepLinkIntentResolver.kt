/*
 * Turns an incoming Intent or Uri into the IntentComposer that should handle it. It looks the Uri
 * up in a router keyed by scheme, and links in older schemes are first rewritten by the deep-link
 * server. createIntentComposer(Intent) passes the Intent's data Uri to createIntentComposer(Uri).
 * That method calls deepLink for the older schemes, then looks the result up in composerRouter.
 * Every failure along the way becomes an empty Optional. The companion object holds the scheme,
 * authority, path and query-key strings that the routes match against.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.controller.DeepLinkRoutes
import android.content.Intent
import android.net.Uri
import app.api.DeepLinkApi
import app.device2.StateBundler
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.DeepLinkParams
import dagger.Lazy
import app.pref.AccountPreferences
import retry.whenRetryNetwork
import app.uri.UriRouter
import rx.single.subscribeOnIo

/**
 * The dependencies are wrapped in Lazy, so the API, preferences and business controller are only
 * created when something first calls get(). accountPref, businessController and intentExtractor
 * are not private because the resolver passes itself to DeepLinkRoutes.
 */
class DeepLinkIntentResolver(
    private val deepLinkService: Lazy<DeepLinkApi>,
    internal val accountPref: Lazy<AccountPreferences>,
    internal val businessController: Lazy<BusinessProfileController>,
    val intentExtractor: StateBundler,
) {

    /**
     * Only these six schemes are registered, so a Uri in any other scheme is looked up in this
     * router and never matched here. Each scheme gets its own DeepLinkRoutes, because the
     * getter below builds a new one on every read.
     */
    private val composerRouter = UriRouter.create<IntentComposer?> {
        scheme(SCHEME_MELLEVO_OLD, userSchemeNodeBuilderFunction)
        scheme(SCHEME_MOBILE, userSchemeNodeBuilderFunction)
        scheme(SCHEME_NOTI, userSchemeNodeBuilderFunction)
        scheme(SCHEME_MELLEVO_V2, userSchemeNodeBuilderFunction)
        scheme(SCHEME_APP_OLD, userSchemeNodeBuilderFunction)
        scheme(SCHEME_APP_V2, userSchemeNodeBuilderFunction)
    }

    // Route tree shared by every user-facing scheme.
    private val userSchemeNodeBuilderFunction
        get() = DeepLinkRoutes(this)

    // Splits a comma-separated value into trimmed entries.
    fun toSet(value: String?): Set<String>? =
        value?.split(',')?.map { it.trim() }?.toSet()

    /**
     * [intent] 의 [Intent.getData] 를 기반으로 deeplink 처리를 한다.
     *
     * @return 정상적으로 deeplink 처리가 되었다면, 해당 deeplink 를 처리할 수 있는 [IntentComposer] 를 반환한다.
     */
    fun createIntentComposer(intent: Intent?): Single<Optional<IntentComposer>> {
        // A null Intent, or an Intent with no data, gives a null Uri, and the result is then an
        // empty Optional.
        return createIntentComposer(intent?.data)
    }

    /**
     * The returned Single always emits exactly one item: a composer when a route matches,
     * otherwise none. Errors never reach subscribers because onErrorReturnItem turns them into
     * none.
     */
    fun createIntentComposer(uri: Uri?): Single<Optional<IntentComposer>> {
        // fromCallable defers the work until subscription, so the server call and the routing run
        // on the IO scheduler applied at the end of the chain.
        return Single.fromCallable { uri.asOptional() }
            .flatMap {
                // A null Uri skips both the server rewrite and the router and goes straight to
                // none.
                if (it.isDefined()) {
                    // The scheme check runs on the original Uri, so the old/new split depends only
                    // on how the link arrived, not on what the server returns.
                    Single.just(it.getOrThrow())
                        .flatMap { uri ->
                            when (uri.scheme) {
                                // Links in the old (mellevo, exampleapp), mobile and noti schemes are
                                // rewritten by the server before routing. mellevo-v2 and
                                // exampleapp-v2 links are routed as they are.
                                SCHEME_MELLEVO_OLD, SCHEME_MOBILE, SCHEME_NOTI, SCHEME_APP_OLD -> {
                                    // deepLink falls back to the input URL instead of failing, so
                                    // this step emits either the rewritten or the original string.
                                    // Uri.parse then turns it back into a Uri for routing.
                                    deepLink(uri.toString()).map { Uri.parse(it) }
                                }
                                else -> Single.just(uri)
                            }
                        }
                        .map { Optional(it) }
                } else {
                    // An empty Optional here is passed through the later map unchanged and reaches
                    // the caller as none.
                    Single.just(Optional.none())
                }
            }
            .map { it.map(composerRouter::get) }
            .onErrorReturnItem(Optional.none())
            .subscribeOnIo()
    }

    /**
     * Asks the deep-link server to resolve url and emits the URL it returns. Network failures are
     * retried according to whenRetryNetwork. Any error left after that makes the Single emit the
     * original url, so callers never see a failure.
     */
    fun deepLink(url: String): Single<String> {
        return deepLinkService.get().run {
            // Only the url field of DeepLinkParams is set here.
            deepLink(DeepLinkParams(url = url))
                .retryWhen(Flowables.whenRetryNetwork())
                .map {
                    it.url.ifBlank { null } ?: url
                }
                .onErrorReturnItem(url)
                .subscribeOnIo()
        }
    }

    /**
     * Names matched against the scheme, the authority, the path segments and the query keys of
     * incoming links. Each value must equal the link text exactly, including case, hyphens and
     * underscores.
     */
    companion object {

        /**
         * The PATH_ constants are path values, the KEY_ constants are query-parameter names and
         * the AUTHORITY_ constants are Uri hosts.
         */
        const val PATH_DETAIL = "detail"
        const val PATH_INTERNAL = "internal"
        const val PATH_EXTERNAL = "external"
        const val PATH_HANDLER = "mellevo-handler"
        const val PATH_SELECTED_ZONE = "selected-zone"
        const val PATH_SELECTED_AREA = "selected-area"
        const val KEY_TOKEN = "token"
        const val KEY_TAB = "tab"
        const val KEY_MAIN_ARGS = "main-args"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
        const val AUTHORITY_MAIN = "main"
        const val AUTHORITY_CAR_RENTAL = "car-rental"
        const val AUTHORITY_CAR = "car"
        const val AUTHORITY_BILLING = "billing"
        const val AUTHORITY_SETTING = "my-info"
        const val AUTHORITY_VOUCHER = "voucher"
        const val AUTHORITY_ZONE = "zone"
        const val AUTHORITY_BUSINESS_PROFILE = "business-profile"

        const val KEY_TYPE = "type"
        const val KEY_IS_TRIAL = "isTrial"
        const val AUTHORITY_VIEW = "view"
        const val KEY_ZONE_ID = "zoneId"
        const val KEY_RENTAL_ID = "carRentalId"
        const val PATH_JOIN = "join"
        const val PATH_ALARM = "alarm"
        const val PATH_PREVIEW = "preview"
        const val PATH_MIGRATION = "migration"
        const val PATH_WELCOME = "welcome"
        const val PATH_EXTEND = "extend"
        const val PATH_PAYMENT = "payment"
        const val INDIVIDUAL = "individual"
        const val PATH_NOTICE = "notices"
        const val KEY_NOTICE_ID = "noticeId"
        const val PATH_FILTERED_CAR_CLASS = "filtered-car-class"
        const val KEY_FILTER_IDS = "filterIds"
        const val KEY_INTERVAL_START = "intervalStart"
        const val KEY_INTERVAL_END = "intervalEnd"
        const val PATH_FAQ = "faq"
        const val KEY_FAQ_ID = "faqId"
        const val PATH_RETURN = "return"
        const val AUTHORITY_MELLEVO = "mellevo"
        /**
         * Of the six schemes, mellevo-noti, mellevo, mellevo-mobile and exampleapp are sent to
         * deepLink before routing. mellevo-v2 and exampleapp-v2 are routed as they arrive.
         */
        const val SCHEME_NOTI = "mellevo-noti"
        /**
         * SCHEME_MELLEVO_OLD and AUTHORITY_MELLEVO hold the same string, so a single constant
         * can't tell a scheme from a host.
         */
        const val SCHEME_MELLEVO_OLD = "mellevo"
        const val SCHEME_MELLEVO_V2 = "mellevo-v2"
        const val SCHEME_MOBILE = "mellevo-mobile"
        const val SCHEME_APP_OLD = "exampleapp"
        const val SCHEME_APP_V2 = "exampleapp-v2"
        const val PATH_SUBSCRIPTION = "subscription"
        const val PATH_FUEL = "how-to-fuel"
        const val PATH_WALK = "walk"
        const val PATH_PREV_MEMO = "prev-car-return-memo"
        const val PATH_CAR_WASH = "car-wash"
        const val PATH_REGULATIONS = "regulations"
        const val PATH_BIKE_ENFORCE_RETURN = "enforce-return"
        const val PATH_WASH = "wash"
        const val PATH_INTRODUCTION = "introduction"
        const val PATH_VOUCHER_AMOUNT = "amount"

        const val PATH_EARLY = "pull"
        const val PATH_CANCEL_GUIDE = "cancel-guide"
        /**
         * This value uses an underscore where most other paths use hyphens, and a link must match
         * it exactly.
         */
        const val PATH_SERVICE_GUIDE = "service_guide"
        const val PATH_LOCATION_PERMISSION = "location-permission"
        /**
         * The value contains a slash, so it spans two path segments, additional-driver and cancel.
         */
        const val PATH_ADDITIONAL_CANCEL = "additional-driver/cancel"
        const val PATH_REGISTER_CARD = "register-payment-card"

        const val AUTHORITY_BIKE = "bike"

        const val PATH_LIST = "list"

        const val AUTHORITY_DELIVERY = "delivery"
        const val PATH_DELIVERY = "delivery-detail"
        /**
         * Like PATH_DELIVERY_END below, this value spans two path segments under delivery.
         */
        const val PATH_DELIVERY_START = "delivery/start-point"
        const val PATH_DELIVERY_END = "delivery/end-point"

        const val KEY_URL = "url"

        /**
         * The constant keeps its spelling as written, and code that refers to it must use that
         * exact name.
         */
        const val AUTHORITY_FAVOIRTES_LOCATION = "favorites-location"

        const val AUTHORITY_MELLEVO_TALK = "mellevo-talk-v2"

        const val AUTHORITY_PASSPORT = "passport"

        const val AUTHORITY_BROWSER = "open-url"
        const val AUTHORITY_FILTER = "filter"
        const val AUTHORITY_FOREGROUND = "foreground"
        const val KEY_PRODUCT_ID = "productId"

        const val AUTHORITY_CORP_GROUP = "corp-group"


        const val AUTHORITY_DRIVER_LICENSE = "register-driver-license"

        const val AUTHORITY_HISTORY = "car-rentals"

        const val AUTHORITY_SIDEBAR_MENU = "sidebar-menu"

        const val KEY_PROMOTION_TYPE = "promotionType"
        const val AUTHORITY_CS = "cs"

        const val AUTHORITY_USER = "user"
        const val AUTHORITY_THIRD_PARTY = "launch"
        const val KEY_CAR_ID = "carId"
        const val PATH_SEARCH_KEYWORD = "input-keyword"
        const val PATH_CHANGE_END_LOCATION = "change-end-location"
        const val PATH_ADDITIONAL = "additional-driver"
        const val AUTHORITY_DRIVE = "smart-key"
        const val AUTHORITY_LEGACY_WEB = "legacy-web-view"
        const val AUTHORITY_KTX_WITH_MELLEVO = "ktx-with-mellevo"
        const val AUTHORITY_WEB = "web-view"
        const val AUTHORITY_ROUTE = "route"
        const val AUTHORITY_LOCATION_MAP = "location-map"
    }

}
