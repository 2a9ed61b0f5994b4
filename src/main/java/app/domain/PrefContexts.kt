/*
 * Holds the four caches from which DomainStore builds its four preference domains.
 */
package app.domain

import app.prefs.BaseCache

class PrefContexts(
    val normal: BaseCache,
    val memory: BaseCache,
    val crypto: BaseCache,
    val cryptoMemory: BaseCache
)
