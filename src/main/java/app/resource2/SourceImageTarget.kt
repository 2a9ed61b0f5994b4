/*
 * A Glide target that sets a loaded bitmap as the masking layout's source image. When Glide clears
 * the load, the source is set to null, so the view no longer holds a bitmap Glide may reuse.
 */
package app.resource2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kr.mellevo.ocr.OcrCameraActivity

class SourceImageTarget(private val activity: OcrCameraActivity) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.binding.maskingLayout.setSourceImage(resource)
    }


    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding.maskingLayout.setSourceImage(null as Bitmap?)
    }

}
