/*
 * Singleton function object that inflates the payment list item's view binding, usable wherever an
 * (inflater, parent, attach) to binding factory is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReservePaymentBinding

object PaymentItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReservePaymentBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReservePaymentBinding {
        return ItemReservePaymentBinding.inflate(inflater, parent, attachToParent)
    }
}
