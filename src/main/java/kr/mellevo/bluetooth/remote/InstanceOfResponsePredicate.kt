/*
 * True only when the marker is a StsRequestParams; null gives false.
 */
package kr.mellevo.bluetooth.remote

import network.timing.Marker2
import lambdas.StsRequestParams

internal object InstanceOfResponsePredicate : (Marker2?) -> Boolean {
  override fun invoke(marker: Marker2?): Boolean = marker is StsRequestParams
}
