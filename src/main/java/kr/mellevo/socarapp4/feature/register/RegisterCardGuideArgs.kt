/*
 * Holds the start arguments of the card registration guide screen, all three of them optional, and
 * builds an Intent that carries them through the StateBundler, wrapped in the activity's
 * StartArgs.
 */
package kr.mellevo.socarapp4.feature.register

import android.content.Context
import android.content.Intent
import com.squareup.moshi.JsonClass
import app.device2.StateBundler
import intent.IntentBuilder
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

@JsonClass(generateAdapter = true)
data class RegisterCardGuideArgs(
    val isSignUpProcess: Boolean = false,
    val useDefaultCard: Boolean = true,
    val profileId: String? = null
) : IntentBuilder() {

    /**
     * This is computed once from this at construction and, being outside the primary constructor,
     * is not part of equals, hashCode or toString.
     */
    val startArgs = RegisterCardGuideActivity.StartArgs(this)

    override fun buildIntent(context: Context, intentExtractor: StateBundler): Intent {
        return Intent(context, RegisterCardGuideActivity::class.java).apply {
            // qualifiedName is null for local or anonymous classes, which is why jvmName serves as
            // the fallback.
            val startArgsClass = RegisterCardGuideActivity.StartArgs::class
            // Extras key is the args class name followed by a fixed suffix
            intentExtractor.putToStartIntent(
                this,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgs,
                RegisterCardGuideActivity.StartArgs::class
            )
        }
    }
}
