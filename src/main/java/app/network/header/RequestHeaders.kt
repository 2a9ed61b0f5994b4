package app.network.header

import java.util.Locale
import okhttp3.Request

/**
 * Request headers that the app's interceptor stamps on every call: the suppliers are read per
 * request, and a header whose supplier gives null is left out.
 */
fun Request.Builder.headerUserAgent(userAgent: String): Request.Builder = header("User-Agent", userAgent)

fun Request.Builder.headerAcceptLanguage(): Request.Builder = header("Accept-Language", Locale.getDefault().toLanguageTag())

/** The supplier gives the whole header value ("Bearer …"). */
fun Request.Builder.addHeaderAuthorization(tokenSupplier: () -> String?): Request.Builder =
    apply { tokenSupplier()?.let { addHeader("Authorization", it) } }

fun Request.Builder.addHeaderProfile(profileSupplier: () -> String?): Request.Builder =
    apply { profileSupplier()?.let { addHeader("Mellevo-Biz-Profile-Id", it) } }
