/*
 * Casts the item to a list of splash contents and caches the contents for its URL set, then emits
 * the original item only after the caching Single succeeds.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.pref.model.SplashContent

class CacheSplashInvalidatingMapper(private val controller: SplashContentManager) : (Any) -> SingleSource<*> {

    override fun invoke(item: Any): SingleSource<*> {
        return controller.cacheSplashContents(controller.getUrlSet(item as List<SplashContent>)).map { item }
    }
}
