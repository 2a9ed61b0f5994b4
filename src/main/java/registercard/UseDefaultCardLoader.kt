/*
 * Gives the same result as UseDefaultCardFetcher: the first useDefaultCard value, subscribed on
 * IO, returned as a single result.
 */
package registercard

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import rx.single.subscribeOnIo

class UseDefaultCardLoader(
    private val activity: RegisterCardGuideActivity,
) : (Unit) -> SingleSource<out Boolean> {

    override fun invoke(it: Unit): SingleSource<out Boolean> {
        return activity.viewModel.useDefaultCard
            .first()
            .subscribeOnIo()
    }
}
