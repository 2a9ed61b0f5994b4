package errorhandling

/**
 * The two-handler form that callers write as plus(first, second): the same as first + second.
 */
fun plus(first: ErrorHandler, second: ErrorHandler): ErrorHandler = first.plus(second)
