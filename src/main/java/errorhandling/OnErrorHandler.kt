/*
 * Builds an ErrorHandler from a callback. wrapAsAlreadyCaught decides whether the derived
 * predicate and catcher treat each error as handled.
 */
package errorhandling

class OnErrorHandler(
    wrapAsAlreadyCaught: Boolean = false,
    coreFunction: (Throwable) -> Unit
) : ErrorHandler {
    override val predicate: (Throwable) -> Boolean =
        coreFunction.onErrorToPredicate(wrapAsAlreadyCaught)

    override val catcher: (Throwable) -> Throwable =
        coreFunction.onErrorToCatcher(wrapAsAlreadyCaught)

    override val onError: (Throwable) -> Unit = coreFunction
}
