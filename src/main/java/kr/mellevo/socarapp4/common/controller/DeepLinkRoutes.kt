/*
 * Registers every deep-link route on a SchemeRouter, pairing each authority and path with a block
 * that turns the incoming uri and its query parameters into an IntentComposer, or into null.
 * DeepLinkRoutes is a function object, so the router configuration happens when it is invoked with
 * a router. The DeepLinkIntentResolver passed in supplies the intentExtractor that nearly every
 * composer takes, plus toSet for filter ids, businessController and accountPref. Many leaves
 * return null when a required parameter is absent, or when the URL built from it fails isNotEmpty.
 */
package kr.mellevo.socarapp4.common.controller

import app.deeplink.ActivityClassComposer
import app.deeplink.BikeMapComposer
import app.deeplink.CarWashSchemeIntent
import app.deeplink.CorpRegisterSchemeIntent
import app.deeplink.DeliveryHomeSchemeIntent
import app.deeplink.DisabledSchemeIntent
import app.deeplink.DriveStatusSchemeIntent
import app.deeplink.EmptyIntentComposer
import app.deeplink.FilterDeepLink
import app.deeplink.HandlerAppDeepLink
import app.deeplink.RouteRegistrationDeepLink
import app.deeplink.LocationMapDeepLink
import app.deeplink.MainDeepLink
import app.deeplink.MarketingAgreementDeepLink
import app.deeplink.ModifyIntervalComposer
import app.deeplink.ModifyIntervalSchemeIntent
import app.deeplink.PassportMigrationDeepLink
import app.deeplink.PassportPaymentDeepLink
import app.deeplink.PersonalBusinessSchemeIntent
import app.deeplink.RegisterCardGuideRoute
import app.deeplink.RegisterLicenseGuideRoute
import app.deeplink.RentMapDeepLink
import app.deeplink.RentMapFlagComposer
import app.deeplink.RentMapKeywordRoute
import app.deeplink.RentMapLocationsComposer
import app.deeplink.RentMapQueryComposer
import app.deeplink.RentMapSchemeRoute
import app.deeplink.MellevoTalkComposer
import app.deeplink.VoucherSchemeIntent
import app.deeplink.WalkRouteDeepLink
import app.deeplink.WebViewDeepLink
import app.deeplink.WebViewSchemeIntent
import app.deeplink.WebViewUrlIntent
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.lib.deeplink.UriIntentComposer
import kr.mellevo.protocol.Location
import kr.mellevo.socarapp4.feature.history.HistoryActivity
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel
import kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import app.uri.SchemeRouter
import app.uri.isNotEmpty
import app.uri.orElse
import rx.single.firstOrNone
import app.support.retrieveBounds
import app.web.WebUrls

/**
 * Because it implements (SchemeRouter<IntentComposer?>) -> Unit, an instance can be passed
 * anywhere that function type is expected, and calling it runs invoke.
 */
class DeepLinkRoutes(
    private val controller: DeepLinkIntentResolver,
) : (SchemeRouter<IntentComposer?>) -> Unit {
    override fun invoke(router: SchemeRouter<IntentComposer?>) {
        // The main authority reads no parameters here and hands the whole uri to MainDeepLink.
        router.authority("main").leaf { MainDeepLink(controller.intentExtractor, it.uri) }
        router.authority("car-rental") {
            path("extend").leaf { ModifyIntervalSchemeIntent(controller.intentExtractor, it.uri) }
            path("pull").leaf { ModifyIntervalComposer(controller.intentExtractor, it.uri) }
            // The chain is null-safe at each step: a missing carRentalId or an empty URL ends it
            // in null. For example, ?carRentalId=42 gives WebUrls.toAdditionalDriverUrl("42"),
            // which is opened through WebViewUrlIntent.
            path("additional-driver").leaf { income ->
                income.firstParam("carRentalId")?.let { WebUrls.toAdditionalDriverUrl(it) }?.takeIf { it.isNotEmpty() }?.let {
                    WebViewUrlIntent(controller.intentExtractor, it, income.uri)
                }
            }
            // Unlike its siblings, this leaf checks the id itself rather than a built URL, and
            // passes the id to DriveStatusSchemeIntent positionally, ahead of the named uri.
            path("additional-driver/cancel").leaf { income ->
                income.firstParam("carRentalId")?.takeIf { it.isNotEmpty() }?.let {
                    DriveStatusSchemeIntent(controller.intentExtractor, it, uri = income.uri)
                }
            }
            path("delivery-detail").leaf { income ->
                income.firstParam("carRentalId")?.let { WebUrls.toRentDetailUrl(it) }?.takeIf { it.isNotEmpty() }?.let {
                    WebViewUrlIntent(controller.intentExtractor, it, income.uri)
                }
            }
            // Like delivery-detail above, this leaf builds its URL with toRentDetailUrl, so both
            // paths open the same page for a given carRentalId.
            path("delivery/start-point").leaf { income ->
                income.firstParam("carRentalId")?.let { WebUrls.toRentDetailUrl(it) }?.takeIf { it.isNotEmpty() }?.let {
                    WebViewUrlIntent(controller.intentExtractor, it, income.uri)
                }
            }
            path("delivery/end-point").leaf { income ->
                income.firstParam("carRentalId")?.let { WebUrls.toDeliveryEndPointUrl(it) }?.takeIf { it.isNotEmpty() }?.let {
                    WebViewUrlIntent(controller.intentExtractor, it, income.uri)
                }
            }
            path("detail").leaf { income ->
                val optionId = income.uri.fragment?.let { "#$it" } ?: ""
                income.firstParam("carRentalId")?.let { WebUrls.toRentalUrl(it, optionId) }?.takeIf { it.isNotEmpty() }?.let {
                    WebViewUrlIntent(controller.intentExtractor, it, income.uri)
                }
            }
            // This leaf needs no parameters and opens the fixed PENALTY_NOTICE_URL, the same page
            // that mellevo/cancel-guide opens.
            path("regulations").leaf {
                WebViewUrlIntent(controller.intentExtractor, WebUrls.PENALTY_NOTICE_URL, it.uri)
            }
            path("prev-car-return-memo").leaf { income ->
                income.firstParam("carRentalId")?.let { WebUrls.toPrevCarRentalMemoUrl(it) }?.takeIf { it.isNotEmpty() }?.let {
                    WebViewUrlIntent(controller.intentExtractor, it, income.uri)
                }
            }
            // carRentalId is passed even when it is null, so this leaf always produces a
            // CarWashSchemeIntent and leaves the missing-id case to that class.
            path("car-wash").leaf { income ->
                CarWashSchemeIntent(controller.intentExtractor, income.firstParam("carRentalId"), income.uri)
            }
            // This leaf is registered directly on the car-rental authority instead of under a
            // path, and routes to RentMapSchemeRoute with the raw uri.
            leaf { RentMapSchemeRoute(controller.intentExtractor, it.uri) }
        }
        router.authority("smart-key") {
            path("location-permission").leaf {
                // Only this path sets requestLocationPermission to true. The leaf on the bare
                // smart-key authority below leaves it at its default.
                DriveStatusSchemeIntent(controller.intentExtractor, requestLocationPermission = true, uri = it.uri)
            }
            leaf {
                DriveStatusSchemeIntent(controller.intentExtractor, uri = it.uri)
            }
        }
        router.authority("zone").path("detail").leaf { income ->
            val type = income.firstParam("type") ?: ""
            val zoneId = income.firstParam("zoneId") ?: ""
            // An empty type picks the one-argument toZoneDetailUrl. For example, ?zoneId=7 calls
            // toZoneDetailUrl("7"), while ?zoneId=7&type=x calls toZoneDetailUrl("7", "x").
            if (type.isEmpty()) {
                WebUrls.toZoneDetailUrl(zoneId)
            } else {
                WebUrls.toZoneDetailUrl(zoneId, type)
            }.takeIf { it.isNotEmpty() }?.let { WebViewUrlIntent(controller.intentExtractor, it, income.uri) }
        }
        router.authority("car") {
            path("wash").leaf { WebViewUrlIntent(controller.intentExtractor, WebUrls.CAR_WASH_URL, it.uri) }
            // Without carId, or when the fuel guide URL is empty, this leaf yields null.
            path("how-to-fuel").leaf { income -> income.firstParam("carId")?.let { WebUrls.toHowToFuelUrl(it) }?.takeIf { it.isNotEmpty() }?.let { WebViewUrlIntent(controller.intentExtractor, it, income.uri) } }
        }
        router.authority("car-rentals").leaf { ActivityClassComposer(HistoryActivity::class.java, controller.intentExtractor, it.uri) }
        router.authority("legacy-web-view").default { WebViewDeepLink(controller.intentExtractor, it.uri) }
        router.authority("web-view").default { WebViewSchemeIntent(controller.intentExtractor, it.uri) }
        router.authority("my-info") {
            path("alarm").leaf { MarketingAgreementDeepLink(controller.intentExtractor, it.uri) }
            leaf { ActivityClassComposer(SettingsActivity::class.java, controller.intentExtractor, it.uri) }
        }
        router.authority("cs") {
            // A missing noticeId or an empty notice URL ends the chain in null, and the orElse
            // block then supplies SERVICE_NOTICE_URL as the page to open.
            path("notices").leaf { income ->
                WebViewUrlIntent(
                    controller.intentExtractor,
                    income.firstParam("noticeId")?.let { WebUrls.toNoticeUrl(it) }?.takeIf { it.isNotEmpty() }.orElse { WebUrls.SERVICE_NOTICE_URL },
                    income.uri,
                )
            }
            // The same pattern as notices: faqId selects a specific FAQ page, and the orElse block
            // supplies SERVICE_FAQ_URL otherwise.
            path("faq").leaf { income ->
                WebViewUrlIntent(
                    controller.intentExtractor,
                    income.firstParam("faqId")?.let { WebUrls.toFaqUrl(it) }?.takeIf { it.isNotEmpty() }.orElse { WebUrls.SERVICE_FAQ_URL },
                    income.uri,
                )
            }
            leaf {
                WebViewUrlIntent(controller.intentExtractor, WebUrls.CS_URL, it.uri)
            }
        }
        router.authority("view") {
            path("input-keyword").leaf { RentMapKeywordRoute(controller.intentExtractor, it.uri) }
            path("selected-zone").leaf {
                RentMapQueryComposer(controller.intentExtractor, it.uri)
            }
            path("filtered-car-class").leaf {
                // filterIds arrives as one raw parameter, and controller.toSet turns it into the
                // set passed on together with the bounds read from the uri.
                val filters = controller.toSet(it.firstParam("filterIds"))
                RentMapDeepLink(controller.intentExtractor, filters, it.uri.retrieveBounds(), it.uri)
            }
            path("selected-area").leaf {
                RentMapLocationsComposer(controller.intentExtractor, it.uri.retrieveBounds(), it.uri)
            }
        }
        // This leaf applies the same toSet conversion as filtered-car-class but passes no map
        // bounds.
        router.authority("filter").leaf { income ->
            val filters = controller.toSet(income.firstParam("filterIds"))
            FilterDeepLink(controller.intentExtractor, filters, income.uri)
        }
        router.authority("mellevo") {
            path("service_guide").leaf { WebViewUrlIntent(controller.intentExtractor, WebUrls.SERVICE_GUIDE_URL, it.uri) }
            path("cancel-guide").leaf {
                WebViewUrlIntent(controller.intentExtractor, WebUrls.PENALTY_NOTICE_URL, it.uri)
            }
        }
        // HandlerAppDeepLink is built with neither the extractor nor the uri, so nothing from the
        // link reaches it.
        router.authority("launch").path("mellevo-handler").leaf { HandlerAppDeepLink() }
        router.authority("open-url") {
            // The external path wraps the incoming uri itself in UriIntentComposer.
            path("external").leaf { UriIntentComposer(it.uri) }
            // The internal path opens the url parameter in a web view. Only a missing url gives
            // null, because no isNotEmpty check is applied here.
            path("internal").leaf { income ->
                income.firstParam("url")?.let { WebViewUrlIntent(controller.intentExtractor, it, income.uri) }
            }
        }
        router.authority("mellevo-talk-v2").leaf { income ->
            income.firstParam("url")?.let { MellevoTalkComposer(controller.intentExtractor, it, income.uri) }
        }
        router.authority("route").path("walk").leaf { WalkRouteDeepLink(controller.intentExtractor, it.uri) }
        // The leaf on register-payment-card itself shows the card guide, while the individual
        // sub-path goes straight to registration with CardIssuer.INDIVIDUAL.
        router.authority("billing").path("register-payment-card") {
            leaf { RegisterCardGuideRoute(controller.intentExtractor, it.uri) }
            path("individual").leaf {
                RouteRegistrationDeepLink(controller.intentExtractor, RegisterCardViewModel.CardIssuer.INDIVIDUAL, it.uri)
            }
        }
        router.authority("register-driver-license").leaf { RegisterLicenseGuideRoute(controller.intentExtractor, it.uri) }
        router.authority("business-profile").leaf {
            // blockingGet makes route building wait on the calling thread until firstOrNone
            // settles. Its isEmpty result tells PersonalBusinessSchemeIntent whether any personal
            // business profile was found.
            val businessProfiles = controller.businessController.get().getPersonalBusinessProfile().firstOrNone()
            PersonalBusinessSchemeIntent(controller.intentExtractor, businessProfiles.blockingGet().isEmpty, it.uri)
        }
        router.authority("corp-group").path("join").leaf { income ->
            income.firstParam("token")?.takeIf { it.isNotBlank() }?.let {
                CorpRegisterSchemeIntent(controller.intentExtractor, controller.accountPref, it, income.uri)
            }
        }
        router.authority("sidebar-menu").leaf {
            RentMapFlagComposer(controller.intentExtractor, it.uri)
        }
        router.authority("foreground").leaf { EmptyIntentComposer() }
        router.authority("passport") {
            path("introduction").leaf { ActivityClassComposer(WelroLioActivity::class.java, controller.intentExtractor, it.uri) }
            path("subscription").leaf { ActivityClassComposer(MyPassportInfoActivity::class.java, controller.intentExtractor, it.uri) }
            path("migration") {
                // migration/preview is a nested path, and it resolves only when a non-empty
                // productId is present.
                path("preview").leaf { income ->
                    income.firstParam("productId")?.takeIf { it.isNotEmpty() }?.let { productId ->
                        PassportMigrationDeepLink(controller.intentExtractor, productId, income.uri)
                    }
                }
            }
            path("payment").leaf { income ->
                val isTrial = income.firstParam("isTrial")?.takeIf { it.isNotEmpty() }?.toBoolean() ?: false
                val promotionType = income.firstParam("promotionType")?.takeIf { it.isNotEmpty() }
                // An empty promotionType is treated as null. productId is the only required
                // parameter: without it the leaf yields null whatever isTrial and promotionType
                // hold.
                income.firstParam("productId")?.takeIf { it.isNotEmpty() }?.let { productId ->
                    PassportPaymentDeepLink(controller.intentExtractor, productId, isTrial, promotionType, income.uri)
                }
            }
        }
        router.authority("delivery").leaf { DeliveryHomeSchemeIntent(controller.intentExtractor, it.uri) }
        router.authority("ktx-with-mellevo").leaf { WebViewUrlIntent(controller.intentExtractor, WebUrls.KTX_RESERVATION, it.uri) }
        router.authority("voucher") {
            path("amount").leaf { VoucherSchemeIntent(controller.intentExtractor, it.uri) }
        }
        router.authority("location-map") {
            path("change-end-location").leaf { LocationMapDeepLink(controller.intentExtractor, it.uri) }
        }
        router.authority("bike") {
            // The true passed as the second positional argument sets the enforce-return mode on
            // BikeMapComposer, which the plain bike leaf below omits.
            path("enforce-return").leaf { BikeMapComposer(controller.intentExtractor, true, uri = it.uri) }
            leaf { income ->
                val lat = income.firstParam("latitude")?.takeIf { it.isNotEmpty() }
                val lng = income.firstParam("longitude")?.takeIf { it.isNotEmpty() }
                if (lat != null && lng != null) {
                    // Location takes longitude first, so ?latitude=37.5&longitude=127.0 becomes
                    // Location(127.0, 37.5).
                    BikeMapComposer(controller.intentExtractor, location = Location(lng.toDouble(), lat.toDouble()), uri = income.uri)
                } else {
                    BikeMapComposer(controller.intentExtractor, uri = income.uri)
                }
            }
        }
        router.authority("favorites-location") {
            path("list").leaf { ActivityClassComposer(FavoritesLocationListActivity::class.java, controller.intentExtractor, it.uri) }
        }
        router.authority("user") {
            // user/welcome is routed to DisabledSchemeIntent with the raw uri and reads no
            // parameters.
            path("welcome").leaf { DisabledSchemeIntent(controller.intentExtractor, it.uri) }
        }
    }
}
