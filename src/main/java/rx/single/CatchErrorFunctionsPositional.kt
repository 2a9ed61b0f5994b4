package rx.single

import errorhandling.ErrorHandler
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

// The form most callers write, catchErrorFunctions(handler), with the handler as the only argument:
// every error goes through the handler (the two-parameter forms with their default condition).

fun <T> Flowable<T>.catchErrorFunctions(errorFunctions: ErrorHandler): Flowable<T> =
    catchErrorFunctions({ true }, errorFunctions)

fun <T> Single<T>.catchErrorFunctions(errorFunctions: ErrorHandler): Single<T> =
    catchErrorFunctions({ true }, errorFunctions)

fun <T> Maybe<T>.catchErrorFunctions(errorFunctions: ErrorHandler): Maybe<T> =
    catchErrorFunctions({ true }, errorFunctions)
