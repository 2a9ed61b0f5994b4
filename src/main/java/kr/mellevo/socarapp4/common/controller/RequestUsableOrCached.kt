/*
 * Produces a GetUsableResult in one of two ways, depending on the useCache flag. With the flag
 * off, it always calls requestUsableAndSave. With the flag on, it reads the stored usable value
 * first.
 */
package kr.mellevo.socarapp4.common.controller

import rx.single.Irrelevant
import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.GetUsableResult

class RequestUsableOrCached(
  private val useCache: Boolean,
  private val controller: MemberAuthController
) : (Irrelevant) -> SingleSource<GetUsableResult> {
  override fun invoke(it: Irrelevant): SingleSource<GetUsableResult> {
    return if (useCache) {
      controller.accountPref.get().usable.get().flatMap {
        // A stored value is emitted directly, and an empty store falls back to
        // requestUsableAndSave.
        if (it.isDefined) Single.just(it.orThrow) else controller.requestUsableAndSave()
      }
    } else {
      controller.requestUsableAndSave()
    }
  }
}
