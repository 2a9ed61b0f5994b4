package app.account.task

import app.resources.DebugErrorHandler
import app.version.VersionedTask
import io.reactivex.Single
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Singles
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo

/**
 * Placeholder for version 24106 that completes without doing anything, so the version step is
 * still recorded.
 */
internal class IrrelevantTask(
  private val logErrorFunctions: DebugErrorHandler,
) : VersionedTask(24106) {

  // Nothing to do for this version; only completes.
  override fun execute(): Single<Irrelevant> {
    // Errors are logged and replaced with Irrelevant, so this task never fails.
    return Singles.irrelevant {}
      .catchErrorFunctions(errorFunctions = logErrorFunctions)
      .onCatchReturnItem(Irrelevant)
      .subscribeOnIo()
  }
}
