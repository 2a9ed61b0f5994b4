/*
 * Models a riding stream message that carries at most one of three payloads: a riding status, a
 * temporary lock or an operation lock. Parcelize works from the three nullable constructor fields,
 * and the data property is marked Transient so kotlinx serialization leaves it out. The data
 * property folds the fields into one Data case, and the secondary constructor turns a Data case
 * back into fields.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class RidingStreamStatus(
    val ridingStatus: RidingStatus? = null,
    val ridingTemporaryLock: RidingTemporaryLock? = null,
    val ridingOperationLock: RidingOperationLock? = null,
) : Parcelable {

    // The first non-null field, wrapped as the matching Data case.
    @Transient
    val data: Data? =
        when {
            // The checks run in this order, so if both ridingStatus and ridingOperationLock are
            // set, data becomes Data.RidingStatus and the lock is not reflected in it.
            ridingStatus != null -> Data.RidingStatus(ridingStatus)
            ridingTemporaryLock != null -> Data.RidingTemporaryLock(ridingTemporaryLock)
            ridingOperationLock != null -> Data.RidingOperationLock(ridingOperationLock)
            else -> null
        }

    /**
     * This constructor fills only the field that matches the case and leaves the other two null. A
     * null data gives an instance with all three fields null, so the data property yields the same
     * case again.
     */
    constructor(data: Data? = null) : this(
        ridingStatus = (data as? Data.RidingStatus)?.ridingStatus,
        ridingTemporaryLock = (data as? Data.RidingTemporaryLock)?.ridingTemporaryLock,
        ridingOperationLock = (data as? Data.RidingOperationLock)?.ridingOperationLock,
    )

    sealed class Data {

        // The base getters cast this to the matching case, but the three cases shown override all
        // three getters.
        open val ridingStatus: RidingStreamStatus.RidingStatus? get() = (this as? RidingStatus)?.ridingStatus
        open val ridingTemporaryLock: kr.mellevo.protocol.server.bike.v1.RidingTemporaryLock? get() = (this as? RidingTemporaryLock)?.ridingTemporaryLock
        open val ridingOperationLock: kr.mellevo.protocol.server.bike.v1.RidingOperationLock? get() = (this as? RidingOperationLock)?.ridingOperationLock

        class RidingStatus(override val ridingStatus: RidingStreamStatus.RidingStatus) : Data() {
            /**
             * Nothing? narrows the getters that don't apply to this case, so they can only return
             * null.
             */
            override val ridingTemporaryLock: Nothing? = null
            override val ridingOperationLock: Nothing? = null
        }

        class RidingTemporaryLock(override val ridingTemporaryLock: kr.mellevo.protocol.server.bike.v1.RidingTemporaryLock) : Data() {
            override val ridingStatus: Nothing? = null
            override val ridingOperationLock: Nothing? = null
        }

        class RidingOperationLock(override val ridingOperationLock: kr.mellevo.protocol.server.bike.v1.RidingOperationLock) : Data() {
            override val ridingStatus: Nothing? = null
            override val ridingTemporaryLock: Nothing? = null
        }
    }

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    @Parcelize
    data class RidingStatus(
        val ridingStreamStatusType: RidingStreamStatusType = RidingStreamStatusType.values()[0],
    ) : Parcelable {
        @KeepClassMembers
        enum class RidingStreamStatusType {
            @DefaultEnumValue
            NORMAL_RIDING,
            UNABLE_RETURN_AREA,
            IN_MOVING_BIKE,
            GPS_WEAK_SIGNAL,
        }
    }
}
