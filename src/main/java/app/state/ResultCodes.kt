/*
 * A Counter starting at 1 that also exposes the platform canceled and OK result codes.
 */
package app.state

import android.app.Activity
import app.uri.Counter

open class ResultCodes : Counter(1) {
  @JvmField
  val resultOk = -1
  val RESULT_CANCELED: Int get() = Activity.RESULT_CANCELED
  val RESULT_OK: Int get() = resultOk
}
