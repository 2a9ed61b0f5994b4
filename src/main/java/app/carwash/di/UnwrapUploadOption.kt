/*
 * Unwraps any Optional with getOrThrow, the same body as UnwrapStringOption.
 */
package app.carwash.di

import kr.mellevo.optional.Optional

object UnwrapUploadOption : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
