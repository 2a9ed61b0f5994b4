/*
 * Fills the injectable fields of a RentDetailMapViewModel from eight providers: two through the
 * shared BaseViewModelInjector helpers, a lazily resolved DevicePref, three error handlers, a
 * CarRentalRepository and a DeliveryRegionRepository. Construction only stores the providers.
 * injectMembers resolves them in a fixed order and assigns the results, and the static setters let
 * callers set single fields directly.
 */
package app.rentdetail;

import android.content.Context;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.device2.StateBundler;
import auth.error.ApiErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class RentDetailMapViewModel_MembersInjector implements MembersInjector<RentDetailMapViewModel> {
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Stored as a Provider like the others, but injectMembers wraps it so that a DevicePref is only
   * created when the view model first reads it.
   */
  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  /**
   * Unlike the activity's injector, this one also carries an ApiErrorHandler, so the view model
   * holds debug, release and API error handlers at once.
   */
  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<DeliveryRegionRepository> deliveryRegionControllerProvider;

  public RentDetailMapViewModel_MembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<DeliveryRegionRepository> deliveryRegionControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.deliveryRegionControllerProvider = deliveryRegionControllerProvider;
  }

  public static MembersInjector<RentDetailMapViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<DeliveryRegionRepository> deliveryRegionControllerProvider) {
    return new RentDetailMapViewModel_MembersInjector(intentExtractorProvider, appContextProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, deliveryRegionControllerProvider);
  }

  @Override
  public void injectMembers(RentDetailMapViewModel instance) {
    // Every provider except devicePrefProvider is resolved eagerly, in this order. A failure in
    // one leaves the earlier fields set and the later ones unset.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy gives a thread-safe memoizing Lazy: the first devicePref.get() calls
    // devicePrefProvider.get(), and every later call returns that same object even if the provider
    // is unscoped. A new wrapper is built per injection, so two view models share a DevicePref
    // only if the provider itself returns one.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectDeliveryRegionController(instance, deliveryRegionControllerProvider.get());
  }

  /**
   * Takes the Lazy itself rather than a DevicePref, so direct callers must supply their own
   * wrapper. Like the other setters, it assigns without a null check.
   */
  public static void injectDevicePref(RentDetailMapViewModel instance, Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  public static void injectLogErrorFunctions(RentDetailMapViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(RentDetailMapViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(RentDetailMapViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectReservationController(RentDetailMapViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectDeliveryRegionController(RentDetailMapViewModel instance,
      DeliveryRegionRepository deliveryRegionController) {
    instance.deliveryRegionController = deliveryRegionController;
  }
}
