/*
 * Wraps an untyped lambda as an RxJava Function, then checks the lambda's result against a type
 * chosen by a fixed case index. The value itself passes through unchanged when the check succeeds.
 */
package sidebar

import android.net.Uri
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.permission.RequestPermissionsResult
import kr.mellevo.protocol.server.SmartKeySession
import kr.mellevo.protocol.server.bluetooth.GetBluetoothCommandsResult
import io.reactivex.functions.Function

// Adapts a Kotlin function to a mapping function; the index selects the expected result type
private class MappingFunction(private val caseIndex: Int, private val transform: (Any?) -> Any?) : Function<Any?, Any?> {
    /**
     * Every cast is nullable, so a null result passes in all cases, while a non-null result of the
     * wrong type throws ClassCastException out of apply.
     */
    override fun apply(t: Any?): Any? {
        // Any index outside 0 to 27, negatives included, falls to the else branch and expects
        // RequestPermissionsResult.
        return when (caseIndex) {
            // Example: with case 0, a lambda returning an ArrayList passes, while one returning a
            // String throws. Only the erased outer type is checked, so list elements are not
            // verified.
            0 -> transform(t) as List<*>?
            1 -> transform(t) as SingleSource<*>?
            2 -> transform(t) as Boolean?
            3 -> transform(t) as kotlin.Pair<*, *>?
            4 -> transform(t) as String?
            5 -> transform(t) as Uri?
            6 -> transform(t) as Boolean?
            7 -> transform(t) as Boolean?
            8 -> transform(t) as SingleSource<*>?
            9 -> transform(t) as SingleSource<*>?
            10 -> transform(t) as GetBluetoothCommandsResult?
            11 -> transform(t) as Boolean?
            12 -> transform(t) as SmartKeySession?
            13 -> transform(t) as Optional<*>?
            14 -> transform(t) as Optional<*>?
            15 -> transform(t) as List<*>?
            16 -> transform(t) as SingleSource<*>?
            17 -> transform(t) as SingleSource<*>?
            18 -> transform(t) as Optional<*>?
            19 -> transform(t) as SingleSource<*>?
            20 -> transform(t) as SingleSource<*>?
            21 -> transform(t) as SingleSource<*>?
            22 -> transform(t) as SingleSource<*>?
            23 -> transform(t) as kotlin.Pair<*, *>?
            24 -> transform(t) as SingleSource<*>?
            25 -> transform(t) as SingleSource<*>?
            26 -> transform(t) as SingleSource<*>?
            27 -> transform(t) as SingleSource<*>?
            else -> transform(t) as RequestPermissionsResult?
        }
    }
}
