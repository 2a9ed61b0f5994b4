/*
 * Fills the injectable fields of a ReturnLocationMapViewModel from eight Dagger providers. After
 * create or the constructor, injectMembers writes values straight into the view model, setting the
 * inherited state extractor and Context through BaseViewModelInjector first. Unlike the other
 * dependencies, DevicePref is not fetched during injection. The view model instead receives a Lazy
 * that resolves it on first use and then keeps it. The remaining fields are the log, dialog and
 * API error handlers, a CarRentalRepository and a CarReturnApiClient.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import android.content.Context;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient;
import app.pref.DevicePref;

public final class ReturnLocationMapViewModelMembersInjector implements MembersInjector<ReturnLocationMapViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Only ever wrapped by DoubleCheck.lazy; injectMembers never calls get() on it directly.
   */
  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<CarReturnApiClient> returnControllerProvider;

  /**
   * Stores the eight providers in parameter order, without null checks and without calling any of
   * them.
   */
  public ReturnLocationMapViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.returnControllerProvider = returnControllerProvider;
  }

  public static MembersInjector<ReturnLocationMapViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DevicePref> devicePrefProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<CarReturnApiClient> returnControllerProvider) {
    return new ReturnLocationMapViewModelMembersInjector(intentExtractorProvider, appContextProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, returnControllerProvider);
  }

  public static void injectApi2ErrorFunctions(ReturnLocationMapViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Takes a Lazy rather than a DevicePref, so the view model must call get() on it to reach the
   * preferences. Assigning a new Lazy drops any value the old one had cached.
   */
  public static void injectDevicePref(ReturnLocationMapViewModel instance,
      Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  public static void injectDialogErrorFunctions(ReturnLocationMapViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLogErrorFunctions(ReturnLocationMapViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  /**
   * The CarRentalRepository lands in the field named reservationController, separate from the
   * CarReturnApiClient in returnController.
   */
  public static void injectReservationController(ReturnLocationMapViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectReturnController(ReturnLocationMapViewModel instance,
      CarReturnApiClient returnController) {
    instance.returnController = returnController;
  }

  /**
   * devicePrefProvider is not asked here; the other seven providers are each asked once per call.
   */
  @Override
  public void injectMembers(ReturnLocationMapViewModel instance) {
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Each view model gets a new DoubleCheck wrapper. Its first devicePref.get() calls the
    // provider and later calls return the same cached object, while a second view model makes its
    // own fetch.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // The rental repository is set before the return API client. If either get() throws, fields
    // set earlier in this method remain assigned.
    injectReservationController(instance, reservationControllerProvider.get());
    injectReturnController(instance, returnControllerProvider.get());
  }
}
