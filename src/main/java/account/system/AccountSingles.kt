/*
 * Rx wrappers that defer a selection's blocking peek and remove calls until subscription, so
 * callers can choose the scheduler.
 */
package account.system

import android.accounts.Account
import android.content.Context
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import rx.single.Irrelevant
import rx.single.irrelevant

fun AccountSelection.peekSingle(context: Context): Single<Optional<Account>> {
  // fromCallable runs peek again on every subscription, and any exception it throws is delivered
  // as onError.
  return Single.fromCallable { peek(context) }
}

fun AccountSelection.removeSingle(context: Context): Single<Irrelevant> = Singles.irrelevant {
  remove(context)
}
