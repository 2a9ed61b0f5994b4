/*
 * Creates a SimpleDateFormat with the Korean locale that formats times in Seoul.
 */
package app.uri

import java.text.SimpleDateFormat

class SeoulDateFormat(pattern: String) : SimpleDateFormat(pattern, KoreaLocale.INSTANCE) {

    init {
        timeZone = SeoulTimeZone.INSTANCE
    }

}
