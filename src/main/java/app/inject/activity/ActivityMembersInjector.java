/*
 * Fills the injectable fields of an existing PromotionBannerViewModel. injectMembers first sets
 * the intent extractor and app context through BaseViewModelInjector, the same helpers that
 * ViewModelMembersInjector uses. It then sets the debug, release and API error handlers and the
 * bike promotion repository through the static helpers here. Unlike that injector, nothing is
 * wrapped in Lazy: all six providers are resolved at injection time, in that order, so a throwing
 * provider leaves later fields unset.
 */
package app.inject.activity;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.BikePromotionRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<PromotionBannerViewModel> {
    public final Provider<Context> appContextProvider;
    public final Provider<BikePromotionRepository> bikePromotionControllerProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<StateBundler> intentExtractorProvider;

    /**
     * Constructor argument order differs from field declaration order; create mirrors the
     * constructor, so callers must follow this order.
     */
    public ActivityMembersInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BikePromotionRepository> bikePromotionControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.bikePromotionControllerProvider = bikePromotionControllerProvider;
    }

    public static MembersInjector<PromotionBannerViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BikePromotionRepository> bikePromotionControllerProvider) {
        return new ActivityMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, bikePromotionControllerProvider);
    }

    @Override
    public void injectMembers(PromotionBannerViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, this.appContextProvider.get());
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, this.api2ErrorFunctionsProvider.get());
        // The repository is resolved eagerly, so its construction cost is paid when the view model
        // is injected, not on first use.
        injectBikePromotionController(instance, this.bikePromotionControllerProvider.get());
    }

    /**
     * The static setters write straight to the instance, so the target fields must not be private
     * and must be reachable from this package; each can also be called alone to set one
     * dependency.
     */
    public static void injectLogErrorFunctions(PromotionBannerViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(PromotionBannerViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(PromotionBannerViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Overwrites any value already in the field; calling it twice keeps only the last repository.
     */
    public static void injectBikePromotionController(PromotionBannerViewModel instance, BikePromotionRepository bikePromotionController) {
        instance.bikePromotionController = bikePromotionController;
    }
}
