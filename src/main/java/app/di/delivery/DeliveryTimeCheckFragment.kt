/*
 * Shows a bottom sheet that reports a rental time as a short summary and a formatted date line. A
 * Builder stores an optional Interval and, in build, gives the new fragment a callback that pushes
 * that value into the ViewModel's rentTime relay. During injection, the module calls that callback
 * on the ViewModel it provides. onViewCreated then subscribes to the relay and writes both texts
 * into the inflated content layout until the dialog's lifecycle ends.
 */
package app.di.delivery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import app.lifecycle4.showSilent
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import rx.single.repeatWhenMainLatest

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateFormattedText
import kr.mellevo.protocol.toDurationTime
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryCheckBottomSheet

import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetDialogFragmentDeliveryCheckBinding
import mellevo.Mellevo.databinding.LayoutDeliveryTimeCheckBinding

class DeliveryTimeCheckFragment : DeliveryCheckBottomSheet() {

	companion object {
		/**
		 * Default tag for Builder.show, taken from this class's fully qualified name.
		 */
		val TAG = DeliveryTimeCheckFragment::class.qualifiedName

		fun builder() = Builder()
	}

	private var _containerBinding: LayoutDeliveryTimeCheckBinding? = null
	/**
	 * Throws if read before createContentView has stored the binding.
	 */
	private val containerBinding get() = _containerBinding!!

	// Logic
	lateinit var viewModel: DeliveryTimeCheckViewModel
	/**
	 * No-op by default, so a fragment made without the Builder leaves rentTime at its initial
	 * empty value.
	 */
	var viewModelInit: (DeliveryTimeCheckViewModel) -> Unit = {}

	override fun createContentView(parent: ViewGroup): View {
		// Passing true attaches the inflated layout to parent, and the binding is kept for later
		// text updates.
		return LayoutDeliveryTimeCheckBinding.inflate(layoutInflater, parent, true).apply {
			_containerBinding = this
		}.root
	}

	override fun onInject(appComponent: AppComponent, state: Bundle?) {
		// The context lambda is evaluated on each call, so it falls back to appContext once the
		// fragment has no context.
		appComponent
			.plus(ErrorFunctionsModule { context ?: this.appContext })
			.plus(DeliveryTimeCheckModule(dialogFragment, state) { if (it is DeliveryTimeCheckViewModel) onProvide(it) })
			.inject(this)
	}

	private fun onProvide(viewModel: DeliveryTimeCheckViewModel) {
		try {
			// An exception here is logged and the sheet is dismissed, so no sheet stays open with
			// half-initialised state.
			viewModelInit(viewModel)
		} catch (e: Exception) {
			logError(e, viewModel)
			dismiss()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(binding as BottomSheetDialogFragmentDeliveryCheckBinding).textHeader.setText(getString(R.string.nvrhome_carlist_bottommodal_timetitle))

		// Each interval becomes an (overview, detail) pair. If a value is present, it gives the
		// duration sentence and the formatted date. If it is empty, it gives the default set-time
		// text and an empty detail string.
		viewModel.rentTime
			.flowable()
			.map { interval ->
				interval
					.map { getString(R.string.reserve_time_after_setting, it.toDurationTime()) }
					.getOrElse(getString(R.string.default_set_time_main)) to
					interval.map { it.toDateFormattedText() }.getOrEmpty()
			}
			.catchErrorFunctions(errorFunctions = logErrorFunctions)
			.onCatchResumeNext()
			.repeatWhenMainLatest(Flowables.whenEnd())
			.untilLifecycle(dialogFragment)
			.subscribeBy(onError = dialogErrorFunctions.onError) { (overview, detail) ->
				containerBinding.textTimeOverview.setText(overview)
				containerBinding.textTimeDetail.setText(detail)
			}
	}

	class Builder {

		/**
		 * Stays null unless setRentTime is called; build wraps it with asOptional either way.
		 */
		private var rentTime: Interval? = null

		fun setRentTime(interval: Interval): Builder {
			this.rentTime = interval
			return this
		}

		/**
		 * The init lambda captures this Builder's rentTime when build runs, and is called only
		 * once the module provides the ViewModel.
		 */
		fun build() = DeliveryTimeCheckFragment().apply { viewModelInit = { viewModel -> viewModel.rentTime.onNext(rentTime.asOptional()) } }

		fun show(manager: FragmentManager, tag: String? = TAG): DeliveryTimeCheckFragment? {
			return build().showSilent(manager, tag)
		}

	}

}
