/*
 * Fills a SettingsViewModel's injectable fields from six providers. injectMembers sets the intent
 * extractor and app context through BaseViewModelInjector, then sets Prefs and the log, dialog and
 * API error handlers through the static inject methods here. Only Prefs is handed over as a Lazy,
 * so the Prefs provider is not called during injection. The other five providers are each called
 * once per injectMembers call.
 */
package app.di.reference2;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ReferenceFontViewModelInjector implements MembersInjector<SettingsViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * injectMembers never calls this provider itself. It is wrapped in a Lazy there and called at
     * most once, when that Lazy is first read.
     */
    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public ReferenceFontViewModelInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    }

    public static MembersInjector<SettingsViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        return new ReferenceFontViewModelInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
    }

    public static void injectApi2ErrorFunctions(SettingsViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(SettingsViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(SettingsViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * Stores the Lazy wrapper rather than a Prefs value, so the Prefs provider is not reached
     * until get() is called on it.
     */
    public static void injectPrefs(SettingsViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    @Override
    public void injectMembers(SettingsViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // DoubleCheck.lazy makes a new Lazy on each injection, so separately injected view models
        // each cache their own Prefs lookup, though the provider may still return a shared
        // instance.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The API error handler is set last, after the Lazy Prefs and the other two handlers.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    }
}
