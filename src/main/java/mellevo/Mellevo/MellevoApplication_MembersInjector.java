/*
 * Dagger members injector that writes the application's dependencies into its fields once the
 * object already exists. A component gets an instance through create and calls injectMembers on
 * the application. The two preference fields receive Lazy wrappers, so their objects are built on
 * first read, while the other six are resolved on the spot. Each static inject method sets a
 * single field and can also be called on its own with a ready value.
 */
package mellevo.Mellevo;

import kr.mellevo.socarapp4.common.controller.ActivityStackTracker;
import kr.mellevo.socarapp4.common.controller.NotificationChannelSetup;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.resources.DebugErrorHandler;

import migration.MigrationRunner;

import app.pref.AccountPreferences;
import app.pref.DevicePref;

import app.work.observe.PhotoUploadWorkerFactory;

/**
 * Fills the fields of MellevoApplication from the eight providers given at construction; the
 * constructor and create only store them, so no dependency is built until injectMembers runs.
 */
public final class MellevoApplication_MembersInjector implements MembersInjector<MellevoApplication> {
  /**
   * Never called during injection itself; it is wrapped by DoubleCheck.lazy, so its get runs only
   * when the application first reads accountPref.
   */
  private final Provider<AccountPreferences> accountPrefProvider;

  private final Provider<DevicePref> devicePrefProvider;

  private final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  private final Provider<MigrationRunner> versionMigratorProvider;

  private final Provider<ActivityStackTracker> activityControllerProvider;

  private final Provider<NotificationChannelSetup> notificationChannelControllerProvider;

  private final Provider<RemoteConfigController> remoteConfigControllerProvider;

  private final Provider<PhotoUploadWorkerFactory> mellevoWorkerFactoryProvider;

  /**
   * Stores the providers as given without checking them; nothing is resolved here.
   */
  public MellevoApplication_MembersInjector(Provider<AccountPreferences> accountPrefProvider,
      Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<MigrationRunner> versionMigratorProvider,
      Provider<ActivityStackTracker> activityControllerProvider,
      Provider<NotificationChannelSetup> notificationChannelControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<PhotoUploadWorkerFactory> mellevoWorkerFactoryProvider) {
    this.accountPrefProvider = accountPrefProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.versionMigratorProvider = versionMigratorProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.notificationChannelControllerProvider = notificationChannelControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.mellevoWorkerFactoryProvider = mellevoWorkerFactoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order unchanged.
   */
  public static MembersInjector<MellevoApplication> create(
      Provider<AccountPreferences> accountPrefProvider, Provider<DevicePref> devicePrefProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<MigrationRunner> versionMigratorProvider,
      Provider<ActivityStackTracker> activityControllerProvider,
      Provider<NotificationChannelSetup> notificationChannelControllerProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider,
      Provider<PhotoUploadWorkerFactory> mellevoWorkerFactoryProvider) {
    return new MellevoApplication_MembersInjector(accountPrefProvider, devicePrefProvider, logErrorFunctionsProvider, versionMigratorProvider, activityControllerProvider, notificationChannelControllerProvider, remoteConfigControllerProvider, mellevoWorkerFactoryProvider);
  }

  /**
   * Running this twice on the same application overwrites all eight fields with new Lazy wrappers
   * and whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MellevoApplication instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the value,
    // so repeated reads of accountPref or devicePref yield one shared instance.
    injectAccountPref(instance, dagger.internal.DoubleCheck.lazy(accountPrefProvider));
    injectDevicePref(instance, dagger.internal.DoubleCheck.lazy(devicePrefProvider));
    // From here each get runs at once, in this order. If one throws, the fields after it stay
    // unset, while the two Lazy fields above are already assigned.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectVersionMigrator(instance, versionMigratorProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
    injectNotificationChannelController(instance, notificationChannelControllerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectMellevoWorkerFactory(instance, mellevoWorkerFactoryProvider.get());
  }

  /**
   * Plain field writes like this one need the MellevoApplication fields to be visible from this
   * package, so those fields cannot be made private.
   */
  public static void injectAccountPref(MellevoApplication instance,
      dagger.Lazy<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectDevicePref(MellevoApplication instance,
      dagger.Lazy<DevicePref> devicePref) {
    instance.devicePref = devicePref;
  }

  public static void injectLogErrorFunctions(MellevoApplication instance,
      DebugErrorHandler logErrorFunctions) {
    instance.logErrorFunctions = logErrorFunctions;
  }

  public static void injectVersionMigrator(MellevoApplication instance,
      MigrationRunner versionMigrator) {
    instance.versionMigrator = versionMigrator;
  }

  public static void injectActivityController(MellevoApplication instance,
      ActivityStackTracker activityController) {
    instance.activityController = activityController;
  }

  public static void injectNotificationChannelController(MellevoApplication instance,
      NotificationChannelSetup notificationChannelController) {
    instance.notificationChannelController = notificationChannelController;
  }

  public static void injectRemoteConfigController(MellevoApplication instance,
      RemoteConfigController remoteConfigController) {
    instance.remoteConfigController = remoteConfigController;
  }

  public static void injectMellevoWorkerFactory(MellevoApplication instance,
      PhotoUploadWorkerFactory mellevoWorkerFactory) {
    instance.mellevoWorkerFactory = mellevoWorkerFactory;
  }
}
