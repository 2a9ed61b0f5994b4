/*
 * Builds the OkHttp interceptor that sets user agent, language, authorization and profile headers.
 */
package app.resources3

import okhttp3.Interceptor

object RequestHeaderFactory {

    fun addRequestHeader(
        userAgent: String,
        tokenSupplier: () -> String?,
        profileSupplier: () -> String?
    ): Interceptor {
        return UserAgentInterceptor(userAgent, tokenSupplier, profileSupplier)
    }
}
