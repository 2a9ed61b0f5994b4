/*
 * Shows a bottom sheet that confirms a ticket's place and time, with both values highlighted
 * inside a formatted title. Place and time come from the builder through the private constructor
 * and are read once in onViewCreated. Confirm taps and dismissals are forwarded to two serialized
 * PublishProcessors. Callers subscribe to confirmButtonClicks and onDismisses, which drop any
 * event their subscriber has not requested.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import rx.single.Irrelevant
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilLifecycle
import app.state.getColorCompat
import app.rxview.clicks
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetKtxTicketCheckBinding
import app.uri.highlightFirst
import app.ui.extensions.throttleUi

class TicketCheckBottomSheet(): BaseBottomSheetDialog() {

    private var _binding: BottomSheetKtxTicketCheckBinding? = null
    private val binding get() = _binding!!

    /**
     * toSerialized makes onNext calls from different threads get delivered one at a time.
     */
    private val confirmButtonSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    private val dismissSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    fun confirmButtonClicks(): Flowable<Irrelevant> = confirmButtonSubject.onBackpressureDrop()

    var place: String? = null
    var time: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetKtxTicketCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Emits on every dismissal that reaches onDismiss, ahead of the base class's own handling.
        dismissSubject.onNext(Irrelevant)
        super.onDismiss(dialog)
    }

    fun onDismisses(): Flowable<Irrelevant> = dismissSubject.onBackpressureDrop()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Formats place and time into the title string, then passes each to highlightFirst with
        // the blue060 colour, substituting an empty string for a null value.
        binding.ticketCheck.text = getString(
            R.string.map_following_ktx_preset_bottomsheet_title,
            place,
            time
        ).highlightFirst(place ?: "", getColorCompat(R.color.blue060))
            .highlightFirst(time ?: "", getColorCompat(R.color.blue060))
        binding.buttonConfirm.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy { confirmButtonSubject.onNext(Irrelevant) }

    }

    /**
     * Copies only non-null builder values, so a missing place or time leaves that field at null.
     */
    private constructor(builder: TicketCheckBottomSheetBuilder) : this() {
        builder.place?.let { place = it }
        builder.time?.let { time = it }
    }


    class TicketCheckBottomSheetBuilder {

        var place: String? = null
            private set

        var time: String? = null
            private set

        fun build(): TicketCheckBottomSheet {
            return TicketCheckBottomSheet(this)
        }

        /**
         * Builds a fresh sheet on each call and defaults the tag to TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = TAG
        ): TicketCheckBottomSheet? {
            return build().showSilent(fragmentManager, tag)
        }

        /**
         * Sets both values together; either one may be null.
         */
        fun setTicketInfo(place: String?, time: String?): TicketCheckBottomSheetBuilder {
            this.place = place
            this.time = time
            return this
        }
    }

    companion object {

        fun builder(): TicketCheckBottomSheetBuilder = TicketCheckBottomSheetBuilder()
        val TAG = TicketCheckBottomSheet::class.qualifiedName

    }
}
