/*
 * Function object that maps an Android Location through toVerifiableLocation, so it can be passed
 * directly to map calls.
 */
package kr.mellevo.socarapp4.common.controller

import android.location.Location
import kr.mellevo.socarapp4.common.VerifiableLocation
import app.core.common.toVerifiableLocation

object VerifiableLocationMapper : (Location) -> VerifiableLocation {
    override fun invoke(it: Location) = it.toVerifiableLocation()
}
