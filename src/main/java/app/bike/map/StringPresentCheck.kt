/*
 * Returns true only when the Optional string holds a value; an empty Optional gives false.
 */
package app.bike.map

import kr.mellevo.optional.Optional

class StringPresentCheck : (Optional<String>) -> Boolean by {
    it.isDefined()
}
