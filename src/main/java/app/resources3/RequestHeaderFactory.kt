package app.resources3

import okhttp3.Interceptor as w_2

object RequestHeaderFactory {

    /**
     * Returns the interceptor that stamps user agent, language, token and profile headers on every
     * request.
     */
    fun addRequestHeader(
        userAgent: String,
        tokenSupplier: () -> String?,
        profileSupplier: () -> String?
    ): w_2 {
        return UserAgentInterceptor(userAgent, tokenSupplier, profileSupplier)
    }
}
