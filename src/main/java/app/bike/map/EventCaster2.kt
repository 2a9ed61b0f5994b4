package app.bike.map

import io.reactivex.functions.Function as o_2
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Casts the value to BusinessProfileSignal.
internal val EventCaster2: o_2<Any, BikeMapViewModel.BusinessProfileSignal> =
    o_2<Any, BikeMapViewModel.BusinessProfileSignal> { it as BikeMapViewModel.BusinessProfileSignal }
