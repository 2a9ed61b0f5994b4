/*
 * Small generic helpers that branch on null, supply fallbacks, wrap a possibly null value into a
 * collection of zero or one elements, and build a name string for a class.
 */
package app.uri

import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName

/**
 * null 여부에 따라 분기하거나 값을 변환하는 헬퍼.
 */
fun <T, R> suspectNull(v: T?, ifNotNull: (T) -> R, ifNull: () -> R): R = if(v == null) ifNull() else ifNotNull(v)

fun <T, R> suspectNull(v: T?, ifNotNull: (T) -> R): R? = if(v == null) null else ifNotNull(v)

fun <T> orElse(v:T?, ifNull: () -> T) = if(v == null) ifNull() else v
/**
 * Without a distinct JVM name this extension and the top-level orElse would compile to the same
 * static method signature.
 */
@JvmName("orElseExt")
fun <T> T?.orElse(ifNull: () -> T): T = orElse(this, ifNull)

/**
 * reified makes the element type known at runtime, which is needed to create an Array<T>.
 */
inline fun <reified T> asArray(value: T): Array<T> = if(value != null) arrayOf(value) else arrayOf()
fun <T> asList(value: T?) = if(value != null) listOf(value) else listOf()
fun <T> asSet(value: T?) = if(value != null) setOf(value) else setOf()

@Suppress("UNUSED_PARAMETER")
fun <T> getExhaust(input:T) = Unit

/**
 * Falls back to jvmName when qualifiedName is null, as it is for local or anonymous classes.
 */
fun <T: Any> KClass<T>.uniqueName(postfix: String = emptyString()): String {
    // includes full package path
    return (qualifiedName ?: jvmName) + postfix
}
