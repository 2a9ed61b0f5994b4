package kr.mellevo.socarapp4.feature.reservation.location.map

import ll.o_2

object RentCheckSignalMapper : o_2<Any, LocationMapViewModel.RentCheckSignal> {
    override fun apply(obj: Any): LocationMapViewModel.RentCheckSignal {
        // Throws ClassCastException unless the object already passed the rent-check type filter.
        return obj as LocationMapViewModel.RentCheckSignal
    }
}
