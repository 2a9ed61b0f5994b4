/*
 * Lists view holder lifecycle stages. It maps each stage to the event that ends streams started in
 * that stage, for use by AutoDispose scopes.
 */
package app.lifecycle5

import com.uber.autodispose.OutsideScopeException
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction

enum class LifecycleEvent {
    CREATE,
    BIND,
    ATTACH,
    DETACH,
    RECYCLE,
    DESTROY;

    companion object {
        /**
         * @return 등록해둔 [CorrespondingEventsFunction] 함수입니다.
         */
        val correspondingEvents: CorrespondingEventsFunction<LifecycleEvent> =
            CorrespondingEventsFunction { lastEvent ->
                when (lastEvent) {
                    CREATE -> DESTROY
                    // A stream subscribed after BIND lives until the holder is recycled.
                    BIND -> RECYCLE
                    ATTACH -> DETACH
                    // Work begun after DETACH ends at RECYCLE, not at the next ATTACH.
                    DETACH -> RECYCLE
                    RECYCLE -> DESTROY
                    // DESTROY has no later event, so subscribing after it fails with
                    // OutsideScopeException.
                    DESTROY -> throw OutsideScopeException("Lifecycle has ended! Last event was $lastEvent")
                }
            }
    }
}
