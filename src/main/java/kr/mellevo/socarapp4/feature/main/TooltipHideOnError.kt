/*
 * Error handler that hides the my-reservation tooltip container whenever the stream fails. The
 * Throwable itself is neither logged nor rethrown.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible

public class TooltipHideOnError(activity: MainActivity) : Function1<Throwable, Unit> {
    private val activity: MainActivity

    public override fun invoke(it: Throwable) {
        activity.binding.containerTooltipMyReservation.getRoot().setVisible(false)
    }

    init {
        this.activity = activity
    }
}
