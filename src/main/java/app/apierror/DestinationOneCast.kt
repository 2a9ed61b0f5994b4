/*
 * Casts its input to LaunchViewModel2.StateSignal; other types throw ClassCastException.
 */
package app.apierror

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2

object DestinationOneCast : Function<Any, Any> {
    override fun apply(it: Any): Any = it as LaunchViewModel2.StateSignal
}
