package mellevo.Mellevo;

import kr.mellevo.socarapp4.common.controller.ActivityStackTracker;
import kr.mellevo.socarapp4.common.controller.NotificationChannelSetup;
import kr.mellevo.socarapp4.common.controller.RemoteConfigController;

import lj.b_2;

import lm.a_2;

import app.resources.DebugErrorHandler;

import migration.MigrationRunner;

import app.pref.AccountPreferences;
import app.pref.DevicePref;

import app.work.observe.PhotoUploadWorkerFactory;

/**
 * Fills the fields of MellevoApplication from the eight providers given at construction; the
 * constructor and create only store them, so no dependency is built until injectMembers runs.
 */
public final class MellevoApplication_MembersInjector implements b_2<MellevoApplication> {
  private final a_2<AccountPreferences> accountPrefProvider;

  private final a_2<DevicePref> devicePrefProvider;

  private final a_2<DebugErrorHandler> logErrorFunctionsProvider;

  private final a_2<MigrationRunner> versionMigratorProvider;

  private final a_2<ActivityStackTracker> activityControllerProvider;

  private final a_2<NotificationChannelSetup> notificationChannelControllerProvider;

  private final a_2<RemoteConfigController> remoteConfigControllerProvider;

  private final a_2<PhotoUploadWorkerFactory> mellevoWorkerFactoryProvider;

  public MellevoApplication_MembersInjector(a_2<AccountPreferences> accountPrefProvider,
      a_2<DevicePref> devicePrefProvider,
      a_2<DebugErrorHandler> logErrorFunctionsProvider,
      a_2<MigrationRunner> versionMigratorProvider,
      a_2<ActivityStackTracker> activityControllerProvider,
      a_2<NotificationChannelSetup> notificationChannelControllerProvider,
      a_2<RemoteConfigController> remoteConfigControllerProvider,
      a_2<PhotoUploadWorkerFactory> mellevoWorkerFactoryProvider) {
    this.accountPrefProvider = accountPrefProvider;
    this.devicePrefProvider = devicePrefProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.versionMigratorProvider = versionMigratorProvider;
    this.activityControllerProvider = activityControllerProvider;
    this.notificationChannelControllerProvider = notificationChannelControllerProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.mellevoWorkerFactoryProvider = mellevoWorkerFactoryProvider;
  }

  public static b_2<MellevoApplication> create(
      a_2<AccountPreferences> accountPrefProvider, a_2<DevicePref> devicePrefProvider,
      a_2<DebugErrorHandler> logErrorFunctionsProvider,
      a_2<MigrationRunner> versionMigratorProvider,
      a_2<ActivityStackTracker> activityControllerProvider,
      a_2<NotificationChannelSetup> notificationChannelControllerProvider,
      a_2<RemoteConfigController> remoteConfigControllerProvider,
      a_2<PhotoUploadWorkerFactory> mellevoWorkerFactoryProvider) {
    return new MellevoApplication_MembersInjector(accountPrefProvider, devicePrefProvider, logErrorFunctionsProvider, versionMigratorProvider, activityControllerProvider, notificationChannelControllerProvider, remoteConfigControllerProvider, mellevoWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(MellevoApplication instance) {
    // Account and device preferences are handed over as lazy wrappers, so their providers are not
    // asked for a value here; every other field below is resolved eagerly with get() in this
    // order.
    injectAccountPref(instance, mj.b_2.lazy(accountPrefProvider));
    injectDevicePref(instance, mj.b_2.lazy(devicePrefProvider));
    // From here on each provider is called once per injectMembers call, so a provider that fails
    // or throws stops injection and leaves the later fields unset.
    injectLogErrorFunctions(instance, logErrorFunctionsProvider.get());
    injectVersionMigrator(instance, versionMigratorProvider.get());
    injectActivityController(instance, activityControllerProvider.get());
    injectNotificationChannelController(instance, notificationChannelControllerProvider.get());
    injectRemoteConfigController(instance, remoteConfigControllerProvider.get());
    injectMellevoWorkerFactory(instance, mellevoWorkerFactoryProvider.get());
  }

  /**
   * The static inject methods only assign a field, so they can be called alone to set one
   * dependency, and passing null stores null.
   */
  public static void injectAccountPref(MellevoApplication instance,
      lj.a_2<AccountPreferences> accountPref) {
    instance.accountPref = accountPref;
  }

  public static void injectDevicePref(MellevoApplication instance,
      lj.a_2<DevicePref> devicePref) {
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
