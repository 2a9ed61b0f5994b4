/*
 * Request-code base that passes its start value to Counter, 257 by default.
 */
package app.state

import app.uri.Counter

open class RequestCodeBase(start: Int = 257): Counter(start) {
    companion object
}
