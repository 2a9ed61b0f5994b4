/*
 * Answers the web bridge "GetItinerary" action by asking onGetItinerary for the current itinerary
 * and wrapping it in a GetItineraryResult. The action also names itself as the only handler it
 * provides, so registering this provider registers exactly this action.
 */
package app.coupon.bind

import app.util.Serializer
import app.webbridge.WebBridgeAction
import app.webbridge.WebBridgeActionProvider
import io.reactivex.Single
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.GetItineraryParams
import kr.mellevo.protocol.mobile.webbridge.feature.coupon.GetItineraryResult
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.webbridge.core.BaseWebBridgeAction

class GetItineraryAction(
    serializer: Serializer,
    initBlock: () -> Unit = {},
    private val onGetItinerary: () -> Single<Optional<Itinerary>>
) : BaseWebBridgeAction<GetItineraryParams, GetItineraryResult>(
    action = "GetItinerary",
    initBlock = initBlock,
    paramClass = GetItineraryParams::class,
    resultClass = GetItineraryResult::class,
    serializer = serializer
), WebBridgeActionProvider {
    // An empty Optional becomes a null itinerary in the result rather than an error, while an
    // error from the supplied Single passes straight through.
    override fun execute(param: GetItineraryParams): Single<GetItineraryResult> =
        onGetItinerary().map { itinerary -> GetItineraryResult(itinerary.getOrNull()) }

    override val webBridgeActionHandlers: Set<WebBridgeAction> get() = setOf(this)
}
