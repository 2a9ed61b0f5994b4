/*
 * Shows a bottom sheet about a permission, with a button that opens the app's settings screen and
 * then dismisses the sheet. The Builder keeps a Context so it can turn string resource ids into
 * text. build copies every value that is not null onto a new sheet. onViewCreated writes to a view
 * only when its value is set, so any unset image, tint, title or description keeps what the layout
 * already defines. The binding exists only from onCreateView until onDestroyView.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.device2.startAppSettingsActivity
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.state.getColorStateListCompat
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetPermissionPopupBinding

class PermissionBottomSheet2 : BaseBottomSheetDialog() {
    private var binding: BottomSheetPermissionPopupBinding? = null
    private var iconRes: Int? = null
    private var tintRes: Int? = null
    private var title: CharSequence? = null
    private var description: CharSequence? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetPermissionPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no icon set, the layout's own image stays.
        iconRes?.let {
            binding!!.permissionImageView.setImageResource(it)
        }

        // A tint is applied only when one was given, and it is resolved from a color resource id.
        tintRes?.let {
            binding!!.permissionImageView.imageTintList = getColorStateListCompat(it)
        }

        title?.let {
            binding!!.permissionTitleTextView.text = it
        }

        description?.let {
            binding!!.permissionDescriptionTextView.text = it
        }

        // A tap opens the app settings through the fragment's context and then dismisses the
        // sheet. If the context is null, the settings screen is skipped but the sheet is still
        // dismissed.
        binding!!.moveToPermissionSettingsButton.clicks().throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    context?.startAppSettingsActivity()
                    dismiss()
                }
            )
    }

    class Builder(private val context: Context) {
        private var imageRes: Int? = null
        private var imageTintRes: Int? = null
        private var title: CharSequence? = null
        private var description: CharSequence? = null

        /**
         * Each call replaces both values, so calling setImage without a tint clears any tint set
         * earlier.
         */
        fun setImage(imageRes: Int, imageTintRes: Int? = null) = apply {
            this.imageRes = imageRes
            this.imageTintRes = imageTintRes
        }

        /**
         * With no argument, the title is the text of R.string.choice.
         */
        fun setTitle(title: CharSequence = context.resources.getText(R.string.choice)) = apply {
            this.title = title
        }

        /**
         * Resolves the resource with no format arguments and hands the text to the CharSequence
         * overload.
         */
        fun setTitle(@StringRes titleRes: Int) = apply {
            setTitle(context.resources.getText(titleRes, null))
        }

        /**
         * With no argument, the description also uses the text of R.string.choice.
         */
        fun setDescription(description: CharSequence = context.resources.getText(R.string.choice)) =
            apply {
                this.description = description
            }

        fun setDescription(@StringRes descriptionRes: Int) = apply {
            setDescription(context.resources.getText(descriptionRes, null))
        }

        fun build() = PermissionBottomSheet2().apply {
            imageRes?.let { this.iconRes = it }
            imageTintRes?.let { this.tintRes = it }
            this@Builder.title?.let { this.title = it }
            this@Builder.description?.let { this.description = it }
        }

        /**
         * Builds a new sheet on every call and returns whatever showSilent returns, which may be
         * null.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = TAG): PermissionBottomSheet2? {
            return build().showSilent(fragmentManager, tag)
        }
    }

    companion object {
        val TAG: String? = PermissionBottomSheet2::class.qualifiedName

        fun builder(context: Context) = Builder(context)
    }
}
