/*
 * The same test as BleErrorFilter: true only for BleException and its subclasses.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.exceptions.BleException

object BleErrorFilterAlt : (Throwable) -> Boolean {

  override fun invoke(error: Throwable): Boolean {
    return error is BleException
  }
}
