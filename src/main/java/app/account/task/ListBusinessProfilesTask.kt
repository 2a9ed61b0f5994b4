/*
 * Clears the same listBusinessProfiles preference as ClearBusinessProfilesTask, under version
 * 24140 instead of 24206. Errors are logged and replaced with Irrelevant, and the work runs on the
 * IO scheduler.
 */
package app.account.task

import app.pref.AccountPreferences
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import rx.single.Irrelevant
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo

internal class ListBusinessProfilesTask(
  private val logErrorFunctions: DebugErrorHandler,
  private val accountPref: Lazy<AccountPreferences>,
) : VersionedTask(24140) {
  override fun execute(): Single<Irrelevant> {
    return accountPref.get()
      .listBusinessProfiles
      .clearSingle()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchReturnItem(Irrelevant)
      .subscribeOnIo()
  }
}
