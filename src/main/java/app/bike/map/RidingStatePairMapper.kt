/*
 * Drops the lifecycle event from each triple and keeps the boolean and the optional string as a
 * pair.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import app.lifecycle.LifecycleEvent

object RidingStatePairMapper :
    Function1<Triple<LifecycleEvent, Boolean, Optional<String>>, Pair<Boolean, Optional<String>>> by {
    it.second to it.third
}
