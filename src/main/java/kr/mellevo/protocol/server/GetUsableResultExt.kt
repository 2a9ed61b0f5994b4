/*
 * Derives yes-or-no checks from a GetUsableResult, each comparing one state field with fixed
 * constants and needing no call order.
 */
package kr.mellevo.protocol.server

import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState

fun GetUsableResult.isVisitor(): Boolean =
    memberAuthState == MemberAuthState.VISITOR

fun GetUsableResult.needCertification(): Boolean =
    smsAuthState != SmsAuthState.COMPLETED

/**
 * Any state but VERIFIED, VISITOR included, returns true.
 */
fun GetUsableResult.needIdentification(): Boolean {
    return memberAuthState != MemberAuthState.VERIFIED
}

/**
 * Only these three states count as a missing license; any other state returns false.
 */
fun GetUsableResult.needLicense(): Boolean {
    return licenseState == DriverLicenseState.UNKNOWN_DRIVER_LICENSE_STATE ||
            licenseState == DriverLicenseState.NOT_ENTERED ||
            licenseState == DriverLicenseState.NOT_REGISTERED
}

fun GetUsableResult.needPayment(): Boolean =
    billingState != BillingState.REGISTERED
