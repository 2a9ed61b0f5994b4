/*
 * Populates an existing CarProductFilterViewModel with six dependencies. injectMembers hands the
 * StateBundler and the application Context to the shared BaseViewModelInjector setters, then sets
 * the three error handlers and the filter repository through the static setters here. Every
 * dependency is fetched eagerly from its provider during injection; none is wrapped in a Lazy.
 * Because assignment follows a fixed order, a provider that throws leaves all later fields
 * unassigned.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarProductFilterRepository;
import app.inject.viewmodel.BaseViewModelInjector;

public final class CarProductFilterViewModelMembersInjector implements MembersInjector<CarProductFilterViewModel> {
    /**
     * Not set by this class; its value goes to the BaseViewModelInjector setter, which writes the
     * shared view-model field.
     */
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    /**
     * The only handler here typed ApiErrorHandler, distinct from the debug and release handlers
     * that come before it.
     */
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    /**
     * Provides a CarProductFilterRepository that is stored in the view model's field named
     * filterController.
     */
    public final Provider<CarProductFilterRepository> filterControllerProvider;

    /**
     * Holds the providers without calling them, so building the injector never triggers creation
     * of the repository or the handlers.
     */
    public CarProductFilterViewModelMembersInjector(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<CarProductFilterRepository> filterControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.filterControllerProvider = filterControllerProvider;
    }

    /**
     * Passes the six providers through in constructor order. Because each type differs, a
     * misordered argument fails to compile instead of cross-wiring fields.
     */
    public static MembersInjector<CarProductFilterViewModel> create(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<CarProductFilterRepository> filterControllerProvider) {
        return new CarProductFilterViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, filterControllerProvider);
    }

    /**
     * Shared fields are set first, then the handlers, and the repository last. For example, if the
     * ApiErrorHandler provider throws, filterController is never assigned.
     */
    @Override
    public void injectMembers(CarProductFilterViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectFilterController(instance, filterControllerProvider.get());
    }

    /**
     * Static single-field setters with no null check, so a null from a provider is stored as is.
     */
    public static void injectLogErrorFunctions(CarProductFilterViewModel instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(CarProductFilterViewModel instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(CarProductFilterViewModel instance,
            ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Last write in injectMembers; the view model receives whatever repository object the provider
     * returned for this call.
     */
    public static void injectFilterController(CarProductFilterViewModel instance,
            CarProductFilterRepository filterController) {
        instance.filterController = filterController;
    }
}
