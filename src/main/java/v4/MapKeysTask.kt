package v4

import app.prefs.PrefCache
import java.util.concurrent.Callable

/**
 * Project stand-in for an R8-merged Callable of the app (no library declares it): the keys stored
 * in map [mapName] of [domainName] in [owner] (PrefCache.getMapKeys); [kind] is the index the
 * caller passes.
 */
class MapKeysTask(val kind: Int, private val domainName: String, private val owner: PrefCache, private val mapName: String) :
    Callable<Set<String>> {
    override fun call(): Set<String> = owner.getMapBucket(domainName, mapName).getAll().keys
}
