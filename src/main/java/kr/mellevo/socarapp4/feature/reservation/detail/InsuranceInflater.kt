/*
 * Inflates the insurance item binding as a three-argument function, passing inflater, nullable
 * parent and attach flag straight through.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReserveInsuranceBinding

object InsuranceInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReserveInsuranceBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean) =
        ItemReserveInsuranceBinding.inflate(p0, p1, p2)
}
