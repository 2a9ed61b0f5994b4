package app.lifecycle4

import androidx.fragment.app.FragmentManager
import app.fileops.logError

/**
 * Extension function to show the [AutoDisposeDialogFragment], logging and silently
 * returning `null` if [show] throws an [IllegalStateException].
 *
 * @param [manager] The [FragmentManager] to show the dialog with
 * @param [tag] The tag of the dialog to show
 *
 * @return The [AutoDisposeDialogFragment] shown, otherwise `null` if [show] fails
 */
fun <T : AutoDisposeDialogFragment> T.showSilent(
  manager : FragmentManager,
  tag: String?
): T? = try {
  // Can throw IllegalStateException; the error is then logged and null is returned instead of
  // crashing.
  show(manager, tag)
  // Returns the receiver with its concrete type, so calls can be chained.
  this
} catch (e: IllegalStateException) {
  logError(e, this)
  null
} // expr
