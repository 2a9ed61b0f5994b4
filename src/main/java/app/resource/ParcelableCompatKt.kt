/*
 * Reads Parcelable values and lists from a Bundle or an Intent across Android versions. On API 33
 * (TIRAMISU) and later, the class-checked overloads are used; older versions call the deprecated
 * untyped ones. A missing key yields null on both paths.
 */
package app.resource

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T : Parcelable> Bundle.getParcelableArrayListCompat(key: String, clazz: Class<T>): ArrayList<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelableArrayList(key, clazz)
} else {
    // Below API 33, clazz is not passed on, so the result type rests on T alone.
    @Suppress("DEPRECATION")
    getParcelableArrayList(key)
}

fun <T : Parcelable> Intent.getParcelableArrayListExtraCompat(key: String, clazz: Class<T>): ArrayList<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelableArrayListExtra(key, clazz)
} else {
    @Suppress("DEPRECATION")
    getParcelableArrayListExtra(key)
}

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, clazz)
} else {
    @Suppress("DEPRECATION")
    getParcelable<T>(key)
}

fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelableExtra(key, clazz)
} else {
    @Suppress("DEPRECATION")
    getParcelableExtra(key)
}
