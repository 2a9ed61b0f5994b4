package app.telrevik

import io.reactivex.functions.Predicate

// Every kind forwards the tested value to the callback unchanged; the kind only tells apart the places that created the predicate.
class ScreenPredicate(
    val kind: Int,
    val callback: (Any?) -> Boolean,
) : Predicate<Any?> {
    /**
     * Any kind value, including ones outside 0 to 24, reaches the else branch and still calls the
     * callback, so test never throws for an unknown kind.
     */
    override fun test(param: Any?): Boolean = when (kind) {
        // The result is exactly what the callback returns for the same param.
        0 -> callback(param)
        1 -> callback(param)
        2 -> callback(param)
        3 -> callback(param)
        4 -> callback(param)
        5 -> callback(param)
        6 -> callback(param)
        7 -> callback(param)
        8 -> callback(param)
        9 -> callback(param)
        10 -> callback(param)
        11 -> callback(param)
        12 -> callback(param)
        13 -> callback(param)
        14 -> callback(param)
        15 -> callback(param)
        16 -> callback(param)
        17 -> callback(param)
        18 -> callback(param)
        19 -> callback(param)
        20 -> callback(param)
        21 -> callback(param)
        22 -> callback(param)
        23 -> callback(param)
        24 -> callback(param)
        else -> callback(param)
    }
}
