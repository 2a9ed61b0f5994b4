/*
 * Wraps inflation of the regulation rule row's binding in a singleton three-argument function
 * object with no state of its own.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationRuleBinding

object RegulationRuleInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationRuleBinding> {
    /**
     * Forwards unchanged to the generated inflate; each invocation creates a new view hierarchy
     * and returns its binding.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationRuleBinding {
        return ItemReserveRegulationRuleBinding.inflate(inflater, container, attachToParent)
    }
}
