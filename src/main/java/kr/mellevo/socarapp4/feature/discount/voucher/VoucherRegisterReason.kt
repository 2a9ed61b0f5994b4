package kr.mellevo.socarapp4.feature.discount.voucher

/** Why registering a voucher shows an alert; VoucherActivity picks the alert message by it. */
enum class VoucherRegisterReason {
    REGISTER_ALERT,
    REGISTER_EXPIRE,
    REGISTER_USED_UP,
}
