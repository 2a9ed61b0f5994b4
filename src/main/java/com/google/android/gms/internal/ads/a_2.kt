// Project code, not Google's: a class the shrinker merged from the app's own helpers and placed in
// this package. Its callers name it here.
package com.google.android.gms.internal.ads

import android.content.Intent
import app.device2.StateBundler
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import gt.ActivityFinisher
import java.lang.reflect.Type
import kotlin.reflect.KClass

object a_2 {

    /** Reads the result item stored under name + suffix in a result intent; null when absent. */
    @JvmStatic
    fun <T : Any> g(name: String, suffix: String, extractor: StateBundler, intent: Intent?, type: KClass<T>): Any? =
        extractor.extractResultIntent(intent, name + suffix, type)

    /** The end of a start request, see [ActivityFinisher]. */
    @JvmStatic
    fun s(activity: Any) = ActivityFinisher.afterStartRequest(activity)

    @JvmStatic
    fun <T> e(moshi: Moshi, type: Type?, name: String, message: String): JsonAdapter<T> =
        ActivityFinisher.adapter(moshi, type, name, message)
}
