/*
 * Returns the Optional's value through getOrThrow, so pass only Optionals that hold a value.
 */
package app.bike.map

import kr.mellevo.optional.Optional

object OptionalUnwrapper4 : (Optional<Any>) -> Any by {
    it.getOrThrow()
}
