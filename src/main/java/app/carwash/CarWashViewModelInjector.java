/*
 * Fills the injectable fields of a CarWashViewModel from seven Dagger providers. injectMembers
 * first hands the StateBundler and Context to BaseViewModelInjector's shared setters, then sets
 * the view model's own fields with this class's static setters. Every dependency is resolved
 * eagerly with get() except Prefs. Prefs is wrapped in DoubleCheck.lazy, so it is created only
 * when the view model first reads it.
 */
package app.carwash;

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
import kr.mellevo.socarapp4.common.controller.ReportCarWashController;
import kr.mellevo.socarapp4.feature.drive.wash.CarWashViewModel;

public final class CarWashViewModelInjector implements MembersInjector<CarWashViewModel> {

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Kept as a Provider and wrapped in a Lazy at injection time instead of being called during
   * injection.
   */
  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Supplies the controller stored in reportCarWashController; fetched once per injectMembers
   * call.
   */
  public final Provider<ReportCarWashController> reportCarWashControllerProvider;

  public CarWashViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReportCarWashController> reportCarWashControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reportCarWashControllerProvider = reportCarWashControllerProvider;
  }

  public static MembersInjector<CarWashViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReportCarWashController> reportCarWashControllerProvider) {
    return new CarWashViewModelInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reportCarWashControllerProvider);
  }

  @Override
  public void injectMembers(CarWashViewModel instance) {
    // Base-class members are assigned first; a throwing get() leaves every later field unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Each injection gets its own Lazy, so the Prefs instance is cached per view model and fetched
    // at most once for it.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReportCarWashController(instance, reportCarWashControllerProvider.get());
  }

  /**
   * The field holds the Lazy itself, so readers must call get() on it; storing it does not create
   * Prefs.
   */
  public static void injectPrefs(CarWashViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  /**
   * Static setters like this one let the value be set without constructing the injector.
   */
  public static void injectLogErrorFunctions(CarWashViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(CarWashViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Direct field write from another package, so CarWashViewModel.api2ErrorFunctions must stay
   * public; no null check is made.
   */
  public static void injectApi2ErrorFunctions(CarWashViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Replaces any controller already held; calling injectMembers again runs every setter again.
   */
  public static void injectReportCarWashController(CarWashViewModel instance,
      ReportCarWashController reportCarWashController) {
    instance.reportCarWashController = reportCarWashController;
  }
}
