/*
 * Exposes ItemDriveStatusCancelBinding.inflate as a three-argument function value taking the
 * inflater, an optional parent and the attach flag, passed straight through unchanged.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDriveStatusCancelBinding

class ItemDriveStatusCancelBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDriveStatusCancelBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemDriveStatusCancelBinding.inflate(inflater, container, attachToParent)
}
