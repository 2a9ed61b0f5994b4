package app.bike.map

import io.reactivex.functions.Predicate as q_2
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Keeps only RidingAlertText values.
internal val RidingAlertFilter: q_2<Any> =
    q_2<Any> { it is BikeMapViewModel.RidingAlertText }
