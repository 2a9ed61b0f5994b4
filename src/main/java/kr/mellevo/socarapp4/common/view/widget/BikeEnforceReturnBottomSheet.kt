/*
 * A bottom sheet that shows an HTML-formatted description and two buttons: cancel dismisses it,
 * and the confirm button emits an event to whoever subscribed through
 * buttonBikeEnforceReturnClick. Callers create it through the builder, which sets the description
 * on the new instance before the fragment is shown. The view binding exists only between
 * onCreateView and onDestroyView. Button clicks are throttled, and their subscriptions end with
 * the fragment's lifecycle.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import rx.single.Irrelevant
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.rxview.clicks
import app.ui.extensions.throttleUi
import app.uri.spanHtml
import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import mellevo.Mellevo.databinding.BottomSheetBikeEnforceReturnBinding

class BikeEnforceReturnBottomSheet : BaseBottomSheetDialog() {

    companion object {
        val TAG: Class<BikeEnforceReturnBottomSheet> = BikeEnforceReturnBottomSheet::class.java
        fun builder(): BikeEnforceReturnBottomSheetBuilder {
            return BikeEnforceReturnBottomSheetBuilder()
        }
    }

    class BikeEnforceReturnBottomSheetBuilder {
        private var desc: String? = null

        fun setBikeEnforceReturnDesc(bikeEnforceReturnDesc: String) = apply { desc = bikeEnforceReturnDesc }

        fun build(): BikeEnforceReturnBottomSheet {
            return BikeEnforceReturnBottomSheet().apply {
                // The description is set as a plain field on the new instance, not passed as
                // fragment arguments.
                bikeEnforceReturnDesc = this@BikeEnforceReturnBottomSheetBuilder.desc
            }
        }

        fun show(manager: FragmentManager, tag: String? = null): BikeEnforceReturnBottomSheet? {
            return build().showSilent(manager, tag)
        }
    }

    private var binding: BottomSheetBikeEnforceReturnBinding? = null

    private var bikeEnforceReturnDesc: String? = null

    /**
     * toSerialized keeps emissions from overlapping when they come from different threads; a
     * publish processor delivers only to current subscribers, so clicks made before anyone
     * subscribes are lost.
     */
    private val buttonClickSubject: FlowableProcessor<Irrelevant> = PublishProcessor.create<Irrelevant>().toSerialized()
    fun buttonBikeEnforceReturnClick(): Flowable<Irrelevant> {
        // A slow subscriber receives only the latest click instead of a backpressure error.
        return buttonClickSubject.onBackpressureLatest()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BottomSheetBikeEnforceReturnBinding.inflate(inflater, container, false).let {
            binding = it
            return@let it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view hierarchy is not held; the binding!! uses in onViewCreated
        // rely on it being set while the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null description sets null text, so the view shows nothing.
        binding!!.description.text = bikeEnforceReturnDesc?.spanHtml()

        // Buttons
        binding!!.buttonCancel
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy {
                dismiss()
            }

        binding!!.buttonBikeEnforceReturn
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy {
                // The sheet stays open; closing it after confirmation is left to the subscriber.
                buttonClickSubject.onNextIrrelevant()
            }
    }
}
