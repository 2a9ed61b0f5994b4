/*
 * Fills the injectable fields of a PassportPaymentViewModel from seven providers captured at
 * construction. injectMembers sets the StateBundler and application Context through
 * BaseViewModelInjector. It then sets the log, dialog and API error handlers and the two
 * controllers through this class's static setters. Each setter writes a view-model field directly,
 * so those fields must stay non-private and visible from this package. Unlike the activity
 * injector, it takes no compressed StateBundler or ViewModelProvider.Factory, and it adds an API
 * error handler plus subscription and rental controllers.
 */
package kr.mellevo.socarapp4.feature.passport.payment;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassportPaymentViewModelInjector implements MembersInjector<PassportPaymentViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * This provider has the same type that PassportPaymentApi2ErrorFunctionsFactory in this package
   * implements Factory for.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * The SubscriptionController from this provider is written to the view model's
   * passportController field; the setter targets it by field name, not by type.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  /**
   * The CarRentalRepository from this provider ends up in the view model's reservationController
   * field.
   */
  public final Provider<CarRentalRepository> reservationControllerProvider;

  /**
   * All seven provider types differ, so passing the arguments out of order here or in create fails
   * to compile rather than silently swapping fields.
   */
  public PassportPaymentViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.passportControllerProvider = passportControllerProvider;
    this.reservationControllerProvider = reservationControllerProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, and takes the same argument order as the
   * constructor.
   */
  public static MembersInjector<PassportPaymentViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider) {
    return new PassportPaymentViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, passportControllerProvider, reservationControllerProvider);
  }

  public static void injectLogErrorFunctions(PassportPaymentViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportPaymentViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * Sets the API error handler on its own. Like the other setters, it does no null check, so a
   * null argument simply clears the field.
   */
  public static void injectApi2ErrorFunctions(PassportPaymentViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectPassportController(PassportPaymentViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  public static void injectReservationController(PassportPaymentViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  @Override
  public void injectMembers(PassportPaymentViewModel instance) {
    // Base-class fields are assigned before this class's own. Each provider is queried once per
    // call, so injecting the same instance again replaces every field with whatever the bindings
    // return next.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPassportController(instance, passportControllerProvider.get());
    // After this last step all seven fields are set; view-model code that reads them has to run
    // after injection.
    injectReservationController(instance, reservationControllerProvider.get());
  }
}
