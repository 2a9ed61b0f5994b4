/*
 * Deletes the cache file for each URL whose file exists and returns each delete() result, so
 * missing files produce no entry.
 */
package kr.mellevo.socarapp4.common.controller

class InvalidCacheFileRemover(private val controller: SplashContentManager) : (Set<String>) -> List<Boolean> {

    override fun invoke(invalidUrlSet: Set<String>): List<Boolean> {
        return invalidUrlSet
            .map { controller.getCacheFile(it) }
            .filter { it.exists() }
            .map { it.delete() }
    }
}
