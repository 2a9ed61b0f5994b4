/*
 * Reports whether an Optional Account holds a value, for use as a stream filter.
 */
package kr.mellevo.socarapp4.common.controller

import android.accounts.Account
import kr.mellevo.optional.Optional

object AccountPresentPredicate : (Optional<Account>) -> Boolean {

    override fun invoke(it: Optional<Account>): Boolean {
        return it.isDefined
    }
}
