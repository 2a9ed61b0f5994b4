/*
 * Builds a LocationHomeSignal from five combined values by casting each positional argument to the
 * type it stands for.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import io.reactivex.functions.Function5

class BuildLocationHomeSignal<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> : Function5<T1, T2, T3, T4, T5, R> {

    /**
     * Argument order matters: t1 is the optional toggle, t2 the car count, t3 departure, t4
     * arrival and t5 the interval, and a wrong order fails the casts at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5,
    ): R = DeliveryHomeViewModel.LocationHomeSignal(
        departure = t3 as PinLocationDetail,
        arrivalLocation = t4 as PinLocationDetail,
        departureLocationToggleEnabled = (t1 as Optional<Boolean>).getOrFalse(),
        carCount = t2 as Int?,
        arrivalTimePanelVisible = false,
        interval = t5 as Interval,
        minuteSeparatedPickerVisible = false,
        enabledCheckButton = true
    ) as R

}
