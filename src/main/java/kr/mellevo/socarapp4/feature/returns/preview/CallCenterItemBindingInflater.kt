/*
 * Turns ItemReturnTaskCallCenterBinding.inflate into a function object taking inflater, optional
 * parent and attach flag.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemReturnTaskCallCenterBinding

/**
 * The arguments reach the generated inflate unchanged.
 */
object CallCenterItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReturnTaskCallCenterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReturnTaskCallCenterBinding.inflate(inflater, parent, attachToParent)
}
