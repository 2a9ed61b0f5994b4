package app.api

import kr.mellevo.protocol.server.CheckUserIdDuplicatedParams
import kr.mellevo.protocol.server.CheckUserIdDuplicatedResult
import kr.mellevo.protocol.server.UserSignUpParams
import kr.mellevo.protocol.server.UserSignUpResult

/**
 * Duplicate check and sign-up are separate calls; a free id may still be taken by sign-up time.
 */
interface SignUpApi {
    @z00.o_2("CheckUserIdDuplicated")
    fun checkUserIdDuplicated(
        @z00.a_2 param: CheckUserIdDuplicatedParams
    ): el.k0_2<CheckUserIdDuplicatedResult>

    @z00.o_2("SignUp")
    fun requestSignUp(
        @z00.a_2 param: UserSignUpParams
    ): el.k0_2<UserSignUpResult>
}
