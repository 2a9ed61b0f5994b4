/*
 * Hands out one AccountTokenStore per account type, held through soft references, so a store can
 * be reclaimed and is rebuilt on the next obtain.
 */
package account.system

import java.lang.ref.SoftReference
import references.asSoftReference

object AccountTokenStoreCache {

  private val cache = LinkedHashMap<String, SoftReference<AccountTokenStore>>()

  @Synchronized
  fun obtain(type: String): AccountTokenStore = when (val storeOrNull = cache[type]?.get()) {
    null -> AccountTokenStore(type).also { cache[type] = asSoftReference(it) }
    else -> storeOrNull
  }
}
