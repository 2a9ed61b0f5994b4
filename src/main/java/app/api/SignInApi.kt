/*
 * Retrofit declarations for signing in with an ID, a social account or as a visitor, for signing
 * out, for finding a user ID, and for linking or unlinking social accounts. Each returns an RxJava
 * Single that sends its request when subscribed. The interface stores no session or token from any
 * result.
 */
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

interface SignInApi {
    @retrofit2.http.POST("Connect/Sns")
    fun connectSns(
        @retrofit2.http.Body params: ConnectBySnsParams
    ): io.reactivex.Single<ConnectBySnsResult>

    @retrofit2.http.POST("Disconnect/Sns")
    fun disconnectSns(
        @retrofit2.http.Body params: DisconnectSnsParams
    ): io.reactivex.Single<DisconnectSnsResult>

    @retrofit2.http.POST("FindId")
    fun findUserId(
        @retrofit2.http.Body params: FindIdParams
    ): io.reactivex.Single<FindIdResult>

    /**
     * A POST with no Body parameter, so Retrofit sends this request with an empty body.
     */
    @retrofit2.http.POST("GetConnectedSnsItems")
    fun getConnectedSnsItems(): io.reactivex.Single<GetConnectedSnsResult>

    @retrofit2.http.POST("SignIn")
    fun requestSignIn(
            @retrofit2.http.Body params: SignInParams
    ): io.reactivex.Single<SignInResult>

    @retrofit2.http.POST("SignIn/Sns")
    fun requestSignInBySns(
        @retrofit2.http.Body params: SignInBySnsParams
    ): io.reactivex.Single<SignInBySnsResult>

    @retrofit2.http.POST("SignOut")
    fun requestSignOut(
        @retrofit2.http.Body params: SignOutParams
    ): io.reactivex.Single<SignOutResult>

    /**
     * The only GET here; it takes no parameters and decodes into the same SignInResult type as
     * requestSignIn.
     */
    @retrofit2.http.GET("Visitor/SignIn")
    fun requestVisitorSignIn(): io.reactivex.Single<SignInResult>
}
