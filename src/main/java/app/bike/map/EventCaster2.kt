package app.bike.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Casts the value to BusinessProfileSignal.
internal val EventCaster2: Function<Any, BikeMapViewModel.BusinessProfileSignal> =
    Function<Any, BikeMapViewModel.BusinessProfileSignal> { it as BikeMapViewModel.BusinessProfileSignal }
