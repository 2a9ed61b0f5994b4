/*
 * Gives DesignComponentSnackbar the message and action text views of any content layout, and meets
 * ContentViewCallback with empty animations.
 */
package kr.mellevo.designsystem.snackbar

import android.widget.TextView
import com.google.android.material.snackbar.ContentViewCallback

internal interface SnackbarContent : ContentViewCallback {
    val textMessage: TextView
    val textAction: TextView

    // The content itself is not animated separately.
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
