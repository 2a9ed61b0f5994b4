/*
 * Consumer that pushes each optional search query into the view model's searchResultAddress
 * through onNext, so empty optionals are forwarded too.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class SearchQueryForwarder(private val viewModel: RentMapViewModel) : (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) {
        viewModel.searchResultAddress.onNext(optional)
    }
}
