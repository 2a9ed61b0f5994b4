/*
 * Tests whether a server error carries return conditions in its extras.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.server.CarReturnConditions
import kr.mellevo.retrofit.api2.model.Api2Exception

object HasReturnConditionsPredicate : Function1<Throwable, Boolean> {
    override fun invoke(throwable: Throwable): Boolean {
        // Any other Throwable fails here with IllegalArgumentException, so callers must pass only
        // Api2Exception.
        require(throwable is Api2Exception)
        return throwable.getExtra(ExtraKeys.RETURN_CONDITIONS, CarReturnConditions::class) != null
    }
}
