/*
 * Exposes ItemReturnTaskCarReturnAdviceChargeBinding.inflate as a function object, so the item
 * layout can be handed over as a factory value.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskCarReturnAdviceChargeBinding

/**
 * The parent may be null, and the attach flag passes through unchanged.
 */
object CarReturnAdviceChargeItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskCarReturnAdviceChargeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskCarReturnAdviceChargeBinding.inflate(inflater, parent, attachToParent)
}
