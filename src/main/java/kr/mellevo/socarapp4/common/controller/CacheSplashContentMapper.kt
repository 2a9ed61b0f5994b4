/*
 * Passes each string to SplashContentManager.cacheSplashContent, giving a Maybe of the cached
 * File.
 */
package kr.mellevo.socarapp4.common.controller

import java.io.File

internal class CacheSplashContentMapper(private val cache: SplashContentManager) : (String) -> io.reactivex.MaybeSource<out File> {

    override fun invoke(it: String): io.reactivex.MaybeSource<out File> {
        return cache.cacheSplashContent(it)
    }
}
