/*
 * Loads the image whose address is in the Optional into the activity's photoView.
 * Glide.with(activity) ties the request to the activity's lifecycle. An empty Optional gives load
 * a null value. The image is centered inside the view, and overrideAtMost caps its size at
 * MAX_IMAGE_SIZE.
 */
package di.image.fullscreen

import com.bumptech.glide.Glide
import graphics.overrideAtMost
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

class ImageLoader(private val activity: FullScreenImageActivity): (Optional<String>) -> Unit {
    override
    fun invoke(optional: Optional<String>) {
        Glide
            .with(activity)
            .load(optional.getOrNull())
            .centerInside()
            .overrideAtMost(activity.context, FullScreenImageActivity.MAX_IMAGE_SIZE)
            .into(activity.binding.photoView)
    }
}
