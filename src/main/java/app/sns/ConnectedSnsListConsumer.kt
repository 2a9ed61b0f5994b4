package app.sns

import kr.mellevo.protocol.server.ConnectedSnsItem
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel

/**
 * Unblocks the UI and publishes the connected sns list.
 */
class ConnectedSnsListConsumer(
    private val viewModel: SnsConnectViewModel
) : (List<ConnectedSnsItem>) -> Unit {
    /**
     * The UI is unblocked before the list is published, and the list replaces any earlier one.
     */
    override fun invoke(p1: List<ConnectedSnsItem>) {
        viewModel.blockUi(false)
        viewModel.connectedSnsItems.onNext(p1)
    }
}
