/*
 * Returns true when the URI list holds at least one entry and false when it is empty.
 */
package app.carwash.di

import kr.mellevo.socarapp4.common.model.UriString

object NonEmptyUriListCheck : (List<UriString>) -> Boolean {
    override fun invoke(uris: List<UriString>): Boolean {
        return uris.isNotEmpty()
    }
}
