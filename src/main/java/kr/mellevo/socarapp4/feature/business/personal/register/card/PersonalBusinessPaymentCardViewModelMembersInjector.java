/*
 * Fills the dependency fields of a PersonalBusinessPaymentCardViewModel with Dagger from seven
 * providers. injectMembers takes one value from each provider. The intent extractor and app
 * context go through BaseViewModelInjector, and the other five are written straight into the view
 * model by the static helpers, so those fields must stay reachable from this package. Compared
 * with the corporate terms view model injector, the extra dependency is a CarRentalRepository
 * stored in the field named reservationController. The providers are fixed at construction and
 * form the only state kept.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

/**
 * Holds no per-view-model state, so one injector can fill any number of view models, and every
 * provider is asked again on each call.
 */
public final class PersonalBusinessPaymentCardViewModelMembersInjector implements MembersInjector<PersonalBusinessPaymentCardViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Typed CarRentalRepository although named as a reservation controller; its value goes into the
   * view model field reservationController.
   */
  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  /**
   * Providers are stored without null checks; a null one fails only when injectMembers calls get()
   * on it.
   */
  public PersonalBusinessPaymentCardViewModelMembersInjector(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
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
   * Equivalent to the constructor with the same positional order; the two handler providers and
   * the two controller providers have different types, so a swap there fails to compile.
   */
  public static MembersInjector<PersonalBusinessPaymentCardViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider) {
    return new PersonalBusinessPaymentCardViewModelMembersInjector(intentExtractorProvider, appContextProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, businessControllerProvider);
  }

  @Override
  public void injectMembers(PersonalBusinessPaymentCardViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The handler is fetched on each injection, and with
    // PersonalBusinessPaymentCardApi2ErrorFunctionsFactory each call wraps the controller in a new
    // lazy handle.
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectBusinessController(instance, businessControllerProvider.get());
  }

  public static void injectLogErrorFunctions(PersonalBusinessPaymentCardViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(PersonalBusinessPaymentCardViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(PersonalBusinessPaymentCardViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Usable without an injector instance; it overwrites whatever the reservationController field
   * held before.
   */
  public static void injectReservationController(PersonalBusinessPaymentCardViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  /**
   * Assigns directly, replacing any earlier value, and like the other helpers it needs the field
   * to be visible from this package.
   */
  public static void injectBusinessController(PersonalBusinessPaymentCardViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }
}
