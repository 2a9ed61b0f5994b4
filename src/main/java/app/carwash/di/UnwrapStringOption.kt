/*
 * Extracts the value from any Optional through getOrThrow, returned as Any?.
 */
package app.carwash.di

import kr.mellevo.optional.Optional

object UnwrapStringOption : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
