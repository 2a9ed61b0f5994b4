/*
 * Fills the injectable fields of a RegisterCardGuideViewModel from eight providers. injectMembers
 * sets the StateBundler and application Context through BaseViewModelInjector. It then sets the
 * debug, release and API error handlers and the banner, rental and member-auth dependencies
 * through this class's static inject methods. All eight providers are resolved eagerly with get()
 * during injection, none as a Lazy, so every dependency is built before the view model's fields
 * are complete.
 */
package registercard;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.BannerAdsRepository;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideViewModel;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class RegisterCardGuideViewModelInjector implements MembersInjector<RegisterCardGuideViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<BannerAdsRepository> bannerAdsControllerProvider;

    public final Provider<CarRentalRepository> reservationControllerProvider;

    public final Provider<MemberAuthController> userControllerProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers runs.
     */
    public RegisterCardGuideViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BannerAdsRepository> bannerAdsControllerProvider, Provider<CarRentalRepository> reservationControllerProvider, Provider<MemberAuthController> userControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.bannerAdsControllerProvider = bannerAdsControllerProvider;
        this.reservationControllerProvider = reservationControllerProvider;
        this.userControllerProvider = userControllerProvider;
    }

    /**
     * Static entry whose parameters match the constructor's order. The eight providers are kept as
     * given, with no null check.
     */
    public static MembersInjector<RegisterCardGuideViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BannerAdsRepository> bannerAdsControllerProvider, Provider<CarRentalRepository> reservationControllerProvider, Provider<MemberAuthController> userControllerProvider) {
        return new RegisterCardGuideViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, bannerAdsControllerProvider, reservationControllerProvider, userControllerProvider);
    }

    /**
     * Assigns straight to the view model's field. The same helper serves injectMembers and any
     * caller that sets this one field alone.
     */
    public static void injectApi2ErrorFunctions(RegisterCardGuideViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectBannerAdsController(RegisterCardGuideViewModel instance,
                                                 BannerAdsRepository bannerAdsController) {
        instance.bannerAdsController = bannerAdsController;
    }

    public static void injectDialogErrorFunctions(RegisterCardGuideViewModel instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(RegisterCardGuideViewModel instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * The field is named reservationController but receives a CarRentalRepository.
     */
    public static void injectReservationController(RegisterCardGuideViewModel instance,
                                                   CarRentalRepository reservationController) {
        instance.reservationController = reservationController;
    }

    public static void injectUserController(RegisterCardGuideViewModel instance,
                                            MemberAuthController userController) {
        instance.userController = userController;
    }

    @Override
    public void injectMembers(RegisterCardGuideViewModel instance) {
        // Base-class fields are set first. A failure in any later provider leaves the remaining
        // fields unset: for example, if api2ErrorFunctionsProvider throws, the banner, rental and
        // member-auth fields below stay null.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // Calling get() here builds the ApiErrorHandler at injection time, even if the view model
        // never uses it.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectBannerAdsController(instance, bannerAdsControllerProvider.get());
        injectReservationController(instance, reservationControllerProvider.get());
        // Nothing in this class makes these three depend on one another. Each one is fetched from
        // its provider on every injectMembers call.
        injectUserController(instance, userControllerProvider.get());
    }
}
