/*
 * Another copy of the BleException check, true only for that exception type and its subclasses.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.exceptions.BleException

object BleErrorFilterSecond : (Throwable) -> Boolean {

  override fun invoke(throwable: Throwable): Boolean {
    return throwable is BleException
  }
}
