/*
 * Wraps ItemReturnTaskShowReturnBinding.inflate in a three-argument function object for code that
 * takes a binding factory.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskShowReturnBinding

/**
 * The arguments pass through unchanged.
 */
object ShowReturnItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskShowReturnBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskShowReturnBinding.inflate(inflater, parent, attachToParent)
}
