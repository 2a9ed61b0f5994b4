/*
 * Shows a location permission bottom sheet whose two buttons become click streams that callers
 * subscribe to. The builder copies its cancelable flag into the new sheet, and onViewCreated
 * applies that flag to isCancelable before wiring each button to its own PublishProcessor. Callers
 * get the streams from goForLocationPermissionAllowButtonClick and nextTimeButtonClick.
 */
package kr.mellevo.socarapp4.common.view.widget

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
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.rxview.clicks
import mellevo.Mellevo.databinding.BottomSheetLocationPermissionBinding
import app.ui.extensions.throttleUi

class LocationPermissionBottomSheet : BaseBottomSheetDialog() {

    private var _binding: BottomSheetLocationPermissionBinding? = null
    private val binding get() = _binding!!

    /**
     * Defaults to false, so unless the builder sets it the sheet cannot be dismissed by back press
     * or an outside tap.
     */
    private var cancelable = false

    /**
     * PublishProcessor keeps no past values, so a click reaches only the subscribers present at
     * that moment.
     */
    private val goForLocationPermissionAllowSubject = PublishProcessor.create<Irrelevant>()
    private val nextTimeSubject = PublishProcessor.create<Irrelevant>()

    fun goForLocationPermissionAllowButtonClick(): Flowable<Irrelevant> {
        // Clicks are dropped while the subscriber has no outstanding request, instead of ending
        // with a backpressure error.
        return goForLocationPermissionAllowSubject.onBackpressureDrop()
    }

    fun nextTimeButtonClick(): Flowable<Irrelevant> {
        return nextTimeSubject.onBackpressureDrop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetLocationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the builder's flag onto the dialog each time the view is created.
        isCancelable = cancelable

        // Each button is throttled, keeps only its latest click under backpressure, and is bound
        // to the sheet's lifecycle through untilLifecycle before being forwarded.
        binding.buttonNextTime.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy { nextTimeSubject.onNextIrrelevant() }

        binding.buttonGoForLocationPermissionAllow.clicks()
            .throttleUi()
            .onBackpressureLatest()
            .untilLifecycle(this)
            .subscribeBy { goForLocationPermissionAllowSubject.onNextIrrelevant() }
    }

    class LocationPermissionBottomSheetBuilder {

        internal var cancelable = false

        fun build(): LocationPermissionBottomSheet {
            return LocationPermissionBottomSheet()
                .also { bottomSheet ->
                    bottomSheet.cancelable = this.cancelable
                }
        }

        fun setCancelable(cancelable: Boolean): LocationPermissionBottomSheetBuilder {
            this.cancelable = cancelable
            return this
        }

        /**
         * Unlike the key-value and ticket sheets, this builder's default tag is null rather than
         * TAG. The result comes straight from showSilent and may be null.
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null
        ): LocationPermissionBottomSheet? {
            return build().showSilent(fragmentManager, tag)
        }
    }

    companion object {

        fun builder(): LocationPermissionBottomSheetBuilder = LocationPermissionBottomSheetBuilder()

        val TAG = LocationPermissionBottomSheet::class.qualifiedName
    }
}
