/*
 * Retrofit calls for SMS authentication on two tracks: SmsAuth send, verify and complete, and
 * SmsMo token issue and verify. Each POSTs its params as the body and returns an RxJava Single.
 * The interface holds no token or code between calls, so any value a later call needs must be
 * passed in that call's params.
 */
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

interface SmsAuthApi {
    @retrofit2.http.POST("SmsMo/IssueRequestToken")
    fun issueSmsMo(
        @retrofit2.http.Body params: IssueSmsMoRequestTokenParams
    ): io.reactivex.Single<IssueSmsMoRequestTokenResult>

    @retrofit2.http.POST("SmsAuth/Send")
    fun requestSmsAuthSend(
        @retrofit2.http.Body params: SmsAuthSendParams
    ): io.reactivex.Single<SmsAuthSendResult>

    /**
     * Same params and result types as requestSmsAuthSend; only the path SendForAndroid differs.
     */
    @retrofit2.http.POST("SmsAuth/SendForAndroid")
    fun requestSmsAuthSendForAndroid(
        @retrofit2.http.Body params: SmsAuthSendParams
    ): io.reactivex.Single<SmsAuthSendResult>

    /**
     * Named updateSmsAuth, but posts to SmsAuth/Complete.
     */
    @retrofit2.http.POST("SmsAuth/Complete")
    fun updateSmsAuth(
        @retrofit2.http.Body params: SmsAuthCompleteParams
    ): io.reactivex.Single<SmsAuthCompleteResult>

    @retrofit2.http.POST("SmsAuth/Verify")
    fun verifySmsAuth(
        @retrofit2.http.Body params: SmsAuthVerifyParams
    ): io.reactivex.Single<SmsAuthVerifyResult>

    @retrofit2.http.POST("SmsMo/Verify")
    fun verifySmsMo(
        @retrofit2.http.Body params: SmsMoVerifyParams
    ): io.reactivex.Single<SmsMoVerifyResult>
}
