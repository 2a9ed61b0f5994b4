// Project code, not Firebase's: the shrinker merged two of the app's cache jobs into this class and
// placed it in this package, where its callers name it.
package com.google.firebase.messaging

import app.prefs.BaseCache
import app.prefs.PrefCache
import java.lang.reflect.Type
import java.util.concurrent.Callable
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

/**
 * One cache job, chosen by what:
 * 1 writes arg as the value of item name in domainName and returns it;
 * 2 reads key arg of map name in domainName from a PrefCache.
 */
class CacheTask<T : Any>(
    private val cache: BaseCache,
    private val domainName: String,
    private val name: String,
    private val arg: Any?,
    private val type: Type,
    private val what: Int,
) : Callable<Optional<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Optional<T> = when (what) {
        1 -> {
            cache.putValue(domainName, name, arg, type)
            arg.asOptional()
        }
        else -> (cache as PrefCache).getMapBucket(domainName, name).get<Any?>(arg as String, type).asOptional()
    } as Optional<T>
}
