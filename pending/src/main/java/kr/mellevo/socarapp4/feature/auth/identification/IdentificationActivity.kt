package kr.mellevo.socarapp4.feature.auth.identification

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.device2.isPermissionGrantedPhoneNumber
import app.device2.startAppSettingsActivity
import app.dialog.BaseActivity
import app.format.currentMillis
import app.resources5.StyledAlertBuilder
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.jvmName
import kr.mellevo.common.view.widget.SubTermsCheckBox
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityIdentificationBinding

internal class IdentificationActivity : BaseActivity<ActivityIdentificationBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityIdentificationBinding = BindingInflater

    val viewModel: IdentificationViewModel by viewModels()

    private val phoneNumberResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhoneNumberResultHandler(this, this))

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler(this, this))

    fun onActivityResult(activityResult: ActivityResult) {
        val resultCode = activityResult.resultCode
        // PHONE_NUMBER must be checked first, because any code other than it and RESULT_OK is
        // treated as a cancel.
        if (resultCode == SmsCertificationActivity.RequestCodes.PHONE_NUMBER) {
            val kClass = SmsCertificationActivity.ResultPhoneNumber::class
            // The key must match the one used when the result intent was written, class name plus
            // the same suffix, or nothing is found.
            val resultPhoneNumber = intentExtractor.getFromResultIntent(
                activityResult.data,
                (kClass.qualifiedName ?: kClass.jvmName) + "<result-intent-item>",
                kClass
            ).asOptional()
            // A missing or unreadable result is passed on as an empty Optional, not skipped, so
            // subscribers always get a value.
            viewModel.phoneNumberAuto.onNext(resultPhoneNumber.map(PhoneNumberExtractor))
        } else if (resultCode == SmsCertificationActivity.RequestCodes.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finishWithTransition().asPaging()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finishWithTransition().asPaging()
        }
    }

    fun onResult(permissionGrantResult: Map<String, Boolean>) {
        // Only the current phone-number permission state is checked; the per-permission map passed
        // in is not consulted.
        if (isPermissionGrantedPhoneNumber(context)) {
            viewModel.loadPhoneNumberAuto()
        } else {
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_service_use_notice)
                .setMessage(R.string.alert_usim_block_permission_deny)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finishWithTransition().asPaging()
                    context.startAppSettingsActivity()
                }
                .show()
        }
    }

    companion object {

        private object BindingInflater : (LayoutInflater) -> ActivityIdentificationBinding {
            override fun invoke(p0: LayoutInflater) = ActivityIdentificationBinding.inflate(p0)
        }

        private object CharSequenceToString : (CharSequence) -> (String) {
            override fun invoke(p0: CharSequence) = p0.toString()
        }

        private object NonEmptyStringFilter : (String) -> (Boolean) {
            override fun invoke(p0: String) = p0.isNotEmpty()
        }

        private object ErrorCodeFilter : (Int) -> (Boolean) {
            /**
             * Only these four codes pass the filter; any other code is dropped.
             */
            override fun invoke(p0: Int) = setOf(6, 2, 5, 4).contains(p0)
        }

        private class FocusAuthCodeButtonAction(private val activity: IdentificationActivity) : (Int) -> (Unit) {
            override fun invoke(p0: Int) {
                activity.binding.buttonCheckAuthCode.requestFocus()
            }
        }

        private object RemainingTimeOptionalMapper : (Optional<Long>) -> (Optional<Long>) {
            override fun invoke(p0: Optional<Long>) = p0.map(RemainingTimeMapper)
        }

        private object RemainingTimeMapper : (Long) -> (Long) {
            /**
             * Turns an absolute deadline in epoch millis into millis remaining; a deadline already
             * past gives a negative value.
             */
            override fun invoke(p0: Long) = p0 - Long.currentMillis()
        }

        private object ClampTimeOptionalMapper : (Optional<Long>) -> (Optional<Long>) {
            override fun invoke(p0: Optional<Long>) = p0.map(ClampTimeMapper)
        }

        private object ClampTimeMapper : (Long) -> (Long) {
            /**
             * Keeps the remaining time between 0 and MAX_REMAINING_TIME_MILLIS, so a past deadline
             * shows as 0 and not a negative countdown.
             */
            override fun invoke(p0: Long) = p0.coerceIn(0L, MAX_REMAINING_TIME_MILLIS)
        }

        private object OptionalLongOrZero : (Optional<Long>) -> (Long) {
            /**
             * An empty Optional counts as zero time remaining.
             */
            override fun invoke(p0: Optional<Long>) = p0.getOrElse(0L)
        }

        private object MillisToSecondsMapper : (Long) -> (Long) {
            /**
             * Truncates toward zero, e.g. 1999 ms gives 1 second.
             */
            override fun invoke(p0: Long) = TimeUnit.MILLISECONDS.toSeconds(p0)
        }

        private class CheckBoxCheckedSetter(private val box: SubTermsCheckBox) : (Boolean) -> (Unit) {
            override fun invoke(p0: Boolean) {
                box.isChecked = p0
            }
        }

        private class PhoneNumberResultHandler<O>(private val base: BaseActivity<*>, private val activity: IdentificationActivity) : ActivityResultCallback<O> {
            override fun onActivityResult(result: O) {
                // Reopens the launch gate before handling the result, so another
                // activity-for-result can be started.
                base.isEnableRequestActivityForResult.set(true)
                activity.onActivityResult(result as ActivityResult)
            }
        }

        private class PermissionResultHandler<O>(private val base: BaseActivity<*>, private val activity: IdentificationActivity) : ActivityResultCallback<O> {
            override fun onActivityResult(result: O) {
                // The permission callback reopens the same gate as the activity-result callback.
                base.isEnableRequestActivityForResult.set(true)
                @Suppress("UNCHECKED_CAST") activity.onResult(result as Map<String, Boolean>)
            }
        }
    }

    object PhoneNumberExtractor : (SmsCertificationActivity.ResultPhoneNumber) -> (String) {
        override fun invoke(value: SmsCertificationActivity.ResultPhoneNumber) = value.phoneNumber
    }

    class OptionalPairSelector<T1 : Any, T2 : Any, R> : BiFunction<T1, T2, R> {

        override fun apply(t1: T1, t2: T2): R {
            // The result is always the second argument, cast unchecked; the first is only
            // converted to Long and the value is discarded.
            val optional = t2 as Optional<*>
            (t1 as Number).toLong()
            @Suppress("UNCHECKED_CAST")
            return optional as R
        }
    }
}
