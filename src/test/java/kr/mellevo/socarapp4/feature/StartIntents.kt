package kr.mellevo.socarapp4.feature

import android.content.Intent
import app.device2.StateBundler
import app.di.common.AppModule
import mellevo.Mellevo.Screens

/** Composes a screen's start intent as the app's launchers do: its StartArgs under "<class><start-intent-args>". */
object StartIntents {

    val bundler: StateBundler
        get() = AppModule(Screens.app).let { it.provideIntentExtractor(it.provideSerializer(it.provideMoshi())) }

    fun <T : Any> of(screen: Class<*>, args: T): Intent = Intent(Screens.app, screen).also {
        @Suppress("UNCHECKED_CAST") val type = args.javaClass.kotlin as kotlin.reflect.KClass<T>
        bundler.putToStartIntent(it, type.qualifiedName + "<start-intent-args>", args, type)
    }
}
