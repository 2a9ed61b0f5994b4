/*
 * Fills the injectable fields of a BikeRentScanViewModel from eight Dagger providers.
 * injectMembers first passes the StateBundler and Context to BaseViewModelInjector's shared
 * setters. It then uses this class's static setters for Prefs, the three error handlers, the
 * LocationController and the JaltaLixController. Every dependency is resolved eagerly with get()
 * except Prefs, which is wrapped in DoubleCheck.lazy and created only on first use.
 */
package app.di.bikerent;

import android.content.Context;

import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;
import app.pref.di.Prefs;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.JaltaLixController;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel;

public final class BikeRentScanViewModelInjector implements MembersInjector<BikeRentScanViewModel> {

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  /**
   * Not called during injection; it is wrapped in a Lazy so Prefs is built on demand.
   */
  public final Provider<Prefs> prefsProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider;

  public final Provider<ApiErrorHandler> api2ErrorFunctionsProvider;

  public final Provider<LocationController> locationControllerProvider;

  /**
   * Supplies the JaltaLixController that ends up in the view model's bikeRideController field.
   */
  public final Provider<JaltaLixController> bikeRideControllerProvider;

  public BikeRentScanViewModelInjector(Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider, Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<JaltaLixController> bikeRideControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.prefsProvider = prefsProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.dialogErrorFunctionsProvider = dialogErrorFunctionsProvider;
    this.api2ErrorFunctionsProvider = api2ErrorFunctionsProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.bikeRideControllerProvider = bikeRideControllerProvider;
  }

  /**
   * Mirrors the constructor; every parameter has a distinct type, so passing them in the wrong
   * order fails to compile.
   */
  public static MembersInjector<BikeRentScanViewModel> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<Prefs> prefsProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<ReleaseErrorHandler> dialogErrorFunctionsProvider,
      Provider<ApiErrorHandler> api2ErrorFunctionsProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<JaltaLixController> bikeRideControllerProvider) {
    return new BikeRentScanViewModelInjector(intentExtractorProvider, appContextProvider, prefsProvider, logErrorFunctionsProvider, dialogErrorFunctionsProvider, api2ErrorFunctionsProvider, locationControllerProvider, bikeRideControllerProvider);
  }

  @Override
  public void injectMembers(BikeRentScanViewModel instance) {
    // Base-class members first; if any get() throws, the fields after it keep their prior values.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    BaseViewModelInjector.injectAppContext(instance, appContextProvider.get());
    // A new Lazy per injection, so the Lazy's cache belongs to this view model, though the
    // provider itself may still hand out a shared Prefs.
    injectPrefs(instance, DoubleCheck.lazy(prefsProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctionsProvider.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctionsProvider.get());
    // LocationController and JaltaLixController are resolved last, after every error handler is in
    // place.
    injectLocationController(instance, locationControllerProvider.get());
    injectBikeRideController(instance, bikeRideControllerProvider.get());
  }

  /**
   * Stores the Lazy wrapper itself; the view model must call get() on it to reach Prefs.
   */
  public static void injectPrefs(BikeRentScanViewModel instance, Lazy<Prefs> prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogErrorFunctions(BikeRentScanViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(BikeRentScanViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(BikeRentScanViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  /**
   * Writes across packages, so BikeRentScanViewModel.locationController must be public; a null
   * argument is stored unchecked.
   */
  public static void injectLocationController(BikeRentScanViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  /**
   * Fills bikeRideController with a JaltaLixController; reinjecting replaces the previous
   * controller.
   */
  public static void injectBikeRideController(BikeRentScanViewModel instance,
      JaltaLixController bikeRideController) {
    instance.bikeRideController = bikeRideController;
  }
}
