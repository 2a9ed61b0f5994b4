package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal object EventCaster : io.reactivex.functions.Function<Any, Any> {
    /**
     * Must follow BikeMapEventFilter; any other type throws ClassCastException.
     */
    override fun apply(it: Any): Any = it as BikeMapViewModel.NoScanTargetSignal
}
