/*
 * Casts its input to LaunchViewModel2.FallbackIntentSignal, throwing ClassCastException for any
 * other type.
 */
package app.apierror

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2

object DestinationTwoCast : Function<Any, Any> {
    override fun apply(it: Any): Any = it as LaunchViewModel2.FallbackIntentSignal
}
