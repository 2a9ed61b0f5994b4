/*
 * Exposes ActivityDriveStatusBinding.inflate as a function value taking a LayoutInflater, so
 * inflation can be passed around.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.LayoutInflater
import mellevo.Mellevo.databinding.ActivityDriveStatusBinding

class ActivityDriveStatusBindingInflater : (LayoutInflater) -> ActivityDriveStatusBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityDriveStatusBinding.inflate(inflater)
}
