package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel

/**
 * Handles an error that occurred while connecting sns.
 */
class ConnectSnsErrorHandler(
    private val viewModel: SnsConnectViewModel
) : (Throwable) -> Unit {
    /**
     * Unblocks the UI; the connected list is left as it was, so providers already connected stay so.
     */
    override fun invoke(p1: Throwable) {
        viewModel.blockUi(false)
    }
}
