/*
 * RxJava predicate that passes only ForceLoaded items, so ForceLoadedCast applied after it cannot
 * fail.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel
import io.reactivex.functions.Predicate

internal object ForceLoadedFilter : Predicate<Any> {

    override fun test(item: Any): Boolean {
        return item is EndpointViewModel.ForceLoaded
    }

}
