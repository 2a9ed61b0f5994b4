/*
 * Clears the requiredSmartKeyTaskIdLegacy entry in the smart key store on the IO scheduler. Errors
 * are logged through the debug error handler and replaced with Irrelevant, so the task ends with
 * Irrelevant instead of an error.
 */
package app.account.task

import app.pref.SmartKeyStore
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import rx.single.Irrelevant
import dagger.Lazy
import rx.single.catchErrorFunctions
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo

internal class RequiredSmartKeyTaskIdTask(
  private val logErrorFunctions: DebugErrorHandler,
  private val drivePref: Lazy<SmartKeyStore>,
) : VersionedTask(24156) {

  override fun execute(): Single<Irrelevant> {
    return drivePref.get()
      .requiredSmartKeyTaskIdLegacy
      .clearSingle()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchReturnItem(Irrelevant)
      .subscribeOnIo()
  }
}
