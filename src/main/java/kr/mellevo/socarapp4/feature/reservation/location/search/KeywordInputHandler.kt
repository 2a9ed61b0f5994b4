/*
 * Each text change is stored as an optional keyword and then triggers a search; the keyword is
 * always emitted before the trigger.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.asOptional

class KeywordInputHandler(private val activity: SearchLocationActivity) : (CharSequence) -> Unit {
    override fun invoke(charSequence: CharSequence) {
        activity.apply {
            viewModel.keyword.onNext(charSequence.toString().asOptional())
            viewModel.searchTrigger.onNext(true)
        }
    }
}
