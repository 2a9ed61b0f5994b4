/*
 * Reads the root account's auth token through the application context and, only when one is
 * present, clears the stored member preference, reloads the member, calls getUsable(false) and
 * forces a current-rental refresh, in that order. The token rides along each flatMap for the next
 * check while each step's result is discarded. An error anywhere stops the remaining steps, goes
 * to the DebugErrorHandler, and is replaced with Irrelevant.
 */
package app.account.task

import account.system.AccountSelectors
import account.system.peekSingle
import app.core.common.AppId
import app.core.common.OwnerType
import app.pref.AccountPreferences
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
import mellevo.Mellevo.MellevoApplication

class SessionResetTask(
    private val logErrorFunctions: DebugErrorHandler,
    private val accountPref: Lazy<AccountPreferences>,
    private val userController: Lazy<MemberAuthController>,
    private val driveController: Lazy<CurrentRentalController>
) : VersionedTask(toVersion = 24229) {

    override fun execute(): Single<Irrelevant> {
        // Each step runs only while a root auth token is present; otherwise the token is passed through.
        return AccountSelectors.selectAccountType(AppId.ROOT.value).selectAuthTokenType(OwnerType.ROOT.value).peekSingle(MellevoApplication.context)
            .flatMap { authToken ->
                if (authToken.isDefined) {
                    // The member fetch below is only subscribed after clearSingle succeeds,
                    // because flatMap starts the next step on this one's value; that value is then
                    // swapped for the token.
                    accountPref.get().member.clearSingle().map { authToken }
                } else {
                    Single.just(authToken)
                }
            }
            .flatMap { authToken ->
                if (authToken.isDefined) {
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
                    // forceRefresh runs lazily inside fromCallable, so a throw becomes an error on
                    // the chain and reaches the error handling instead of escaping execute().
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
