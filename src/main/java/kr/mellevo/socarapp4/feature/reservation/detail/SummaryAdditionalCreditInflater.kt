/*
 * Exposes inflation of the summary additional credit row's binding as a stateless Function3
 * singleton, usable wherever a function value is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveSummaryAdditionalCreditBinding

object SummaryAdditionalCreditInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveSummaryAdditionalCreditBinding> {
    /**
     * Nothing is cached; every call inflates anew, with attachToParent alone deciding whether the
     * root is added to container.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveSummaryAdditionalCreditBinding {
        return ItemReserveSummaryAdditionalCreditBinding.inflate(inflater, container, attachToParent)
    }
}
