/*
 * Provides the reserved car detail row's binding inflation as a Function3 singleton that carries
 * no state between calls.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveCarDetailBinding

object CarDetailInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveCarDetailBinding> {
    /**
     * Delegates entirely to the generated inflate; container, possibly null, only supplies layout
     * params unless attachToParent is true.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveCarDetailBinding {
        return ItemReserveCarDetailBinding.inflate(inflater, container, attachToParent)
    }
}
