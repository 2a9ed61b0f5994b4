/*
 * Exposes ItemReturnTaskPostMemoBinding.inflate as a function object, so the item layout can be
 * handed over as a factory value.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskPostMemoBinding

/**
 * The parent may be null, and the attach flag passes through unchanged.
 */
object PostMemoItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskPostMemoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReturnTaskPostMemoBinding {
        return ItemReturnTaskPostMemoBinding.inflate(inflater, parent, attachToParent)
    }
}
