/*
 * Picks where a corporate registration deep link lands, based on the signed-in member's type. It
 * reads that type synchronously from AccountPreferences. It returns no intent when there is no
 * type, the business migration screen for corporate members, and a two-step registration flow
 * carrying the token for everyone else.
 */
package app.deeplink

import app.deeplink.MainDeepLink
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.device2.StateBundler
import app.pref.AccountPreferences
import kotlin.reflect.jvm.jvmName
import kr.mellevo.protocol.server.MemberType
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity
import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity

class CorpRegisterSchemeIntent(
    intentExtractor: StateBundler,
    val accountPref: dagger.Lazy<AccountPreferences>,
    val token: String,
    uri: Uri
) : ChainedIntentComposer(
    intentExtractor = intentExtractor,
    uri = uri,
    parent = MainDeepLink(intentExtractor, uri)
) {

    override fun createIntent(context: Context): Intent? {
        // blockingGet stalls the calling thread until the first member value arrives, so this call
        // must not run where blocking is not allowed; accountPref is a dagger.Lazy, so the
        // preferences are created on this first get().
        val member = accountPref.get().member.first().blockingGet()
        // memberType ends up null when the member value holds nothing, which leads to the null
        // branch below.
        val memberType = member.map { it.memberType }.getOrNull()
        return when (memberType) {
            // With no known member type no intent is built at all, so the caller gets null from
            // this composer.
            null -> null
            // 이미 기업회원으로 가입된 상태인 경우 기업회원 전환화면으로 이동
            MemberType.CORPORATE_MEMBER -> {
                // A corporate member is sent to migration without any start arguments.
                Intent(context, BusinessMigrationActivity::class.java)
            }
            else -> {
                // Any other member type starts at the requirement notice with a context of two
                // screens, corporate terms then done, whose data holds the token taken from the
                // link.
                Intent(context, CorpRequirementNoticeActivity::class.java).also {
                    val argsClass = CorpRegisterContext.StartArgs::class
                    intentExtractor.putToStartIntent(
                        it,
                        (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                        CorpRegisterContext.StartArgs(
                            context = CorpRegisterContext.create(
                                screens = arrayOf(
                                    CorpRegisterContext.Screen.CORP_TERMS,
                                    CorpRegisterContext.Screen.DONE
                                ),
                                data = CorpRegisterContext.Data(token = token)
                            )
                        ),
                        argsClass
                    )
                }
            }
        }
    }
}
