package kr.mellevo.socarapp4.feature.reservation.location.map

/** Closes the screen when an error occurs */
class ErrorScreenCloser(
    private val activity: LocationMapActivity
) : (Throwable) -> Unit {

    /**
     * Any error closes the screen; the throwable itself is not used.
     */
    override fun invoke(it: Throwable) {
        activity.activity.finishWithTransition().asScene()
    }
}
