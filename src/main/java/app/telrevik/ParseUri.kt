/*
 * Converts a string into an Android Uri with Uri.parse.
 */
package app.telrevik

import android.net.Uri

object ParseUri : (String) -> Uri {
    override fun invoke(it: String): Uri {
        return Uri.parse(it)
    }
}
