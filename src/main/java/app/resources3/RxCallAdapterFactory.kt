/*
 * Retrofit call adapter factory that requires Rx return types, schedules calls on the io
 * scheduler, and wraps each adapter for error translation.
 */
package app.resources3

import app.util.Serializer
import java.lang.reflect.Type
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxCallAdapterFactory private constructor(
    private val delegate: retrofit2.CallAdapter.Factory,
    private val serializer: Serializer
) : retrofit2.CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): retrofit2.CallAdapter<*, *> {
        // A null from the delegate means a non-Rx return type. This throws at once instead of
        // letting Retrofit try another factory.
        return (delegate.get(returnType, annotations, retrofit)
            ?: throw AssertionError("어댑터 리턴은 무조건 Rx 로 합시다: $returnType"))
            .run { (this as retrofit2.CallAdapter<Any, Any>) }
            .run {
                ErrorWrappingCallAdapter(this, serializer)
            }
    }

    companion object {

        fun create(serializer: Serializer): retrofit2.CallAdapter.Factory {
            return RxCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()), serializer)
        }
    }
}
