/*
 * Returns the optional string from a lifecycle-event pair and discards the event component.
 */
package app.braranix

import app.lifecycle.LifecycleEvent
import kr.mellevo.optional.Optional

object SecondComponentSelector : (Pair<LifecycleEvent, Optional<String>>) -> Optional<String> {
    override fun invoke(pair: Pair<LifecycleEvent, Optional<String>>) = pair.second
}
