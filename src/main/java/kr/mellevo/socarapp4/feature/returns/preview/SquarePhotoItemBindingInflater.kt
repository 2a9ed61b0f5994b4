/*
 * Exposes ItemSquarePhotoBinding.inflate as a function object, so the item layout can be handed
 * over as a factory value.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemSquarePhotoBinding

/**
 * The parent may be null, and the attach flag passes through unchanged.
 */
object SquarePhotoItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSquarePhotoBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSquarePhotoBinding {
        return ItemSquarePhotoBinding.inflate(inflater, parent, attachToParent)
    }
}
