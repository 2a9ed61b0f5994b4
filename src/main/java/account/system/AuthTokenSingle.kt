/*
 * Exposes peek and remove of both selection kinds as RxJava Singles. Peek uses
 * Single.fromCallable, so the store read runs only when the Single is subscribed.
 */
package account.system

import android.content.Context
import rx.single.irrelevant
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional
import rx.single.Irrelevant

fun MultiTypeSelection.peekSingle(context: Context): Single<List<AuthToken>> {
    return Single.fromCallable { peek(context) }
}

/**
 * Remove goes through the irrelevant helper and returns Single<Irrelevant>.
 */
fun MultiTypeSelection.removeSingle(context: Context): Single<Irrelevant> {
    return Singles.irrelevant { remove(context) }
}

fun SingleTypeSelection.peekSingle(context: Context): Single<Optional<AuthToken>> {
    return Single.fromCallable { peek(context) }
}

fun SingleTypeSelection.removeSingle(context: Context): Single<Irrelevant> {
    return Singles.irrelevant { remove(context) }
}
