/*
 * Fills the injectable fields of a ReturnMapViewModel that already exists, under Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency.
 * injectMembers then takes a value from each provider. It sets two fields through
 * BaseViewModelInjector's setters, then sets the seven remaining fields with this class's own
 * static setters, which can also be called alone to set one field.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import android.content.Context;

import javax.inject.Provider;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import app.device2.StateBundler;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.ReturnRegionRepository;
import app.inject.viewmodel.BaseViewModelInjector;

public final class ReturnMapViewModelMembersInjector implements MembersInjector<ReturnMapViewModel> {
  /**
   * Each Provider is kept for the life of the injector, so one injector can fill many view models,
   * and every injectMembers call asks each provider again.
   */
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<CarRentalRepository> reservationControllerProvider;

  public final Provider<ReturnRegionRepository> returnRegionControllerProvider;

  public final Provider<LocationController> locationControllerProvider;

  /**
   * Only stores the nine providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public ReturnMapViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<ReturnRegionRepository> returnRegionControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.reservationControllerProvider = reservationControllerProvider;
    this.returnRegionControllerProvider = returnRegionControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same order. All nine Provider
   * types differ, so arguments passed in the wrong order fail to compile rather than being swapped
   * silently.
   */
  public static MembersInjector<ReturnMapViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DevicePref> devicePrefProvider, Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<CarRentalRepository> reservationControllerProvider,
      Provider<ReturnRegionRepository> returnRegionControllerProvider,
      Provider<LocationController> locationControllerProvider) {
    return new ReturnMapViewModelMembersInjector(intentExtractorProvider, appContextProvider, devicePrefProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, reservationControllerProvider, returnRegionControllerProvider, locationControllerProvider);
  }

  @Override
  public void injectMembers(ReturnMapViewModel instance) {
    // Every get() in this method except the DevicePref one runs once per call, so each injected
    // view model gets whatever those providers return at that moment.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // Only DevicePref is passed as a Lazy. DoubleCheck.lazy wraps the provider so it is not called
    // now, only on the first get() made through the Lazy; later get() calls on that same Lazy
    // return the first value. A new Lazy is made for each injection, so two view models share a
    // DevicePref only if the provider itself returns the same object.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectReservationController(instance, reservationControllerProvider.get());
    injectReturnRegionController(instance, returnRegionControllerProvider.get());
    injectLocationController(instance, locationControllerProvider.get());
  }

  /**
   * Each static setter writes straight into a field of the instance, so those fields must be
   * visible from this package and must not be final. A null argument is stored as given, since
   * nothing here checks it.
   */
  public static void injectDevicePref(ReturnMapViewModel instance, Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  public static void injectLogErrorFunctions(ReturnMapViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(ReturnMapViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(ReturnMapViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectReservationController(ReturnMapViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectReturnRegionController(ReturnMapViewModel instance,
      ReturnRegionRepository returnRegionController) {
    instance.returnRegionController = returnRegionController;
  }

  public static void injectLocationController(ReturnMapViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }
}
