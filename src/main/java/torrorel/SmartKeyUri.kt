/*
 * Returns a new Uri parsed from the fixed smart-key deep link, ignoring its input.
 */
package torrorel

import android.net.Uri
import androidx.core.net.toUri

internal object SmartKeyUri : (Unit) -> Uri {
    override fun invoke(it: Unit): Uri {
        return "mellevo-v2://smart-key".toUri()
    }
}
