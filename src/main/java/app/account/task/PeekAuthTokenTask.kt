/*
 * Reads the root auth token from the account store without changing it. When a token is present,
 * it refreshes the member through the member controller and then the usable state. The optional
 * result passes through each step unchanged, so an absent token skips both controller calls.
 * Errors are logged and the task completes with Irrelevant on the IO scheduler.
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
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.mapIrrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo

internal class PeekAuthTokenTask(
  private val appContext: Context,
  private val logErrorFunctions: DebugErrorHandler,
  private val userController: Lazy<MemberAuthController>,
) : VersionedTask(24092) {

  override fun execute(): Single<Irrelevant> {
    // Looks up the token stored under the root owner type within the root account type. peekSingle
    // yields an optional value rather than failing when no token exists.
    return AccountSelectors.selectAccountType(AppId.ROOT.value).selectAuthTokenType(OwnerType.ROOT.value)
      .peekSingle(appContext)
      .flatMap { maybeUpdateUser ->
        if (maybeUpdateUser.isDefined) {
          userController.get().getMember()
            .map { maybeUpdateUser }
        } else {
          Single.just(maybeUpdateUser)
        }
      }
      .flatMap { maybeUpdateUsable ->
        if (maybeUpdateUsable.isDefined) {
          userController.get().getUsable(false)
            .map { maybeUpdateUsable }
        } else {
          Single.just(maybeUpdateUsable)
        }
      }
      .mapIrrelevant()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchResumeNext {
        // On failure no store is cleared here, unlike the token reset task; the chain simply
        // completes with Irrelevant.
        Singles.irrelevant()
      }
      .subscribeOnIo()
  }
}
