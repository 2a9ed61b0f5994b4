package app.api

import kr.mellevo.protocol.server.DeepLinkParams
import kr.mellevo.protocol.server.DeepLinkResult

interface DeepLinkApi {
    /**
     * Endpoint is ConvertDeepLink; the method name alone does not say so.
     */
    @z00.o_2("ConvertDeepLink")
    fun deepLink(
        @z00.a_2 params: DeepLinkParams
    ): el.k0_2<DeepLinkResult>
}
