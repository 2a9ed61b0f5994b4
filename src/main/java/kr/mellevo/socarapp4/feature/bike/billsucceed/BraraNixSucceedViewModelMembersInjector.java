/*
 * Fills a BraraNixSucceedViewModel's dependencies from seven providers in a single injectMembers
 * pass; the static setters each write one field. The base view model fields go first, then prefs,
 * the three error handlers and the bike repository. Prefs is the only value handed over lazily:
 * the view model receives a Lazy and resolves preferences on its first get(), while every other
 * provider is resolved during injection.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.BikeRepository;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of BraraNixSucceedViewModel. The intent extractor and app context
 * belong to the base view model and go through BaseViewModelInjector; the rest are the view
 * model's own fields.
 */
public final class BraraNixSucceedViewModelMembersInjector implements MembersInjector<BraraNixSucceedViewModel> {
    public final Provider<StateBundler> intentExtractor;
    public final Provider<Context> appContext;
    /**
     * Held here as a Provider but injected as Lazy<Prefs>, so the view model's prefs field must
     * stay typed as Lazy for injectPrefs to compile.
     */
    public final Provider<Prefs> prefs;
    public final Provider<DebugErrorHandler> logErrorFunctions;
    public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
    /**
     * Supplies the ApiErrorHandler binding. Api2ErrorFunctionsProvider in this package produces
     * that type, with the controller deferred behind a Lazy.
     */
    public final Provider<ApiErrorHandler> api2ErrorFunctions;
    public final Provider<BikeRepository> bikeUserController;

    public BraraNixSucceedViewModelMembersInjector(
            Provider<StateBundler> intentExtractor,
            Provider<Context> appContext,
            Provider<Prefs> prefs,
            Provider<DebugErrorHandler> logErrorFunctions,
            Provider<ReleaseErrorHandler> dialogErrorFunctions,
            Provider<ApiErrorHandler> api2ErrorFunctions,
            Provider<BikeRepository> bikeUserController
    ) {

        this.intentExtractor = intentExtractor;
        this.appContext = appContext;
        this.prefs = prefs;
        this.logErrorFunctions = logErrorFunctions;
        this.dialogErrorFunctions = dialogErrorFunctions;
        this.api2ErrorFunctions = api2ErrorFunctions;
        this.bikeUserController = bikeUserController;
    }

    public static MembersInjector<BraraNixSucceedViewModel> create(
            Provider<StateBundler> intentExtractor,
            Provider<Context> appContext,
            Provider<Prefs> prefs,
            Provider<DebugErrorHandler> logErrorFunctions,
            Provider<ReleaseErrorHandler> dialogErrorFunctions,
            Provider<ApiErrorHandler> api2ErrorFunctions,
            Provider<BikeRepository> bikeUserController
    ) {

        return new BraraNixSucceedViewModelMembersInjector(intentExtractor, appContext, prefs, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, bikeUserController);
    }

    public static void injectPrefs(BraraNixSucceedViewModel target, Lazy<Prefs> prefs) {
        // Stores the Lazy wrapper itself, not a resolved Prefs, so nothing behind prefs runs until
        // the view model calls get() on it.
        target.prefs = prefs;
    }

    public static void injectBikeUserController(BraraNixSucceedViewModel target, BikeRepository bikeUserController) {
        target.bikeUserController = bikeUserController;
    }

    public static void injectApi2ErrorFunctions(BraraNixSucceedViewModel target, ApiErrorHandler api2ErrorFunctions) {
        target.api2ErrorFunctions = api2ErrorFunctions;
    }

    public static void injectDialogErrorFunctions(BraraNixSucceedViewModel target, ReleaseErrorHandler dialogErrorFunctions) {
        target.dialogErrorFunctions = dialogErrorFunctions;
    }

    public static void injectLogErrorFunctions(BraraNixSucceedViewModel target, DebugErrorHandler logErrorFunctions) {
        target.logErrorFunctions = logErrorFunctions;
    }

    @Override
    public void injectMembers(BraraNixSucceedViewModel target) {

        BaseViewModelInjector.injectIntentExtractor(target, intentExtractor.get());
        BaseViewModelInjector.injectAppContext(target, appContext.get());
        // DoubleCheck.lazy makes the first get() resolve prefs, and later get() calls return that
        // same instance. Each injectMembers call makes a new wrapper, so a re-injected view model
        // starts with an unresolved one.
        injectPrefs(target, DoubleCheck.lazy(prefs));
        injectLogErrorFunctions(target, logErrorFunctions.get());
        injectDialogErrorFunctions(target, dialogErrorFunctions.get());
        injectApi2ErrorFunctions(target, api2ErrorFunctions.get());
        // Resolved eagerly at injection, like the error handlers. If any of these providers
        // throws, the pass stops and the fields after it stay unassigned.
        injectBikeUserController(target, bikeUserController.get());
    }
}
