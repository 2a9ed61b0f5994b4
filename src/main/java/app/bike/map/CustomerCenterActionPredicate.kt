package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate as q_2

internal object CustomerCenterActionPredicate : q_2<Any> {
    override fun test(it: Any): Boolean {
        // Filters a mixed stream down to customer-center actions.
        return it is BikeMapViewModel.CustomerCenterAction
    }
}
