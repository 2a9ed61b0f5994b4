/*
 * Turns a pair of optional current and past intervals into the extension-time text, or into an
 * empty string unless both intervals are present.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import app.uri.emptyString
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.Interval

class AvailableTimeTextMapper(
    private val activity: ModifyIntervalActivity,
) : (Pair<Optional<Interval>, Optional<Interval>>) -> String {

    override fun invoke(pair: Pair<Optional<Interval>, Optional<Interval>>): String {
        val (currentInterval, pastInterval) = pair

        // Both must be defined, because ExtensionAbleTextMapper reads the past interval with
        // getOrThrow.
        return if (currentInterval.isDefined && pastInterval.isDefined) {
            currentInterval.map(ExtensionAbleTextMapper(activity, pastInterval)).getOrEmpty()
        } else {
            emptyString()
        }
    }


}
