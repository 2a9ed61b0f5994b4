/*
 * Builds an ErrorHandler from a catcher function and derives its predicate and onError from that
 * same catcher.
 */
package errorhandling

class CatcherErrorHandler(
    coreFunction: (Throwable) -> Throwable
) : ErrorHandler {

    override val predicate: (Throwable) -> Boolean = coreFunction.catcherToPredicate()

    override val catcher: (Throwable) -> Throwable = coreFunction

    override val onError: (Throwable) -> Unit = coreFunction.catcherToOnError()
}
