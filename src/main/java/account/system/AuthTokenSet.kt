/*
 * Wraps the set calls of both token selection kinds as RxJava Singles of Irrelevant, using the
 * irrelevant helper.
 */
package account.system

import android.content.Context
import rx.single.irrelevant
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import rx.single.Irrelevant

fun AuthTokenSelection.setSingle(context: Context, preferredAccountName: String): Single<Irrelevant> {
    return Singles.irrelevant { set(context, preferredAccountName) }
}

/**
 * SingleAuthTokenSelection is a subclass, so this overload is picked statically for that type.
 */
fun SingleAuthTokenSelection.setSingle(context: Context, preferredAccountName: String): Single<Irrelevant> {
    return Singles.irrelevant { set(context, preferredAccountName) }
}
