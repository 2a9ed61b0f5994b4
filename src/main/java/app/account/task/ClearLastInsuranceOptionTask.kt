/*
 * Clears the stored last insurance option id on the IO scheduler, with errors passed to the debug
 * error handler. Unlike the other clearing tasks, this chain supplies no Irrelevant fallback item.
 */
package app.account.task

import app.pref.AccountPreferences
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import rx.single.Irrelevant
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.subscribeOnIo

internal class ClearLastInsuranceOptionTask(
  private val logErrorFunctions: DebugErrorHandler,
  private val accountPref: Lazy<AccountPreferences>,
) : VersionedTask(24057) {
  override fun execute(): Single<Irrelevant> {
    return accountPref.get()
      .lastInsuranceOptionId
      .clearSingle()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .subscribeOnIo()
  }
}
