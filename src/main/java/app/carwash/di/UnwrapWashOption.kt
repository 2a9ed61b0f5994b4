/*
 * Returns the content of any Optional via getOrThrow, typed as Any?.
 */
package app.carwash.di

import kr.mellevo.optional.Optional

object UnwrapWashOption : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? = it.getOrThrow()
}
