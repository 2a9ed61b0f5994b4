/*
 * Wraps inflation of the regulation terms row's binding, distinct from the single-term row, in a
 * singleton three-argument function object.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationTermsBinding

object RegulationTermsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationTermsBinding> {
    /**
     * Forwards to the generated inflate; the root joins container only when attachToParent is
     * true, and otherwise container just lends layout params.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationTermsBinding {
        return ItemReserveRegulationTermsBinding.inflate(inflater, container, attachToParent)
    }
}
