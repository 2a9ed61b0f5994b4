package kr.mellevo.protocol

import android.content.res.Resources
import mellevo.Mellevo.R

/**
 * The hint of a return place's memo for this address type; a type with no name (unknown,
 * restricted entry) gives empty text.
 */
fun AddressType.toReturnLocationMemoHint(resources: Resources): String = when (this) {
    AddressType.UNKNOWN_ADDRESS_TYPE, AddressType.ADDRESS_TYPE_ENTER_RESTRICTED -> ""
    else -> resources.getString(R.string.noti_write_parking_place_summary)
}
