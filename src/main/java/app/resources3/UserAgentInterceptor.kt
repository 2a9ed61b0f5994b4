/*
 * OkHttp interceptor that rebuilds every outgoing request with user agent, accept-language,
 * authorization and profile headers before passing it down the chain.
 */
package app.resources3

import app.network.header.addHeaderAuthorization
import app.network.header.addHeaderProfile
import app.network.header.headerAcceptLanguage
import app.network.header.headerUserAgent
import okhttp3.Response
import okhttp3.Interceptor

internal class UserAgentInterceptor(
    private val userAgent: String,
    private val tokenSupplier: () -> String?,
    private val profileSupplier: () -> String?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain
            .run {
                // Token and profile are handed over as suppliers on each request rather than as
                // fixed values captured at construction.
                request()
                    .newBuilder()
                    .headerUserAgent(userAgent)
                    .headerAcceptLanguage()
                    .addHeaderAuthorization(tokenSupplier)
                    .addHeaderProfile(profileSupplier)
                    .build()
            }
            .run {
                chain.proceed(this)
            }
    }
}
