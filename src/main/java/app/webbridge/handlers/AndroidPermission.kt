/*
 * Maps web bridge Permission values onto Android permission names, choosing by
 * DefaultSdkVersion.sdkInt, so the same value can ask for different permissions on different OS
 * versions. Both functions use when with no else over the enum, so adding a Permission value fails
 * compilation until both are updated.
 */
package app.webbridge.handlers

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import app.device.DefaultSdkVersion
import kr.mellevo.protocol.mobile.webbridge.permission.Permission
import kr.mellevo.protocol.mobile.webbridge.permission.Permission.*

fun Permission.isAndroidPermission(): Boolean = when (this) {
    // STORAGE is the only value reported false.
    NOTIFICATION,
    PHOTO,
    AUDIO,
    VIDEO,
    CAMERA,
    LOCATION,
    UNKNOWN_PERMISSION -> {
        true
    }
    STORAGE -> {
        false
    }
}

/**
 * InlinedApi is suppressed because newer Manifest constants such as POST_NOTIFICATIONS are used
 * only behind sdkInt checks.
 */
@SuppressLint("InlinedApi")
fun Permission.toAndroidPermission(): List<String>? = when (this) {
    NOTIFICATION -> {
        if (DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below API 33 there is no notification runtime permission, so an empty list, not
            // null, means there is nothing to request.
            emptyList()
        }
    }
    PHOTO -> {
        when {
            // Branch order matters: API 34 also passes the Q test, so the TIRAMISU check must come
            // first. For example, sdkInt 30 gives READ_EXTERNAL_STORAGE, and sdkInt 28 gives both
            // read and write.
            DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(Manifest.permission.READ_MEDIA_IMAGES)
            }
            DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.Q -> {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                // < Q
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
    AUDIO -> {
        when {
            // Same three tiers as PHOTO, with READ_MEDIA_AUDIO from API 33.
            DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(Manifest.permission.READ_MEDIA_AUDIO)
            }
            DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.Q -> {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                // < Q
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
    VIDEO -> {
        when {
            // Same three tiers as PHOTO, with READ_MEDIA_VIDEO from API 33.
            DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(Manifest.permission.READ_MEDIA_VIDEO)
            }
            DefaultSdkVersion.sdkInt >= Build.VERSION_CODES.Q -> {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                // < Q
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }
    CAMERA -> {
        listOf(Manifest.permission.CAMERA)
    }
    LOCATION -> {
        // Only fine location is listed; coarse location is not requested alongside it.
        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    // null marks values with no Android mapping, which differs from the empty list that
    // NOTIFICATION returns below API 33.
    STORAGE,
    UNKNOWN_PERMISSION -> null
}
