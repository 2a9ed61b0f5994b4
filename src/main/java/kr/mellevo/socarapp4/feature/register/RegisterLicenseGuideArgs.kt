/*
 * Holds the single optional start argument of the license registration guide screen and builds an
 * Intent for RegisterLicenseGuideActivity, passing the StartArgs wrapper to the StateBundler under
 * a key made from the StartArgs class name.
 */
package kr.mellevo.socarapp4.feature.register

import android.content.Context
import android.content.Intent
import com.squareup.moshi.JsonClass
import app.device2.StateBundler
import intent.IntentBuilder
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity

@JsonClass(generateAdapter = true)
data class RegisterLicenseGuideArgs(
    val isSignUpProcess: Boolean = false,
) : IntentBuilder() {

    /**
     * This is created from this when the instance is built, and it stays outside data class
     * equality because it is not in the primary constructor.
     */
    val startArgs = RegisterLicenseGuideActivity.StartArgs(this)

    override fun buildIntent(context: Context, intentExtractor: StateBundler): Intent {
        return Intent(context, RegisterLicenseGuideActivity::class.java).apply {
            val startArgsClass = RegisterLicenseGuideActivity.StartArgs::class
            // Extras key is the args class name followed by a fixed suffix
            intentExtractor.putToStartIntent(
                this,
                (startArgsClass.qualifiedName ?: startArgsClass.jvmName) + "<start-intent-args>",
                startArgs,
                RegisterLicenseGuideActivity.StartArgs::class
            )
        }
    }
}
