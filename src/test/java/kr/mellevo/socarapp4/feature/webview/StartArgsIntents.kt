package kr.mellevo.socarapp4.feature.webview

import account.system.AccountSelectors
import account.system.removeSingle
import account.system.setSingle
import android.content.Intent
import app.core.common.AppId
import app.core.common.OwnerType
import java.util.UUID
import kr.mellevo.account.system.AuthToken
import server.LocalBackend
import app.device2.StateBundler
import app.di.common.AppModule
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName
import mellevo.Mellevo.Screens

/** The start intent that BaseActivity.startActivity(clazz, args) composes: the args under "<class><start-intent-args>". */
object StartArgsIntents {
    /** The app's intent extractor (AppModule.provideIntentExtractor), for the args' own IntentBuilder.buildIntent. */
    fun bundler(): StateBundler = AppModule(Screens.app).run { provideIntentExtractor(provideSerializer(provideMoshi())) }

    fun <T : Any> of(screen: Class<*>, args: T, type: KClass<T>): Intent {
        val intent = Intent(Screens.app, screen)
        bundler().putToStartIntent(intent, (type.qualifiedName ?: type.jvmName) + "<start-intent-args>", args, type)
        return intent
    }

    inline fun <reified T : Any> of(screen: Class<*>, args: T): Intent = of(screen, args, T::class)
}

/**
 * Signs a member of the server stand-in in before any screen opens: a session on the server and its token stored the way
 * MemberAuthController.requestSignIn stores it (the root account replaced, then its auth token set).
 */
object SignedIn {
    fun member(backend: LocalBackend, account: LocalBackend.MemberAccount) {
        val token = UUID.randomUUID().toString()
        backend.sessions[token] = LocalBackend.Session(account.member.id, account)
        AccountSelectors.selectAccountType(AppId.ROOT.value).removeSingle(Screens.app).blockingGet()
        AccountSelectors.selectAccountType(AppId.ROOT.value)
            .selectAuthToken(AuthToken(OwnerType.ROOT.value, token)).setSingle(Screens.app, account.member.userId).blockingGet()
        Screens.app.accountPref.get().run {
            member.set(account.member)
            usable.set(account.usable)
        }
    }
}
