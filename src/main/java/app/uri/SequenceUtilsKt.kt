/*
 * Adds sequence helpers that find repeated elements and prepend one or more elements.
 */
package app.uri

/**
 * Groups equal elements and keeps the keys seen more than once, so 1,2,2,3,3,3 gives {2,3} and an
 * empty sequence gives an empty set. This consumes the sequence.
 */
internal fun <T> Sequence<T>.getDuplications(): Set<T> {
    return asSequence()
        .groupBy { it }
        .mapValues { (_, list) -> list.size }
        .filterValues { 1 < it }
        .keys
}

/**
 * Each overload returns a lazy sequence with the given elements in front, so 2,3 startWith 1
 * yields 1,2,3.
 */
internal infix fun <T> Sequence<T>.startWith(element: T) = sequenceOf(element).plus(this)
internal infix fun <T> Sequence<T>.startWith(elements: Sequence<T>) = elements.plus(this)
@JvmName("startWithArray")
internal fun <T> Sequence<T>.startWith(vararg elements: T) = elements.asSequence().plus(this)
internal infix fun <T> Sequence<T>.startWith(elements: Iterable<T>) = elements.asSequence().plus(this)
