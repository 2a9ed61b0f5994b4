package app.resources5

import android.content.Context
import app.uri.getServiceMessage

/** Shows the service message of this throwable and returns the throwable itself. */
fun Throwable.alertOrToast(
  context: Context,
  gravity: Int? = null
): Throwable {
  // Returns the receiver so the call can be chained or rethrown after the message is shown.
  return this.also { it.getServiceMessage(context).alertOrToast(context, gravity) }
}
