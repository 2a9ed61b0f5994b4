/*
 * Inflates the 40dp footer item binding, passing the inflater, nullable parent and attach flag
 * directly to inflate.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemFooter40dpBinding

object Footer40dpInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemFooter40dpBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemFooter40dpBinding.inflate(p0, p1, p2)
}
