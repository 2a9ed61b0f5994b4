/*
 * Bottom-sheet dialog that shows a delivery start and end location held in a view model. The
 * builder stores the two strings and gives the fragment a viewModelInit lambda, which onInject
 * passes into DeliveryLocationCheckModule as its init function for the view model. onInject must
 * set the lateinit viewModel before onViewCreated subscribes to its two relays and writes each
 * value into the layout.
 */
package app.delivery.di

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.fileops.logError
import jz.AppComponent
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.uri.emptyString
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryCheckBottomSheet
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetDialogFragmentDeliveryCheckBinding
import mellevo.Mellevo.databinding.LayoutDeliveryLocationCheckBinding
import io.reactivex.rxkotlin.subscribeBy

class DeliveryLocationCheckDialogFragment : DeliveryCheckBottomSheet() {

    @Inject
    lateinit var viewModel: DeliveryLocationCheckViewModel
    /**
     * Defaults to doing nothing, so a fragment made without the builder leaves the relays at their
     * initial values; the lambda is a plain property and is lost when the system recreates the
     * fragment.
     */
    var viewModelInit: ((DeliveryLocationCheckViewModel) -> Unit) = { }

    private var contentBinding: LayoutDeliveryLocationCheckBinding? = null

    /**
     * Throws if read before createContentView has set contentBinding.
     */
    private val containerBinding: LayoutDeliveryLocationCheckBinding
        get() = contentBinding!!

    /**
     * Holds the start and end strings, both emptyString() until setDeliveryLocation is called.
     */
    class DeliveryLocationCheckBuilder {
        private var start = emptyString()
        private var end = emptyString()

        fun build(): DeliveryLocationCheckDialogFragment {
            return DeliveryLocationCheckDialogFragment().apply {
                // The lambda reads the builder's start and end when it runs, not when build is
                // called, and pushes them into the view model's relays.
                viewModelInit = {
                    it.startLocation.onNext(start)
                    it.endLocation.onNext(end)
                }
            }
        }

        @Suppress("unused")
        fun setDeliveryLocation(start: String, end: String): DeliveryLocationCheckBuilder {
            this.start = start
            this.end = end
            return this
        }

        @Suppress("unused")
        fun show(
            manager: FragmentManager,
            @Suppress("SpellCheckingInspection") tag: String? = TAG
        ): DeliveryLocationCheckDialogFragment? {
            // Builds a new fragment on every call.
            return build().showSilent(manager, tag)
        }
    }

    override fun createContentView(parent: ViewGroup): View {
        // attachToParent is true, so the layout is already added to parent when this returns.
        contentBinding = LayoutDeliveryLocationCheckBinding.inflate(layoutInflater, parent, true)
        return requireNotNull(contentBinding).root
    }

    override fun onInject(appComponent: AppComponent, bundle: Bundle?) {
        // The context lambda falls back to appContext whenever the fragment has no context, for
        // example after it is detached.
        val module = ViewModelErrorFunctionsModule { context ?: appContext }
        // Only a DeliveryLocationCheckViewModel gets viewModelInit; an exception thrown there is
        // logged and the dialog is dismissed rather than letting it propagate.
        val fragmentModule = DeliveryLocationCheckModule(dialogFragment, bundle) {
            try {
                if (it is DeliveryLocationCheckViewModel) viewModelInit.invoke(it)
            } catch (exception: Exception) {
                exception.logError(it)
                dismiss()
            }
        }
        // The error-functions module is added first and the fragment module on top of it; the
        // resulting subcomponent injects this fragment.
        appComponent.plus(module)
            .plus(fragmentModule)
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as BottomSheetDialogFragmentDeliveryCheckBinding).textHeader.text =
            getString(R.string.nvrhome_carlist_bottommodal_placetitle)

        // onBackpressureLatest keeps only the newest start location if the text view falls behind;
        // errors that reach subscribeBy go to dialogErrorFunctions.onError.
        viewModel.startLocation.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                containerBinding.textRentLocationStart.text = it
            })

        // The same chain as the start location, written into the end-location text view.
        viewModel.endLocation.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilLifecycle(dialogFragment)
            .subscribeBy(onError = dialogErrorFunctions.onError, onNext = {
                containerBinding.textRentLocationEnd.text = it
            })
    }

    companion object {
        /**
         * qualifiedName is nullable, which is why show takes a nullable tag.
         */
        @Suppress("SpellCheckingInspection")
        val TAG = DeliveryLocationCheckDialogFragment::class.qualifiedName

        /**
         * Intended use: builder().setDeliveryLocation(start, end).show(manager).
         */
        @Suppress("unused")
        fun builder(): DeliveryLocationCheckBuilder = DeliveryLocationCheckBuilder()
    }
}
