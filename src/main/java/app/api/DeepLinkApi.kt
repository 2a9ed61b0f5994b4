/*
 * Posts deep link params to ConvertDeepLink and returns the converted result as an RxJava Single.
 */
package app.api

import kr.mellevo.protocol.server.DeepLinkParams
import kr.mellevo.protocol.server.DeepLinkResult

interface DeepLinkApi {
    @retrofit2.http.POST("ConvertDeepLink")
    fun deepLink(
        @retrofit2.http.Body params: DeepLinkParams
    ): io.reactivex.Single<DeepLinkResult>
}
