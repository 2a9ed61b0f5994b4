/*
 * Builds app-level objects from injected dependencies: an AppEventsLogger bound to a context, and
 * a MigrationRunner. The runner receives the installed versionCode, looked up through the package
 * manager under the app's own package name, and the last migrated version taken from device
 * preferences. devicePref is the only dependency read immediately with get(), at the moment the
 * runner is built, while the other Lazy wrappers go into the tasks unread. The runner's units are
 * eleven VersionedTask instances in a single fixed list order, and that order is exactly what the
 * runner receives.
 */
package app.bootstrap

import android.content.Context
import app.account.task.AccountTokenResetTask
import app.account.task.AuthTokenRefreshTask
import app.account.task.ClearBusinessProfilesTask
import app.account.task.ClearLastInsuranceOptionTask
import app.account.task.ClearPaymentBannerTask
import app.account.task.ExperimentPropertyTask
import app.account.task.IrrelevantTask
import app.account.task.ListBusinessProfilesTask
import app.account.task.PeekAuthTokenTask
import app.account.task.RequiredSmartKeyTaskIdTask
import app.account.task.SessionResetTask
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.pref.SmartKeyStore
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import com.facebook.appevents.AppEventsLogger
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import dagger.Lazy
import migration.MigrationRunner

/**
 * Has no fields and keeps no state between calls. Each provide method constructs a new object
 * every time it is called, so any reuse depends on how callers scope the results.
 */
class AppProvidesModule {

    /**
     * Creates a new AppEventsLogger for the given context through the SDK's newLogger factory on
     * every call.
     */
    fun provideAppEventsLogger(context: Context): AppEventsLogger =
            AppEventsLogger.newLogger(context)

    /**
     * Builds the migrator from the stored migrated version up to the installed versionCode. Every
     * task shares one error handler, and the preference and controller dependencies are passed as
     * Lazy wrappers that are read with get().
     */
    fun provideVersionMigrator(
            appContext: Context,
            logErrorFunctions: DebugErrorHandler,
            accountPref: Lazy<AccountPreferences>,
            devicePref: Lazy<DevicePref>,
            drivePref: Lazy<SmartKeyStore>,
            userController: Lazy<MemberAuthController>,
            driveController: Lazy<CurrentRentalController>
    ): MigrationRunner = MigrationRunner(
            appContext,
                        installVersion = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode,
            lastMigratedVersion = devicePref.get().migratedVersion,
            units = listOf<VersionedTask>(
                        AccountTokenResetTask(
                        appContext = appContext,
                        logErrorFunctions = logErrorFunctions,
                        accountPref = accountPref,
                        userController = userController,
                    ),
                        ClearLastInsuranceOptionTask(
                        logErrorFunctions = logErrorFunctions,
                        accountPref = accountPref,
                    ),
                        PeekAuthTokenTask(
                        appContext = appContext,
                        userController = userController,
                        logErrorFunctions = logErrorFunctions,
                    ),
                        IrrelevantTask(
                        logErrorFunctions = logErrorFunctions,
                    ),
                        ListBusinessProfilesTask(
                        logErrorFunctions = logErrorFunctions,
                        accountPref = accountPref,
                    ),
                        RequiredSmartKeyTaskIdTask(
                        logErrorFunctions = logErrorFunctions,
                        drivePref = drivePref,
                    ),
                        ClearBusinessProfilesTask(
                        logErrorFunctions = logErrorFunctions,
                        accountPref = accountPref,
                    ),
                        AuthTokenRefreshTask(
                        appContext = appContext,
                        logErrorFunctions = logErrorFunctions,
                        userController = userController,
                        driveController = driveController,
                    ),
                        ClearPaymentBannerTask(
                        logErrorFunctions = logErrorFunctions,
                        accountPref = accountPref,
                    ),
                        SessionResetTask(
                        logErrorFunctions = logErrorFunctions,
                        accountPref = accountPref,
                        userController = userController,
                        driveController = driveController,
                    ),
                        ExperimentPropertyTask(
                        logErrorFunctions = logErrorFunctions,
                    ),
                    )
    )
}
