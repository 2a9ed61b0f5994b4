/*
 * Routes a Single's Api2Exception errors to a handler: all of them when code is null, otherwise
 * only those whose returnCode equals code.
 */
package retry

import io.reactivex.Single
import errorhandling.ErrorHandler
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception
import rx.single.catchErrorFunctions

fun <T : Any> Single<T>.catchApi2ErrorFunctions(
    code: ErrorCode? = null,
    function: ErrorHandler
): Single<T> = catchErrorFunctions({ it is Api2Exception && (code == null || it.returnCode == code) }, function)
