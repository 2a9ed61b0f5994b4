package app.bike.map

import io.reactivex.functions.Function as o_2
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Casts the value to CustomerCenterAction.
internal val CustomerCenterActionCaster: o_2<Any, BikeMapViewModel.CustomerCenterAction> =
    o_2<Any, BikeMapViewModel.CustomerCenterAction> { it as BikeMapViewModel.CustomerCenterAction }
