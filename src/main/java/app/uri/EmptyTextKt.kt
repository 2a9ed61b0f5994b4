package app.uri

/**
 * Named empty values, so that a call site says it means "nothing" rather than a forgotten literal.
 */
fun emptyString(): String = ""

fun emptyText(): CharSequence = ""

/**
 * True when [text] holds at least one character; null counts as empty.
 */
fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

@JvmName("isNotEmptyOrNull")
fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()
