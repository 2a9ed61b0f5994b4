package kr.mellevo.socarapp4.common.controller

import el.SingleSource

class CacheInvalidatingMapper(private val controller: SplashContentManager) : (Any) -> SingleSource<*> {

    override fun invoke(item: Any): SingleSource<*> {
        // Passes the original list downstream once cache invalidation for its URLs finishes.
        return controller.invalidateCaches(controller.getUrlSet(item as List<*>)).map { item }
    }
}
