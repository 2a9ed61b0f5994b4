/*
 * Stores the given splash contents in device preferences as a cache entry, then emits the same
 * list, so the write succeeds before the list goes downstream.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.Single
import kr.mellevo.socarapp4.pref.model.SplashContent
import kr.mellevo.socarapp4.pref.model.SplashContentCache

class SplashContentLoader(private val provider: SplashContentManager) : (List<SplashContent>) -> Single<List<SplashContent>> {

    override fun invoke(contents: List<SplashContent>): Single<List<SplashContent>> {
        return provider.devicePref.get().splashContents.setSingle(SplashContentCache(contents)).map { contents }
    }

}
