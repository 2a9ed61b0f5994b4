package app.lifecycle4

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Base dialog fragment whose dialog is a [BottomSheetDialog], managing the respective
 * lifecycle and autodisposing of subscriptions.
 */
abstract class BaseBottomSheetDialog : AutoDisposeDialogFragment() {

  /**
   * Passes getTheme() so the bottom sheet dialog uses the fragment's configured style.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), getTheme())

}
