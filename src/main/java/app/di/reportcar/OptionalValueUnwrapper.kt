/*
 * Takes the string out of an Optional; RentalIdPhotoArgsFlow calls it only after filtering out
 * undefined options.
 */
package app.di.reportcar

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : (Optional<String>) -> String {

    override fun invoke(option: Optional<String>): String {
        return option.getOrThrow()
    }
}
