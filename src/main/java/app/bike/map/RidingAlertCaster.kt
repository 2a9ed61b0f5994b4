package app.bike.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Casts the value to RidingAlertText.
internal val RidingAlertCaster: Function<Any, BikeMapViewModel.RidingAlertText> =
    Function<Any, BikeMapViewModel.RidingAlertText> { it as BikeMapViewModel.RidingAlertText }
