package kr.mellevo.bluetooth.remote

import network.timing.Marker2 as Marker
import lambdas.StsRequestParams

/**
 * True only for a non-null marker that is a StsRequestParams.
 */
internal object InstanceOfResponsePredicate : (Marker?) -> Boolean {
  override fun invoke(marker: Marker?): Boolean = marker is StsRequestParams
}
