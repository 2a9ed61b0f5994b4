/*
 * Holds optional name, address and service UUID values, each defaulting to null.
 */
package kr.mellevo.bluetooth.model

import android.os.ParcelUuid

data class ScanFilterOption(
    val name: String? = null,
    val address: String? = null,
    val serviceUuid: ParcelUuid? = null
)
