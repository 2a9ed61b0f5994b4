/*
 * Populates a LocationMapViewModel with its fifteen dependencies. injectMembers first hands the
 * StateBundler and application Context to BaseViewModelInjector. It then wraps the account and
 * device preferences in Lazy holders and fetches the error handlers, location and delivery
 * repositories and marker cache from their providers. Each value is written straight into a field
 * of the instance through a static inject method, so the same methods can be used alone to set a
 * single dependency. No field is read here; the instance only receives values.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import kr.mellevo.socarapp4.common.controller.CarRentalRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryParkingFeeRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryRegionRepository;
import kr.mellevo.socarapp4.common.controller.DeliveryServiceGateway;
import kr.mellevo.socarapp4.common.controller.FavoritesLocationRepository;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.MarkerImageCache;
import kr.mellevo.socarapp4.common.controller.ReturnRegionRepository;
import javax.inject.Provider;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class LocationMapViewModelMembersInjector implements MembersInjector<LocationMapViewModel> {
  /**
   * Provides the StateBundler that is forwarded to BaseViewModelInjector rather than set by this
   * class's own methods.
   */
  public final Provider<StateBundler> intentExtractor;

  /**
   * The application Context, likewise set through BaseViewModelInjector.
   */
  public final Provider<Context> appContext;

  /**
   * Unlike most providers, this one is not called during injectMembers; it is wrapped in a Lazy,
   * so AccountPreferences is built only on the view model's first access.
   */
  public final Provider<AccountPreferences> accountPref;

  /**
   * Handled the same way as accountPref: resolved lazily through DoubleCheck, not at injection
   * time.
   */
  public final Provider<DevicePref> devicePref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<LocationController> locationController;

  public final Provider<CarRentalRepository> reservationController;

  public final Provider<DeliveryRegionRepository> deliveryRegionController;

  public final Provider<ReturnRegionRepository> returnRegionController;

  public final Provider<DeliveryServiceGateway> deliveryController;

  public final Provider<DeliveryParkingFeeRepository> parkingController;

  public final Provider<FavoritesLocationRepository> favoritesLocationController;

  public final Provider<MarkerImageCache> markerController;

  public LocationMapViewModelMembersInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<AccountPreferences> accountPref,
      Provider<DevicePref> devicePref, Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<LocationController> locationController,
      Provider<CarRentalRepository> reservationController,
      Provider<DeliveryRegionRepository> deliveryRegionController,
      Provider<ReturnRegionRepository> returnRegionController,
      Provider<DeliveryServiceGateway> deliveryController,
      Provider<DeliveryParkingFeeRepository> parkingController,
      Provider<FavoritesLocationRepository> favoritesLocationController,
      Provider<MarkerImageCache> markerController) {
    // Stores the providers without calling any of them, so no dependency is built until
    // injectMembers runs.
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.accountPref = accountPref;
    this.devicePref = devicePref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.locationController = locationController;
    this.reservationController = reservationController;
    this.deliveryRegionController = deliveryRegionController;
    this.returnRegionController = returnRegionController;
    this.deliveryController = deliveryController;
    this.parkingController = parkingController;
    this.favoritesLocationController = favoritesLocationController;
    this.markerController = markerController;
  }

  public static MembersInjector<LocationMapViewModel> create(
      Provider<StateBundler> intentExtractor, Provider<Context> appContext,
      Provider<AccountPreferences> accountPref, Provider<DevicePref> devicePref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<LocationController> locationController,
      Provider<CarRentalRepository> reservationController,
      Provider<DeliveryRegionRepository> deliveryRegionController,
      Provider<ReturnRegionRepository> returnRegionController,
      Provider<DeliveryServiceGateway> deliveryController,
      Provider<DeliveryParkingFeeRepository> parkingController,
      Provider<FavoritesLocationRepository> favoritesLocationController,
      Provider<MarkerImageCache> markerController) {
    // Returns the injector typed as MembersInjector, so callers hold it through the interface; it
    // does no work beyond the constructor.
    return new LocationMapViewModelMembersInjector(intentExtractor, appContext, accountPref, devicePref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, locationController, reservationController, deliveryRegionController, returnRegionController, deliveryController, parkingController, favoritesLocationController, markerController);
  }

  public static void injectAccountPref(LocationMapViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    // Stores the Lazy itself, not its value, so the view model must call get() on it. When the
    // Lazy comes from injectMembers, the first such call builds and caches the preferences object.
    instance.accountPref = accountPref;
  }

  public static void injectApi2ErrorFunctions(LocationMapViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    // Plain field assignment with no null check: whatever the caller passes, including null, is
    // stored as is.
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDeliveryController(LocationMapViewModel instance,
      DeliveryServiceGateway deliveryController) {
    // The remaining inject methods follow the same pattern: one assignment, no check, callable
    // independently of injectMembers.
    instance.deliveryController = deliveryController;
  }

  public static void injectDeliveryRegionController(LocationMapViewModel instance,
      DeliveryRegionRepository deliveryRegionController) {
    instance.deliveryRegionController = deliveryRegionController;
  }

  public static void injectDevicePref(LocationMapViewModel instance,
      Lazy<DevicePref> devicePref) {
    // Mirrors injectAccountPref: it receives a Lazy, and whatever Lazy implementation is passed is
    // stored unchanged.
    instance.devicePref = devicePref;
  }

  public static void injectDialogErrorFunctions(LocationMapViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectFavoritesLocationController(LocationMapViewModel instance,
      FavoritesLocationRepository favoritesLocationController) {
    instance.favoritesLocationController = favoritesLocationController;
  }

  public static void injectLocationController(LocationMapViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectLogErrorFunctions(LocationMapViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectMarkerController(LocationMapViewModel instance,
      MarkerImageCache markerController) {
    instance.markerController = markerController;
  }

  public static void injectParkingController(LocationMapViewModel instance,
      DeliveryParkingFeeRepository parkingController) {
    instance.parkingController = parkingController;
  }

  public static void injectReservationController(LocationMapViewModel instance,
      CarRentalRepository reservationController) {
    instance.reservationController = reservationController;
  }

  public static void injectReturnRegionController(LocationMapViewModel instance,
      ReturnRegionRepository returnRegionController) {
    instance.returnRegionController = returnRegionController;
  }

  @Override
  public void injectMembers(LocationMapViewModel instance) {
    // The base-class fields go first through BaseViewModelInjector; the feature fields follow in
    // the order the providers are declared.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // DoubleCheck.lazy returns a new Lazy on each injectMembers call. Two view models injected by
    // the same injector therefore resolve accountPref separately, unless the binding itself is
    // scoped.
    injectAccountPref(instance, DoubleCheck.lazy(accountPref));
    // Same lazy treatment as accountPref; DevicePref stays unbuilt if the view model never calls
    // get().
    injectDevicePref(instance, DoubleCheck.lazy(devicePref));
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    // Each of these eager get() calls may construct its dependency now. A provider that throws
    // leaves its own field and every later field unset, while earlier fields remain assigned.
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectLocationController(instance, locationController.get());
    injectReservationController(instance, reservationController.get());
    injectDeliveryRegionController(instance, deliveryRegionController.get());
    injectReturnRegionController(instance, returnRegionController.get());
    injectDeliveryController(instance, deliveryController.get());
    injectParkingController(instance, parkingController.get());
    injectFavoritesLocationController(instance, favoritesLocationController.get());
    // MarkerImageCache is the last dependency set; once this returns, the instance holds every
    // field this injector manages.
    injectMarkerController(instance, markerController.get());
  }
}
