/*
 * Provides inflation of the regulation subtitle row's binding as a Function3 singleton, so callers
 * can pass it like a lambda.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationSubtitleBinding

object RegulationSubtitleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationSubtitleBinding> {
    /**
     * Nothing is reused between calls; the binding returned is new, and its root is attached only
     * when attachToParent is true.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationSubtitleBinding {
        return ItemReserveRegulationSubtitleBinding.inflate(inflater, container, attachToParent)
    }
}
