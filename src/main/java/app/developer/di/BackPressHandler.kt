/*
 * Turns each received event into a Back press on the activity's dispatcher; the payload itself is
 * ignored.
 */
package app.developer.di

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

private class BackPressHandler(private val owner: EndpointActivity) : Function1<Irrelevant, Unit> {

    override fun invoke(data: Irrelevant) {
        owner.onBackPressedDispatcher.onBackPressed()
    }
}
