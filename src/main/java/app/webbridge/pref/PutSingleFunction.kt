/*
 * Writes an Optional's value, or null when it is absent, under a fixed key in a MapPref and
 * returns that write as a SingleSource.
 */
package app.webbridge.pref

import app.pref.transfer.MapPref
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

internal class PutSingleFunction(private val cacheSource: MapPref<Any>, private val key: String) : (Optional<Any>) -> SingleSource<out Optional<Any>> {
    override fun invoke(it: Optional<Any>): SingleSource<out Optional<Any>> {
        return cacheSource.putSingle(key, it.orNull)
    }
}
