/*
 * Holds a fixed suffix constant for start intent argument keys.
 */
package app.state

interface StartIntentKeys {
  companion object {
    const val EXTRA_KEY_POSTFIX = "<start-intent-args>"
  }
}
