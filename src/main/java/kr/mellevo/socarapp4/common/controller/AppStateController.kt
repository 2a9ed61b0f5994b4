/*
 * Decides which launch state the app should enter by chaining a version migration check, the
 * member's usable status, the requirement-notified preference and a root account sync. getState
 * stops at migration when one is pending. Otherwise it zips usability with the notification flag
 * and maps them to a LaunchState. It then syncs the root account and re-emits that state. Failures
 * anywhere in the chain are logged and turned into a state: IO failures hold, authentication
 * failures pick a verification step from the error's extra, and everything else signs the user out
 * and returns the welcome state.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.controller.MapProviderFetcher
import account.system.AccountSelectors
import account.system.peekSingle
import android.content.Context
import app.api.MapProviderApi
import app.core.common.AppId
import app.core.common.OwnerType
import rx.single.Irrelevant
import io.reactivex.Single
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.server.auth.v1.AuthType
import kr.mellevo.protocol.server.isVisitor
import kr.mellevo.protocol.server.needCertification
import kr.mellevo.protocol.server.needIdentification
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.retrofit.api2.model.Api2IOException
import launch.di.LaunchState
import dagger.Lazy
import app.fileops.logError
import migration.MigrationRunner
import app.pref.AccountPreferences
import app.pref.DevicePref
import rx.single.mapIrrelevant
import rx.single.subscribeOnIo

class AppStateController(
    val appContext: Context,
    val accountPref: Lazy<AccountPreferences>,
    val devicePref: Lazy<DevicePref>,
    val versionMigrator: MigrationRunner,
    val serviceHealthService: Lazy<MapProviderApi>,
    val userController: Lazy<MemberAuthController>,
    val applicationController: Lazy<ApplicationController>,
    val businessController: Lazy<BusinessProfileController>
) {

    // errors fall back to Irrelevant
    internal fun getMapProvider(): Single<Irrelevant> {
        // The device-pref update check result goes to MapProviderFetcher; the emitted value is
        // discarded, so callers only learn that the attempt finished.
        return devicePref.get().needUpdateMapProvider()
            .flatMap(MapProviderFetcher(this))
            .mapIrrelevant()
            .onErrorReturnItem(Irrelevant)
    }

    fun getState(forceUsableRefresh: Boolean, isActivity: Boolean = false): Single<LaunchState> {
        // Migration takes precedence: when it is needed, no usable request or account sync is
        // made.
        return versionMigrator.needToRun()
            .flatMap { needUpdate ->
                if (needUpdate) {
                    return@flatMap Single.just(LaunchState.STATE_VERSION_MIGRATION)
                } else {
                    return@flatMap Single.zip(
                        userController.get().getUsable(forceUsableRefresh),
                        accountPref.get().requirementNotified.get(),
                        { usable, isRequirementNotified ->
                            val isVisitor = usable.isVisitor()
                            val needIdentification = usable.needIdentification()
                            val needCertification = usable.needCertification()
                            // The service-change notice applies only when identification is needed
                            // and the notified flag is still false. Example: needIdentification
                            // true with the flag false gives STATE_NOTIFY_SERVICE_CHANGE, while
                            // the same case with the flag true falls through to
                            // STATE_NEED_IDENTIFICATION.
                            val notifyPermission = !isRequirementNotified && needIdentification

                            // Branch order sets priority: visitors are always available, then the
                            // notice, identification and certification. Only callers passing
                            // isActivity get the register-requirements state; others are
                            // available.
                            when {
                                isVisitor -> LaunchState.STATE_AVAILABLE
                                notifyPermission -> {
                                    LaunchState.STATE_NOTIFY_SERVICE_CHANGE
                                }

                                needIdentification -> LaunchState.STATE_NEED_IDENTIFICATION
                                needCertification -> LaunchState.STATE_NEED_CERTIFICATION
                                isActivity -> LaunchState.STATE_NEED_REGISTER_REQUIREMENTS
                                else -> LaunchState.STATE_AVAILABLE
                            }
                        }
                    ).flatMap { usableState ->
                        // sync additional account info, then keep the computed state
                        AccountSelectors
                            .selectAccountType(AppId.ROOT.value)
                            .selectAuthTokenType(OwnerType.ROOT.value)
                            .peekSingle(appContext)
                            .flatMap(AuthenticatedProfileLoader(this))
                            .mapIrrelevant()
                            .map { usableState }
                    }
                }
            }.onErrorResumeNext { error ->
                logError(error, this)
                // This handler also catches failures from the migration check and the account
                // sync, not just the usable request, so any of them can lead to sign-out.
                when (error) {
                    is Api2IOException -> Single.just(LaunchState.STATE_HOLD)
                    is Api2Exception -> when (error.returnCode) {
                        ErrorCode.AUTHENTICATION_FAILED -> {
                            // A missing REQUIRED_AUTHENTICATION extra holds instead of signing
                            // out, and UNKNOWN is treated the same as IDENTIFICATION.
                            when (error.getExtra(ExtraKeys.REQUIRED_AUTHENTICATION, AuthType::class)) {
                                null -> Single.just(LaunchState.STATE_HOLD)
                                AuthType.UNKNOWN,
                                AuthType.IDENTIFICATION -> {
                                    Single.just(LaunchState.STATE_NEED_IDENTIFICATION)
                                }

                                AuthType.IDENTITY_VERIFICATION -> {
                                    Single.just(LaunchState.STATE_NEED_CERTIFICATION)
                                }

                                AuthType.CERT_VERIFICATION -> {
                                    Single.just(LaunchState.STATE_NEED_THIRDPARTY)
                                }

                                AuthType.SMSMO -> Single.just(LaunchState.STATE_NEED_SMSMO)
                            }
                        }
                        else -> {
                            // Any other API return code clears the session; if onSignOut itself
                            // fails, that error propagates because it is raised outside the
                            // handler.
                            applicationController.get().onSignOut()
                                .map { LaunchState.STATE_WELCOME }
                        }
                    }
                    else -> {
                        applicationController.get().onSignOut()
                            .map { LaunchState.STATE_WELCOME }
                    }
                }
            }.subscribeOnIo()
    }
}
