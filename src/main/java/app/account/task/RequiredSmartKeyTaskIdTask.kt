package app.account.task

import app.pref.SmartKeyStore
import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import rx.single.Irrelevant as BackPressEvent
import dagger.Lazy as a_2
import rx.single.catchErrorFunctions
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo

/**
 * Runs once for version 24156. Clears the legacy required smart key task id. Errors are logged and
 * then swallowed.
 */
internal class RequiredSmartKeyTaskIdTask(
  private val logErrorFunctions: DebugErrorHandler,
  private val drivePref: a_2<SmartKeyStore>,
) : VersionedTask(24156) {

  override fun execute(): Single<BackPressEvent> {
    return drivePref.get()
      .requiredSmartKeyTaskIdLegacy
      .clearSingle()
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchReturnItem(BackPressEvent)
      .subscribeOnIo()
  }
}
