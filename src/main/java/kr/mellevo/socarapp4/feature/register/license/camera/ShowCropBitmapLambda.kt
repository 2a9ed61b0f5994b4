/*
 * Shows a given bitmap in the activity's crop check image view, replacing whatever image it held
 * before.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.graphics.Bitmap

class ShowCropBitmapLambda(private val activity: RegisterLicenseCameraActivity) : (Bitmap) -> Unit {
    override fun invoke(p1: Bitmap) {
        activity.binding.cropCheckView.setImageBitmap(p1)
    }
}
