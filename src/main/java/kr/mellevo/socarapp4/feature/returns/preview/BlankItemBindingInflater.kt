/*
 * Wraps ItemBlankBinding.inflate in a three-argument function object for code that takes a binding
 * factory.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemBlankBinding

/**
 * The parent and attach flag pass straight through, as in the generated inflate.
 */
object BlankItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBlankBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemBlankBinding {
        return ItemBlankBinding.inflate(inflater, parent, attachToParent)
    }
}
