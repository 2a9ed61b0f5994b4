/*
 * Unwraps a rental id, passing NotFoundRentalIdException as the failure for an empty Optional.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

object RentalIdOrThrowFunction : Function1<Optional<String>, String> {
    override fun invoke(it: Optional<String>): String {
        return it.getOrThrow(SmartKeyViewModel.NotFoundRentalIdException())
    }
}
