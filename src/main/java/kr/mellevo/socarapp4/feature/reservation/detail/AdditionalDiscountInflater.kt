/*
 * Wraps the additional discount row binding's inflate call in a singleton three-argument function,
 * so code can pass it as a value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountBinding

object AdditionalDiscountInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveAdditionalDiscountBinding> {
    /**
     * Each call inflates a fresh view and binding; container gives layout params, and
     * attachToParent controls whether the root joins it.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveAdditionalDiscountBinding {
        return ItemReserveAdditionalDiscountBinding.inflate(inflater, container, attachToParent)
    }
}
