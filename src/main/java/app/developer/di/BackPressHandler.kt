package app.developer.di

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

private class BackPressHandler(private val owner: EndpointActivity) : Function1<BackPressEvent, Unit> {

    override fun invoke(data: BackPressEvent) {
        owner.onBackPressedDispatcher.onBackPressed()
    }
}
