/*
 * Adds nested scroll touch handling to an EditText and runs edits while keeping its selection.
 */
package app.ui.extensions

import android.annotation.SuppressLint
import android.widget.EditText
import kr.mellevo.optional.Optional
import touch.NestedScrollTouchListener

@SuppressLint("ClickableViewAccessibility")
fun EditText.allowNestedScroll() {
    setOnTouchListener(NestedScrollTouchListener(Optional.none()))
}

/**
 * The captured indices are restored unchanged after block runs; they are not shifted for text that
 * block inserts or removes.
 */
fun EditText.withSelection(block: EditText.() -> Unit) {
    val start = selectionStart
    val end = selectionEnd
    block()
    setSelection(start,end)
}
