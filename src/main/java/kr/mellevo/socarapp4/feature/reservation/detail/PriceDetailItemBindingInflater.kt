/*
 * Singleton function object that inflates the price detail list item's view binding, usable
 * wherever an (inflater, parent, attach) to binding factory is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReservePriceDetailBinding

object PriceDetailItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReservePriceDetailBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReservePriceDetailBinding {
        return ItemReservePriceDetailBinding.inflate(inflater, parent, attachToParent)
    }
}
