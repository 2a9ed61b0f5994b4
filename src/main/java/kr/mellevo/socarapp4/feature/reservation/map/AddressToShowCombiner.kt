/*
 * Combines the address mode with two optional addresses into an AddressToShow; the mode picks
 * whether the search-result address or the map-center address is shown.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel.AddressMode
import kr.mellevo.socarapp4.feature.reservation.map.RentMapViewModel.AddressToShow
import io.reactivex.functions.Function3

class AddressToShowCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    /**
     * The generics are cast by hand: t1 must be an AddressMode and t2 and t3 Optional<String>,
     * otherwise a ClassCastException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R = when (t1 as AddressMode) {
        // Here t2 is ignored; an absent t3 falls back to getOrEmpty.
        AddressMode.SEARCH_RESULT -> {
            val address = t3 as Optional<String>
            AddressToShow(AddressMode.SEARCH_RESULT, address.getOrEmpty())
        }
        AddressMode.MAP_CENTER -> {
            val address = t2 as Optional<String>
            AddressToShow(AddressMode.MAP_CENTER, address.getOrEmpty())
        }
    } as R
}
