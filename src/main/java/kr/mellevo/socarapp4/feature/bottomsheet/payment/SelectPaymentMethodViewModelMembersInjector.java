/*
 * Fills a SelectPaymentMethodViewModel's dependencies from six providers in one injectMembers
 * pass. The intent extractor and app context go through BaseViewModelInjector into the base view
 * model. This class's static setters then set the log, dialog and API error handlers and the
 * CarRentalRepository. Every provider is resolved eagerly, once per call, so repeated injection
 * can replace earlier values.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPaymentMethodViewModelMembersInjector implements MembersInjector<SelectPaymentMethodViewModel> {
  public final Provider<StateBundler> intentExtractor;
  public final Provider<Context> appContext;
  public final Provider<DebugErrorHandler> logErrorFunctions;
  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;
  public final Provider<ApiErrorHandler> api2ErrorFunctions;
  /**
   * The name and the type differ: this supplies a CarRentalRepository, which is stored in the view
   * model's reservationController field.
   */
  public final Provider<CarRentalRepository> reservationController;

  public SelectPaymentMethodViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<CarRentalRepository> reservationController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.reservationController = reservationController;
  }

  public static MembersInjector<SelectPaymentMethodViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<CarRentalRepository> reservationController) {
    return new SelectPaymentMethodViewModelMembersInjector(intentExtractor, appContext, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, reservationController);
  }

  public static void injectReservationController(SelectPaymentMethodViewModel instance,
      CarRentalRepository reservationController) {
    // Plain assignment with no null check, so the view model's field must be visible from this
    // package.
    instance.reservationController = reservationController;
  }

  public static void injectApi2ErrorFunctions(SelectPaymentMethodViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SelectPaymentMethodViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(SelectPaymentMethodViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  @Override
  public void injectMembers(SelectPaymentMethodViewModel instance) {
    // The base fields are written first; if a provider throws, the fields after it stay
    // unassigned. Unlike the bike view model injector, no value here is wrapped in a Lazy.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // Takes the ApiErrorHandler binding, a type that SelectPaymentMethodApi2ErrorFunctionsProvider
    // produces with its controller deferred.
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectReservationController(instance, reservationController.get());
  }
}
