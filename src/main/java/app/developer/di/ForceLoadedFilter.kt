package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel
import io.reactivex.functions.Predicate as q_2

internal object ForceLoadedFilter : q_2<Any> {

    override fun test(item: Any): Boolean {
        return item is EndpointViewModel.ForceLoaded
    }

}
