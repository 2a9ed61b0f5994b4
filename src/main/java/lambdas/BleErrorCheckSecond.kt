/*
 * Type test that accepts BleException instances and rejects every other throwable.
 */
package lambdas

import com.polidea.rxandroidble2.exceptions.BleException

object BleErrorCheckSecond : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean = error is BleException

}
