/*
 * Clears the stored business profile list on the IO scheduler. Errors go to the debug error
 * handler and are replaced with Irrelevant, so the returned Single ends with Irrelevant rather
 * than an error.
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

internal class ClearBusinessProfilesTask(
  private val logErrorFunctions: DebugErrorHandler,
  private val accountPref: Lazy<AccountPreferences>,
) : VersionedTask(24206) {
  override fun execute(): Single<Irrelevant> {
    return accountPref.get()
      .listBusinessProfiles
      .clearSingle()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchReturnItem(Irrelevant)
      .subscribeOnIo()
  }
}
