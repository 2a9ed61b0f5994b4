package app.dimension

/**
 * The receiver forms callers write (16.dpToPx(), 6f.dpToPx()), through the application context's
 * display metrics as the plain forms.
 */
fun Float.dpToPx(): Int = dpToPx(this)

fun Int.dpToPx(): Int = dpToPx(this)

fun Float.dpToPxF(): Float = dpToPxF(this)

fun Int.dpToPxF(): Float = dpToPxF(this)

fun Int.pxToDp(): Float = pxToDp(this)
