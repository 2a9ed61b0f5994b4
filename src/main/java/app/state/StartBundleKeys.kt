package app.state

/**
 * Activity 자신이 start 할 때 필요한 Bundle item 들.
 */
interface StartBundleKeys {
  companion object {
    /**
     * Suffix for start bundle keys, kept apart from start intent keys.
     */
    const val EXTRA_KEY_POSTFIX = "<start-bundle-args>"
  }
}
