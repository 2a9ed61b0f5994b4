/*
 * Casts the item to a list of splash contents and invalidates the caches for its URL set, then
 * re-emits the same item once that Single succeeds.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.pref.model.SplashContent

class CacheInvalidatingMapper(private val controller: SplashContentManager) : (Any) -> SingleSource<*> {

    override fun invoke(item: Any): SingleSource<*> {
        return controller.invalidateCaches(controller.getUrlSet(item as List<SplashContent>)).map { item }
    }
}
