/*
 * Parses a string into an android.net.Uri with Uri.parse.
 */
package app.web

import android.net.Uri

object StringToUriParser : (String) -> Uri {
    override fun invoke(it: String): Uri = Uri.parse(it)
}
