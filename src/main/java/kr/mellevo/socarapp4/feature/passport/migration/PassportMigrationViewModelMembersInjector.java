/*
 * Fills the injectable fields of a PassportMigrationViewModel from seven Dagger providers.
 * injectMembers first has BaseViewModelInjector set the inherited intent extractor and application
 * context. It then writes the view model's three error handlers and its two controller and
 * repository fields through the static inject methods. Each provider is read once per call and its
 * value is assigned directly, so none of these fields is set until injectMembers has run.
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.SubscriptionController;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

/**
 * Holds only providers, so it can be reused across any number of view models.
 */
public final class PassportMigrationViewModelMembersInjector implements MembersInjector<PassportMigrationViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * The names and types differ here and below: passportController receives a
   * SubscriptionController and reservationController a CarRentalRepository.
   */
  public final Provider<SubscriptionController> passportControllerProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  /**
   * The seven parameter types are all different, so arguments passed in the wrong order fail to
   * compile.
   */
  public PassportMigrationViewModelMembersInjector(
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

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MembersInjector<PassportMigrationViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<SubscriptionController> passportControllerProvider,
      Provider<CarRentalRepository> reservationControllerProvider) {
    return new PassportMigrationViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, passportControllerProvider, reservationControllerProvider);
  }

  /**
   * Base-class fields are set before the view model's own; each provider's get() runs exactly once
   * per call in this order, so a provider that builds a new object each time gives every view
   * model its own copy.
   */
  @Override
  public void injectMembers(PassportMigrationViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectPassportController(instance, passportControllerProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
  }

  public static void injectLogErrorFunctions(PassportMigrationViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PassportMigrationViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  /**
   * A plain field write with no null check; a null argument leaves api2ErrorFunctions null.
   */
  public static void injectApi2ErrorFunctions(PassportMigrationViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectPassportController(PassportMigrationViewModel instance,
      SubscriptionController passportController) {
    instance.passportController = passportController;
  }

  /**
   * Sets reservationController, the last field injectMembers assigns.
   */
  public static void injectReservationController(PassportMigrationViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }
}
