/*
 * Open base class whose buildIntent yields no Intent; a subclass must override it to return one.
 */
package intent

import android.content.Context
import android.content.Intent
import app.device2.StateBundler

open class IntentBuilder {
    open fun buildIntent(
        context: Context,
        intentExtractor: StateBundler
    ): Intent? {
        return null
    }
}
