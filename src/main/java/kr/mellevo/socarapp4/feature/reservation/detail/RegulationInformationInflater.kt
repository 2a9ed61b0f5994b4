/*
 * Turns the regulation information row binding's inflate method into a stateless Function3
 * singleton that can be passed as a value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationInformationBinding

object RegulationInformationInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationInformationBinding> {
    /**
     * Produces a fresh binding per call; container, when given, provides layout params, and
     * attachToParent controls attachment.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationInformationBinding {
        return ItemReserveRegulationInformationBinding.inflate(inflater, container, attachToParent)
    }
}
