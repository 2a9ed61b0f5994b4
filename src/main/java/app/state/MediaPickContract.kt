/*
 * An activity result contract that starts an ACTION_PICK on external image media. It returns the
 * picked content Uri.
 */
package app.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class MediaPickContract : ActivityResultContract<Unit, Uri?>() {
  override fun createIntent(context: Context, input: Unit): Intent {
    return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
    val uri = intent?.data

    // A cancelled or failed result yields null even if data came back.
    return if (resultCode == Activity.RESULT_OK) {
      uri
    } else {
      null
    }
  }
}
