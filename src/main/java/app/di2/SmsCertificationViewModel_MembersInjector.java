/*
 * Populates an SmsCertificationViewModel's injectable fields from seven providers. injectMembers
 * first sets the intent extractor and application context through BaseViewModelInjector. It then
 * assigns the prefs, the three error handlers and the member-auth controller on the view model
 * itself. Prefs is the only dependency handed over as a Lazy; all the others are resolved during
 * injection. The static inject methods each assign one field and are usable without an injector
 * instance.
 */
package app.di2;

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
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel;

public final class SmsCertificationViewModel_MembersInjector implements MembersInjector<SmsCertificationViewModel> {
    public final Provider<StateBundler> intentExtractorProvider;

    public final Provider<Context> appContextProvider;

    public final Provider<Prefs> prefsProvider;

    public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

    public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

    public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

    public final Provider<MemberAuthController> userControllerProvider;

    public SmsCertificationViewModel_MembersInjector(
            Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<Prefs> prefsProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<MemberAuthController> userControllerProvider) {
        this.intentExtractorProvider = intentExtractorProvider;
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.logErrorFunctionsProvider = logErrorFunctionsProvider;
        this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
        this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
        this.userControllerProvider = userControllerProvider;
    }

    public static MembersInjector<SmsCertificationViewModel> create(
            Provider<StateBundler> intentExtractorProvider,
            Provider<Context> appContextProvider,
            Provider<Prefs> prefsProvider,
            Provider<DebugErrorHandler> logErrorFunctionsProvider,
            Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
            Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
            Provider<MemberAuthController> userControllerProvider) {
        return new SmsCertificationViewModel_MembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, userControllerProvider);
    }

    @Override
    public void injectMembers(SmsCertificationViewModel instance) {
        // Base view-model fields are filled first through BaseViewModelInjector; the remaining
        // ones are assigned directly on the instance below.
        BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
        BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
        // DoubleCheck.lazy defers creating Prefs until the view model first calls get, then
        // returns the same instance on later calls to that Lazy. Each injection gets its own
        // wrapper, so two view models do not share one cached Prefs through it.
        injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
        injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
        injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
        // Three distinct error handler types are injected side by side, debug, release and API,
        // each from its own provider.
        injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
        injectUserController(instance, userControllerProvider.get());
    }

    /**
     * Stores the Lazy itself, so code in the view model must call get on it to reach Prefs.
     */
    public static void injectPrefs(SmsCertificationViewModel instance, Lazy<Prefs> prefs) {
        instance.prefs = prefs;
    }

    public static void injectLogErrorFunctions(SmsCertificationViewModel instance,
            DebugErrorHandler logErrorFunctions) {
        instance.logErrorFunctions = logErrorFunctions;
    }

    public static void injectDialogErrorFunctions(SmsCertificationViewModel instance,
            ReleaseErrorHandler dialogErrorFunctions) {
        instance.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectApi2ErrorFunctions(SmsCertificationViewModel instance,
            ApiErrorHandler api2ErrorFunctions) {
        instance.api2ErrorFunctions = api2ErrorFunctions;
    }

    /**
     * Takes an already-resolved MemberAuthController, unlike injectPrefs; the controller is
     * created when injectMembers runs, not when it is first used.
     */
    public static void injectUserController(SmsCertificationViewModel instance,
            MemberAuthController userController) {
        instance.userController = userController;
    }
}
