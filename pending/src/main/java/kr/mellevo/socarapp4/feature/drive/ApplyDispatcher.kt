/*
 * Wraps a Kotlin function as an RxJava Function, so it can be passed to operators such as map or
 * flatMap. Each call runs the function on the input and casts the result to a type chosen by
 * dispatchId. Ids 0 to 28 each name a type, and any other id is cast to Boolean.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import upload.UploadStateResult

// Applies the wrapped function and casts its result to the type expected for the given dispatch id.
class ApplyDispatcher(
    private val dispatchId: Int,
    private val function: (Any?) -> Any?,
) : Function<Any, Any?> {

    /**
     * The cast only checks the result and does not convert it, since the value is returned as
     * Any?. If the function returns null, the cast fails because every branch casts to a non-null
     * type.
     */
    override fun apply(t: Any): Any? {
        // For example, with dispatchId 7 a function returning "abc" gives "abc", but the same id
        // with a function returning 5 throws ClassCastException. The id must therefore match what
        // the function returns.
        return when (dispatchId) {
            0 -> function.invoke(t) as Pair<*, *>
            1 -> function.invoke(t) as MaybeSource<*>
            2 -> function.invoke(t) as Optional<*>
            3 -> function.invoke(t) as Optional<*>
            4 -> function.invoke(t) as Pair<*, *>
            5 -> function.invoke(t) as List<*>
            6 -> function.invoke(t) as Optional<*>
            7 -> function.invoke(t) as String
            8 -> function.invoke(t) as SingleSource<*>
            9 -> function.invoke(t) as SingleSource<*>
            10 -> function.invoke(t) as Optional<*>
            11 -> function.invoke(t) as Optional<*>
            12 -> function.invoke(t) as Triple<*, *, *>
            13 -> function.invoke(t) as SingleSource<*>
            14 -> function.invoke(t) as Boolean
            15 -> function.invoke(t) as SingleSource<*>
            16 -> function.invoke(t) as SingleSource<*>
            17 -> function.invoke(t) as UploadStateResult
            18 -> function.invoke(t) as BaseViewModel.ViewModelSignal
            19 -> function.invoke(t) as UploadStateResult
            20 -> function.invoke(t) as BottomSheetSmartKey.BluetoothIndicator
            21 -> function.invoke(t) as Optional<*>
            22 -> function.invoke(t) as String
            23 -> function.invoke(t) as SingleSource<*>
            24 -> function.invoke(t) as Boolean
            25 -> function.invoke(t) as Triple<*, *, *>
            26 -> function.invoke(t) as Boolean
            27 -> function.invoke(t) as SingleSource<*>
            28 -> function.invoke(t) as UploadStateResult
            else -> function.invoke(t) as Boolean
        }
    }
}
