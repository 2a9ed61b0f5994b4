/*
 * An open Counter subclass whose initial value defaults to 257.
 */
package app.state

import app.uri.Counter

open class RequestCodeBase2(initial: Int = 257) : Counter(initial) {
  companion object
}
