/*
 * Reports whether an Optional AuthToken holds a value by returning its isDefined flag.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional

object AuthTokenPresenceChecker : (Optional<AuthToken>) -> Boolean {

    override fun invoke(optional: Optional<AuthToken>): Boolean {
        return optional.isDefined
    }
}
