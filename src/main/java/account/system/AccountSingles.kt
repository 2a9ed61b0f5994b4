package account.system

import android.accounts.Account
import android.content.Context
import io.reactivex.Single as k0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.optional.Optional
import rx.single.Irrelevant
import rx.single.irrelevant

/**
 * Defers the lookup until the returned value is subscribed, so no account access happens at call
 * time.
 */
fun AccountSelection.peekSingle(context: Context): k0_2<Optional<Account>> {
  return k0_2.fromCallable { peek(context) }
}

/**
 * Removal runs on subscription and emits only a marker value.
 */
fun AccountSelection.removeSingle(context: Context): k0_2<Irrelevant> = l_2.irrelevant {
  remove(context)
}
