/*
 * Supplies the MigrationRunner by calling AppProvidesModule.provideVersionMigrator with seven
 * dependencies. The context and the DebugErrorHandler are resolved as soon as get runs. The
 * account preferences, device preference, SmartKeyStore, MemberAuthController and
 * CurrentRentalController are each wrapped in a Lazy, so none of them is created unless the runner
 * calls get on it. A null from the module becomes a NullPointerException.
 */
package app.bootstrap;

import android.content.Context;

import kr.mellevo.socarapp4.common.controller.CurrentRentalController;
import kr.mellevo.socarapp4.common.controller.MemberAuthController;

import migration.MigrationRunner;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.pref.AccountPreferences;
import app.pref.DevicePref;
import app.pref.SmartKeyStore;

import app.resources.DebugErrorHandler;

public final class VersionMigratorFactory implements Factory<MigrationRunner> {
  public final AppProvidesModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DebugErrorHandler> logErrorFunctionsProvider;

  /**
   * Several provider fields carry names that differ from their types. This one supplies
   * AccountPreferences, passed to the module as signingPref.
   */
  public final Provider<AccountPreferences> signingPrefProvider;

  public final Provider<DevicePref> userPrefProvider;

  /**
   * Supplies the SmartKeyStore, passed as dialogError.
   */
  public final Provider<SmartKeyStore> dialogErrorProvider;

  /**
   * Supplies the MemberAuthController, passed as api2Error.
   */
  public final Provider<MemberAuthController> api2ErrorProvider;

  /**
   * Supplies the CurrentRentalController, passed as session.
   */
  public final Provider<CurrentRentalController> sessionProvider;

  public VersionMigratorFactory(AppProvidesModule module, Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<AccountPreferences> signingPrefProvider,
      Provider<DevicePref> userPrefProvider, Provider<SmartKeyStore> dialogErrorProvider,
      Provider<MemberAuthController> api2ErrorProvider,
      Provider<CurrentRentalController> sessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logErrorFunctionsProvider = logErrorFunctionsProvider;
    this.signingPrefProvider = signingPrefProvider;
    this.userPrefProvider = userPrefProvider;
    this.dialogErrorProvider = dialogErrorProvider;
    this.api2ErrorProvider = api2ErrorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MigrationRunner get() {
    // Only the context and the debug error handler are read from their providers now. The other
    // five providers are untouched until the runner asks for each value, and each Lazy then caches
    // its first result.
    return provideVersionMigrator(module, contextProvider.get(), logErrorFunctionsProvider.get(), DoubleCheck.lazy(signingPrefProvider), DoubleCheck.lazy(userPrefProvider), DoubleCheck.lazy(dialogErrorProvider), DoubleCheck.lazy(api2ErrorProvider), DoubleCheck.lazy(sessionProvider));
  }

  public static VersionMigratorFactory create(AppProvidesModule module,
      Provider<Context> contextProvider,
      Provider<DebugErrorHandler> logErrorFunctionsProvider,
      Provider<AccountPreferences> signingPrefProvider,
      Provider<DevicePref> userPrefProvider, Provider<SmartKeyStore> dialogErrorProvider,
      Provider<MemberAuthController> api2ErrorProvider,
      Provider<CurrentRentalController> sessionProvider) {
    return new VersionMigratorFactory(module, contextProvider, logErrorFunctionsProvider, signingPrefProvider, userPrefProvider, dialogErrorProvider, api2ErrorProvider, sessionProvider);
  }

  public static MigrationRunner provideVersionMigrator(AppProvidesModule instance,
      Context context, DebugErrorHandler logErrorFunctions,
      Lazy<AccountPreferences> signingPref, Lazy<DevicePref> userPref,
      Lazy<SmartKeyStore> dialogError, Lazy<MemberAuthController> api2Error,
      Lazy<CurrentRentalController> session) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionMigrator(context, logErrorFunctions, signingPref, userPref, dialogError, api2Error, session));
  }
}
