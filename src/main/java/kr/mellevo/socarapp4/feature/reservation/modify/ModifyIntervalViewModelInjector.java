/*
 * Fills the injectable fields of a ModifyIntervalViewModel. injectMembers sets the intent
 * extractor and the application Context through BaseViewModelInjector. It then assigns Prefs, the
 * log, dialog and API error handlers, a CurrentRentalController and a PaymentRepository through
 * this class's static inject methods. Every dependency except Prefs is resolved eagerly, once per
 * injectMembers call. Prefs is handed over as a dagger.Lazy, so it is not created until the view
 * model first reads it.
 */
package kr.mellevo.socarapp4.feature.reservation.modify;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.PaymentRepository;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ModifyIntervalViewModelInjector implements MembersInjector<ModifyIntervalViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Kept as a raw Provider because injectMembers wraps it in a Lazy instead of calling get
   * directly.
   */
  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Bound as CurrentRentalController, but injectDriveController stores it in the view model's
   * driveController field.
   */
  public final Provider<CurrentRentalController> driveControllerProvider;

  /**
   * Bound as PaymentRepository, but injectPaymentController stores it in the view model's
   * paymentController field.
   */
  public final Provider<PaymentRepository> paymentControllerProvider;

  public ModifyIntervalViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CurrentRentalController> driveControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.driveControllerProvider = driveControllerProvider;
    this.paymentControllerProvider = paymentControllerProvider;
  }

  public static MembersInjector<ModifyIntervalViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CurrentRentalController> driveControllerProvider,
      Provider<PaymentRepository> paymentControllerProvider) {
    return new ModifyIntervalViewModelInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, driveControllerProvider, paymentControllerProvider);
  }

  /**
   * Each static inject method assigns one field directly with no null check. The fields must be
   * visible from this package.
   */
  public static void injectApi2ErrorFunctions(ModifyIntervalViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ModifyIntervalViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectDriveController(ModifyIntervalViewModel instance,
      CurrentRentalController driveController) {
    instance.driveController = driveController;
  }

  public static void injectLogErrorFunctions(ModifyIntervalViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectPaymentController(ModifyIntervalViewModel instance,
      PaymentRepository paymentController) {
    instance.paymentController = paymentController;
  }

  /**
   * Takes a dagger.Lazy rather than a Prefs instance, so the view model's prefs field holds the
   * Lazy, and callers must call get on it to reach Prefs.
   */
  public static void injectPrefs(ModifyIntervalViewModel instance,
      dagger.Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  @Override
  public void injectMembers(ModifyIntervalViewModel instance) {
    // Fields declared on the base type are set first, through BaseViewModelInjector. The rest
    // touch only ModifyIntervalViewModel's own fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy wraps the provider so Prefs is requested only on the first get of the Lazy,
    // and that same instance is returned on later calls. Each injected view model gets its own
    // Lazy.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectDriveController(instance, driveControllerProvider.get());
    injectPaymentController(instance, paymentControllerProvider.get());
  }
}
