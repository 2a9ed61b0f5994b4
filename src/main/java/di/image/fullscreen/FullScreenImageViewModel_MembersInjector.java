/*
 * Fills six fields of a FullScreenImageViewModel. The StateBundler and Context go through
 * BaseViewModelInjector. The preferences and the log, dialog and API error handlers are set by
 * this class's static setters. Preferences are wrapped so they are built on first use, while the
 * other five providers are called during injectMembers itself.
 */
package di.image.fullscreen;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class FullScreenImageViewModel_MembersInjector implements MembersInjector<FullScreenImageViewModel> {

    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;


    public FullScreenImageViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider){
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    }


    public static MembersInjector<FullScreenImageViewModel> create(Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider, Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider, Provider<ApiErrorHandler> api2ErrorFunctionsProvider){
        return new FullScreenImageViewModel_MembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider);
    }


    /**
     * Assigns across packages, so api2ErrorFunctions on FullScreenImageViewModel must stay public.
     * The other setters carry the same requirement.
     */
    public static void injectApi2ErrorFunctions(FullScreenImageViewModel instance, ApiErrorHandler api2ErrorFunctions){
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }


    public static void injectDialogErrorFunctions(FullScreenImageViewModel instance, ReleaseErrorHandler dialogErrorFunctions){
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }


    public static void injectLogErrorFunctions(FullScreenImageViewModel instance, DebugErrorHandler logErrorFunctions){
        instance.logErrorFunctions = logErrorFunctions;
    }


    /**
     * Stores a Lazy rather than Prefs. The view model's first prefs.get() runs the provider, and
     * later calls return that cached object.
     */
    public static void injectPrefs(FullScreenImageViewModel instance, Lazy<Prefs> prefs){
        instance.prefs = prefs;
    }


    /**
     * Runs in the listed order. If one provider throws, the fields after it keep their earlier
     * values, which are null on a fresh object.
     */
    @Override() public void injectMembers(FullScreenImageViewModel instance) {
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // A fresh DoubleCheck wrapper per injection means the cache belongs to this view model
        // only. It is thread-safe, so concurrent first calls still run the provider once.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // The API error handler is set last; this view model receives no repository.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    }
}
