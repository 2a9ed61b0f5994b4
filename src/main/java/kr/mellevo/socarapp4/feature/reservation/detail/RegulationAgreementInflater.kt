/*
 * Exposes inflation of the regulation agreement row's binding as a singleton Function3, so it can
 * be supplied wherever a function value fits.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationAgreementBinding

object RegulationAgreementInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationAgreementBinding> {
    /**
     * Passes its three arguments straight to the generated inflate; attachToParent alone decides
     * whether the root is added to container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationAgreementBinding {
        return ItemReserveRegulationAgreementBinding.inflate(inflater, container, attachToParent)
    }
}
