/*
 * On API 33 and above, reads a Parcelable extra with the class-checked getter. Below that, the
 * older getter takes T from the call site.
 */
package app.resource2

import android.content.Intent
import android.os.Build
import android.os.Parcelable

@Suppress("DEPRECATION")
fun <T : Parcelable?> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra(key)
    }
