/*
 * Holds the Asia/Seoul time zone used by the date helpers.
 */
package app.uri

import java.util.TimeZone

object SeoulTimeZone {

    val INSTANCE: TimeZone = TimeZone.getTimeZone("Asia/Seoul")

}
