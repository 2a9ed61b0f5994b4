/*
 * Holds a position in an ordered list of registration screens plus the data collected so far, and
 * opens the activity of the next screen. create starts at index -1, so the first moveToNext opens
 * screens[0]. Each step copies the context with current + 1 and the new data, and puts it into the
 * start intent as StartArgs. When no screen remains, the calling activity is finished with
 * RESULT_OK. JsonClass makes Moshi generate adapters for the context, its data and StartArgs.
 */
package kr.mellevo.socarapp4.feature.business.personal.register

import kotlin.reflect.jvm.jvmName
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.dialog.BaseActivity
import com.squareup.moshi.JsonClass
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.register.card.PersonalBusinessPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.register.done.PersonalLorviVikActivity
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
import app.state.StartIntentKeys
import errors.ErrorReporter
import gt.ActivityFinisher

@JsonClass(generateAdapter = true)
data class RegisterContext(
  val screens: List<Screen>,
  val current: Int,
  val requireData: Data
) {
  @JsonClass(generateAdapter = true)
  data class Data(
    val email: Optional<String> = Optional.none(),
    val cardId: Optional<String> = Optional.none(),
    val profileId: String? = null
  )

  data class DoneActionSignal(
    val registerContext: RegisterContext,
    val requireData: Data
  ) : BaseViewModel.Signal

  init {
    // Only the upper bound is checked, so the -1 from create passes. For example, three screens
    // allow current up to 2.
    require(current < screens.size) { "current index out of range" }
  }

  companion object {
    fun create(vararg screens: Screen, requireData: Data = Data()) =
      RegisterContext(screens.toList(), -1, requireData)
  }

  enum class Screen {
    EMAIL, CARD, DONE;

    val activity: Class<out BaseActivity>
      get() = when (this) {
        EMAIL -> PersonalBusinessEmailActivity::class.java
        CARD -> PersonalBusinessPaymentCardActivity::class.java
        DONE -> PersonalLorviVikActivity::class.java
      }
  }

  fun moveToNext(
    activity: BaseActivity,
    requireData: Data = Data(),
    launcher: ActivityResultLauncher<Intent>? = null
  ) {
    // With screens [EMAIL, CARD, DONE] and current 2, the check 3 < 3 fails and the activity
    // finishes instead.
    if (current + 1 < screens.size) {
      // The given requireData replaces the stored data rather than merging with it. The default
      // Data() therefore clears email, cardId and profileId.
      val copiedContext = copy(current = current + 1, requireData = requireData)
      val nextActivity = copiedContext.screens[copiedContext.current].activity
      val args = StartArgs(copiedContext)
      // The start args are stored under "<class name><start-intent-args>".
      val startArgsClass = StartArgs::class
      if (launcher == null) {
        // compareAndSet lets a start through only while the flag is true. While it is false, the
        // intent is skipped but afterStartRequest still runs.
        if (activity.isEnableRequestActivity.compareAndSet(true, false)) {
          try {
            val intent = Intent(activity.context, nextActivity)
            activity.intentExtractor.putToStartIntent(
              intent,
              (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
              args,
              StartArgs::class
            )
            activity.superStartActivity(intent)
          } catch (e: ActivityNotFoundException) {
            ErrorReporter.onStartActivityFailed(e, activity, true)
            // The failure is reported and then rethrown to the caller.
            throw e
          }
        }
        ActivityFinisher.afterStartRequest(activity)
      } else {
        // The launcher path uses its own flag and its own failure report, but otherwise builds the
        // same intent.
        if (activity.isEnableRequestActivityForResult.compareAndSet(true, false)) {
          try {
            val intent = Intent(activity.context, nextActivity)
            activity.intentExtractor.putToStartIntent(
              intent,
              (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
              args,
              StartArgs::class
            )
            launcher.launch(intent)
          } catch (e: ActivityNotFoundException) {
            ErrorReporter.onStartActivityForResultFailed(e, activity, true)
            throw e
          }
        }
        ActivityFinisher.afterStartRequest(activity)
      }
    } else {
      // Past the last screen no activity is started, and the caller receives RESULT_OK.
      activity.setResult(Activity.RESULT_OK)
      activity.finishWithTransition().asPaging()
    }
  }

  @JsonClass(generateAdapter = true)
  data class StartArgs(val registerContext: RegisterContext) : StartIntentKeys
}
