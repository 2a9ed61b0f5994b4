package app.recyclerview.animation

import android.widget.Toast
import app.state.PermissionApplication

// A handler runnable to display a debug toast.
class ShowToastTask(private val resId: Int) : Runnable {

    override fun run() {
        val text = PermissionApplication.context.getText(resId)
        // The text is prefixed with a bug emoji to mark it as a debug toast.
        Toast.makeText(PermissionApplication.context, "\uD83D\uDC1B$text", Toast.LENGTH_SHORT).show()

    }

}
