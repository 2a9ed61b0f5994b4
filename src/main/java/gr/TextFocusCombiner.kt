package gr

import io.reactivex.functions.BiFunction

/** Pairs a text field's latest text with whether it has focus. */
class TextFocusCombiner : BiFunction<CharSequence, Boolean, Pair<CharSequence, Boolean>> {
    override fun apply(text: CharSequence, hasFocus: Boolean): Pair<CharSequence, Boolean> = text to hasFocus
}
