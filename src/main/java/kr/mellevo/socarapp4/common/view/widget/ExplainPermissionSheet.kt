/*
 * Explains and requests the push notification permission in a bottom sheet that cannot be
 * cancelled by back press, outside tap or drag, so its next button is the way out it offers. On a
 * tap, on Android 13 and later with push not yet granted, it launches the system permission
 * request and dismisses when the result comes back. Otherwise it dismisses at once. Every
 * dismissal emits on dismissSubject, which callers observe through dialogDismiss to carry on with
 * their flow.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.device2.isPermissionGranted
import app.dimension.dpToPx
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.permission.PermissionGroups
import app.rxview.clicks
import app.ui.extensions.throttleUi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.subscribeBy
import rx.single.observeOnMain
import rx.single.onNextIrrelevant
import rx.single.Irrelevant
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetExplainNotificationPermissionBinding

/**
 * Android 13 이상에서 푸시 알림 권한을 받기 위한 설명 바텀시트
 */
class ExplainPermissionSheet : BaseBottomSheetDialog() {

    private var binding: BottomSheetExplainNotificationPermissionBinding? = null
    private val dismissSubject: PublishProcessor<Irrelevant> = PublishProcessor.create()

    /**
     * onBackpressureLatest keeps only the newest dismissal event if the subscriber falls behind.
     */
    fun dialogDismiss() = dismissSubject.onBackpressureLatest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the frameless transparent style is in place before onCreateDialog
        // builds the dialog.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.TransparentBottomSheetDialog,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).onBackPressedDispatcher.addCallback(this, BlockBackCallback())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BottomSheetExplainNotificationPermissionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Emits before super.onDismiss, so observers hear about the dismissal whether it came from
        // the button or from the permission result.
        dismissSubject.onNextIrrelevant()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Together with BlockBackCallback, this stops back presses and outside taps from closing
        // the sheet.
        isCancelable = false

        (dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With the state forced to expanded and dragging turned off, the sheet can't be swiped
            // down or collapsed.
            behavior.isDraggable = false
            // Caps the sheet height at 658dp, converted to pixels once in the companion object.
            behavior.maxHeight = ExplainPermissionSheet.maxSheetHeight
        }

        binding!!.nextButton
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy {
                // The runtime push permission is only requested on TIRAMISU and later. On older
                // versions, when it is already granted, or when context is null, the tap falls
                // through to dismiss.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context?.let {
                        if (!it.isPermissionGranted(PermissionGroups.PUSH)) {
                            permissionLauncher.launch(PermissionGroups.PUSH)
                            // Skips dismiss(); the launcher callback dismisses once the user has
                            // answered the system dialog.
                            return@subscribeBy
                        }
                    }
                }
                dismiss()
            }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. The result is
     * ignored and the sheet dismisses whether or not the permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        dismiss()
    }

    class Builder {
        fun build(): ExplainPermissionSheet {
            return ExplainPermissionSheet()
        }

        fun show(
            manager: FragmentManager,
            tag: String? = TAG,
        ): ExplainPermissionSheet? {
            return build().showSilent(manager, tag)
        }
    }

    private class BlockBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    companion object {
        private val TAG: String? = ExplainPermissionSheet::class.qualifiedName

        private val maxSheetHeight =
            658.dpToPx()

        fun builder() = Builder()
    }
}
