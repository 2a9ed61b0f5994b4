package kr.mellevo.protocol

import android.content.res.Resources
import mellevo.Mellevo.R

/**
 * The name of a parking place's address type as the address screens show it; a type with no name
 * (unknown, restricted entry) gives empty text.
 */
fun AddressType.toTypeText(resources: Resources): String = when (this) {
    AddressType.APT -> resources.getString(R.string.delivery_place_apt)
    AddressType.BLD -> resources.getString(R.string.delivery_place_bld)
    AddressType.HSE -> resources.getString(R.string.delivery_place_hse)
    AddressType.ZONE -> resources.getString(R.string.delivery_place_zone)
    AddressType.PARKING_LOT -> resources.getString(R.string.delivery_place_parking_lot)
    AddressType.ETC -> resources.getString(R.string.delivery_place_etc)
    AddressType.FREE_PARKING_LOT -> resources.getString(R.string.mellevo_free_parking_lot)
    AddressType.PAID_PARKING_LOT -> resources.getString(R.string.mellevo_paid_parking_lot)
    AddressType.UNKNOWN_ADDRESS_TYPE, AddressType.ADDRESS_TYPE_ENTER_RESTRICTED -> ""
}

/** The memo hint for a place of this type; a type with no memo hint gives empty text. */
fun AddressType.toHintText(resources: Resources): String = when (this) {
    AddressType.APT -> resources.getString(R.string.input_delivery_place_apt)
    AddressType.BLD -> resources.getString(R.string.input_delivery_place_bld)
    AddressType.HSE -> resources.getString(R.string.input_delivery_place_hse)
    AddressType.ZONE -> resources.getString(R.string.input_delivery_place_zone)
    AddressType.ETC -> resources.getString(R.string.input_delivery_place_etc)
    else -> ""
}

/** The notice shown for a place of this type; a type with no notice gives empty text. */
fun AddressType.toNotificationText(resources: Resources): String = when (this) {
    AddressType.APT -> resources.getString(R.string.noti_msg_delivery_place_apt)
    AddressType.BLD -> resources.getString(R.string.noti_msg_delivery_place_bld)
    AddressType.HSE -> resources.getString(R.string.noti_msg_delivery_place_hse)
    AddressType.ZONE -> resources.getString(R.string.noti_msg_delivery_place_zone)
    AddressType.PARKING_LOT -> resources.getString(R.string.noti_msg_delivery_place_parking_lot)
    AddressType.ETC -> resources.getString(R.string.noti_msg_delivery_place_etc)
    else -> ""
}
