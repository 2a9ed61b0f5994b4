/*
 * Fills a BriveRexViewModel's dependency fields from six providers. injectMembers sets the two
 * base fields, the intent extractor and the application context, through BaseViewModelInjector. It
 * then sets prefs and the three error handlers through the static setters here. Prefs is the only
 * dependency not resolved during injection: it is stored as a Lazy and built only when the view
 * model first calls get() on it.
 */
package app.briverex.di;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BriveRexViewModelInjector implements MembersInjector<BriveRexViewModel> {

    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<Context> appContextProvider;
    /**
     * Never invoked inside injectMembers. It is only wrapped there, so its get() runs later, from
     * the view model.
     */
    public final Provider<Prefs> prefsProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public BriveRexViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    }

    public static MembersInjector<BriveRexViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        return new BriveRexViewModelInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
    }

    public static void injectApi2ErrorFunctions(BriveRexViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(BriveRexViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(BriveRexViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Accepts a Lazy rather than a Prefs, matching the view model's Lazy<Prefs> field. A caller
     * that passes a fresh DoubleCheck.lazy gets at most one Prefs per injected instance.
     */
    public static void injectPrefs(BriveRexViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    @Override
    public void injectMembers(BriveRexViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // A new DoubleCheck.lazy is created on every call. Two view models injected by this same
        // injector therefore cache separate Prefs values, unless prefsProvider itself returns a
        // shared instance.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // Unlike BriveRexActivityInjector, this injector also sets an ApiErrorHandler, and it does
        // so last, after the dialog and log handlers.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    }
}
