package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointViewModel
import io.reactivex.functions.Function as o_2

internal object ForceLoadedCast : o_2<Any, EndpointViewModel.ForceLoaded> {

    override fun apply(t: Any): EndpointViewModel.ForceLoaded {
        return t as EndpointViewModel.ForceLoaded
    }

}
