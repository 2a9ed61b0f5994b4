package errorhandling

/** The onError side of handler, for subscribeBy(onError = …). */
fun onErrorOf(handler: ErrorHandler): (Throwable) -> Unit = handler.onError
