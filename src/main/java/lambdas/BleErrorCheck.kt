/*
 * Predicate that is true for any BleException, including its subclasses, and false otherwise.
 */
package lambdas

import com.polidea.rxandroidble2.exceptions.BleException

object BleErrorCheck : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean = error is BleException

}
