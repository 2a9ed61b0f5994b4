/*
 * Shows an error bottom sheet whose icon, message and confirm label come from a Builder, with
 * defaults for any that are unset, and reports confirm taps as a stream. The Builder copies its
 * non-null values onto a new sheet. onCreateView inflates the binding, onViewCreated fills the
 * views and wires up the button, and onDestroyView drops the binding. Callers subscribe to
 * positiveButtonClicks to react to a tap. The click handler here only emits an event.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.uri.orElse
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetErrorPopupBinding

/**
 * 사용자에게 에러 메시지를 띄우는 바텀시트
 */
class ErrorPopupSheet : BaseBottomSheetDialog() {

    class Builder(context: Context) {
        private var message: String? = null

        @DrawableRes
        private var icon: Int? = null
        private var confirmText: String? = null

        /**
         * Null builder fields are skipped, so the sheet keeps its own null, and onViewCreated then
         * puts in the default icon, message or label.
         */
        fun build(): ErrorPopupSheet {
            return ErrorPopupSheet().apply {
                this@Builder.message?.let { this.message = it }
                this@Builder.icon?.let { this.icon = it }
                this@Builder.confirmText?.let { this.confirmText = it }
            }
        }

        fun setConfirmText(confirmText: String?): Builder {
            return apply { this.confirmText = confirmText }
        }

        fun setIcon(@DrawableRes icon: Int?): Builder {
            return apply { this.icon = icon }
        }

        fun setMessage(message: String?): Builder {
            return apply { this.message = message }
        }

        fun show(
            manager: FragmentManager,
            tag: String? = TAG,
        ): ErrorPopupSheet? {
            return build().showSilent(manager, tag)
        }
    }

    private var binding: BottomSheetErrorPopupBinding? = null
    private var message: String? = null

    @DrawableRes
    private var icon: Int? = null
    private var confirmText: String? = null
    /**
     * The serialized wrapper lets onNext be called from any thread without overlapping calls. A
     * publish processor keeps nothing, so a tap with no current subscriber is lost.
     */
    private val positiveSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * onBackpressureDrop discards taps that a slow subscriber has not requested, instead of
     * letting the processor signal a MissingBackpressureException.
     */
    fun positiveButtonClicks() = positiveSubject.onBackpressureDrop()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetErrorPopupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is destroyed the binding is released, so the binding!! calls below are
        // only valid while the view exists.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An icon equal to Resources.ID_NULL (0) counts as unset, so setIcon(0) and setIcon(null)
        // both show the grey warning icon.
        binding!!.icon.setImageResource(icon?.takeIf { it != Resources.ID_NULL }.orElse { R.drawable.legacy_ic_24_warn_fill_grey_060 })
        binding!!.text.text = message.orElse { getString(R.string.alert_common_service_error) }
        binding!!.buttonConfirm.text = confirmText.orElse { getString(R.string.confirm) }

        // Taps pass through throttleUi and stop at untilLifecycle(this); each tap that gets
        // through emits one Irrelevant on positiveSubject.
        binding!!.buttonConfirm
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy {
                positiveSubject.onNext(Irrelevant)
            }
    }

    companion object {
        /**
         * Default tag for show. qualifiedName is nullable, which is why the type is String?.
         */
        val TAG: String? = ErrorPopupSheet::class.qualifiedName

        fun builder(context: Context) = Builder(context)
    }
}
