// Stand-in for firebase-config (com.google.firebase:firebase-config), not served on Maven Central: the members this app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

/** Remote config with no server and no defaults set: nothing is fetched, so there are no active values. */
class FirebaseRemoteConfig private constructor() {
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Completes with false: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    internal companion object {
        val instance = FirebaseRemoteConfig()
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

interface FirebaseRemoteConfigValue {
    fun getSource(): Int
    fun asString(): String
    fun asBoolean(): Boolean
    fun asByteArray(): ByteArray
    fun asDouble(): Double
    fun asLong(): Long
}
