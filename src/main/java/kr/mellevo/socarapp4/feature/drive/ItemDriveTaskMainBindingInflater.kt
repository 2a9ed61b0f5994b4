/*
 * Exposes ItemDriveTaskMainBinding.inflate as a three-argument function value taking the inflater,
 * an optional parent and the attach flag, passed straight through.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDriveTaskMainBinding

class ItemDriveTaskMainBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDriveTaskMainBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemDriveTaskMainBinding.inflate(inflater, container, attachToParent)
}
