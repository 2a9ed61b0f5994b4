/*
 * Packages inflation of the regulation tail row's binding as a stateless singleton implementing
 * the three-argument function type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveRegulationTailBinding

object RegulationTailInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveRegulationTailBinding> {
    /**
     * Delegates directly to the generated inflate; container supplies layout params, and
     * attachToParent decides whether the root is added.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveRegulationTailBinding {
        return ItemReserveRegulationTailBinding.inflate(inflater, container, attachToParent)
    }
}
