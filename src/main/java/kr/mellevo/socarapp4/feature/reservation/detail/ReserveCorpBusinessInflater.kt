/*
 * Wraps the generated ItemReserveCorpBusinessBinding.inflate as a three-argument function object,
 * so it can be passed wherever such an inflater function is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReserveCorpBusinessBinding

object ReserveCorpBusinessInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveCorpBusinessBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = ItemReserveCorpBusinessBinding.inflate(inflater, parent, attachToParent)
}
