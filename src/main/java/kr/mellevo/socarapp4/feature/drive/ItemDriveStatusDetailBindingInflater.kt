/*
 * Exposes ItemDriveStatusDetailBinding.inflate as a three-argument function value taking the
 * inflater, an optional parent and the attach flag, passed straight through unchanged.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDriveStatusDetailBinding

class ItemDriveStatusDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDriveStatusDetailBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemDriveStatusDetailBinding.inflate(inflater, container, attachToParent)
}
