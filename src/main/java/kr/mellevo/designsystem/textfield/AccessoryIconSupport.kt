/*
 * Connects styled XML attributes to an accessory icon and a Lottie loading view, which are fetched
 * through provider lambdas each time they are used. loadFromAttributes reads the
 * AccessoryIconSupport styleable and passes the array to the delegates. Their callbacks apply the
 * image, its tint and the loading animation. afterSuperDrawableChanged recomputes the icon's
 * visibility from a requested flag and from whether the loading view is animating.
 */
package kr.mellevo.designsystem.textfield

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import app.device2.getColorCompat
import app.ui.extensions.setVisible
import app.resources5.ColorIds
import mellevo.Mellevo.R.styleable as DesignStyleable
import app.resources5.TypedArrayProperty
import app.uri.suspectNull

/**
 * The three Int parameters are indices into the AccessoryIconSupport styleable array and default
 * to this component's own attributes.
 */
class AccessoryIconSupport(
    private val imageViewProvider: () -> ImageView?, // icon
    private val loadingViewProvider: () -> LottieAnimationView, // loading
    private val accessoryImageRes: Int = DesignStyleable.AccessoryIconSupport_accessoryImage,
    private val accessoryImageTintRes: Int = DesignStyleable.AccessoryIconSupport_accessoryImageTint,
    private val accessoryLoadingRes: Int = DesignStyleable.AccessoryIconSupport_accessoryLoading
) {
    inner class AccessoryIconDelegates {
        val image: TypedArrayProperty<Int> = TypedArrayProperty.ofResourceId(
            styleableIndex = accessoryImageRes
        ) { newValue ->
            imageViewProvider().suspectNull { imageView ->
                imageView.setVisible(newValue != 0)
                if (newValue != 0) {
                    imageView.setImageResource(newValue)
                }
            }
        }
        val imageTint: TypedArrayProperty<ColorStateList?> = TypedArrayProperty.ofColorStateList(
            styleableIndex = accessoryImageTintRes
        ) { newValue ->
            if (newValue != null) {
                // A null tint leaves the current tint list as it is rather than clearing it.
                imageViewProvider().suspectNull { imageView -> imageView.setImageTintList(newValue) }
            }
        }
        val loadingRes: TypedArrayProperty<Int> = TypedArrayProperty.ofResourceId(
            styleableIndex = accessoryLoadingRes
        ) { newValue ->
            loadingViewProvider().suspectNull {
                if (newValue != 0) {
                    // In the layout editor preview, a solid debug colour is drawn instead of
                    // loading the Lottie animation.
                    if (it.isInEditMode) {
                        it.setImageDrawable(
                            ColorDrawable(
                                it.context.getColorCompat(
                                    ColorIds.debug_blue
                                )
                            )
                        )
                    } else {
                        it.setAnimation(newValue)
                    }
                }

                // always hide at loading first
                it.setVisible(false)
            }
        }

        /**
         * Loads image, tint and loading in that order from one array, which must not have been
         * recycled yet.
         */
        fun loadFrom(typedArray: TypedArray) = listOf(
            image,
            imageTint,
            loadingRes
        ).forEach { it.loadFrom(typedArray) }
    }

    /**
     * For example, isVisible true while the loading view is animating gives false, so the icon
     * stays hidden during loading.
     */
    fun afterSuperDrawableChanged(isVisible: Boolean) {
        imageViewProvider().suspectNull {
            it.setVisible(
                visible = isVisible && !loadingViewProvider().isAnimating
            )
        }
    }

    val delegates = AccessoryIconDelegates()

    fun loadFromAttributes(set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        imageViewProvider().suspectNull {
            // Uses the icon's context and the caller's default style attribute and resource.
            val typedArray = it.context.obtainStyledAttributes(
                set,
                DesignStyleable.AccessoryIconSupport,
                defStyleAttr,
                defStyleRes
            )
            // The finally block recycles the array even if a delegate callback throws.
            try {
                delegates.loadFrom(typedArray)
            } finally {
                typedArray.recycle()
            }
        }
    }
}
