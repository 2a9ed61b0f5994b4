package app.bike.map

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Casts the value to CustomerCenterAction.
internal val CustomerCenterActionCaster: Function<Any, BikeMapViewModel.CustomerCenterAction> =
    Function<Any, BikeMapViewModel.CustomerCenterAction> { it as BikeMapViewModel.CustomerCenterAction }
