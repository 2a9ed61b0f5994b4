/*
 * Two Retrofit POST calls check whether a user ID is taken and submit a sign-up; the interface
 * does not require the check before requestSignUp.
 */
package app.api

import kr.mellevo.protocol.server.CheckUserIdDuplicatedParams
import kr.mellevo.protocol.server.CheckUserIdDuplicatedResult
import kr.mellevo.protocol.server.UserSignUpParams
import kr.mellevo.protocol.server.UserSignUpResult

interface SignUpApi {
    @retrofit2.http.POST("CheckUserIdDuplicated")
    fun checkUserIdDuplicated(
        @retrofit2.http.Body param: CheckUserIdDuplicatedParams
    ): io.reactivex.Single<CheckUserIdDuplicatedResult>

    @retrofit2.http.POST("SignUp")
    fun requestSignUp(
        @retrofit2.http.Body param: UserSignUpParams
    ): io.reactivex.Single<UserSignUpResult>
}
