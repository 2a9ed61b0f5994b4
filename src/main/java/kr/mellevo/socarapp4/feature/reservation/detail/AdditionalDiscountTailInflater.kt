/*
 * Exposes inflation of the additional discount tail row's binding as a singleton Function3 object,
 * usable wherever a function value is accepted.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding

object AdditionalDiscountTailInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveAdditionalDiscountTailBinding> {
    /**
     * A new binding comes back on every call; the three arguments go straight to the generated
     * inflate method without checks.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveAdditionalDiscountTailBinding {
        return ItemReserveAdditionalDiscountTailBinding.inflate(inflater, container, attachToParent)
    }
}
