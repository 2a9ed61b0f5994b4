/*
 * Mirrors the "featureFlags-live" realtime-database node into DevicePref.featureFlags and answers
 * whether a named flag is on. A listener registered while the object is being built writes every
 * snapshot into the preference. isFlagOn reads the cached preference first. Only when nothing is
 * cached does it fetch the node once, with a read timeout. finalize unregisters the listener.
 */
package kr.mellevo.socarapp4.common.controller

import com.google.android.gms.tasks.Task
import app.config.AppEndpointConfig
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import app.resources.DebugErrorHandler
import app.firebase.Analytics
import dagger.Lazy
import kr.mellevo.protocol.mobile.firebase.FeatureFlag
import app.fileops.logDebug
import app.pref.DevicePref
import io.reactivex.Single
import tasks.TaskToSingleAdapter
import java.util.concurrent.TimeUnit

class FeatureFlagRepository(
    private val logErrorFunctions: Lazy<DebugErrorHandler>,
    private val devicePref: Lazy<DevicePref>
) {

    /**
     * Must be declared above flagReference: property initializers run in order, and otherwise a
     * null listener would be registered.
     */
    private val flagListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            logErrorFunctions.get().onError(error.toException())
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            // Null when the node is missing. Null is still stored, which clears the cached flags,
            // and is logged as the text "null".
            val featureFlag: FeatureFlag? = snapshot.getValue(FeatureFlagSnapshotType())
            featureFlag.toString().logDebug(this@FeatureFlagRepository)
            devicePref.get().run {
                this.featureFlags.set(featureFlag)
            }
        }
    }
    private val flagReference = Analytics.getRealtimeDb(FEATURE_FLAGS_PATH).apply {
        addValueEventListener(flagListener)
    }

    /**
     * Runs only when the JVM finalizes the object, so when the listener is removed is not
     * deterministic.
     */
    protected fun finalize() {
        flagReference.removeEventListener(flagListener)
    }

    /**
     * Adapts the Task to a Single that fails after AppEndpointConfig.TIMEOUT.read seconds.
     * onErrorResumeNext passes the same error on unchanged.
     */
    private fun getDataSnapshot(task: Task<DataSnapshot>) =
        Single.create(TaskToSingleAdapter(task))
            .timeout(AppEndpointConfig.TIMEOUT.read, TimeUnit.SECONDS)
            .onErrorResumeNext {
                Single.error(it)
            }

    /**
     * For example, with cached features ["a", "b"], isFlagOn("b") emits true at once without
     * touching the database.
     */
    fun isFlagOn(flag: String): Single<Boolean> {
        return devicePref.get().featureFlags.first().flatMap { feature ->
            feature.orNull?.let { devicePref ->
                Single.just(devicePref.features.any { flag == it })
            } ?: run {
                // No cached flags yet: read them once from the realtime database
                getDataSnapshot(flagReference.get()).map { option ->
                    option.map { snapshot ->
                        (snapshot.run {
                            // A null FeatureFlag or a null features list falls back to an empty
                            // list, so the flag reads as off.
                            getValue(FeatureFlagTypeToken())?.features
                        } ?: run {
                            emptyList()
                        }).any { k -> flag == k }
                    }
                }.map {
                    // An empty option from the snapshot read also resolves to false.
                    it.orNull ?: false
                }
            }
        }
    }

    /**
     * Used by the listener. FeatureFlagTypeToken has the same type and is used by isFlagOn.
     */
    class FeatureFlagSnapshotType : GenericTypeIndicator<FeatureFlag>()
    class FeatureFlagTypeToken : GenericTypeIndicator<FeatureFlag>()

    companion object {
        const val FEATURE_FLAGS_PATH = "featureFlags-live"
    }
}
