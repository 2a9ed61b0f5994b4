/*
 * Function object that inflates the bike map screen's view binding from a LayoutInflater, without
 * attaching it to a parent.
 */
package kr.mellevo.socarapp4.feature.bike

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityBikeMapBinding

object BikeMapBindingInflater : (LayoutInflater) -> ActivityBikeMapBinding {
    override fun invoke(inflater: LayoutInflater): ActivityBikeMapBinding =
        ActivityBikeMapBinding.inflate(inflater)
}
