package app.support2

fun Throwable.isProcessCanceledException(): Boolean {
    var c: Class<*>? = javaClass
    do {
        val name = c?.canonicalName
        if (name == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        c = c?.superclass
    } while (c != null)
    return false
}

/* Always throws [e]; the return type lets callers write `throw rethrow(e)`. */
fun rethrow(e: Throwable): RuntimeException {
    throw e
}
