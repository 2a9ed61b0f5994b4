/*
 * Builds UpdateMemberPhoneNumberParams from an auth confirm key string, so the step that produces
 * the key can feed straight into a map call.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.UpdateMemberPhoneNumberParams

object UpdatePhoneNumberParamsFactory : (String) -> UpdateMemberPhoneNumberParams {

    override fun invoke(authConfirmKey: String): UpdateMemberPhoneNumberParams {
        return UpdateMemberPhoneNumberParams(authConfirmKey)
    }
}
