/*
 * Sets the injectable fields of an EditPaymentCardViewModel that has been created elsewhere. On
 * each injectMembers call it reads each of its seven providers once. The intent extractor and
 * application Context go through BaseViewModelInjector. The log, dialog and API error handlers and
 * the two controllers are written by this class's static setters. No field is read back, so the
 * only order that matters is that injectMembers must run before the view model uses any of these
 * fields.
 */
package kr.mellevo.socarapp4.feature.business.card;

import android.content.Context;

import auth.error.ApiErrorHandler;

import dagger.MembersInjector;

import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;

import javax.inject.Provider;

import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;

import app.device2.StateBundler;

import app.inject.viewmodel.BaseViewModelInjector;

public final class EditPaymentCardViewModelInjector implements MembersInjector<EditPaymentCardViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  /**
   * Every parameter here has a distinct type, so passing the arguments in the wrong order fails to
   * compile rather than silently crossing wires.
   */
  public EditPaymentCardViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.businessControllerProvider = businessControllerProvider;
  }

  /**
   * Works the same as the constructor, but exposes only the MembersInjector interface.
   */
  public static MembersInjector<EditPaymentCardViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    return new EditPaymentCardViewModelInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, businessControllerProvider);
  }

  /**
   * Each setter assigns one field directly with no null check, so a null argument leaves that
   * field null. The view model's fields must be visible to this package.
   */
  public static void injectApi2ErrorFunctions(EditPaymentCardViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectBusinessController(EditPaymentCardViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectDialogErrorFunctions(EditPaymentCardViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(EditPaymentCardViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectReservationController(EditPaymentCardViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  @Override
  public void injectMembers(EditPaymentCardViewModel instance) {
    // Unlike the activity injectors, this one sets no ViewModelProvider.Factory and no second
    // StateBundler. Only the intent extractor and the Context go through BaseViewModelInjector.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The API error handler is fetched eagerly here, whereas CorpBusinessViewModelInjector wraps
    // its account preferences in a Lazy.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    // All seven fields are set on every call. Calling injectMembers again on the same instance
    // replaces each field with a new provider result.
    injectBusinessController(instance, businessControllerProvider.get());
  }
}
