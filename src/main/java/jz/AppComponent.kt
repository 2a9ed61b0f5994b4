/*
 * Declares a contract with two kinds of members and holds no state of its own. The fourteen inject
 * overloads each take an existing object and return Unit, so any effect lands on that object or
 * inside whatever implements this interface. The plus operators each take one module and return a
 * component type tied to that module. Kotlin picks the overload at compile time from the
 * argument's declared type, so same-named module classes in different packages stay apart only
 * through their fully qualified names.
 */
package jz

/**
 * Inside package jz, an unqualified AppComponent means this interface. A plus overload below
 * returns the separate type app.bike.di.AppComponent, so code that imports both must qualify one
 * of them to avoid an ambiguity error.
 */
interface AppComponent {
    /**
     * Returns Unit, so the caller gets nothing back. The caller must pass the very instance it
     * wants acted on, because any effect shows up only in that instance or in the implementation's
     * own state.
     */
    fun inject(target: kr.mellevo.socarapp4.common.push.MellevoFirebaseMessagingService)

    /**
     * The overload is chosen from the argument's static type at compile time. An argument declared
     * as a supertype of ProfileImageUploadService that is not listed here fails to compile; it
     * does not fall back to some other overload.
     */
    fun inject(target: kr.mellevo.socarapp4.feature.settings.profile.ProfileImageUploadService)

    /**
     * An argument typed as a subclass of a listed target binds to the most specific listed type it
     * matches. Adding an overload for a type that sits between a caller's static type and a listed
     * target changes which overload existing call sites bind to after the next compile.
     */
    fun inject(target: kr.mellevo.socarapp4.feature.drive.BottomSheetSmartKey)

    /**
     * The parameter is the app's own kr.mellevo...WebViewClient, not android.webkit.WebViewClient.
     * An argument whose declared type is the platform class matches no inject overload here.
     */
    fun inject(target: kr.mellevo.socarapp4.feature.webview.WebViewClient)

    /**
     * Holder is nested inside AppEndpointConfig, and the signature spells out that outer type.
     * Renaming AppEndpointConfig or moving Holder to the top level breaks this declaration and
     * every call that depends on it.
     */
    fun inject(target: app.config.AppEndpointConfig.Holder)

    fun inject(target: app.dialog.DebugLogWidget)

    /**
     * The application class is an inject target like the services and activities. This interface
     * puts no order on the inject calls, so any required ordering has to come from the callers.
     */
    fun inject(target: mellevo.Mellevo.MellevoApplication)

    /**
     * LoggerHolder is nested inside AnalyticsManager, so the same rule as Holder above applies:
     * renaming the outer class changes this parameter type.
     */
    fun inject(target: app.analytics.AnalyticsManager.LoggerHolder)

    fun inject(target: kr.mellevo.socarapp4.feature.bike.controller.JaltaLixDetailActivity)

    fun inject(target: kr.mellevo.socarapp4.feature.reservation_v2.ReservationDetailActivity)

    fun inject(target: kr.mellevo.socarapp4.feature.history.BundleWebViewActivity)

    /**
     * This upload service and the two on the next lines each have their own overload. Even if they
     * share a base class, an argument typed only as that base matches none of the three.
     */
    fun inject(target: kr.mellevo.socarapp4.feature.report.upload.ReportCarUploadService)

    fun inject(target: kr.mellevo.socarapp4.feature.drive.wash.report.upload.ReportCarWashUploadService)

    fun inject(target: kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationImageUploadService)

    /**
     * Each plus is an operator, so `component + module` and `component.plus(module)` are the same
     * call. The result type depends only on the module's declared type. For example, a value
     * declared as passport.di.ErrorFunctionsModule gives passport.di.ViewModelComponent.
     */
    operator fun plus(module: passport.di.ErrorFunctionsModule): passport.di.ViewModelComponent

    /**
     * Simple names such as ErrorFunctionsModule, ApiErrorModule and ErrorModule recur across many
     * packages. Importing the wrong one still compiles but selects a different overload, and the
     * mistake usually appears as a type mismatch where the result is assigned.
     */
    operator fun plus(module: marketing.agreement.ApiErrorModule): marketing.agreement.MarketingAgreementParentComponent

    operator fun plus(module: dorvatec.di.ErrorHandlingModule): dorvatec.di.DorvaTecParentComponent

    operator fun plus(module: app.injection.delivery.ErrorFunctionsModule): app.injection.delivery.DeliveryLocationViewModelComponent

    operator fun plus(module: app.signup.bridge.ErrorFunctionsModule): app.signup.bridge.SignUpComponent

    operator fun plus(module: app.web.WebViewModule2): app.web.WebViewComponent

    operator fun plus(module: di.passport.PassportErrorFunctionsModule): di.passport.PassportSuspendComponent

    operator fun plus(module: app.developer.di.ErrorHandlingModule): app.developer.di.EndpointComponent

    operator fun plus(module: auth.wiring.AuthErrorModule): auth.wiring.AuthenticatorInjector

    operator fun plus(module: app.braladex.ErrorFunctionsModule): app.braladex.ProgressbarComponent

    operator fun plus(module: app.di.historyfilter.ErrorFunctionsModule): app.di.historyfilter.HistoryFilterComponent

    operator fun plus(module: app.apierror.ApiErrorFunctionsModule): app.apierror.RootAppComponent

    operator fun plus(module: app.smartkey.ErrorFunctionsModule): app.smartkey.SmartKeyServiceInjector

    operator fun plus(module: app.bike.map.ErrorFunctionsProvider): app.bike.map.BikeMapComponent

    operator fun plus(module: app.tutorial.di.ApiErrorFunctionsModule): app.tutorial.di.TutorialParentComponent

    operator fun plus(module: torrorel.ApiErrorModule): torrorel.TorroRelCustomerServiceComponent

    operator fun plus(module: app.registercard.ErrorFunctionsModule): app.registercard.RegisterCardComponent

    operator fun plus(module: app.ui.bindings.ErrorFunctionsModule): app.ui.bindings.TimeSliderComponent

    operator fun plus(module: app.inject.licenseguide.ErrorFunctionsModule): app.inject.licenseguide.RegisterLicenseGuideSubcomponent

    operator fun plus(module: app.braranix.ErrorFunctionsModule): app.braranix.BraraNixLoadingComponent

    operator fun plus(module: app.sns.ErrorFunctionsModule): app.sns.SnsConnectViewModelSubcomponent

    operator fun plus(module: app.emptyfragment.ErrorFunctionsModule): app.emptyfragment.EmptyViewModelComponent

    operator fun plus(module: app.cache.cleanup.ErrorFunctionsModule): app.cache.cleanup.MigrationComponent

    operator fun plus(module: app.di.hold.ErrorModule): app.di.hold.HoldComponent

    operator fun plus(module: registercard.ErrorHandlingModule): registercard.RegisterCardGuideComponent

    operator fun plus(module: app.coupon.bind.ErrorFunctionsModule): app.coupon.bind.ViewModelComponent

    operator fun plus(module: app.signin.ui.ErrorFunctionsModule): app.signin.ui.SignInComponent2

    operator fun plus(module: app.di.favoritesmap.ErrorFunctionsModule): app.di.favoritesmap.FavoritesLocationMapComponent

    operator fun plus(module: welrolio.ErrorFunctionsModule): welrolio.WelroLioComponent

    operator fun plus(module: app.di.developer.ReferenceErrorFunctionsModule): app.di.developer.ReferenceTextfieldComponent

    operator fun plus(module: app.discount.usebind.ErrorFunctionsModule): app.discount.usebind.UseExtraDiscountViewModelComponent

    operator fun plus(module: app.di.reference2.ErrorFunctionsModule): app.di.reference2.ReferenceFontComponent

    /**
     * From here the kr.mellevo.socarapp4.feature packages supply many more ErrorFunctionsModule
     * classes. Each is a different type from the app.* ones above and resolves to its own return
     * type.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.account.find.userid.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.auth.identification.IdentificationErrorModule): kr.mellevo.socarapp4.feature.auth.identification.IdentificationComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.bike.billsucceed.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.bike.billsucceed.BraraNixSucceedComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.bottomsheet.payment.PaymentModule): kr.mellevo.socarapp4.feature.bottomsheet.payment.PaymentMethodComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.business.card.BusinessCardModule): kr.mellevo.socarapp4.feature.business.card.EditPaymentCardComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.business.corp.CorpErrorModule): kr.mellevo.socarapp4.feature.business.corp.CorpBusinessParentComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.business.corp.register.terms.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.business.personal.register.card.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.business.personal.register.card.PaymentCardComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionModule): kr.mellevo.socarapp4.feature.developer.option.DeveloperOptionComponent

    /**
     * This overload and the next both take modules from ...developer.reference.
     * ErrorFunctionsModule yields ReferenceSubcomponent and ReferenceModule yields
     * ReferenceButtonComponent, so the module class passed decides which component the caller
     * receives.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.developer.reference.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.developer.reference.ReferenceSubcomponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.developer.reference.ReferenceModule): kr.mellevo.socarapp4.feature.developer.reference.ReferenceButtonComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.discount.voucher.VoucherErrorFunctionsModule): kr.mellevo.socarapp4.feature.discount.voucher.VoucherComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.drive.DriveErrorFunctionsModule): kr.mellevo.socarapp4.feature.drive.DriveStatusComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.history.HistoryErrorModule): kr.mellevo.socarapp4.feature.history.HistoryComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.main.ApiErrorModule): kr.mellevo.socarapp4.feature.main.MainComponent

    operator fun plus(module: app.di.maintutorial.ErrorHandlingModule): app.di.maintutorial.MainTutorialComponent

    /**
     * The return type shares its simple name with this interface. Let the type be inferred or
     * write app.bike.di.AppComponent in full, so the result is not taken for jz.AppComponent.
     */
    operator fun plus(module: app.bike.di.ErrorFunctionsModule): app.bike.di.AppComponent

    operator fun plus(module: app.di.delivery.ErrorFunctionsModule): app.di.delivery.DeliveryTimeCheckSubcomponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.notice.requirement.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.notice.requirement.RequirementNoticeComponent

    /**
     * Here the parameter comes from app.di.core and the return type from permission, two unrelated
     * packages. To find where PermissionNoticeComponent is obtained, search for ContextModule
     * rather than a permission module.
     */
    operator fun plus(module: app.di.core.ContextModule): permission.PermissionNoticeComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.connection.PassportConnectProviderModule): kr.mellevo.socarapp4.feature.passport.connection.PassportConnectComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionErrorModule): kr.mellevo.socarapp4.feature.passport.guide.select.SelectSubscriptionComponent2

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.history.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.passport.history.PassportHistorySubcomponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.info.PassportErrorFunctionsModule): kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.migration.AuthErrorModule): kr.mellevo.socarapp4.feature.passport.migration.PassportMigrationComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.payment.ApiErrorFunctionsModule): kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceErrorModule): kr.mellevo.socarapp4.feature.passport.suspend.defence.PassportSuspendDefenceComponent

    /**
     * This parameter is a camera dependencies module, not an error module. The rule still holds:
     * only its declared type selects RegisterLicenseCameraComponent.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.register.license.camera.LicenseCameraDependenciesModule): kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoServiceModule): kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.delivery.home.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeComponent

    /**
     * ReservationErrorModule and the ErrorFunctionsProvider on the next line both live in
     * ...reservation.detail. They return ReservationComponent and ReservationComponent2
     * respectively, so swapping the module class swaps which of the two the caller gets.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.detail.ReservationErrorModule): kr.mellevo.socarapp4.feature.reservation.detail.ReservationComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.detail.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.detail.ReservationComponent2

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.filter.FilterErrorModule): kr.mellevo.socarapp4.feature.reservation.filter.FilterComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListModule): kr.mellevo.socarapp4.feature.reservation.location.favorites.list.FavoritesLocationListParentComponent

    /**
     * ErrorFunctionsProvider appears in several packages (app.bike.map, delivery.home,
     * reservation.detail, location.map, reservation.modify). Each one is a separate type with its
     * own component.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.map.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeDependencyModule): kr.mellevo.socarapp4.feature.reservation.location.returnfee.ReturnFeeComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.location.search.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationSubcomponent

    /**
     * This overload and the next share ...reservation.map. ErrorFunctionsModule returns
     * RentMapComponent and ReservationMapModule returns ReservationMapComponent.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.reservation.map.RentMapComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.ReservationMapModule): kr.mellevo.socarapp4.feature.reservation.map.ReservationMapComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.map.profile.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.reservation.map.profile.ProfileSelectComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.modify.ErrorFunctionsProvider): kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.reservation.search.SearchDependenciesModule): kr.mellevo.socarapp4.feature.reservation.search.SearchComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.returns.completion.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.returns.completion.ReturnCompletionComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.returns.feedback.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.returns.feedback.ReturnFeedbackComponent

    /**
     * This overload and the next share ...returns.location. ErrorFunctionsModule gives
     * ReturnLocationMemoComponent and ReturnErrorModule gives ReturnLocationMapComponent, so the
     * memo screen and the map screen are wired through different module classes.
     */
    operator fun plus(module: kr.mellevo.socarapp4.feature.returns.location.ErrorFunctionsModule): kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMemoComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.returns.location.ReturnErrorModule): kr.mellevo.socarapp4.feature.returns.location.ReturnLocationMapComponent

    operator fun plus(module: kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewModule): kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewComponent

    operator fun plus(module: app.di.bikerent.ApiErrorModule): app.di.bikerent.BikeRentScanSubcomponent

    operator fun plus(module: app.carwash.AuthFunctionsProvider): app.carwash.CarWashComponent

    operator fun plus(module: app.di.route.ErrorFunctionsModule): app.di.route.RouteRegistrationComponent

    operator fun plus(module: app.briverex.di.AppModule): app.briverex.di.BriveRexComponent

    operator fun plus(module: app.carwash.di.ApiErrorFunctionsProvider): app.carwash.di.ReportCarWashComponent

    operator fun plus(module: app.withdrawal.di.ErrorModule): app.withdrawal.di.WithdrawalComponent

    operator fun plus(module: appscope.ErrorFunctionsModule): appscope.AppScopeComponent

    operator fun plus(module: app.referencetag.ErrorFunctionsModule): app.referencetag.ViewModelComponent

    operator fun plus(module: di.reference.ErrorFunctionsModule): di.reference.PassportComponent

    operator fun plus(module: authentication.AuthenticationWiringModule): authentication.AuthenticatorWiringModuleComponent

    operator fun plus(module: di.image.fullscreen.ErrorHandlingModule): di.image.fullscreen.FullScreenImageViewModelComponent

    operator fun plus(module: networkmonitoring.NetworkMonitoringModule): networkmonitoring.NetworkMonitoringComponent

    operator fun plus(module: app.di.ErrorFunctionsModule): app.di.SettingsComponent

    operator fun plus(module: franchise.ErrorFunctionsModule): franchise.FranchiseEmailComponent

    operator fun plus(module: app.snackbar.ErrorModule): app.snackbar.ViewComponent

    operator fun plus(module: app.favorites.detail.ErrorFunctionsModule): app.favorites.detail.FavoritesLocationDetailComponent

    operator fun plus(module: app.accountflow.ErrorFunctionsModule): app.accountflow.ResetPasswordComponent

    operator fun plus(module: app.developer.checkbutton.ApiErrorModule): app.developer.checkbutton.ReferenceCheckButtonComponent

    operator fun plus(module: referencetagprovider.ErrorFunctionsModule): referencetagprovider.ReferenceTagProviderComponent

    operator fun plus(module: locationheader.ErrorFunctionsModule): locationheader.LocationValidatorComponent

    operator fun plus(module: launch.di.ApiModule): launch.di.LaunchComponent

    operator fun plus(module: account.welcome.ErrorFunctionsModule): account.welcome.WelcomeComponent

    operator fun plus(module: app.di2.ErrorFunctionsModule): app.di2.SmsCertificationSubcomponent

    operator fun plus(module: app.di.provider.ErrorFunctionsModule): app.di.provider.EditEmailComponent

    operator fun plus(module: app.inject.factories.ErrorFunctionsModule): app.inject.factories.EmailComponent

    operator fun plus(module: app.di.personalbusiness.ApiErrorFunctionsModule): app.di.personalbusiness.SettingComponent

    operator fun plus(module: app.di.license.ErrorFunctionsModule): app.di.license.LicenseConfirmComponent

    operator fun plus(module: app.telrevik.ApiErrorFunctionsModule): app.telrevik.DateTimePickerSubcomponent

    operator fun plus(module: favorites.ErrorFunctionsModule): favorites.FavoritesSubcomponent

    operator fun plus(module: emailsignup.ErrorFunctionsModule): emailsignup.EmailSignUpApplySubcomponent

    operator fun plus(module: termsandconditions.TermsAndConditionsModule): termsandconditions.TermsAndConditionsComponent

    operator fun plus(module: app.selvolix.di.ErrorFunctionsModule): app.selvolix.di.NoticeSubcomponent

    operator fun plus(module: app.telrevik.ErrorFunctionsModule): app.telrevik.ReservationTimeComponent

    operator fun plus(module: lorvivik.ErrorFunctionsModule): lorvivik.PersonalLorviVikComponent

    operator fun plus(module: app.di.reference.ErrorFunctionsModule): app.di.reference.NotificationComponent

    operator fun plus(module: referencetagversion.ErrorFunctionsProvider): referencetagversion.ReferenceTagVersionComponent

    operator fun plus(module: logout.LogoutOnErrorModule): logout.LogoutOnErrorComponent

    operator fun plus(module: favoriteswrite.ErrorFunctionsModule): favoriteswrite.FavoritesLocationWriteComponent

    operator fun plus(module: sidebar.ApiErrorFunctionsModule): sidebar.SidebarComponent

    operator fun plus(module: app.rentdetail.ErrorFunctionsModule): app.rentdetail.RentDetailComponent

    operator fun plus(module: app.feature.referenceloading.ErrorFunctionsModule): app.feature.referenceloading.ReferenceLoadingComponent

    operator fun plus(module: app.di.reportswipe.ErrorModule): app.di.reportswipe.ReportSwipeImageComponent

    operator fun plus(module: app.di.ads.ApiErrorFunctionsModule): app.di.ads.PopupAdsComponent

    operator fun plus(module: business.migration.ErrorFunctionsModule): business.migration.AppMigrationComponent

    /**
     * The return type is PushSubscriptionEventListener, not a type named *Component. The operator
     * form still applies: `appComponent + module` is typed as that listener.
     */
    operator fun plus(module: pushsubscription.PushSubscriptionModule): pushsubscription.PushSubscriptionEventListener

    operator fun plus(module: app.delivery.di.ViewModelErrorFunctionsModule): app.delivery.di.DeliveryLocationComponent

    operator fun plus(module: jwtauthenticator.JwtAuthenticatorModule): jwtauthenticator.JwtAuthenticatorInjector

    operator fun plus(module: app.business.email.ErrorFunctionsModule): app.business.email.CorpBusinessSettingComponent

    operator fun plus(module: app.lansavik.ApiErrorFunctionsModule): app.lansavik.ReportCarComponent

    operator fun plus(module: commondelivery.CommonErrorFunctionsModule): commondelivery.CommonViewModelComponent

    operator fun plus(module: reservationdate.ErrorFunctionsModule): reservationdate.ReservationDateComponent

    /**
     * The parameter is in package terms but the return type is app.feature.terms.TermsComponent.
     * The next overload takes terms.ErrorModule and returns terms.ReferenceNetworkErrorComponent,
     * so the two differ only by which terms module class is passed.
     */
    operator fun plus(module: terms.ErrorFunctionsProvider): app.feature.terms.TermsComponent

    operator fun plus(module: terms.ErrorModule): terms.ReferenceNetworkErrorComponent

    operator fun plus(module: app.di.feedbacknudge.ErrorFunctionsModule): app.di.feedbacknudge.FeedbackNudgeComponent

    operator fun plus(module: app.velnetia.ErrorFunctionsModule): app.velnetia.VelneTiaComponent

    operator fun plus(module: app.di.reportcar.ReportCarErrorModule): app.di.reportcar.ReportCarViewModelInjector

    operator fun plus(module: bike.returnphoto.ErrorHandlingModule): bike.returnphoto.BikeTakeReturnPhotoViewModelComponent

    operator fun plus(module: app.developer.reference.ErrorFunctionsModule): app.developer.reference.ReferenceIconSubcomponent

    /**
     * Overloads differ only by parameter type. Declaring a second plus whose parameter type is
     * already listed is a conflicting-overloads error, so a new component needs its own module
     * class.
     */
    operator fun plus(module: app.di.webdialog.BottomSheetWebDialogModule): app.di.webdialog.BottomSheetWebDialogComponent
}
