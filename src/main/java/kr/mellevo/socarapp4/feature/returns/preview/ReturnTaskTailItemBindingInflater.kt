/*
 * Turns ItemReturnTaskTailBinding.inflate into a function object taking inflater, optional parent
 * and attach flag.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskTailBinding

/**
 * The arguments pass through unchanged.
 */
object ReturnTaskTailItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskTailBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskTailBinding.inflate(inflater, parent, attachToParent)
}
