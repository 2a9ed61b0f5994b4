/*
 * Turns a reservation's interval into a one-line label, showing the start time while it is still
 * ahead and the end time after that.
 */
package app.reservation.text

import android.content.Context
import app.format.isFutureMillis
import app.format.toDateTimeStringWithDotted
import app.uri.emptyString
import kr.mellevo.socarapp4.feature.main.dto.MyReservationDto
import mellevo.Mellevo.R

object ReservationTimeFormatter {
  @JvmStatic
  fun describeInterval(
      dto: MyReservationDto,
      context: Context
  ): String {
      // A null interval falls back to emptyString() instead of a formatted label.
      return dto.interval?.let { interval ->
          if (interval.startAt.isFutureMillis()) {
              context.getString(
                  R.string.mellevo_fromwhen,
                  interval.startAt.toDateTimeStringWithDotted()
              )
          } else {
              context.getString(
                  R.string.mellevo_untilwhen,
                  interval.endAt.toDateTimeStringWithDotted()
              )
          }
      } ?: emptyString()
  }
}
