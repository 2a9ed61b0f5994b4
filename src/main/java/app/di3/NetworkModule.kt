/*
 * Builds the app's HTTP stack and the typed API services that run on it. provideProtoHttpClient
 * returns an OkHttpClient.Builder with timeouts set. Each Retrofit provider adds a header
 * interceptor to the builder it receives, builds the client and pairs it with a base URL from
 * AppEndpointConfig, a Moshi converter and the app's Rx call adapter. The Retrofit providers
 * differ in base URL and in whether they supply a bearer token and a selected business profile id.
 * Every other provide method turns a given Retrofit into one API interface, so the server a
 * service talks to depends on which Retrofit the caller passes in.
 */
package app.di3

import android.content.Context
import app.api.AdditionalDriverApi
import app.api.AppReviewApi
import app.api.BannerAdApi
import app.api.BannerApi
import app.api.BusinessProfileApi
import app.api.CarProductApi
import app.api.CarRentalApi
import app.api.CarRentalApi2
import app.api.CarRentalEditApi
import app.api.CarReportApi
import app.api.CarReturnApi
import app.api.ClubApi
import app.api.DeepLinkApi
import app.api.DeliveryApi
import app.api.DeviceApi
import app.api.DriverLicenseApi
import app.api.FamilyServiceApi
import app.api.FavoritesLocationApi
import app.api.MapProviderApi
import app.api.MarkerApi
import app.api.MarketingAgreementApi
import app.api.MemberApi
import app.api.MemberApi2
import app.api.MenuAlertApi
import app.api.MobileVoucherApi
import app.api.MyReservationApi
import app.api.ParkingApi
import app.api.PaymentCardApi
import app.api.PhotoUploadApi
import app.api.PlaceSearchApi
import app.api.PopupAdApi
import app.api.PromotionApi
import app.api.PurchaseApi
import app.api.PushAuthApi
import app.api.RegistrationCheckApi
import app.api.ServerTimeApi
import app.api.SidebarMenuApi
import app.api.SignInApi
import app.api.SignUpApi
import app.api.SmartKeyApi
import app.api.SmsAuthApi
import app.api.MellevoCardApi
import app.api.MellevoPassApi
import app.api.SplashApi
import app.api.SubscriptionApi
import bike.api.BikeHistoryApi
import bike.api.BikeMiscApi
import bike.api.BikePromotionBannerApi
import bike.api.JaltaLixApi
import app.mainlayout.MainLayoutApi
import debug.DebugEndpointApi
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.controller.BusinessProfileController
import auth.error.ApiErrorHandler
import auth.error.AuthScreen
import app.device2.ContextSupplier
import app.util.Serializer
import rx.single.firstOrNone
import app.network.header.addInterceptorDebug
import app.resources3.RequestHeaderFactory
import app.resources3.RxCallAdapterFactory
import app.core.common.AppId
import app.core.common.OwnerType
import account.system.AccountSelectors
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import com.squareup.moshi.Moshi
import dagger.Lazy
import app.config.AppEndpointConfig

/**
 * Holds no state: each method builds a new object from its arguments, and the caller decides how
 * long it lives and whether it is reused.
 */
class NetworkModule {

    /**
     * Uses the explicit Class form of create. The other providers use the reified create extension
     * from retrofit2, which infers the interface from the declared return type and gives the same
     * result.
     */
    fun provideAdditionalDriverService(
        retrofit: Retrofit
    ): AdditionalDriverApi = retrofit.create(AdditionalDriverApi::class.java)

    /**
     * Both callbacks resolve the controller only when they are invoked, because dagger Lazy defers
     * creation until get(). Building the handler therefore does not construct
     * ApplicationController.
     */
    fun provideApi2ErrorFunctions(
        context: ContextSupplier,
        applicationController: Lazy<ApplicationController>
    ): ApiErrorHandler {
        // signOut and requestAuth forward straight to the controller, passing through the context
        // and AuthScreen the handler supplies. When to call them is left to ApiErrorHandler.
        return ApiErrorHandler(
            contextSupplier = context,
            signOut = {
                applicationController.get().signOut()
            },
            requestAuth = { context, authType: AuthScreen ->
                applicationController.get().requestAuth(context, authType)
            },
        )
    }

    /**
     * MemberApi is bound here, while provideMemberService yields MemberApi2; they are separate
     * interfaces with separate bindings.
     */
    fun provideAuthServiceRnd(
        retrofit: Retrofit,
    ): MemberApi = retrofit.create()

    fun provideBadgeService(
        retrofit: Retrofit
    ): MenuAlertApi = retrofit.create()

    fun provideBannerAdsService(
        retrofit: Retrofit
    ): BannerApi = retrofit.create()

    fun provideBikeHistoryService(
        retrofit: Retrofit,
    ): BikeHistoryApi = retrofit.create()

    fun provideBikeMapService(
        retrofit: Retrofit
    ): JaltaLixApi = retrofit.create()

    fun provideBikePromotionService(
        retrofit: Retrofit
    ): BikePromotionBannerApi = retrofit.create()

    fun provideBikeUserService(
        retrofit: Retrofit
    ): BikeMiscApi = retrofit.create()

    fun provideBusinessProfileService(
        retrofit: Retrofit
    ): BusinessProfileApi = retrofit.create()

    fun provideCarListBannersService(
        retrofit: Retrofit
    ): BannerAdApi = retrofit.create()

    fun provideClubService(
        retrofit: Retrofit
    ): ClubApi = retrofit.create()

    fun provideDeepLinkService(
        retrofit: Retrofit
    ): DeepLinkApi = retrofit.create()

    fun provideDeliveryService(
        retrofit: Retrofit
    ): DeliveryApi = retrofit.create()

    fun provideDeviceService(
        retrofit: Retrofit
    ): DeviceApi = retrofit.create()

    fun provideDriveService(
        retrofit: Retrofit
    ): CarRentalEditApi = retrofit.create()

    /**
     * DebugEndpointApi is paired with provideRetrofitDebug, whose adapter list includes the RxJava
     * 3 factory that the other Retrofit providers do not add.
     */
    fun provideEndpointDictionaryService(
        retrofit: Retrofit
    ): DebugEndpointApi = retrofit.create()

    fun provideFavoritesLocationService(
        retrofit: Retrofit
    ): FavoritesLocationApi = retrofit.create()

    fun provideFilterService(
        retrofit: Retrofit
    ): CarProductApi = retrofit.create()

    /**
     * CarRentalApi2 is a different interface from the CarRentalApi returned by provideRentService,
     * so each gets its own instance.
     */
    fun provideHistoryService(
        retrofit: Retrofit
    ): CarRentalApi2 = retrofit.create()

    fun provideLicenseServiceRnd(
        retrofit: Retrofit
    ): DriverLicenseApi = retrofit.create()

    fun provideLoggingService(
        retrofit: Retrofit
    ): PushAuthApi = retrofit.create()

    fun provideMainLayoutService(
        retrofit: Retrofit
    ): MainLayoutApi = retrofit.create()

    fun provideMarkerService(
        retrofit: Retrofit
    ): MarkerApi = retrofit.create()

    fun provideMarketingAgreementService(
        retrofit: Retrofit
    ): MarketingAgreementApi = retrofit.create()

    fun provideMemberService(
        retrofit: Retrofit
    ): MemberApi2 = retrofit.create()

    fun provideMyReservationService(
        retrofit: Retrofit
    ): MyReservationApi = retrofit.create()

    fun provideParkingService(
        retrofit: Retrofit
    ): ParkingApi = retrofit.create()

    fun providePassportService(
        retrofit: Retrofit
    ): SubscriptionApi = retrofit.create()

    fun providePaymentServiceRnd(
        retrofit: Retrofit
    ): PaymentCardApi = retrofit.create()

    /**
     * Upload bodies are sent under the write timeout from provideProtoHttpClient. OkHttp applies
     * that timeout to each individual write, not to the whole upload.
     */
    fun providePhotoUploadService(
        retrofit: Retrofit
    ): PhotoUploadApi = retrofit.create()

    fun providePopupAdsService(
        retrofit: Retrofit
    ): PopupAdApi = retrofit.create()

    fun providePopupRateService(
        retrofit: Retrofit
    ): AppReviewApi = retrofit.create()

    fun providePromotionService(
        retrofit: Retrofit
    ): PromotionApi = retrofit.create()

    /**
     * Returns an unbuilt builder so that each Retrofit provider can add its own header interceptor
     * before calling build(). The connect, write and read values from AppEndpointConfig.TIMEOUT
     * are interpreted as seconds.
     */
    fun provideProtoHttpClient(): OkHttpClient.Builder {
        // BODY is the most verbose level: it logs request and response lines, headers and bodies.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            this.level = HttpLoggingInterceptor.Level.BODY
        }
        // Starts from a default client's settings via newBuilder(). The logging interceptor goes
        // through addInterceptorDebug with enabled = false, and what that flag does is up to that
        // extension.
        return OkHttpClient().newBuilder()
            .connectTimeout(AppEndpointConfig.TIMEOUT.connect, TimeUnit.SECONDS)
            .writeTimeout(AppEndpointConfig.TIMEOUT.write, TimeUnit.SECONDS)
            .readTimeout(AppEndpointConfig.TIMEOUT.read, TimeUnit.SECONDS)
            .addInterceptorDebug(interceptor = loggingInterceptor, enabled = false)
    }

    fun providePurchaseService(
        retrofit: Retrofit
    ): PurchaseApi = retrofit.create()

    fun provideRegisterStateService(
        retrofit: Retrofit
    ): RegistrationCheckApi = retrofit.create()

    fun provideRentService(
        retrofit: Retrofit
    ): CarRentalApi = retrofit.create()

    fun provideReportService(
        retrofit: Retrofit
    ): CarReportApi = retrofit.create()

    /**
     * Appending "/" keeps the configured bike endpoint usable, because Retrofit rejects a base URL
     * whose path does not end in a slash. The user agent is the platform's http.agent property,
     * turned into "" by orEmpty when unset, followed by a fixed app suffix. The token supplier
     * peeks the root account's auth token for the root owner type, so a stored value v becomes
     * "Bearer v", and an absent token gives null. The profile supplier always returns null, so
     * bike requests get no business profile id from here.
     */
    fun provideRetrofitBike(
        context: Context,
        httpClient: OkHttpClient.Builder,
        moshi: Moshi,
        serializer: Serializer
    ): Retrofit = Retrofit.Builder()
        .baseUrl(AppEndpointConfig.ENDPOINT.bike + "/")
        .client(
            httpClient.addInterceptor(
                RequestHeaderFactory.addRequestHeader(
                    userAgent = System.getProperty("http.agent").orEmpty() + " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Rentivo/16.16.0-24268_live-release",
                    tokenSupplier = {
                        AccountSelectors.selectAccountType(AppId.ROOT.value)
                            .selectAuthTokenType(OwnerType.ROOT.value)
                            .peek(context)
                            .map { it.value }
                            .map { "Bearer $it" }
                            .getOrNull()
                    },
                    profileSupplier = {
                        null
                    }
                )
            ).build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxCallAdapterFactory.create(serializer))
        .build()

    /**
     * Both suppliers return null, so config requests carry no token and no profile id. No Context
     * is needed because no account token is read.
     */
    fun provideRetrofitConfig(
        httpClient: OkHttpClient.Builder,
        moshi: Moshi,
        serializer: Serializer
    ): Retrofit = Retrofit.Builder()
        .baseUrl(AppEndpointConfig.ENDPOINT.config + "/")
        .client(
            httpClient.addInterceptor(
                RequestHeaderFactory.addRequestHeader(
                    userAgent = System.getProperty("http.agent").orEmpty() + " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Rentivo/16.16.0-24268_live-release",
                    tokenSupplier = { null },
                    profileSupplier = { null }
                )
            ).build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxCallAdapterFactory.create(serializer))
        .build()

    /**
     * The base URL is the API server's of AppEndpointConfig, and no credentials are attached. Only
     * the debug endpoint service in this module matches this client; its RxJava 3 calls take the
     * RxJava 3 adapter.
     */
    fun provideRetrofitDebug(
        httpClient: OkHttpClient.Builder,
        moshi: Moshi,
        serializer: Serializer
    ): Retrofit = Retrofit.Builder()
        .baseUrl(AppEndpointConfig.ENDPOINT.rnd + "/")
        .client(httpClient.addInterceptor(
            RequestHeaderFactory.addRequestHeader(
                userAgent = System.getProperty("http.agent").orEmpty() + " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Rentivo/16.16.0-24268_live-release",
                tokenSupplier = { null },
                profileSupplier = { null }
            )
        ).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
        .addCallAdapterFactory(RxCallAdapterFactory.create(serializer))
        .build()

    /**
     * Token handling is the same as in provideRetrofitBike. The profile supplier takes the first
     * selected corporate profile as an optional value and maps it to its id. blockingGet waits on
     * whichever thread invokes the supplier, and getOrNull gives null when no profile is selected.
     * Because the controller sits behind Lazy, it is created on the first supplier call, not when
     * this Retrofit is built.
     */
    fun provideRetrofitRnd(
        context: Context,
        httpClient: OkHttpClient.Builder,
        moshi: Moshi,
        serializer: Serializer,
        businessController: Lazy<BusinessProfileController>
    ): Retrofit = Retrofit.Builder()
        .baseUrl(AppEndpointConfig.ENDPOINT.rnd + "/")
        .client(
            httpClient.addInterceptor(
                RequestHeaderFactory.addRequestHeader(
                    userAgent = System.getProperty("http.agent").orEmpty() + " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Rentivo/16.16.0-24268_live-release",
                    tokenSupplier = {
                        AccountSelectors.selectAccountType(AppId.ROOT.value)
                            .selectAuthTokenType(OwnerType.ROOT.value)
                            .peek(context)
                            .map { it.value }
                            .map { "Bearer $it" }
                            .getOrNull()
                    },
                    profileSupplier = {
                        // Blocks until the currently selected corporate profile is known
                        businessController.get().getSelectedCorpBusinessProfile()
                            .firstOrNone()
                            .map { it.map { it.id } }
                            .blockingGet()
                            .getOrNull()
                    }
                )
            ).build()
        )
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxCallAdapterFactory.create(serializer))
        .build()

    /**
     * Identical to provideRetrofitRnd except for the rndV5 base URL. The token and profile logic
     * is duplicated rather than shared, so a change to one must be repeated in the other to keep
     * their headers the same.
     */
    fun provideRetrofitRndV5(
        context: Context,
        httpClient: OkHttpClient.Builder,
        moshi: Moshi,
        serializer: Serializer,
        businessController: Lazy<BusinessProfileController>
    ): Retrofit = Retrofit.Builder()
        .baseUrl(AppEndpointConfig.ENDPOINT.rndV5 + "/")
        .client(httpClient.addInterceptor(RequestHeaderFactory.addRequestHeader(
            userAgent = System.getProperty("http.agent").orEmpty() + " NaOS/appVersion 16.16.0-24268_live-release PlayStore/24268 Rentivo/16.16.0-24268_live-release",
            tokenSupplier = {
                AccountSelectors.selectAccountType(AppId.ROOT.value)
                    .selectAuthTokenType(OwnerType.ROOT.value)
                    .peek(context)
                    .map { it.value }
                    .map { "Bearer $it" }
                    .getOrNull()
            },
            profileSupplier = {
                businessController.get().getSelectedCorpBusinessProfile()
                    .firstOrNone()
                    .map { it.map { it.id } }
                    .blockingGet()
                    .getOrNull()
            }
        )).build())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxCallAdapterFactory.create(serializer))
        .build()

    /**
     * Like every service provider here, it holds no configuration of its own. Headers, base URL
     * and adapters all come from the Retrofit passed in.
     */
    fun provideReturnService(
        retrofit: Retrofit
    ): CarReturnApi = retrofit.create()

    fun provideSearchPlaceService(
        retrofit: Retrofit
    ): PlaceSearchApi = retrofit.create()

    /**
     * MapProviderApi is returned under a method name that differs from the interface name. The
     * interface type is what this method produces, whatever the name suggests.
     */
    fun provideServiceHealthService(
        retrofit: Retrofit
    ): MapProviderApi = retrofit.create()

    fun provideSidebarMenuService(
        retrofit: Retrofit
    ): SidebarMenuApi = retrofit.create()

    /**
     * Whether sign-in requests carry a bearer token depends on the Retrofit supplied. The token
     * supplier yields null when no token is stored yet, as on a first sign-in.
     */
    fun provideSignInService(
        retrofit: Retrofit
    ): SignInApi = retrofit.create()

    fun provideSignUpServiceRnd(
        retrofit: Retrofit
    ): SignUpApi = retrofit.create()

    fun provideSmartKeyService(
        retrofit: Retrofit
    ): SmartKeyApi = retrofit.create()

    /**
     * Served by whichever Retrofit is passed in; the Rnd and RndV5 clients also attach the
     * selected profile id when one exists.
     */
    fun provideSmsAuthServiceRnd(
        retrofit: Retrofit
    ): SmsAuthApi = retrofit.create()

    fun provideMellevoCardService(
        retrofit: Retrofit
    ): MellevoCardApi = retrofit.create()

    fun provideMellevoPassService(
        retrofit: Retrofit
    ): MellevoPassApi = retrofit.create()

    /**
     * Built through the same create call as the rest, so calling this method more than once
     * produces separate proxy instances over the same Retrofit.
     */
    fun provideSplashService(
        retrofit: Retrofit
    ): SplashApi = retrofit.create()

    fun provideSubBrandService(
        retrofit: Retrofit
    ): FamilyServiceApi = retrofit.create()

    fun provideTimeService(
        retrofit: Retrofit
    ): ServerTimeApi = retrofit.create()

    /**
     * The last service binding in the module. Adding a new API needs only another method in this
     * same form, with the interface as its return type.
     */
    fun provideVoucherService(
        retrofit: Retrofit
    ): MobileVoucherApi = retrofit.create()

    companion object

}
