/*
 * Holds the Korean locale that the other date and number helpers share.
 */
package app.uri

import java.util.Locale

object KoreaLocale {

    val INSTANCE: Locale = Locale.KOREA

}
