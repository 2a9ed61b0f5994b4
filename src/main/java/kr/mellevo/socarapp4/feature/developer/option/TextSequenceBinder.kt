/*
 * Turns any value into text with the given mapper and shows it on the text view.
 */
package kr.mellevo.socarapp4.feature.developer.option

import kr.mellevo.lib.view.design.widget.DesignTextView

internal class TextSequenceBinder(
    private val view: DesignTextView,
    private val mapper: (Any?) -> CharSequence
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val sequence = mapper(value)
        view.text = sequence
    }
}
