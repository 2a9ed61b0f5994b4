/*
 * Inflates the reserve header item binding as a three-argument function, forwarding inflater,
 * nullable parent and attach flag unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReserveHeaderBinding

object ReserveHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReserveHeaderBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemReserveHeaderBinding.inflate(p0, p1, p2)
}
