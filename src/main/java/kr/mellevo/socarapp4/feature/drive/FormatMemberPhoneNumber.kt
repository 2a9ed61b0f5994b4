/*
 * Formats a member's phone number, turning any exception, including a null result caught via !!,
 * into MemberPhoneNumberFormatException.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.Member
import phone.formatPhoneNumber

private val FormatMemberPhoneNumber: (Member) -> String = {
    try {
        formatPhoneNumber(it.phoneNumber)!!
    } catch (e: Exception) {
        throw DriveStatusViewModel.MemberPhoneNumberFormatException(it.phoneNumber)
    }
}
