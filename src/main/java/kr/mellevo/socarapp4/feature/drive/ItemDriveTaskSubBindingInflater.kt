/*
 * Exposes ItemDriveTaskSubBinding.inflate as a three-argument function value taking the inflater,
 * an optional parent and the attach flag, passed straight through.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDriveTaskSubBinding

class ItemDriveTaskSubBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDriveTaskSubBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemDriveTaskSubBinding.inflate(inflater, container, attachToParent)
}
