/*
 * Wraps the shared spacer item's binding inflation in a stateless singleton Function3 so it can be
 * handed over as a function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding

object CommonSpaceInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemCommonSpaceBinding> {
    /**
     * Every call builds a new view; nothing is cached, so callers own the returned binding and its
     * root.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemCommonSpaceBinding {
        return ItemCommonSpaceBinding.inflate(inflater, container, attachToParent)
    }
}
