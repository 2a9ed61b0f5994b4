/*
 * Wraps a server error response as an unchecked exception that keeps the response headers, the
 * requested URL and the error body. Accessors expose the body's code, message and extras, decode
 * one extra through the injected serializer, and read the server clock from the response headers.
 */
package kr.mellevo.retrofit.api2.model

import androidx.annotation.Keep
import app.resources3.DebugConfig
import mellevo.Mellevo.R.string as StringIds
import app.state.PermissionApplication
import app.uri.orElse
import app.util.Serializer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.reflect.KClass
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.protocol.ExtraKeys

/**
 * Api2 예외 처리
 *
 * @property headers 네트워크 헤더 정보
 * @property url 호출한 url
 * @property errorDTO 오류(객체)
 * @property serializer string 을 객체로 변환해주는 유틸
 */
@Keep
data class Api2Exception(
    val headers: Map<String, List<String>>,
    val url: String,
    val errorDTO: ErrorDTO,
    private val serializer: Serializer
) : RuntimeException(
    // 서버 메시지가 비어 있으면 기본 메시지와 오류 코드를 사용
    (if (errorDTO.message.isBlank()) null else errorDTO.message).orElse {
        (if (DebugConfig.DEBUG) {
            "Api2Exception from $url"
        } else {
            // Release builds show the localized generic service-error text instead of the URL; in
            // both cases the error code is appended on its own line in parentheses.
            PermissionApplication.context.getString(StringIds.alert_common_service_error)
        }) + "\n(${errorDTO.code})"
    }
) {

    val returnCode: ErrorCode? get() = errorDTO.code
    val returnMessage: String? get() = errorDTO.message

    val extra: Map<String, String>? get() = errorDTO.extra

    // Returns null when there are no extras or the key's name is absent; otherwise the stored
    // string is deserialized into the requested class.
    fun <T : Any> getExtra(key: ExtraKeys, clazz: KClass<T>): T? {
        return extra?.takeIf { it.containsKey(key.name) }
            ?.get(key.name)
            ?.let { serializer.deserialize(it, clazz.java) }
    }

    // Parses the first "date" header value as an RFC 1123 timestamp in GMT and returns epoch
    // milliseconds, or null when the header is missing.
    fun getServerTimeMillis(): Long? {
        return try {
            headers["date"]?.let {
                val df = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }
                // An empty value list or an unparsable string throws here, and the catch turns it
                // into null.
                df.parse(it[0])
            }?.time
        } catch (ignored: Exception) {
            null
        }
    }
}
