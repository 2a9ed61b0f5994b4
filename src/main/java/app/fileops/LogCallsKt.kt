package app.fileops

/**
 * The plain-call forms of the log extensions in LogExtensionsKt (`logError(e, this)`), as the callers write them.
 */
fun logError(target: Throwable, tag: String) = target.logError(tag)
fun logError(target: String, tag: String) = target.logError(tag)
fun logError(target: Throwable, classNameTag: Any) = target.logError(classNameTag)
fun logError(target: String, classNameTag: Any) = target.logError(classNameTag)
fun logWarn(target: Throwable, classNameTag: Any) = target.logWarn(classNameTag)
fun logWarn(target: String, classNameTag: Any) = target.logWarn(classNameTag)
fun logDebug(target: String, classNameTag: Any) = target.logDebug(classNameTag)
fun logVerbose(target: String, classNameTag: Any) = target.logVerbose(classNameTag)
fun logInfo(target: String, classNameTag: Any) = target.logInfo(classNameTag)
