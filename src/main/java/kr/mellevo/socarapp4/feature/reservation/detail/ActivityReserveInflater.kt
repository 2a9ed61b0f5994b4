/*
 * Builds the ActivityReserveBinding from a LayoutInflater, exposed as a function value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityReserveBinding

object ActivityReserveInflater : (LayoutInflater) -> ActivityReserveBinding {
    override fun invoke(p0: LayoutInflater) = ActivityReserveBinding.inflate(p0)
}
