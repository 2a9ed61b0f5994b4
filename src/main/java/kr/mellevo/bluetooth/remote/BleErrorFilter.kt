/*
 * A predicate that is true only for RxAndroidBle BleException and its subclasses.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.exceptions.BleException

object BleErrorFilter : (Throwable) -> Boolean {

  override fun invoke(it: Throwable): Boolean {
    return it is BleException
  }
}
