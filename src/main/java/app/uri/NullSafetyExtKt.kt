package app.uri

// Receiver forms of suspectNull (NullSafetyKt), as the design widgets call them.
fun <T, R> T?.suspectNull(block: (T) -> R, other: () -> R): R = suspectNull(this, block, other)

infix fun <T, R> T?.suspectNull(block: (T) -> R): R? = suspectNull(this, block)
