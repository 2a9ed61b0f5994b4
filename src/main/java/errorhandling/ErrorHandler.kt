/*
 * Describes one error handler in three forms: predicate, catcher and onError. The factories build
 * a handler from any one form and derive the other two.
 */
package errorhandling

interface ErrorHandler {

    val predicate: (Throwable) -> Boolean
    val catcher: (Throwable) -> Throwable
    val onError: (Throwable) -> Unit

    companion object {

        fun fromPredicate(coreFunction: (Throwable) -> Boolean): ErrorHandler =
            PredicateErrorHandler(coreFunction)

        fun fromCatcher(coreFunction: (Throwable) -> Throwable): ErrorHandler =
            CatcherErrorHandler(coreFunction)

        fun fromOnError(wrapAsAlreadyCaught: Boolean = false, onError: (Throwable) -> Unit): ErrorHandler =
            OnErrorHandler(wrapAsAlreadyCaught, onError)
    }
}
