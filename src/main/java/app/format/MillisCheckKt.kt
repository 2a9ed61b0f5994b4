package app.format

/**
 * Call forms of Long.isFutureMillis/isPastMillis taking the millis as argument.
 */
fun isFutureMillis(millis: Long): Boolean = millis.isFutureMillis()

fun isPastMillis(millis: Long): Boolean = millis.isPastMillis()
