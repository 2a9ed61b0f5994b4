package app.bike.map

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Keeps only BusinessProfileSignal values.
internal val ActionFilter: Predicate<Any> =
    Predicate<Any> { it is BikeMapViewModel.BusinessProfileSignal }
