/*
 * Bottom sheet dialog that lists car return conditions, with one status row per condition type
 * showing pass or fail text and error styling, plus help and confirm actions. A Builder collects
 * the condition list and hands it to a new dialog before showing it. onViewCreated then reads
 * those entries to fill the matching rows. Clicks on help and confirm are throttled, tied to the
 * dialog's lifecycle and republished on serialized processors. Callers read them through
 * confirmClicks and helpClicks, which drop events the consumer has not requested.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.rxview.clicks
import app.ui.extensions.throttleUi
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.protocol.server.CarReturnCondition
import kr.mellevo.protocol.server.CarReturnConditionType
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetReturnNotificationPopupBinding
import app.uri.exhaust

class BottomSheetReturnNotificationPopup : BaseBottomSheetDialog() {

    companion object {
        val TAG = BottomSheetReturnNotificationPopup::class.qualifiedName
        fun builder(context: Context) = Builder(context)
    }

    /**
     * Entries reach the dialog only inside build, so a later setCarReturnCondition does not affect
     * a dialog already built or shown.
     */
    class Builder(context: Context) {
        var entries: List<CarReturnCondition> = emptyList()

        fun build(): BottomSheetReturnNotificationPopup {
            return BottomSheetReturnNotificationPopup().also {
                it.entries = entries
            }
        }

        /**
         * Returns the builder itself, so the list can be set and show called in one chain.
         */
        fun setCarReturnCondition(list: List<CarReturnCondition>) = apply {
            entries = list
        }

        /**
         * Builds a new dialog on every call and shows it with showSilent under the given tag,
         * which defaults to the class's qualified name.
         */
        fun show(manager: FragmentManager, tag: String? = TAG) = build().showSilent(manager, tag)
    }

    /**
     * Serialized so that onNext calls from any thread reach subscribers one at a time.
     */
    val confirmSubject = PublishProcessor.create<Irrelevant>().toSerialized()
    val helpSubject = PublishProcessor.create<Irrelevant>().toSerialized()

    /**
     * Set only by Builder.build. A dialog created without the builder keeps this empty list, and
     * onViewCreated changes no condition row.
     */
    private var entries: List<CarReturnCondition> = emptyList()

    /**
     * Returns a view that drops clicks while the subscriber has no outstanding request, instead of
     * buffering them; helpClicks behaves the same way.
     */
    fun confirmClicks(): Flowable<Irrelevant> {
        return confirmSubject.onBackpressureDrop()
    }

    fun helpClicks(): Flowable<Irrelevant> {
        return helpSubject.onBackpressureDrop()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the dialog holds
     * no views after they are destroyed.
     */
    private var binding: BottomSheetReturnNotificationPopupBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetReturnNotificationPopupBinding
            .inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Depends on onCreateView having set the binding first; a null binding here throws.
        binding!!.let {
            // Rewraps the help text so that one underline spans it from index 0 to its full
            // length.
            it.help.text = SpannableString(it.help.text).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }

            // Each entry reveals its row and picks the able or unable text by valid, and an
            // invalid entry also sets the row's error flag. For example, DOOR_CLOSED with valid
            // false shows the door row with the unable text and the error flag on. A repeated type
            // rewrites the same row, so the last entry wins, and an unknown type changes nothing.
            entries.forEach { entry ->
                when (entry.type) {
                    CarReturnConditionType.DOOR_LOCKED -> {
                        it.lockContainer.visibility = View.VISIBLE
                        it.lockStatus.text = getString(if (entry.valid) R.string.noti_able_to_lock_state else R.string.noti_unable_to_lock_state)
                        it.lockStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.DOOR_CLOSED -> {
                        it.doorContainer.visibility = View.VISIBLE
                        it.doorStatus.text = getString(if (entry.valid) R.string.noti_able_to_closed_door else R.string.noti_unable_to_closed_door)
                        it.doorStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.LIGHT_OFF -> {
                        it.lightContainer.visibility = View.VISIBLE
                        it.lightStatus.text = getString(if (entry.valid) R.string.noti_able_to_return_headlight else R.string.noti_unable_to_return_headlight)
                        it.lightStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.ENGINE_OFF -> {
                        it.engineContainer.visibility = View.VISIBLE
                        it.engineStatus.text = getString(if (entry.valid) R.string.noti_able_to_return_ignition else R.string.noti_unable_to_return_ignition)
                        it.engineStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.EV_PLUGGED -> {
                        it.plugContainer.visibility = View.VISIBLE
                        it.plugStatus.text = getString(if (entry.valid) R.string.noti_able_to_return_battery_charging_equipment else R.string.noti_unable_to_return_battery_charging_equipment)
                        it.plugStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.EV_CHARGING -> {
                        it.chargeContainer.visibility = View.VISIBLE
                        it.chargeStatus.text = getString(if (entry.valid) R.string.noti_able_to_return_battery_charging_state else R.string.noti_unable_to_return_battery_charging_state)
                        it.chargeStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.VALID_TIME -> {
                        it.timeContainer.visibility = View.VISIBLE
                        it.timeStatus.text = getString(if (entry.valid) R.string.noti_able_to_return_time else R.string.noti_unable_to_return_time)
                        it.timeStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.VALID_LOCATION -> {
                        it.locationContainer.visibility = View.VISIBLE
                        it.locationStatus.text = getString(if (entry.valid) R.string.noti_able_to_return_location else R.string.noti_unable_to_return_location)
                        it.locationStatus.setStateError(!entry.valid)
                    }

                    CarReturnConditionType.UNKNOWN_RETURN_CONDITION -> Unit
                }.exhaust
            }

            // Help clicks are throttled, keep only the latest one under backpressure and stop with
            // the dialog's lifecycle. Each one becomes a single Irrelevant on helpSubject.
            it.help.clicks().throttleUi().onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = { helpSubject.onNext(Irrelevant) })

            // Confirm clicks follow the same throttling and lifecycle binding and feed
            // confirmSubject.
            it.buttonConfirm.clicks().throttleUi().onBackpressureLatest()
                .untilLifecycle(this)
                .subscribeBy(onNext = { confirmSubject.onNext(Irrelevant) })
        }
    }
}

/** The design views keep their error flag as a property; the rows set it by its setter name. */
private fun style.StateFlagsHolder.setStateError(value: Boolean) { isStateError = value }
