/*
 * Exposes ItemBlankBinding.inflate as a three-argument function value taking the inflater, an
 * optional parent and the attach flag, passed straight through.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemBlankBinding

class ItemBlankBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemBlankBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemBlankBinding.inflate(inflater, container, attachToParent)
}
