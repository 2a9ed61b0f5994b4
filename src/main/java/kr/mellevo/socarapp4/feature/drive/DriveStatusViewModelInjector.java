/*
 * Fills thirteen fields of DriveStatusViewModel. Two belong to its base type and are set through
 * BaseViewModelInjector; the other eleven are set through the static setters here. The three
 * preference stores are handed over as Lazy wrappers, so each is resolved only when the view model
 * first calls get on it. The error handlers and controllers are taken from their providers eagerly
 * during injectMembers. create mirrors the constructor so the injector can be built from providers
 * alone.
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
import kr.mellevo.socarapp4.common.controller.ApplicationController;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.LocationController;
import kr.mellevo.socarapp4.common.controller.ReportCarWashController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;
import app.pref.AccountPreferences;
import app.pref.DeveloperPreferences;
import app.pref.SmartKeyStore;
import app.device2.StateBundler;
import app.inject.viewmodel.BaseViewModelInjector;

public final class DriveStatusViewModelInjector implements MembersInjector<DriveStatusViewModel> {
  public final Provider<StateBundler> intentExtractor;

  public final Provider<Context> appContext;

  /**
   * This provider is not read during injection. injectMembers wraps it with DoubleCheck.lazy, so
   * the AccountPreferences instance is fetched only when the view model first uses it.
   */
  public final Provider<AccountPreferences> accountPref;

  public final Provider<DeveloperPreferences> developerPref;

  /**
   * Provider of the SmartKeyStore that the view model receives as drivePref. Like the other two
   * preference providers, it is wrapped in a Lazy instead of being read eagerly.
   */
  public final Provider<SmartKeyStore> drivePref;

  public final Provider<DebugErrorHandler> logErrorFunctions;

  public final Provider<ReleaseErrorHandler> dialogErrorFunctions;

  public final Provider<ApiErrorHandler> api2ErrorFunctions;

  public final Provider<ApplicationController> applicationController;

  /**
   * The field names here differ from their types: driveController holds a CurrentRentalController
   * and userController holds a MemberAuthController. Search by type when tracing where they are
   * used.
   */
  public final Provider<CurrentRentalController> driveController;

  public final Provider<MemberAuthController> userController;

  public final Provider<LocationController> locationController;

  public final Provider<ReportCarWashController> reportCarWashController;

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public DriveStatusViewModelInjector(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<AccountPreferences> accountPref,
      Provider<DeveloperPreferences> developerPref, Provider<SmartKeyStore> drivePref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ApplicationController> applicationController,
      Provider<CurrentRentalController> driveController,
      Provider<MemberAuthController> userController,
      Provider<LocationController> locationController,
      Provider<ReportCarWashController> reportCarWashController) {
    this.intentExtractor = intentExtractor;
    this.appContext = appContext;
    this.accountPref = accountPref;
    this.developerPref = developerPref;
    this.drivePref = drivePref;
    this.logErrorFunctions = logErrorFunctions;
    this.dialogErrorFunctions = dialogErrorFunctions;
    this.api2ErrorFunctions = api2ErrorFunctions;
    this.applicationController = applicationController;
    this.driveController = driveController;
    this.userController = userController;
    this.locationController = locationController;
    this.reportCarWashController = reportCarWashController;
  }

  public static MembersInjector<DriveStatusViewModel> create(Provider<StateBundler> intentExtractor,
      Provider<Context> appContext, Provider<AccountPreferences> accountPref,
      Provider<DeveloperPreferences> developerPref, Provider<SmartKeyStore> drivePref,
      Provider<DebugErrorHandler> logErrorFunctions,
      Provider<ReleaseErrorHandler> dialogErrorFunctions,
      Provider<ApiErrorHandler> api2ErrorFunctions,
      Provider<ApplicationController> applicationController,
      Provider<CurrentRentalController> driveController,
      Provider<MemberAuthController> userController,
      Provider<LocationController> locationController,
      Provider<ReportCarWashController> reportCarWashController) {
    return new DriveStatusViewModelInjector(intentExtractor, appContext, accountPref, developerPref, drivePref, logErrorFunctions, dialogErrorFunctions, api2ErrorFunctions, applicationController, driveController, userController, locationController, reportCarWashController);
  }

  @Override
  public void injectMembers(DriveStatusViewModel instance) {
    // The base-type fields are set first through BaseViewModelInjector, and then the fields
    // declared on DriveStatusViewModel.
    BaseViewModelInjector.injectIntentExtractor(instance, intentExtractor.get());
    BaseViewModelInjector.injectAppContext(instance, appContext.get());
    // The three preference providers are not called here. In each Lazy, the view model's first get
    // runs the provider and stores the result, later gets return that same object, and concurrent
    // first calls still yield a single value.
    injectAccountPref(instance, DoubleCheck.lazy(accountPref));
    injectDeveloperPref(instance, DoubleCheck.lazy(developerPref));
    injectDrivePref(instance, DoubleCheck.lazy(drivePref));
    // From here on every provider's get runs immediately, so an exception while building any
    // handler or controller surfaces during injection.
    injectLogErrorFunctions(instance, logErrorFunctions.get());
    injectDialogErrorFunctions(instance, dialogErrorFunctions.get());
    injectApi2ErrorFunctions(instance, api2ErrorFunctions.get());
    injectApplicationController(instance, applicationController.get());
    injectDriveController(instance, driveController.get());
    injectUserController(instance, userController.get());
    injectLocationController(instance, locationController.get());
    injectReportCarWashController(instance, reportCarWashController.get());
  }

  /**
   * Lazy setters take the wrapper, not the preference object itself. A caller setting the field
   * directly must pass a Lazy, for example DoubleCheck.lazy(provider), to match what injectMembers
   * does.
   */
  public static void injectAccountPref(DriveStatusViewModel instance,
      Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectDeveloperPref(DriveStatusViewModel instance,
      Lazy<DeveloperPreferences> developerPref) {
    instance.developerPref = developerPref;
  }

  public static void injectDrivePref(DriveStatusViewModel instance,
      Lazy<SmartKeyStore> drivePref) {
    instance.drivePref = drivePref;
  }

  /**
   * The plain setters store the instance as given, with no null check, and overwrite any earlier
   * value.
   */
  public static void injectLogErrorFunctions(DriveStatusViewModel instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectDialogErrorFunctions(DriveStatusViewModel instance,
      ReleaseErrorHandler dialogErrorFunctions) {
    instance.dialogErrorFunctions = dialogErrorFunctions;
  }

  public static void injectApi2ErrorFunctions(DriveStatusViewModel instance,
      ApiErrorHandler api2ErrorFunctions) {
    instance.api2ErrorFunctions = api2ErrorFunctions;
  }

  public static void injectApplicationController(DriveStatusViewModel instance,
      ApplicationController applicationController) {
    instance.applicationController = applicationController;
  }

  /**
   * If injectMembers runs twice on one instance, every field is replaced, and the three Lazy
   * fields get new wrappers whose cache starts empty.
   */
  public static void injectDriveController(DriveStatusViewModel instance,
      CurrentRentalController driveController) {
    instance.driveController = driveController;
  }

  public static void injectUserController(DriveStatusViewModel instance,
      MemberAuthController userController) {
    instance.userController = userController;
  }

  public static void injectLocationController(DriveStatusViewModel instance,
      LocationController locationController) {
    instance.locationController = locationController;
  }

  public static void injectReportCarWashController(DriveStatusViewModel instance,
      ReportCarWashController reportCarWashController) {
    instance.reportCarWashController = reportCarWashController;
  }
}
