/*
 * Pushes each optional string into the view model's optionalStringRelay, empty values included.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

class StringOptionalForwarder(private val viewModel: ReturnMapViewModel) : (Optional<String>) -> Unit {

    override fun invoke(optional: Optional<String>) {
        viewModel.optionalStringRelay.onNext(optional)
    }
}
