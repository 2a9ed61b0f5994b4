// Stand-in for the app's back-end server, which can't be had: the Retrofit services of app/api, bike/api and
// app/mainlayout on the EndpointAddress bases rnd (v4), rndV5 (v5), config and bike (ebike). A plain HTTP server on a
// free loopback port that serves the calls of the program's start (visitor sign-in, usable state, member, business
// profiles, map provider, device, splash, marker images, deep-link conversion) and of the Main screen's first load
// (main layout, popup and banner ads, menu alerts, my reservations), from the accounts and tokens it issued and the
// content it holds. LocalBackend.start() starts it and points the app at it through the endpoint setting.
package server

import app.config.AppEndpointConfig
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsResponse
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.MyReservation
import kr.mellevo.ocr.network.model.CloudVisionRequest
import kr.mellevo.ocr.network.model.CloudVisionResponse
import kr.mellevo.ocr.network.model.ImageResponse
import kr.mellevo.ocr.network.model.TextAnnotation
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.server.CarStateSectionGroup
import kr.mellevo.protocol.server.CarProductFilterSet
import kr.mellevo.protocol.server.GetCarProductFilterSetsResult
import kr.mellevo.protocol.server.GetCarReportingViewParams
import kr.mellevo.protocol.server.PreviewEditCarRentalParams
import kr.mellevo.protocol.server.ListCashReceiptIssueMethodsResult
import kr.mellevo.protocol.server.CashReceiptIssueMethod
import kr.mellevo.protocol.server.PreviewEditCarRentalResult
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.protocol.server.location.CreateFavoritesLocationParams
import kr.mellevo.protocol.server.location.CreateFavoritesLocationResult
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationParams
import kr.mellevo.protocol.server.location.DeleteFavoritesLocationResult
import kr.mellevo.protocol.server.location.FavoritesLocation
import kr.mellevo.protocol.server.location.ListFavoritesLocationsResult
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationParams
import kr.mellevo.protocol.server.location.UpdateFavoritesLocationResult
import kr.mellevo.protocol.server.GetReportedCarWashParams
import kr.mellevo.protocol.server.GetReportedCarWashResult
import kr.mellevo.protocol.server.CarWashPhoto
import kr.mellevo.protocol.server.CarStateGroup
import kr.mellevo.protocol.server.CarStatePhoto
import kr.mellevo.protocol.server.CarStateReport
import kr.mellevo.protocol.server.CarWashState
import kr.mellevo.protocol.server.GetCarReportTagsResult
import kr.mellevo.protocol.server.GetReportedCarStateParams
import kr.mellevo.protocol.server.GetReportedCarStateResult
import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.protocol.server.ReportCarStateResult
import kr.mellevo.protocol.server.ReportCarWashParams
import kr.mellevo.protocol.server.ReportCarWashResult
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.DeliveryRegion
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.server.GetCurrentCarRentalViewsV2Result
import kr.mellevo.protocol.server.GetDeliveryRegionsResult
import kr.mellevo.protocol.server.GetOnewayPriceV2Result
import kr.mellevo.protocol.server.GetOnewayRecommendedPriceResult
import kr.mellevo.protocol.server.PreviewCarReturnMemoParams
import kr.mellevo.protocol.server.PreviewCarReturnMemoResult
import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalPrice
import kr.mellevo.protocol.RentalPriceType
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.config.app.splash.GetSplashResult
import kr.mellevo.protocol.config.app.v6.GetMainLayoutV6Result
import kr.mellevo.protocol.config.app.v6.MainLayoutComponentV6
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.protocol.server.BannerType
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassDetail
import kr.mellevo.protocol.server.CouponAvailability
import kr.mellevo.protocol.server.CreateMobileVoucherAmountParams
import kr.mellevo.protocol.server.CreateMobileVoucherAmountResult
import kr.mellevo.protocol.server.DeepLinkParams
import kr.mellevo.protocol.server.DeepLinkResult
import kr.mellevo.protocol.server.Device
import kr.mellevo.protocol.server.GetBannerAdsParams
import kr.mellevo.protocol.server.GetBannerAdsResult
import kr.mellevo.protocol.server.GetCarClassDetailParams
import kr.mellevo.protocol.server.GetCarClassDetailResult
import kr.mellevo.protocol.server.GetCarClassParams
import kr.mellevo.protocol.server.GetCarClassResult
import kr.mellevo.protocol.server.GetCouponAvailabilitiesResult
import kr.mellevo.protocol.server.GetCreditBalanceResult
import kr.mellevo.protocol.server.GetEditableIntervalParams
import kr.mellevo.protocol.server.GetEditableIntervalResult
import kr.mellevo.protocol.server.GetInsuranceOptionsResult
import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.GetCarRentalsResult
import kr.mellevo.protocol.server.GetConnectedSnsResult
import kr.mellevo.protocol.server.ConnectBySnsParams
import kr.mellevo.protocol.server.ConnectBySnsResult
import kr.mellevo.protocol.server.ConnectedSnsItem
import kr.mellevo.protocol.server.IssueSmsMoRequestTokenResult
import kr.mellevo.protocol.server.SmsMoVerifyParams
import kr.mellevo.protocol.server.SmsMoVerifyResult
import kr.mellevo.protocol.server.SnsProvider
import kr.mellevo.protocol.server.marketingAgreements.GetMarketingAgreementsResult
import kr.mellevo.protocol.server.marketingAgreements.MarketingAgreements
import kr.mellevo.protocol.server.marketingAgreements.UpdateMarketingAgreementsParams
import kr.mellevo.protocol.server.marketingAgreements.UpdateMarketingAgreementsResult
import kr.mellevo.protocol.server.bike.v1.BikeServerMaintenanceResult
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillParams
import kr.mellevo.protocol.server.bike.v1.CreateBriveRexResult
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixBillResult
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixParams
import kr.mellevo.protocol.server.bike.v1.CreateJaltaLixResult
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityParams
import kr.mellevo.protocol.server.bike.v1.GetBikeRentalAvailabilityResult
import kr.mellevo.protocol.server.bike.v1.UpdateBriveRexParams
import kr.mellevo.protocol.server.bike.v1.UpdateBriveRexResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerParams
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixFinishBannerResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixHistoryResult
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.protocol.server.bike.v1.GetBikeMeValidateResult
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem
import kr.mellevo.protobuf.apis.purchase.frontend.v1.ListPurchasesResponse
import kr.mellevo.protocol.server.HasMellevoPassSubscriptionResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.GetMapProviderResult
import kr.mellevo.protocol.server.GetMemberResult
import kr.mellevo.protocol.server.GetMenuAlertsParams
import kr.mellevo.protocol.server.GetMenuAlertsResult
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.GetPaymentAuthenticationParams
import kr.mellevo.protocol.server.GetPaymentAuthenticationResult
import kr.mellevo.protocol.server.PaymentCardState
import kr.mellevo.protocol.server.ReserveCarRentalParams
import kr.mellevo.protocol.server.GetPopupAdsResult
import kr.mellevo.protocol.server.GetUsableResult
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.FeedbackQuestion
import kr.mellevo.protocol.server.GetReturnFeedbackQuestionsResult
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.server.SendReturnFeedbackResult
import kr.mellevo.protocol.server.ListMarkerImagesResult
import kr.mellevo.protocol.server.ListMobileVoucherAmountsResult
import kr.mellevo.protocol.server.MapServiceProvider
import kr.mellevo.protocol.server.MarkerImage
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.MemberLevel
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.protocol.server.MenuAlert
import kr.mellevo.protocol.server.MenuAlertId
import kr.mellevo.protocol.server.MemberProfileImageResult
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.protocol.server.FindIdParams
import kr.mellevo.protocol.server.FindIdResult
import kr.mellevo.protocol.server.UpdatePasswordParams
import kr.mellevo.protocol.server.UpdatePasswordResult
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.protocol.server.UserSignUpParams
import kr.mellevo.protocol.server.UserSignUpResult
import kr.mellevo.protocol.server.MobileAuthenticationParams
import kr.mellevo.protocol.server.MobileAuthenticationResult
import kr.mellevo.protocol.server.MobileCompletionParams
import kr.mellevo.protocol.server.MobileCompletionResult
import kr.mellevo.protocol.server.MobileVerificationParams
import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.MobileVoucherAmount
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.Place
import kr.mellevo.protocol.server.PopupAd
import kr.mellevo.protocol.server.PreviewCarRentalParams
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.protocol.server.DiscountType
import kr.mellevo.protocol.server.RentalDiscount
import kr.mellevo.protocol.server.RentalDiscountError
import kr.mellevo.protocol.server.RentalDiscountErrorCode
import kr.mellevo.protocol.server.SearchPlacesParams
import kr.mellevo.protocol.server.SearchPlacesResult
import kr.mellevo.protocol.server.SignInParams
import kr.mellevo.protocol.server.SignInResult
import kr.mellevo.protocol.server.SignOutResult
import kr.mellevo.protocol.server.UpdateDeviceParams
import kr.mellevo.protocol.server.UpdateDeviceResult
import kr.mellevo.protocol.server.UploadPhotoResult
import kr.mellevo.protocol.server.ValidateCarRentalIntervalParams
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult
import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.RegisterPaymentCardParams
import kr.mellevo.protocol.server.RegisterPaymentCardResult
import kr.mellevo.protocol.server.ShouldRegisterDriverLicenseResult
import kr.mellevo.protocol.server.UpdateDriverLicenseParams
import kr.mellevo.protocol.server.UpdateDriverLicenseResult
import kr.mellevo.protocol.server.ShouldRegisterPaymentCardResult
import kr.mellevo.protocol.server.subscription.ConnectSubscriptionResult
import kr.mellevo.protocol.server.subscription.DisconnectSubscriptionResult
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionBenefitViewResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionBenefitViewResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionMainViewResult
import kr.mellevo.protocol.server.subscription.ListSubscriptionOrdersResult
import kr.mellevo.protocol.server.subscription.SubscriptionOrderView
import kr.mellevo.protocol.server.subscription.SubscriptionProductBenefitView
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.protocol.server.subscription.UpdateSubscriptionStateParams
import kr.mellevo.protocol.server.subscription.UpdateSubscriptionStateResult
import kr.mellevo.protocol.server.subscription.CreateSubscriptionParams
import kr.mellevo.protocol.server.subscription.CreateSubscriptionResult
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.PaySubscriptionParams
import kr.mellevo.protocol.server.subscription.PaySubscriptionResult
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewParams
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionProductView
import kr.mellevo.protocol.server.corp.ApproveCorpGroupInvitationParams
import kr.mellevo.protocol.server.corp.ApproveCorpGroupInvitationResult
import kr.mellevo.protocol.server.corp.CorpGroupMember
import kr.mellevo.protocol.server.corp.CorpGroupRegulation
import kr.mellevo.protocol.server.corp.GetCorpGroupRegulationsResult
import kr.mellevo.protocol.server.businessProfile.AddBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.AddBusinessProfileResult
import kr.mellevo.protocol.server.subscription.RefundSubscriptionParams
import kr.mellevo.protocol.server.subscription.RefundSubscriptionResult
import kr.mellevo.protocol.server.subscription.MigrateSubscriptionParams
import kr.mellevo.protocol.server.subscription.MigrateSubscriptionResult
import kr.mellevo.protocol.server.subscription.MigrationProductView
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewParams
import kr.mellevo.protocol.server.subscription.PreviewMigrationProductViewResult
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileResult
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesParams
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.secondPassword.SecondPasswordState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState
import kr.mellevo.socarapp4.network.EndpointAddress
import moshi.adapter.EnumAdapterFactory
import moshi.adapter.LenientAdapterFactory
import moshi.adapter.StringAdapterFactory

class LocalBackend private constructor(private val http: HttpServer) {

    /** A member the server knows: sign-in credentials and what its calls answer. */
    class MemberAccount(
        var password: String,
        var member: Member,
        var usable: GetUsableResult,
        val businessProfiles: MutableList<BusinessProfile> = mutableListOf(),
        val menuAlertVersions: MutableMap<MenuAlertId, Long> = mutableMapOf(),
        val reservations: MutableList<MyReservation> = mutableListOf(),
        /** The driver's licence the member registered last (UpdateDriverLicense). */
        var driverLicense: UpdateDriverLicenseParams? = null,
        /** Whether the member passed the USIM check (CheckUsimAuthPass); one who has not is blocked on a number that differs from the SIM's. */
        var usimAuthPassed: Boolean = true,
        /** The member's own cards (the default one by id: the first while none was chosen), credit, coupons,
         * favourite places and rentals in use. */
        val paymentCards: MutableList<PaymentCard> = mutableListOf(),
        var defaultCardId: String? = null,
        var creditBalance: Int = 0,
        val couponAvailabilities: MutableList<CouponAvailability> = mutableListOf(),
        val favoritesLocations: MutableList<FavoritesLocation> = mutableListOf(),
        val currentRentalViews: MutableList<CarRentalViewV2> = mutableListOf(),
    ) {
        val defaultCard: PaymentCard? get() = paymentCards.find { it.id == defaultCardId } ?: paymentCards.firstOrNull()
    }

    /** A token the server issued: to a visitor (no account) or to a signed-in member. */
    class Session(val memberId: String, val account: MemberAccount?) {
        var device: Device? = null
    }

    /** An error answered as the app's ErrorDTO body, which ErrorWrappingCallAdapter turns into Api2Exception. */
    class ApiError(val status: Int, val code: ErrorCode, message: String, val extra: Map<String, String> = emptyMap()) : Exception(message)

    private class Call(val exchange: HttpExchange, val body: String)

    /** A route's answer that sends the caller on to [location] (302), as a page loaded through the server. */
    private class Redirect(val location: String)

    // The app's own Moshi setup (AppModule.provideMoshi), so bodies are read and written in the app's JSON shapes.
    val moshi: Moshi = Moshi.Builder()
        .add(StringAdapterFactory())
        .add(EnumAdapterFactory())
        .add(LenientAdapterFactory())
        .build()

    /** Members by user id, and the sessions by the token each was issued. */
    val members = LinkedHashMap<String, MemberAccount>()
    val sessions = LinkedHashMap<String, Session>()

    // Content the server answers to every session.
    var mapProvider = MapServiceProvider.NAVER_MAPS
    val layoutUuid: String = UUID.randomUUID().toString()
    val layoutComponents = mutableListOf<MainLayoutComponentV6>()
    val popupAds = mutableListOf<PopupAd>()
    val bannerAds = mutableMapOf<BannerType, List<BannerAd>>()
    val markerImages = mutableListOf<MarkerImage>()
    var splash = GetSplashResult()
    /** Places that place search finds by a keyword in their name or address, and the address lookup answers (the nearest one). */
    val places = mutableListOf<Place>()
    /** Car class details by class id, the insurance options offered (the first is the default). */
    val carClassDetails = mutableMapOf<String, CarClassDetail>()
    val insuranceOptions = mutableListOf<InsuranceOption>()
    /** The regulations (rules, agreements, terms) each rental's preview asks the member to read or agree to. */
    val rentalRegulations = mutableListOf<kr.mellevo.protocol.server.CarRentalRegulation>()
    /** Vouchers sold and not yet registered, by pin number; the vouchers each member registered, by member id. */
    val issuedVouchers = mutableMapOf<String, MobileVoucherAmount>()
    val memberVouchers = mutableMapOf<String, MutableList<MobileVoucherAmount>>()
    /** The interval each rental may still be moved within, by rental id. */
    val editableIntervals = mutableMapOf<String, Interval>()
    /** The car classes on offer, with their timelines, by id. */
    val carClasses = mutableMapOf<String, CarClass>()
    /** The rental fee of an hour, by car class id. */
    val hourlyFees = mutableMapOf<String, Int>()
    /** The intervals each car class is booked for by paid reservations, by class id; whether a reservation's charge is paid
     * (the stand-in cannot charge a card: a test sets it); the items each member added to the cart, by member id. */
    val bookings = mutableMapOf<String, MutableList<Interval>>()
    var reservationPaid = false
    /** The reservations requested, paid or not, in order. */
    val reservationsReceived = CopyOnWriteArrayList<ReserveCarRentalParams>()
    val cartItems = mutableMapOf<String, MutableList<kr.mellevo.protocol.server.AddCarRentalCartItemParams>>()
    /** Links of the old schemes (mellevo, mellevo-mobile, mellevo-noti) that ConvertDeepLink rewrites, and to what. */
    val deepLinkRewrites = mutableMapOf<String, String>()

    /** The services offered at a looked-up address, delivery regions, one-way prices. */
    val placeServiceTypes = mutableListOf<ServiceType>()
    /** Each delivery region's boundary ring by region id (answered as a GeoJSON file on this server). */
    val deliveryRegions = mutableMapOf<String, List<kr.mellevo.protocol.Location>>()
    /** The car classes delivered, by segment name (ids of [carClasses]); how soon a delivery may start and how long it may last. */
    val deliveryCarSegments = linkedMapOf<String, List<String>>()
    var deliveryLeadTime = 3_600_000L
    var deliveryMaxDuration = 30 * 86_400_000L
    var onewayPrice = GetOnewayPriceV2Result(price = 0)
    var onewayRecommendedPrice = GetOnewayRecommendedPriceResult(recommendedPrice = 0, recommendationMessage = "")
    /** A return region's one-way limit and free-change distance; the price of moving a rental's end, and whether it is paid. */
    var returnRegionDistance: Int? = null
    var returnFreeChangeDistance: Int? = null
    var endLocationChangePrice = 0
    var endLocationChangePaid = false
    /** How long before a rental's end its return place may still change (no limit when null). */
    var endLocationChangeCushion: Long? = null
    /** The parking fee policy of a delivery's start place (true) and return place (false). */
    val deliveryParkingFeePolicies = mutableMapOf<Boolean, String>()

    /** The parking kind of each rental's return memo. */
    val returnMemoAddressTypes = mutableMapOf<String, AddressType>()
    val reportedCarWashPhotos = mutableMapOf<String, List<CarWashPhoto>>()
    /** What the car state report asks for, by section group. */
    val carReportingViews = mutableMapOf<CarStateSectionGroup, GetCarReportingViewResult>()
    /** The tags a bad car state report offers, and each rental's car state reports received, by section group. */
    val carReportTags = mutableListOf<String>()
    val reportedCarStates = mutableMapOf<String, MutableMap<CarStateSectionGroup, ReportCarStateParams>>()

    /** The questions a bad return rating offers, and the return feedbacks received. */
    val returnFeedbackQuestions = mutableListOf<FeedbackQuestion>()
    val returnFeedbacks = CopyOnWriteArrayList<SendReturnFeedbackParams>()
    /** The file key of each photo uploaded, in order. */
    val uploadedPhotos = CopyOnWriteArrayList<String>()
    // The passport (a paid subscription) content the server answers, and the members whose passport it connected.
    val passportBenefits = mutableListOf<SubscriptionProductBenefitView>()
    val passportConnected = mutableSetOf<String>()
    val passports = mutableMapOf<String, SubscriptionView>()
    val passportOrders = mutableMapOf<String, MutableList<SubscriptionOrderView>>()
    /** The promotion (a free trial) each member's passport was bought under, by member id. */
    val passportPromotionTypes = mutableMapOf<String, kr.mellevo.protocol.server.PromotionType>()
    var passportMainUrl = ""
    /** The passport products on sale; a purchase or payment is refused as unpaid until a test sets [passportPaid]. */
    val passportProducts = mutableMapOf<String, SubscriptionProductView>()
    var passportPaid = false
    val passportMigrations = mutableMapOf<String, MigrationProductView>()
    /** The terms a corporation's member agrees to, and the profile each invitation token grants on approval. */
    val corpRegulations = mutableListOf<CorpGroupRegulation>()
    val corpInvitations = mutableMapOf<String, BusinessProfile>()
    /** The payment cards registered, each with the number it was certified by (a birth date, or a business number). */
    val registeredPaymentCards = CopyOnWriteArrayList<RegisterPaymentCardParams>()

    // Main, passport guide, web view: the drawer's menus and each member's club by member id; the
    // promotions offered, with the alert each suggests, and the title and description of the passport product list;
    // the pages the web view was redirected to, in order.
    val sidebarMenus = mutableListOf<kr.mellevo.protocol.server.SideBarMenuItem>()
    val sidebarSubMenus = mutableListOf<kr.mellevo.protocol.server.SideBarMenuItem>()
    val clubs = mutableMapOf<String, kr.mellevo.protocol.server.club.MellevoClub>()
    val passportPromotions = mutableMapOf<kr.mellevo.protocol.server.PromotionType, kr.mellevo.protocol.server.Alert>()
    var passportProductsTitle = ""
    var passportProductsDescription = ""
    val redirects = CopyOnWriteArrayList<String>()

    /** The pushes opened, as (member id, push id), in order. */
    val openedPushes = CopyOnWriteArrayList<Pair<String, String>>()
    /** The auth states reported, as (member id, state), in order. */
    val authStates = CopyOnWriteArrayList<Pair<String, kr.mellevo.protocol.server.AuthState>>()

    // The rent map's promotion banner and the car list banners of each zone by zone id (none by default); the
    // club levels; the last car state each rental in use reported after a Bluetooth read, by rental id; the bike map's
    // help actions, the page of the agreements a rider still owes, and each ride's enforced-return message by riding id;
    // the servers the developer endpoint screen offers (this one).
    var promotionBanner: kr.mellevo.protocol.server.PromotionBanner? = null
    val carListBanners = mutableMapOf<String, List<kr.mellevo.protocol.server.marketing.ads.CarListBanner>>()
    val clubLevels = mutableListOf<kr.mellevo.protocol.server.club.ClubLevel>()
    val bluetoothCarStates = mutableMapOf<String, kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams>()
    var bikeCustomerCenterAction = kr.mellevo.protocol.server.bike.v1.GetBikeCustomerCenterActionResult()
    var bikeRequiredInfoUrl: String? = null
    val bikeEnforceReturnMessages = mutableMapOf<String, String>()
    var debugEndpointDictionary = kr.mellevo.lib.network.debug.model.GetDebugEndpointDictionaryResult(
        mellevo_server = listOf(kr.mellevo.lib.network.debug.model.EndpointInfo("$baseUrl/v4", desc = "Server stand-in")))

    /** Each call received, as "METHOD path", in order. */
    val served = CopyOnWriteArrayList<String>()

    /** Calls left unanswered, by "METHOD path", until their latch opens (at most 30 s): a slow server. */
    val held = java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.CountDownLatch>()

    val baseUrl: String get() = "http://${http.address.address.hostAddress}:${http.address.port}"

    private val routes: Map<String, (Call) -> Any> = mapOf(
        "GET v4/Visitor/SignIn" to { _ -> issue(Session("visitor-${UUID.randomUUID()}", null)) },
        "POST v4/SignIn" to { call ->
            val params = read(call, SignInParams::class.java)
            val account = members[params.userId]?.takeIf { it.password == params.password }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "The user id or password does not match.")
            issue(Session(account.member.id, account))
        },
        // A Kakao or Naver sign-in signs in the member who connected the SNS account its token stands for (a
        // token a test has the provider issue); Disconnect/Sns undoes Connect/Sns; the member's chosen default card.
        "POST v4/SignIn/Sns" to { call ->
            val params = read(call, kr.mellevo.protocol.server.SignInBySnsParams::class.java)
            if (snsTokens[params.token] != params.provider) throw ApiError(400, ErrorCode.BAD_REQUEST, "The ${params.provider} token is not valid.")
            val account = members.values.find { it.member.id == snsMembers[params.token] }
                ?: throw ApiError(400, ErrorCode.MEMBER_DOES_NOT_EXIST_USING_SNS, "No member is connected to this ${params.provider} account.")
            issue(Session(account.member.id, account)).let { kr.mellevo.protocol.server.SignInBySnsResult(it.accessToken, it.memberId) }
        },
        "POST v4/Disconnect/Sns" to { call ->
            val memberId = account(call).member.id
            val provider = read(call, kr.mellevo.protocol.server.DisconnectSnsParams::class.java).provider
            if (connectedSns[memberId].orEmpty().none { it.provider == provider }) throw ApiError(400, ErrorCode.BAD_REQUEST, "No $provider account is connected.")
            connectedSns[memberId] = connectedSns[memberId].orEmpty().filter { it.provider != provider }
            snsMembers.entries.removeIf { (token, member) -> member == memberId && snsTokens[token] == provider }
            kr.mellevo.protocol.server.DisconnectSnsResult(provider)
        },
        "POST v4/SetDefaultPaymentCard" to { call ->
            val account = account(call)
            val cardId = read(call, kr.mellevo.protocol.server.SetDefaultPaymentCardParams::class.java).cardId
            if (account.paymentCards.none { it.id == cardId }) throw ApiError(400, ErrorCode.PAYMENT_CARD_DOES_NOT_EXIST, "No card $cardId.")
            account.defaultCardId = cardId
            kr.mellevo.protocol.server.SetDefaultPaymentCardResult()
        },
        "POST v4/SignOut" to { call ->
            sessions.remove(token(call))
            SignOutResult()
        },
        "POST v4/GetUsable" to { call ->
            session(call).account?.usable ?: GetUsableResult(memberAuthState = MemberAuthState.VISITOR)
        },
        "POST v4/GetMember" to { call -> GetMemberResult(session(call).account?.member) },
        "POST v4/ListBusinessProfiles" to { call ->
            val types = read(call, ListBusinessProfilesParams::class.java).types
            ListBusinessProfilesResult(
                session(call).account?.businessProfiles.orEmpty().filter { types.isEmpty() || it.type in types },
            )
        },
        "POST v4/GetMapProvider" to { _ -> GetMapProviderResult(mapProvider) },
        "POST v4/UpdateDevice" to { call ->
            session(call).device = read(call, UpdateDeviceParams::class.java).device
            UpdateDeviceResult()
        },
        // A push tapped open is recorded for the member.
        "POST v4/UpdatePushAsOpen" to { call ->
            openedPushes += session(call).memberId to read(call, kr.mellevo.protocol.server.UpdatePushAsOpenParams::class.java).pushId
            kr.mellevo.protocol.server.UpdatePushAsOpenResult()
        },
        // The member's USIM check as its record holds it, each auth state reported recorded for the member, and
        // the member taken off a rental as its additional driver.
        "POST v4/CheckUsimAuthPass" to { call -> kr.mellevo.protocol.server.CheckUsimAuthPassResult(account(call).usimAuthPassed) },
        "POST v4/ReportAuthState" to { call ->
            authStates += session(call).memberId to read(call, kr.mellevo.protocol.server.ReportAuthStateParams::class.java).authState
            kr.mellevo.protocol.server.ReportAuthStateResult()
        },
        "POST v4/RemoveAdditionalDriver" to { call ->
            val memberId = account(call).member.id
            val rentalId = read(call, kr.mellevo.protocol.server.RemoveAdditionalDriverParams::class.java).carRentalId
            fun CarRentalCompact.driven() = id == rentalId && additionalDriver?.memberId == memberId
            fun CarRentalCompact.off() = if (driven()) copy(additionalDriver = null) else this
            if ((carRentals.values.flatten() + members.values.flatMap { it.currentRentalViews }.mapNotNull { it.carRental }).none { it.driven() })
                throw ApiError(404, ErrorCode.BAD_REQUEST, "$memberId is no additional driver of rental $rentalId.")
            carRentals.replaceAll { _, rentals -> rentals.map { it.off() } }
            members.values.forEach { account -> account.currentRentalViews.replaceAll { it.copy(carRental = it.carRental?.off()) } }
            kr.mellevo.protocol.server.RemoveAdditionalDriverResult()
        },
        // Beside the table, a link of an old scheme that wraps one of the new scheme (a push's full-link land page
        // under the legacy scheme, exampleapp://mellevo-v2://…) is answered with the wrapped link.
        "POST v4/ConvertDeepLink" to { call ->
            val url = read(call, DeepLinkParams::class.java).url
            val wrapped = url.substringAfter("://", "").takeIf { it.startsWith("mellevo-v2://") || it.startsWith("exampleapp-v2://") }
            DeepLinkResult(deepLinkRewrites[url] ?: wrapped.orEmpty())
        },
        "POST v4/ListMarkerImages" to { _ -> ListMarkerImagesResult(markerImages.toList()) },
        // Both the plain layout and each test variant (main/layout/v6/case<N>/format.json) answer the held layout.
        "GET v4/main/layout/v6/format.json" to { _ -> GetMainLayoutV6Result(layoutComponents.toList(), layoutUuid) },
        "POST v4/GetPopupAds" to { call ->
            session(call)
            GetPopupAdsResult(popupAds.toList())
        },
        "POST v4/GetBannerAds" to { call ->
            GetBannerAdsResult(bannerAds[read(call, GetBannerAdsParams::class.java).bannerType].orEmpty())
        },
        "POST v4/GetMenuAlerts" to { call ->
            val versions = session(call).account?.menuAlertVersions.orEmpty()
            GetMenuAlertsResult(read(call, GetMenuAlertsParams::class.java).ids.mapNotNull { id -> versions[id]?.let { MenuAlert(id, it) } })
        },
        "POST v5/socarx/MyReservation/ListMyReservations" to { call ->
            // The shortcut: the reservation that expires first, at whose expiry Main asks again (ListMyReservationDto).
            val reservations = session(call).account?.reservations?.toList().orEmpty()
            ListMyReservationsResponse(reservations, shortcutIndex = reservations.indices.minByOrNull { reservations[it].expireTime } ?: 0)
        },
        // Main's drawer: its menus, and the member's club (none for a visitor or a member without one).
        "POST v4/GetSidebarMenus/v2" to { call ->
            session(call)
            kr.mellevo.protocol.server.GetSidebarMenusV2Result(layoutUuid, sidebarMenus.toList(), sidebarSubMenus.toList())
        },
        "POST v4/GetClub" to { call -> kr.mellevo.protocol.server.club.GetClubResult(clubs[session(call).memberId]) },
        // Web view: a page is loaded through the server, which sends the web view on to it.
        "GET v4/Redirect" to { call ->
            val url = call.exchange.requestURI.rawQuery.orEmpty().split('&').firstOrNull { it.startsWith("redirectUrl=") }
                ?.let { java.net.URLDecoder.decode(it.removePrefix("redirectUrl="), "UTF-8") }.orEmpty()
            if (url.isEmpty()) throw ApiError(400, ErrorCode.BAD_REQUEST, "No page to redirect to.")
            Redirect(url.also { redirects += it })
        },
        "GET config/ads/GetSplash" to { _ -> splash },
        // Rent map, search, time, reservation, discounts.
        "POST v4/SearchPlaces" to { call ->
            val keyword = read(call, SearchPlacesParams::class.java).keyword
            SearchPlacesResult(places.filter { keyword in it.location?.displayName.orEmpty() || keyword in it.location?.address.orEmpty() })
        },
        // An interval the member picks comes back as the default; one that doesn't end after it starts is refused with
        // an INVALID_RENTAL_INTERVAL error; with none picked, the default is the app's own (app.support.DefaultIntervalFactory).
        "POST v4/ValidateCarRentalInterval" to { call ->
            val interval = read(call, ValidateCarRentalIntervalParams::class.java).interval
            ValidateCarRentalIntervalResult(defaultInterval = interval ?: app.support.DefaultIntervalFactory.createDefault(),
                errors = listOfNotNull(interval?.takeIf { it.endAt <= it.startAt }?.let { ErrorDTO(ErrorCode.INVALID_RENTAL_INTERVAL, "The return time must come after the rental time.") }))
        },
        "POST v4/GetCarClassDetail/v2" to { call ->
            GetCarClassDetailResult(carClassDetails[read(call, GetCarClassDetailParams::class.java).classId])
        },
        // A car booked in the itinerary's interval has no options: refused with the next free interval of that length.
        "POST v4/GetInsuranceOptions" to { call ->
            val itinerary = read(call, kr.mellevo.protocol.server.GetInsuranceOptionsParams::class.java).itinerary
            refuseBooked(itinerary?.classId, itinerary?.interval)
            GetInsuranceOptionsResult(insuranceOptions.toList(), insuranceOptions.firstOrNull()?.let { StringValue(it.id) })
        },
        // The member's own cards, credit and coupons (none for a visitor); birth identified once the member is verified.
        // An unidentified member's card says why it can't be picked yet (the business card pickers show this message).
        "POST v4/GetPaymentCards/v2" to { call ->
            val account = session(call).account
            val identified = account?.usable?.memberAuthState == MemberAuthState.VERIFIED
            GetPaymentCardsV2Result(account?.paymentCards.orEmpty().map { if (identified || it.stateMessage.isNotBlank()) it else it.copy(stateMessage = "Verify your identity before using this card.") },
                isMemberBirthIdentified = identified,
                defaultBillingId = account?.defaultCard?.let { StringValue(it.id) })
        },
        "POST v4/GetCreditBalance" to { call ->
            GetCreditBalanceResult(session(call).account?.creditBalance ?: 0)
        },
        "POST v4/GetCouponAvailabilities" to { call ->
            GetCouponAvailabilitiesResult(session(call).account?.couponAvailabilities.orEmpty().toList())
        },
        // The price of an itinerary: the car's hourly fee for each started hour, plus the chosen insurance's fee, less
        // the chosen coupon's discount (a coupon the member can't use is answered with a COUPON_ERROR). The credit used
        // (up to the member's balance and what is left to pay) is answered as a discount but stays in the total, which
        // the app holds the credit and vouchers against (ReservationViewModel.isResetDiscount). The services offered are
        // those of the start zone's detail.
        "POST v4/PreviewCarRental" to { call ->
            val (paymentCards, creditBalance, couponAvailabilities) = session(call).account.let { Triple(it?.paymentCards.orEmpty(), it?.creditBalance ?: 0, it?.couponAvailabilities.orEmpty()) }
            val params = read(call, PreviewCarRentalParams::class.java)
            val carId = params.itinerary?.classId.orEmpty()
            val hours = params.itinerary?.interval?.let { ((it.endAt - it.startAt + 3_599_999) / 3_600_000).toInt() } ?: 0
            val insurance = insuranceOptions.firstOrNull { it.id == params.billing?.insuranceId }
            val prices = listOfNotNull(
                RentalPrice(RentalPriceType.RENTAL_FEE, (hourlyFees[carId] ?: 0) * hours, "Rental fee"),
                insurance?.let { RentalPrice(RentalPriceType.INSURANCE_FEE, it.fee, it.name) },
                // A return at another zone than the start: the one-way price the stand-in holds.
                params.itinerary?.takeIf { it.endPoint?.zoneId != it.startPoint?.zoneId }?.let { RentalPrice(RentalPriceType.RETURN_FEE, onewayPrice.price, "Return fee") },
            )
            val options = params.billing?.discountOptions.orEmpty()
            var left = prices.sumOf { it.price }
            val discounts = listOfNotNull(
                options.firstNotNullOfOrNull { it.coupon }?.let { option ->
                    val held = couponAvailabilities.firstOrNull { it.coupon?.code == option.couponCode && it.available }
                    val amount = minOf(held?.discountAmount ?: 0, left).also { left -= it }
                    RentalDiscount(DiscountType.COUPON, title = held?.coupon?.name ?: option.couponCode, message = "", amount = amount, coupon = option,
                        error = if (held == null) RentalDiscountError(RentalDiscountErrorCode.COUPON_ERROR, message = "The coupon ${option.couponCode} can't be used.") else null)
                },
                options.firstNotNullOfOrNull { it.credit }?.takeIf { it.creditUsage > 0 }?.let { credit ->
                    RentalDiscount(DiscountType.CREDIT, title = "Credit", message = "", coupon = null, amount = minOf(credit.creditUsage, creditBalance, left))
                },
            )
            PreviewCarRentalResult(
                prices = prices, discounts = discounts, drivingFeePerKm = carClassDetails[carId]?.drivingFeePerKm ?: 0,
                totalPrice = left, expiresAt = System.currentTimeMillis() + 600_000, regulations = rentalRegulations.toList(),
                // The start zone's services.
                availableServiceTypes = zoneDetails[params.itinerary?.startPoint?.zoneId]?.serviceTypes.orEmpty(),
                // The car's fee per km as its one driving-fee entry.
                drivingFee = carClassDetails[carId]?.let { kr.mellevo.protocol.server.DrivingFee(listOf(kr.mellevo.protocol.server.DrivingFeeEntry(price = it.drivingFeePerKm))) },
                // A backup card is offered once the member holds a second approved card.
                subPaymentMethod = PreviewCarRentalResult.SubPaymentMethod().takeIf { paymentCards.count { it.state == PaymentCardState.APPROVED } > 1 },
            )
        },
        "POST v4/ListMobileVoucherAmounts" to { call ->
            ListMobileVoucherAmountsResult(memberVouchers[session(call).memberId].orEmpty())
        },
        // A voucher's look-up answers it as kept, expired once its expiry has passed; a deleted voucher leaves
        // the member's vouchers.
        "POST v4/GetMobileVoucherAmount" to { call ->
            val voucher = memberVoucher(call, read(call, kr.mellevo.protocol.server.GetMobileVoucherAmountParams::class.java).id)
            kr.mellevo.protocol.server.GetMobileVoucherAmountResult(voucher.copy(isExpired = kr.mellevo.protocol.BoolValue(voucher.expirationAt?.let { it.value < System.currentTimeMillis() } ?: false)))
        },
        "POST v4/DeleteMobileVoucherAmount" to { call ->
            val voucher = memberVoucher(call, read(call, kr.mellevo.protocol.server.DeleteMobileVoucherAmountParams::class.java).id)
            memberVouchers.getValue(session(call).memberId).remove(voucher)
            kr.mellevo.protocol.server.DeleteMobileVoucherAmountResult("The voucher ${voucher.name} is deleted.")
        },
        // A voucher the issuer sold (by pin number) is added to the member's vouchers once.
        "POST v4/CreateMobileVoucherAmount" to { call ->
            val memberId = session(call).memberId
            val pin = read(call, CreateMobileVoucherAmountParams::class.java).pinNumber
            val voucher = issuedVouchers.remove(pin) ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No voucher has the pin number $pin.")
            memberVouchers.getOrPut(memberId) { mutableListOf() }.add(0, voucher)
            CreateMobileVoucherAmountResult(voucher, "The voucher ${voucher.name} is registered.")
        },
        "POST v4/GetEditableInterval" to { call ->
            session(call)
            GetEditableIntervalResult(editableIntervals[read(call, GetEditableIntervalParams::class.java).carRentalId])
        },
        // A car class is available for an interval that meets none of its timeline's unavailable intervals and bookings; otherwise
        // the same length from the end of the last one it meets is recommended.
        "POST v4/GetCarClass" to { call ->
            val params = read(call, GetCarClassParams::class.java)
            val carClass = carClasses[params.carClassId]
            val wanted = params.interval
            val free = nextFree(params.carClassId, wanted)
            GetCarClassResult(carClass?.copy(available = wanted != null && free == null, error = free?.let { kr.mellevo.protocol.server.CarClassError(recommendedInterval = it, message = "The car is booked then.") }))
        },
        // The signed-in member's passport state as held (none for a member without one).
        "POST v4/GetSubscriptionState" to { call ->
            val memberId = session(call).memberId
            passports[memberId]?.let { GetSubscriptionStateResult(it.state, !passportOrders[memberId].isNullOrEmpty()) } ?: GetSubscriptionStateResult()
        },
        // Locations and delivery
        "POST v4/GetAddress" to { call ->
            val at = read(call, GetAddressParams::class.java).location
            // The point asked about, addressed as the nearest place held.
            val place = at?.let { nearestPlace(it)?.copy(location = it) }
            GetAddressResult(place, placeServiceTypes.toList())
        },
        "POST v4/GetDeliveryRegions" to { _ ->
            GetDeliveryRegionsResult(deliveryRegions.keys.map { DeliveryRegion(it, "$baseUrl/geojson/DeliveryRegion?id=$it", 0L) }, System.currentTimeMillis() + 86_400_000L)
        },
        "POST v4/ListFavoritesLocations" to { call -> ListFavoritesLocationsResult(session(call).account?.favoritesLocations.orEmpty().toList()) },
        // Favourites: a favourite is kept with the address of the nearest place held; a name or place that
        // another favourite already has is refused with the app's duplicate codes.
        "POST v4/CreateFavoritesLocation" to { call ->
            val params = read(call, CreateFavoritesLocationParams::class.java)
            CreateFavoritesLocationResult(keepFavorite(account(call).favoritesLocations, FavoritesLocation(StringValue(UUID.randomUUID().toString()), params.name, params.type, null, params.startLocationMemo), params.location))
        },
        "POST v4/UpdateFavoritesLocation" to { call ->
            val params = read(call, UpdateFavoritesLocationParams::class.java)
            UpdateFavoritesLocationResult(keepFavorite(account(call).favoritesLocations, FavoritesLocation(StringValue(params.favoritesLocationId), params.name, params.type, null, params.startLocationMemo), params.location))
        },
        "POST v4/DeleteFavoritesLocation" to { call ->
            val id = read(call, DeleteFavoritesLocationParams::class.java).favoritesLocationId
            if (!account(call).favoritesLocations.removeIf { it.id?.value == id }) throw ApiError(400, ErrorCode.BAD_REQUEST, "No favourite $id.")
            DeleteFavoritesLocationResult()
        },
        // Delivery home: a delivery starts no sooner than deliveryLeadTime from now and lasts from an
        // hour to deliveryMaxDuration; the interval asked comes back as the default when it keeps to that, else the
        // earliest of its length. The cars delivered: each segment's classes on offer that are free in the interval.
        "POST v4/Delivery/ValidateCarRentalInterval" to { call ->
            val wanted = read(call, ValidateCarRentalIntervalParams::class.java).interval
            val earliest = (System.currentTimeMillis() + deliveryLeadTime + 599_999) / 600_000 * 600_000
            val durations = kr.mellevo.protocol.LongRange(3_600_000L, deliveryMaxDuration)
            val length = (wanted?.run { endAt - startAt } ?: 4 * 3_600_000L).coerceIn(durations.start, durations.end)
            ValidateCarRentalIntervalResult(
                defaultInterval = wanted?.takeIf { it.startAt >= earliest && it.endAt - it.startAt == length } ?: Interval(earliest, earliest + length),
                startAtRange = kr.mellevo.protocol.LongRange(earliest, earliest + deliveryMaxDuration),
                endAtRange = kr.mellevo.protocol.LongRange(earliest + durations.start, earliest + 2 * deliveryMaxDuration),
                durationRange = durations,
            )
        },
        "POST v4/Delivery/GetCarClasses" to { call ->
            val interval = read(call, kr.mellevo.protocol.server.delivery.GetCarClassesParams::class.java).interval
            kr.mellevo.protocol.server.delivery.GetCarClassesResult(deliveryCarSegments.map { (name, ids) ->
                kr.mellevo.protocol.server.delivery.CarSegment(name, ids.mapNotNull { carClasses[it] }.filter { nextFree(it.id, interval) == null })
            })
        },
        "POST v4/GetOnewayPrice/v2" to { _ -> onewayPrice },
        "POST v4/GetOnewayRecommendedPrice" to { _ -> onewayRecommendedPrice },
        // Location map, return fee: a member's rental by id (none when the member has no such rental); a
        // pick-up's return region: the delivery region whose ring holds it, with the held one-way limit and free-change
        // distance; a place checked for a service the looked-up address offers; moving a rental's end, at the held
        // price, refused as unpaid when it costs anything unless endLocationChangePaid, kept as the rental's new end.
        "POST v4/GetCarRentalCompact" to { call ->
            val id = read(call, kr.mellevo.protocol.server.GetCarRentalCompactParams::class.java).carRentalId
            kr.mellevo.protocol.server.GetCarRentalCompactResult(carRentals[session(call).memberId].orEmpty().find { it.id == id })
        },
        "POST v4/GetReturnRegion" to { call ->
            val from = read(call, kr.mellevo.protocol.server.GetReturnRegionParams::class.java).location
            val at = from?.deliveryLocation ?: from?.zoneId?.let { zoneDetails[it]?.location }
            val id = at?.let { deliveryRegions.entries.find { (_, ring) -> inRing(at, ring) }?.key }
            kr.mellevo.protocol.server.GetReturnRegionResult(id?.let { DeliveryRegion(it, "$baseUrl/geojson/DeliveryRegion?id=$it", 0L) },
                returnRegionDistance?.let { kr.mellevo.protocol.Int32Value(it) }, returnFreeChangeDistance?.let { kr.mellevo.protocol.Int32Value(it) })
        },
        // Location map: the parking fee policy told for a delivery's start or return place.
        "POST v4/GetDeliveryParkingFeePolicy" to { call ->
            val start = read(call, kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyParams::class.java).isStartPoint
            kr.mellevo.protocol.server.GetDeliveryParkingFeePolicyResult(deliveryParkingFeePolicies[start]?.let { StringValue(it) })
        },
        "POST v4/CheckPlace" to { call ->
            val type = read(call, kr.mellevo.protocol.server.CheckPlaceParams::class.java).serviceType
            if (type !in placeServiceTypes) throw ApiError(400, ErrorCode.UNAVAILABLE_SERVICE_PLACE, "$type is not offered here.")
            kr.mellevo.protocol.server.CheckPlaceResult()
        },
        "POST v4/GetUpdateEndLocationPrice" to { call ->
            val params = read(call, kr.mellevo.protocol.server.GetUpdateEndLocationPriceParams::class.java)
            val rental = carRentals[session(call).memberId].orEmpty().find { it.id == params.carRentalId } ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No rental ${params.carRentalId}.")
            checkEndChange(rental, params.endPoint?.deliveryLocation)
            kr.mellevo.protocol.server.GetUpdateEndLocationPriceResult(endLocationChangePrice)
        },
        "POST v4/UpdateCarRentalEndLocation" to { call ->
            val memberId = session(call).memberId
            val params = read(call, kr.mellevo.protocol.server.UpdateCarRentalEndLocationParams::class.java)
            checkEndChange(carRentals[memberId].orEmpty().find { it.id == params.carRentalId } ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No rental ${params.carRentalId}."), params.endLocation)
            if (endLocationChangePrice > 0 && !endLocationChangePaid) throw ApiError(400, ErrorCode.CHANGE_END_LOCATION_PAYMENT_FAILED, "The payment was not made.")
            val end = kr.mellevo.protocol.server.AddressedRentalLocation(memo = "", deliveryLocation = addressed(params.endLocation!!))
            carRentals[memberId] = carRentals[memberId].orEmpty().map { if (it.id == params.carRentalId) it.copy(endPoint = end) else it }
            account(call).currentRentalViews.replaceAll { if (it.carRental?.id == params.carRentalId) it.copy(carRental = it.carRental?.copy(endPoint = end)) else it }
            kr.mellevo.protocol.server.UpdateCarRentalEndLocationResult()
        },
        // Driving, returning, reporting
        "POST v4/GetReturnFeedbackQuestions" to { _ -> GetReturnFeedbackQuestionsResult(returnFeedbackQuestions.toList()) },
        "POST v4/PreviewCarReturnMemo" to { call ->
            PreviewCarReturnMemoResult(returnMemoAddressTypes[read(call, PreviewCarReturnMemoParams::class.java).carRentalId] ?: AddressType.values()[0])
        },
        "POST v4/GetCarReportingView" to { call ->
            carReportingViews[read(call, GetCarReportingViewParams::class.java).sectionGroup] ?: GetCarReportingViewResult()
        },
        "POST v4/GetReportedCarWash" to { call ->
            GetReportedCarWashResult(reportedCarWashPhotos[read(call, GetReportedCarWashParams::class.java).carRentalId].orEmpty())
        },
        // A car's state and its wash reported while driving: the tags offered; each report kept by rental, its photos among those uploaded.
        "POST v4/GetCarReportTags" to { _ -> GetCarReportTagsResult(carReportTags.toList()) },
        "POST v4/GetReportedCarState" to { call ->
            val reports = reportedCarStates[read(call, GetReportedCarStateParams::class.java).carRentalId].orEmpty().values
            GetReportedCarStateResult(CarStateReport(reports.map { CarStateGroup(it.sectionGroup, it.photos.map { CarStatePhoto() }, it.memo, it.tags, it.feedbackType) }))
        },
        "POST v4/ReportCarState" to { call ->
            account(call)
            val params = read(call, ReportCarStateParams::class.java)
            params.photos.find { it.fileKey !in uploadedPhotos }?.let { throw ApiError(400, ErrorCode.BAD_REQUEST, "No photo ${it.fileKey}.") }
            reportedCarStates.getOrPut(params.carRentalId) { mutableMapOf() }[params.sectionGroup] = params
            ReportCarStateResult(UUID.randomUUID().toString())
        },
        "POST v4/ReportCarWash" to { call ->
            account(call)
            val params = read(call, ReportCarWashParams::class.java)
            params.photos.find { it.fileKey !in uploadedPhotos }?.let { throw ApiError(400, ErrorCode.BAD_REQUEST, "No photo ${it.fileKey}.") }
            reportedCarWashPhotos[params.carRentalId] = reportedCarWashPhotos[params.carRentalId].orEmpty() +
                params.photos.map { CarWashPhoto("$baseUrl/photos/${it.fileKey}", CarWashState.WAIT) }
            ReportCarWashResult()
        },
        "POST v4/GetCurrentCarRentalViews/v2" to { call -> GetCurrentCarRentalViewsV2Result(session(call).account?.currentRentalViews.orEmpty().toList(), layoutUuid) },
        "POST v4/SendReturnFeedback" to { call ->
            returnFeedbacks += read(call, SendReturnFeedbackParams::class.java)
            SendReturnFeedbackResult(UUID.randomUUID().toString())
        },
        // A photo part of any content is kept under a new file key for a day.
        "POST v4/UploadPhoto" to { _ ->
            UploadPhotoResult(UUID.randomUUID().toString().also { uploadedPhotos += it }, System.currentTimeMillis() + 86_400_000L)
        },
        // Passport, web view, notices; business profiles and registration
        "POST v4/RegisterPaymentCard" to { call ->
            val params = read(call, RegisterPaymentCardParams::class.java).also { registeredPaymentCards += it }
            val account = account(call)
            // The card company's check: a card number has 14 to 16 digits, a month is 1 to 12.
            if (params.paymentCard?.cardNumber.orEmpty().count { it.isDigit() } !in 14..16)
                throw ApiError(400, ErrorCode.BAD_REQUEST, "The card number is not valid. Check it and try again.")
            if (params.paymentCard?.expiryMonth?.toIntOrNull() !in 1..12)
                throw ApiError(400, ErrorCode.BAD_REQUEST, "The expiry month is not valid. Check it and try again.")
            // The card the member's calls list from now on (the default when asked to be).
            val card = PaymentCard(UUID.randomUUID().toString(), "Card ${params.paymentCard?.cardNumber.orEmpty().takeLast(4)}", params.cardNick?.value.orEmpty(),
                type = params.paymentCard?.cardType ?: kr.mellevo.protocol.server.billing.CardType.values()[0], state = PaymentCardState.APPROVED, stateMessage = "",
                paymentType = kr.mellevo.protocol.server.billing.PaymentType.CARD)
            account.paymentCards += card
            if (params.useDefault?.value == true) account.defaultCardId = card.id
            account.usable = account.usable.copy(billingState = BillingState.REGISTERED)
            RegisterPaymentCardResult()
        },
        "POST v4/ShouldRegisterPaymentCard" to { call ->
            val account = account(call)
            ShouldRegisterPaymentCardResult(account.usable.billingState != BillingState.REGISTERED)
        },
        "POST v4/EditBusinessProfile" to { call ->
            val params = read(call, EditBusinessProfileParams::class.java)
            val profiles = session(call).account?.businessProfiles.orEmpty()
            val index = profiles.indexOfFirst { it.id == params.id }
            if (index < 0) throw ApiError(400, ErrorCode.BAD_REQUEST, "No business profile ${params.id}.")
            val edited = profiles[index].let {
                it.copy(email = params.email?.value ?: it.email, autoSendEmail = params.autoSendEmail?.value ?: it.autoSendEmail,
                    paymentCard = params.cardId?.let { card -> account(call).paymentCards.firstOrNull { c -> c.id == card.value } } ?: it.paymentCard)
            }
            session(call).account!!.businessProfiles[index] = edited
            EditBusinessProfileResult(edited)
        },
        "POST v4/ShouldRegisterDriverLicense" to { call ->
            val account = account(call)
            ShouldRegisterDriverLicenseResult(account.usable.licenseState != DriverLicenseState.APPROVED)
        },
        // Driver's licence registration: the licence is kept on the member and waits for review.
        "POST v4/UpdateDriverLicense" to { call ->
            val params = read(call, UpdateDriverLicenseParams::class.java)
            val account = account(call)
            account.driverLicense = params
            account.usable = account.usable.copy(licenseState = DriverLicenseState.WAITING)
            UpdateDriverLicenseResult()
        },
        "POST v4/PreviewSubscriptionBenefitView" to { call ->
            session(call)
            PreviewSubscriptionBenefitViewResult(passportBenefits.toList())
        },
        // Passport guide: a held promotion is offered, with its alert, to a member who holds no passport;
        // so is a subscription; the products on sale, listed.
        "POST v4/CheckPromotionConditions" to { call ->
            val memberId = account(call).member.id
            val alert = passportPromotions[read(call, kr.mellevo.protocol.server.CheckPromotionConditionsParams::class.java).promotionType]
                ?.takeIf { memberId !in passports }
            kr.mellevo.protocol.server.CheckPromotionConditionsResult(alert != null, alert)
        },
        "POST v4/CheckSubscriptionAvailability" to { call ->
            kr.mellevo.protocol.server.subscription.CheckSubscriptionAvailabilityResult(account(call).member.id !in passports)
        },
        "POST v4/ListSubscriptionProductsView" to { call ->
            session(call)
            kr.mellevo.protocol.server.subscription.ListSubscriptionProductsViewResult(passportProductsTitle, passportProductsDescription,
                passportProducts.values.map { kr.mellevo.protocol.server.subscription.SubscriptionProductCompactView(it.productId, it.name,
                    it.benefits.firstOrNull()?.title.orEmpty(), it.benefits.firstOrNull()?.descriptions.orEmpty()) })
        },
        "POST v4/ConnectSubscription" to { call ->
            val account = account(call)
            passportConnected += account.member.id
            ConnectSubscriptionResult("The passport is connected to ${account.member.phoneNumber}.")
        },
        // Account, settings, history, bikes, developer options.
        "POST v4/HasMellevoPassSubscription" to { call ->
            val memberId = session(call).memberId
            HasMellevoPassSubscriptionResult(hasSubscription = memberId in passports, hasSubscriptionOrder = !passportOrders[memberId].isNullOrEmpty())
        },
        // History: the rentals, bundle purchases and bike rides each member holds; current rental views are none here.
        // The rentals of the states and use types asked for (none asked: every one).
        "POST v4/GetCarRentals" to { call ->
            val params = read(call, kr.mellevo.protocol.server.GetCarRentalsParams::class.java)
            GetCarRentalsResult(carRentals[session(call).memberId].orEmpty().filter {
                (params.states.isEmpty() || it.state in params.states) && (params.useTypes.isEmpty() || useType(it) in params.useTypes)
            })
        },
        "POST v5/socarx/Purchase/ListPurchases" to { call ->
            ListPurchasesResponse(purchases[session(call).memberId].orEmpty(), nextPageToken = "")
        },
        "POST ebike/mellevo-app/v1/GetBikeMeRidingHistory" to { call ->
            GetJaltaLixHistoryResult(bikeRidingHistory[session(call).memberId].orEmpty())
        },
        "POST v4/DisconnectSubscription" to { call ->
            val account = account(call)
            passportConnected -= account.member.id
            DisconnectSubscriptionResult("The passport is disconnected from ${account.member.phoneNumber}.")
        },
        "POST v4/GetSubscriptionMainView" to { call ->
            session(call)
            GetSubscriptionMainViewResult(passportMainUrl)
        },
        "POST v4/GetSubscriptionBenefitView" to { call ->
            val passport = passports[session(call).memberId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No subscription.")
            GetSubscriptionBenefitViewResult(isGivenBenefits = passport.earnedCreditAmount + passport.usedCouponDiscountAmount > 0,
                earnedCreditAmount = passport.earnedCreditAmount, usedCouponDiscountAmount = passport.usedCouponDiscountAmount,
                benefits = passportBenefits.toList())
        },
        "POST v4/ListSubscriptionOrders" to { call ->
            ListSubscriptionOrdersResult(passportOrders[session(call).memberId].orEmpty().toList())
        },
        "POST v4/UpdateSubscriptionState" to { call ->
            val params = read(call, UpdateSubscriptionStateParams::class.java)
            val memberId = session(call).memberId
            val passport = passports[memberId]?.takeIf { it.subscriptionId == params.subscriptionId }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No subscription ${params.subscriptionId}.")
            UpdateSubscriptionStateResult(passport.copy(state = params.state).also { passports[memberId] = it })
        },
        // Settings: marketing agreements each member gave, and the SNS accounts connected (none here).
        "POST v4/GetMarketingAgreements" to { call ->
            GetMarketingAgreementsResult(marketingAgreements[session(call).memberId] ?: MarketingAgreements())
        },
        "POST v4/UpdateMarketingAgreements" to { call ->
            marketingAgreements[session(call).memberId] =
                read(call, UpdateMarketingAgreementsParams::class.java).marketingAgreements ?: MarketingAgreements()
            UpdateMarketingAgreementsResult()
        },
        "POST v4/GetConnectedSnsItems" to { call ->
            GetConnectedSnsResult(connectedSns[session(call).memberId].orEmpty())
        },
        // Bikes: the maintenance notice the bike server holds, if any.
        "POST ebike/mellevo-ops/v1/BikeServerMaintenance" to { _ ->
            bikeMaintenance ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No bike server maintenance.")
        },
        // Bikes: a known ride's bill is paid at once; its finish banner.
        "POST ebike/mellevo-app/v1/CreateJaltaLixBill" to { call ->
            account(call)
            val ridingId = read(call, CreateJaltaLixBillParams::class.java).ridingId
            if (ridingId !in bikeRides) throw ApiError(400, ErrorCode.BAD_REQUEST, "No ride $ridingId.")
            CreateJaltaLixBillResult(CreateJaltaLixBillResult.PaymentStatus.SUCCEED)
        },
        "POST ebike/mellevo-app/v1/GetJaltaLixFinishBanner" to { call ->
            session(call)
            val ridingId = read(call, GetJaltaLixFinishBannerParams::class.java).ridingId
            bikeRides[ridingId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No ride $ridingId.")
        },
        // Car filter; a rental's changed interval priced
        "POST v4/GetCarProductFilterSets" to { _ -> GetCarProductFilterSetsResult(carProductFilterSets.toList()) },
        "POST v4/PreviewEditCarRental" to { call ->
            val params = read(call, PreviewEditCarRentalParams::class.java)
            val memberId = session(call).memberId
            val price = editPrice(memberId, params.carRentalId, params.interval!!).second
            PreviewEditCarRentalResult(totalAdditionalPrice = price, unpaidPrice = price)
        },
        // A rental's changed interval paid: its added time is charged to the rental's card, which the
        // stand-in cannot charge (refused as unpaid unless a test sets rentalEditPaid); once paid the rental keeps it, as
        // its view of the rental in use does.
        "POST v4/EditCarRental" to { call ->
            val memberId = account(call).member.id
            val params = read(call, kr.mellevo.protocol.server.EditCarRentalParams::class.java)
            val (rental, price) = editPrice(memberId, params.carRentalId, params.interval ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No interval."))
            if (price > 0 && !rentalEditPaid) throw ApiError(400, ErrorCode.EDIT_CAR_RENTAL_PAYMENT_FAILED, "The payment was not made.")
            carRentals[memberId] = carRentals[memberId].orEmpty().map { if (it.id == rental.id) it.copy(interval = params.interval) else it }
            // The links of the rental's tasks (the time rows' extend/early links) name the new bounds too.
            val (startAt, endAt) = params.interval!!.run { startAt to endAt }
            fun kr.mellevo.protocol.server.CarRentalTask.moved() = copy(action = action?.let { it.copy(url = it.url
                .replace(Regex("(intervalStart=)\\d+"), "\$1$startAt").replace(Regex("(intervalEnd=)\\d+"), "\$1$endAt")) })
            account(call).currentRentalViews.replaceAll { if (it.carRental?.id == rental.id) it.copy(carRental = it.carRental?.copy(interval = params.interval),
                mainTasks = it.mainTasks.map { t -> t.moved() }, subTasks = it.subTasks.map { t -> t.moved() }) else it }
            kr.mellevo.protocol.server.EditCarRentalResult(price)
        },
        "POST v4/ListCashReceiptIssueMethods" to { call ->
            ListCashReceiptIssueMethodsResult(cashReceiptIssueMethods[session(call).memberId].orEmpty())
        },
        // The member's passport (with the default card it is paid by and its connection as kept), its
        // products, and their purchase and payment (unpaid unless passportPaid).
        "POST v4/GetSubscriptionView" to { call ->
            val account = account(call)
            val passport = passports[account.member.id] ?: throw ApiError(400, ErrorCode.ACTIVE_SUBSCRIPTION_DOES_NOT_EXIST, "No active subscription.")
            GetSubscriptionViewResult(member = account.member, card = account.defaultCard, subscription = passport.copy(connectState =
                if (account.member.id in passportConnected) kr.mellevo.protocol.server.subscription.SubscriptionConnectedState.CONNECTED
                else kr.mellevo.protocol.server.subscription.SubscriptionConnectedState.UNKNOWN_CONNECTED_STATE),
                promotionType = passportPromotionTypes[account.member.id] ?: kr.mellevo.protocol.server.PromotionType.UNKNOWN_PROMOTION_TYPE)
        },
        "POST v4/PreviewSubscriptionProductView" to { call ->
            val account = account(call)
            val productId = read(call, PreviewSubscriptionProductViewParams::class.java).productId
            PreviewSubscriptionProductViewResult(member = account.member, card = account.defaultCard,
                product = passportProducts[productId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No product $productId."))
        },
        "POST v4/CreateSubscription" to { call ->
            val account = account(call)
            val params = read(call, CreateSubscriptionParams::class.java)
            val product = passportProducts[params.productId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No such product.")
            if (!passportPaid) throw ApiError(400, ErrorCode.PAYMENT_FAILED, "The payment was not made.")
            // Bought in the app with the default card: a month's term, its next payment at the term's end, and the order kept.
            val now = System.currentTimeMillis()
            val end = now + 30 * 86_400_000L
            val passport = SubscriptionView(UUID.randomUUID().toString(), product.price, Interval(now, end), earnedCreditAmount = 0,
                usedCouponDiscountAmount = 0, state = SubscriptionState.SUBSCRIBED, paymentSiteType = kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType.MELLEVO,
                orderState = kr.mellevo.protocol.server.subscription.SubscriptionOrderState.COMPLETED, nextPaymentAt = kr.mellevo.protocol.Int64Value(end), refundable = true)
            passports[account.member.id] = passport
            passportPromotionTypes[account.member.id] = params.promotionType
            keepPassportOrder(account, product.name, product.price, now)
            CreateSubscriptionResult(passport, welcomeMessage = "Welcome to ${product.name}, ${account.member.name}.")
        },
        "POST v4/PaySubscription" to { call ->
            val memberId = session(call).memberId
            val passport = passports[memberId]?.takeIf { it.subscriptionId == read(call, PaySubscriptionParams::class.java).subscriptionId }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No such subscription.")
            if (!passportPaid) throw ApiError(400, ErrorCode.PAYMENT_FAILED, "The payment was not made.")
            PaySubscriptionResult(passport.copy(state = SubscriptionState.SUBSCRIBED).also { passports[memberId] = it }, "Paid.")
        },
        "POST v4/RefundSubscription" to { call ->
            val memberId = session(call).memberId
            val passport = passports[memberId]?.takeIf { it.refundable && it.subscriptionId == read(call, RefundSubscriptionParams::class.java).subscriptionId }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No refundable subscription.")
            passports[memberId] = passport.copy(state = SubscriptionState.SUBSCRIPTION_REFUNDED)
            RefundSubscriptionResult()
        },
        "POST v4/AddBusinessProfile" to { call ->
            val account = account(call)
            val params = read(call, AddBusinessProfileParams::class.java)
            val card = account.paymentCards.firstOrNull { it.id == params.cardId } ?: throw ApiError(400, ErrorCode.PAYMENT_CARD_DOES_NOT_EXIST, "No card ${params.cardId}.")
            val profile = BusinessProfile(UUID.randomUUID().toString(), card, params.email, autoSendEmail = false,
                type = BusinessProfile.Type.INDIVIDUAL, memberName = account.member.name, phone = account.member.phoneNumber)
            account.businessProfiles += profile
            AddBusinessProfileResult(profile)
        },
        "POST v4/GetCorpGroupRegulations" to { call ->
            session(call)
            GetCorpGroupRegulationsResult(corpRegulations.toList())
        },
        "POST v4/ApproveCorpGroupInvitation" to { call ->
            val account = account(call)
            val token = read(call, ApproveCorpGroupInvitationParams::class.java).token
            val profile = corpInvitations.remove(token) ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No invitation $token.")
            account.businessProfiles += profile
            ApproveCorpGroupInvitationResult(CorpGroupMember(member = account.member, businessProfile = profile))
        },
        "POST v4/PreviewMigrationProductView" to { call ->
            val account = account(call)
            val productId = read(call, PreviewMigrationProductViewParams::class.java).productId
            PreviewMigrationProductViewResult(member = account.member, card = account.defaultCard,
                regulation = kr.mellevo.protocol.server.subscription.SubscriptionRegulation(), product = passportMigrations[productId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No migration to $productId."))
        },
        "POST v4/MigrateSubscription" to { call ->
            val account = account(call)
            val memberId = account.member.id
            val productId = read(call, MigrateSubscriptionParams::class.java).productId
            val product = passportProducts[productId]
            val passport = passports[memberId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No subscription.")
            if (!passportPaid) throw ApiError(400, ErrorCode.PAYMENT_FAILED, "The payment was not made.")
            // As a purchase: the new product's term (the one its migration offers, else a month), its next payment at the
            // term's end, and the order kept.
            val now = System.currentTimeMillis()
            val term = passportMigrations[productId]?.products?.firstOrNull { it.type == kr.mellevo.protocol.server.subscription.ProductType.FOR_SALE }
                ?.subscriptionInterval ?: Interval(now, now + 30 * 86_400_000L)
            keepPassportOrder(account, product?.name.orEmpty(), product?.price ?: passport.productPrice, now)
            MigrateSubscriptionResult(passport.copy(productPrice = product?.price ?: passport.productPrice, subscriptionInterval = term,
                nextPaymentAt = kr.mellevo.protocol.Int64Value(term.endAt)).also { passports[memberId] = it },
                product?.let { "Your passport is now ${it.name}." } ?: "Your passport is changed.")
        },
        // A passport switched or cancelled is deleted (its orders stay); a business profile deleted; the rent
        // map's and a zone's car list banners, the zones and club levels held; the car state a Bluetooth read reports,
        // kept by rental; the bike map's help, required-info page and a ride's enforced-return message; the developer
        // endpoint screen's server list.
        "POST v4/DeleteSubscription" to { call ->
            val memberId = session(call).memberId
            val id = read(call, kr.mellevo.protocol.server.subscription.DeleteSubscriptionParams::class.java).subscriptionId
            if (passports[memberId]?.subscriptionId != id) throw ApiError(400, ErrorCode.BAD_REQUEST, "No subscription $id.")
            passports -= memberId
            passportPromotionTypes -= memberId
            kr.mellevo.protocol.server.subscription.DeleteSubscriptionResult()
        },
        "POST v4/DeleteBusinessProfile" to { call ->
            val id = read(call, kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileParams::class.java).id
            if (!account(call).businessProfiles.removeIf { it.id == id }) throw ApiError(400, ErrorCode.BAD_REQUEST, "No business profile $id.")
            kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileResult()
        },
        "POST v4/GetPromotionBanner" to { _ -> kr.mellevo.protocol.server.GetPromotionBannerResult(promotionBanner) },
        "POST v4/GetCarListBanners" to { call ->
            val zoneId = read(call, kr.mellevo.protocol.server.marketing.ads.GetCarListBannersParams::class.java).zoneId
            kr.mellevo.protocol.server.marketing.ads.GetCarListBannersResult(carListBanners[zoneId.toString()].orEmpty())
        },
        "POST v4/GetZone" to { call ->
            val zoneId = read(call, kr.mellevo.protocol.server.GetZoneParams::class.java).zoneId
            kr.mellevo.protocol.server.GetZoneResult(mapMarkers.mapNotNull { it.zone }.find { it.id == zoneId })
        },
        "POST v4/GetClubLevels" to { _ -> kr.mellevo.protocol.server.club.GetClubLevelsResult(clubLevels.toList()) },
        "POST v4/ReportBluetoothCarState" to { call ->
            val params = read(call, kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateParams::class.java)
            bluetoothCarStates[rentalInUse(call, params.carRentalId)] = params
            kr.mellevo.protocol.server.bluetooth.ReportBluetoothCarStateResult()
        },
        "POST ebike/mellevo-app/v1/GetBikeCustomerCenterAction" to { call -> account(call); bikeCustomerCenterAction },
        "POST ebike/mellevo-app/v1/account/GetBikeRequiredInfoActionUrl" to { call ->
            account(call)
            kr.mellevo.protocol.server.bike.v1.GetBikeRequiredInfoActionUrlResult(bikeRequiredInfoUrl?.let { StringValue(it) })
        },
        "POST ebike/mellevo-app/v1/GetBikeEnforceReturnMessage" to { call ->
            val ridingId = read(call, kr.mellevo.protocol.server.bike.v1.GetBikeEnforceReturnMessageParams::class.java).ridingId
            rideOf(account(call).member.id, ridingId)
            kr.mellevo.protocol.server.bike.v1.GetBikeEnforceReturnMessageResult(bikeEnforceReturnMessages[ridingId])
        },
        "POST v4/GetDebugEndpointDictionary" to { _ -> debugEndpointDictionary },
        // A free bike's availability (a ready alert before a member's first ride) and the ride its scan starts (kept with its bike, place and start).
        "POST ebike/mellevo-app/v1/GetBikeRentalAvailability" to { call ->
            val memberId = account(call).member.id
            val serialNumber = read(call, GetBikeRentalAvailabilityParams::class.java).serialNumber
            if (serialNumber !in bikes) throw ApiError(400, ErrorCode.BAD_REQUEST, "No free bike $serialNumber.")
            GetBikeRentalAvailabilityResult(showReadyAlert = memberId !in bikeRiders.values)
        },
        "POST ebike/mellevo-app/v1/CreateJaltaLix" to { call ->
            val memberId = account(call).member.id
            val (serialNumber, location) = read(call, CreateJaltaLixParams::class.java)
            if (location == null) throw ApiError(400, ErrorCode.BAD_REQUEST, "A ride starts where its rider stands.")
            if (!bikes.remove(serialNumber)) throw ApiError(400, ErrorCode.BAD_REQUEST, "No free bike $serialNumber.")
            CreateJaltaLixResult(UUID.randomUUID().toString().also {
                bikeRiders[it] = memberId
                bikeRideStates[it] = BikeRide(serialNumber, location, System.currentTimeMillis())
            })
        },
        // The return photo: kept under a file key, then tied to the member's own ride.
        "POST ebike/mellevo-app/v1/CreateBriveRex" to { call ->
            account(call)
            if ("name=\"file\"" !in call.body) throw ApiError(400, ErrorCode.BAD_REQUEST, "No photo sent.")
            CreateBriveRexResult(UUID.randomUUID().toString().also { bikeReturnShots[it] = null })
        },
        "POST ebike/mellevo-app/v1/UpdateBriveRex" to { call ->
            val memberId = account(call).member.id
            val (fileKey, ridingId) = read(call, UpdateBriveRexParams::class.java)
            if (fileKey !in bikeReturnShots || bikeRiders[ridingId] != memberId) throw ApiError(400, ErrorCode.BAD_REQUEST, "No photo $fileKey or ride $ridingId.")
            bikeReturnShots[fileKey] = ridingId
            UpdateBriveRexResult()
        },
        // SMS MO certification (verified only once a test delivers the message) and SNS connection
        // (only with a token a test has the provider issue).
        "POST v4/SmsMo/IssueRequestToken" to { call ->
            val account = account(call)
            val token = UUID.randomUUID().toString()
            smsMoTokens[token] = account.member.id
            IssueSmsMoRequestTokenResult(to = SMS_MO_NUMBER, message = token, requestToken = token, expiresAt = System.currentTimeMillis() + 180_000)
        },
        // A verified token completes the member's SMS certification.
        "POST v4/SmsMo/Verify" to { call ->
            val memberId = session(call).memberId
            val token = read(call, SmsMoVerifyParams::class.java).requestToken
            val sender = smsMoSenders[token]?.takeIf { smsMoTokens[token] == memberId }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No message with $token has arrived.")
            session(call).account?.run { usable = usable.copy(smsAuthState = SmsAuthState.COMPLETED) }
            SmsMoVerifyResult(phoneNumber = sender, verifiedToken = UUID.randomUUID().toString())
        },
        "POST v4/Connect/Sns" to { call ->
            val account = account(call)
            val params = read(call, ConnectBySnsParams::class.java)
            if (snsTokens[params.token] != params.provider) throw ApiError(400, ErrorCode.BAD_REQUEST, "The ${params.provider} token is not valid.")
            connectedSns[account.member.id] = connectedSns[account.member.id].orEmpty() + ConnectedSnsItem(params.provider)
            snsMembers[params.token] = account.member.id
            ConnectBySnsResult(params.provider)
        },
        // A reservation's payment. An approved card passes authentication with no web step; the
        // rental needs a real charge of it, which the stand-in cannot make: refused as unpaid unless reservationPaid.
        "POST v4/GetPaymentAuthentication" to { call ->
            val paymentCards = account(call).paymentCards
            val params = read(call, GetPaymentAuthenticationParams::class.java)
            // A rental's extra fee (no card given) is authenticated against the card the rental is paid with.
            val billingId = params.billingId ?: params.carRentalId?.let { rentalCards[it] }
            val card = paymentCards.firstOrNull { it.id == billingId && it.state == PaymentCardState.APPROVED }
                ?: throw ApiError(400, ErrorCode.PAYMENT_CARD_DOES_NOT_EXIST, "No approved card $billingId.")
            // Naver Pay is authenticated on its own page, by a token issued for the rental.
            if (card.paymentType != kr.mellevo.protocol.server.billing.PaymentType.NAVER_PAY) GetPaymentAuthenticationResult()
            else UUID.randomUUID().toString().let { token ->
                payAuthTokens[token] = params.carRentalId
                GetPaymentAuthenticationResult(GetPaymentAuthenticationResult.WebAuthentication("$baseUrl/pay-auth/$token", token))
            }
        },
        "POST v4/ReserveCarRental" to { call ->
            val account = account(call)
            val params = read(call, ReserveCarRentalParams::class.java).also { reservationsReceived += it }
            carClassDetails[params.itinerary?.classId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No car class ${params.itinerary?.classId}.")
            val itinerary = params.itinerary!!
            refuseBooked(itinerary.classId, itinerary.interval)
            if (!reservationPaid) throw ApiError(400, ErrorCode.PAYMENT_FAILED, "The payment was not made.")
            // Paid: the car is booked for the interval, charged its hours' fee and the insurance chosen.
            val interval = itinerary.interval!!
            bookings.getOrPut(itinerary.classId) { mutableListOf() } += interval
            val hours = ((interval.endAt - interval.startAt + 3_599_999) / 3_600_000).toInt()
            // Kept as the member's rental (History) and reservation (Main): the class's car, between the places asked for.
            val id = UUID.randomUUID().toString()
            val detail = carClassDetails.getValue(itinerary.classId)
            val (start, end) = listOf(itinerary.startPoint, itinerary.endPoint).map { at -> at?.let { kr.mellevo.protocol.server.AddressedRentalLocation(it.addressType, it.memo,
                zone = it.zoneId?.let { zone -> zoneDetails[zone].let { z -> kr.mellevo.protocol.server.ZoneCompact(zone, z?.name.orEmpty(), z?.alias.orEmpty(), location = z?.location) } },
                deliveryLocation = it.deliveryLocation?.let(::addressed)) } }
            val way = when { start?.deliveryLocation != null -> if (start == end) kr.mellevo.protocol.server.Way.DELIVERY_ROUND else kr.mellevo.protocol.server.Way.DELIVERY_ONEWAY
                start == end -> kr.mellevo.protocol.server.Way.ROUND else -> kr.mellevo.protocol.server.Way.ONEWAY }
            carRentals[account.member.id] = carRentals[account.member.id].orEmpty() + CarRentalCompact(id, kr.mellevo.protocol.server.CarRentalState.READY, interval,
                System.currentTimeMillis(), way, startPoint = start, endPoint = end, metadata = params.metadata,
                car = kr.mellevo.protocol.server.Car(detail.id, detail.name, detail, carNumber = "", zoneId = itinerary.startPoint?.zoneId.orEmpty(), delegateId = 0))
            fun kr.mellevo.protocol.server.AddressedRentalLocation.reserved() = kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.AddressedRentalLocation(
                zone?.let { kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.CarZoneCompact(it.id, it.name, kr.mellevo.protobuf.apis.carsharing.common.v1.Address(displayName = it.name)) },
                deliveryLocation?.let { kr.mellevo.protobuf.apis.carsharing.common.v1.DeliveryLocation(kr.mellevo.protobuf.apis.carsharing.common.v1.AddressedLocation(it.location,
                    kr.mellevo.protobuf.apis.carsharing.common.v1.Address(it.address, it.displayName, it.buildingName)), memo = memo) })
            account.reservations += MyReservation(interval, System.currentTimeMillis(), interval.endAt, carSharing = kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation(id,
                kr.mellevo.protobuf.apis.carsharing.car.frontend.v1.Car(detail.id, detail.name, carNumber = "", carClass = kr.mellevo.protobuf.apis.carsharing.car.frontend.v1.CarClass(detail.id, detail.name,
                    image = kr.mellevo.protobuf.apis.common.v1.ImageFile(detail.imageUrl))), interval, start?.reserved(), end?.reserved(),
                kr.mellevo.protobuf.apis.my.reservation.common.v1.CarSharingReservation.Progress.RESERVED))
            kr.mellevo.protocol.server.ReserveCarRentalResult(id, (hourlyFees[itinerary.classId] ?: 0) * hours +
                (insuranceOptions.firstOrNull { it.id == params.billing?.insuranceId }?.fee ?: 0))
        },
        // A car added to the member's cart, for a car class on offer.
        "POST v4/AddCarRentalCartItem" to { call ->
            val memberId = session(call).memberId
            val params = read(call, kr.mellevo.protocol.server.AddCarRentalCartItemParams::class.java)
            carClassDetails[params.itinerary?.classId] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No car class ${params.itinerary?.classId}.")
            cartItems.getOrPut(memberId) { mutableListOf() } += params
            kr.mellevo.protocol.server.AddCarRentalCartItemResult(UUID.randomUUID().toString())
        },
        // The rent map's markers, their images, a zone's detail and the car classes parked there.
        "POST v4/GetMarkers/v2" to { _ -> kr.mellevo.protocol.server.GetMarkersV2Result(mapMarkers.toList()) },
        // The rent map's shortcut to the zone of the member's last rental: a marker by its id, or the marker of a zone.
        "POST v4/GetMarker/v2" to { call ->
            val params = read(call, kr.mellevo.protocol.server.GetMarkerV2Params::class.java)
            kr.mellevo.protocol.server.GetMarkerV2Result(mapMarkers.find { it.id == params.id || (params.zoneId != null && it.zone?.id == params.zoneId) })
        },
        "POST v4/GetMarkerImage" to { call ->
            val type = read(call, kr.mellevo.protocol.server.GetMarkerImageParams::class.java).markerImageType
            kr.mellevo.protocol.server.GetMarkerImageResult(markerImages.find { it.type == type })
        },
        "POST v4/GetZoneDetail" to { call ->
            kr.mellevo.protocol.server.GetZoneDetailResult(zoneDetails[read(call, kr.mellevo.protocol.server.GetZoneDetailParams::class.java).zoneId])
        },
        "POST v4/GetCarClassSections" to { call ->
            val zoneId = read(call, kr.mellevo.protocol.server.GetCarClassSectionsParams::class.java).location?.zoneId
            kr.mellevo.protocol.server.GetCarClassSectionsResult(zoneCarClassSections[zoneId].orEmpty())
        },
        // The rent map's zoom levels, and the services offered at its center, as at a looked-up address.
        "POST v4/GetMapZoomLevels" to { _ -> mapZoomLevels },
        "POST v4/GetServiceTypes" to { _ -> kr.mellevo.protocol.server.GetServiceTypesResult(placeServiceTypes.toList()) },
        // A member may ride once an approved card can pay for it ("0000"), else the card is asked for ("3000").
        "POST ebike/mellevo-app/v1/GetBikeMeValidate" to { call ->
            if (account(call).paymentCards.any { it.state == PaymentCardState.APPROVED }) GetBikeMeValidateResult("0000")
            else GetBikeMeValidateResult("3000", StringValue("No card to pay for the ride."))
        },
        // A ride's detail page, for a ride of the member's bike history.
        "POST ebike/mellevo-app/v1/GetJaltaLixDetailUrl" to { call ->
            val memberId = account(call).member.id
            val ridingId = read(call, kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlParams::class.java).ridingId
            val ride = bikeRidingHistory[memberId].orEmpty().find { it.id == ridingId } ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No ride $ridingId.")
            kr.mellevo.protocol.server.bike.v1.GetJaltaLixDetailUrlResult(ride.detailUrl)
        },
        // Bikes: the member's rider status (in riding while a ride of theirs is in progress; refused while the
        // bike server is under maintenance), the markers of the free bikes (the map areas asked for are kept), and a
        // bike's detail and photo.
        "POST ebike/mellevo-app/v1/GetBikeUserStatus" to { call ->
            val memberId = account(call).member.id
            bikeMaintenance?.let { throw ApiError(503, ErrorCode.BIKE_SERVER_NOT_AVAILABLE, it.detail) }
            kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult(bikeUserStatuses[memberId]
                ?: if (rideOf(memberId) != null) kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult.BikeUserStatus.IN_RIDING
                else kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult.BikeUserStatus.AVAILABLE)
        },
        "POST ebike/mellevo-vehicle/v1/ListBike" to { call ->
            bikeMapAreas += read(call, kr.mellevo.protocol.server.bike.v1.ListBikeParams::class.java)
            kr.mellevo.protocol.server.bike.v1.ListBikeResult(bikeMarkers.filter { it.bike == null || it.bike.serialNumber in bikes })
        },
        "POST ebike/mellevo-app/v1/GetBike" to { call ->
            val serialNumber = read(call, kr.mellevo.protocol.server.bike.v1.GetBikeParams::class.java).serialNumber
            bikeDetails[serialNumber] ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No bike $serialNumber.")
        },
        "POST ebike/mellevo-app/v1/GetBikeShot" to { call ->
            val serialNumber = read(call, kr.mellevo.protocol.server.bike.v1.GetBikeShotParams::class.java).serialNumber
            bikeShots[serialNumber] ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No photo of bike $serialNumber.")
        },
        // A ride on the bike map: the map's zoom levels, its promotion banner and its no-ride zones (a GeoJSON
        // file of their rings on this server); the member's ride in progress (its bike's model and mileage as GetBike gives
        // them, its start moved on by the pauses it ended, so the time it shows leaves them out), its live status (as the
        // ride stands when asked: riding, or locked at the place it holds while paused, so a pause answered before or
        // after it agrees; out of the return area while that place lies in a no-ride zone), paused at the place it holds,
        // resumed, and finished.
        "POST ebike/mellevo-app/v1/GetBikeStatus" to { _ -> kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult(bikeMapZoomLevels) },
        "POST ebike/mellevo-app/v1/GetBikeMePromotionBanner" to { _ -> kr.mellevo.protocol.server.GetBikeMePromotionBannerResult(bikePromotionBanner) },
        "POST ebike/mellevo-app/v1/GetBikeDisallowedZone" to { _ ->
            kr.mellevo.protocol.server.bike.v1.GetBikeDisallowedZoneResult("$baseUrl/geojson/BikeDisallowedZone")
        },
        "GET geojson/BikeDisallowedZone" to { _ -> polygons(bikeDisallowedZones) },
        // The return regions kept, each with its update time and the url of its GeoJSON file on this server.
        "POST ebike/mellevo-app/v1/GetBikeGeoBlock" to { _ ->
            kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult(bikeReturnRegions.map { (id, region) ->
                kr.mellevo.protocol.server.bike.v1.GetBikeGeoBlockResult.GetBikeGeoBlockResponseItem(id, region.second, StringValue("$baseUrl/geojson/BikeGeoBlock?id=$id"))
            })
        },
        "GET geojson/BikeGeoBlock" to { call ->
            val id = call.exchange.requestURI.query.orEmpty().removePrefix("id=")
            val region = bikeReturnRegions[id] ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No return region $id.")
            polygons(mapOf(id to region.first))
        },
        "POST ebike/mellevo-stream/v1/GetJaltaLixStream" to { call ->
            val ridingId = read(call, kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamParams::class.java).ridingId
            val ride = rideOf(account(call).member.id, ridingId)
            kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamResult(bikeDetails[ride.serialNumber]?.availableMileage.orEmpty(), bikeRideMessages[ridingId]?.let { StringValue(it) },
                ridingStreamStatuses = listOfNotNull(
                    kr.mellevo.protocol.server.bike.v1.RidingStreamStatus(ridingStatus = kr.mellevo.protocol.server.bike.v1.RidingStreamStatus.RidingStatus(
                        if (outOfReturnArea(ride)) kr.mellevo.protocol.server.bike.v1.RidingStreamStatus.RidingStatus.RidingStreamStatusType.UNABLE_RETURN_AREA
                        else kr.mellevo.protocol.server.bike.v1.RidingStreamStatus.RidingStatus.RidingStreamStatusType.NORMAL_RIDING)),
                    ride.pausedAt?.let { kr.mellevo.protocol.server.bike.v1.RidingStreamStatus(ridingTemporaryLock = kr.mellevo.protocol.server.bike.v1.RidingTemporaryLock(ride.location)) },
                ))
        },
        "POST ebike/mellevo-app/v1/GetJaltaLixInfo" to { call ->
            val (ridingId, ride) = rideOf(account(call).member.id) ?: throw ApiError(400, ErrorCode.USER_NOT_IN_RIDING, "No ride in progress.")
            val bike = bikeDetails[ride.serialNumber]
            val paused = ride.pausedAt != null
            GetJaltaLixInfoResult(ride.serialNumber, bike?.model.orEmpty(), bike?.availableMileage.orEmpty(),
                ride.startedAt + ride.pausedFor, ridingId,
                if (paused) GetJaltaLixInfoResult.JaltaLixStatus.PAUSE else GetJaltaLixInfoResult.JaltaLixStatus.RIDE,
                when {
                    outOfReturnArea(ride) -> if (paused) GetJaltaLixInfoResult.BikeStatus.PAUSE_OUT_RETURN_AREA else GetJaltaLixInfoResult.BikeStatus.RIDE_OUT_RETURN_AREA
                    else -> if (paused) GetJaltaLixInfoResult.BikeStatus.PAUSE_NORMAL else GetJaltaLixInfoResult.BikeStatus.RIDE_NORMAL
                },
                location = ride.location)
        },
        "POST ebike/mellevo-app/v1/UpdateJaltaLixPause" to { call ->
            val ride = rideOf(account(call).member.id, read(call, kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseParams::class.java).ridingId)
            if (ride.pausedAt == null) ride.pausedAt = System.currentTimeMillis()
            kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixPauseResult(ride.location)
        },
        "POST ebike/mellevo-app/v1/UpdateJaltaLixResume" to { call ->
            val ride = rideOf(account(call).member.id, read(call, kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeParams::class.java).ridingId)
            ride.pausedAt?.let { ride.pausedFor += System.currentTimeMillis() - it }
            ride.pausedAt = null
            kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixResumeResult()
        },
        "POST ebike/mellevo-app/v1/UpdateJaltaLixFinish" to { call ->
            val ride = rideOf(account(call).member.id, read(call, kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishParams::class.java).ridingId)
            ride.finished = true
            kr.mellevo.protocol.server.bike.v1.UpdateJaltaLixFinishResult()
        },
        // The smart key of a rental in use (its token, the car key's Bluetooth commands, the command
        // sent through the server when the car's key can't be reached, and the command logs).
        "POST v4/IssueSmartKeyToken" to { call ->
            val currentRentalViews = account(call).currentRentalViews
            val rentalId = read(call, kr.mellevo.protocol.server.IssueSmartKeyTokenParams::class.java).carRentalId
            if (currentRentalViews.none { it.carRental?.id == rentalId }) throw ApiError(404, ErrorCode.BAD_REQUEST, "No rental $rentalId in use.")
            val token = UUID.randomUUID().toString().also { smartKeyTokens[it] = rentalId }
            kr.mellevo.protocol.server.IssueSmartKeyTokenResult(token, System.currentTimeMillis() + 3_600_000L)
        },
        "POST v4/GetBluetoothCommands" to { call ->
            account(call)
            carKeys[read(call, kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsParams::class.java).carRentalId]
                ?: kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult()
        },
        "POST v4/GetServerTime" to { _ -> kr.mellevo.protocol.server.log.GetServerTimeResult(kr.mellevo.protocol.Int64Value(System.currentTimeMillis())) },
        "POST v4/LogBluetoothCommand" to { call -> account(call); kr.mellevo.protocol.server.bluetooth.LogBluetoothCommandResult(showAskCarReporting = false) },
        // Returns: a rental's return tasks, its memo (with uploaded photos), the car's reported place and the
        // return itself, which ends the rental in use; the smart key's event logs.
        "POST v4/GetCarReturnTasks" to { call ->
            val rentalId = rentalInUse(call, read(call, kr.mellevo.protocol.server.GetCarReturnTasksParams::class.java).carRentalId)
            kr.mellevo.protocol.server.GetCarReturnTasksResult(carReturnTasks[rentalId].orEmpty())
        },
        "POST v4/LogSmartKeyEvent" to { call ->
            account(call)
            smartKeyEvents += read(call, kr.mellevo.protocol.server.log.LogSmartKeyEventParams::class.java)
            kr.mellevo.protocol.server.log.LogSmartKeyEventResult()
        },
        "POST v4/PostCarReturnMemo" to { call ->
            account(call)
            val memo = read(call, kr.mellevo.protocol.server.PostCarReturnMemoParams::class.java).memo
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No memo sent.")
            rentalInUse(call, memo.carRentalId)
            memo.photoFileKeys.firstOrNull { it !in uploadedPhotos }?.let { throw ApiError(400, ErrorCode.BAD_REQUEST, "No photo $it.") }
            carReturnMemos[memo.carRentalId] = memo
            kr.mellevo.protocol.server.PostCarReturnMemoResult(kr.mellevo.protocol.server.CarReturnMemo(UUID.randomUUID().toString(), memo.carRentalId,
                memo.photoFileKeys.map { kr.mellevo.protocol.ImageFileDTO("$baseUrl/photos/$it") }, memo.memo))
        },
        // The place reported is kept; it is answered with the address of the nearest place the server knows.
        "POST v4/ReportCarReturnLocation" to { call ->
            account(call)
            val params = read(call, kr.mellevo.protocol.server.ReportCarReturnLocationParams::class.java)
            val at = params.location ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No location sent.")
            carReturnLocations[rentalInUse(call, params.carRentalId)] = at
            kr.mellevo.protocol.server.ReportCarReturnLocationResult(nearestPlace(at)?.copy(location = at))
        },
        "POST v4/ReturnCarRental" to { call ->
            val (currentRentalViews, paymentCards) = account(call).run { currentRentalViews to paymentCards }
            val params = read(call, kr.mellevo.protocol.server.ReturnCarRentalParams::class.java)
            val view = currentRentalViews.first { it.carRental?.id == rentalInUse(call, params.carRentalId) }
            val token = params.payAuthToken?.value
            if (paymentCards.any { it.id == rentalCards[params.carRentalId] && it.paymentType == kr.mellevo.protocol.server.billing.PaymentType.NAVER_PAY } &&
                (payAuthTokens[token] != params.carRentalId || token !in passedPayAuthTokens)) throw ApiError(400, ErrorCode.PAYMENT_FAILED, "The payment was not authenticated.")
            currentRentalViews -= view
            returnedRentals += params
            // The member's club counts the km driven, at the level whose range holds the new total.
            val memberId = session(call).memberId
            val distance = drivingDistances[params.carRentalId] ?: 0
            clubs[memberId]?.let { club -> val total = club.totalDistance + distance / 1000
                clubs[memberId] = club.copy(totalDistance = total, level = clubLevels.findLast { it.startDistance <= total } ?: club.level) }
            kr.mellevo.protocol.server.ReturnCarRentalResult(distance, carRental = view.carRental)
        },
        // A rental's driving fee (the distance it drove at its fee of a km) and the fee of the time it runs past its
        // end (each started hour at its hourly fee).
        "POST v4/GetDrivingFee" to { call ->
            val rentalId = rentalInUse(call, read(call, kr.mellevo.protocol.server.GetDrivingFeeParams::class.java).carRentalId)
            val endAt = account(call).currentRentalViews.first { it.carRental?.id == rentalId }.carRental?.interval?.endAt ?: Long.MAX_VALUE
            val lateHours = ((System.currentTimeMillis() - endAt).coerceAtLeast(0) + 3_599_999L) / 3_600_000L
            kr.mellevo.protocol.server.GetDrivingFeeResult((drivingDistances[rentalId] ?: 0) / 1000 * (drivingFeesPerKm[rentalId] ?: 0),
                (lateHours * (rentalHourlyFees[rentalId] ?: 0)).toInt())
        },
        "POST v4/SmartKey" to { call ->
            val currentRentalViews = account(call).currentRentalViews
            val params = read(call, kr.mellevo.protocol.server.SmartKeyParams::class.java)
            if (smartKeyTokens[params.smartKeyToken] != params.carRentalId) throw ApiError(401, ErrorCode.BAD_REQUEST, "The smart key token is not of ${params.carRentalId}.")
            val start = currentRentalViews.firstOrNull { it.carRental?.id == params.carRentalId }?.carRental?.interval?.startAt
            if (start != null && start > System.currentTimeMillis()) throw ApiError(400, ErrorCode.BAD_REQUEST, "The smart key works from the rental's start.")
            smartKeyCommands += params
            kr.mellevo.protocol.server.SmartKeyResult(showAskCarReporting = false)
        },
        // Identity verification by a code the server texts to the phone (a test reads it from
        // [sentAuthCodes]); the confirmed identity, completed, verifies the signed-in member. The profile image.
        "POST v4/IdentityConfirmation/Mobile/Request" to { call ->
            val params = read(call, MobileAuthenticationParams::class.java)
            val token = UUID.randomUUID().toString()
            mobileAuths[token] = params
            sentAuthCodes[params.phoneNumber] = (100_000..999_999).random().toString()
            MobileAuthenticationResult(token, System.currentTimeMillis() + 180_000)
        },
        "POST v4/IdentityConfirmation/Mobile/Verify" to { call ->
            val (token, authCode) = read(call, MobileVerificationParams::class.java)
            val params = mobileAuths[token]?.takeIf { sentAuthCodes[it.phoneNumber] == authCode }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "The code does not match.")
            val key = UUID.randomUUID().toString()
            confirmedIdentities[key] = params
            MobileVerificationResult(key, params.phoneNumber, params.name, System.currentTimeMillis() + 600_000)
        },
        // Completed by a visitor (before sign-up) it changes no member.
        "POST v4/IdentityConfirmation/Mobile/Complete" to { call ->
            val params = identity(read(call, MobileCompletionParams::class.java).authConfirmKey)
            session(call).account?.run {
                member = member.copy(name = params.name, phoneNumber = params.phoneNumber)
                usable = usable.copy(memberAuthState = MemberAuthState.VERIFIED)
            }
            MobileCompletionResult()
        },
        // The members of a confirmed identity's phone number; a new member of a confirmed identity (its id free);
        // a new password for a member of a confirmed identity.
        "POST v4/FindId" to { call ->
            val phoneNumber = identity(read(call, FindIdParams::class.java).authConfirmKey).phoneNumber
            FindIdResult(members.values.filter { it.member.phoneNumber == phoneNumber }
                .map { UserIdAndMemberType(it.member.memberType, it.member.userId, it.member.name) })
        },
        "POST v4/SignUp" to { call ->
            val params = read(call, UserSignUpParams::class.java)
            val identity = identity(params.authConfirmKey)
            if (params.email in members) throw ApiError(400, ErrorCode.BAD_REQUEST, "The user id ${params.email} is taken.")
            val account = addMember(params.email, params.password, identity.name, identity.phoneNumber)
            account.usable = account.usable.copy(memberAuthState = MemberAuthState.VERIFIED)
            UserSignUpResult(account.member.id, issue(Session(account.member.id, account)).accessToken)
        },
        "POST v4/UpdatePassword" to { call ->
            val params = read(call, UpdatePasswordParams::class.java)
            val account = members[params.userId]?.takeIf { it.member.phoneNumber == identity(params.authConfirmKey).phoneNumber }
                ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No member ${params.userId} of this identity.")
            account.password = params.password
            UpdatePasswordResult()
        },
        // A photo the member uploaded becomes its profile image.
        "POST v4/UploadMemberProfileImage" to { call ->
            val account = account(call)
            val fileKey = read(call, UploadProfileImageParam::class.java).fileKey
            if (fileKey !in uploadedPhotos) throw ApiError(400, ErrorCode.BAD_REQUEST, "No photo $fileKey.")
            val url = "$baseUrl/photos/$fileKey"
            account.member = account.member.copy(profileImageUrl = StringValue(url))
            MemberProfileImageResult(url)
        },
        // Cloud Vision's text detection (OcrViewModel.processCloud): each image's text as a test gave it.
        "POST vision/v1/images:annotate" to { call ->
            CloudVisionResponse(read(call, CloudVisionRequest::class.java).imageRequest.map { request ->
                ImageResponse(pictureTexts[request.image.content.filterNot(Char::isWhitespace)]?.let(::TextAnnotation))
            })
        },
        // A delivery region's file (the url GetDeliveryRegions gives): a GeoJSON polygon of its boundary ring, closed.
        "GET geojson/DeliveryRegion" to { call ->
            val id = call.exchange.requestURI.query.orEmpty().removePrefix("id=")
            val ring = deliveryRegions[id] ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No delivery region $id.")
            polygons(mapOf(id to ring))
        },
    )

    /** The smart key tokens issued, with their rental; each rental's car key (its Bluetooth device and commands); the commands sent through the server. */
    val smartKeyTokens = mutableMapOf<String, String>()
    val carKeys = mutableMapOf<String, kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult>()
    val smartKeyCommands = CopyOnWriteArrayList<kr.mellevo.protocol.server.SmartKeyParams>()

    /** The return tasks of each rental in use, by rental id; the smart key event logs received. */
    val carReturnTasks = mutableMapOf<String, List<kr.mellevo.protocol.server.CarReturnTask>>()
    val smartKeyEvents = CopyOnWriteArrayList<kr.mellevo.protocol.server.log.LogSmartKeyEventParams>()
    /** Each rental's return memo and reported return place, the returns received, and the distance each rental drove. */
    val carReturnMemos = mutableMapOf<String, kr.mellevo.protocol.server.CarReturnMemoRequest>()
    val carReturnLocations = mutableMapOf<String, kr.mellevo.protocol.Location>()
    val returnedRentals = CopyOnWriteArrayList<kr.mellevo.protocol.server.ReturnCarRentalParams>()
    val drivingDistances = mutableMapOf<String, Int>()
    /** The fee of a km driven, by rental id. */
    val drivingFeesPerKm = mutableMapOf<String, Int>()
    /** The payment authentication pages' tokens with the rental each was issued for, and those whose page the member passed. */
    val payAuthTokens = mutableMapOf<String, String?>()
    val passedPayAuthTokens = mutableSetOf<String>()

    private fun rentalInUse(call: Call, rentalId: String): String =
        rentalId.takeIf { id -> account(call).currentRentalViews.any { it.carRental?.id == id } } ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No rental $rentalId in use.")

    /** Identity requests by token, the code texted to each phone number, and the identities confirmed by key. */
    val mobileAuths = mutableMapOf<String, MobileAuthenticationParams>()
    val sentAuthCodes = mutableMapOf<String, String>()
    val confirmedIdentities = mutableMapOf<String, MobileAuthenticationParams>()

    private fun identity(authConfirmKey: String) =
        confirmedIdentities[authConfirmKey] ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "The identity is not confirmed.")

    /** SMS MO request tokens with the member each was issued to, and the number each token's message came from. */
    val smsMoTokens = mutableMapOf<String, String>()
    val smsMoSenders = mutableMapOf<String, String>()

    /** Tokens the SNS providers issued, with their provider, and the SNS accounts each member connected. */
    val snsTokens = mutableMapOf<String, SnsProvider>()
    val connectedSns = mutableMapOf<String, List<ConnectedSnsItem>>()
    /** The member each SNS account (by the token that stands for it) is connected to. */
    val snsMembers = mutableMapOf<String, String>()

    /** The markers the rent map shows, the detail of each zone and the car class sections at each zone, by zone id. */
    val mapMarkers = mutableListOf<kr.mellevo.protocol.server.MarkerV2>()
    val zoneDetails = mutableMapOf<String, kr.mellevo.protocol.server.ZoneDetail>()
    val zoneCarClassSections = mutableMapOf<String, List<kr.mellevo.protocol.server.CarClassSection>>()
    /** The zoom levels the rent map keeps to. */
    var mapZoomLevels = kr.mellevo.protocol.server.GetMapZoomLevelsResult(defaultLevel = 15.5, minLevel = 7.0, maxLevel = 18.0, maxDeliveryLevel = 12.5)

    /** The car filter sets offered; the fee of an hour of each rental, by rental id, that added time costs. */
    val carProductFilterSets = mutableListOf<CarProductFilterSet>()
    val rentalHourlyFees = mutableMapOf<String, Int>()
    /** The card each rental is paid with, by rental id; whether a changed interval's extra fee is paid. */
    val rentalCards = mutableMapOf<String, String>()
    var rentalEditPaid = false

    /** A member's rental and the fee of the time [interval] adds to it, at the rental's hourly fee. */
    private fun editPrice(memberId: String, carRentalId: String?, interval: Interval): Pair<CarRentalCompact, Int> {
        val rental = carRentals[memberId].orEmpty().find { it.id == carRentalId }
            ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "No rental $carRentalId of $memberId.")
        val added = interval.run { endAt - startAt } - rental.interval!!.run { endAt - startAt }
        return rental to ((rentalHourlyFees[rental.id] ?: 0) * added / 3_600_000L).toInt()
    }

    /** How each member has cash receipts issued, by member id. */
    val cashReceiptIssueMethods = mutableMapOf<String, List<CashReceiptIssueMethod>>()

    /** The bike server's maintenance notice. */
    var bikeMaintenance: BikeServerMaintenanceResult? = null

    /** The bike rides by riding id, with the banner shown at their end. */
    val bikeRides = mutableMapOf<String, GetJaltaLixFinishBannerResult>()

    /** The serial numbers of the bikes free to ride, and the member riding each ride started, by riding id. */
    val bikes = mutableSetOf<String>()
    val bikeRiders = mutableMapOf<String, String>()
    /** The bikes' map markers (a bike's shows while it is free), each bike's detail and photo by serial number, and each member's rider status by member id. */
    val bikeMarkers = mutableListOf<kr.mellevo.protocol.server.bike.v1.ListBikeResult.BikeMarker>()
    val bikeDetails = mutableMapOf<String, kr.mellevo.protocol.server.bike.v1.GetBikeResult>()
    val bikeShots = mutableMapOf<String, kr.mellevo.protocol.server.bike.v1.GetBikeShotResult>()
    val bikeUserStatuses = mutableMapOf<String, kr.mellevo.protocol.server.bike.v1.GetBikeUserStatusResult.BikeUserStatus>()
    /** The map areas the bike list was asked for. */
    val bikeMapAreas = CopyOnWriteArrayList<kr.mellevo.protocol.server.bike.v1.ListBikeParams>()
    /**
     * A ride started, by riding id: its bike, where and when it started, since when it stands paused, how long its ended
     * pauses lasted, and whether it is finished.
     */
    class BikeRide(val serialNumber: String, val location: kr.mellevo.protocol.Location, val startedAt: Long,
                   var pausedAt: Long? = null, var pausedFor: Long = 0, var finished: Boolean = false)
    val bikeRideStates = mutableMapOf<String, BikeRide>()
    /** The word the riding stream gives each ride, by riding id. */
    val bikeRideMessages = mutableMapOf<String, String>()

    /** The member's ride in progress, with its riding id. */
    private fun rideOf(memberId: String): Pair<String, BikeRide>? =
        bikeRideStates.entries.find { (id, ride) -> bikeRiders[id] == memberId && !ride.finished }?.toPair()

    /** The member's ride [ridingId], while it is in progress. */
    private fun rideOf(memberId: String, ridingId: String): BikeRide =
        rideOf(memberId)?.takeIf { it.first == ridingId }?.second ?: throw ApiError(400, ErrorCode.USER_NOT_IN_RIDING, "No ride $ridingId in progress.")

    /** The bike map's zoom levels, its promotion banner, if any, and the rings of its no-ride zones by zone id. */
    var bikeMapZoomLevels = kr.mellevo.protocol.server.bike.v1.GetBikeStatusResult.BikeStatusZoomLevel(16.0, 7.0, 20.0, 11.0, 16.0, 13.0, 16.0)
    var bikePromotionBanner: kr.mellevo.protocol.server.PromotionBanner? = null
    val bikeDisallowedZones = mutableMapOf<String, List<kr.mellevo.protocol.Location>>()
    /** The ring of each return region of the bike map, with the time it was last updated, by region id. */
    val bikeReturnRegions = mutableMapOf<String, Pair<List<kr.mellevo.protocol.Location>, Long>>()

    /** Whether the ride's place lies in one of the no-ride zones kept, out of the return area. */
    private fun outOfReturnArea(ride: BikeRide) = bikeDisallowedZones.values.any { inRing(ride.location, it) }

    /** The return photos sent, by file key, with the riding id each was tied to. */
    val bikeReturnShots = mutableMapOf<String, String?>()
    /** The rides each member's bike history lists, by member id. */
    val bikeRidingHistory = mutableMapOf<String, List<RidingHistoryItem>>()

    /** The text each picture shows, by the picture's bytes in Base64 (no line breaks), for Cloud Vision. */
    val pictureTexts = mutableMapOf<String, String>()

    /** Marketing agreements by member id. */
    val marketingAgreements = mutableMapOf<String, MarketingAgreements>()

    /** Rentals by member id. */
    val carRentals = mutableMapOf<String, List<CarRentalCompact>>()
    /** Bundle purchases (stays, trains) by member id. */
    val purchases = mutableMapOf<String, List<kr.mellevo.protobuf.apis.purchase.frontend.v1.Purchase>>()

    /**
     * Adds a member that can sign in with userId and password. By default its usable state lets it use the service
     * (verified, SMS certified, card and licence registered); change [MemberAccount.usable] to send it elsewhere.
     */
    @Synchronized
    fun addMember(userId: String, password: String, name: String, phoneNumber: String = ""): MemberAccount =
        MemberAccount(
            password = password,
            member = Member(
                userId = userId,
                name = name,
                phoneNumber = phoneNumber,
                memberType = MemberType.INDIVIDUAL,
                id = UUID.randomUUID().toString(),
                email = userId,
                memberLevel = MemberLevel.ACTIVE,
            ),
            usable = GetUsableResult(
                memberAuthState = MemberAuthState.VERIFIED,
                smsAuthState = SmsAuthState.COMPLETED,
                billingState = BillingState.REGISTERED,
                licenseState = DriverLicenseState.APPROVED,
                secondPasswordState = SecondPasswordState.COMPLETED,
            ),
        ).also { members[userId] = it }

    /** Signs the member [userId] in as the SignIn call does, for a test that stores the account the way the app does. */
    @Synchronized
    fun signIn(userId: String): SignInResult = members.getValue(userId).let { issue(Session(it.member.id, it)) }

    fun stop() = http.stop(0)

    /**
     * Writes the endpoint setting through the app's own DeveloperPreferences.overwriteEndpoint, as the developer
     * endpoint screen does, with the API bases on this server and the web pages left at their defaults. The app reads
     * it once (AppEndpointConfig.ENDPOINT), at its first call.
     */
    fun pointApp() {
        val endpoint = EndpointAddress().copy(
            rnd = "$baseUrl/v4",
            rndV5 = "$baseUrl/v5",
            config = "$baseUrl/config",
            bike = "$baseUrl/ebike",
            vision = "$baseUrl/vision/",
        )
        // Through the app's own preference (and its cache), which may already hold the value it read.
        AppEndpointConfig.Holder().developerPreferences.overwriteEndpoint.setSingle(endpoint).blockingGet()
    }

    private fun issue(session: Session): SignInResult {
        val token = UUID.randomUUID().toString()
        sessions[token] = session
        return SignInResult(accessToken = token, memberId = session.memberId)
    }

    /** The length of [wanted] from the end of the last of the car's unavailable intervals and bookings it meets; null when it meets none. */
    private fun nextFree(classId: String?, wanted: Interval?): Interval? = wanted?.let { w ->
        (carClasses[classId]?.timeline?.unavailableIntervals.orEmpty() + bookings[classId].orEmpty()).filter { it.startAt < w.endAt && w.startAt < it.endAt }
            .maxOfOrNull { it.endAt }?.let { Interval(it, it + w.endAt - w.startAt) }
    }

    /** Refuses a car booked in the [wanted] interval, with the next free interval of that length. */
    private fun refuseBooked(classId: String?, wanted: Interval?) = nextFree(classId, wanted)?.let { throw ApiError(400, ErrorCode.CAR_DOES_NOT_EXIST, "The car is booked then.",
        mapOf(kr.mellevo.protocol.ExtraKeys.RECOMMENDED_INTERVAL.name to moshi.adapter(Interval::class.java).toJson(it))) }

    /** A rental's end moves only within the delivery region that holds its start, and not once less than
     * [endLocationChangeCushion] is left before it ends. */
    private fun checkEndChange(rental: CarRentalCompact, end: kr.mellevo.protocol.Location?) {
        // The region of the start, a delivery place or a zone (so a zone's rental is not let return anywhere).
        val region = rental.startPoint?.let { it.deliveryLocation?.location ?: it.zone?.location }?.let { start -> deliveryRegions.values.find { inRing(start, it) } }
        if (region != null && end != null && !inRing(end, region)) throw ApiError(400, ErrorCode.UNAVAILABLE_CHANGE_END_LOCATION, "The car can't be returned outside its delivery region.")
        if (endLocationChangeCushion?.let { (rental.interval?.endAt ?: 0L) - System.currentTimeMillis() < it } == true)
            throw ApiError(400, ErrorCode.UNAVAILABLE_CHANGE_END_LOCATION_OVER_CUSHION_TIME, "The return place can't change this close to the return time.")
    }

    private fun memberVoucher(call: Call, id: String): MobileVoucherAmount =
        memberVouchers[session(call).memberId].orEmpty().find { it.id == id } ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "No voucher $id.")

    /** Whether [at] lies inside the closed [ring] (a ray cast east from it crosses the ring an odd number of times). */
    private fun inRing(at: kr.mellevo.protocol.Location, ring: List<kr.mellevo.protocol.Location>): Boolean =
        ring.indices.count { i -> val a = ring[i]; val b = ring[(i + 1) % ring.size]
            (a.lat > at.lat) != (b.lat > at.lat) && at.lng < a.lng + (at.lat - a.lat) * (b.lng - a.lng) / (b.lat - a.lat) } % 2 == 1

    /** The use type a rental's history filter sees: a corporation's, a personal business's, or normal. */
    private fun useType(rental: CarRentalCompact) = when {
        rental.metadata?.corpCompactView != null -> kr.mellevo.protocol.server.CarRentalUseType.CORP_BUSINESS
        rental.metadata?.businessOption != null -> kr.mellevo.protocol.server.CarRentalUseType.BUSINESS
        else -> kr.mellevo.protocol.server.CarRentalUseType.NORMAL
    }

    private fun token(call: Call): String? =
        call.exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")

    private fun session(call: Call): Session {
        val token = token(call) ?: throw ApiError(401, ErrorCode.AUTHORIZATION_REQUIRED, "Sign-in is required.")
        return sessions[token] ?: throw ApiError(401, ErrorCode.INVALID_ACCESS_TOKEN, "The access token is not valid.")
    }

    private fun account(call: Call): MemberAccount =
        session(call).account ?: throw ApiError(401, ErrorCode.AUTHORIZATION_REQUIRED, "Sign-in is required.")

    /** A completed passport order of [account]'s member, paid with the member's default card. */
    private fun keepPassportOrder(account: MemberAccount, productName: String, amount: Int, at: Long) {
        passportOrders.getOrPut(account.member.id) { mutableListOf() } += SubscriptionOrderView(UUID.randomUUID().toString(),
            kr.mellevo.protocol.server.subscription.SubscriptionOrderState.COMPLETED, productName, account.defaultCard?.nickName.orEmpty(), at, amount, null)
    }

    private fun <T> read(call: Call, type: Class<T>): T =
        moshi.adapter(type).lenient().fromJson(call.body.ifBlank { "{}" })
            ?: throw ApiError(400, ErrorCode.BAD_REQUEST, "The request body is empty.")

    /** A GeoJSON file of the [rings] by id, each a closed polygon feature. */
    private fun polygons(rings: Map<String, List<kr.mellevo.protocol.Location>>): org.json.JSONObject =
        org.json.JSONObject().put("type", "FeatureCollection").put("features", org.json.JSONArray(rings.map { (id, ring) ->
            val coordinates = org.json.JSONArray((ring + ring.take(1)).map { org.json.JSONArray(listOf(it.lng, it.lat)) })
            org.json.JSONObject().put("type", "Feature").put("properties", org.json.JSONObject().put("id", id))
                .put("geometry", org.json.JSONObject().put("type", "Polygon").put("coordinates", org.json.JSONArray().put(coordinates)))
        }))

    /** The addressed place held nearest to [at], if any. */
    private fun nearestPlace(at: kr.mellevo.protocol.Location): kr.mellevo.protocol.AddressedLocation? =
        places.mapNotNull { it.location }.minByOrNull { Math.hypot(it.location.lat - at.lat, it.location.lng - at.lng) }

    /** [at] addressed as the nearest place held. */
    private fun addressed(at: kr.mellevo.protocol.Location) = (nearestPlace(at) ?: kr.mellevo.protocol.AddressedLocation(at)).copy(location = at)

    /** Keeps [favorite] at [at] (replacing the one with its id), addressed as the nearest place held. */
    private fun keepFavorite(favoritesLocations: MutableList<FavoritesLocation>, favorite: FavoritesLocation, at: kr.mellevo.protocol.Location): FavoritesLocation {
        val others = favoritesLocations.filter { it.id != favorite.id }
        if (others.any { it.name == favorite.name }) throw ApiError(400, ErrorCode.FAVORITES_LOCATION_NAME_DUPLICATED, "A favourite is already named ${favorite.name}.")
        if (others.any { it.location?.location == at }) throw ApiError(400, ErrorCode.FAVORITES_LOCATION_PLACE_DUPLICATED, "This place is already a favourite.")
        val kept = favorite.copy(location = addressed(at))
        favoritesLocations.indexOfFirst { it.id == favorite.id }.let { if (it < 0) favoritesLocations += kept else favoritesLocations[it] = kept }
        return kept
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        // NetworkModule appends "/" to each base, so empty segments are dropped; the layout's test variant is
        // served the plain layout.
        val path = exchange.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")
            .replace(CASE_SEGMENT, "/")
        val key = "${exchange.requestMethod} $path"
        served.add(key)
        held[key]?.await(30, java.util.concurrent.TimeUnit.SECONDS)
        val (status, json) = try {
            val call = Call(exchange, exchange.requestBody.bufferedReader().readText())
            val route = routes[key] ?: throw ApiError(404, ErrorCode.BAD_REQUEST, "$key is not served here.")
            val result = route(call)
            if (result is Redirect) exchange.responseHeaders.set("Location", result.location).let { 302 to "" }
            else 200 to ((result as? org.json.JSONObject)?.toString() ?: moshi.adapter(result.javaClass).toJson(result))
        } catch (error: ApiError) {
            error.status to moshi.adapter(ErrorDTO::class.java).toJson(ErrorDTO(error.code, error.message.orEmpty(), error.extra))
        } catch (error: Exception) {
            500 to moshi.adapter(ErrorDTO::class.java).toJson(ErrorDTO(ErrorCode.UNKNOWN, error.toString()))
        }
        val bytes = json.toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val CASE_SEGMENT = Regex("/case[^/]*/")
        const val SMS_MO_NUMBER = "1666-0000"

        /** Starts a server on a free port of the loopback address and points the app at it ([pointApp]). */
        @JvmStatic
        fun start(): LocalBackend {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = LocalBackend(http)
            http.createContext("/") { backend.handle(it) }
            http.start()
            backend.pointApp()
            return backend
        }
    }
}
