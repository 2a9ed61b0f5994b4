/*
 * Shows a bottom sheet with an icon, a title, a description and one confirm button, and reports
 * confirm taps to the caller as a stream. A Builder collects the values and copies those that are
 * not null onto a new sheet before showing it. onCreateView creates the binding and onDestroyView
 * clears it again. In between, onViewCreated fills the views and forwards taps into a processor
 * that belongs to the sheet instance. Callers subscribe through confirmButtonClicks, and only taps
 * made after they subscribe reach them.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.uri.orElse
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetNotificationBinding

internal class NotificationBottomSheet : BaseBottomSheetDialog() {

    private var binding: BottomSheetNotificationBinding? = null
    /**
     * A PublishProcessor keeps nothing, so a tap made before anyone subscribes is lost;
     * toSerialized keeps calls to onNext in order.
     */
    private val confirmClicks = PublishProcessor.create<Irrelevant>().toSerialized()

    private var title: String? = null
    private var description: String? = null
    private var buttonText: CharSequence? = null
    private var icon: Int? = null

    fun confirmButtonClicks(): Flowable<Irrelevant> {
        // When a subscriber has requested nothing yet, a tap is dropped rather than buffered.
        return confirmClicks.onBackpressureDrop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetNotificationBinding.inflate(inflater, container, false)
        // The binding is non-null only between onCreateView and onDestroyView, so every use of !!
        // must fall inside that window.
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
                this@NotificationBottomSheet.icon?.takeUnless { it == 0 }
                    .orElse { R.drawable.legacy_ic_24_warn_fill_grey_060 }
            )
            title.text = this@NotificationBottomSheet.title
            description.text = this@NotificationBottomSheet.description
            // A null button text falls back to the shared confirm string.
            buttonConfirm.text = buttonText.orElse { getText(R.string.mellevo_confirm) }
            // The subscription is tied to this sheet through untilLifecycle, and under
            // backpressure only the latest tap is kept.
            buttonConfirm.clicks().throttleUi()
                .onBackpressureLatest()
                .untilLifecycle(this@NotificationBottomSheet)
                .subscribeBy(onNext = {
                    confirmClicks.onNext(Irrelevant.INSTANCE)
                })
        }
    }

    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var buttonText: CharSequence? = null
        private var icon: Int? = null

        fun setTitle(title: String?) = apply { this.title = title }

        fun setDescription(description: String?) = apply { this.description = description }

        fun setButtonText(buttonText: CharSequence?) = apply { this.buttonText = buttonText }

        fun setIcon(icon: Int?) = apply { this.icon = icon }

        /**
         * Only values that are not null are copied, so a setter given null leaves that field at
         * its null default.
         */
        fun build() = NotificationBottomSheet().apply {
            this@Builder.title?.let { this.title = it }
            this@Builder.description?.let { this.description = it }
            this@Builder.buttonText?.let { this.buttonText = it }
            this@Builder.icon?.let { this.icon = it }
        }

        fun show(fragmentManager: FragmentManager, tag: String? = TAG): NotificationBottomSheet? {
            return build().showSilent(fragmentManager, tag)
        }
    }

    companion object {

        /**
         * This is the default tag for show: the fully qualified class name.
         */
        val TAG: String? = NotificationBottomSheet::class.qualifiedName

        fun builder(): Builder {
            return Builder()
        }
    }
}
