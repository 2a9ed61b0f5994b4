/*
 * Renders a possibly absent car class into the popup: Glide loads the car image from the class's
 * image URL, and the class's name is set as the car name text. When the class is absent, the image
 * view is cleared and the name gets the empty value from getOrEmpty. A placeholder drawable shows
 * while an image loads, and load failures are logged and reported to Glide as handled.
 */
package app.telrevik

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CarClass
import mellevo.Mellevo.R
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import app.fileops.logError

class CarInfoRenderer(private val screen: TelreVikPopupFragment) : (Optional<CarClass>) -> Unit {

    override fun invoke(optional: Optional<CarClass>) {
        val urlOptional = optional.map(CarImageUrlSelector)
        if (urlOptional.isDefined) {
            Glide.with(screen)
                .applyDefaultRequestOptions(
                    RequestOptions().placeholder(R.drawable.gr_none_car_list).centerInside()
                )
                .load(urlOptional.getOrEmpty())
                .listener(GlideImageListener())
                .into(screen.binding.carImage)
        } else {
            // Clearing cancels any pending request on this view, so an image from an earlier car
            // is not left showing when there is no car.
            Glide.with(screen).clear(screen.binding.carImage)
        }
        screen.binding.carName.text = optional.map(CarNameSelector).getOrEmpty()
    }

    object CarImageUrlSelector : (CarClass) -> String {
        override fun invoke(it: CarClass): String {
            return it.imageUrl
        }
    }

    object CarNameSelector : (CarClass) -> String {
        override fun invoke(it: CarClass): String {
            return it.name
        }
    }

    class GlideImageListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            if (e != null) {
                e.logError(this)
            }
            // Returning true tells Glide the failure is handled, so the target's own failure
            // callback is not run.
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide hand the drawable to the target as usual.
            return false
        }
    }
}
