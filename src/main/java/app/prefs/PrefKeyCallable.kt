/*
 * Reads from a MemoryCache either one item's value or one map's key set. The constructor chosen
 * sets the mode, and argument order alone tells the two apart.
 */
package app.prefs

import java.util.concurrent.Callable
import kr.mellevo.optional.notNull

/**
 * MemoryCache 에서 항목 값(mode 0) 또는 맵의 키 목록(mode 1)을 읽는다.
 */
class PrefKeyCallable : Callable<Any> {

    val mode: Int
    val owner: MemoryCache
    val domainName: String
    val name: String

    constructor(owner: MemoryCache, domainName: String, itemName: String) {
        mode = 0
        this.owner = owner
        this.domainName = domainName
        name = itemName
    }

    constructor(domainName: String, mapName: String, owner: MemoryCache) {
        mode = 1
        this.domainName = domainName
        name = mapName
        this.owner = owner
    }

    override fun call(): Any = when (mode) {
        0 -> {
            owner.entries[MemoryCache.getItemKey(domainName, name)]
                    .notNull().map { it as Any }
        }
        else -> {
            // An empty key gives the prefix shared by this map's entries; stripping it leaves the
            // original keys.
            val keyBegin = MemoryCache.getMapKey(domainName, name, "")
            owner.entries
                    .keys
                    .filter { it.startsWith(keyBegin) }
                    .map { it.substring(keyBegin.length) }
                    .toSet()
        }
    }

}
