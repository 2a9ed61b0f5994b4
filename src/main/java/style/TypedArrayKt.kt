package style

import android.content.res.TypedArray

// Runs block on the typed array, then recycles it.
inline fun <R> TypedArray.runAndClose(block: TypedArray.() -> R): R = try {
    block()
} finally {
    recycle()
}
