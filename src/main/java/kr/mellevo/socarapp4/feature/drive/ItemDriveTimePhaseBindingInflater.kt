/*
 * Exposes ItemDriveTimePhaseBinding.inflate as a three-argument function value taking the
 * inflater, an optional parent and the attach flag, passed straight through unchanged.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import android.view.ViewGroup
import mellevo.Mellevo.databinding.ItemDriveTimePhaseBinding

class ItemDriveTimePhaseBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemDriveTimePhaseBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) = ItemDriveTimePhaseBinding.inflate(inflater, container, attachToParent)
}
