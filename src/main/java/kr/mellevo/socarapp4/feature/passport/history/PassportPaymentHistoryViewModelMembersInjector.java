/*
 * Injects a PassportPaymentHistoryViewModel's fields from seven providers. The intent extractor
 * and Context belong to the base view model type and are set through BaseViewModelInjector. The
 * log, dialog and API error handlers come next, then the SubscriptionController and the
 * CarRentalRepository. The API handler's ApplicationController, when supplied by
 * PassportApi2ErrorFunctionsProvider, stays unresolved until the handler first uses it.
 */
package kr.mellevo.socarapp4.feature.passport.history;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.MembersInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import app.inject.viewmodel.BaseViewModelInjector;

public final class PassportPaymentHistoryViewModelMembersInjector implements MembersInjector<PassportPaymentHistoryViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Provides the SubscriptionController stored into the view model's passportController field.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  /**
   * Provides the CarRentalRepository stored into the view model's reservationController field.
   */
  public final Provider<CarRentalRepository> reservationControllerProvider;

  /**
   * Arguments are matched to fields purely by position. Their types all differ, so a mix-up fails
   * to compile.
   */
  public PassportPaymentHistoryViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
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

  public static MembersInjector<PassportPaymentHistoryViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider) {
    return new PassportPaymentHistoryViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, passportControllerProvider, reservationControllerProvider);
  }

  /**
   * Assigns the field directly, so it must be reachable from this package. Any value already there
   * is overwritten.
   */
  public static void injectApi2ErrorFunctions(PassportPaymentHistoryViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportPaymentHistoryViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(PassportPaymentHistoryViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * Lets a caller replace only the subscription dependency without running the other six
   * providers.
   */
  public static void injectPassportController(PassportPaymentHistoryViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  public static void injectReservationController(PassportPaymentHistoryViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  @Override
  public void injectMembers(PassportPaymentHistoryViewModel instance) {
    // Base fields are set first, then the handlers, then the two controllers. Each provider is
    // queried once per call, and reinjecting the same view model refreshes all seven fields.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPassportController(instance, passportControllerProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
  }
}
