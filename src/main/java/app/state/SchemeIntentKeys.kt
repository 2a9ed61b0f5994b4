/*
 * Holds a fixed suffix constant for scheme intent argument keys.
 */
package app.state

interface SchemeIntentKeys {
  companion object {
    const val EXTRA_KEY_POSTFIX = "<scheme-intent-args>"
  }
}
