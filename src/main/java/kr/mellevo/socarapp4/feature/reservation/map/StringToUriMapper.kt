/*
 * Parses each string into an android.net.Uri with Uri.parse.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.net.Uri

object StringToUriMapper: (String) -> Uri {
    override operator fun invoke(it: String): Uri {
        return Uri.parse(it)
    }
}
