package lists

/** Returns a copy of the list with each item that [predicate] matches replaced by [transform] of it. */
fun <T> List<T>.replace(predicate: (T) -> Boolean, transform: (T) -> T): List<T> =
    map { if (predicate(it)) transform(it) else it }
