/*
 * Turns a connect result into a single emission of the current connected list with the result's
 * provider added, taking only the first value of the view model's connectedSnsItems stream.
 */
package app.sns

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.ConnectBySnsResult
import kr.mellevo.protocol.server.ConnectedSnsItem
import kr.mellevo.socarapp4.feature.returns.preview.SwitchMapper
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel

/**
 * Maps a connect sns result to the connected sns list that also holds the newly connected provider.
 */
class ConnectSnsResultMapper(
    private val viewModel: SnsConnectViewModel
) : (ConnectBySnsResult) -> SingleSource<out List<ConnectedSnsItem>> {
    override fun invoke(p1: ConnectBySnsResult): SingleSource<out List<ConnectedSnsItem>> {
        // distinct drops the added item when an equal entry is already listed, so a provider that
        // is already connected is not listed twice.
        return viewModel.connectedSnsItems.first().map(
            SwitchMapper(
                21,
                { list ->
                    (list as List<*>).asSequence().plus(ConnectedSnsItem(p1.provider)).distinct().toList()
                }
            )
        ) as SingleSource<out List<ConnectedSnsItem>>
    }
}
