package kr.mellevo.socarapp4.feature.returns.preview

import android.content.Intent
import app.device2.StateBundler
import kotlin.reflect.jvm.jvmName

/** The result item of type [T] in this result intent, kept under its class name; null when absent. */
internal inline fun <reified T : Any> Intent?.extract(intentExtractor: StateBundler): T? =
    intentExtractor.extractResultIntent(this, (T::class.qualifiedName ?: T::class.jvmName) + "<result-intent-item>", T::class) as T?
