/*
 * Turns the rent time row binding's inflate method into a stateless Function3 singleton that can
 * be passed as a value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRentTimeBinding

object RentTimeInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRentTimeBinding> {
    /**
     * A new view and binding are built on every call; container may be null when attachToParent is
     * false.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRentTimeBinding {
        return ItemReserveRentTimeBinding.inflate(inflater, container, attachToParent)
    }
}
