package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel

/**
 * Handles an error that occurred while connecting sns.
 */
class ConnectSnsErrorHandler(
    private val viewModel: SnsConnectViewModel
) : (Throwable) -> Unit {
    /**
     * Unblocks the UI, then publishes an empty list so both connect buttons read as disconnected.
     */
    override fun invoke(p1: Throwable) {
        viewModel.blockUi(false)
        viewModel.connectedSnsItems.onNext(emptyList())
    }
}
