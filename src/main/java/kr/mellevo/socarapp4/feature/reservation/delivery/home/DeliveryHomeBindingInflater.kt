/*
 * Exposes the generated ActivityDeliveryHomeBinding.inflate as a function object that turns a
 * LayoutInflater into the delivery home binding.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityDeliveryHomeBinding

internal object DeliveryHomeBindingInflater : Function1<LayoutInflater, ActivityDeliveryHomeBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityDeliveryHomeBinding {
        return ActivityDeliveryHomeBinding.inflate(inflater)
    }
}
