/*
 * Shared UI durations in milliseconds.
 */
package app.ui.extensions

import java.util.concurrent.TimeUnit

object UiTimings {

    const val UI_ACTION_TIME = 200L
    const val UI_REACTION_TIME = 300L
    const val TRANS_STATE_ANIMATION = 200L
    /**
     * Computed through TimeUnit, so it is a val rather than const; its value is 2000.
     */
    val INDICATION_AFTER_ACTION = TimeUnit.SECONDS.toMillis(2)
    const val INDICATION_ANIMATION = 1000L
    const val UI_DUPLICATION_THROTTLE = 50L
    const val SEMANTIC_CHECK_AFTER_ACTION = 500L
}
