package app.api

import kr.mellevo.protocol.server.ConnectBySnsParams
import kr.mellevo.protocol.server.ConnectBySnsResult
import kr.mellevo.protocol.server.DisconnectSnsParams
import kr.mellevo.protocol.server.DisconnectSnsResult
import kr.mellevo.protocol.server.FindIdParams
import kr.mellevo.protocol.server.FindIdResult
import kr.mellevo.protocol.server.GetConnectedSnsResult
import kr.mellevo.protocol.server.SignInBySnsParams
import kr.mellevo.protocol.server.SignInBySnsResult
import kr.mellevo.protocol.server.SignInParams
import kr.mellevo.protocol.server.SignInResult
import kr.mellevo.protocol.server.SignOutParams
import kr.mellevo.protocol.server.SignOutResult

/**
 * Every call but visitor sign-in uses the o_2 annotation with a params body.
 */
interface SignInApi {
    @z00.o_2("Connect/Sns")
    fun connectSns(
        @z00.a_2 params: ConnectBySnsParams
    ): el.k0_2<ConnectBySnsResult>

    @z00.o_2("Disconnect/Sns")
    fun disconnectSns(
        @z00.a_2 params: DisconnectSnsParams
    ): el.k0_2<DisconnectSnsResult>

    @z00.o_2("FindId")
    fun findUserId(
        @z00.a_2 params: FindIdParams
    ): el.k0_2<FindIdResult>

    /**
     * Takes no params, so any request body is left out.
     */
    @z00.o_2("GetConnectedSnsItems")
    fun getConnectedSnsItems(): el.k0_2<GetConnectedSnsResult>

    @z00.o_2("SignIn")
    fun requestSignIn(
            @z00.a_2 params: SignInParams
    ): el.k0_2<SignInResult>

    @z00.o_2("SignIn/Sns")
    fun requestSignInBySns(
        @z00.a_2 params: SignInBySnsParams
    ): el.k0_2<SignInBySnsResult>

    @z00.o_2("SignOut")
    fun requestSignOut(
        @z00.a_2 params: SignOutParams
    ): el.k0_2<SignOutResult>

    /**
     * The only call using f_2 instead of o_2, with no body; both visitor and normal sign-in return
     * SignInResult.
     */
    @z00.f_2("Visitor/SignIn")
    fun requestVisitorSignIn(): el.k0_2<SignInResult>
}
