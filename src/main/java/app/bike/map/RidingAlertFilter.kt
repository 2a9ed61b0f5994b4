package app.bike.map

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Keeps only RidingAlertText values.
internal val RidingAlertFilter: Predicate<Any> =
    Predicate<Any> { it is BikeMapViewModel.RidingAlertText }
