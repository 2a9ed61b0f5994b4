/*
 * Wraps ItemReturnTaskHeaderBinding.inflate in a three-argument function object for code that
 * takes a binding factory.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskHeaderBinding

/**
 * The arguments pass through unchanged.
 */
object ReturnTaskHeaderItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskHeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskHeaderBinding.inflate(inflater, parent, attachToParent)
}
