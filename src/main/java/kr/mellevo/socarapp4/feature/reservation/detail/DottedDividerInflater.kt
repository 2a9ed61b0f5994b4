/*
 * Inflates the dotted divider item binding, passing inflater, optional parent and attach-to-parent
 * flag straight through to the generated inflate.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDottedDividerWithBackgroundBinding

object DottedDividerInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDottedDividerWithBackgroundBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemDottedDividerWithBackgroundBinding.inflate(p0, p1, p2)
}
