/*
 * Handles a phone-number account lookup: the pair holds the phone number first and the matched
 * accounts second. With matches it opens the account-selection screen through the sign-in
 * activity's loadUserIdLauncher and then finishes sign-in; with none it shows a not-matched alert
 * and stays. Launching is gated by the activity's shared isEnableRequestActivityForResult flag.
 */
package app.signin.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import errors.ErrorReporter
import gt.ActivityFinisher
import app.resources5.StyledAlertBuilder
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.socarapp4.feature.account.find.userid.SelectAccountActivity
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import mellevo.Mellevo.R

class UserIdListHandler(
    private val activity: SignInActivity
) : (Pair<String, List<UserIdAndMemberType>>) -> Unit {

    override fun invoke(pair: Pair<String, List<UserIdAndMemberType>>) {
        val phoneNo = pair.first
        val userIdAndMemberTypeList = pair.second

        // An empty list means no account matched the phone number, so only the alert branch runs.
        if (userIdAndMemberTypeList.isNotEmpty()) {
            val activityContext = activity.activity
            // The selection screen receives both the account list and the phone number it was
            // found with.
            val startArgs = SelectAccountActivity.StartArgs(userIdAndMemberTypeList, phoneNo)
            val launcher = activity.loadUserIdLauncher
            // Only one activity-for-result request may be started at a time
            if (activityContext.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                try {
                    val intent = Intent(activityContext.context, SelectAccountActivity::class.java)
                    val argsClass = SelectAccountActivity.StartArgs::class
                    // The extra key is the args class's qualified name, or its JVM name when it
                    // has none, plus "<start-intent-args>"; the receiving screen must read with
                    // the same key.
                    activityContext.intentExtractor.putToStartIntent(
                        intent,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        startArgs,
                        SelectAccountActivity.StartArgs::class
                    )
                    launcher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter.report(e, activityContext, true)
                    throw e
                }
            }
            // Runs even when the flag was already taken and nothing was launched, so sign-in
            // closes in both cases.
            ActivityFinisher.finish(activityContext)
        } else {
            // The dismiss button has a null listener, so it only closes the alert.
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_join_mellevo)
                .setMessage(R.string.alert_error_msg_not_matched_user_info)
                .setPositiveButton(R.string.confirm, null)
                .show()
        }
    }
}
