package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel
import io.reactivex.functions.Predicate

/**
 * Tests whether an event is a sns connect signal message.
 */
object SnsResultEventFilter : Predicate<Any> {
    /**
     * Must pass an event before SnsResultEventMapper may cast it.
     */
    override fun test(p1: Any): Boolean {
        return p1 is SnsConnectViewModel.SignalMessage
    }
}
