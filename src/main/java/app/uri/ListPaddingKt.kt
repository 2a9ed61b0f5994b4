package app.uri

/**
 * The list padded with filler up to size items; a list that already has size items or more is
 * returned as it is.
 */
fun <T> List<T>.fillMissingItems(size: Int, filler: T): List<T> =
    if (this.size >= size) this else this + List(size - this.size) { filler }

@JvmName("fillMissingItemsOf")
fun <T> fillMissingItems(list: List<T>, size: Int, filler: T): List<T> = list.fillMissingItems(size, filler)
