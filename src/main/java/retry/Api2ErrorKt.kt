package retry

import io.reactivex.Single as k0_2
import errorhandling.ErrorHandler
import kr.mellevo.protocol.ErrorCode
import kr.mellevo.retrofit.api2.model.Api2Exception
import rx.single.catchErrorFunctions

/**
 * Applies the handler only to Api2Exception errors; a null code matches every return code.
 */
fun <T : Any> k0_2<T>.catchApi2ErrorFunctions(
    code: ErrorCode? = null,
    function: ErrorHandler
): k0_2<T> = catchErrorFunctions({ it is Api2Exception && (code == null || it.returnCode == code) }, function)
