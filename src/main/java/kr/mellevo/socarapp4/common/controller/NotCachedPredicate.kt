/*
 * True for URLs the splash content cache does not yet hold.
 */
package kr.mellevo.socarapp4.common.controller

class NotCachedPredicate(private val cache: SplashContentManager) : Function1<String, Boolean> {
    override fun invoke(it: String) = !cache.isCached(it)
}
