/*
 * Moves a user auth token from account preferences into the platform account store for the root
 * account type, then refreshes member data. An optional token is carried down the chain, and each
 * flatMap step acts only when the token is defined, passing it on unchanged. An empty or missing
 * stored token therefore turns the run into a no-op. Any error is logged, and then both the
 * account entry and the preference are cleared. The work runs on the IO scheduler.
 */
package app.account.task

import android.content.Context
import account.system.AccountSelectors
import account.system.removeSingle
import account.system.setSingle
import app.core.common.AppId
import app.core.common.OwnerType
import app.pref.AccountPreferences
import app.resources.DebugErrorHandler
import app.uri.isNotEmpty
import app.version.VersionedTask
import io.reactivex.Single
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Singles
import kr.mellevo.account.system.AuthToken
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.mapIrrelevant
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo

internal class AccountTokenResetTask(
  private val appContext: Context,
  private val logErrorFunctions: DebugErrorHandler,
  private val accountPref: Lazy<AccountPreferences>,
  private val userController: Lazy<MemberAuthController>,
) : VersionedTask(24052) {

  // Moves a stored user auth token into the account system, then refreshes the member state.
  override fun execute(): Single<Irrelevant> {
    // Empty tokens are filtered out first, so only a non-empty value is wrapped as an AuthToken
    // with the root owner type.
    return accountPref.get().userAuthToken.get()
      .map { userAuthToken -> userAuthToken.filter { it.isNotEmpty() } }
      .map { userAuthToken -> userAuthToken.map { AuthToken(OwnerType.ROOT.value, it) } }
      .flatMap { maybeRemoveLegacyToken ->
        if (maybeRemoveLegacyToken.isDefined) {
          // The root account entry is removed before the next step writes the token, so the set
          // always starts from no entry.
          AccountSelectors.selectAccountType(AppId.ROOT.value).removeSingle(appContext).map { maybeRemoveLegacyToken }
        } else {
          Single.just(maybeRemoveLegacyToken)
        }
      }
      .flatMap { maybeSetAccountToken ->
        if (maybeSetAccountToken.isDefined) {
          val token = maybeSetAccountToken.getOrThrow()
          AccountSelectors.selectAccountType(AppId.ROOT.value).selectAuthToken(token)
            .setSingle(appContext, "ROOT")
            .map { maybeSetAccountToken }
        } else {
          Single.just(maybeSetAccountToken)
        }
      }
      .flatMap { maybeDeleteDriverToken ->
        if (maybeDeleteDriverToken.isDefined) {
          // The preference is cleared only after setSingle has succeeded, so the token is never
          // held in neither store during a normal run.
          accountPref.get().userAuthToken.clearSingle().map { maybeDeleteDriverToken }
        } else {
          Single.just(maybeDeleteDriverToken)
        }
      }
      .flatMap { maybeUpdateUser ->
        if (maybeUpdateUser.isDefined) {
          // getMember and then getUsable(false) run in sequence. Their results are discarded and
          // the token is passed through.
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
        // On failure the token is dropped from both stores.
        Singles.zip(
          AccountSelectors.selectAccountType(AppId.ROOT.value).removeSingle(appContext),
          accountPref.get().userAuthToken.clearSingle(),
        ).mapIrrelevant()
      }
      .subscribeOnIo()
  }
}
