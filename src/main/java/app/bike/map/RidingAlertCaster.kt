package app.bike.map

import io.reactivex.functions.Function as o_2
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Casts the value to RidingAlertText.
internal val RidingAlertCaster: o_2<Any, BikeMapViewModel.RidingAlertText> =
    o_2<Any, BikeMapViewModel.RidingAlertText> { it as BikeMapViewModel.RidingAlertText }
