/*
 * Extension helpers that turn an Optional into an RxJava source, unwrap it with a default suited
 * to its type, and wrap nullable values into it.
 */
package kr.mellevo.optional

import io.reactivex.Flowable
import io.reactivex.Maybe

fun <ValueType : Any> Optional<ValueType>.asFlowable(): Flowable<ValueType> {
  // An empty Optional becomes a Flowable that completes without emitting items, and the identity
  // is dropped.
  return map { value ->
    Flowable.just(value)
  }.getOrElse(Flowable.empty())
}

fun <ValueType : Any> Optional<ValueType>.asMaybe(): Maybe<ValueType> {
  return map { value ->
    Maybe.just(value)
  }.getOrElse(Maybe.empty())
}

fun Optional<String>.getOrEmpty(): String {
  return getOrElse("")
}

fun Optional<Boolean>.getOrFalse(): Boolean {
  return getOrElse(false)
}

fun Optional<Boolean>.getOrTrue(): Boolean {
  return getOrElse(true)
}

fun Optional<Int>.getOrZero(): Int {
  return getOrElse(0)
}

fun Optional<Long>.getOrZeroLong(): Long {
  return getOrElse(0L)
}

fun <ItemType> Optional<List<ItemType>>.getOrEmptyList(): List<ItemType> {
  return getOrElse(emptyList())
}

fun <ItemType> Optional<Set<ItemType>>.getOrEmptySet(): Set<ItemType> {
  return getOrElse(emptySet())
}

/** [getOrEmptyList] and [getOrEmptySet] under the name callers use for lists and sets too. */
@JvmName("getOrEmptyListValue")
fun <ItemType> Optional<List<ItemType>>.getOrEmpty(): List<ItemType> = getOrEmptyList()

/**
 * JvmName gives the set overload its own JVM signature, since both getOrEmpty overloads erase to
 * the same Optional parameter.
 */
@JvmName("getOrEmptySetValue")
fun <ItemType> Optional<Set<ItemType>>.getOrEmpty(): Set<ItemType> = getOrEmptySet()

/**
 * Does the same as asOptional; both keep the given identity, which is 0 by default.
 */
fun <ValueType : Any> ValueType?.toOptional(identity: Long = 0): Optional<ValueType> {
  return asOptional(identity)
}

fun <ValueType : Any> ValueType?.asOptional(identity: Long = 0): Optional<ValueType> {
  return Optional(
    value = this,
    identity = identity
  )
}

/**
 * A null reference becomes an empty Optional with identity 0, so callers can chain calls on it
 * without checking for null.
 */
fun <ValueType : Any> Optional<ValueType>?.notNull(): Optional<ValueType> {
  return if (this != null) {
    this
  } else {
    Optional.none()
  }
}
