/*
 * Adapts an OptionalPref into a function that stores the Optional's contents through setSingle,
 * passing null when the Optional is empty.
 */
package app.webbridge.pref

import app.pref.transfer.OptionalPref
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class SetSingleFunction(
    private val item: OptionalPref<Any>,
) : (Optional<Any>) -> SingleSource<out Optional<Any>> {
    override fun invoke(it: Optional<Any>): SingleSource<out Optional<Any>> = item.setSingle(it.getOrNull())
}
