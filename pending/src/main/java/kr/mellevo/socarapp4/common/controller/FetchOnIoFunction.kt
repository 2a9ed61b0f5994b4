/*
 * Wraps DeviceTokenRegistrar.registerToken in a Single run with subscribeOnIo, for use as
 * DefinedStringFetcher's flatMap step.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import rx.single.subscribeOnIo

class FetchOnIoFunction(
  private val source: DeviceTokenRegistrar,
  
  ): Function1<String, SingleSource<Unit>> {
  override operator fun invoke(
    it: String, 
  ): SingleSource<Unit> {
    return Single
        .fromCallable { source.registerToken(it) }
        .subscribeOnIo()
    }
  }
