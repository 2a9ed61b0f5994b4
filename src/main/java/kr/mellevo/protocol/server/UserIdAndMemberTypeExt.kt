/*
 * Treats only CORPORATE_ADMIN member types as legacy admin accounts.
 */
package kr.mellevo.protocol.server

val UserIdAndMemberType.isLegacyAdminAccount: Boolean
    get() = memberType == MemberType.CORPORATE_ADMIN
