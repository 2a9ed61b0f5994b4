/*
 * Fills the injectable fields of an existing PromotionBannerViewModel under Dagger's
 * MembersInjector contract. The injector keeps one Provider per dependency. injectMembers takes a
 * value from each, sets two fields through BaseViewModelInjector's setters, then sets the five
 * remaining fields with this class's own static setters, which can also be called alone.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import android.content.Context;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import kr.mellevo.socarapp4.common.controller.PromotionController;
import app.pref.di.Prefs;
import app.inject.viewmodel.BaseViewModelInjector;

public final class PromotionBannerViewModelMembersInjector implements MembersInjector<PromotionBannerViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<PromotionController> promotionBannerControllerProvider;

  /**
   * Stores the seven providers without calling them, so nothing is built until injectMembers runs.
   * create passes its arguments here unchanged and in the same order.
   */
  public PromotionBannerViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<PromotionController> promotionBannerControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.promotionBannerControllerProvider = promotionBannerControllerProvider;
  }

  public static MembersInjector<PromotionBannerViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<PromotionController> promotionBannerControllerProvider) {
    return new PromotionBannerViewModelMembersInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, promotionBannerControllerProvider);
  }

  @Override
  public void injectMembers(PromotionBannerViewModel instance) {
    // Apart from prefs, every provider is asked once per injectMembers call, so each injected view
    // model gets whatever those providers return at that moment.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Prefs is wrapped by DoubleCheck.lazy, so its provider is not called until the view model
    // first calls get() on the Lazy. Later calls on that same Lazy return the first value. Each
    // injection makes its own Lazy, so the cached value is not shared between view models.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPromotionBannerController(instance, promotionBannerControllerProvider.get());
  }

  /**
   * The setters assign the fields directly, so those fields must be reachable from this package
   * and must not be final. No null check is made on the value before it is stored.
   */
  public static void injectPrefs(PromotionBannerViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(PromotionBannerViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PromotionBannerViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(PromotionBannerViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectPromotionBannerController(PromotionBannerViewModel instance,
      PromotionController promotionBannerController) {
    instance.promotionBannerController = promotionBannerController;
  }
}
