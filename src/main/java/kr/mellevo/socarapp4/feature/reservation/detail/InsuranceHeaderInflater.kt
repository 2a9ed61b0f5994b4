/*
 * Inflates the insurance header item binding, forwarding the inflater, optional parent and
 * attach-to-parent flag to the generated inflate unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReserveInsuranceHeaderBinding

object InsuranceHeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReserveInsuranceHeaderBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemReserveInsuranceHeaderBinding.inflate(p0, p1, p2)
}
