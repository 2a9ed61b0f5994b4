/*
 * Keeps one shared instance of each trivial lambda; alwaysTrue reuses the untyped one for any T,
 * which works because it ignores its argument.
 */
package app.support2

private val IDENTITY: (Any?) -> Any? = { it }
private val ALWAYS_TRUE: (Any?) -> Boolean = { true }
private val ALWAYS_NULL: (Any?) -> Nothing? = { null }
private val DO_NOTHING: (Any?) -> Unit = { }
private val DO_NOTHING_2: (Any?, Any?) -> Unit = { _, _ -> }
val DO_NOTHING_3: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

@Suppress("UNCHECKED_CAST")
fun <T> alwaysTrue(): (T) -> Boolean = ALWAYS_TRUE as (T) -> Boolean
