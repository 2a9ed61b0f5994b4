/*
 * Exposes inflation of a single regulation term row's binding as a Function3 singleton that holds
 * no state between calls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationTermBinding

object RegulationTermInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationTermBinding> {
    /**
     * Each call returns a newly inflated binding; the arguments reach the generated inflate method
     * exactly as given.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationTermBinding {
        return ItemReserveRegulationTermBinding.inflate(inflater, container, attachToParent)
    }
}
