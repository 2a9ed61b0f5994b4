/*
 * Converts between three forms of error handling: a predicate that says whether an error is
 * handled, a catcher that returns the error or wraps it in AlreadyCaughtThrowable, and an onError
 * callback. Every conversion and combinator returns at once on an AlreadyCaughtThrowable, without
 * calling the wrapped function.
 */
package errorhandling

import kr.mellevo.errorfunctions.AlreadyCaughtThrowable

fun ((Throwable) -> Boolean).predicateToCatcher(): (Throwable) -> Throwable =
    { e: Throwable -> if (e is AlreadyCaughtThrowable) e else if (this(e)) AlreadyCaughtThrowable(e) else e }

/**
 * An error counts as handled when the catcher returns a different object. A catcher that returns
 * its input unchanged gives false.
 */
fun ((Throwable) -> Throwable).catcherToPredicate(): (Throwable) -> Boolean =
    { e: Throwable -> e is AlreadyCaughtThrowable || this(e) != e }

fun ((Throwable) -> Throwable).catcherToOnError(): (Throwable) -> Unit =
    { e: Throwable -> if (e is AlreadyCaughtThrowable) Unit else { this(e); Unit } }

fun ((Throwable) -> Unit).onErrorToPredicate(wrapAsAlreadyCaught: Boolean = false): (Throwable) -> Boolean =
    { e: Throwable -> if (e is AlreadyCaughtThrowable) true else { this(e); wrapAsAlreadyCaught } }

/**
 * The callback always runs for an error that is not yet caught. Only the flag decides whether that
 * error comes back wrapped.
 */
fun ((Throwable) -> Unit).onErrorToCatcher(wrapAsAlreadyCaught: Boolean = false): (Throwable) -> Throwable =
    { e: Throwable -> if (e is AlreadyCaughtThrowable) e else if (this(e).run { wrapAsAlreadyCaught }) AlreadyCaughtThrowable(e) else e }

fun ((Throwable) -> Boolean).predicateToOnError(): (Throwable) -> Unit =
    { e: Throwable -> if (e is AlreadyCaughtThrowable) Unit else if (this(e)) Unit else Unit }

/**
 * The combined onError runs the joined catchers, not each handler's own onError. The first handler
 * goes first, and the second is skipped once an error is wrapped. The predicates are ORed.
 */
operator fun ErrorHandler.plus(next: ErrorHandler): ErrorHandler =
    object : ErrorHandler {
        override val catcher: (Throwable) -> Throwable =
            this@plus.catcher.catcherPlusCatcher(next.catcher)
        override val onError: (Throwable) -> Unit =
            (this@plus.catcher.catcherPlusCatcher(next.catcher)).catcherToOnError()
        override val predicate: (Throwable) -> Boolean =
            this@plus.predicate.predicatePlusPredicate(next.predicate)
    }

// Stops the chain as soon as a catcher has wrapped the error as already caught.
fun ((Throwable) -> Throwable).catcherPlusCatcher(next: (Throwable) -> Throwable): (Throwable) -> Throwable =
    { e: Throwable ->
        if (e is AlreadyCaughtThrowable) e
        else this(e).let { caught -> if (caught is AlreadyCaughtThrowable) caught else next(caught) }
    }

/**
 * next is asked only when this predicate returns false.
 */
fun ((Throwable) -> Boolean).predicatePlusPredicate(next: (Throwable) -> Boolean): (Throwable) -> Boolean =
    { e: Throwable -> e is AlreadyCaughtThrowable || this(e) || next(e) }
