/*
 * Returns true when the optional string holds a value, false when it is empty.
 */
package app.bike.map

import kr.mellevo.optional.Optional

class IsOptionalStringDefined : Function1<Optional<String>, Boolean> by {
    it.isDefined()
}
