package account.system

import android.content.Context
import app.rx.irrelevant
import el.Single
import hm.Singles
import rz.BackPressEvent

/**
 * Runs set when subscribed and emits a placeholder event, so callers can chain completion without
 * a result.
 */
fun AuthTokenSelection.setSingle(context: Context, preferredAccountName: String): Single<BackPressEvent> {
    return Singles.irrelevant { set(context, preferredAccountName) }
}

/**
 * Same as the base overload; kept so the narrower receiver type resolves without a cast.
 */
fun SingleAuthTokenSelection.setSingle(context: Context, preferredAccountName: String): Single<BackPressEvent> {
    return Singles.irrelevant { set(context, preferredAccountName) }
}
