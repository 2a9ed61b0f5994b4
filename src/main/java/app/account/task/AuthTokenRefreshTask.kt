/*
 * Reads the root account's auth token and, only when one is present, reloads the member, calls
 * getUsable(false) and forces a current-rental refresh, strictly in that order. The token is
 * passed through each flatMap so the next step can test it, and each step's own result is dropped.
 * An error in any step skips the rest, goes to the DebugErrorHandler, and is replaced with
 * Irrelevant.
 */
package app.account.task

import account.system.AccountSelectors
import account.system.peekSingle
import android.content.Context
import app.core.common.AppId
import app.core.common.OwnerType
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import kr.mellevo.socarapp4.common.controller.CurrentRentalController
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.mapIrrelevant
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import rx.single.Irrelevant

class AuthTokenRefreshTask(
    private val appContext: Context,
    private val logErrorFunctions: DebugErrorHandler,
    private val userController: Lazy<MemberAuthController>,
    private val driveController: Lazy<CurrentRentalController>
) : VersionedTask(toVersion = 24218) {

    override fun execute(): Single<Irrelevant> {
        // Each step runs only while a root auth token is present; otherwise the token is passed through.
        return AccountSelectors.selectAccountType(AppId.ROOT.value).selectAuthTokenType(OwnerType.ROOT.value).peekSingle(appContext)
            .flatMap { authToken ->
                if (authToken.isDefined) {
                    // The controllers are Dagger Lazy, so they are only obtained once a token is
                    // found; map drops the member result and re-emits the token.
                    userController.get().getMember().map { authToken }
                } else {
                    Single.just(authToken)
                }
            }
            .flatMap { authToken ->
                if (authToken.isDefined) {
                    userController.get().getUsable(false).map { authToken }
                } else {
                    Single.just(authToken)
                }
            }
            .flatMap { authToken ->
                if (authToken.isDefined) {
                    // fromCallable defers forceRefresh until this step is reached and turns
                    // anything it throws into an error on the chain.
                    Single.fromCallable { driveController.get().forceRefresh() }.map { authToken }
                } else {
                    Single.just(authToken)
                }
            }
            .mapIrrelevant()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchReturnItem(Irrelevant)
            .subscribeOnIo()
    }

}
