/*
 * Inflates the picker screen's view binding from a LayoutInflater.
 * DateTimePickerActivity.createBinding uses it as its binding factory.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityFullTimePickerBinding

object DateTimePickerActivityBindingInflater : (LayoutInflater) -> ActivityFullTimePickerBinding {
    override fun invoke(p1: LayoutInflater) = ActivityFullTimePickerBinding.inflate(p1)
}
