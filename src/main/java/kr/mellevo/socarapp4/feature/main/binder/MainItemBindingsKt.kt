/*
 * Extension helpers that put config models (Text, TagV4, Image, Size) onto the main screen's
 * views. The text and tag helpers share one rule: a view is shown only when isNotEmpty holds for
 * its text value, and colors are applied only in that case. bindImageOrLottieToView picks a static
 * image or a Lottie animation from the image's data type and hides the other view, handing static
 * images to bindMainImage, which loads them with Glide.
 */
package kr.mellevo.socarapp4.feature.main.binder

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.animation.AnimationCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import app.ui.extensions.setVisible
import kr.mellevo.lib.view.design.widget.DesignImageView
import kr.mellevo.lib.view.design.widget.DesignTextView
import kr.mellevo.lib.view.design.widget.DesignView
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.Size
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.TagV4
import app.fileops.logWarn
import app.uri.isNotEmpty
import app.uri.toColorInt

@SuppressLint("UseCompatTextViewDrawableApis")
fun DesignTextView.setMainTextData(text: Text?) {
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
    // non-empty value needs a color string such as #RRGGBB.
    val visibility = text?.value.isNotEmpty()
    if (visibility) {
        this.text = text?.value
        setTextColor(Color.parseColor(text?.color))
    }
    setVisible(visibility)
}

fun DesignTextView.setMainItemTag(tag: TagV4?) {
    val visibility = isVisible(tag)
    if (visibility) {
        // setMainTextData sets the text, its color and its own visibility, and the tag background
        // is applied on top of that.
        setMainTextData(tag?.text)
        setBackgroundColor(Color.parseColor(tag?.backgroundColor))
    }
    setVisible(visibility)
}

fun DesignView.setTagTint(tag: TagV4?) {
    val visibility = isVisible(tag)
    if (visibility) {
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(tag?.backgroundColor))
    }
    setVisible(visibility)
}

fun Size.toRatioString(): String {
    return "${width}:${height}"
}

fun Size.toAdjustedRatioString(
    adjustWidth: Float = 0f,
    adjustHeight: Float = 0f,
): String {
    // Width and height are Int, as Glide's override below takes them, so subtracting a Float gives
    // Float text: Size(16, 9) with adjustWidth 2f gives "14.0:9.0".
    return "${width - adjustWidth}:${height - adjustHeight}"
}

fun isVisible(tag: TagV4?): Boolean = tag?.text?.value.isNotEmpty()

/**
 * Without this JVM name, the extension and the top-level isVisible would both compile to a static
 * isVisible(TagV4) and clash.
 */
@JvmName("isVisibleOf")
fun TagV4?.isVisible(): Boolean = isVisible(this)

@JvmName("bindImageOrLottieToThisView")
fun LottieAnimationView.bindImageOrLottieToView(imageView: DesignImageView, image: Image?) =
    bindImageOrLottieToView(this, imageView, image)

fun bindImageOrLottieToView(
    lottieAnimationView: LottieAnimationView,
    imageView: DesignImageView,
    image: Image?,
) {
    when (val data = image?.data) {
        is Image.Data.ImageFile -> {
            lottieAnimationView.setVisible(false)
            imageView.bindMainImage(image)
        }
        is Image.Data.LottieFile -> {
            imageView.setVisible(false)
            // The placeholder color fills the view's background while the animation loads from its
            // URL.
            val color = image?.placeholderColor?.value.toColorInt(0)

            lottieAnimationView.run {
                setVisible(true)

                setBackgroundColor(color)
                setFailureListener { logWarn(it.toString(), lottieAnimationView) }
                setAnimationFromUrl(data.lottieFile.url)
                // The placeholder background is cleared once the animation callback fires
                addAnimatorListener(
                    AnimationCallbacks(end = {
                        lottieAnimationView.setBackgroundColor(Color.TRANSPARENT)
                    })
                )
            }
        }
        null -> {
            imageView.setVisible(false)
            lottieAnimationView.setVisible(false)
        }
    }
}


fun DesignImageView.bindMainImage(image: Image?, size: Size? = null) {
    // Visibility is set before the null return, so rebinding with a null image hides an image left
    // over from a previous item.
    setVisible(image != null)

    image ?: return
    when (val data = image.data) {
        is Image.Data.ImageFile -> {
            setVisible(true)
            Glide.with(this)
                .load(data.imageFile.url)
                .placeholder(ColorDrawable(image.placeholderColor?.value.toColorInt(0)))
                .let { requestbuilder ->
                    size?.let { size ->
                        requestbuilder.override(size.width, size.height)
                    } ?: requestbuilder
                }
                .into(this)
        }
        else -> {
            setVisible(false)
        }
    }
}
