/*
 * Inflates the delivery location detail item binding, forwarding the inflater, optional parent and
 * attach flag to the generated inflate unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReserveDevlieryLocationDetailBinding

object DeliveryLocationDetailInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReserveDevlieryLocationDetailBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemReserveDevlieryLocationDetailBinding.inflate(p0, p1, p2)
}
