/*
 * Fills the injected fields of BikeMaintenanceViewModel from seven providers. It sets the
 * StateBundler and the application Context through BaseViewModelInjector, then the view model's
 * own fields: preferences, log, dialog and API error handlers, and the BikeRepository. Preferences
 * are the only dependency passed as a Lazy. Every other provider is called during injectMembers.
 */
package app.bike.di;

import android.content.Context;

import auth.error.ApiErrorHandler;
import app.device2.StateBundler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import kr.mellevo.socarapp4.common.controller.BikeRepository;

public final class BikeServerErrorViewModelMembersInjector implements MembersInjector<BikeMaintenanceViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<Context> contextProvider;

    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<BikeRepository> bikeUserControllerProvider;

    public BikeServerErrorViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BikeRepository> bikeUserControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.contextProvider = contextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.bikeUserControllerProvider = bikeUserControllerProvider;
    }

    public static MembersInjector<BikeMaintenanceViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> contextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider, Provider<BikeRepository> bikeUserControllerProvider) {
        return new BikeServerErrorViewModelMembersInjector(intentExtractorProvider, contextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, bikeUserControllerProvider);
    }

    public static void injectApi2ErrorFunctions(BikeMaintenanceViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectBikeUserController(BikeMaintenanceViewModel instance, BikeRepository bikeUserController) {
        instance.bikeUserController = bikeUserController;
    }

    public static void injectDialogErrorFunctions(BikeMaintenanceViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(BikeMaintenanceViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * The field receives a Lazy and not a Prefs, so code in the view model must call get() on it.
     * The Prefs object is first built at that call.
     */
    public static void injectPrefs(BikeMaintenanceViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    @Override
    public void injectMembers(BikeMaintenanceViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, contextProvider.get());
        // DoubleCheck.lazy defers prefsProvider until the first read and then caches the value for
        // this instance. The other dependencies are resolved at once, so a failure while building
        // Prefs shows up on first use, not during injection.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The ApiErrorHandler provider here can be backed by Api2ErrorFunctionsFactory. In that
        // case every injection builds a handler with its own Lazy ApplicationController.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        // The BikeRepository is assigned last. Nothing in this method reads fields that were set
        // earlier, so this order only matches the declaration order of the setters used.
        injectBikeUserController(instance, bikeUserControllerProvider.get());
    }
}
