/*
 * Fills a BraraNixLoadingViewModel's fields from seven providers. injectMembers sets the intent
 * extractor and app context through BaseViewModelInjector, then assigns prefs, the three error
 * handlers and the BikeRepository through the static setters here. Every value except prefs is
 * taken from its provider during the call. Prefs is handed over as a Lazy, so it is resolved only
 * when the view model first asks for it.
 */
package app.braranix;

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

import kr.mellevo.socarapp4.common.controller.BikeRepository;
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel;

public final class BraraNixLoadingViewModelInjector
    implements MembersInjector<BraraNixLoadingViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * Kept as a Provider rather than a value, because injectMembers wraps it in a new Lazy for each
   * instance instead of calling get().
   */
  public final Provider<Prefs> prefs;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<BikeRepository> bikeUserController;

  public BraraNixLoadingViewModelInjector(Provider<StateBundler> intentExtractor, Provider<Context> appContext, Provider<Prefs> prefs, Provider<DebugErrorHandler> logErrorFunctions, Provider<ReleaseErrorHandler> dialogErrorFunctions, Provider<ApiErrorHandler> api2ErrorFunctions, Provider<BikeRepository> bikeUserController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.prefs = prefs;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.bikeUserController = bikeUserController;
  }

  public static MembersInjector<BraraNixLoadingViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<Prefs> prefs, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<BikeRepository> bikeUserController) {
    return new BraraNixLoadingViewModelInjector(intentExtractor, appContext, prefs, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, bikeUserController);
  }

  /**
   * Stores the Lazy itself, not a Prefs. The view model obtains the Prefs by calling get() on it,
   * and that first call is when the provider is consulted.
   */
  public static void injectPrefs(BraraNixLoadingViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(BraraNixLoadingViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BraraNixLoadingViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(BraraNixLoadingViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBikeUserController(BraraNixLoadingViewModel instance,
      BikeRepository bikeUserController) {
    instance.bikeUserController = bikeUserController;
  }

  @Override
  public void injectMembers(BraraNixLoadingViewModel instance) {
    // Fields handled by BaseViewModelInjector are set first. If any provider throws, the fields
    // after it stay unassigned.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // DoubleCheck.lazy calls prefs.get() at most once, on the first get() of the returned Lazy,
    // and caches the result under locking, so concurrent first reads still see one Prefs. Each
    // injected view model receives its own Lazy and therefore its own cache.
    injectPrefs(instance, DoubleCheck.lazy(prefs));
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectBikeUserController(instance, bikeUserController.get());
  }
}
