/*
 * Builds the return-car loading animation: it marks the return command as running and returns a
 * spec stream that begins with the first text as OVERWRITE and then sends UPDATE specs.
 */
package kr.mellevo.socarapp4.feature.drive

import java.util.concurrent.TimeUnit
import app.smartkey.SmartKeyDurations
import io.reactivex.Flowable
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec
import rx.single.Irrelevant
import org.reactivestreams.Publisher

internal class LoadingAnimationMapper(private val viewModel: SmartKeyViewModel) : (Irrelevant) -> Publisher<out SmartKeyAnimationSpec> {

    // Cycles through the loading texts until the command is no longer running.
    override fun invoke(event: Irrelevant): Publisher<out SmartKeyAnimationSpec> {
        // Setting COMMANDING here means any later change of returnCommandState to another value
        // ends the interval through takeUntil.
        viewModel.returnCommandState.onNext(SmartKeyViewModel.CommandState.COMMANDING)
        // Interval ticks start at 0, so adding 1 before the modulo makes the first update show
        // index 1 after the start item at index 0; with three texts the indices run 1, 2, 0, 1.
        val animation = Flowable.interval(SmartKeyDurations.RETURN_CAR_LOADING_TEXT_CHANGE_PERIOD, TimeUnit.MILLISECONDS)
            .takeUntil(viewModel.returnCommandState.flowable().filter { it != SmartKeyViewModel.CommandState.COMMANDING })
            .map { it + 1 }
            .map { (it % SmartKeyDurations.RETURN_CAR_LOADING_TEXT_LIST.size).toInt() }
            .map { SmartKeyDurations.RETURN_CAR_LOADING_TEXT_LIST[it] }
            .map { text -> SmartKeyAnimationSpec(SmartKeyDurations.ENOUGH_LOADING_DURATION, text, null, SmartKeyAnimationSpec.Mode.UPDATE, false) }
            .startWith(SmartKeyAnimationSpec(SmartKeyDurations.ENOUGH_LOADING_DURATION, SmartKeyDurations.RETURN_CAR_LOADING_TEXT_LIST[0], null, SmartKeyAnimationSpec.Mode.OVERWRITE, false))
        return animation
    }

}
