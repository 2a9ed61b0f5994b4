package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel
import io.reactivex.functions.Function

/**
 * Casts an event to a sns connect signal message.
 */
object SnsResultEventMapper : Function<Any, SnsConnectViewModel.SignalMessage> {
    /**
     * Throws ClassCastException for any other type, so SnsResultEventFilter must run before this.
     */
    override fun apply(t: Any): SnsConnectViewModel.SignalMessage {
        return t as SnsConnectViewModel.SignalMessage
    }
}
