/*
 * Full-screen loading dialog whose look is chosen by a LoadingResource and an optional message.
 * Both properties can be set before the dialog is shown. onCreate inflates the layout and applies
 * them through update with isSpecified forced, and later update calls change only what differs
 * from the stored values. While attached, the window may draw outside the screen limits.
 */
package kr.mellevo.common.view.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import app.device2.getColorStateListCompat
import app.view.binding.FullscreenLoadingBinding
import app.ui.extensions.setVisible
import kr.mellevo.designsystem.loading.DesignComponentBasicLoading
import app.lifecycle3.LifecycleDialog
import app.resources4.ColorIds
import mellevo.Mellevo.R.style as StyleIds
import app.uri.emptyText

open class FullscreenLoadingDialog(
    context: Context
) : LifecycleDialog(context, StyleIds.fullscreen_loading_dialog) {

    var message: CharSequence = emptyText()

    var loadingResource: LoadingResource = LoadingResource.DIMMED_WHITE

    /* `View binding` */

    private var _binding: FullscreenLoadingBinding? = null
    /**
     * Non-null only after onCreate; an earlier update call that sees a changed value throws here.
     */
    private val binding: FullscreenLoadingBinding
        get() = _binding!!

    /* `Window-lifecycle` */

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared again on detach, so it only applies while the dialog is attached.
        window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /* `Android-lifecycle` */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = FullscreenLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // An empty listener makes the background clickable, so it consumes taps without doing
        // anything.
        binding.background.setOnClickListener { }

        // isSpecified is needed here because the stored values equal the arguments, so a plain
        // diff would apply nothing.
        update(message, loadingResource, true)
    }

    /* `Public-method` */

    // Applies only what changed, or everything when isSpecified is set.
    fun update(
        message: CharSequence = this.message,
        loadingResource: LoadingResource = this.loadingResource,
        isSpecified: Boolean = false
    ) {
        // For example, update(message = "Saving") with the same resource skips this block and only
        // changes the text.
        if ((this.loadingResource != loadingResource) || (isSpecified)) {
            this.loadingResource = loadingResource

            // DIMMED_WHITE keeps the full background transparent and shows the centre circle; the
            // other resources use their own background and hide the circle.
            if (loadingResource == LoadingResource.DIMMED_WHITE) {
                binding.background.setBackgroundResource(ColorIds.transparent)
                binding.centerCircleBackground.setVisible(true)
            } else {
                binding.background.setBackgroundResource(loadingResource.backgroundRes)
                binding.centerCircleBackground.setVisible(false)
            }

            val basicLoadingColor = loadingResource.basicLoadingColor
            // A null colour hides the progress view and stops its animation; a non-null colour is
            // mapped onto the design system colour before loading starts.
            binding.progress.setVisible(basicLoadingColor != null)
            if (basicLoadingColor == null) {
                binding.progress.stopLoading()
            } else {
                binding.progress.setLoadingColor(when (basicLoadingColor) {
                    LoadingBasicColor.GREY -> DesignComponentBasicLoading.BasicLoadingColor.GREY
                    LoadingBasicColor.WHITE -> DesignComponentBasicLoading.BasicLoadingColor.WHITE
                })
                binding.progress.startLoading()
            }
            binding.message.setTextColor(context.getColorStateListCompat(loadingResource.messageColorRes))
        }
        if ((this.message != message) || (isSpecified)) {
            this.message = message
            // A blank message, such as one made only of spaces, hides the message view while still
            // setting its text.
            binding.message.setVisible(message.isNotBlank())
            binding.message.text = message
        }
    }

    /* `Static-field` */

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
