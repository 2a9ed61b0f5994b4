/*
 * Fills seven fields of a WebViewModel. injectMembers sets the intent extractor and app context
 * through BaseViewModelInjector, then sets both error handlers, the ApiErrorHandler, the prefs and
 * the member auth controller through this class's setters. Every value is resolved during
 * injection except Prefs, which is stored as a Lazy and resolved only on first use.
 */
package app.web;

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
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import kr.mellevo.socarapp4.feature.webview.WebViewModel;

public final class WebViewViewModelMembersInjector implements MembersInjector<WebViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;
    public final Provider<Context> appContextProvider;
    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;
    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;
    /**
     * This is the one provider that injectMembers does not call directly; it is wrapped in a Lazy
     * instead.
     */
    public final Provider<Prefs> prefsProvider;
    public final Provider<MemberAuthController> userControllerProvider;

    public WebViewViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider2, Provider<Context> appContextProvider2, Provider<DebugErrorHandler> logErrorFunctionsProvider2, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider2, Provider<ApiErrorHandler> api2ErrorFunctionsProvider2, Provider<Prefs> prefsProvider2, Provider<MemberAuthController> userControllerProvider2) {
        this.intentExtractorProvider = intentExtractorProvider2;
        this.appContextProvider = appContextProvider2;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider2;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider2;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider2;
        this.prefsProvider = prefsProvider2;
        this.userControllerProvider = userControllerProvider2;
    }

    /**
     * Takes the same seven providers as the constructor, in the same order, and returns them as a
     * MembersInjector<WebViewModel>.
     */
    public static MembersInjector<WebViewModel> create(Provider<StateBundler> intentExtractorProvider2, Provider<Context> appContextProvider2, Provider<DebugErrorHandler> logErrorFunctionsProvider2, Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider2, Provider<ApiErrorHandler> api2ErrorFunctionsProvider2, Provider<Prefs> prefsProvider2, Provider<MemberAuthController> userControllerProvider2) {
        return new WebViewViewModelMembersInjector(intentExtractorProvider2, appContextProvider2, logErrorFunctionsProvider2, dialogErrorFunctionsProvider2, api2ErrorFunctionsProvider2, prefsProvider2, userControllerProvider2);
    }

    public static void injectLogErrorFunctions(WebViewModel instance, DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(WebViewModel instance, ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(WebViewModel instance, ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Stores the Lazy itself, so the view model must call prefs.get() to reach Prefs.
     */
    public static void injectPrefs(WebViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    /**
     * The controller is resolved at injection time, unlike prefs.
     */
    public static void injectUserController(WebViewModel instance, MemberAuthController userController) {
        instance.userController = userController;
    }

    @Override
    public void injectMembers(WebViewModel instance) {
        // The base fields go first; if any provider throws, later fields stay unassigned and the
        // view model is left partly injected.
        BaseViewModelInjector.injectIntentExtractor(instance, this.intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, this.appContextProvider.get());
        injectLogErrorFunctions(instance, this.logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, this.dialogErrorFunctionsProvider.get());
        injectApi2ErrorFunctions(instance, this.api2ErrorFunctionsProvider.get());
        // DoubleCheck.lazy defers prefsProvider.get() until the first prefs.get() and returns that
        // same Prefs on later calls to this Lazy; each injected view model gets its own Lazy, so
        // two view models resolve Prefs separately.
        injectPrefs(instance, DoubleCheck.lazy(this.prefsProvider));
        injectUserController(instance, this.userControllerProvider.get());
    }
}
