/*
 * Shows a non-cancelable, fully expanded bottom sheet asking for the required permission group.
 * Tapping its button logs an analytics click, then either dismisses the sheet if the required
 * permissions are reported granted or launches the system multi-permission request, whose result
 * goes to PermissionGrantResultCallback. Back presses do not close the sheet; they open an alert
 * about the rejection, whose dismiss listener is given this sheet. The view binding is kept from
 * onCreateView until onDestroy.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import app.device2.isPermissionGranted
import app.dimension.dpToPx
import app.lifecycle4.BaseBottomSheetDialog
import app.lifecycle4.showSilent
import app.lifecycle7.untilLifecycle
import app.permission.PermissionGroups
import app.resources5.StyledAlertBuilder
import rx.single.irrelevant
import rx.single.observeOnMain
import io.reactivex.rxkotlin.Singles
import app.rxview.clicks
import app.state.shouldShowRequestPermissionRationaleCompat
import app.ui.extensions.throttleUi
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.common.view.widget.DialogDismissListener
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.BottomSheetCheckPermissionBinding

class PermissionBottomSheet() : BaseBottomSheetDialog() {

    companion object {
        private val TAG = PermissionBottomSheet::class.qualifiedName
        /**
         * Computed once when the companion is first used, and used to cap the sheet's height in
         * onViewCreated.
         */
        private val maxHeightPx = 658.dpToPx()
        fun builder() = PermissionBottomSheetBuilder()
    }

    class PermissionBottomSheetBuilder {
        fun build() = PermissionBottomSheet()
        /**
         * Defaults the fragment tag to this class's qualified name.
         */
        fun show(manager: FragmentManager, tag: String? = TAG) = build().showSilent(manager, tag)
    }

    private var binding: BottomSheetCheckPermissionBinding? = null

    fun showRejectionDialog() {
        // Counts as permanent when no permission still allows a rationale, or when there is no
        // activity.
        val isPermanentRejection = PermissionGroups.REQUIRED.none { permission ->
            activity?.shouldShowRequestPermissionRationaleCompat(permission) ?: false
        }
        // Without a context no alert can be built, so the sheet is dismissed instead.
        context?.let {
            StyledAlertBuilder(it, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_service_use_notice)
                .setMessage(
                    if (isPermanentRejection) {
                        R.string.alert_permission_permanent_rejection
                    } else {
                        R.string.alert_permission_temporary_rejection
                    }
                )
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(DialogDismissListener(this, 2))
                .show()
        } ?: run {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The callback is enabled from the start and tied to this fragment's lifecycle, so a back
        // press shows the rejection alert instead of closing the sheet.
        dialog.onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showRejectionDialog()
                }
            }
        )
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetCheckPermissionBinding.inflate(inflater, container, false).let {
            binding = it
            return@let it.root
        }
    }

    override fun onDestroy() { super.onDestroy()
        // Released in onDestroy, which comes after the view itself has been destroyed.
        binding = null
    }

    override fun onResume() { super.onResume()
        AnalyticsEvent.View(
            gaType = "access_inform",
        ).logAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disables cancelling by outside touch or back; back is also intercepted by the callback
        // added in onCreateDialog.
        this.isCancelable = false
        // If the dialog is not a BottomSheetDialog, the behavior settings below are skipped.
        with(dialog as? BottomSheetDialog?) {
            // Opened fully expanded and not draggable, so it cannot be swiped away, and no taller
            // than maxHeightPx.
            this?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
                maxHeight = maxHeightPx
            }
        }

        binding!!.checkPermissionButton
            .clicks()
            .throttleUi()
            .onBackpressureLatest()
            .flatMapSingle { item -> Singles.irrelevant(AccessInformClickLogger).map { item } }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy {
                // The == true comparison treats a missing context as not granted, so the request
                // is launched.
                if (context?.isPermissionGranted(PermissionGroups.REQUIRED) == true) {
                    dismiss()
                } else {
                    permissionLauncher.launch(PermissionGroups.REQUIRED)
                }
            }
    }

    /**
     * Registered in a property initializer, during construction, because activity result launchers
     * must be registered before the fragment reaches the created state.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionGrantResultCallback(this))

    /**
     * Logs the permission button click; as an object, it is a single shared instance.
     */
    private object AccessInformClickLogger : () -> Unit {
        override fun invoke() {
            AnalyticsEvent.Click(
                veType = "access_inform_button",
                gaType = "access_inform",
            ).logAnalytics()
        }
    }
}
