/*
 * Populates a bike map view model's dependencies from twelve providers. injectMembers first fills
 * the two fields shared by base view models through BaseViewModelInjector, then sets ten fields
 * specific to this view model through the static setters below. Every provider is asked for a
 * value immediately except the device preference, which is wrapped so that it is only created when
 * the view model first reads it. The static setters are plain field writes, usable on their own
 * without constructing the injector.
 */
package app.bike.map;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;

import kr.mellevo.socarapp4.common.controller.BikeMapController;
import kr.mellevo.socarapp4.common.controller.BikeRepository;
import kr.mellevo.socarapp4.common.controller.JaltaLixController;
import kr.mellevo.socarapp4.common.controller.JaltaLixRepository;
import kr.mellevo.socarapp4.common.controller.BusinessProfileController;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BikeMapViewModelMembersInjector implements MembersInjector<BikeMapViewModel> {
  // injectMembers calls get() on each of these once per call, except devicePrefProvider, which is
  // handed over wrapped in a Lazy.
  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<DevicePref> devicePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<LocationController> locationControllerProvider;

  // Named for a user controller but typed as BikeRepository; the value lands in the view model's
  // bikeUserController field.
  public final Provider<BikeRepository> bikeUserControllerProvider;

  // Supplies a JaltaLixRepository, while bikeRideControllerProvider supplies the
  // JaltaLixController; the two types go to separate fields.
  public final Provider<JaltaLixRepository> jaltaLixControllerProvider;

  public final Provider<BusinessProfileController> businessControllerProvider;

  public final Provider<BikeMapController> bikeMapRegionControllerProvider;

  public final Provider<JaltaLixController> bikeRideControllerProvider;

  public BikeMapViewModelMembersInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BikeRepository> bikeUserControllerProvider,
      Provider<JaltaLixRepository> jaltaLixControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider,
      Provider<BikeMapController> bikeMapRegionControllerProvider,
      Provider<JaltaLixController> bikeRideControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.bikeUserControllerProvider = bikeUserControllerProvider;
    this.jaltaLixControllerProvider = jaltaLixControllerProvider;
    this.businessControllerProvider = businessControllerProvider;
    this.bikeMapRegionControllerProvider = bikeMapRegionControllerProvider;
    this.bikeRideControllerProvider = bikeRideControllerProvider;
  }

  @Override
  public void injectMembers(BikeMapViewModel instance) {
    // Base view model fields come first, through the shared injector, so the subclass-specific
    // setters below run on an instance whose common fields are already set.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // DoubleCheck.lazy defers devicePrefProvider.get() until the view model calls get() on the
    // Lazy, then caches that result for later calls. Each injectMembers call builds a fresh Lazy,
    // so the caching is per view model instance.
    injectDevicePref(instance, DoubleCheck.lazy(devicePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    // The controllers are set in declaration order. A provider that throws stops injection and
    // leaves the later fields at their previous values.
    injectLocationController(instance, locationControllerProvider.get());
    injectBikeUserController(instance, bikeUserControllerProvider.get());
    injectJaltaLixController(instance, jaltaLixControllerProvider.get());
    injectBusinessController(instance, businessControllerProvider.get());
    injectBikeMapRegionController(instance, bikeMapRegionControllerProvider.get());
    injectBikeRideController(instance, bikeRideControllerProvider.get());
  }

  // Static alternative to the constructor, taking the providers in the same order and exposing the
  // result only as a MembersInjector.
  public static MembersInjector<BikeMapViewModel> create(
      Provider<StateBundler> intentExtractorProvider, Provider<Context> appContextProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<BikeRepository> bikeUserControllerProvider,
      Provider<JaltaLixRepository> jaltaLixControllerProvider,
      Provider<BusinessProfileController> businessControllerProvider,
      Provider<BikeMapController> bikeMapRegionControllerProvider,
      Provider<JaltaLixController> bikeRideControllerProvider) {
    return new BikeMapViewModelMembersInjector(intentExtractorProvider, appContextProvider, devicePrefProvider, logErrorFunctionsProvider, api2ErrorFunctionsProvider, dialogErrorFunctionsProvider, locationControllerProvider, bikeUserControllerProvider, jaltaLixControllerProvider, businessControllerProvider, bikeMapRegionControllerProvider, bikeRideControllerProvider);
  }

  // Takes a Lazy rather than a DevicePref, so callers outside injectMembers must wrap the
  // preference themselves.
  public static void injectDevicePref(BikeMapViewModel instance, Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  // Each remaining setter assigns its argument as is, with no null check and no copy.
  public static void injectLogErrorFunctions(BikeMapViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(BikeMapViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BikeMapViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectLocationController(BikeMapViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectBikeUserController(BikeMapViewModel instance,
      BikeRepository bikeUserController) {
    instance.bikeUserController = bikeUserController;
  }

  public static void injectJaltaLixController(BikeMapViewModel instance,
      JaltaLixRepository jaltaLixController) {
    instance.jaltaLixController = jaltaLixController;
  }

  public static void injectBusinessController(BikeMapViewModel instance,
      BusinessProfileController businessController) {
    instance.businessController = businessController;
  }

  public static void injectBikeMapRegionController(BikeMapViewModel instance,
      BikeMapController bikeMapRegionController) {
    instance.bikeMapRegionController = bikeMapRegionController;
  }

  // Stores a JaltaLixController in the field named bikeRideController.
  public static void injectBikeRideController(BikeMapViewModel instance,
      JaltaLixController bikeRideController) {
    instance.bikeRideController = bikeRideController;
  }
}
