package kr.mellevo.socarapp4.feature.bike.billsucceed

import io.reactivex.functions.Function

internal object JaltaLixDetailUrlMapper : Function<Any, BraraNixSucceedViewModel.JaltaLixDetailUrl> {

    /**
     * Unchecked cast; relies on JaltaLixDetailUrlFilter running first in the stream.
     */
    override fun apply(t: Any): BraraNixSucceedViewModel.JaltaLixDetailUrl = t as BraraNixSucceedViewModel.JaltaLixDetailUrl
}
