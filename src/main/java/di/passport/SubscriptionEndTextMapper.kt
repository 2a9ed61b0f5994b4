/*
 * Turns an optional subscription and a flag into display text paired with the same flag, so the
 * flag is passed through untouched.
 */
package di.passport

import app.uri.orElse
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import kr.mellevo.protocol.server.subscription.SubscriptionView

internal class SubscriptionEndTextMapper(private val activity: PassportSuspendActivity) : (Pair<Optional<SubscriptionView>, Boolean>) -> Pair<String, Boolean> {

    override fun invoke(pair: Pair<Optional<SubscriptionView>, Boolean>): Pair<String, Boolean> {
        val subscriptionEndAt = pair.first.orNull
        // Formats the interval's endAt with the activity's shared dateFormat; an empty Optional, a
        // null interval or a null endAt each fall through to orElse and yield the dash string.
        val text = subscriptionEndAt?.subscriptionInterval?.endAt?.let { PassportSuspendActivity.dateFormat.format(it) }.orElse {
            activity.getString(mellevo.Mellevo.R.string.dash)
        }
        return text to pair.second
    }

}
