/*
 * Returns true when the Optional<String> is defined and false otherwise; the unwrapped value is
 * discarded.
 */
package app.carwash.di

import kr.mellevo.optional.Optional

class HasStringOption :
        Function1<Optional<String>, Boolean> {

    override fun invoke(option: Optional<String>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
