package auth.error

import app.uri.emptyString
import retrofit2.Response

/**
 * 요청 URL 을 문자열로 반환한다. 가져오지 못하면 빈 문자열을 반환한다.
 */
internal fun <T> Response<T>.getUrl(): String {
    // Any failure while reading the raw request URL is swallowed and gives an empty string.
    return try {
        this.raw().request.url.toString()
    } catch (e: Exception) {
        emptyString()
    }
}
