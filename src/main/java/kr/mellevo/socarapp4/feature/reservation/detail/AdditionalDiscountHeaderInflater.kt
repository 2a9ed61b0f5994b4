/*
 * Turns the generated view binding's inflate call for the additional discount header row into a
 * three-argument function object that can be passed around as a plain function value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountHeaderBinding

object AdditionalDiscountHeaderInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveAdditionalDiscountHeaderBinding> {
    /**
     * Arguments pass through unchanged: container supplies layout params, and attachToParent
     * decides whether the new root is also added to it.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveAdditionalDiscountHeaderBinding {
        return ItemReserveAdditionalDiscountHeaderBinding.inflate(inflater, container, attachToParent)
    }
}
