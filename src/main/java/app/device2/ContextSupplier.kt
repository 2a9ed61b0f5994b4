package app.device2

import android.content.Context

/**
 * Context 를 제공하는 팩토리 함수 래퍼.
 *
 * Context 를 공급하는 람다를 감싼다.
 *
 * @property supplier 실제 Context 를 생성하는 람다.
 */
class ContextSupplier(private val supplier: () -> Context) : () -> Context {

    /**
     * Calls the supplier again on each invoke, so nothing is cached between calls.
     */
    override fun invoke(): Context =
        supplier()
}
