package app.api

import kr.mellevo.protocol.server.IssueSmsMoRequestTokenParams
import kr.mellevo.protocol.server.IssueSmsMoRequestTokenResult
import kr.mellevo.protocol.server.SmsAuthCompleteParams
import kr.mellevo.protocol.server.SmsAuthCompleteResult
import kr.mellevo.protocol.server.SmsAuthSendParams
import kr.mellevo.protocol.server.SmsAuthSendResult
import kr.mellevo.protocol.server.SmsAuthVerifyParams
import kr.mellevo.protocol.server.SmsAuthVerifyResult
import kr.mellevo.protocol.server.SmsMoVerifyParams
import kr.mellevo.protocol.server.SmsMoVerifyResult

/**
 * SMS auth and SMS MO flows use different path prefixes and types.
 */
interface SmsAuthApi {
    /**
     * Issues the MO request token; the MO verify call is further down.
     */
    @z00.o_2("SmsMo/IssueRequestToken")
    fun issueSmsMo(
        @z00.a_2 params: IssueSmsMoRequestTokenParams
    ): el.k0_2<IssueSmsMoRequestTokenResult>

    @z00.o_2("SmsAuth/Send")
    fun requestSmsAuthSend(
        @z00.a_2 params: SmsAuthSendParams
    ): el.k0_2<SmsAuthSendResult>

    /**
     * Same params and result as requestSmsAuthSend but a different path; swapping them compiles.
     */
    @z00.o_2("SmsAuth/SendForAndroid")
    fun requestSmsAuthSendForAndroid(
        @z00.a_2 params: SmsAuthSendParams
    ): el.k0_2<SmsAuthSendResult>

    /**
     * Method is named update but the endpoint is SmsAuth/Complete.
     */
    @z00.o_2("SmsAuth/Complete")
    fun updateSmsAuth(
        @z00.a_2 params: SmsAuthCompleteParams
    ): el.k0_2<SmsAuthCompleteResult>

    @z00.o_2("SmsAuth/Verify")
    fun verifySmsAuth(
        @z00.a_2 params: SmsAuthVerifyParams
    ): el.k0_2<SmsAuthVerifyResult>

    @z00.o_2("SmsMo/Verify")
    fun verifySmsMo(
        @z00.a_2 params: SmsMoVerifyParams
    ): el.k0_2<SmsMoVerifyResult>
}
