/*
 * Inflates the reserve location item binding as a three-argument function, passing inflater,
 * nullable parent and attach flag straight through.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReserveLocationBinding

object ReserveLocationInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReserveLocationBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemReserveLocationBinding.inflate(p0, p1, p2)
}
