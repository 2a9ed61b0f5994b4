/*
 * Wraps one untyped function as an RxJava Function and checks its result against the class chosen
 * by kind. Each apply call runs the function once, casts the result, and returns it still typed as
 * Any?, so the cast only checks the result and does not change the declared type. Branches with
 * the same target type behave identically.
 */
package lambdas

import android.net.Uri
import io.reactivex.Flowable
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import kr.mellevo.bluetooth.remote.BluetoothRemoteSts
import kr.mellevo.optional.Optional

/**
 * kind is fixed at construction; values outside 0 through 28, negatives included, fall to else and
 * return the result without any check.
 */
class MappingDispatcher(private val kind: Int, private val function: (Any) -> Any?) : Function<Any, Any?> {

    // kind selects the result type the shared function's result is cast to
    override fun apply(origin: Any): Any? = when (kind) {
        // Each cast is checked at run time against the class only, because generic arguments are
        // star-projected. A result of the wrong class makes apply throw ClassCastException, while
        // null passes every branch because each target type is nullable. For example, with kind 2
        // a result of "yes" throws, and true or null is returned.
        0 -> function(origin) as org.reactivestreams.Publisher<*>?
        1 -> function(origin) as org.reactivestreams.Publisher<*>?
        2 -> function(origin) as Boolean?
        3 -> function(origin) as Flowable<*>?
        4 -> function(origin) as SingleSource<*>?
        5 -> function(origin) as SingleSource<*>?
        6 -> function(origin) as SingleSource<*>?
        7 -> function(origin) as org.reactivestreams.Publisher<*>?
        8 -> function(origin) as org.reactivestreams.Publisher<*>?
        9 -> function(origin) as BluetoothRemoteSts.Response?
        10 -> function(origin) as SingleSource<*>?
        11 -> function(origin) as SingleSource<*>?
        12 -> function(origin) as SingleSource<*>?
        13 -> function(origin) as Pair<*, *>?
        14 -> function(origin) as Boolean?
        15 -> function(origin) as Boolean?
        16 -> function(origin) as org.reactivestreams.Publisher<*>?
        17 -> function(origin) as SingleSource<*>?
        18 -> function(origin) as Uri?
        19 -> function(origin) as SingleSource<*>?
        20 -> function(origin) as File?
        21 -> function(origin) as io.reactivex.MaybeSource<*>?
        22 -> function(origin) as Optional<*>?
        23 -> function(origin) as Boolean?
        24 -> function(origin) as Boolean?
        25 -> function(origin) as Boolean?
        26 -> function(origin) as Boolean?
        27 -> function(origin) as Boolean?
        28 -> function(origin) as Boolean?
        else -> function(origin)
    }

}
