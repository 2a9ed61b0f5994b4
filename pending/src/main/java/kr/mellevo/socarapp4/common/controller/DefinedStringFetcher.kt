/*
 * Converts an optional token into a Single: when a value is present it is registered through
 * DeviceTokenRegistrar and the result is wrapped, otherwise none is emitted and nothing is
 * registered.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class DefinedStringFetcher(
  private val source: DeviceTokenRegistrar,
  
  ): Function1<Optional<String>, SingleSource<out Optional<Unit>>> {
  override operator fun invoke(
    option: Optional<String>, 
  ): SingleSource<out Optional<Unit>> {
    return if (option.isDefined){
        // FetchOnIoFunction performs the registration, and OptionalWrapper lifts its Unit so both
        // branches share one type.
        Single
          .just(option.getOrThrow())
          .flatMap(FetchOnIoFunction(source))
          .map(OptionalWrapper)
      }else{
        Single.just(Optional.none())
      }
  }
}
