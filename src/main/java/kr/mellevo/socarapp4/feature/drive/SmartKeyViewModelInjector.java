/*
 * Fills nine fields of SmartKeyViewModel. Two belong to its base type and are set through
 * BaseViewModelInjector; the other seven are set through the static setters here. Only the
 * SmartKeyStore is passed as a Lazy, resolved on the view model's first get. The error handlers
 * and controllers are fetched from their providers while injectMembers runs. create mirrors the
 * constructor so the injector can be built from providers alone.
 */
package kr.mellevo.socarapp4.feature.drive;

import android.content.Context;

import auth.error.ApiErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import app.resources.DebugErrorHandler;
import app.resources.ReleaseErrorHandler;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CarReturnApiClient;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.SmartKeyController;
import app.pref.SmartKeyStore;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class SmartKeyViewModelInjector implements MembersInjector<SmartKeyViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * Provider of the store that the view model receives as drivePref. injectMembers wraps it in a
   * Lazy and never reads it directly.
   */
  public final Provider<SmartKeyStore> drivePref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<SmartKeyController> smartKeyController;

  /**
   * returnController holds a CarReturnApiClient; the field name and the type differ, so search by
   * type when tracing its use.
   */
  public final Provider<CarReturnApiClient> returnController;

  public final Provider<LocationController> locationController;

  /**
   * The nine parameters all have distinct types, so a reordering mistake in create or at any call
   * site fails to compile.
   */
  public SmartKeyViewModelInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<SmartKeyStore> drivePref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<SmartKeyController> smartKeyController,
      Provider<CarReturnApiClient> returnController,
      Provider<LocationController> locationController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.drivePref = drivePref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.smartKeyController = smartKeyController;
    this.returnController = returnController;
    this.locationController = locationController;
  }

  public static MembersInjector<SmartKeyViewModel> create(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<SmartKeyStore> drivePref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<SmartKeyController> smartKeyController,
      Provider<CarReturnApiClient> returnController,
      Provider<LocationController> locationController) {
    return new SmartKeyViewModelInjector(intentExtractor, appContext, drivePref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, smartKeyController, returnController, locationController);
  }

  @Override
  public void injectMembers(SmartKeyViewModel instance) {
    // The base-type fields go first, then the fields declared on SmartKeyViewModel.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // Each injectMembers call creates a new Lazy around drivePref, so the cached store is held per
    // view model instance. The provider underneath may still return a shared object, depending on
    // its scope.
    injectDrivePref(instance, DoubleCheck.lazy(drivePref));
    // These six gets run immediately, in this order. An exception from any provider stops
    // injection, leaving the fields after it unset.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectSmartKeyController(instance, smartKeyController.get());
    injectReturnController(instance, returnController.get());
    injectLocationController(instance, locationController.get());
  }

  /**
   * Takes the Lazy wrapper rather than the store, so code setting the field by hand must wrap a
   * value or provider itself.
   */
  public static void injectDrivePref(SmartKeyViewModel instance,
      Lazy<SmartKeyStore> drivePref) {
    instance.drivePref = drivePref;
  }

  /**
   * Each plain setter assigns the given instance as it is, with no null check, replacing any
   * earlier value.
   */
  public static void injectLogErrorFunctions(SmartKeyViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(SmartKeyViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(SmartKeyViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectSmartKeyController(SmartKeyViewModel instance,
      SmartKeyController smartKeyController) {
    instance.smartKeyController = smartKeyController;
  }

  /**
   * Like the other setters, this writes the field directly. It is safe to call alone when only the
   * return client needs replacing.
   */
  public static void injectReturnController(SmartKeyViewModel instance,
      CarReturnApiClient returnController) {
    instance.returnController = returnController;
  }

  public static void injectLocationController(SmartKeyViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }
}
