/*
 * Ignores its Int argument and emits whether the first cardIssuer value from the view model is
 * CORP, then applies subscribeOnIo to that Single.
 */
package kr.mellevo.socarapp4.feature.register.card

import io.reactivex.Single
import rx.single.subscribeOnIo

class CorpIssuerStream(
    private val activity: RegisterCardActivity,
) : (Int) -> Single<Boolean> {
    override fun invoke(it: Int): Single<Boolean> {
        return activity.viewModel.cardIssuer.first().map { cardIssuer -> cardIssuer == RegisterCardViewModel.CardIssuer.CORP }.subscribeOnIo()
    }
}
