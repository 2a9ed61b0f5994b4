/*
 * Provides inflation of the sub-payment row's binding as a singleton three-argument function, so
 * it can stand in for a lambda.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveSubPaymentBinding

object SubPaymentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveSubPaymentBinding> {
    /**
     * Passes the inflater, container and attach flag straight through and returns a freshly
     * created binding each time.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveSubPaymentBinding {
        return ItemReserveSubPaymentBinding.inflate(inflater, container, attachToParent)
    }
}
