package app.injection

import app.bootstrap.AppProvidesModule
import app.di.common.AppModule
import app.di3.NetworkModule
import app.pref.di.PrefModule
import dagger.internal.DoubleCheck
import javax.inject.Provider
import jz.AppComponent

/**
 * The app's object graph, written by hand in place of the component Dagger would generate: the root
 * holds each app-wide binding once (DoubleCheck), built from the root modules' factories and the
 * constructor factories; each plus(module) returns a subcomponent that adds the module's factories
 * and fills its targets through their MembersInjectors.
 */
object ActivityInjectors {

    fun builder() = Builder()

    class Builder {
        private var applicationModule: AppModule? = null
        private var prefModule: PrefModule? = null
        private var networkModule: NetworkModule? = null
        private var basementModule: AppProvidesModule? = null

        fun applicationModule(module: AppModule) = apply { applicationModule = module }

        fun prefModule(module: PrefModule) = apply { prefModule = module }

        fun networkModule(module: NetworkModule) = apply { networkModule = module }

        fun basementModule(module: AppProvidesModule) = apply { basementModule = module }

        fun build(): AppComponent = AppComponentImpl(
            checkNotNull(applicationModule) { "applicationModule" },
            checkNotNull(prefModule) { "prefModule" },
            networkModule ?: NetworkModule(),
            basementModule ?: AppProvidesModule(),
        )
    }

    private class AppComponentImpl(
        private val applicationModule: AppModule,
        private val prefModule: PrefModule,
        private val networkModule: NetworkModule,
        private val basementModule: AppProvidesModule,
    ) : AppComponent {
        private val contextProvider: Provider<android.content.Context> = DoubleCheck.provider(app.di.common.ContextFactory.create(applicationModule))
        private val contextSupplierProvider: Provider<app.device2.ContextSupplier> = DoubleCheck.provider(app.di.common.AppContextSupplierFactory.create(applicationModule))
        private val debugErrorHandlerProvider: Provider<app.resources.DebugErrorHandler> = DoubleCheck.provider(app.di.common.LogErrorFunctionsFactory.create(applicationModule, Provider { contextSupplierProvider.get() }))
        private val releaseErrorHandlerProvider: Provider<app.resources.ReleaseErrorHandler> = DoubleCheck.provider(app.di.common.AppDialogErrorFunctionsFactory.create(applicationModule, Provider { contextSupplierProvider.get() }))
        private val moshiProvider: Provider<com.squareup.moshi.Moshi> = DoubleCheck.provider(app.di.common.MoshiFactory.create(applicationModule))
        private val serializerProvider: Provider<app.util.Serializer> = DoubleCheck.provider(app.di.common.SerializerFactory.create(applicationModule, Provider { moshiProvider.get() }))
        private val stateBundlerProvider: Provider<app.device2.StateBundler> = DoubleCheck.provider(app.di.common.IntentExtractorFactory.create(applicationModule, Provider { serializerProvider.get() }))
        private val activityStackTrackerProvider: Provider<kr.mellevo.socarapp4.common.controller.ActivityStackTracker> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.NoArgControllerFactoryB.create())
        private val notificationControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.NotificationController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.NotificationControllerFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { releaseErrorHandlerProvider.get() }, Provider { stateBundlerProvider.get() }, Provider { activityStackTrackerProvider.get() }))
        private val baseCache_memoryProvider: Provider<app.prefs.BaseCache> = DoubleCheck.provider(app.pref.di.MemoryPrefContextProvider.create(prefModule))
        private val baseCache_normalProvider: Provider<app.prefs.BaseCache> = DoubleCheck.provider(app.pref.di.NormalPrefContextProvider.create(prefModule, Provider { serializerProvider.get() }))
        private val baseCache_cryptoProvider: Provider<app.prefs.BaseCache> = DoubleCheck.provider(app.pref.di.CryptoPrefContextProvider.create(prefModule, Provider { serializerProvider.get() }))
        private val baseCache_cryptoMemoryProvider: Provider<app.prefs.BaseCache> = DoubleCheck.provider(app.pref.di.CryptoMemoryPrefContextProvider.create(prefModule, Provider { serializerProvider.get() }))
        private val prefContextsProvider: Provider<app.domain.PrefContexts> = DoubleCheck.provider(app.pref.di.PrefContextBundleProvider.create(prefModule, Provider { baseCache_memoryProvider.get() }, Provider { baseCache_normalProvider.get() }, Provider { baseCache_cryptoProvider.get() }, Provider { baseCache_cryptoMemoryProvider.get() }))
        private val signingPrefProvider: Provider<app.pref.SigningPref> = DoubleCheck.provider(app.pref.di.SigningPrefProvider.create(prefModule, Provider { prefContextsProvider.get() }))
        private val accountPreferencesProvider: Provider<app.pref.AccountPreferences> = DoubleCheck.provider(app.pref.di.AccountPrefProvider.create(prefModule, Provider { prefContextsProvider.get() }))
        private val okHttpClientBuilderProvider: Provider<okhttp3.OkHttpClient.Builder> = DoubleCheck.provider(app.di3.ProtoHttpClientFactory.create(networkModule))
        private val businessProfileApiProvider: Provider<app.api.BusinessProfileApi> = DoubleCheck.provider(app.di3.BusinessProfileServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val businessProfileControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.BusinessProfileController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.BusinessProfileControllerFactory.create(Provider { businessProfileApiProvider.get() }, Provider { accountPreferencesProvider.get() }))
        private val retrofit_rndProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(app.di3.RetrofitRndFactory.create(networkModule, Provider { contextProvider.get() }, Provider { okHttpClientBuilderProvider.get() }, Provider { moshiProvider.get() }, Provider { serializerProvider.get() }, Provider { businessProfileControllerProvider.get() }))
        private val signInApiProvider: Provider<app.api.SignInApi> = DoubleCheck.provider(app.di3.SignInServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val smartKeyStoreProvider: Provider<app.pref.SmartKeyStore> = DoubleCheck.provider(app.pref.di.DrivePrefProvider.create(prefModule, Provider { prefContextsProvider.get() }))
        private val smartKeyApiProvider: Provider<app.api.SmartKeyApi> = DoubleCheck.provider(app.di3.SmartKeyServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val bluetoothSmartKeyControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.BluetoothSmartKeyController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.BluetoothSmartKeyControllerFactory.create(Provider { releaseErrorHandlerProvider.get() }, Provider { smartKeyStoreProvider.get() }, Provider { smartKeyApiProvider.get() }))
        private val applicationControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.ApplicationController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextOctoControllerFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { releaseErrorHandlerProvider.get() }, Provider { signingPrefProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { signInApiProvider.get() }, Provider { bluetoothSmartKeyControllerProvider.get() }, Provider { stateBundlerProvider.get() }))
        private val apiErrorHandlerProvider: Provider<auth.error.ApiErrorHandler> = DoubleCheck.provider(app.di3.Api2ErrorFunctionsFactory.create(networkModule, Provider { contextSupplierProvider.get() }, Provider { applicationControllerProvider.get() }))
        private val devicePrefProvider: Provider<app.pref.DevicePref> = DoubleCheck.provider(app.pref.di.DevicePrefProvider.create(prefModule, Provider { prefContextsProvider.get() }))
        private val deviceApiProvider: Provider<app.api.DeviceApi> = DoubleCheck.provider(app.di3.DeviceServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val deviceTokenRegistrarProvider: Provider<kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrar> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.DeviceTokenRegistrarFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { devicePrefProvider.get() }, Provider { deviceApiProvider.get() }))
        private val signUpApiProvider: Provider<app.api.SignUpApi> = DoubleCheck.provider(app.di3.SignUpServiceRndFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val smsAuthApiProvider: Provider<app.api.SmsAuthApi> = DoubleCheck.provider(app.di3.SmsAuthServiceRndFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val memberApiProvider: Provider<app.api.MemberApi> = DoubleCheck.provider(app.di3.AuthServiceRndFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val paymentCardApiProvider: Provider<app.api.PaymentCardApi> = DoubleCheck.provider(app.di3.PaymentServiceRndFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val driverLicenseApiProvider: Provider<app.api.DriverLicenseApi> = DoubleCheck.provider(app.di3.LicenseServiceRndFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val memberApi2Provider: Provider<app.api.MemberApi2> = DoubleCheck.provider(app.di3.MemberServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val marketingAgreementApiProvider: Provider<app.api.MarketingAgreementApi> = DoubleCheck.provider(app.di3.MarketingAgreementServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val additionalDriverApiProvider: Provider<app.api.AdditionalDriverApi> = DoubleCheck.provider(app.di3.AdditionalDriverServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val registrationCheckApiProvider: Provider<app.api.RegistrationCheckApi> = DoubleCheck.provider(app.di3.RegisterStateServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val memberAuthControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.MemberAuthController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ApplicationControllerFactory.create(Provider { contextProvider.get() }, Provider { signingPrefProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { applicationControllerProvider.get() }, Provider { deviceTokenRegistrarProvider.get() }, Provider { signUpApiProvider.get() }, Provider { signInApiProvider.get() }, Provider { smsAuthApiProvider.get() }, Provider { memberApiProvider.get() }, Provider { paymentCardApiProvider.get() }, Provider { driverLicenseApiProvider.get() }, Provider { memberApi2Provider.get() }, Provider { marketingAgreementApiProvider.get() }, Provider { additionalDriverApiProvider.get() }, Provider { registrationCheckApiProvider.get() }, Provider { businessProfileControllerProvider.get() }))
        private val carRentalEditApiProvider: Provider<app.api.CarRentalEditApi> = DoubleCheck.provider(app.di3.DriveServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val currentRentalControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.CurrentRentalController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.CurrentRentalControllerFactory.create(Provider { smartKeyStoreProvider.get() }, Provider { carRentalEditApiProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { releaseErrorHandlerProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { bluetoothSmartKeyControllerProvider.get() }))
        private val migrationRunnerProvider: Provider<migration.MigrationRunner> = DoubleCheck.provider(app.bootstrap.VersionMigratorFactory.create(basementModule, Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { devicePrefProvider.get() }, Provider { smartKeyStoreProvider.get() }, Provider { memberAuthControllerProvider.get() }, Provider { currentRentalControllerProvider.get() }))
        private val notificationChannelSetupProvider: Provider<kr.mellevo.socarapp4.common.controller.NotificationChannelSetup> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.NotificationChannelSetupFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val featureFlagRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.FeatureFlagRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerPairFactoryB.create(Provider { debugErrorHandlerProvider.get() }, Provider { devicePrefProvider.get() }))
        private val developerPreferencesProvider: Provider<app.pref.DeveloperPreferences> = DoubleCheck.provider(app.pref.di.DeveloperPrefProvider.create(prefModule, Provider { prefContextsProvider.get() }))
        private val remoteConfigControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.RemoteConfigController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.RemoteConfigControllerFactory.create(Provider { debugErrorHandlerProvider.get() }, Provider { featureFlagRepositoryProvider.get() }, Provider { serializerProvider.get() }, Provider { developerPreferencesProvider.get() }, Provider { accountPreferencesProvider.get() }))
        private val photoUploadApiProvider: Provider<app.api.PhotoUploadApi> = DoubleCheck.provider(app.di3.PhotoUploadServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val photoUploaderProvider: Provider<kr.mellevo.socarapp4.common.controller.PhotoUploader> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextControllerFactoryB.create(Provider { contextProvider.get() }, Provider { serializerProvider.get() }, Provider { photoUploadApiProvider.get() }))
        private val photoUploadWorkerFactoryProvider: Provider<app.work.observe.PhotoUploadWorkerFactory> = DoubleCheck.provider(Provider { app.work.observe.PhotoUploadWorkerFactory(kr.mellevo.socarapp4.common.uploader.PhotoUploadWorkerFactoryImpl(app.upload.PhotoUploadWorkerFactory.create(Provider { serializerProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { photoUploaderProvider.get() }))) })
        private val brazeLogger2Provider: Provider<app.analytics.BrazeLogger2> = DoubleCheck.provider(app.analytics.BrazeLoggerFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val branchLoggerProvider: Provider<app.analytics.BranchLogger> = DoubleCheck.provider(app.analytics.BranchLoggerFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val facebookLoggerProvider: Provider<app.analytics.FacebookLogger> = DoubleCheck.provider(app.analytics.FacebookLoggerFactory.create(Provider { contextProvider.get() }, Provider { serializerProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val firebaseLoggerProvider: Provider<app.firebase.FirebaseLogger> = DoubleCheck.provider(app.di.common.FirebaseLoggerFactory.create(applicationModule, Provider { serializerProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val kakaoLoggerProvider: Provider<app.analytics.KakaoLogger> = DoubleCheck.provider(app.analytics.KakaoLoggerFactory.create(Provider { debugErrorHandlerProvider.get() }))
        private val noOpLoggerProvider: Provider<app.analytics.NoOpLogger> = DoubleCheck.provider(app.analytics.LogcatLoggerFactory.create(Provider { debugErrorHandlerProvider.get() }))
        private val pushAuthApiProvider: Provider<app.api.PushAuthApi> = DoubleCheck.provider(app.di3.LoggingServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val subscriptionApiProvider: Provider<app.api.SubscriptionApi> = DoubleCheck.provider(app.di3.PassportServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val subscriptionControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.SubscriptionController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerPairFactory.create(Provider { accountPreferencesProvider.get() }, Provider { subscriptionApiProvider.get() }))
        private val serializer_compressProvider: Provider<app.util.Serializer> = DoubleCheck.provider(app.di.common.CompressibleSerializerFactory.create(applicationModule, Provider { serializerProvider.get() }))
        private val stateBundler_compressProvider: Provider<app.device2.StateBundler> = DoubleCheck.provider(app.di.common.CompressIntentExtractorFactory.create(applicationModule, Provider { serializer_compressProvider.get() }))
        private val mellevoCardApiProvider: Provider<app.api.MellevoCardApi> = DoubleCheck.provider(app.di3.CardServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val paymentRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.PaymentRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerPairFactoryC.create(Provider { mellevoCardApiProvider.get() }, Provider { paymentCardApiProvider.get() }))
        private val prefsProvider: Provider<app.pref.di.Prefs> = DoubleCheck.provider(app.pref.di.PrefsProvider.create(prefModule, Provider { devicePrefProvider.get() }, Provider { signingPrefProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { smartKeyStoreProvider.get() }, Provider { developerPreferencesProvider.get() }))
        private val deepLinkApiProvider: Provider<app.api.DeepLinkApi> = DoubleCheck.provider(app.di3.DeepLinkServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val deepLinkIntentResolverProvider: Provider<kr.mellevo.socarapp4.common.controller.DeepLinkIntentResolver> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerQuadFactory.create(Provider { deepLinkApiProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { businessProfileControllerProvider.get() }, Provider { stateBundlerProvider.get() }))
        private val retrofit_debugProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(app.di3.RetrofitDebugFactory.create(networkModule, Provider { okHttpClientBuilderProvider.get() }, Provider { moshiProvider.get() }, Provider { serializerProvider.get() }))
        private val debugEndpointApiProvider: Provider<debug.DebugEndpointApi> = DoubleCheck.provider(app.di3.EndpointDictionaryServiceFactory.create(networkModule, Provider { retrofit_debugProvider.get() }))
        private val debugEndpointDictionaryRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.DebugEndpointDictionaryRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerLazyFactory.create(Provider { debugEndpointApiProvider.get() }))
        private val controllerConstantsProvider: Provider<kr.mellevo.socarapp4.common.controller.ControllerConstants> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.NoArgControllerFactory.create())
        private val mapProviderApiProvider: Provider<app.api.MapProviderApi> = DoubleCheck.provider(app.di3.ServiceHealthServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val appStateControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.AppStateController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextDependentControllerFactory.create(Provider { contextProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { devicePrefProvider.get() }, Provider { migrationRunnerProvider.get() }, Provider { mapProviderApiProvider.get() }, Provider { memberAuthControllerProvider.get() }, Provider { applicationControllerProvider.get() }, Provider { businessProfileControllerProvider.get() }))
        private val retrofit_configProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(app.di3.RetrofitConfigFactory.create(networkModule, Provider { okHttpClientBuilderProvider.get() }, Provider { moshiProvider.get() }, Provider { serializerProvider.get() }))
        private val splashApiProvider: Provider<app.api.SplashApi> = DoubleCheck.provider(app.di3.SplashServiceFactory.create(networkModule, Provider { retrofit_configProvider.get() }))
        private val splashContentManagerProvider: Provider<kr.mellevo.socarapp4.common.controller.SplashContentManager> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.QuadControllerFactory.create(Provider { contextProvider.get() }, Provider { remoteConfigControllerProvider.get() }, Provider { splashApiProvider.get() }, Provider { devicePrefProvider.get() }))
        private val markerApiProvider: Provider<app.api.MarkerApi> = DoubleCheck.provider(app.di3.MarkerServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val markerImageCacheProvider: Provider<kr.mellevo.socarapp4.common.controller.MarkerImageCache> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextTripleControllerFactory.create(Provider { contextProvider.get() }, Provider { devicePrefProvider.get() }, Provider { markerApiProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val bluetoothControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.BluetoothController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextQuadControllerFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { releaseErrorHandlerProvider.get() }, Provider { bluetoothSmartKeyControllerProvider.get() }, Provider { smartKeyControllerProvider.get() }))
        private val locationControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.LocationController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.LocationControllerFactory.create(Provider { contextProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { devicePrefProvider.get() }))
        private val serverTimeApiProvider: Provider<app.api.ServerTimeApi> = DoubleCheck.provider(app.di3.TimeServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val timeSyncControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.TimeSyncController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.TimeSyncControllerFactory.create(Provider { contextProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { debugErrorHandlerProvider.get() }, Provider { serverTimeApiProvider.get() }))
        private val smartKeyControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.SmartKeyController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SmartKeyControllerFactory.create(Provider { contextProvider.get() }, Provider { smartKeyStoreProvider.get() }, Provider { bluetoothSmartKeyControllerProvider.get() }, Provider { bluetoothControllerProvider.get() }, Provider { locationControllerProvider.get() }, Provider { smartKeyApiProvider.get() }, Provider { timeSyncControllerProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val retrofit_bikeProvider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(app.di3.RetrofitBikeFactory.create(networkModule, Provider { contextProvider.get() }, Provider { okHttpClientBuilderProvider.get() }, Provider { moshiProvider.get() }, Provider { serializerProvider.get() }))
        private val bikeMiscApiProvider: Provider<bike.api.BikeMiscApi> = DoubleCheck.provider(app.di3.BikeUserServiceFactory.create(networkModule, Provider { retrofit_bikeProvider.get() }))
        private val bikeRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.BikeRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactoryD.create(Provider { bikeMiscApiProvider.get() }))
        private val jaltaLixApiProvider: Provider<bike.api.JaltaLixApi> = DoubleCheck.provider(app.di3.BikeMapServiceFactory.create(networkModule, Provider { retrofit_bikeProvider.get() }))
        private val jaltaLixControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.JaltaLixController> = DoubleCheck.provider(Provider { kr.mellevo.socarapp4.common.controller.JaltaLixController(Provider { jaltaLixApiProvider.get() }) })
        private val deliveryApiProvider: Provider<app.api.DeliveryApi> = DoubleCheck.provider(app.di3.DeliveryServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val deliveryServiceGatewayProvider: Provider<kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway> = DoubleCheck.provider(Provider { kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway(DoubleCheck.lazy(deliveryApiProvider)) })
        private val jaltaLixRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.JaltaLixRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactory.create(Provider { jaltaLixApiProvider.get() }))
        private val bikeMapControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.BikeMapController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerPairFactoryF.create(Provider { devicePrefProvider.get() }, Provider { jaltaLixApiProvider.get() }))
        private val bikePromotionBannerApiProvider: Provider<bike.api.BikePromotionBannerApi> = DoubleCheck.provider(app.di3.BikePromotionServiceFactory.create(networkModule, Provider { retrofit_bikeProvider.get() }))
        private val bikePromotionRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.BikePromotionRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.BikePromotionRepositoryFactory.create(Provider { bikePromotionBannerApiProvider.get() }))
        private val userGuideStoreProvider: Provider<kr.mellevo.socarapp4.common.controller.UserGuideStore> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactoryC.create(Provider { devicePrefProvider.get() }))
        private val carRentalApiProvider: Provider<app.api.CarRentalApi> = DoubleCheck.provider(app.di3.RentServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val carRentalRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.CarRentalRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.CarRentalRepositoryFactory.create(Provider { devicePrefProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { carRentalApiProvider.get() }, Provider { paymentCardApiProvider.get() }))
        private val loginControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.LoginController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextOnlyControllerFactory.create(Provider { contextProvider.get() }))
        private val naverLoginControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.NaverLoginController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.NaverLoginControllerFactory.create(Provider { contextProvider.get() }))
        private val bannerApiProvider: Provider<app.api.BannerApi> = DoubleCheck.provider(app.di3.BannerAdsServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val bannerAdApiProvider: Provider<app.api.BannerAdApi> = DoubleCheck.provider(app.di3.CarListBannersServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val bannerAdsRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.BannerAdsRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.BannerAdsRepositoryFactory.create(Provider { accountPreferencesProvider.get() }, Provider { devicePrefProvider.get() }, Provider { bannerApiProvider.get() }, Provider { bannerAdApiProvider.get() }))
        private val deliveryRegionRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.DeliveryRegionRepositoryFactory.create(Provider { devicePrefProvider.get() }, Provider { carRentalApiProvider.get() }))
        private val returnRegionRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.ReturnRegionRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.PairControllerFactory.create(Provider { devicePrefProvider.get() }, Provider { carRentalApiProvider.get() }))
        private val mobileVoucherApiProvider: Provider<app.api.MobileVoucherApi> = DoubleCheck.provider(app.di3.VoucherServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val mobileVoucherAmountServiceProvider: Provider<kr.mellevo.socarapp4.common.controller.MobileVoucherAmountService> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactoryE.create(Provider { mobileVoucherApiProvider.get() }))
        private val carReportApiProvider: Provider<app.api.CarReportApi> = DoubleCheck.provider(app.di3.ReportServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val reportCarWashControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.ReportCarWashController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ReportCarWashControllerFactory.create(Provider { carReportApiProvider.get() }))
        private val carReturnApiProvider: Provider<app.api.CarReturnApi> = DoubleCheck.provider(app.di3.ReturnServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val carReturnApiClientProvider: Provider<kr.mellevo.socarapp4.common.controller.CarReturnApiClient> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerSingleFactory.create(Provider { carReturnApiProvider.get() }))
        private val retrofit_rndV5Provider: Provider<retrofit2.Retrofit> = DoubleCheck.provider(app.di3.RetrofitRndV5Factory.create(networkModule, Provider { contextProvider.get() }, Provider { okHttpClientBuilderProvider.get() }, Provider { moshiProvider.get() }, Provider { serializerProvider.get() }, Provider { businessProfileControllerProvider.get() }))
        private val purchaseApiProvider: Provider<app.api.PurchaseApi> = DoubleCheck.provider(app.di3.PurchaseServiceFactory.create(networkModule, Provider { retrofit_rndV5Provider.get() }))
        private val listPurchasesClientProvider: Provider<kr.mellevo.socarapp4.common.controller.ListPurchasesClient> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactoryB.create(Provider { purchaseApiProvider.get() }))
        private val carRentalApi2Provider: Provider<app.api.CarRentalApi2> = DoubleCheck.provider(app.di3.HistoryServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val carRentalHistoryGatewayProvider: Provider<kr.mellevo.socarapp4.common.controller.CarRentalHistoryGateway> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerFactoryG.create(Provider { carRentalApi2Provider.get() }))
        private val bikeHistoryApiProvider: Provider<bike.api.BikeHistoryApi> = DoubleCheck.provider(app.di3.BikeHistoryServiceFactory.create(networkModule, Provider { retrofit_bikeProvider.get() }))
        private val bikeHistoryRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.BikeHistoryRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.BikeHistoryRepositoryFactory.create(Provider { bikeHistoryApiProvider.get() }))
        private val mainLayoutApiProvider: Provider<app.mainlayout.MainLayoutApi> = DoubleCheck.provider(app.di3.MainLayoutServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val mainLayoutProviderProvider: Provider<kr.mellevo.socarapp4.common.controller.MainLayoutProvider> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ContextControllerFactory.create(Provider { contextProvider.get() }, Provider { mainLayoutApiProvider.get() }, Provider { remoteConfigControllerProvider.get() }))
        private val popupAdApiProvider: Provider<app.api.PopupAdApi> = DoubleCheck.provider(app.di3.PopupAdsServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val popupAdControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.PopupAdController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerPairFactoryE.create(Provider { accountPreferencesProvider.get() }, Provider { popupAdApiProvider.get() }))
        private val menuAlertApiProvider: Provider<app.api.MenuAlertApi> = DoubleCheck.provider(app.di3.BadgeServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val menuAlertsControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.MenuAlertsController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.MenuAlertsControllerFactory.create(Provider { menuAlertApiProvider.get() }, Provider { accountPreferencesProvider.get() }, Provider { apiErrorHandlerProvider.get() }, Provider { releaseErrorHandlerProvider.get() }, Provider { debugErrorHandlerProvider.get() }))
        private val myReservationApiProvider: Provider<app.api.MyReservationApi> = DoubleCheck.provider(app.di3.MyReservationServiceFactory.create(networkModule, Provider { retrofit_rndV5Provider.get() }))
        private val myReservationServiceProvider: Provider<kr.mellevo.socarapp4.common.controller.MyReservationService> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactoryF.create(Provider { myReservationApiProvider.get() }))
        private val startupTabRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.StartupTabRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerFactoryF.create(Provider { devicePrefProvider.get() }))
        private val carReportRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.CarReportRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.CarReportRepositoryFactory.create(Provider { carReportApiProvider.get() }))
        private val carProductApiProvider: Provider<app.api.CarProductApi> = DoubleCheck.provider(app.di3.FilterServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val carProductFilterRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.CarProductFilterRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerPairFactoryD.create(Provider { carProductApiProvider.get() }, Provider { accountPreferencesProvider.get() }))
        private val favoritesLocationApiProvider: Provider<app.api.FavoritesLocationApi> = DoubleCheck.provider(app.di3.FavoritesLocationServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val favoritesLocationRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.FavoritesLocationRepositoryFactory.create(Provider { favoritesLocationApiProvider.get() }))
        private val parkingApiProvider: Provider<app.api.ParkingApi> = DoubleCheck.provider(app.di3.ParkingServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val deliveryParkingFeeRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.DeliveryParkingFeeRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.DeliveryParkingFeeRepositoryFactory.create(Provider { parkingApiProvider.get() }))
        private val placeSearchApiProvider: Provider<app.api.PlaceSearchApi> = DoubleCheck.provider(app.di3.SearchPlaceServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val placeRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.PlaceRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.PairControllerFactoryB.create(Provider { accountPreferencesProvider.get() }, Provider { placeSearchApiProvider.get() }))
        private val mellevoPassApiProvider: Provider<app.api.MellevoPassApi> = DoubleCheck.provider(app.di3.PassServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val mellevoPassSubscriptionCheckerProvider: Provider<kr.mellevo.socarapp4.common.controller.MellevoPassSubscriptionChecker> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.PairControllerFactoryD.create(Provider { accountPreferencesProvider.get() }, Provider { mellevoPassApiProvider.get() }))
        private val promotionApiProvider: Provider<app.api.PromotionApi> = DoubleCheck.provider(app.di3.PromotionServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val promotionControllerProvider: Provider<kr.mellevo.socarapp4.common.controller.PromotionController> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.ControllerFactoryI.create(Provider { promotionApiProvider.get() }))
        private val clubApiProvider: Provider<app.api.ClubApi> = DoubleCheck.provider(app.di3.ClubServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val clubRepositoryProvider: Provider<kr.mellevo.socarapp4.common.controller.ClubRepository> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.PairControllerFactoryC.create(Provider { accountPreferencesProvider.get() }, Provider { clubApiProvider.get() }))
        private val sidebarMenuApiProvider: Provider<app.api.SidebarMenuApi> = DoubleCheck.provider(app.di3.SidebarMenuServiceFactory.create(networkModule, Provider { retrofit_rndProvider.get() }))
        private val sidebarMenuFetcherProvider: Provider<kr.mellevo.socarapp4.common.controller.SidebarMenuFetcher> = DoubleCheck.provider(kr.mellevo.socarapp4.common.controller.SingleDependencyControllerFactoryG.create(Provider { sidebarMenuApiProvider.get() }))

        override fun inject(target: kr.mellevo.socarapp4.common.push.MellevoFirebaseMessagingService) {
            app.push.di.FirebaseMessagingMembersInjector.create(notificationControllerProvider, deviceTokenRegistrarProvider).injectMembers(target)
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.settings.profile.ProfileImageUploadService) {
            target.photoUploadController = photoUploaderProvider.get()
            target.userController = memberAuthControllerProvider.get()
            target.intentExtractor = stateBundlerProvider.get()
            target.prefs = DoubleCheck.lazy(prefsProvider)
            target.dialogErrorFunctions = releaseErrorHandlerProvider.get()
            target.api2ErrorFunctions = apiErrorHandlerProvider.get()
            target.logErrorFunctions = debugErrorHandlerProvider.get()
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.drive.BottomSheetSmartKey) {
            kr.mellevo.socarapp4.feature.drive.BottomSheetSmartKeyInjector.create(debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(target)
        }

        override fun inject(target: app.dialog.DebugLogWidget) {
            app.dialog.LogErrorFunctionsMembersInjector.create(debugErrorHandlerProvider).injectMembers(target)
        }

        override fun inject(target: mellevo.Mellevo.MellevoApplication) {
            mellevo.Mellevo.MellevoApplication_MembersInjector.create(accountPreferencesProvider, devicePrefProvider, debugErrorHandlerProvider, migrationRunnerProvider, activityStackTrackerProvider, notificationChannelSetupProvider, remoteConfigControllerProvider, photoUploadWorkerFactoryProvider).injectMembers(target)
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.webview.WebViewClient) {
            // The client takes everything through its constructor; it has no injected fields.
        }

        override fun inject(target: app.config.AppEndpointConfig.Holder) {
            app.di.injector.DeveloperPrefMembersInjector.create(developerPreferencesProvider).injectMembers(target)
        }

        override fun inject(target: app.analytics.AnalyticsManager.LoggerHolder) {
            app.analytics.LoggerMembersInjector.create(debugErrorHandlerProvider, apiErrorHandlerProvider, brazeLogger2Provider, branchLoggerProvider, facebookLoggerProvider, firebaseLoggerProvider, kakaoLoggerProvider, noOpLoggerProvider, pushAuthApiProvider).injectMembers(target)
        }

        // The history's detail screens have no members injector: their fields are set here (BaseActivity's, then their own).
        private fun injectBase(target: app.dialog.BaseActivity) {
            target.appContext = contextProvider.get()
            target.intentExtractor = stateBundlerProvider.get()
            target.compressIntentExtractor = stateBundler_compressProvider.get()
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.bike.controller.JaltaLixDetailActivity) {
            injectBase(target)
            target.bikeRepository = bikeRepositoryProvider.get()
            target.dialogErrorFunctions = releaseErrorHandlerProvider.get()
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.reservation_v2.ReservationDetailActivity) = injectBase(target)

        override fun inject(target: kr.mellevo.socarapp4.feature.history.BundleWebViewActivity) = injectBase(target)

        override fun inject(target: kr.mellevo.socarapp4.feature.report.upload.ReportCarUploadService) {
            // The upload services have no members injector in the tree; their fields are set here.
            target.intentExtractor = stateBundlerProvider.get(); target.photoUploadController = photoUploaderProvider.get(); target.reportCarController = carReportRepositoryProvider.get()
            target.api2ErrorFunctions = apiErrorHandlerProvider.get(); target.logErrorFunctions = debugErrorHandlerProvider.get(); target.dialogErrorFunctions = releaseErrorHandlerProvider.get()
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.drive.wash.report.upload.ReportCarWashUploadService) {
            target.intentExtractor = stateBundlerProvider.get(); target.photoUploadController = photoUploaderProvider.get(); target.reportCarWashController = reportCarWashControllerProvider.get()
            target.api2ErrorFunctions = apiErrorHandlerProvider.get(); target.logErrorFunctions = debugErrorHandlerProvider.get(); target.dialogErrorFunctions = releaseErrorHandlerProvider.get()
        }

        override fun inject(target: kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationImageUploadService) {
            target.intentExtractor = stateBundlerProvider.get(); target.photoUploadController = photoUploaderProvider.get(); target.returnController = carReturnApiClientProvider.get()
            target.api2ErrorFunctions = apiErrorHandlerProvider.get(); target.logErrorFunctions = debugErrorHandlerProvider.get(); target.dialogErrorFunctions = releaseErrorHandlerProvider.get()
        }

        override operator fun plus(module: passport.di.ErrorFunctionsModule): passport.di.ViewModelComponent = ViewModelComponentImpl(module)

        override operator fun plus(module: marketing.agreement.ApiErrorModule): marketing.agreement.MarketingAgreementParentComponent = MarketingAgreementParentComponentImpl(module)

        override operator fun plus(module: dorvatec.di.ErrorHandlingModule): dorvatec.di.DorvaTecParentComponent = DorvaTecParentComponentImpl(module)

        override operator fun plus(module: app.signup.bridge.ErrorFunctionsModule): app.signup.bridge.SignUpComponent = SignUpComponentImpl(module)

        override operator fun plus(module: app.web.WebViewModule2): app.web.WebViewComponent = WebViewComponentImpl(module)

        override operator fun plus(module: di.passport.PassportErrorFunctionsModule): di.passport.PassportSuspendComponent = PassportSuspendComponentImpl(module)

        override operator fun plus(module: app.developer.di.ErrorHandlingModule): app.developer.di.EndpointComponent = EndpointComponentImpl(module)

        override operator fun plus(module: auth.wiring.AuthErrorModule): auth.wiring.AuthenticatorInjector = AuthenticatorInjectorImpl(module)

        override operator fun plus(module: app.apierror.ApiErrorFunctionsModule): app.apierror.RootAppComponent = RootAppComponentImpl(module)

        override operator fun plus(module: app.smartkey.ErrorFunctionsModule): app.smartkey.SmartKeyServiceInjector = SmartKeyServiceInjectorImpl(module)

        override operator fun plus(module: app.tutorial.di.ApiErrorFunctionsModule): app.tutorial.di.TutorialParentComponent = TutorialParentComponentImpl(module)

        override operator fun plus(module: app.registercard.ErrorFunctionsModule): app.registercard.RegisterCardComponent = RegisterCardComponentImpl(module)

        override operator fun plus(module: app.ui.bindings.ErrorFunctionsModule): app.ui.bindings.TimeSliderComponent = TimeSliderComponentImpl(module)

        override operator fun plus(module: app.inject.licenseguide.ErrorFunctionsModule): app.inject.licenseguide.RegisterLicenseGuideSubcomponent = RegisterLicenseGuideSubcomponentImpl(module)

        override operator fun plus(module: app.braranix.ErrorFunctionsModule): app.braranix.BraraNixLoadingComponent = BraraNixLoadingComponentImpl(module)

        override operator fun plus(module: app.sns.ErrorFunctionsModule): app.sns.SnsConnectViewModelSubcomponent = SnsConnectViewModelSubcomponentImpl(module)

        override operator fun plus(module: app.emptyfragment.ErrorFunctionsModule): app.emptyfragment.EmptyViewModelComponent = EmptyViewModelComponentImpl(module)

        override operator fun plus(module: app.cache.cleanup.ErrorFunctionsModule): app.cache.cleanup.MigrationComponent = MigrationComponentImpl(module)

        override operator fun plus(module: app.di.hold.ErrorModule): app.di.hold.HoldComponent = HoldComponentImpl(module)

        override operator fun plus(module: registercard.ErrorHandlingModule): registercard.RegisterCardGuideComponent = RegisterCardGuideComponentImpl(module)

        override operator fun plus(module: app.coupon.bind.ErrorFunctionsModule): app.coupon.bind.ViewModelComponent = ViewModelComponentImpl2(module)

        override operator fun plus(module: app.signin.ui.ErrorFunctionsModule): app.signin.ui.SignInComponent2 = SignInComponent2Impl(module)

        override operator fun plus(module: welrolio.ErrorFunctionsModule): welrolio.WelroLioComponent = WelroLioComponentImpl(module)

        override operator fun plus(module: app.di.developer.ReferenceErrorFunctionsModule): app.di.developer.ReferenceTextfieldComponent = ReferenceTextfieldComponentImpl(module)

        override operator fun plus(module: app.discount.usebind.ErrorFunctionsModule): app.discount.usebind.UseExtraDiscountViewModelComponent = UseExtraDiscountViewModelComponentImpl(module)

        override operator fun plus(module: app.di.reference2.ErrorFunctionsModule): app.di.reference2.ReferenceFontComponent = ReferenceFontComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.account.find.userid.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountComponent = SelectAccountComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.auth.identification.IdentificationErrorModule): kr.mellevo.socarapp4.feature.auth.identification.IdentificationComponent = IdentificationComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.bike.billsucceed.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedComponent = BraraNixSucceedComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.bottomsheet.payment.PaymentModule): kr.mellevo.socarapp4.feature.bottomsheet.payment.PaymentMethodComponent = PaymentMethodComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.business.corp.CorpErrorModule): kr.mellevo.socarapp4.feature.business.corp.CorpBusinessParentComponent = CorpBusinessParentComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.business.corp.register.terms.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsComponent = CorpTermsComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionModule): kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionComponent = DeveloperOptionComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.developer.reference.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.developer.reference.ReferenceSubcomponent = ReferenceSubcomponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.discount.voucher.VoucherErrorFunctionsModule): kr.mellevo.socarapp4.feature.discount.voucher.VoucherComponent = VoucherComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.drive.DriveErrorFunctionsModule): kr.mellevo.socarapp4.feature.drive.DriveStatusComponent = DriveStatusComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.history.HistoryErrorModule): kr.mellevo.socarapp4.feature.history.HistoryComponent = HistoryComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.main.ApiErrorModule): kr.mellevo.socarapp4.feature.main.MainComponent = MainComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.notice.requirement.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeComponent = RequirementNoticeComponentImpl(module)

        override operator fun plus(module: app.di.core.ContextModule): permission.PermissionNoticeComponent = PermissionNoticeComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectProviderModule): kr.mellevo.socarapp4.feature.passport.connection.PassportConnectComponent = PassportConnectComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionErrorModule): kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionComponent2 = SelectSubscriptionComponent2Impl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.info.PassportErrorFunctionsModule): kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoComponent = MyPassportInfoComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.migration.AuthErrorModule): kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationComponent = PassportMigrationComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.payment.ApiErrorFunctionsModule): kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentComponent = PassportPaymentComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceErrorModule): kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceComponent = PassportSuspendDefenceComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.filter.FilterErrorModule): kr.mellevo.socarapp4.feature.reservation.filter.FilterComponent = FilterComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListModule): kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListParentComponent = FavoritesLocationListParentComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.completion.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionComponent = ReturnCompletionComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.feedback.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackComponent = ReturnFeedbackComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.location.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoComponent = ReturnLocationMemoComponentImpl(module)

        override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewModule): kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewComponent = ReturnPreviewComponentImpl(module)

        override operator fun plus(module: app.carwash.AuthFunctionsProvider): app.carwash.CarWashComponent = CarWashComponentImpl(module)

        override operator fun plus(module: app.di.route.ErrorFunctionsModule): app.di.route.RouteRegistrationComponent = RouteRegistrationComponentImpl(module)

        override operator fun plus(module: app.briverex.di.AppModule): app.briverex.di.BriveRexComponent = BriveRexComponentImpl(module)

        override operator fun plus(module: app.withdrawal.di.ErrorModule): app.withdrawal.di.WithdrawalComponent = WithdrawalComponentImpl(module)

        override operator fun plus(module: appscope.ErrorFunctionsModule): appscope.AppScopeComponent = AppScopeComponentImpl(module)

        override operator fun plus(module: app.referencetag.ErrorFunctionsModule): app.referencetag.ViewModelComponent = ViewModelComponentImpl3(module)

        override operator fun plus(module: di.reference.ErrorFunctionsModule): di.reference.PassportComponent = PassportComponentImpl(module)

        override operator fun plus(module: authentication.AuthenticationWiringModule): authentication.AuthenticatorWiringModuleComponent = AuthenticatorWiringModuleComponentImpl(module)

        override operator fun plus(module: di.image.fullscreen.ErrorHandlingModule): di.image.fullscreen.FullScreenImageViewModelComponent = FullScreenImageViewModelComponentImpl(module)

        override operator fun plus(module: networkmonitoring.NetworkMonitoringModule): networkmonitoring.NetworkMonitoringComponent = NetworkMonitoringComponentImpl(module)

        override operator fun plus(module: franchise.ErrorFunctionsModule): franchise.FranchiseEmailComponent = FranchiseEmailComponentImpl(module)

        override operator fun plus(module: app.snackbar.ErrorModule): app.snackbar.ViewComponent = ViewComponentImpl(module)

        override operator fun plus(module: app.favorites.detail.ErrorFunctionsModule): app.favorites.detail.FavoritesLocationDetailComponent = FavoritesLocationDetailComponentImpl(module)

        override operator fun plus(module: app.accountflow.ErrorFunctionsModule): app.accountflow.ResetPasswordComponent = ResetPasswordComponentImpl(module)

        override operator fun plus(module: app.developer.checkbutton.ApiErrorModule): app.developer.checkbutton.ReferenceCheckButtonComponent = ReferenceCheckButtonComponentImpl(module)

        override operator fun plus(module: referencetagprovider.ErrorFunctionsModule): referencetagprovider.ReferenceTagProviderComponent = ReferenceTagProviderComponentImpl(module)

        override operator fun plus(module: locationheader.ErrorFunctionsModule): locationheader.LocationValidatorComponent = LocationValidatorComponentImpl(module)

        override operator fun plus(module: launch.di.ApiModule): launch.di.LaunchComponent = LaunchComponentImpl(module)
        override operator fun plus(module: account.welcome.ErrorFunctionsModule): account.welcome.WelcomeComponent = WelcomeComponentImpl(module)
        override operator fun plus(module: app.di2.ErrorFunctionsModule): app.di2.SmsCertificationSubcomponent = SmsCertificationSubcomponentImpl(module)
        override operator fun plus(module: app.di.provider.ErrorFunctionsModule): app.di.provider.EditEmailComponent = EditEmailComponentImpl(module)
        override operator fun plus(module: app.inject.factories.ErrorFunctionsModule): app.inject.factories.EmailComponent = FactoriesEmailComponentImpl(module)
        override operator fun plus(module: app.di.personalbusiness.ApiErrorFunctionsModule): app.di.personalbusiness.SettingComponent = PersonalbusinessSettingComponentImpl(module)
        override operator fun plus(module: app.di.license.ErrorFunctionsModule): app.di.license.LicenseConfirmComponent = LicenseConfirmComponentImpl(module)
        override operator fun plus(module: app.telrevik.ApiErrorFunctionsModule): app.telrevik.DateTimePickerSubcomponent = DateTimePickerSubcomponentImpl(module)

        override operator fun plus(module: favorites.ErrorFunctionsModule): favorites.FavoritesSubcomponent = FavoritesSubcomponentImpl(module)

        override operator fun plus(module: emailsignup.ErrorFunctionsModule): emailsignup.EmailSignUpApplySubcomponent = EmailSignUpApplySubcomponentImpl(module)

        override operator fun plus(module: termsandconditions.TermsAndConditionsModule): termsandconditions.TermsAndConditionsComponent = TermsAndConditionsComponentImpl(module)

        override operator fun plus(module: app.selvolix.di.ErrorFunctionsModule): app.selvolix.di.NoticeSubcomponent = NoticeSubcomponentImpl(module)

        override operator fun plus(module: lorvivik.ErrorFunctionsModule): lorvivik.PersonalLorviVikComponent = PersonalLorviVikComponentImpl(module)

        override operator fun plus(module: app.di.reference.ErrorFunctionsModule): app.di.reference.NotificationComponent = NotificationComponentImpl(module)

        override operator fun plus(module: referencetagversion.ErrorFunctionsProvider): referencetagversion.ReferenceTagVersionComponent = ReferenceTagVersionComponentImpl(module)

        override operator fun plus(module: logout.LogoutOnErrorModule): logout.LogoutOnErrorComponent = LogoutOnErrorComponentImpl(module)

        override operator fun plus(module: favoriteswrite.ErrorFunctionsModule): favoriteswrite.FavoritesLocationWriteComponent = FavoritesLocationWriteComponentImpl(module)

        override operator fun plus(module: app.rentdetail.ErrorFunctionsModule): app.rentdetail.RentDetailComponent = RentDetailComponentImpl(module)

        override operator fun plus(module: app.di.reportswipe.ErrorModule): app.di.reportswipe.ReportSwipeImageComponent = ReportSwipeImageComponentImpl(module)

        override operator fun plus(module: business.migration.ErrorFunctionsModule): business.migration.AppMigrationComponent = AppMigrationComponentImpl(module)

        override operator fun plus(module: pushsubscription.PushSubscriptionModule): pushsubscription.PushSubscriptionEventListener = PushSubscriptionEventListenerImpl(module)

        override operator fun plus(module: app.delivery.di.ViewModelErrorFunctionsModule): app.delivery.di.DeliveryLocationComponent = DeliveryLocationComponentImpl(module)

        override operator fun plus(module: jwtauthenticator.JwtAuthenticatorModule): jwtauthenticator.JwtAuthenticatorInjector = JwtAuthenticatorInjectorImpl(module)

        override operator fun plus(module: app.business.email.ErrorFunctionsModule): app.business.email.CorpBusinessSettingComponent = CorpBusinessSettingComponentImpl(module)

        override operator fun plus(module: commondelivery.CommonErrorFunctionsModule): commondelivery.CommonViewModelComponent = CommonViewModelComponentImpl(module)

        override operator fun plus(module: reservationdate.ErrorFunctionsModule): reservationdate.ReservationDateComponent = ReservationDateComponentImpl(module)
        override operator fun plus(module: app.injection.delivery.ErrorFunctionsModule): app.injection.delivery.DeliveryLocationViewModelComponent = DeliveryLocationViewModelComponentImpl(module)
        override operator fun plus(module: app.braladex.ErrorFunctionsModule): app.braladex.ProgressbarComponent = ProgressbarComponentImpl(module)
        override operator fun plus(module: app.di.historyfilter.ErrorFunctionsModule): app.di.historyfilter.HistoryFilterComponent = HistoryFilterComponentImpl(module)
        override operator fun plus(module: app.bike.map.ErrorFunctionsProvider): app.bike.map.BikeMapComponent = BikeMapComponentImpl(module)
        override operator fun plus(module: torrorel.ApiErrorModule): torrorel.TorroRelCustomerServiceComponent = TorroRelCustomerServiceComponentImpl(module)
        override operator fun plus(module: app.di.favoritesmap.ErrorFunctionsModule): app.di.favoritesmap.FavoritesLocationMapComponent = FavoritesLocationMapComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.business.card.BusinessCardModule): kr.mellevo.socarapp4.feature.business.card.EditPaymentCardComponent = EditPaymentCardComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.business.personal.register.card.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardComponent = PaymentCardComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.developer.reference.ReferenceModule): kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonComponent = ReferenceButtonComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.history.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.passport.history.PassportHistorySubcomponent = PassportHistorySubcomponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.register.license.camera.LicenseCameraDependenciesModule): kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraComponent = RegisterLicenseCameraComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoServiceModule): kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoComponent = ReportCarPhotoComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.delivery.home.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeComponent = DeliveryHomeComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.detail.ReservationErrorModule): kr.mellevo.socarapp4.feature.reservation.detail.ReservationComponent = ReservationComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.detail.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.detail.ReservationComponent2 = ReservationComponent2Impl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.map.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapComponent = LocationMapComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeDependencyModule): kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeComponent = ReturnFeeComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.search.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationSubcomponent = SearchLocationSubcomponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.reservation.map.RentMapComponent = RentMapComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.ReservationMapModule): kr.mellevo.socarapp4.feature.reservation.map.ReservationMapComponent = ReservationMapComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.profile.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectComponent = ProfileSelectComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.modify.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalComponent = ModifyIntervalComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.search.SearchDependenciesModule): kr.mellevo.socarapp4.feature.reservation.search.SearchComponent = SearchComponentImpl(module)
        override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.location.ReturnErrorModule): kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapComponent = ReturnLocationMapComponentImpl(module)
        override operator fun plus(module: app.di.bikerent.ApiErrorModule): app.di.bikerent.BikeRentScanSubcomponent = BikeRentScanSubcomponentImpl(module)
        override operator fun plus(module: app.carwash.di.ApiErrorFunctionsProvider): app.carwash.di.ReportCarWashComponent = ReportCarWashComponentImpl(module)
        override operator fun plus(module: app.di.ErrorFunctionsModule): app.di.SettingsComponent = SettingsComponentImpl(module)
        override operator fun plus(module: app.telrevik.ErrorFunctionsModule): app.telrevik.ReservationTimeComponent = ReservationTimeComponentImpl(module)
        override operator fun plus(module: sidebar.ApiErrorFunctionsModule): sidebar.SidebarComponent = SidebarComponentImpl(module)
        override operator fun plus(module: app.feature.referenceloading.ErrorFunctionsModule): app.feature.referenceloading.ReferenceLoadingComponent = ReferenceLoadingComponentImpl(module)
        override operator fun plus(module: app.di.ads.ApiErrorFunctionsModule): app.di.ads.PopupAdsComponent = PopupAdsComponentImpl(module)
        override operator fun plus(module: app.lansavik.ApiErrorFunctionsModule): app.lansavik.ReportCarComponent = ReportCarComponentImpl(module)
        override operator fun plus(module: terms.ErrorFunctionsProvider): app.feature.terms.TermsComponent = TermsTermsComponentImpl(module)
        override operator fun plus(module: terms.ErrorModule): terms.ReferenceNetworkErrorComponent = ReferenceNetworkErrorComponentImpl(module)
        override operator fun plus(module: app.di.maintutorial.ErrorHandlingModule): app.di.maintutorial.MainTutorialComponent = MainTutorialComponentImpl(module)
        override operator fun plus(module: app.bike.di.ErrorFunctionsModule): app.bike.di.AppComponent = BikeServerErrorParentComponentImpl(module)
        override operator fun plus(module: app.di.delivery.ErrorFunctionsModule): app.di.delivery.DeliveryTimeCheckSubcomponent = DeliveryTimeCheckSubcomponentImpl(module)
        inner class DeliveryTimeCheckSubcomponentImpl(private val module: app.di.delivery.ErrorFunctionsModule) : app.di.delivery.DeliveryTimeCheckSubcomponent {
            private val apiErrorHandlerProvider = app.di.delivery.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.delivery.DeliveryContextSupplierFactory.create(module)
            private val releaseErrorHandlerProvider = app.di.delivery.DeliveryDialogErrorFunctionsFactory.create(module)
            override fun inject(viewModel: app.di.delivery.DeliveryTimeCheckViewModel) {
                app.di.delivery.DeliveryTimeCheckViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.delivery.DeliveryTimeCheckModule): app.di.delivery.DeliveryTimeCheckInjector = DeliveryTimeCheckInjectorImpl(module)
            inner class DeliveryTimeCheckInjectorImpl(private val module: app.di.delivery.DeliveryTimeCheckModule) : app.di.delivery.DeliveryTimeCheckInjector {
                private val viewModelProviderFactoryProvider = app.di.delivery.DeliveryViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val viewModelProvider = app.di.delivery.DeliveryTimeCheckViewModelFactory.create(module)
                override fun inject(fragment: app.di.delivery.DeliveryTimeCheckFragment) {
                    app.di.delivery.DeliveryHomeFragmentMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, viewModelProvider).injectMembers(fragment)
                }
            }
        }

        override operator fun plus(module: app.di.feedbacknudge.ErrorFunctionsModule): app.di.feedbacknudge.FeedbackNudgeComponent = FeedbackNudgeComponentImpl(module)
        inner class FeedbackNudgeComponentImpl(private val module: app.di.feedbacknudge.ErrorFunctionsModule) : app.di.feedbacknudge.FeedbackNudgeComponent {
            private val contextSupplierProvider = app.di.feedbacknudge.FeedbackContextSupplierProvider.create(module)
            private val apiErrorHandlerProvider = app.di.feedbacknudge.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = app.di.feedbacknudge.FeedbackDialogErrorFunctionsProvider.create(module)
            override fun inject(viewModel: app.di.feedbacknudge.FeedbackNudgeViewModel) {
                app.di.feedbacknudge.FeedbackNudgeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, remoteConfigControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.feedbacknudge.FeedbackNudgeModule): app.di.feedbacknudge.FeedbackNudgeInjector = FeedbackNudgeInjectorImpl(module)
            inner class FeedbackNudgeInjectorImpl(private val module: app.di.feedbacknudge.FeedbackNudgeModule) : app.di.feedbacknudge.FeedbackNudgeInjector {
                private val viewModelProvider = app.di.feedbacknudge.FeedbackNudgeViewModelFactory.create(module)
                private val viewModelProviderFactoryProvider = app.di.feedbacknudge.FeedbackViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(bottomSheet: app.di.feedbacknudge.FeedbackNudgeBottomSheet) {
                    app.di.feedbacknudge.FeedbackNudgeActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, viewModelProvider).injectMembers(bottomSheet)
                }
            }
        }

        override operator fun plus(module: app.velnetia.ErrorFunctionsModule): app.velnetia.VelneTiaComponent = VelneTiaComponentImpl(module)
        inner class VelneTiaComponentImpl(private val module: app.velnetia.ErrorFunctionsModule) : app.velnetia.VelneTiaComponent {
            private val releaseErrorHandlerProvider = app.velnetia.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.velnetia.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.velnetia.ContextSupplierFactory.create(module)
            override fun inject(viewModel: app.velnetia.VelneTiaViewModel) {
                app.velnetia.VelneTiaViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.velnetia.VelneTiaModule): app.velnetia.VelneTiaSubcomponent = VelneTiaSubcomponentImpl(module)
            inner class VelneTiaSubcomponentImpl(private val module: app.velnetia.VelneTiaModule) : app.velnetia.VelneTiaSubcomponent {
                private val viewModelProviderFactoryProvider = app.velnetia.ViewModelFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val viewModelProvider = app.velnetia.VelneTiaViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity) {
                    app.velnetia.VelneTiaActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, viewModelProvider).injectMembers(activity)
                }
            }
        }

        override operator fun plus(module: app.di.reportcar.ReportCarErrorModule): app.di.reportcar.ReportCarViewModelInjector = ReportCarViewModelInjectorImpl(module)
        inner class ReportCarViewModelInjectorImpl(private val module: app.di.reportcar.ReportCarErrorModule) : app.di.reportcar.ReportCarViewModelInjector {
            private val releaseErrorHandlerProvider = app.di.reportcar.ReportCarDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.di.reportcar.ReportCarApiErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.reportcar.ReportCarContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.report.ReportCarViewModel) {
                app.di.reportcar.ReportCarViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carReportRepositoryProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.reportcar.ReportCarViewModelModule): app.di.reportcar.ReportCarActivityInjector = ReportCarActivityInjectorImpl(module)
            inner class ReportCarActivityInjectorImpl(private val module: app.di.reportcar.ReportCarViewModelModule) : app.di.reportcar.ReportCarActivityInjector {
                private val viewModelProviderFactoryProvider = app.di.reportcar.ReportCarViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val viewModelProvider = app.di.reportcar.ReportCarViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.report.ReportCarActivity) {
                    app.di.reportcar.ReportCarActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, viewModelProvider).injectMembers(activity)
                }
            }
        }

        override operator fun plus(module: bike.returnphoto.ErrorHandlingModule): bike.returnphoto.BikeTakeReturnPhotoViewModelComponent = BikeTakeReturnPhotoViewModelComponentImpl(module)
        inner class BikeTakeReturnPhotoViewModelComponentImpl(private val module: bike.returnphoto.ErrorHandlingModule) : bike.returnphoto.BikeTakeReturnPhotoViewModelComponent {
            private val contextSupplierProvider = bike.returnphoto.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = bike.returnphoto.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = bike.returnphoto.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(bikeTakeReturnPhotoViewModel: kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoViewModel) {
                bike.returnphoto.BikeTakeReturnPhotoViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bikeRepositoryProvider).injectMembers(bikeTakeReturnPhotoViewModel)
            }
            override fun plus(module: bike.returnphoto.BikeTakeReturnPhotoViewModelModule): bike.returnphoto.BikeTakeReturnPhotoInjector = BikeTakeReturnPhotoInjectorImpl(module)
            inner class BikeTakeReturnPhotoInjectorImpl(private val module: bike.returnphoto.BikeTakeReturnPhotoViewModelModule) : bike.returnphoto.BikeTakeReturnPhotoInjector {
                private val viewModelProvider = bike.returnphoto.BikeTakeReturnPhotoViewModelFactory.create(module)
                private val viewModelProviderFactoryProvider = bike.returnphoto.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.bike.takereturnphoto.BikeTakeReturnPhotoActivity) {
                    bike.returnphoto.BikeTakeReturnPhotoActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, viewModelProvider).injectMembers(activity)
                }
            }
        }

        override operator fun plus(module: app.developer.reference.ErrorFunctionsModule): app.developer.reference.ReferenceIconSubcomponent = ReferenceIconSubcomponentImpl(module)
        inner class ReferenceIconSubcomponentImpl(private val module: app.developer.reference.ErrorFunctionsModule) : app.developer.reference.ReferenceIconSubcomponent {
            private val apiErrorHandlerProvider = app.developer.reference.ReferenceIconApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = app.developer.reference.ReferenceIconDialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = app.developer.reference.ReferenceIconContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconViewModel) {
                app.developer.reference.ReferenceIconViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.developer.reference.ReferenceIconModule): app.developer.reference.ReferenceIconComponent = ReferenceIconComponentImpl(module)
            inner class ReferenceIconComponentImpl(private val module: app.developer.reference.ReferenceIconModule) : app.developer.reference.ReferenceIconComponent {
                private val viewModelProviderFactoryProvider = app.developer.reference.ReferenceIconViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val viewModelProvider = app.developer.reference.ReferenceIconViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconActivity) {
                    app.developer.reference.ReferenceIconActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, viewModelProvider).injectMembers(activity)
                }
            }
        }

        override operator fun plus(module: app.di.webdialog.BottomSheetWebDialogModule): app.di.webdialog.BottomSheetWebDialogComponent = BottomSheetWebDialogComponentImpl(module)
        inner class BottomSheetWebDialogComponentImpl(private val module: app.di.webdialog.BottomSheetWebDialogModule) : app.di.webdialog.BottomSheetWebDialogComponent {
            override fun inject(view: kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView) {
                view.logErrorFunctions = debugErrorHandlerProvider.get()
                view.dialogErrorFunctions = module.provideDialogErrorFunctions()
                view.serializer = serializerProvider.get()
                view.appContext = contextProvider.get()
                view.prefs = DoubleCheck.lazy(prefsProvider)
            }
        }

        inner class MainTutorialComponentImpl(private val module: app.di.maintutorial.ErrorHandlingModule) : app.di.maintutorial.MainTutorialComponent {
            private val contextSupplierProvider = app.di.maintutorial.MainTutorialContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = app.di.maintutorial.MainTutorialDialogErrorFunctionsProvider.create(module)
            override fun inject(viewModel: app.di.maintutorial.MainTutorialViewModel) {
                app.di.maintutorial.MainTutorialMoveViewModelInjector.create(stateBundlerProvider, contextProvider, userGuideStoreProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.maintutorial.MainTutorialMoveModule): app.di.maintutorial.MainTutorialMoveComponent = MainTutorialMoveComponentImpl(module)
            inner class MainTutorialMoveComponentImpl(private val module: app.di.maintutorial.MainTutorialMoveModule) : app.di.maintutorial.MainTutorialMoveComponent {
                private val viewModelProviderFactoryProvider = app.di.maintutorial.MainTutorialViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val mainTutorialViewModelProvider = app.di.maintutorial.MainTutorialMoveViewModelProvider.create(module)
                override fun inject(fragment: kr.mellevo.socarapp4.feature.main.tutorial.pages.move.MainTutorialMoveFragment) {
                    app.di.maintutorial.MainTutorialMoveFragmentInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, mainTutorialViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class BikeServerErrorParentComponentImpl(private val module: app.bike.di.ErrorFunctionsModule) : app.bike.di.AppComponent {
            private val releaseErrorHandlerProvider = app.bike.di.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.bike.di.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.bike.di.ContextSupplierFactory.create(module)
            override fun inject(viewModel: app.bike.di.BikeMaintenanceViewModel) {
                app.bike.di.BikeServerErrorViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bikeRepositoryProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.bike.di.BikeServerErrorModule): app.bike.di.BikeServerErrorComponent = BikeServerErrorComponentImpl(module)
            inner class BikeServerErrorComponentImpl(private val module: app.bike.di.BikeServerErrorModule) : app.bike.di.BikeServerErrorComponent {
                private val viewModelProviderFactoryProvider = app.bike.di.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val bikeMaintenanceViewModelProvider = app.bike.di.BikeServerErrorViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.bike.servererror.BikeServerErrorActivity) {
                    app.bike.di.BikeServerErrorActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, bikeMaintenanceViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ViewModelComponentImpl(private val module: passport.di.ErrorFunctionsModule) : passport.di.ViewModelComponent {
            private val releaseErrorHandlerProvider = passport.di.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = passport.di.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = passport.di.ContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel) {
                passport.di.PassportDisconnectViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(activityModule: passport.di.ActivityModule): passport.di.ActivityInjector = ActivityInjectorImpl(activityModule)
            inner class ActivityInjectorImpl(private val module: passport.di.ActivityModule) : passport.di.ActivityInjector {
                private val viewModelProviderFactoryProvider = passport.di.PassportViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportDisconnectViewModelProvider = passport.di.PassportDisconnectViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity) {
                    passport.di.PassportDisconnectActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportDisconnectViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class MarketingAgreementParentComponentImpl(private val module: marketing.agreement.ApiErrorModule) : marketing.agreement.MarketingAgreementParentComponent {
            private val releaseErrorHandlerProvider = marketing.agreement.MarketingDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = marketing.agreement.MarketingApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = marketing.agreement.MarketingContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementViewModel) {
                marketing.agreement.MarketingAgreementViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: marketing.agreement.MarketingAgreementModule): marketing.agreement.MarketingAgreementInjector = MarketingAgreementInjectorImpl(module)
            inner class MarketingAgreementInjectorImpl(private val module: marketing.agreement.MarketingAgreementModule) : marketing.agreement.MarketingAgreementInjector {
                private val viewModelProviderFactoryProvider = marketing.agreement.MarketingViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val marketingAgreementViewModelProvider = marketing.agreement.MarketingAgreementViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity) {
                    marketing.agreement.MarketingAgreementActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, marketingAgreementViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class DorvaTecParentComponentImpl(private val module: dorvatec.di.ErrorHandlingModule) : dorvatec.di.DorvaTecParentComponent {
            private val releaseErrorHandlerProvider = dorvatec.di.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = dorvatec.di.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = dorvatec.di.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel) {
                dorvatec.di.DorvaTecViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: dorvatec.di.DorvaTecModule): dorvatec.di.DorvaTecComponent = DorvaTecComponentImpl(module)
            inner class DorvaTecComponentImpl(private val module: dorvatec.di.DorvaTecModule) : dorvatec.di.DorvaTecComponent {
                private val viewModelProviderFactoryProvider = dorvatec.di.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val dorvaTecViewModelProvider = dorvatec.di.DorvaTecViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity) {
                    dorvatec.di.DorvaTecActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, dorvaTecViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class SignUpComponentImpl(private val module: app.signup.bridge.ErrorFunctionsModule) : app.signup.bridge.SignUpComponent {
            private val releaseErrorHandlerProvider = app.signup.bridge.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.signup.bridge.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.signup.bridge.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel) {
                app.signup.bridge.SignUpViewModelMembersInjector.create(stateBundlerProvider, contextProvider, signingPrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider, paymentRepositoryProvider, applicationControllerProvider).injectMembers(viewModel)
            }
            override fun plus(provider: app.signup.bridge.SignUpViewModelProvider): app.signup.bridge.SignUpInjector = SignUpInjectorImpl(provider)
            inner class SignUpInjectorImpl(private val module: app.signup.bridge.SignUpViewModelProvider) : app.signup.bridge.SignUpInjector {
                private val viewModelProviderFactoryProvider = app.signup.bridge.SignUpViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val signUpViewModelProvider = app.signup.bridge.SignUpViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.account.signup.SignUpActivity) {
                    app.signup.bridge.SignUpActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, signUpViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class WebViewComponentImpl(private val module: app.web.WebViewModule2) : app.web.WebViewComponent {
            private val releaseErrorHandlerProvider = app.web.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.web.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.web.ContextSupplierFactory.create(module)
            override fun inject(webViewModel: kr.mellevo.socarapp4.feature.webview.WebViewModel) {
                app.web.WebViewViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, prefsProvider, memberAuthControllerProvider).injectMembers(webViewModel)
            }
            override operator fun plus(module: app.web.WebViewModule): app.web.WebViewInjector = WebViewInjectorImpl(module)
            inner class WebViewInjectorImpl(private val module: app.web.WebViewModule) : app.web.WebViewInjector {
                private val viewModelProviderFactoryProvider = app.web.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val webViewModelProvider = app.web.WebViewViewModelFactory.create(module)
                private val webViewClientProvider = app.web.WebViewClientFactory.create(module, contextSupplierProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, deepLinkIntentResolverProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.webview.WebViewActivity) {
                    app.web.WebViewActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, serializerProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, webViewModelProvider, webViewClientProvider).injectMembers(activity)
                }
            }
        }

        inner class PassportSuspendComponentImpl(private val module: di.passport.PassportErrorFunctionsModule) : di.passport.PassportSuspendComponent {
            private val releaseErrorHandlerProvider = di.passport.PassportDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = di.passport.PassportApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = di.passport.PassportContextSupplierFactory.create(module)
            override fun inject(passportSuspendViewModel: kr.mellevo.socarapp4.feature.passport.suspend.SuspendViewModel) {
                di.passport.PassportSuspendViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider).injectMembers(passportSuspendViewModel)
            }
            override fun plus(viewModelProvider: di.passport.PassportSuspendViewModelProvider): di.passport.PassportSuspendInjector = PassportSuspendInjectorImpl(viewModelProvider)
            inner class PassportSuspendInjectorImpl(private val module: di.passport.PassportSuspendViewModelProvider) : di.passport.PassportSuspendInjector {
                private val viewModelProviderFactoryProvider = di.passport.PassportViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val suspendViewModelProvider = di.passport.PassportSuspendViewModelFactory.create(module)
                override fun inject(passportSuspendActivity: kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity) {
                    di.passport.PassportSuspendActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, suspendViewModelProvider).injectMembers(passportSuspendActivity)
                }
            }
        }

        inner class EndpointComponentImpl(private val module: app.developer.di.ErrorHandlingModule) : app.developer.di.EndpointComponent {
            private val releaseErrorHandlerProvider = app.developer.di.DeveloperDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.developer.di.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.developer.di.ApplicationContextSupplierFactory.create(module)
            override fun inject(target: kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel) {
                app.developer.di.EndpointViewModelMembersInjector.create(stateBundlerProvider, contextProvider, developerPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, applicationControllerProvider, debugEndpointDictionaryRepositoryProvider).injectMembers(target)
            }
            override fun plus(module: app.developer.di.EndpointModule): app.developer.di.EndpointSubcomponent = EndpointSubcomponentImpl(module)
            inner class EndpointSubcomponentImpl(private val module: app.developer.di.EndpointModule) : app.developer.di.EndpointSubcomponent {
                private val viewModelProviderFactoryProvider = app.developer.di.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val endpointViewModelProvider = app.developer.di.EndpointViewModelFactory.create(module)
                override fun inject(target: kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity) {
                    app.developer.di.EndpointFragmentMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, endpointViewModelProvider).injectMembers(target)
                }
            }
        }

        inner class AuthenticatorInjectorImpl(private val module: auth.wiring.AuthErrorModule) : auth.wiring.AuthenticatorInjector {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            private val apiErrorHandlerProvider = Provider { module.provideApi2ErrorFunctions(DoubleCheck.lazy(applicationControllerProvider)) }
            override fun inject(service: kr.mellevo.socarapp4.feature.auth.authenticator.AuthenticatorService) {
                auth.wiring.AuthenticatorServiceMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, controllerConstantsProvider).injectMembers(service)
            }
        }

        inner class RootAppComponentImpl(private val module: app.apierror.ApiErrorFunctionsModule) : app.apierror.RootAppComponent {
            private val releaseErrorHandlerProvider = app.apierror.RootDialogErrorFunctions_Factory.create(module)
            private val apiErrorHandlerProvider = app.apierror.RootApi2ErrorFunctions_Factory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.apierror.RootContextSupplier_Factory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2) {
                app.apierror.RootViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, applicationControllerProvider, appStateControllerProvider, deepLinkIntentResolverProvider, splashContentManagerProvider, remoteConfigControllerProvider, markerImageCacheProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.apierror.RootModule): app.apierror.RootComponent = RootComponentImpl(module)
            inner class RootComponentImpl(private val module: app.apierror.RootModule) : app.apierror.RootComponent {
                private val viewModelProviderFactoryProvider = app.apierror.RootViewModelProviderFactory_Factory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val launchViewModel2Provider = app.apierror.RootViewModel_Factory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.launch.root.RootActivity) {
                    app.apierror.RootActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, activityStackTrackerProvider, launchViewModel2Provider).injectMembers(activity)
                }
            }
        }

        inner class SmartKeyServiceInjectorImpl(private val module: app.smartkey.ErrorFunctionsModule) : app.smartkey.SmartKeyServiceInjector {
            override fun inject(smartKeyNotificationService: kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService) {
                app.smartkey.SmartKeyNotificationService_MembersInjector.create(stateBundlerProvider, contextProvider, smartKeyStoreProvider, debugErrorHandlerProvider, currentRentalControllerProvider, smartKeyControllerProvider).injectMembers(smartKeyNotificationService)
            }
        }

        inner class TutorialParentComponentImpl(private val module: app.tutorial.di.ApiErrorFunctionsModule) : app.tutorial.di.TutorialParentComponent {
            private val contextSupplierProvider = app.tutorial.di.TutorialContextSupplierFactory.create(module)
            private val releaseErrorHandlerProvider = app.tutorial.di.TutorialDialogErrorFunctionsFactory.create(module)
            override fun inject(viewModel: app.tutorial.di.MainTutorialViewModel) {
                app.tutorial.di.MainTutorialMembersInjector.create(stateBundlerProvider, contextProvider, userGuideStoreProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.tutorial.di.MainTutorialAccommodationModule): app.tutorial.di.MainTutorialAccommodationSubcomponent = MainTutorialAccommodationSubcomponentImpl(module)
            inner class MainTutorialAccommodationSubcomponentImpl(private val module: app.tutorial.di.MainTutorialAccommodationModule) : app.tutorial.di.MainTutorialAccommodationSubcomponent {
                private val viewModelProviderFactoryProvider = app.tutorial.di.TutorialViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val mainTutorialViewModelProvider = app.tutorial.di.MainTutorialAccommodationViewModelFactory.create(module)
                override fun inject(fragment: kr.mellevo.socarapp4.feature.main.tutorial.pages.accommodation.MainTutorialAccommodationFragment) {
                    app.tutorial.di.MainTutorialAccommodationMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, mainTutorialViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class RegisterCardComponentImpl(private val module: app.registercard.ErrorFunctionsModule) : app.registercard.RegisterCardComponent {
            private val releaseErrorHandlerProvider = app.registercard.RegisterCardDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.registercard.RegisterCardApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.registercard.RegisterCardContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel) {
                app.registercard.RegisterCardViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.registercard.RegisterCardActivityModule): app.registercard.RegisterCardActivityComponent = RegisterCardActivityComponentImpl(module)
            inner class RegisterCardActivityComponentImpl(private val module: app.registercard.RegisterCardActivityModule) : app.registercard.RegisterCardActivityComponent {
                private val viewModelProviderFactoryProvider = app.registercard.RegisterCardViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val registerCardViewModelProvider = app.registercard.RegisterCardViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity) {
                    app.registercard.RegisterCardActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, registerCardViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class TimeSliderComponentImpl(private val module: app.ui.bindings.ErrorFunctionsModule) : app.ui.bindings.TimeSliderComponent {
            private val releaseErrorHandlerProvider = app.ui.bindings.TimeSliderDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.ui.bindings.TimeSliderApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.ui.bindings.TimeSliderContextSupplierProvider.create(module)
            override fun inject(target: kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel) {
                app.ui.bindings.DateTimeSliderViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, currentRentalControllerProvider).injectMembers(target)
            }
            override fun plus(module: app.ui.bindings.TimeSliderViewModelModule): app.ui.bindings.TimeSliderSubcomponent = TimeSliderSubcomponentImpl(module)
            inner class TimeSliderSubcomponentImpl(private val module: app.ui.bindings.TimeSliderViewModelModule) : app.ui.bindings.TimeSliderSubcomponent {
                private val viewModelProviderFactoryProvider = app.ui.bindings.TimeSliderViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val dateTimeSliderViewModelProvider = app.ui.bindings.DateTimeSliderViewModelProvider.create(module)
                override fun inject(target: kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity) {
                    app.ui.bindings.DateTimeSliderActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, dateTimeSliderViewModelProvider).injectMembers(target)
                }
            }
        }

        inner class RegisterLicenseGuideSubcomponentImpl(private val module: app.inject.licenseguide.ErrorFunctionsModule) : app.inject.licenseguide.RegisterLicenseGuideSubcomponent {
            private val releaseErrorHandlerProvider = app.inject.licenseguide.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.inject.licenseguide.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.inject.licenseguide.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideViewModel) {
                app.inject.licenseguide.RegisterLicenseGuideViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.inject.licenseguide.RegisterLicenseGuideModule): app.inject.licenseguide.RegisterLicenseGuideComponent = RegisterLicenseGuideComponentImpl(module)
            inner class RegisterLicenseGuideComponentImpl(private val module: app.inject.licenseguide.RegisterLicenseGuideModule) : app.inject.licenseguide.RegisterLicenseGuideComponent {
                private val viewModelProviderFactoryProvider = app.inject.licenseguide.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val registerLicenseGuideViewModelProvider = app.inject.licenseguide.RegisterLicenseGuideViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity) {
                    app.inject.licenseguide.RegisterLicenseGuideActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, registerLicenseGuideViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class BraraNixLoadingComponentImpl(private val module: app.braranix.ErrorFunctionsModule) : app.braranix.BraraNixLoadingComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            override fun inject(target: kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel) {
                app.braranix.BraraNixLoadingViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bikeRepositoryProvider).injectMembers(target)
            }
            override operator fun plus(module: app.braranix.BraraNixLoadingModule): app.braranix.BillLoadingInjector = BillLoadingInjectorImpl(module)
            inner class BillLoadingInjectorImpl(private val module: app.braranix.BraraNixLoadingModule) : app.braranix.BillLoadingInjector {
                private val viewModelProviderFactoryProvider = app.braranix.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val braraNixLoadingViewModelProvider = app.braranix.BraraNixLoadingViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity) {
                    app.braranix.BraraNixLoadingActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, braraNixLoadingViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class SnsConnectViewModelSubcomponentImpl(private val module: app.sns.ErrorFunctionsModule) : app.sns.SnsConnectViewModelSubcomponent {
            private val releaseErrorHandlerProvider = app.sns.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.sns.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.sns.ContextSupplierFactory.create(module)
            override fun inject(snsConnectViewModel: kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel) {
                app.sns.SnsConnectViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider, loginControllerProvider, naverLoginControllerProvider).injectMembers(snsConnectViewModel)
            }
            override fun plus(module: app.sns.SnsConnectViewModelModule): app.sns.SnsConnectActivitySubcomponent = SnsConnectActivitySubcomponentImpl(module)
            inner class SnsConnectActivitySubcomponentImpl(private val module: app.sns.SnsConnectViewModelModule) : app.sns.SnsConnectActivitySubcomponent {
                private val viewModelProviderFactoryProvider = app.sns.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val snsConnectViewModelProvider = app.sns.SnsConnectViewModelFactory.create(module)
                override fun inject(snsConnectActivity: kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity) {
                    app.sns.SnsConnectActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, snsConnectViewModelProvider).injectMembers(snsConnectActivity)
                }
            }
        }

        inner class EmptyViewModelComponentImpl(private val module: app.emptyfragment.ErrorFunctionsModule) : app.emptyfragment.EmptyViewModelComponent {
            private val releaseErrorHandlerProvider = app.emptyfragment.EmptyDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.emptyfragment.EmptyApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.emptyfragment.EmptyContextSupplierFactory.create(module)
            override fun inject(viewModel: app.emptyfragment.EmptyViewModel) {
                app.emptyfragment.EmptyViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.emptyfragment.EmptyViewModelModule): app.emptyfragment.EmptyFragmentComponent = EmptyFragmentComponentImpl(module)
            inner class EmptyFragmentComponentImpl(private val module: app.emptyfragment.EmptyViewModelModule) : app.emptyfragment.EmptyFragmentComponent {
                private val viewModelProviderFactoryProvider = app.emptyfragment.EmptyViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val emptyViewModelProvider = app.emptyfragment.EmptyViewModelFactory.create(module)
                override fun inject(fragment: app.emptyfragment.EmptyFragment) {
                    app.emptyfragment.EmptyBusinessActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, emptyViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class MigrationComponentImpl(private val module: app.cache.cleanup.ErrorFunctionsModule) : app.cache.cleanup.MigrationComponent {
            private val releaseErrorHandlerProvider = app.cache.cleanup.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.cache.cleanup.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.cache.cleanup.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel) {
                app.cache.cleanup.HeavyMigrationViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, migrationRunnerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.cache.cleanup.MigrationViewModelProvider): app.cache.cleanup.MigrationActivityInjector = MigrationActivityInjectorImpl(module)
            inner class MigrationActivityInjectorImpl(private val module: app.cache.cleanup.MigrationViewModelProvider) : app.cache.cleanup.MigrationActivityInjector {
                private val viewModelProviderFactoryProvider = app.cache.cleanup.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val migrationViewModelProvider = app.cache.cleanup.HeavyMigrationViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.basement.migration.view.HeavyMigrationActivity) {
                    app.cache.cleanup.HeavyMigrationActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, migrationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class HoldComponentImpl(private val module: app.di.hold.ErrorModule) : app.di.hold.HoldComponent {
            private val releaseErrorHandlerProvider = app.di.hold.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.di.hold.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.hold.ContextSupplierProvider.create(module)
            override fun inject(viewModel: app.di.hold.HoldViewModel) {
                app.di.hold.HoldViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(holdViewModelProvider: app.di.hold.HoldViewModelProvider): app.di.hold.HoldActivityInjector = HoldActivityInjectorImpl(holdViewModelProvider)
            inner class HoldActivityInjectorImpl(private val module: app.di.hold.HoldViewModelProvider) : app.di.hold.HoldActivityInjector {
                private val viewModelProviderFactoryProvider = app.di.hold.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val holdViewModelProvider = app.di.hold.HoldViewModelProvider2.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.launch.hold.HoldActivity) {
                    app.di.hold.HoldActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, holdViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class RegisterCardGuideComponentImpl(private val module: registercard.ErrorHandlingModule) : registercard.RegisterCardGuideComponent {
            private val releaseErrorHandlerProvider = registercard.RegisterCardDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = registercard.RegisterCardApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = registercard.RegisterCardContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel) {
                registercard.RegisterCardGuideViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bannerAdsRepositoryProvider, carRentalRepositoryProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: registercard.RegisterCardGuideModule): registercard.RegisterCardGuideInjector = RegisterCardGuideInjectorImpl(module)
            inner class RegisterCardGuideInjectorImpl(private val module: registercard.RegisterCardGuideModule) : registercard.RegisterCardGuideInjector {
                private val viewModelProviderFactoryProvider = registercard.RegisterCardViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val registerCardGuideViewModelProvider = registercard.RegisterCardGuideViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity) {
                    registercard.RegisterCardGuideActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, registerCardGuideViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ViewModelComponentImpl2(private val module: app.coupon.bind.ErrorFunctionsModule) : app.coupon.bind.ViewModelComponent {
            private val releaseErrorHandlerProvider = app.coupon.bind.DialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = app.coupon.bind.ContextSupplierProvider.create(module)
            private val apiErrorHandlerProvider = app.coupon.bind.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: app.coupon.bind.WebBridgeViewModel) {
                app.coupon.bind.ViewModelMembersInjector.create(stateBundlerProvider, contextProvider, releaseErrorHandlerProvider, prefsProvider, businessProfileControllerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun plus(viewModelModule: app.coupon.bind.ViewModelModule): app.coupon.bind.SelectCouponInjector = SelectCouponInjectorImpl(viewModelModule)
            inner class SelectCouponInjectorImpl(private val module: app.coupon.bind.ViewModelModule) : app.coupon.bind.SelectCouponInjector {
                private val viewModelProviderFactoryProvider = app.coupon.bind.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val webBridgeViewModelProvider = app.coupon.bind.SelectCouponViewModelProvider.create(module)
                private val webViewClientProvider = app.coupon.bind.WebViewClientProvider.create(module, contextSupplierProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, deepLinkIntentResolverProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity) {
                    app.coupon.bind.SelectCouponActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, serializerProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, webBridgeViewModelProvider, webViewClientProvider).injectMembers(activity)
                }
            }
        }

        inner class SignInComponent2Impl(private val module: app.signin.ui.ErrorFunctionsModule) : app.signin.ui.SignInComponent2 {
            private val releaseErrorHandlerProvider = app.signin.ui.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.signin.ui.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.signin.ui.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.account.signin.SignInViewModel) {
                app.signin.ui.SignInViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, signingPrefProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider, loginControllerProvider, naverLoginControllerProvider, applicationControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(signInModule: app.signin.ui.SignInModule): app.signin.ui.SignInComponent = SignInComponentImpl(signInModule)
            inner class SignInComponentImpl(private val module: app.signin.ui.SignInModule) : app.signin.ui.SignInComponent {
                private val viewModelProviderFactoryProvider = app.signin.ui.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val signInViewModelProvider = app.signin.ui.SignInViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.account.signin.SignInActivity) {
                    app.signin.ui.SignInActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, signInViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class WelroLioComponentImpl(private val module: welrolio.ErrorFunctionsModule) : welrolio.WelroLioComponent {
            private val contextSupplierProvider = welrolio.PassportContextSupplierFactory.create(module)
            private val releaseErrorHandlerProvider = welrolio.PassportDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = welrolio.PassportApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            override fun inject(welroLioViewModel: kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel) {
                welrolio.WelroLioViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, prefsProvider, subscriptionControllerProvider, memberAuthControllerProvider).injectMembers(welroLioViewModel)
            }
            override operator fun plus(welroLioModule: welrolio.WelroLioModule): welrolio.WelroLioSubcomponent = SubWelroLioSubcomponentImpl(welroLioModule)
            inner class SubWelroLioSubcomponentImpl(private val module: welrolio.WelroLioModule) : welrolio.WelroLioSubcomponent {
                private val welroLioViewModelProvider = welrolio.WelroLioViewModelFactory.create(module)
                private val webViewClientProvider = welrolio.PassportWebViewClientFactory.create(module, contextSupplierProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, deepLinkIntentResolverProvider)
                private val factoryProvider = welrolio.PassportViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(welroLioActivity: kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity) {
                    welrolio.WelroLioActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, serializerProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, welroLioViewModelProvider, webViewClientProvider).injectMembers(welroLioActivity)
                }
            }
        }

        inner class ReferenceTextfieldComponentImpl(private val module: app.di.developer.ReferenceErrorFunctionsModule) : app.di.developer.ReferenceTextfieldComponent {
            private val releaseErrorHandlerProvider = app.di.developer.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.di.developer.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.developer.ContextSupplierFactory.create(module)
            override fun inject(target: app.di.developer.ReferenceTextfieldViewModel) {
                app.di.developer.ReferenceTextfieldViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(target)
            }
            override operator fun plus(module: app.di.developer.ReferenceTextfieldViewModelModule): app.di.developer.ReferenceTextfieldInjector = ReferenceTextfieldInjectorImpl(module)
            inner class ReferenceTextfieldInjectorImpl(private val module: app.di.developer.ReferenceTextfieldViewModelModule) : app.di.developer.ReferenceTextfieldInjector {
                private val viewModelProviderFactoryProvider = app.di.developer.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val referenceTextfieldViewModelProvider = app.di.developer.ReferenceTextfieldViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity) {
                    app.di.developer.ReferenceTextfieldActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, referenceTextfieldViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class UseExtraDiscountViewModelComponentImpl(private val module: app.discount.usebind.ErrorFunctionsModule) : app.discount.usebind.UseExtraDiscountViewModelComponent {
            private val releaseErrorHandlerProvider = app.discount.usebind.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.discount.usebind.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.discount.usebind.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountViewModel) {
                app.discount.usebind.UseExtraDiscountViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.discount.usebind.UseExtraDiscountModule): app.discount.usebind.UseExtraDiscountInjector = UseExtraDiscountInjectorImpl(module)
            inner class UseExtraDiscountInjectorImpl(private val module: app.discount.usebind.UseExtraDiscountModule) : app.discount.usebind.UseExtraDiscountInjector {
                private val viewModelProviderFactoryProvider = app.discount.usebind.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val useExtraDiscountViewModelProvider = app.discount.usebind.UseExtraDiscountViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity) {
                    app.discount.usebind.UseExtraDiscountActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, useExtraDiscountViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReferenceFontComponentImpl(private val module: app.di.reference2.ErrorFunctionsModule) : app.di.reference2.ReferenceFontComponent {
            private val releaseErrorHandlerProvider = app.di.reference2.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.di.reference2.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.reference2.ContextSupplierProvider.create(module)
            override fun inject(dependency: app.di.reference2.SettingsViewModel) {
                app.di.reference2.ReferenceFontViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(dependency)
            }
            override operator fun plus(module: app.di.reference2.ReferenceFontModule): app.di.reference2.ReferenceFontInjector = ReferenceFontInjectorImpl(module)
            inner class ReferenceFontInjectorImpl(private val module: app.di.reference2.ReferenceFontModule) : app.di.reference2.ReferenceFontInjector {
                private val viewModelProviderFactoryProvider = app.di.reference2.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val settingsViewModelProvider = app.di.reference2.ReferenceFontViewModelProvider.create(module)
                override fun inject(dependency: app.di.reference2.ReferenceFontActivity) {
                    app.di.reference2.ReferenceFontFragmentInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, settingsViewModelProvider).injectMembers(dependency)
                }
            }
        }

        inner class SelectAccountComponentImpl(private val module: kr.mellevo.socarapp4.feature.account.find.userid.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountDialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountContextSupplierProvider.create(module)
            override fun inject(target: kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModel) {
                kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(target)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountModule): kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivityInjector = SelectAccountActivityInjectorImpl(module)
            inner class SelectAccountActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountModule) : kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val selectAccountViewModelProvider = kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity) {
                    kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, selectAccountViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class IdentificationComponentImpl(private val module: kr.mellevo.socarapp4.feature.auth.identification.IdentificationErrorModule) : kr.mellevo.socarapp4.feature.auth.identification.IdentificationComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.auth.identification.IdentificationDialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.auth.identification.IdentificationContextSupplierProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.auth.identification.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.auth.identification.IdentificationViewModel) {
                kr.mellevo.socarapp4.feature.auth.identification.IdentificationViewModelMembersInjector.create(stateBundlerProvider, contextProvider, developerPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.auth.identification.IdentificationViewModelProvider): kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivityInjector = IdentificationActivityInjectorImpl(module)
            inner class IdentificationActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.auth.identification.IdentificationViewModelProvider) : kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.auth.identification.IdentificationViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val identificationViewModelProvider = kr.mellevo.socarapp4.feature.auth.identification.ProvideIdentificationViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity) {
                    kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, identificationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class BraraNixSucceedComponentImpl(private val module: kr.mellevo.socarapp4.feature.bike.billsucceed.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.bike.billsucceed.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.bike.billsucceed.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.bike.billsucceed.ContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModel) {
                kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bikeRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModelModule): kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivityInjector = BraraNixSucceedActivityInjectorImpl(module)
            inner class BraraNixSucceedActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModelModule) : kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.bike.billsucceed.BikeViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val braraNixSucceedViewModelProvider = kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivity) {
                    kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, braraNixSucceedViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PaymentMethodComponentImpl(private val module: kr.mellevo.socarapp4.feature.bottomsheet.payment.PaymentModule) : kr.mellevo.socarapp4.feature.bottomsheet.payment.PaymentMethodComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodViewModel) {
                kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodModule): kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodInjector = SelectPaymentMethodInjectorImpl(module)
            inner class SelectPaymentMethodInjectorImpl(private val module: kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodModule) : kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val selectPaymentMethodViewModelProvider = kr.mellevo.socarapp4.feature.bottomsheet.payment.SelectPaymentMethodViewModelProvider.create(module)
                override fun inject(target: kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod) {
                    kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethodMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, selectPaymentMethodViewModelProvider).injectMembers(target)
                }
            }
        }

        inner class CorpBusinessParentComponentImpl(private val module: kr.mellevo.socarapp4.feature.business.corp.CorpErrorModule) : kr.mellevo.socarapp4.feature.business.corp.CorpBusinessParentComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.corp.CorpBusinessDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.corp.CorpBusinessApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.business.corp.CorpBusinessContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.corp.CorpBusinessViewModel) {
                kr.mellevo.socarapp4.feature.business.corp.CorpBusinessViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(activityModule: kr.mellevo.socarapp4.feature.business.corp.CorpBusinessViewModelModule): kr.mellevo.socarapp4.feature.business.corp.CorpBusinessComponent = CorpBusinessComponentImpl(activityModule)
            inner class CorpBusinessComponentImpl(private val module: kr.mellevo.socarapp4.feature.business.corp.CorpBusinessViewModelModule) : kr.mellevo.socarapp4.feature.business.corp.CorpBusinessComponent {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.business.corp.CorpBusinessProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val corpBusinessViewModelProvider = kr.mellevo.socarapp4.feature.business.corp.CorpBusinessViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.corp.CorpBusinessActivity) {
                    kr.mellevo.socarapp4.feature.business.corp.CorpBusinessActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, corpBusinessViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class CorpTermsComponentImpl(private val module: kr.mellevo.socarapp4.feature.business.corp.register.terms.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsContextSupplierFactory.create(module)
            override fun inject(target: kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsViewModel) {
                kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, businessProfileControllerProvider).injectMembers(target)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsModule): kr.mellevo.socarapp4.feature.business.corp.register.terms.TermsInjector = TermsInjectorImpl(module)
            inner class TermsInjectorImpl(private val module: kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsModule) : kr.mellevo.socarapp4.feature.business.corp.register.terms.TermsInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val corpTermsViewModelProvider = kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivity) {
                    kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, corpTermsViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class DeveloperOptionComponentImpl(private val module: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionModule) : kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionContextSupplierFactory.create(module)
            override fun inject(target: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModel) {
                kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModelMembersInjector.create(stateBundlerProvider, contextProvider, developerPreferencesProvider, devicePrefProvider, applicationControllerProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(target)
            }
            override operator fun plus(provider: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModelProvider): kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionInjector = DeveloperOptionInjectorImpl(provider)
            inner class DeveloperOptionInjectorImpl(private val module: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModelProvider) : kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val developerOptionViewModelProvider = kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionActivity) {
                    kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, developerOptionViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReferenceSubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.developer.reference.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.developer.reference.ReferenceSubcomponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.developer.reference.MainReferenceDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.developer.reference.MainReferenceApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.developer.reference.MainReferenceContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.developer.reference.MainReferenceViewModel) {
                kr.mellevo.socarapp4.feature.developer.reference.MainReferenceViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(mainModule: kr.mellevo.socarapp4.feature.developer.reference.MainReferenceViewModelProvider): kr.mellevo.socarapp4.feature.developer.reference.ActivityInjector = ActivityInjectorImpl2(mainModule)
            inner class ActivityInjectorImpl2(private val module: kr.mellevo.socarapp4.feature.developer.reference.MainReferenceViewModelProvider) : kr.mellevo.socarapp4.feature.developer.reference.ActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.developer.reference.MainReferenceViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val mainReferenceViewModelProvider = kr.mellevo.socarapp4.feature.developer.reference.MainReferenceViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.reference.MainReferenceActivity) {
                    kr.mellevo.socarapp4.feature.developer.reference.MainReferenceActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, mainReferenceViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class VoucherComponentImpl(private val module: kr.mellevo.socarapp4.feature.discount.voucher.VoucherErrorFunctionsModule) : kr.mellevo.socarapp4.feature.discount.voucher.VoucherComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.discount.voucher.VoucherModule_ProvideDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.discount.voucher.VoucherModule_ProvideApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.discount.voucher.VoucherModule_ProvideContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.discount.voucher.VoucherViewModel) {
                kr.mellevo.socarapp4.feature.discount.voucher.VoucherViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, mobileVoucherAmountServiceProvider, bannerAdsRepositoryProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.discount.voucher.VoucherViewModelModule): kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivityInjector = VoucherActivityInjectorImpl(module)
            inner class VoucherActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.discount.voucher.VoucherViewModelModule) : kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.discount.voucher.VoucherModule_ProvideViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val voucherViewModelProvider = kr.mellevo.socarapp4.feature.discount.voucher.VoucherModule_ProvideVoucherViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity) {
                    kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, voucherViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class DriveStatusComponentImpl(private val module: kr.mellevo.socarapp4.feature.drive.DriveErrorFunctionsModule) : kr.mellevo.socarapp4.feature.drive.DriveStatusComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.drive.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.drive.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.drive.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel) {
                kr.mellevo.socarapp4.feature.drive.DriveStatusViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, developerPreferencesProvider, smartKeyStoreProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, applicationControllerProvider, currentRentalControllerProvider, memberAuthControllerProvider, locationControllerProvider, reportCarWashControllerProvider).injectMembers(viewModel)
            }
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.drive.SmartKeyViewModel) {
                kr.mellevo.socarapp4.feature.drive.SmartKeyViewModelInjector.create(stateBundlerProvider, contextProvider, smartKeyStoreProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, smartKeyControllerProvider, carReturnApiClientProvider, locationControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.drive.DriveViewModelProvider): kr.mellevo.socarapp4.feature.drive.DriveStatusInjector = DriveStatusInjectorImpl(module)
            inner class DriveStatusInjectorImpl(private val module: kr.mellevo.socarapp4.feature.drive.DriveViewModelProvider) : kr.mellevo.socarapp4.feature.drive.DriveStatusInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.drive.DriveViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val driveStatusViewModelProvider = kr.mellevo.socarapp4.feature.drive.DriveStatusViewModelFactory.create(module)
                private val smartKeyViewModelProvider = kr.mellevo.socarapp4.feature.drive.SmartKeyViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.drive.DriveStatusActivity) {
                    kr.mellevo.socarapp4.feature.drive.DriveStatusActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, driveStatusViewModelProvider, smartKeyViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class HistoryComponentImpl(private val module: kr.mellevo.socarapp4.feature.history.HistoryErrorModule) : kr.mellevo.socarapp4.feature.history.HistoryComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.history.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.history.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.history.ContextSupplierProvider.create(module)
            override fun inject(loadingViewModel: kr.mellevo.socarapp4.feature.history.BundleHistoryViewModel) {
                kr.mellevo.socarapp4.feature.history.BundleHistoryViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, listPurchasesClientProvider).injectMembers(loadingViewModel)
            }
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.history.HistoryViewModel) {
                kr.mellevo.socarapp4.feature.history.HistoryViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalHistoryGatewayProvider, currentRentalControllerProvider).injectMembers(viewModel)
            }
            override fun inject(bikeHistoryViewModel: kr.mellevo.socarapp4.feature.history.BikeHistoryViewModel) {
                kr.mellevo.socarapp4.feature.history.BikeHistoryViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bikeHistoryRepositoryProvider).injectMembers(bikeHistoryViewModel)
            }
            override fun plus(provider: kr.mellevo.socarapp4.feature.history.HistoryViewModelProvider): kr.mellevo.socarapp4.feature.history.HistoryInjector = HistoryInjectorImpl(provider)
            inner class HistoryInjectorImpl(private val module: kr.mellevo.socarapp4.feature.history.HistoryViewModelProvider) : kr.mellevo.socarapp4.feature.history.HistoryInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.history.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val historyViewModelProvider = kr.mellevo.socarapp4.feature.history.HistoryViewModelFactory.create(module)
                private val bundleHistoryViewModelProvider = kr.mellevo.socarapp4.feature.history.BundleHistoryViewModelFactory.create(module)
                private val bikeHistoryViewModelProvider = kr.mellevo.socarapp4.feature.history.BikeHistoryViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.history.HistoryActivity) {
                    kr.mellevo.socarapp4.feature.history.HistoryActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, remoteConfigControllerProvider, historyViewModelProvider, bundleHistoryViewModelProvider, bikeHistoryViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class MainComponentImpl(private val module: kr.mellevo.socarapp4.feature.main.ApiErrorModule) : kr.mellevo.socarapp4.feature.main.MainComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.main.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.main.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.main.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.main.MainViewModel) {
                kr.mellevo.socarapp4.feature.main.MainViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider, mainLayoutProviderProvider, remoteConfigControllerProvider, deviceTokenRegistrarProvider, popupAdControllerProvider, bannerAdsRepositoryProvider, carRentalRepositoryProvider, locationControllerProvider, menuAlertsControllerProvider, myReservationServiceProvider, businessProfileControllerProvider, userGuideStoreProvider, startupTabRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.main.MainViewModelProvider): kr.mellevo.socarapp4.feature.main.MainActivityInjector = MainActivityInjectorImpl(module)
            inner class MainActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.main.MainViewModelProvider) : kr.mellevo.socarapp4.feature.main.MainActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.main.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val mainViewModelProvider = kr.mellevo.socarapp4.feature.main.MainViewModelFactory.create(module)
                override fun inject(mainActivity: kr.mellevo.socarapp4.feature.main.MainActivity) {
                    kr.mellevo.socarapp4.feature.main.MainActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, mainViewModelProvider).injectMembers(mainActivity)
                }
            }
        }

        inner class RequirementNoticeComponentImpl(private val module: kr.mellevo.socarapp4.feature.notice.requirement.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeDialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModel) {
                kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeModule): kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeInjector = RequirementNoticeInjectorImpl(module)
            inner class RequirementNoticeInjectorImpl(private val module: kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeModule) : kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val requirementNoticeViewModelProvider = kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivity) {
                    kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, applicationControllerProvider, requirementNoticeViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PermissionNoticeComponentImpl(private val contextModule: app.di.core.ContextModule) : permission.PermissionNoticeComponent {
            override operator fun plus(module: permission.ActivityModule): permission.PermissionNoticeInjector = PermissionNoticeInjectorImpl(module)
            inner class PermissionNoticeInjectorImpl(private val module: permission.ActivityModule) : permission.PermissionNoticeInjector {
                override fun inject(activity: kr.mellevo.socarapp4.feature.notice.permission.PermissionNoticeActivity) {
                    // The tree holds no members injector for this screen: the base fields first, as the others set them, then its own.
                    app.dialog.ViewModelExtractorMembersInjector.injectViewModelProviderFactory(activity, module.provideViewModelProviderFactory(stateBundlerProvider.get(), module.provideContextSupplier()))
                    app.dialog.ViewModelExtractorMembersInjector.injectIntentExtractor(activity, stateBundlerProvider.get())
                    app.dialog.ViewModelExtractorMembersInjector.injectCompressIntentExtractor(activity, stateBundler_compressProvider.get())
                    app.dialog.ViewModelExtractorMembersInjector.injectAppContext(activity, app.di.core.ApplicationContextProvider.provideApplicationContext(contextModule))
                    activity.logErrorFunctions = debugErrorHandlerProvider.get()
                    activity.dialogErrorFunctions = module.provideDialogErrorFunctions()
                    activity.viewModel = module.providePermissionNoticeViewModel()
                }
            }
        }

        inner class PassportConnectComponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectProviderModule) : kr.mellevo.socarapp4.feature.passport.connection.PassportConnectComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.connection.PassportConnectDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.connection.PassportConnectApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.connection.PassportConnectContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectViewModel) {
                kr.mellevo.socarapp4.feature.passport.connection.PassportConnectViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(host: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectHost): kr.mellevo.socarapp4.feature.passport.connection.ConnectActivityInjector = ConnectActivityInjectorImpl(host)
            inner class ConnectActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectHost) : kr.mellevo.socarapp4.feature.passport.connection.ConnectActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.passport.connection.PassportConnectViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportConnectViewModelProvider = kr.mellevo.socarapp4.feature.passport.connection.PassportConnectViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectActivity) {
                    kr.mellevo.socarapp4.feature.passport.connection.PassportConnectActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportConnectViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class SelectSubscriptionComponent2Impl(private val module: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionErrorModule) : kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionComponent2 {
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.guide.select.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.guide.select.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.guide.select.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModel) {
                kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(provider: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModelProvider): kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionComponent = SubSelectSubscriptionComponentImpl(provider)
            inner class SubSelectSubscriptionComponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModelProvider) : kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionComponent {
                private val factoryProvider = kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val selectSubscriptionViewModelProvider = kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionViewModelProvider2.create(module)
                override fun inject(fragment: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionBottomSheetDialogFragment) {
                    kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionBottomSheetDialogFragmentMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, selectSubscriptionViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class MyPassportInfoComponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.info.PassportErrorFunctionsModule) : kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.info.PassportInfoDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.info.PassportInfoApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.info.PassportInfoContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel) {
                kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider, memberAuthControllerProvider, carRentalRepositoryProvider, bannerAdsRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModelModule): kr.mellevo.socarapp4.feature.passport.info.Injector = SubMyPassportInfoInjectorImpl(module)
            inner class SubMyPassportInfoInjectorImpl(private val module: kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModelModule) : kr.mellevo.socarapp4.feature.passport.info.Injector {
                private val myPassportInfoViewModelProvider = kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModelFactory.create(module)
                private val factoryProvider = kr.mellevo.socarapp4.feature.passport.info.PassportInfoViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity) {
                    kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, myPassportInfoViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PassportMigrationComponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.migration.AuthErrorModule) : kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModel) {
                kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider, carRentalRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModelProvider): kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationInjector = PassportMigrationInjectorImpl(provider)
            inner class PassportMigrationInjectorImpl(private val module: kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModelProvider) : kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportMigrationViewModelProvider = kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationActivity) {
                    kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportMigrationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PassportPaymentComponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.payment.ApiErrorFunctionsModule) : kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel) {
                kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider, carRentalRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentModule): kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivityInjector = SubPassportPaymentActivityInjectorImpl(module)
            inner class SubPassportPaymentActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentModule) : kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivityInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportPaymentViewModelProvider = kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivity) {
                    kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentActivityInjector2.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportPaymentViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PassportSuspendDefenceComponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceErrorModule) : kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceViewModel) {
                kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceModule): kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceInjector = PassportSuspendDefenceInjectorImpl(module)
            inner class PassportSuspendDefenceInjectorImpl(private val module: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceModule) : kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportSuspendDefenceViewModelProvider = kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivity) {
                    kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportSuspendDefenceViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class FilterComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.filter.FilterErrorModule) : kr.mellevo.socarapp4.feature.reservation.filter.FilterComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.filter.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.filter.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.filter.ContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.filter.FilterViewModel) {
                kr.mellevo.socarapp4.feature.reservation.filter.FilterViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carProductFilterRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: kr.mellevo.socarapp4.feature.reservation.filter.FilterViewModelProvider): kr.mellevo.socarapp4.feature.reservation.filter.FilterActivityInjector = FilterActivityInjectorImpl(provider)
            inner class FilterActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.filter.FilterViewModelProvider) : kr.mellevo.socarapp4.feature.reservation.filter.FilterActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.reservation.filter.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val filterViewModelProvider = kr.mellevo.socarapp4.feature.reservation.filter.FilterViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.filter.FilterActivity) {
                    kr.mellevo.socarapp4.feature.reservation.filter.FilterActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, filterViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class FavoritesLocationListParentComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListModule) : kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListParentComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesListViewModel) {
                kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, favoritesLocationRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListViewModelProvider): kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListSubcomponent = FavoritesLocationListSubcomponentImpl(provider)
            inner class FavoritesLocationListSubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListViewModelProvider) : kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListSubcomponent {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val favoritesListViewModelProvider = kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListViewModelProvider2.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivity) {
                    kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, favoritesListViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReturnCompletionComponentImpl(private val module: kr.mellevo.socarapp4.feature.returns.completion.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionContextSupplierFactory.create(module)
            override fun inject(model: kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModel) {
                kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carReturnApiClientProvider).injectMembers(model)
            }
            override fun plus(returnCompletionViewModelProvider: kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModelProvider): kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionComponent2 = ReturnCompletionComponent2Impl(returnCompletionViewModelProvider)
            inner class ReturnCompletionComponent2Impl(private val module: kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModelProvider) : kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionComponent2 {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val returnCompletionViewModelProvider = kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionActivity) {
                    kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, returnCompletionViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReturnFeedbackComponentImpl(private val module: kr.mellevo.socarapp4.feature.returns.feedback.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackViewModel) {
                kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carReturnApiClientProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackModule): kr.mellevo.socarapp4.feature.returns.feedback.Injector = InjectorImpl(module)
            inner class InjectorImpl(private val module: kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackModule) : kr.mellevo.socarapp4.feature.returns.feedback.Injector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val returnFeedbackViewModelProvider = kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivity) {
                    kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, returnFeedbackViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReturnLocationMemoComponentImpl(private val module: kr.mellevo.socarapp4.feature.returns.location.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.location.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.location.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.returns.location.ContextSupplierFactory.create(module)
            override fun inject(memoViewModel: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoViewModel) {
                kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carReturnApiClientProvider).injectMembers(memoViewModel)
            }
            override operator fun plus(provider: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoProvider): kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoInjector = ReturnLocationMemoInjectorImpl(provider)
            inner class ReturnLocationMemoInjectorImpl(private val module: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoProvider) : kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val returnLocationMemoViewModelProvider = kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivity) {
                    kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, returnLocationMemoViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReturnPreviewComponentImpl(private val module: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewModule) : kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.preview.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.preview.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.returns.preview.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel) {
                kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModelMembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, clubRepositoryProvider, carReturnApiClientProvider, currentRentalControllerProvider, paymentRepositoryProvider, photoUploaderProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModelModule): kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivityInjector = ReturnPreviewActivityInjectorImpl(module)
            inner class ReturnPreviewActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModelModule) : kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivityInjector {
                private val viewModelProviderFactoryProvider = kr.mellevo.socarapp4.feature.returns.preview.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val returnPreviewViewModelProvider = kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivity) {
                    kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, returnPreviewViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class CarWashComponentImpl(private val module: app.carwash.AuthFunctionsProvider) : app.carwash.CarWashComponent {
            private val releaseErrorHandlerProvider = app.carwash.CarWashDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.carwash.CarWashApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.carwash.CarWashContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel) {
                app.carwash.CarWashViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, reportCarWashControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: app.carwash.CarWashViewModelProvider): app.carwash.CarWashActivityInjector = CarWashActivityInjectorImpl(provider)
            inner class CarWashActivityInjectorImpl(private val module: app.carwash.CarWashViewModelProvider) : app.carwash.CarWashActivityInjector {
                private val viewModelProviderFactoryProvider = app.carwash.CarWashViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val carWashViewModelProvider = app.carwash.CarWashViewModelProvider2.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity) {
                    app.carwash.CarWashActivityInjector2.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, carWashViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class RouteRegistrationComponentImpl(private val module: app.di.route.ErrorFunctionsModule) : app.di.route.RouteRegistrationComponent {
            private val releaseErrorHandlerProvider = app.di.route.RouteDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.di.route.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.route.RouteContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.register.route.RouteRegistrationViewModel) {
                app.di.route.RouteRegistrationViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: app.di.route.RouteRegistrationViewModelProvider): app.di.route.RouteRegistrationInjector = RouteRegistrationInjectorImpl(provider)
            inner class RouteRegistrationInjectorImpl(private val module: app.di.route.RouteRegistrationViewModelProvider) : app.di.route.RouteRegistrationInjector {
                private val viewModelProviderFactoryProvider = app.di.route.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val routeRegistrationViewModelProvider = app.di.route.RouteRegistrationViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.register.route.RouteRegistrationActivity) {
                    app.di.route.RouteRegistrationActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, routeRegistrationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class BriveRexComponentImpl(private val module: app.briverex.di.AppModule) : app.briverex.di.BriveRexComponent {
            private val releaseErrorHandlerProvider = app.briverex.di.BriveRexDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.briverex.di.BriveRexApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.briverex.di.BriveRexContextSupplierProvider.create(module)
            override fun inject(viewModel: app.briverex.di.BriveRexViewModel) {
                app.briverex.di.BriveRexViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.briverex.di.BriveRexViewModelModule): app.briverex.di.ActivityInjector = ActivityInjectorImpl3(module)
            inner class ActivityInjectorImpl3(private val module: app.briverex.di.BriveRexViewModelModule) : app.briverex.di.ActivityInjector {
                private val viewModelProviderFactoryProvider = app.briverex.di.BriveRexViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val briveRexViewModelProvider = app.briverex.di.BriveRexViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.bike.returnshot.BriveRexActivity) {
                    app.briverex.di.BriveRexActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, briveRexViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class WithdrawalComponentImpl(private val module: app.withdrawal.di.ErrorModule) : app.withdrawal.di.WithdrawalComponent {
            private val releaseErrorHandlerProvider = app.withdrawal.di.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.withdrawal.di.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.withdrawal.di.ContextSupplierProvider.create(module)
            override fun inject(withdrawalViewModel: kr.mellevo.socarapp4.feature.register.withdrawal.BottomSheetWithdrawalViewModel) {
                app.withdrawal.di.BottomSheetWithdrawalViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(withdrawalViewModel)
            }
            override operator fun plus(module: app.withdrawal.di.ViewModelProviderModule): app.withdrawal.di.WithdrawalInjector = WithdrawalInjectorImpl(module)
            inner class WithdrawalInjectorImpl(private val module: app.withdrawal.di.ViewModelProviderModule) : app.withdrawal.di.WithdrawalInjector {
                private val viewModelProviderFactoryProvider = app.withdrawal.di.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val bottomSheetWithdrawalViewModelProvider = app.withdrawal.di.BottomSheetWithdrawalViewModelProvider.create(module)
                override fun inject(fragment: kr.mellevo.socarapp4.feature.register.withdrawal.WithdrawalBottomSheet) {
                    app.withdrawal.di.WithdrawalMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, bottomSheetWithdrawalViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class AppScopeComponentImpl(private val module: appscope.ErrorFunctionsModule) : appscope.AppScopeComponent {
        }

        inner class ViewModelComponentImpl3(private val module: app.referencetag.ErrorFunctionsModule) : app.referencetag.ViewModelComponent {
            private val releaseErrorHandlerProvider = app.referencetag.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.referencetag.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.referencetag.ContextSupplierFactory.create(module)
            override fun inject(viewModel: app.referencetag.ReferenceTagViewModel) {
                app.referencetag.ReferenceTagViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.referencetag.ReferenceTagModule): app.referencetag.ReferenceTagComponent = ReferenceTagComponentImpl(module)
            inner class ReferenceTagComponentImpl(private val module: app.referencetag.ReferenceTagModule) : app.referencetag.ReferenceTagComponent {
                private val viewModelProviderFactoryProvider = app.referencetag.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val referenceTagViewModelProvider = app.referencetag.ReferenceTagViewModelFactory.create(module)
                override fun inject(activity: app.referencetag.ReferenceTagActivity) {
                    app.referencetag.ReferenceTagActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, referenceTagViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PassportComponentImpl(private val module: di.reference.ErrorFunctionsModule) : di.reference.PassportComponent {
            private val releaseErrorHandlerProvider = di.reference.ReferenceDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = di.reference.ReferenceApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = di.reference.ReferenceContextSupplierFactory.create(module)
            override fun inject(viewModel: di.reference.PassportSuspendViewModel) {
                di.reference.ReferenceViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(referenceRadioButtonModule: di.reference.PassportSuspendViewModelModule): di.reference.ReferenceRadioButtonInjector = ReferenceRadioButtonInjectorImpl(referenceRadioButtonModule)
            inner class ReferenceRadioButtonInjectorImpl(private val module: di.reference.PassportSuspendViewModelModule) : di.reference.ReferenceRadioButtonInjector {
                private val viewModelProviderFactoryProvider = di.reference.ReferenceViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportSuspendViewModelProvider = di.reference.ReferenceRadioButtonViewModelFactory.create(module)
                override fun inject(activity: di.reference.ReferenceRadioButtonActivity) {
                    di.reference.ReferenceActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportSuspendViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class AuthenticatorWiringModuleComponentImpl(private val module: authentication.AuthenticationWiringModule) : authentication.AuthenticatorWiringModuleComponent {
        }

        inner class FullScreenImageViewModelComponentImpl(private val module: di.image.fullscreen.ErrorHandlingModule) : di.image.fullscreen.FullScreenImageViewModelComponent {
            private val releaseErrorHandlerProvider = di.image.fullscreen.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = di.image.fullscreen.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = di.image.fullscreen.ContextSupplierProvider.create(module)
            override fun inject(fullScreenImageViewModel: kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel) {
                di.image.fullscreen.FullScreenImageViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(fullScreenImageViewModel)
            }
            override operator fun plus(module: di.image.fullscreen.FullScreenImageViewModelModule): di.image.fullscreen.FullScreenImageComponent = FullScreenImageComponentImpl(module)
            inner class FullScreenImageComponentImpl(private val module: di.image.fullscreen.FullScreenImageViewModelModule) : di.image.fullscreen.FullScreenImageComponent {
                private val viewModelProviderFactoryProvider = di.image.fullscreen.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val fullScreenImageViewModelProvider = di.image.fullscreen.FullScreenImageViewModelFactory.create(module)
                override fun inject(fullScreenImageActivity: kr.mellevo.socarapp4.feature.image.FullScreenImageActivity) {
                    di.image.fullscreen.FullScreenImageActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, fullScreenImageViewModelProvider).injectMembers(fullScreenImageActivity)
                }
            }
        }

        inner class NetworkMonitoringComponentImpl(private val module: networkmonitoring.NetworkMonitoringModule) : networkmonitoring.NetworkMonitoringComponent {
        }

        inner class FranchiseEmailComponentImpl(private val module: franchise.ErrorFunctionsModule) : franchise.FranchiseEmailComponent {
        }

        inner class ViewComponentImpl(private val module: app.snackbar.ErrorModule) : app.snackbar.ViewComponent {
            private val releaseErrorHandlerProvider = app.snackbar.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.snackbar.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.snackbar.ContextSupplierProvider.create(module)
            override fun inject(snackbarViewModel: app.snackbar.SnackbarViewModel) {
                app.snackbar.ReferenceSnackbarViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(snackbarViewModel)
            }
            override fun plus(viewModelModule: app.snackbar.ViewModelModule): app.snackbar.ViewInjector = ViewInjectorImpl(viewModelModule)
            inner class ViewInjectorImpl(private val module: app.snackbar.ViewModelModule) : app.snackbar.ViewInjector {
                private val viewModelProviderFactoryProvider = app.snackbar.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val snackbarViewModelProvider = app.snackbar.ReferenceSnackbarViewModelFactory.create(module)
                override fun inject(activity: app.snackbar.SnackbarReferenceActivity) {
                    app.snackbar.ReferenceActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, snackbarViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class FavoritesLocationDetailComponentImpl(private val module: app.favorites.detail.ErrorFunctionsModule) : app.favorites.detail.FavoritesLocationDetailComponent {
            private val releaseErrorHandlerProvider = app.favorites.detail.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.favorites.detail.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.favorites.detail.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailViewModel) {
                app.favorites.detail.FavoritesLocationDetailViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, favoritesLocationRepositoryProvider, carRentalRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.favorites.detail.FavoritesLocationDetailModule): app.favorites.detail.ActivityInjector = ActivityInjectorImpl4(module)
            inner class ActivityInjectorImpl4(private val module: app.favorites.detail.FavoritesLocationDetailModule) : app.favorites.detail.ActivityInjector {
                private val viewModelProviderFactoryProvider = app.favorites.detail.ViewModelFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val favoritesLocationDetailViewModelProvider = app.favorites.detail.FavoritesLocationDetailViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.location.favorites.detail.FavoritesLocationDetailActivity) {
                    app.favorites.detail.FavoritesLocationDetailActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, favoritesLocationDetailViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ResetPasswordComponentImpl(private val module: app.accountflow.ErrorFunctionsModule) : app.accountflow.ResetPasswordComponent {
            private val releaseErrorHandlerProvider = app.accountflow.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.accountflow.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.accountflow.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordViewModel) {
                app.accountflow.ResetPasswordViewModelMembersInjector.create(stateBundlerProvider, contextProvider, signingPrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.accountflow.ResetPasswordViewModelModule): app.accountflow.ResetPasswordActivityInjector = ResetPasswordActivityInjectorImpl(module)
            inner class ResetPasswordActivityInjectorImpl(private val module: app.accountflow.ResetPasswordViewModelModule) : app.accountflow.ResetPasswordActivityInjector {
                private val viewModelProviderFactoryProvider = app.accountflow.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val resetPasswordViewModelProvider = app.accountflow.ResetPasswordViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity) {
                    app.accountflow.ResetPasswordActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, resetPasswordViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReferenceCheckButtonComponentImpl(private val module: app.developer.checkbutton.ApiErrorModule) : app.developer.checkbutton.ReferenceCheckButtonComponent {
            private val releaseErrorHandlerProvider = app.developer.checkbutton.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.developer.checkbutton.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.developer.checkbutton.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonViewModel) {
                app.developer.checkbutton.ReferenceCheckButtonViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.developer.checkbutton.ReferenceCheckButtonModule): app.developer.checkbutton.ActivityInjector = ActivityInjectorImpl5(module)
            inner class ActivityInjectorImpl5(private val module: app.developer.checkbutton.ReferenceCheckButtonModule) : app.developer.checkbutton.ActivityInjector {
                private val viewModelProviderFactoryProvider = app.developer.checkbutton.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val referenceCheckButtonViewModelProvider = app.developer.checkbutton.ReferenceCheckButtonViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity) {
                    app.developer.checkbutton.ReferenceCheckButtonActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, referenceCheckButtonViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReferenceTagProviderComponentImpl(private val module: referencetagprovider.ErrorFunctionsModule) : referencetagprovider.ReferenceTagProviderComponent {
        }

        inner class LocationValidatorComponentImpl(private val module: locationheader.ErrorFunctionsModule) : locationheader.LocationValidatorComponent {
        }

        inner class LaunchComponentImpl(private val module: launch.di.ApiModule) : launch.di.LaunchComponent {
            private val releaseErrorHandlerProvider = launch.di.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = launch.di.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = launch.di.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.launch.LaunchViewModel) {
                launch.di.LaunchViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, appStateControllerProvider, deepLinkIntentResolverProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: launch.di.LaunchViewModelModule): launch.di.LaunchActivityComponent = LaunchActivityComponentImpl(module)
            inner class LaunchActivityComponentImpl(private val module: launch.di.LaunchViewModelModule) : launch.di.LaunchActivityComponent {
                private val viewModelProviderFactoryProvider = launch.di.LaunchViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val launchViewModelProvider = launch.di.LaunchViewModelFactory.create(module)
                override fun inject(launchActivity: kr.mellevo.socarapp4.feature.launch.LaunchActivity) {
                    launch.di.LaunchActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, launchViewModelProvider).injectMembers(launchActivity)
                }
            }
        }

        inner class FavoritesSubcomponentImpl(private val module: favorites.ErrorFunctionsModule) : favorites.FavoritesSubcomponent {
        }

        inner class EmailSignUpApplySubcomponentImpl(private val module: emailsignup.ErrorFunctionsModule) : emailsignup.EmailSignUpApplySubcomponent {
        }

        inner class TermsAndConditionsComponentImpl(private val module: termsandconditions.TermsAndConditionsModule) : termsandconditions.TermsAndConditionsComponent {
        }

        inner class NoticeSubcomponentImpl(private val module: app.selvolix.di.ErrorFunctionsModule) : app.selvolix.di.NoticeSubcomponent {
            private val releaseErrorHandlerProvider = app.selvolix.di.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.selvolix.di.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.selvolix.di.ContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel) {
                app.selvolix.di.CorpRequirementNoticeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.selvolix.di.NoticeViewModelModule): app.selvolix.di.NoticeActivityInjector = NoticeActivityInjectorImpl(module)
            inner class NoticeActivityInjectorImpl(private val module: app.selvolix.di.NoticeViewModelModule) : app.selvolix.di.NoticeActivityInjector {
                private val viewModelProviderFactoryProvider = app.selvolix.di.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val corpRequirementNoticeViewModelProvider = app.selvolix.di.CorpRequirementNoticeViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity) {
                    app.selvolix.di.CorpRequirementNoticeActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, corpRequirementNoticeViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PersonalLorviVikComponentImpl(private val module: lorvivik.ErrorFunctionsModule) : lorvivik.PersonalLorviVikComponent {
            private val releaseErrorHandlerProvider = lorvivik.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = lorvivik.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = lorvivik.ContextSupplierFactory.create(module)
            override fun inject(viewModel: lorvivik.PersonalLorviVikViewModel) {
                lorvivik.PersonalLorviVikViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: lorvivik.PersonalLorviVikModule): lorvivik.PersonalLorviVikInjector = PersonalLorviVikInjectorImpl(module)
            inner class PersonalLorviVikInjectorImpl(private val module: lorvivik.PersonalLorviVikModule) : lorvivik.PersonalLorviVikInjector {
                private val viewModelProviderFactoryProvider = lorvivik.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val personalLorviVikViewModelProvider = lorvivik.PersonalLorviVikViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.personal.register.done.PersonalLorviVikActivity) {
                    lorvivik.PersonalLorviVikActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, personalLorviVikViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class NotificationComponentImpl(private val module: app.di.reference.ErrorFunctionsModule) : app.di.reference.NotificationComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            override fun inject(viewModel: app.di.reference.NotificationViewModel) {
                app.di.reference.ReferenceNotificationViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.reference.NotificationViewModelModule): app.di.reference.ActivityInjector = ActivityInjectorImpl6(module)
            inner class ActivityInjectorImpl6(private val module: app.di.reference.NotificationViewModelModule) : app.di.reference.ActivityInjector {
                private val viewModelProviderFactoryProvider = app.di.reference.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val notificationViewModelProvider = app.di.reference.ReferenceNotificationViewModelFactory.create(module)
                override fun inject(activity: app.di.reference.ReferenceNotificationActivity) {
                    app.di.reference.ReferenceActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, notificationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReferenceTagVersionComponentImpl(private val module: referencetagversion.ErrorFunctionsProvider) : referencetagversion.ReferenceTagVersionComponent {
        }

        inner class LogoutOnErrorComponentImpl(private val module: logout.LogoutOnErrorModule) : logout.LogoutOnErrorComponent {
        }

        inner class FavoritesLocationWriteComponentImpl(private val module: favoriteswrite.ErrorFunctionsModule) : favoriteswrite.FavoritesLocationWriteComponent {
        }

        inner class RentDetailComponentImpl(private val module: app.rentdetail.ErrorFunctionsModule) : app.rentdetail.RentDetailComponent {
            private val releaseErrorHandlerProvider = app.rentdetail.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.rentdetail.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.rentdetail.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailViewModel) {
                app.rentdetail.RentDetailViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, remoteConfigControllerProvider).injectMembers(viewModel)
            }
            override fun inject(mapRentDetailViewModel: kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel) {
                app.rentdetail.RentDetailMapViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, deliveryRegionRepositoryProvider).injectMembers(mapRentDetailViewModel)
            }
            override fun plus(module: app.rentdetail.RentDetailViewModelModule): app.rentdetail.RentDetailInjector = RentDetailInjectorImpl(module)
            inner class RentDetailInjectorImpl(private val module: app.rentdetail.RentDetailViewModelModule) : app.rentdetail.RentDetailInjector {
                private val viewModelProviderFactoryProvider = app.rentdetail.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val rentDetailViewModelProvider = app.rentdetail.RentDetailViewModelFactory.create(module)
                private val rentDetailMapViewModelProvider = app.rentdetail.RentDetailMapViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity) {
                    app.rentdetail.RentDetailActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, rentDetailViewModelProvider, rentDetailMapViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReportSwipeImageComponentImpl(private val module: app.di.reportswipe.ErrorModule) : app.di.reportswipe.ReportSwipeImageComponent {
            private val releaseErrorHandlerProvider = app.di.reportswipe.DialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = app.di.reportswipe.ContextSupplierProvider.create(module)
            override fun inject(viewModel: app.di.reportswipe.ReportSwipeImageViewModel) {
                app.di.reportswipe.ReportSwipeImageViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: app.di.reportswipe.ReportSwipeImageViewModelProvider): app.di.reportswipe.ReportSwipeImageActivityInjector = ReportSwipeImageActivityInjectorImpl(provider)
            inner class ReportSwipeImageActivityInjectorImpl(private val module: app.di.reportswipe.ReportSwipeImageViewModelProvider) : app.di.reportswipe.ReportSwipeImageActivityInjector {
                private val viewModelProviderFactoryProvider = app.di.reportswipe.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val reportSwipeImageViewModelProvider = app.di.reportswipe.ReportSwipeImageViewModelProvider2.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity) {
                    app.di.reportswipe.ReportCarSwipeImageActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, reportSwipeImageViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class AppMigrationComponentImpl(private val module: business.migration.ErrorFunctionsModule) : business.migration.AppMigrationComponent {
            private val releaseErrorHandlerProvider = business.migration.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = business.migration.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = business.migration.ContextSupplierProvider.create(module)
            override fun inject(viewModel: business.migration.BusinessMigrationViewModel) {
                business.migration.BusinessMigrationViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, applicationControllerProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: business.migration.MigrationViewModelModule): business.migration.MigrationSubcomponent = MigrationSubcomponentImpl(module)
            inner class MigrationSubcomponentImpl(private val module: business.migration.MigrationViewModelModule) : business.migration.MigrationSubcomponent {
                private val viewModelProviderFactoryProvider = business.migration.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val businessMigrationViewModelProvider = business.migration.BusinessMigrationViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity) {
                    business.migration.BusinessMigrationActivityInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, businessMigrationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PushSubscriptionEventListenerImpl(private val module: pushsubscription.PushSubscriptionModule) : pushsubscription.PushSubscriptionEventListener {
        }

        inner class DeliveryLocationComponentImpl(private val module: app.delivery.di.ViewModelErrorFunctionsModule) : app.delivery.di.DeliveryLocationComponent {
            private val releaseErrorHandlerProvider = app.delivery.di.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.delivery.di.ApiErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.delivery.di.ContextSupplierProvider.create(module)
            override fun inject(viewModel: app.delivery.di.DeliveryLocationCheckViewModel) {
                app.delivery.di.DeliveryLocationCheckViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.delivery.di.DeliveryLocationCheckModule): app.delivery.di.DeliveryLocationCheckComponent = DeliveryLocationCheckComponentImpl(module)
            inner class DeliveryLocationCheckComponentImpl(private val module: app.delivery.di.DeliveryLocationCheckModule) : app.delivery.di.DeliveryLocationCheckComponent {
                private val viewModelProviderFactoryProvider = app.delivery.di.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val deliveryLocationCheckViewModelProvider = app.delivery.di.DeliveryLocationCheckViewModelFactory.create(module)
                override fun inject(fragment: app.delivery.di.DeliveryLocationCheckDialogFragment) {
                    app.delivery.di.DeliveryHomeActivityMembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, deliveryLocationCheckViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class JwtAuthenticatorInjectorImpl(private val module: jwtauthenticator.JwtAuthenticatorModule) : jwtauthenticator.JwtAuthenticatorInjector {
        }

        inner class CorpBusinessSettingComponentImpl(private val module: app.business.email.ErrorFunctionsModule) : app.business.email.CorpBusinessSettingComponent {
            private val releaseErrorHandlerProvider = app.business.email.CorpDialogErrorFunctions_Factory.create(module)
            private val apiErrorHandlerProvider = app.business.email.CorpApi2ErrorFunctions_Factory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.business.email.CorpContextSupplier_Factory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel) {
                app.business.email.CorpBusinessSettingViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.business.email.CorpBusinessSettingModule): app.business.email.CorpBusinessSettingInjector = CorpBusinessSettingInjectorImpl(module)
            inner class CorpBusinessSettingInjectorImpl(private val module: app.business.email.CorpBusinessSettingModule) : app.business.email.CorpBusinessSettingInjector {
                private val viewModelProviderFactoryProvider = app.business.email.CorpViewModelProviderFactory_Factory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val corpBusinessSettingViewModelProvider = app.business.email.CorpBusinessSettingViewModel_Factory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity) {
                    app.business.email.CorpBusinessSettingActivity_MembersInjector.create(viewModelProviderFactoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, corpBusinessSettingViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class CommonViewModelComponentImpl(private val module: commondelivery.CommonErrorFunctionsModule) : commondelivery.CommonViewModelComponent {
        }

        inner class ReservationDateComponentImpl(private val module: reservationdate.ErrorFunctionsModule) : reservationdate.ReservationDateComponent {
        }

        inner class DeliveryLocationViewModelComponentImpl(private val module: app.injection.delivery.ErrorFunctionsModule) : app.injection.delivery.DeliveryLocationViewModelComponent {
            private val contextSupplierProvider = app.injection.delivery.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = app.injection.delivery.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.injection.delivery.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel) {
                app.injection.delivery.DeliveryLocationHomeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, deliveryServiceGatewayProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.injection.delivery.DeliveryLocationHomeModule): app.injection.delivery.DeliveryLocationActivityComponent = SubDeliveryLocationActivityComponentImpl(module)
            inner class SubDeliveryLocationActivityComponentImpl(private val module: app.injection.delivery.DeliveryLocationHomeModule) : app.injection.delivery.DeliveryLocationActivityComponent {
                private val factoryProvider = app.injection.delivery.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val deliveryLocationHomeViewModelProvider = app.injection.delivery.DeliveryLocationHomeViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity) {
                    app.injection.delivery.DeliveryLocationHomeActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, deliveryLocationHomeViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ProgressbarComponentImpl(private val module: app.braladex.ErrorFunctionsModule) : app.braladex.ProgressbarComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            override fun inject(viewModel: app.braladex.ReferenceProgressbarViewModel) {
                app.inject.viewmodel.BaseViewModelInjector.create(stateBundlerProvider, contextProvider).injectMembers(viewModel)
                viewModel.prefs = prefsProvider; viewModel.logErrorFunctions = debugErrorHandlerProvider.get(); viewModel.dialogErrorFunctions = releaseErrorHandlerProvider.get()
                viewModel.api2ErrorFunctions = module.provideApi2ErrorFunctions(DoubleCheck.lazy(applicationControllerProvider))
            }
            override fun plus(viewModelProvider: app.braladex.ProgressbarViewModelProvider): app.braladex.ProgressbarSubcomponent = SubProgressbarSubcomponentImpl(viewModelProvider)
            inner class SubProgressbarSubcomponentImpl(private val module: app.braladex.ProgressbarViewModelProvider) : app.braladex.ProgressbarSubcomponent {
                override fun inject(activity: app.braladex.ReferenceProgressbarActivity) {
                    app.dialog.ViewModelExtractorMembersInjector.create(Provider { module.provideViewModelProviderFactory(stateBundlerProvider.get(), contextSupplierProvider.get()) }, stateBundlerProvider, stateBundler_compressProvider, contextProvider).injectMembers(activity)
                    activity.viewModel = module.provideReferenceProgressbarViewModel(); activity.dialogErrorFunctions = releaseErrorHandlerProvider.get(); activity.logErrorFunctions = debugErrorHandlerProvider.get()
                }
            }
        }

        inner class HistoryFilterComponentImpl(private val module: app.di.historyfilter.ErrorFunctionsModule) : app.di.historyfilter.HistoryFilterComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            private val apiErrorHandlerProvider = Provider { module.provideApi2ErrorFunctions(DoubleCheck.lazy(applicationControllerProvider)) }
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheetViewModel) {
                app.di.historyfilter.HistoryFilterViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.di.historyfilter.HistoryFilterModule): app.di.historyfilter.FilterInjector = SubFilterInjectorImpl(module)
            inner class SubFilterInjectorImpl(private val module: app.di.historyfilter.HistoryFilterModule) : app.di.historyfilter.FilterInjector {
                private val factoryProvider = app.di.historyfilter.HistoryFilterViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val historyFilterBottomSheetViewModelProvider = app.di.historyfilter.HistoryFilterViewModelFactory.create(module)
                override fun inject(historyFilterBottomSheet: kr.mellevo.socarapp4.feature.history.filter.HistoryFilterBottomSheet) {
                    app.di.historyfilter.HistoryFilterFragment_MembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, historyFilterBottomSheetViewModelProvider).injectMembers(historyFilterBottomSheet)
                }
            }
        }

        inner class BikeMapComponentImpl(private val module: app.bike.map.ErrorFunctionsProvider) : app.bike.map.BikeMapComponent {
            private val contextSupplierProvider = app.bike.map.ErrorFunctionsProvider_ProvideContextSupplierFactory.create(module)
            private val apiErrorHandlerProvider = app.bike.map.ErrorFunctionsProvider_ProvideApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = app.bike.map.ErrorFunctionsProvider_ProvideDialogErrorFunctionsFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.bike.BikeMapViewModel) {
                app.bike.map.BikeMapViewModelMembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, locationControllerProvider, bikeRepositoryProvider, jaltaLixRepositoryProvider, businessProfileControllerProvider, bikeMapControllerProvider, jaltaLixControllerProvider).injectMembers(viewModel)
            }
            override fun inject(promotionBannerViewModel: app.inject.activity.PromotionBannerViewModel) {
                app.inject.activity.ActivityMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, bikePromotionRepositoryProvider).injectMembers(promotionBannerViewModel)
            }
            override operator fun plus(provider: app.bike.map.BikeMapViewModelProvider): app.bike.map.BikeMapInjector = SubBikeMapInjectorImpl(provider)
            inner class SubBikeMapInjectorImpl(private val module: app.bike.map.BikeMapViewModelProvider) : app.bike.map.BikeMapInjector {
                private val promotionBannerViewModelProvider = app.bike.map.BikeMapViewModelProvider_ProvideBikePromotionBannerViewModelFactory.create(module)
                private val bikeMapViewModelProvider = app.bike.map.BikeMapViewModelProvider_ProvideBikeMapViewModelFactory.create(module)
                private val factoryProvider = app.bike.map.BikeMapViewModelProvider_ProvideViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.bike.BikeMapActivity) {
                    app.bike.map.BikeMapActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, bikeMapViewModelProvider, promotionBannerViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class TorroRelCustomerServiceComponentImpl(private val module: torrorel.ApiErrorModule) : torrorel.TorroRelCustomerServiceComponent {
            private val contextSupplierProvider = torrorel.ReturnContextSupplierFactory.create(module)
            private val releaseErrorHandlerProvider = torrorel.ReturnDialogErrorFunctionsFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelViewModel) {
                app.inject.viewmodel.BaseViewModelInjector.create(stateBundlerProvider, contextProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: torrorel.TorroRelViewModelModule): torrorel.TorroRelSubcomponent = SubTorroRelSubcomponentImpl(module)
            inner class SubTorroRelSubcomponentImpl(private val module: torrorel.TorroRelViewModelModule) : torrorel.TorroRelSubcomponent {
                private val factoryProvider = torrorel.ReturnViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val torroRelViewModelProvider = torrorel.TorroRelViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity) {
                    torrorel.TorroRelActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, torroRelViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class FavoritesLocationMapComponentImpl(private val module: app.di.favoritesmap.ErrorFunctionsModule) : app.di.favoritesmap.FavoritesLocationMapComponent {
            private val contextSupplierProvider = app.di.favoritesmap.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = app.di.favoritesmap.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.di.favoritesmap.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel) {
                app.di.favoritesmap.FavoritesLocationMapViewModelMembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, locationControllerProvider, carRentalRepositoryProvider, deliveryRegionRepositoryProvider, returnRegionRepositoryProvider, deliveryServiceGatewayProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.favoritesmap.FavoritesLocationMapModule): app.di.favoritesmap.FavoritesLocationMapActivityInjector = SubFavoritesLocationMapActivityInjectorImpl(module)
            inner class SubFavoritesLocationMapActivityInjectorImpl(private val module: app.di.favoritesmap.FavoritesLocationMapModule) : app.di.favoritesmap.FavoritesLocationMapActivityInjector {
                private val favoritesLocationMapViewModelProvider = app.di.favoritesmap.FavoritesLocationMapViewModelFactory.create(module)
                private val factoryProvider = app.di.favoritesmap.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapActivity) {
                    app.di.favoritesmap.FavoritesLocationMapActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, favoritesLocationMapViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class EditPaymentCardComponentImpl(private val module: kr.mellevo.socarapp4.feature.business.card.BusinessCardModule) : kr.mellevo.socarapp4.feature.business.card.EditPaymentCardComponent {
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.business.card.EditPaymentCardContextSupplierFactory.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.card.EditPaymentCardDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.card.EditPaymentCardApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.card.EditPaymentCardViewModel) {
                kr.mellevo.socarapp4.feature.business.card.EditPaymentCardViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.business.card.EditPaymentCardModule): kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivityInjector = SubEditPaymentCardActivityInjectorImpl(module)
            inner class SubEditPaymentCardActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.business.card.EditPaymentCardModule) : kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivityInjector {
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity) {
                    kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivityInjector2.create(Provider { module.provideViewModelProviderFactory(stateBundlerProvider.get(), contextSupplierProvider.get()) }, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, Provider { module.provideEditPaymentCardViewModel() }).injectMembers(activity)
                }
            }
        }

        inner class PaymentCardComponentImpl(private val module: kr.mellevo.socarapp4.feature.business.personal.register.card.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardComponent {
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardDialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardViewModel) {
                kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardModule): kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardActivityInjector = SubPaymentCardActivityInjectorImpl(module)
            inner class SubPaymentCardActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardModule) : kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardActivityInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val personalBusinessPaymentCardViewModelProvider = kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity) {
                    kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, personalBusinessPaymentCardViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReferenceButtonComponentImpl(private val module: kr.mellevo.socarapp4.feature.developer.reference.ReferenceModule) : kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.developer.reference.ReferenceDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.developer.reference.ReferenceApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.developer.reference.ReferenceContextSupplierFactory.create(module)
            override fun inject(vm: kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonViewModel) {
                kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(vm)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonModule): kr.mellevo.socarapp4.feature.developer.reference.ActivityInjector2 = SubActivityInjector2Impl(module)
            inner class SubActivityInjector2Impl(private val module: kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonModule) : kr.mellevo.socarapp4.feature.developer.reference.ActivityInjector2 {
                private val factoryProvider = kr.mellevo.socarapp4.feature.developer.reference.ReferenceViewModelProviderFactory_Factory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonActivity) {
                    kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonActivity_MembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, Provider { module.provideReferenceButtonViewModel() }).injectMembers(activity)
                }
            }
        }

        inner class PassportHistorySubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.passport.history.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.passport.history.PassportHistorySubcomponent {
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.history.PassportApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.passport.history.PassportContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.passport.history.PassportDialogErrorFunctionsProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryViewModel) {
                kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, subscriptionControllerProvider, carRentalRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.passport.history.PassportHistoryModule): kr.mellevo.socarapp4.feature.passport.history.PassportHistoryInjector = SubPassportHistoryInjectorImpl(module)
            inner class SubPassportHistoryInjectorImpl(private val module: kr.mellevo.socarapp4.feature.passport.history.PassportHistoryModule) : kr.mellevo.socarapp4.feature.passport.history.PassportHistoryInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val passportPaymentHistoryViewModelProvider = kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryActivity) {
                    kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, passportPaymentHistoryViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class RegisterLicenseCameraComponentImpl(private val module: kr.mellevo.socarapp4.feature.register.license.camera.LicenseCameraDependenciesModule) : kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraDialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.register.license.camera.LicenseCameraViewModel) {
                kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(viewModel)
            }
            override fun plus(viewModelModule: kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraViewModelModule): kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivitySubcomponent = SubRegisterLicenseCameraActivitySubcomponentImpl(viewModelModule)
            inner class SubRegisterLicenseCameraActivitySubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraViewModelModule) : kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivitySubcomponent {
                private val factoryProvider = kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val licenseCameraViewModelProvider = kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity) {
                    kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity_MembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, licenseCameraViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReportCarPhotoComponentImpl(private val module: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoServiceModule) : kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.report.photo.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModel) {
                kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carReportRepositoryProvider, photoUploaderProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoModule): kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoInjector = SubReportCarPhotoInjectorImpl(module)
            inner class SubReportCarPhotoInjectorImpl(private val module: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoModule) : kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val reportCarPhotoViewModelProvider = kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivity) {
                    kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, reportCarPhotoViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class DeliveryHomeComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.delivery.home.ErrorFunctionsProvider) : kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeComponent {
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.delivery.home.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.delivery.home.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.delivery.home.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModel) {
                kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, locationControllerProvider, deliveryServiceGatewayProvider, bannerAdsRepositoryProvider, businessProfileControllerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryTimeViewModel) {
                kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryTimeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, deliveryServiceGatewayProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModelProvider): kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeInjector = SubDeliveryHomeInjectorImpl(module)
            inner class SubDeliveryHomeInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModelProvider) : kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.delivery.home.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val deliveryHomeViewModelProvider = kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModelProvider2.create(module)
                private val deliveryTimeViewModelProvider = kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryTimeViewModelProvider.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity) {
                    kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, deliveryHomeViewModelProvider, deliveryTimeViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReservationComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.detail.ReservationErrorModule) : kr.mellevo.socarapp4.feature.reservation.detail.ReservationComponent {
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.detail.ReservationContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.detail.ReservationDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.detail.ReservationApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(injection: kr.mellevo.socarapp4.feature.reservation.detail.ReservationDetailViewModel) {
                kr.mellevo.socarapp4.feature.reservation.detail.BottomSheetTelreVikViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(injection)
            }
            override operator fun plus(telreVikSheetFactory: kr.mellevo.socarapp4.feature.reservation.detail.TelreVikSheetFactory): kr.mellevo.socarapp4.feature.reservation.detail.ReservationDetailInjector = SubReservationDetailInjectorImpl(telreVikSheetFactory)
            inner class SubReservationDetailInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.detail.TelreVikSheetFactory) : kr.mellevo.socarapp4.feature.reservation.detail.ReservationDetailInjector {
                private val reservationDetailViewModelProvider = kr.mellevo.socarapp4.feature.reservation.detail.BottomSheetTelreVikViewModelFactory.create(module)
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(bottomSheet: kr.mellevo.socarapp4.feature.reservation.detail.ReservationLocationBottomSheet) {
                    kr.mellevo.socarapp4.feature.reservation.detail.BottomSheetTelreVikMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, reservationDetailViewModelProvider).injectMembers(bottomSheet)
                }
            }
        }

        inner class ReservationComponent2Impl(private val module: kr.mellevo.socarapp4.feature.reservation.detail.ErrorFunctionsProvider) : kr.mellevo.socarapp4.feature.reservation.detail.ReservationComponent2 {
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.detail.ModifyIntervalApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.detail.ModifyIntervalContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.detail.ModifyIntervalDialogErrorFunctionsProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel) {
                kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, deliveryServiceGatewayProvider, subscriptionControllerProvider, bannerAdsRepositoryProvider, locationControllerProvider, businessProfileControllerProvider, paymentRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(providerModule: kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModelProvider): kr.mellevo.socarapp4.feature.reservation.detail.ReservationInjector = SubReservationInjectorImpl(providerModule)
            inner class SubReservationInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModelProvider) : kr.mellevo.socarapp4.feature.reservation.detail.ReservationInjector {
                private val reservationViewModelProvider = kr.mellevo.socarapp4.feature.reservation.detail.ModifyIntervalViewModelProvider.create(module)
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.detail.ModifyIntervalViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity) {
                    kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, reservationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class LocationMapComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.map.ErrorFunctionsProvider) : kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            private val apiErrorHandlerProvider = Provider { module.provideApi2ErrorFunctions(DoubleCheck.lazy(applicationControllerProvider)) }
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel) {
                kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, locationControllerProvider, carRentalRepositoryProvider, deliveryRegionRepositoryProvider, returnRegionRepositoryProvider, deliveryServiceGatewayProvider, deliveryParkingFeeRepositoryProvider, favoritesLocationRepositoryProvider, markerImageCacheProvider).injectMembers(viewModel)
            }
            override fun plus(viewModelProvider: kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModelProvider): kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivityInjector = SubLocationMapActivityInjectorImpl(viewModelProvider)
            inner class SubLocationMapActivityInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModelProvider) : kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivityInjector {
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity) {
                    kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivityMembersInjector.create(Provider { module.provideViewModelProviderFactory(stateBundlerProvider.get(), contextSupplierProvider.get()) }, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, Provider { module.provideLocationMapViewModel() }).injectMembers(activity)
                }
            }
        }

        inner class ReturnFeeComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeDependencyModule) : kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeComponent {
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.location.returnfee.ProvideContextSupplierFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.location.returnfee.ProvideApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.location.returnfee.ProvideDialogErrorFunctionsFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModel) {
                kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, deliveryServiceGatewayProvider, paymentRepositoryProvider).injectMembers(viewModel)
            }
            override fun inject(mapViewModel: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeMapViewModel) {
                kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeMapViewModelMembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(mapViewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModelModule): kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeInjector = SubReturnFeeInjectorImpl(module)
            inner class SubReturnFeeInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeViewModelModule) : kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.location.returnfee.ProvideViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val returnFeeViewModelProvider = kr.mellevo.socarapp4.feature.reservation.location.returnfee.ProvideReturnFeeViewModelFactory.create(module)
                private val returnFeeMapViewModelProvider = kr.mellevo.socarapp4.feature.reservation.location.returnfee.ProvideReturnFeeMapViewModelFactory.create(module)
                override fun inject(injectee: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivity) {
                    kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, returnFeeViewModelProvider, returnFeeMapViewModelProvider).injectMembers(injectee)
                }
            }
        }

        inner class SearchLocationSubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.search.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationSubcomponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.location.search.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.location.search.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.location.search.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModel) {
                kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, deliveryServiceGatewayProvider, locationControllerProvider, placeRepositoryProvider, carRentalRepositoryProvider, favoritesLocationRepositoryProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationModule): kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationInjector = SubSearchLocationInjectorImpl(module)
            inner class SubSearchLocationInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationModule) : kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val searchLocationViewModelProvider = kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity) {
                    kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, searchLocationViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class RentMapComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.map.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.reservation.map.RentMapComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.map.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.map.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.map.ContextSupplierFactory.create(module)
            override fun inject(target: kr.mellevo.socarapp4.feature.reservation.map.CarProductFilterViewModel) {
                kr.mellevo.socarapp4.feature.reservation.map.CarProductFilterViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carProductFilterRepositoryProvider).injectMembers(target)
            }
            override fun inject(target: kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel) {
                kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider, currentRentalControllerProvider, carRentalRepositoryProvider, deliveryRegionRepositoryProvider, locationControllerProvider, carRentalHistoryGatewayProvider, bannerAdsRepositoryProvider, mellevoPassSubscriptionCheckerProvider, subscriptionControllerProvider, businessProfileControllerProvider, remoteConfigControllerProvider, markerImageCacheProvider).injectMembers(target)
            }
            override fun inject(target: kr.mellevo.socarapp4.feature.reservation.map.RentTimeViewModel) {
                kr.mellevo.socarapp4.feature.reservation.map.RentTimeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider).injectMembers(target)
            }
            override fun inject(target: kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListViewModel) {
                app.inject.viewmodel.BaseViewModelInjector.create(stateBundlerProvider, contextProvider).injectMembers(target)
                target.logErrorFunctions = debugErrorHandlerProvider.get(); target.api2ErrorFunctions = apiErrorHandlerProvider.get(); target.dialogErrorFunctions = releaseErrorHandlerProvider.get()
                target.reservationController = carRentalRepositoryProvider.get(); target.passportController = subscriptionControllerProvider.get(); target.bannerAdsController = bannerAdsRepositoryProvider.get(); target.accountPref = accountPreferencesProvider
            }
            override fun inject(target: kr.mellevo.socarapp4.feature.reservation.map.PromotionBannerViewModel) {
                kr.mellevo.socarapp4.feature.reservation.map.PromotionBannerViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, promotionControllerProvider).injectMembers(target)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.RentMapModule): kr.mellevo.socarapp4.feature.reservation.map.RentMapSubcomponent = SubRentMapSubcomponentImpl(module)
            inner class SubRentMapSubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.map.RentMapModule) : kr.mellevo.socarapp4.feature.reservation.map.RentMapSubcomponent {
                private val webViewClientProvider = kr.mellevo.socarapp4.feature.reservation.map.WebViewClientFactory.create(module, contextSupplierProvider, debugErrorHandlerProvider, apiErrorHandlerProvider, releaseErrorHandlerProvider, deepLinkIntentResolverProvider)
                private val productFilterAdapterProvider = kr.mellevo.socarapp4.feature.reservation.map.ProductFilterAdapterFactory.create(module, Provider { carProductFilterViewModelProvider.get() }, debugErrorHandlerProvider, releaseErrorHandlerProvider)
                private val rentTimeViewModelProvider = kr.mellevo.socarapp4.feature.reservation.map.RentTimeViewModelFactory.create(module)
                private val promotionBannerViewModelProvider = kr.mellevo.socarapp4.feature.reservation.map.PromotionBannerViewModelFactory.create(module)
                private val carListViewModelProvider = kr.mellevo.socarapp4.feature.reservation.map.CarListViewModelFactory.create(module)
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.map.RentMapProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val carListAdapterProvider = kr.mellevo.socarapp4.feature.reservation.map.CarListAdapterFactory.create(module, Provider { rentMapViewModelProvider.get() }, carListViewModelProvider, releaseErrorHandlerProvider)
                private val rentMapViewModelProvider = kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModelFactory.create(module)
                private val carProductFilterViewModelProvider = kr.mellevo.socarapp4.feature.reservation.map.CarProductFilterViewModelFactory.create(module)
                override fun inject(view: kr.mellevo.socarapp4.feature.reservation.map.RentMapActivity) {
                    kr.mellevo.socarapp4.feature.reservation.map.RentMapActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, rentMapViewModelProvider, rentTimeViewModelProvider, promotionBannerViewModelProvider, carProductFilterViewModelProvider, carListViewModelProvider, webViewClientProvider, productFilterAdapterProvider).injectMembers(view)
                }
                override fun inject(view: kr.mellevo.socarapp4.feature.reservation.map.carlist.BottomSheetCarList) {
                    view.carListViewModel = carListViewModelProvider.get()
                    view.carListAdapter = carListAdapterProvider.get()
                    view.logErrorFunctions = debugErrorHandlerProvider.get()
                    view.dialogErrorFunctions = releaseErrorHandlerProvider.get()
                }
            }
        }

        inner class ReservationMapComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.map.ReservationMapModule) : kr.mellevo.socarapp4.feature.reservation.map.ReservationMapComponent {
        }

        inner class ProfileSelectComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.map.profile.ErrorFunctionsModule) : kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectComponent {
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileDialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileContextSupplierProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectViewModel) {
                kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectModule): kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectInjector = SubProfileSelectInjectorImpl(module)
            inner class SubProfileSelectInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectModule) : kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectInjector {
                private val profileSelectViewModelProvider = kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectViewModelFactory.create(module)
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(dialogFragment: kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragment) {
                    kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectDialogFragmentInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, profileSelectViewModelProvider).injectMembers(dialogFragment)
                }
            }
        }

        inner class ModifyIntervalComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.modify.ErrorFunctionsProvider) : kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalComponent {
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.modify.ModifyApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.modify.ModifyContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.modify.ModifyDialogErrorFunctionsProvider.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel) {
                kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, currentRentalControllerProvider, paymentRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(viewModelProvider: kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModelProvider): kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalInjector = SubModifyIntervalInjectorImpl(viewModelProvider)
            inner class SubModifyIntervalInjectorImpl(private val module: kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModelProvider) : kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalInjector {
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.modify.ModifyViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val modifyIntervalViewModelProvider = kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModelProvider2.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivity) {
                    kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalActivityInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, modifyIntervalViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class SearchComponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.search.SearchDependenciesModule) : kr.mellevo.socarapp4.feature.reservation.search.SearchComponent {
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.search.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.reservation.search.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.reservation.search.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.search.SearchViewModel) {
                kr.mellevo.socarapp4.feature.reservation.search.SearchViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, placeRepositoryProvider).injectMembers(viewModel)
            }
            override fun plus(module: kr.mellevo.socarapp4.feature.reservation.search.SearchActivityModule): kr.mellevo.socarapp4.feature.reservation.search.SearchActivitySubcomponent = SubSearchActivitySubcomponentImpl(module)
            inner class SubSearchActivitySubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.reservation.search.SearchActivityModule) : kr.mellevo.socarapp4.feature.reservation.search.SearchActivitySubcomponent {
                private val factoryProvider = kr.mellevo.socarapp4.feature.reservation.search.SearchViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val searchViewModelProvider = kr.mellevo.socarapp4.feature.reservation.search.SearchViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.search.SearchActivity) {
                    kr.mellevo.socarapp4.feature.reservation.search.SearchActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, searchViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReturnLocationMapComponentImpl(private val module: kr.mellevo.socarapp4.feature.returns.location.ReturnErrorModule) : kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapComponent {
            private val contextSupplierProvider = kr.mellevo.socarapp4.feature.returns.location.ReturnLocationContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.location.ReturnLocationDialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = kr.mellevo.socarapp4.feature.returns.location.ReturnLocationApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapViewModel) {
                kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapViewModelMembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, carReturnApiClientProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapModule): kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapSubcomponent = SubReturnLocationMapSubcomponentImpl(module)
            inner class SubReturnLocationMapSubcomponentImpl(private val module: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapModule) : kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapSubcomponent {
                override fun inject(activity: kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivity) {
                    kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapActivityMembersInjector.create(Provider { module.provideViewModelProviderFactory(stateBundlerProvider.get(), contextSupplierProvider.get()) }, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, Provider { module.provideReturnLocationMapViewModel() }).injectMembers(activity)
                }
            }
        }

        inner class BikeRentScanSubcomponentImpl(private val module: app.di.bikerent.ApiErrorModule) : app.di.bikerent.BikeRentScanSubcomponent {
            private val releaseErrorHandlerProvider = app.di.bikerent.CommonDialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = app.di.bikerent.CommonContextSupplierProvider.create(module)
            private val apiErrorHandlerProvider = app.di.bikerent.CommonApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(bikeRentScanViewModel: kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel) {
                app.di.bikerent.BikeRentScanViewModelInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, locationControllerProvider, jaltaLixControllerProvider).injectMembers(bikeRentScanViewModel)
            }
            override fun plus(bikeRentScanModule: app.di.bikerent.BikeRentScanModule): app.di.bikerent.BikeRentScanComponent = SubBikeRentScanComponentImpl(bikeRentScanModule)
            inner class SubBikeRentScanComponentImpl(private val module: app.di.bikerent.BikeRentScanModule) : app.di.bikerent.BikeRentScanComponent {
                private val bikeRentScanViewModelProvider = app.di.bikerent.BikeRentScanViewModelProvider.create(module)
                private val factoryProvider = app.di.bikerent.BikeRentViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(bikeRentScanActivity: kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity) {
                    app.di.bikerent.BikeRentScanActivityInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, bikeRentScanViewModelProvider).injectMembers(bikeRentScanActivity)
                }
            }
        }

        inner class ReportCarWashComponentImpl(private val module: app.carwash.di.ApiErrorFunctionsProvider) : app.carwash.di.ReportCarWashComponent {
            private val releaseErrorHandlerProvider = app.carwash.di.CarWashDialogErrorFunctionsProvider.create(module)
            private val contextSupplierProvider = app.carwash.di.CarWashContextSupplierProvider.create(module)
            private val apiErrorHandlerProvider = app.carwash.di.CarWashApi2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel) {
                app.carwash.di.ReportCarWashViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, reportCarWashControllerProvider, currentRentalControllerProvider, photoUploaderProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.carwash.di.ReportCarWashModule): app.carwash.di.ReportCarWashSubcomponent = SubReportCarWashSubcomponentImpl(module)
            inner class SubReportCarWashSubcomponentImpl(private val module: app.carwash.di.ReportCarWashModule) : app.carwash.di.ReportCarWashSubcomponent {
                private val reportCarWashViewModelProvider = app.carwash.di.ReportCarWashViewModelProvider.create(module)
                private val factoryProvider = app.carwash.di.CarWashViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity) {
                    app.carwash.di.ReportCarWashActivityInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, reportCarWashViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class SettingsComponentImpl(private val module: app.di.ErrorFunctionsModule) : app.di.SettingsComponent {
            private val contextSupplierProvider = app.di.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = app.di.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.di.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.settings.SettingsViewModel) {
                app.di.SettingsViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, applicationControllerProvider, carRentalRepositoryProvider, memberAuthControllerProvider, menuAlertsControllerProvider, mellevoPassSubscriptionCheckerProvider, subscriptionControllerProvider, businessProfileControllerProvider, photoUploaderProvider).injectMembers(viewModel)
            }
            override fun plus(provider: app.di.SettingsViewModelProvider): app.di.SettingsSubcomponent = SubSettingsSubcomponentImpl(provider)
            inner class SubSettingsSubcomponentImpl(private val module: app.di.SettingsViewModelProvider) : app.di.SettingsSubcomponent {
                private val factoryProvider = app.di.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val settingsViewModelProvider = app.di.SettingsViewModelProvider2.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.settings.SettingsActivity) {
                    app.di.SettingsActivityInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, settingsViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class ReservationTimeComponentImpl(private val module: app.telrevik.ErrorFunctionsModule) : app.telrevik.ReservationTimeComponent {
            private val apiErrorHandlerProvider = app.telrevik.AppApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = app.telrevik.AppDialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = app.telrevik.AppContextSupplierFactory.create(module)
            override fun inject(viewModel: app.telrevik.DateTimeSelectionViewModel) {
                app.telrevik.TelreVikViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.telrevik.BottomSheetTelreVikModule): app.telrevik.TimeSelectionInjector = SubTimeSelectionInjectorImpl(module)
            inner class SubTimeSelectionInjectorImpl(private val module: app.telrevik.BottomSheetTelreVikModule) : app.telrevik.TimeSelectionInjector {
                private val factoryProvider = app.telrevik.ViewModelModuleViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val telreVikViewModelProvider = app.telrevik.BottomSheetTelreVikViewModelFactory.create(module)
                override fun inject(fragment: app.telrevik.TelreVikPopupFragment) {
                    app.telrevik.TelreVikBottomSheetMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, telreVikViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class SidebarComponentImpl(private val module: sidebar.ApiErrorFunctionsModule) : sidebar.SidebarComponent {
            private val releaseErrorHandlerProvider = sidebar.SidebarDialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = sidebar.SidebarApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = sidebar.SidebarContextSupplierFactory.create(module)
            override fun inject(sidebarViewModel: kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel) {
                sidebar.SidebarViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, sidebarMenuFetcherProvider, bannerAdsRepositoryProvider, menuAlertsControllerProvider, subscriptionControllerProvider, clubRepositoryProvider, carRentalRepositoryProvider, businessProfileControllerProvider).injectMembers(sidebarViewModel)
            }
            override fun plus(module: sidebar.SidebarViewModelModule): sidebar.SidebarFragmentInjector = SubSidebarFragmentInjectorImpl(module)
            inner class SubSidebarFragmentInjectorImpl(private val module: sidebar.SidebarViewModelModule) : sidebar.SidebarFragmentInjector {
                private val factoryProvider = sidebar.SidebarViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val sidebarViewModelProvider = sidebar.SidebarViewModelFactory.create(module)
                override fun inject(fragment: kr.mellevo.socarapp4.feature.sidebar.SidebarFragment) {
                    sidebar.SidebarFragmentInjector2.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, sidebarViewModelProvider).injectMembers(fragment)
                }
            }
        }

        inner class ReferenceLoadingComponentImpl(private val module: app.feature.referenceloading.ErrorFunctionsModule) : app.feature.referenceloading.ReferenceLoadingComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            private val apiErrorHandlerProvider = Provider { module.provideApi2ErrorFunctions(DoubleCheck.lazy(applicationControllerProvider)) }
            override fun inject(target: kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingViewModel) {
                app.inject.viewmodel.BaseViewModelInjector.create(stateBundlerProvider, contextProvider).injectMembers(target)
                target.logErrorFunctions = debugErrorHandlerProvider.get(); target.dialogErrorFunctions = releaseErrorHandlerProvider.get(); target.api2ErrorFunctions = apiErrorHandlerProvider.get()
            }
            override fun plus(module: app.feature.referenceloading.ReferenceLoadingModule): app.feature.referenceloading.ReferenceLoadingInjector = SubReferenceLoadingInjectorImpl(module)
            inner class SubReferenceLoadingInjectorImpl(private val module: app.feature.referenceloading.ReferenceLoadingModule) : app.feature.referenceloading.ReferenceLoadingInjector {
                override fun inject(activity: kr.mellevo.socarapp4.feature.developer.reference.loading.ReferenceLoadingActivity) {
                    app.dialog.ViewModelExtractorMembersInjector.create(Provider { module.provideViewModelProviderFactory(stateBundlerProvider.get(), contextSupplierProvider.get()) }, stateBundlerProvider, stateBundler_compressProvider, contextProvider).injectMembers(activity)
                    activity.dialogErrorFunctions = releaseErrorHandlerProvider.get(); activity.logErrorFunctions = debugErrorHandlerProvider.get(); activity.viewModel = module.provideReferenceLoadingViewModel()
                }
            }
        }

        inner class PopupAdsComponentImpl(private val module: app.di.ads.ApiErrorFunctionsModule) : app.di.ads.PopupAdsComponent {
            private val releaseErrorHandlerProvider = app.di.ads.DialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = app.di.ads.ContextSupplierFactory.create(module)
            override fun inject(popupAdsViewModel: kr.mellevo.socarapp4.feature.main.ads.PopupAdsViewModel) {
                app.di.ads.PopupAdsViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, popupAdControllerProvider).injectMembers(popupAdsViewModel)
            }
            override operator fun plus(module: app.di.ads.PopupAdsModule): app.di.ads.PopupAdsSubcomponent = SubPopupAdsSubcomponentImpl(module)
            inner class SubPopupAdsSubcomponentImpl(private val module: app.di.ads.PopupAdsModule) : app.di.ads.PopupAdsSubcomponent {
                private val factoryProvider = app.di.ads.PopupAdsViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val popupAdsViewModelProvider = app.di.ads.PopupAdsViewModelFactory.create(module)
                override fun inject(target: kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment) {
                    app.di.ads.PopupAdsFragmentMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, popupAdsViewModelProvider).injectMembers(target)
                }
            }
        }

        inner class ReportCarComponentImpl(private val module: app.lansavik.ApiErrorFunctionsModule) : app.lansavik.ReportCarComponent {
            private val releaseErrorHandlerProvider = app.lansavik.DialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = app.lansavik.ContextSupplierFactory.create(module)
            override fun inject(target: app.lansavik.LansaVikViewModel) {
                app.lansavik.ReportCarCameraViewModelMembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider).injectMembers(target)
            }
            override operator fun plus(commonModule: app.lansavik.CommonModule): app.lansavik.ReportCarCameraInjector = SubReportCarCameraInjectorImpl(commonModule)
            inner class SubReportCarCameraInjectorImpl(private val module: app.lansavik.CommonModule) : app.lansavik.ReportCarCameraInjector {
                private val factoryProvider = app.lansavik.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                private val lansaVikViewModelProvider = app.lansavik.ReportCarCameraViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity) {
                    app.lansavik.ReportCarCameraActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, lansaVikViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class TermsTermsComponentImpl(private val module: terms.ErrorFunctionsProvider) : app.feature.terms.TermsComponent {
            private val contextSupplierProvider = Provider { module.provideContextSupplier() }
            private val releaseErrorHandlerProvider = Provider { module.provideDialogErrorFunctions() }
            private val apiErrorHandlerProvider = Provider { module.provideApi2ErrorFunctions(DoubleCheck.lazy(applicationControllerProvider)) }
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.account.terms.TermsAgreementViewModel) {
                app.inject.viewmodel.BaseViewModelInjector.create(stateBundlerProvider, contextProvider).injectMembers(viewModel)
                viewModel.prefs = DoubleCheck.lazy(prefsProvider); viewModel.logErrorFunctions = debugErrorHandlerProvider.get(); viewModel.dialogErrorFunctions = releaseErrorHandlerProvider.get()
            }
            override operator fun plus(module: app.feature.terms.TermsModule): app.feature.terms.TermsActivityInjector = SubTermsActivityInjectorImpl(module)
            inner class SubTermsActivityInjectorImpl(private val module: app.feature.terms.TermsModule) : app.feature.terms.TermsActivityInjector {
                override fun inject(activity: kr.mellevo.socarapp4.feature.account.terms.TermsActivity) {
                    app.dialog.ViewModelExtractorMembersInjector.create(Provider { module.provideViewModelProviderFactory(stateBundlerProvider.get(), contextSupplierProvider.get()) }, stateBundlerProvider, stateBundler_compressProvider, contextProvider).injectMembers(activity)
                    activity.logErrorFunctions = debugErrorHandlerProvider.get(); activity.dialogErrorFunctions = releaseErrorHandlerProvider.get(); activity.viewModel = module.provideTermsViewModel()
                }
            }
        }

        inner class ReferenceNetworkErrorComponentImpl(private val module: terms.ErrorModule) : terms.ReferenceNetworkErrorComponent {
        }


        inner class WelcomeComponentImpl(private val module: account.welcome.ErrorFunctionsModule) : account.welcome.WelcomeComponent {
            private val releaseErrorHandlerProvider = account.welcome.DialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = account.welcome.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.account.welcome.WelcomeViewModel) {
                account.welcome.WelcomeViewModelMembersInjector.create(stateBundlerProvider, contextProvider, devicePrefProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, applicationControllerProvider, startupTabRepositoryProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: account.welcome.WelcomeViewModelProvider): account.welcome.WelcomeActivityInjector = SubWelcomeActivityInjectorImpl(provider)
            inner class SubWelcomeActivityInjectorImpl(private val module: account.welcome.WelcomeViewModelProvider) : account.welcome.WelcomeActivityInjector {
                private val welcomeViewModelProvider = account.welcome.WelcomeViewModelFactory.create(module)
                private val factoryProvider = account.welcome.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.account.welcome.WelcomeActivity) {
                    account.welcome.WelcomeActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, welcomeViewModelProvider).injectMembers(activity)
                }
            }
        }


        inner class SmsCertificationSubcomponentImpl(private val module: app.di2.ErrorFunctionsModule) : app.di2.SmsCertificationSubcomponent {
            private val apiErrorHandlerProvider = app.di2.Api2ErrorFunctions_Factory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di2.ContextSupplier_Factory.create(module)
            private val releaseErrorHandlerProvider = app.di2.DialogErrorFunctions_Factory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel) {
                app.di2.SmsCertificationViewModel_MembersInjector.create(stateBundlerProvider, contextProvider, prefsProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(module: app.di2.SmsCertificationModule): app.di2.SmsCertificationComponent = SubSmsCertificationComponentImpl(module)
            inner class SubSmsCertificationComponentImpl(private val module: app.di2.SmsCertificationModule) : app.di2.SmsCertificationComponent {
                private val factoryProvider = app.di2.ViewModelProviderFactory_Factory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val smsCertificationViewModelProvider = app.di2.SmsCertificationViewModel_Factory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity) {
                    app.di2.SmsCertificationActivity_MembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, smsCertificationViewModelProvider).injectMembers(activity)
                }
            }
        }


        inner class EditEmailComponentImpl(private val module: app.di.provider.ErrorFunctionsModule) : app.di.provider.EditEmailComponent {
            private val contextSupplierProvider = app.di.provider.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = app.di.provider.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.di.provider.ApiErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(editEmailViewModel: kr.mellevo.socarapp4.feature.business.email.EditEmailViewModel) {
                app.di.provider.EditEmailViewModelInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, businessProfileControllerProvider).injectMembers(editEmailViewModel)
            }
            override operator fun plus(editEmailViewModelModule: app.di.provider.EditEmailViewModelModule): app.di.provider.EditEmailActivityComponent = SubEditEmailActivityComponentImpl(editEmailViewModelModule)
            inner class SubEditEmailActivityComponentImpl(private val module: app.di.provider.EditEmailViewModelModule) : app.di.provider.EditEmailActivityComponent {
                private val editEmailViewModelProvider = app.di.provider.EditEmailViewModelProvider.create(module)
                private val factoryProvider = app.di.provider.ViewModelFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(editEmailActivity: kr.mellevo.socarapp4.feature.business.email.EditEmailActivity) {
                    app.di.provider.EditEmailActivityInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, editEmailViewModelProvider).injectMembers(editEmailActivity)
                }
            }
        }

        inner class FactoriesEmailComponentImpl(private val module: app.inject.factories.ErrorFunctionsModule) : app.inject.factories.EmailComponent {
            private val releaseErrorHandlerProvider = app.inject.factories.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.inject.factories.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.inject.factories.ContextSupplierFactory.create(module)
            override fun inject(emailViewModel: kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailViewModel) {
                app.inject.factories.PersonalBusinessEmailViewModelInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider).injectMembers(emailViewModel)
            }
            override operator fun plus(activityModule: app.inject.factories.EmailViewModelModule): app.inject.factories.EmailActivityInjector = SubEmailActivityInjectorImpl(activityModule)
            inner class SubEmailActivityInjectorImpl(private val module: app.inject.factories.EmailViewModelModule) : app.inject.factories.EmailActivityInjector {
                private val factoryProvider = app.inject.factories.ViewModelFactoryProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                private val personalBusinessEmailViewModelProvider = app.inject.factories.PersonalBusinessEmailViewModelFactory.create(module)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity) {
                    app.inject.factories.PersonalBusinessEmailActivityInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, personalBusinessEmailViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class PersonalbusinessSettingComponentImpl(private val module: app.di.personalbusiness.ApiErrorFunctionsModule) : app.di.personalbusiness.SettingComponent {
            private val contextSupplierProvider = app.di.personalbusiness.ContextSupplierProvider.create(module)
            private val releaseErrorHandlerProvider = app.di.personalbusiness.DialogErrorFunctionsProvider.create(module)
            private val apiErrorHandlerProvider = app.di.personalbusiness.Api2ErrorFunctionsProvider.create(module, applicationControllerProvider)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel) {
                app.di.personalbusiness.PersonalBusinessSettingViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override fun plus(module: app.di.personalbusiness.SettingViewModelModule): app.di.personalbusiness.SettingActivitySubcomponent = SubSettingActivitySubcomponentImpl(module)
            inner class SubSettingActivitySubcomponentImpl(private val module: app.di.personalbusiness.SettingViewModelModule) : app.di.personalbusiness.SettingActivitySubcomponent {
                private val personalBusinessSettingViewModelProvider = app.di.personalbusiness.PersonalBusinessSettingViewModelFactory.create(module)
                private val factoryProvider = app.di.personalbusiness.ViewModelProviderFactoryProvider.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity) {
                    app.di.personalbusiness.PersonalBusinessSettingActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, personalBusinessSettingViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class LicenseConfirmComponentImpl(private val module: app.di.license.ErrorFunctionsModule) : app.di.license.LicenseConfirmComponent {
            private val releaseErrorHandlerProvider = app.di.license.DialogErrorFunctionsFactory.create(module)
            private val apiErrorHandlerProvider = app.di.license.Api2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val contextSupplierProvider = app.di.license.ContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmViewModel) {
                app.di.license.RegisterLicenseConfirmViewModelMembersInjector.create(stateBundlerProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, memberAuthControllerProvider, promotionControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: app.di.license.RegisterLicenseConfirmViewModelProvider): app.di.license.RegisterLicenseConfirmInjector = SubRegisterLicenseConfirmInjectorImpl(provider)
            inner class SubRegisterLicenseConfirmInjectorImpl(private val module: app.di.license.RegisterLicenseConfirmViewModelProvider) : app.di.license.RegisterLicenseConfirmInjector {
                private val registerLicenseConfirmViewModelProvider = app.di.license.RegisterLicenseConfirmViewModelFactory.create(module)
                private val factoryProvider = app.di.license.ViewModelProviderFactoryFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity) {
                    app.di.license.RegisterLicenseConfirmActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, registerLicenseConfirmViewModelProvider).injectMembers(activity)
                }
            }
        }

        inner class DateTimePickerSubcomponentImpl(private val module: app.telrevik.ApiErrorFunctionsModule) : app.telrevik.DateTimePickerSubcomponent {
            private val apiErrorHandlerProvider = app.telrevik.CoreApi2ErrorFunctionsFactory.create(module, applicationControllerProvider)
            private val releaseErrorHandlerProvider = app.telrevik.CoreDialogErrorFunctionsFactory.create(module)
            private val contextSupplierProvider = app.telrevik.CoreContextSupplierFactory.create(module)
            override fun inject(viewModel: kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel) {
                app.telrevik.DateTimePickerViewModelMembersInjector.create(stateBundlerProvider, contextProvider, accountPreferencesProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, apiErrorHandlerProvider, carRentalRepositoryProvider, bannerAdsRepositoryProvider, remoteConfigControllerProvider, deliveryServiceGatewayProvider, businessProfileControllerProvider).injectMembers(viewModel)
            }
            override operator fun plus(provider: app.telrevik.DateTimePickerViewModelProvider): app.telrevik.DateTimePickerInjector = SubDateTimePickerInjectorImpl(provider)
            inner class SubDateTimePickerInjectorImpl(private val module: app.telrevik.DateTimePickerViewModelProvider) : app.telrevik.DateTimePickerInjector {
                private val dateTimePickerViewModelProvider = app.telrevik.DateTimePickerViewModelFactory.create(module)
                private val factoryProvider = app.telrevik.ReservationTimeViewModelProviderFactory.create(module, stateBundlerProvider, contextSupplierProvider)
                override fun inject(activity: kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity) {
                    app.telrevik.DateTimePickerActivityMembersInjector.create(factoryProvider, stateBundlerProvider, stateBundler_compressProvider, contextProvider, debugErrorHandlerProvider, releaseErrorHandlerProvider, dateTimePickerViewModelProvider).injectMembers(activity)
                }
            }
        }

    }
}
