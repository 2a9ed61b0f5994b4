/*
 * Holds a fixed suffix constant for result intent item keys.
 */
package app.state

interface ResultIntentKeys {
  companion object {
    const val EXTRA_KEY_POSTFIX = "<result-intent-item>"
  }
}
