/*
 * Wraps another Retrofit call adapter so that errors emitted by Single and Completable results are
 * translated into the app's API exception types. Any other adapted type is returned untouched.
 * Response types come straight from the delegate, so body conversion is unaffected.
 */
package app.resources3

import app.util.Serializer
import app.util.deserializeSilently
import auth.error.getUrl
import kr.mellevo.protocol.ErrorDTO
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.retrofit.api2.model.Api2IOException
import retrofit2.HttpException
import okhttp3.ResponseBody
import java.io.IOException
import java.lang.reflect.Type

class ErrorWrappingCallAdapter<R : Any>(
    private val delegate: retrofit2.CallAdapter<R, Any>,
    private val serializer: Serializer
) : retrofit2.CallAdapter<R, Any> {

    override fun adapt(call: retrofit2.Call<R>): Any {
        return (delegate.adapt(call) as Any).run {
            when (this) {
                is io.reactivex.Single<*> -> {
                    (this as io.reactivex.Single<Any>)
                        .onErrorResumeNext {
                            io.reactivex.Single.error(wrapException(it))
                        }
                }
                is io.reactivex.Completable -> {
                    onErrorResumeNext {
                        io.reactivex.Completable.error(wrapException(it))
                    }
                }
                else -> this
            }
        }
    }

    override fun responseType(): Type = delegate.responseType()

    private fun wrapException(exception: Throwable): Throwable {
        return when (exception) {
            is IOException -> {
                // Any IOException, such as a connection failure or timeout, becomes
                // Api2IOException.
                Api2IOException(exception)
            }
            is HttpException -> {
                var newException: Throwable? = null
                val response = exception.response()
                if (response != null) {
                    val headers: Map<String, List<String>> = response.headers().toMultimap()
                    val url: String = response.getUrl()
                    // The error body is read once as a string and parsed as ErrorDTO. If the body
                    // is absent or parsing yields null, newException stays null.
                    newException = response.errorBody()
                        ?.let(ResponseBody::string)
                        ?.let { serializer.deserializeSilently<ErrorDTO>(it, ErrorDTO::class.java) }
                        ?.let { Api2Exception(headers, url, it, serializer) }
                }
                // When no structured error could be built, the original HttpException is emitted
                // unchanged.
                newException ?: exception
            }
            else -> {
                exception
            }
        }
    }
}
