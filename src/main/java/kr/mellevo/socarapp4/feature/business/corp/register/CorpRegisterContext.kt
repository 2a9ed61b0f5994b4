/*
 * Drives a multi-screen corporate registration flow as an immutable, JSON-serializable value: the
 * ordered screens, the index of the one being shown (-1 before the first) and the shared Data.
 * Each screen calls moveToNext. It copies the context with the index advanced and the latest Data,
 * packs the copy into StartArgs on the intent for the next screen's activity, and launches it. On
 * the last screen the same call ends the flow with RESULT_OK.
 */
package kr.mellevo.socarapp4.feature.business.corp.register

import androidx.activity.result.ActivityResultLauncher
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.uri.Counter
import app.state.StartIntentKeys
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.business.corp.register.terms.CorpTermsActivity
import com.squareup.moshi.JsonClass
import app.dialog.BaseActivity

@JsonClass(generateAdapter = true)
data class CorpRegisterContext(val screens: List<Screen>, val current: Int = -1, val data: Data) {

    /**
     * Only the upper bound is checked, so -1 (no screen shown yet) passes; current must stay below
     * the list size.
     */
    init {
        require(current < screens.size) { "current index out of range" }
    }

    @JsonClass(generateAdapter = true)
    data class Data(val token: String? = null, val profileId: String? = null)

    enum class Screen(val activity: Class<out BaseActivity>) {
        CORP_REQUIREMENTS(CorpRequirementNoticeActivity::class.java),
        CORP_TERMS(CorpTermsActivity::class.java),
        DONE(DorvaTecActivity::class.java),
    }

    /**
     * Never changes this instance; the next screen gets its own copy. Example: with three screens
     * and current = -1, the copy gets current = 0 and screens[0] is launched; with current = 2
     * nothing is launched and the activity finishes. An empty list finishes on the first call.
     */
    fun moveToNext(activity: BaseActivity, data: Data = this.data, launcher: ActivityResultLauncher<Intent>) {
        if (current + 1 < screens.size) {
            val context = copy(current = current + 1, data = data)
            val next = context.screens[context.current].activity
            val args = StartArgs(context = context)
            // Launches only while no other request is pending
            if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(activity.context, next)
                    val argsClass = StartArgs::class
                    // The extra key is the StartArgs class name plus a fixed suffix, so the
                    // receiving screen must read it under that same key.
                    activity.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        args,
                        StartArgs::class,
                    )
                    launcher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.onStartActivityForResultFailed(e, activity, true)
                    // Rethrown after reporting, so the caller still sees the failure and the
                    // finisher call below is skipped.
                    throw e
                }
            }
            // Runs whether or not the launch happened, including when the pending-request flag
            // blocked it.
            ActivityFinisher.afterStartRequest(activity)
        } else {
            activity.setResult(Activity.RESULT_OK)
            activity.finishWithTransition().asPaging()
        }
    }

    data class MoveToNextSignal(val context: CorpRegisterContext) : BaseViewModel.Signal

    @JsonClass(generateAdapter = true)
    data class StartArgs(val context: CorpRegisterContext) : StartIntentKeys

    companion object {
        private const val RESULT_CODE_BASE = 287

        fun create(screens: Array<Screen>, data: Data = Data()): CorpRegisterContext = CorpRegisterContext(
            screens = screens.toList(),
            current = -1,
            data = data,
        )
    }

    object ErrorIds : Counter(RESULT_CODE_BASE) {
        val ERROR = next()
    }
}
