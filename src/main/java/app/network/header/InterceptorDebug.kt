package app.network.header

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Adds the interceptor (NetworkModule's HTTP logging) only when enabled.
 */
fun OkHttpClient.Builder.addInterceptorDebug(interceptor: Interceptor, enabled: Boolean): OkHttpClient.Builder =
    if (enabled) addInterceptor(interceptor) else this
