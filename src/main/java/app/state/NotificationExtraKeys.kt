/*
 * Holds a fixed suffix constant for notification extra keys.
 */
package app.state

interface NotificationExtraKeys {
  companion object {
    const val EXTRA_KEY_POSTFIX = "<notification-extra>"
  }
}
