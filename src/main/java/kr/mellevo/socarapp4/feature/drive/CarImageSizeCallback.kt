/*
 * Sizes the car image in a car info list item once the image loader reports that its target size
 * is ready. The size comes from the rent spec, not from the width and height passed to the
 * callback.
 */
package kr.mellevo.socarapp4.feature.drive

import app.ui.extensions.setLayoutHeight
import app.ui.extensions.setLayoutWidth
import kr.mellevo.lib.view.design.widget.DesignImageView
import mellevo.Mellevo.databinding.ItemDriveCarInfoBinding
import com.bumptech.glide.request.target.SizeReadyCallback

class CarImageSizeCallback(
    private val rentSpec: RentSpecExpression,
    private val holder: DriveStatusActivity.CarInfoViewHolder
) : SizeReadyCallback {

    override fun onSizeReady(width: Int, height: Int) {
        val specWidth = rentSpec.imageWidth
        val specHeight = rentSpec.imageHeight
        // The width is capped at CAR_INFO_IMAGE_SIZE and the height is scaled to keep the aspect
        // ratio. For example, if the cap were 400, a 800x600 spec gives 400x300. The integer
        // division throws if specWidth is 0.
        val finalWidth = specWidth.coerceAtMost(DriveStatusActivity.CAR_INFO_IMAGE_SIZE)
        val finalHeight = (specHeight * finalWidth) / specWidth
        // The cast throws if the holder's binding is any other layout.
        val binding = holder.binding as ItemDriveCarInfoBinding

        binding.imageCar.apply {
            setLayoutWidth(finalWidth)
            setLayoutHeight(finalHeight)
        }
    }
}
