/*
 * Describes the start arguments of the card registration screen and turns them into an Intent:
 * each instance wraps itself in the activity's StartArgs, and buildIntent hands that wrapper to
 * the StateBundler under a key derived from the StartArgs class.
 */
package kr.mellevo.socarapp4.feature.register

import android.content.Context
import android.content.Intent
import com.squareup.moshi.JsonClass
import app.device2.StateBundler
import intent.IntentBuilder
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel

@JsonClass(generateAdapter = true)
data class RegisterCardArgs(
    val issuer: RegisterCardViewModel.CardIssuer,
    val useDefault: Boolean = true,
) : IntentBuilder() {
    /**
     * This is built once from this at construction. Because it sits outside the primary
     * constructor, it is left out of the data class equals, hashCode and toString.
     */
    val startArgs = RegisterCardActivity.StartArgs(this)

    override fun buildIntent(context: Context, intentExtractor: StateBundler): Intent {
        return Intent(context, RegisterCardActivity::class.java).apply {
            val startArgsClass = RegisterCardActivity.StartArgs::class
            // Extras key is the args class name followed by a fixed suffix
            intentExtractor.putToStartIntent(
                this,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgs,
                RegisterCardActivity.StartArgs::class
            )
        }
    }
}
