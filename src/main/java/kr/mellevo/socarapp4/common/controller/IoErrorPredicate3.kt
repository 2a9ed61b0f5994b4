/*
 * Logs I/O failures of the delivery-region repository and returns true for them; any other
 * throwable returns false unlogged.
 */
package kr.mellevo.socarapp4.common.controller

import app.fileops.logError
import java.io.IOException

class IoErrorPredicate3(private val outer: DeliveryRegionRepository) : Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable) = when (it) {
        is IOException -> {
            logError(it, outer)
            true
        }
        else -> false
    }
}
