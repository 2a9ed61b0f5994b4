/*
 * Singleton function object that inflates the personal/business list item's view binding, so it
 * can be handed wherever an (inflater, parent, attach) to binding factory is expected.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReservePersonalBusinessBinding

object PersonalBusinessItemBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReservePersonalBusinessBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReservePersonalBusinessBinding {
        return ItemReservePersonalBusinessBinding.inflate(inflater, parent, attachToParent)
    }
}
