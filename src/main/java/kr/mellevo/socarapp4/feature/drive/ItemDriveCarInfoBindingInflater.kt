/*
 * Exposes ItemDriveCarInfoBinding.inflate as a three-argument function value taking the inflater,
 * an optional parent and the attach flag, passed straight through.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDriveCarInfoBinding

class ItemDriveCarInfoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDriveCarInfoBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemDriveCarInfoBinding.inflate(inflater, container, attachToParent)
}
