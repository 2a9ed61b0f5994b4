/*
 * Builds an ErrorHandler from a predicate. The derived catcher wraps the errors that the predicate
 * accepts.
 */
package errorhandling

open class PredicateErrorHandler(
    coreFunction: (Throwable) -> Boolean
) : ErrorHandler {
    override val predicate: (Throwable) -> Boolean = coreFunction
    override val catcher: (Throwable) -> Throwable = coreFunction.predicateToCatcher()
    override val onError: (Throwable) -> Unit = coreFunction.predicateToOnError()
}
