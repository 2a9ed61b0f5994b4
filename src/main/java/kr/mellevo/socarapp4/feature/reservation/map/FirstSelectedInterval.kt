/*
 * Turns a trigger into a Maybe of the currently selected rental interval, passing it on only when
 * nothing is selected or the selection starts more than a minute before the default interval.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import app.support.DefaultIntervalFactory

class FirstSelectedInterval(
    private val activity: RentMapActivity
) : Function1<Boolean, Maybe<out Optional<Interval>>> {

    /**
     * The Boolean argument is ignored, and first() takes a single value from selectedInterval.
     */
    override fun invoke(value: Boolean): Maybe<out Optional<Interval>> {
        return activity.timeViewModel.selectedInterval.first()
            .filter {
                val box = it.getOrNull()
                // 선택된 인터벌이 없거나, 기본 인터벌보다 1분 넘게 이전에 시작하면 통과
                box == null || DefaultIntervalFactory.createDefault().startAt >
                    box.startAt + TimeUnit.MINUTES.toMillis(1)
            }
    }

}
