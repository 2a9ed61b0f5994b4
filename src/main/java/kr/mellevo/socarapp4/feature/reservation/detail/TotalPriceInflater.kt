/*
 * Wraps inflation of the total price row's binding in a singleton object implementing the
 * three-argument function type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding

object TotalPriceInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveTotalPriceBinding> {
    /**
     * Delegates directly to the generated inflate; container, when present, supplies layout
     * params, and each call yields a new binding.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveTotalPriceBinding {
        return ItemReserveTotalPriceBinding.inflate(inflater, container, attachToParent)
    }
}
