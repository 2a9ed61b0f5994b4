/*
 * Fills six dependencies into a SmartKeyNotificationService instance, each taken from a
 * javax.inject Provider stored at construction. injectMembers pulls one value per provider in a
 * fixed order and hands each to a static setter. The intent extractor and app context go through
 * the shared setters in IntentExtractorAppContextMembersInjector, and the other four go through
 * setters declared here. The drive preference store is wrapped with DoubleCheck.lazy instead of
 * being fetched, so its provider is not asked for a value during injection.
 */
package app.smartkey;

import android.content.Context;

import app.device2.StateBundler;
import app.dialog.IntentExtractorAppContextMembersInjector;
import app.pref.SmartKeyStore;
import app.resources.DebugErrorHandler;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.SmartKeyController;
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService;

public final class SmartKeyNotificationService_MembersInjector implements MembersInjector<SmartKeyNotificationService> {

  public final Provider<StateBundler> intentExtractorProvider;

  public final Provider<Context> appContextProvider;

  public final Provider<SmartKeyStore> drivePrefProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  public final Provider<CurrentRentalController> driveControllerProvider;

  public final Provider<SmartKeyController> smartKeyControllerProvider;

  public SmartKeyNotificationService_MembersInjector(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<SmartKeyStore> drivePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<CurrentRentalController> driveControllerProvider,
      Provider<SmartKeyController> smartKeyControllerProvider) {
    this.intentExtractorProvider = intentExtractorProvider;
    this.appContextProvider = appContextProvider;
    this.drivePrefProvider = drivePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.driveControllerProvider = driveControllerProvider;
    this.smartKeyControllerProvider = smartKeyControllerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<SmartKeyNotificationService> create(
      Provider<StateBundler> intentExtractorProvider,
      Provider<Context> appContextProvider,
      Provider<SmartKeyStore> drivePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<CurrentRentalController> driveControllerProvider,
      Provider<SmartKeyController> smartKeyControllerProvider) {
    return new SmartKeyNotificationService_MembersInjector(intentExtractorProvider, appContextProvider, drivePrefProvider, logErrorFunctionsProvider, driveControllerProvider, smartKeyControllerProvider);
  }

  @Override
  public void injectMembers(SmartKeyNotificationService instance) {
    // Each injectMembers call runs get() once on these providers. Whether repeated calls return
    // the same object depends on the provider.
    IntentExtractorAppContextMembersInjector.injectIntentExtractor(instance, intentExtractorProvider.get());
    IntentExtractorAppContextMembersInjector.injectAppContext(instance, appContextProvider.get());
    // The Lazy calls the provider on its first get() and returns that cached value on later calls.
    // The service has to read drivePref through get().
    injectDrivePref(instance, DoubleCheck.lazy(drivePrefProvider));
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectDriveController(instance, driveControllerProvider.get());
    injectSmartKeyController(instance, smartKeyControllerProvider.get());
  }

  /**
   * These setters write directly to the service's fields, so each one can be called on its own to
   * set a single field without building an injector.
   */
  public static void injectDriveController(
      SmartKeyNotificationService instance, CurrentRentalController driveController) {
    instance.driveController = driveController;
  }

  public static void injectDrivePref(SmartKeyNotificationService instance,
      Lazy<SmartKeyStore> drivePref) {
    instance.drivePref = drivePref;
  }

  public static void injectLogErrorFunctions(SmartKeyNotificationService instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectSmartKeyController(SmartKeyNotificationService instance,
      SmartKeyController smartKeyController) {
    instance.smartKeyController = smartKeyController;
  }
}
