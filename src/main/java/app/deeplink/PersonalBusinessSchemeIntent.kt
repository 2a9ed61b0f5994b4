/*
 * Opens a personal business screen from a deep link, chosen by a flag given at construction. When
 * the flag is set, the email registration flow starts with a register context that lists the
 * remaining screens. Otherwise the settings screen opens with no arguments.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class PersonalBusinessSchemeIntent(
    intentExtractor: StateBundler,
    private val startEmailRegistration: Boolean,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent {
        // startEmailRegistration is fixed when the composer is built, so the same instance always
        // yields the same target.
        return if (startEmailRegistration) {
            Intent(context, PersonalBusinessEmailActivity::class.java).also {
                val argsClass = RegisterContext.StartArgs::class
                // The register context lists the card step and then the done screen, so the flow
                // after email goes through those two in that order.
                intentExtractor.putToStartIntent(
                    it,
                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                    RegisterContext.StartArgs(
                        registerContext = RegisterContext.create(
                            screens = arrayOf(
                                RegisterContext.Screen.CARD,
                                RegisterContext.Screen.DONE
                            )
                        )
                    ),
                    argsClass
                )
            }
        } else {
            // Settings is started plainly, with no start args stored on the intent.
            Intent(context, PersonalBusinessSettingActivity::class.java)
        }
    }
}
