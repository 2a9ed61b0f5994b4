/*
 * Injects a view model's dependencies in a fixed pass: the intent extractor and application
 * context go into fields declared on the base view model through its injector, then preferences
 * and three error handlers go into fields of this view model. Preferences are handed over as a
 * lazy wrapper, so the Prefs object is only obtained when the view model first asks for it, while
 * every other provider is resolved at once. The constructor and create() only store providers.
 */
package app.velnetia;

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

/**
 * Fills the injected fields of VelneTiaViewModel, including the ones declared on its base view
 * model class.
 */
public final class VelneTiaViewModelMembersInjector implements MembersInjector<VelneTiaViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    /**
     * Never called directly; injectMembers wraps it so that resolution is put off until first use.
     */
    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public VelneTiaViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
                                               Provider<Context> appContextProvider, Provider<Prefs> prefsProvider,
                                               Provider<DebugErrorHandler> logErrorFunctionsProvider,
                                               Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
                                               Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    }

    public static MembersInjector<VelneTiaViewModel> create(
            Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
            Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider) {
        return new VelneTiaViewModelMembersInjector(intentExtractorProvider, appContextProvider,
                prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider,
                api2ErrorFunctionsProvider);
    }

    /**
     * Like the other setters this is a bare assignment, callable on its own to set one field
     * without resolving any provider.
     */
    public static void injectApi2ErrorFunctions(VelneTiaViewModel instance,
                                                ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(VelneTiaViewModel instance,
                                                  ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(VelneTiaViewModel instance,
                                               DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    /**
     * The field receives the Lazy itself, not a Prefs value; code in the view model must call
     * get() on it to reach the preferences.
     */
    public static void injectPrefs(VelneTiaViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    @Override
    public void injectMembers(VelneTiaViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // A new DoubleCheck per injection means each view model instance caches its own Prefs
        // after the first get(), and two instances do not share that cache unless the binding
        // itself returns one object.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    }
}
