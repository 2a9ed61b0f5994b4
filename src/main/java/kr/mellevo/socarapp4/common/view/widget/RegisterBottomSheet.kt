/*
 * Shows a bottom sheet that cannot be dragged, opens fully expanded, and holds an icon, a title, a
 * description and a register button. onCreateDialog sets the dialog's behaviour, while
 * onCreateView and onDestroyView create and clear the view binding. onViewCreated fills the views
 * and forwards button taps into registerClicks, which callers read through registerButtonClicks.
 * The Builder collects the values and copies those that are not null onto a new sheet. Because the
 * processor keeps nothing, a caller must subscribe before tapping for the tap to be seen.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.uri.emptyString
import app.uri.orElse
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import rx.single.onNextIrrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetRegisterPopupBinding

internal class RegisterBottomSheet : BaseBottomSheetDialog() {

    private var binding: BottomSheetRegisterPopupBinding? = null

    private var title: String? = null
    private var description: String? = null
    private var buttonText: CharSequence? = null
    private var icon: Int? = null

    private val registerClicks = PublishProcessor.create<Irrelevant>().toSerialized()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast below needs the base class to return a BottomSheetDialog; any other dialog type
        // would throw ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).apply {
            setDismissWithAnimation(true)
            // With dragging turned off, the user cannot swipe the sheet closed.
            this.behavior.isDraggable = false
            // Type 0 expands the sheet fully once it is shown
            setOnShowListener(DialogShowListener(this, 0))
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRegisterPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // An icon of 0 counts as unset and falls back to the default icon
            icon.setImageResource(
                this@RegisterBottomSheet.icon?.takeUnless { it == 0 }
                    .orElse { R.drawable.gr_modal_credit_drivers_license }
            )
            title.text = this@RegisterBottomSheet.title
            description.text = this@RegisterBottomSheet.description
            // Unlike the notification sheet, a null button text gives an empty label rather than a
            // default string.
            buttonRegister.text = buttonText.orElse { emptyString() }
            // Taps here are not throttled. Each one is converted to a Flowable that keeps only the
            // latest item under backpressure, and the subscription is tied to this sheet's
            // lifecycle.
            buttonRegister.clicks()
                .toFlowable(BackpressureStrategy.LATEST)
                .untilLifecycle(this@RegisterBottomSheet)
                .subscribeBy(onNext = {
                    registerClicks.onNextIrrelevant()
                })
        }
    }

    class Builder(context: Context) {

        private var title: String? = null
        private var description: String? = null
        private var buttonText: CharSequence? = null
        private var icon: Int? = null

        fun setTextTitle(title: String?) = apply {
            this.title = title
        }

        fun setTextDescription(description: String?) = apply {
            this.description = description
        }

        fun setButtonText(buttonText: CharSequence?) = apply {
            this.buttonText = buttonText
        }

        fun setIcon(icon: Int?) = apply {
            this.icon = icon
        }

        /**
         * Values are copied onto the new sheet only when they are not null, so fields with no
         * value stay at their null defaults.
         */
        fun build() = RegisterBottomSheet().also {
            title?.let { title -> it.title = title }
            description?.let { description -> it.description = description }
            buttonText?.let { buttonText -> it.buttonText = buttonText }
            icon?.let { icon -> it.icon = icon }
        }

        /**
         * Builds a new sheet on every call and returns whatever showSilent returns, which may be
         * null.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = TAG): RegisterBottomSheet? {
            return build().showSilent(fragmentManager, tag)
        }
    }

    fun registerButtonClicks(): Flowable<Irrelevant> {
        // A tap that arrives while the subscriber has requested nothing is dropped rather than
        // queued.
        return registerClicks.onBackpressureDrop()
    }

    companion object {

        /**
         * This is the default tag for show: the fully qualified class name.
         */
        val TAG: String? = RegisterBottomSheet::class.qualifiedName

        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
