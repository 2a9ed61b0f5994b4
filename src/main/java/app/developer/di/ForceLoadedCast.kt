/*
 * RxJava mapper that casts an item to ForceLoaded. Any other type throws ClassCastException, so
 * ForceLoadedFilter placed before it keeps such items out.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel
import io.reactivex.functions.Function

internal object ForceLoadedCast : Function<Any, EndpointViewModel.ForceLoaded> {

    override fun apply(t: Any): EndpointViewModel.ForceLoaded {
        return t as EndpointViewModel.ForceLoaded
    }

}
