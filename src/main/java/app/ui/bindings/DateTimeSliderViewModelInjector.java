/*
 * Fills the injectable fields of a DateTimeSliderViewModel from eight providers held by this
 * injector. After create or the constructor, injectMembers takes one value from each provider per
 * call. The intent extractor and app context go through BaseViewModelInjector's static helpers.
 * The account preferences, three error handlers and two controllers go through the static setters
 * here. Those setters assign public fields on the view model directly and can be used alone to set
 * one field.
 */
package app.ui.bindings;

import android.content.Context;

import dagger.MembersInjector;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel;
import app.pref.AccountPreferences;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class DateTimeSliderViewModelInjector implements MembersInjector<DateTimeSliderViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<AccountPreferences> accountPrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  /**
   * Typed CarRentalRepository; injectMembers stores its value in the view model's
   * reservationController field.
   */
  public final Provider<CarRentalRepository> reservationControllerProvider;

  /**
   * Typed CurrentRentalController; its value ends up in the driveController field.
   */
  public final Provider<CurrentRentalController> driveControllerProvider;

  /**
   * Keeps the eight providers without calling any of them, so no dependency is created before
   * injectMembers runs.
   */
  public DateTimeSliderViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<CurrentRentalController> driveControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.accountPrefProvider = accountPrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.driveControllerProvider = driveControllerProvider;
  }

  public static MembersInjector<DateTimeSliderViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<AccountPreferences> accountPrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<CurrentRentalController> driveControllerProvider) {
    return new DateTimeSliderViewModelInjector(intentExtractorProvider, appContextProvider, accountPrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, driveControllerProvider);
  }

  /**
   * Direct field write into a class in another package, so accountPref must stay public or this
   * stops compiling. The value is stored as given, null included.
   */
  public static void injectAccountPref(DateTimeSliderViewModel instance,
      AccountPreferences accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectApi2ErrorFunctions(DateTimeSliderViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DateTimeSliderViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectDriveController(DateTimeSliderViewModel instance,
      CurrentRentalController driveController) {
    instance.driveController = driveController;
  }

  public static void injectLogErrorFunctions(DateTimeSliderViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectReservationController(DateTimeSliderViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  /**
   * Each of the eight providers is called once per call, and an exception from one leaves the
   * fields set by earlier lines in place. Calling this twice on one instance overwrites every
   * field with fresh get() results.
   */
  @Override
  public void injectMembers(DateTimeSliderViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    injectAccountPref(instance, accountPrefProvider.get());
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectDriveController(instance, driveControllerProvider.get());
  }
}
