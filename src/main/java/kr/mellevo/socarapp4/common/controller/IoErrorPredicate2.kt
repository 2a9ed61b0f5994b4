/*
 * A predicate that logs and accepts IOException and rejects any other throwable, with the log
 * attributed to the owning repository.
 */
package kr.mellevo.socarapp4.common.controller

import app.fileops.logError
import java.io.IOException

class IoErrorPredicate2(
    val owner: ReturnRegionRepository
) : kotlin.Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable): Boolean {
        return if (it is IOException) {
            logError(it, owner)
            true
        } else {
            false
        }
    }
}
