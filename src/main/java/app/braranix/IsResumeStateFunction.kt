/*
 * Tests whether a lifecycle-event and optional-string pair carries the RESUME event, ignoring the
 * optional part.
 */
package app.braranix

import app.lifecycle.LifecycleEvent
import kr.mellevo.optional.Optional

object IsResumeStateFunction : (Pair<LifecycleEvent, Optional<String>>) -> Boolean {
    override fun invoke(pair: Pair<LifecycleEvent, Optional<String>>) = pair.first == LifecycleEvent.RESUME
}
