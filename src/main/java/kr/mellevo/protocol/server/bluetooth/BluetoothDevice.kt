/*
 * Describes a Bluetooth endpoint as a service and characteristic UUID, with an optional CSA or STS
 * variant. It is serializable through kotlinx.serialization, Moshi and Android Parcel. The sealed
 * Data type gives one view of whichever variant is set, and the secondary constructor splits such
 * a view back into the two nullable fields.
 */
package kr.mellevo.protocol.server.bluetooth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BluetoothDevice(
    val serviceUuid: String,
    val characteristicUuid: String,
    val csa: CsaBluetoothDevice? = null,
    val sts: StsBluetoothDevice? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes fields in the exact order createFromParcel reads them, so changing either side alone
     * corrupts unparceling; null csa or sts round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serviceUuid)
        dest.writeString(characteristicUuid)
        dest.writeParcelable(csa, flags)
        dest.writeParcelable(sts, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BluetoothDevice> = object : Parcelable.Creator<BluetoothDevice> {
            // The !! on each UUID holds for parcels written by writeToParcel, because both UUIDs
            // are non-null there.
            override fun createFromParcel(parcel: Parcel): BluetoothDevice = BluetoothDevice(
                serviceUuid = parcel.readString()!!,
                characteristicUuid = parcel.readString()!!,
                csa = parcel.readParcelable<CsaBluetoothDevice>(CsaBluetoothDevice::class.java.classLoader),
                sts = parcel.readParcelable<StsBluetoothDevice>(StsBluetoothDevice::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<BluetoothDevice?> = arrayOfNulls(size)
        }
    }


    // Derived from csa (preferred) or sts; not part of the serialized form
    @Transient
    val data: Data? = csa?.let {
        // csa wins when both are set, so with csa=A and sts=B, data is Data.Csa(A) and B is
        // unreachable through data.
        Data.Csa(it)
    } ?: sts?.let {
        Data.Sts(it)
    }

    /**
     * At most one of csa and sts is filled from data; a null data leaves both null.
     */
    constructor(
        serviceUuid: String,
        characteristicUuid: String,
        data: Data? = null
    ) : this(
        serviceUuid = serviceUuid,
        characteristicUuid = characteristicUuid,
        csa = (data as? Data.Csa)?.csa,
        sts = (data as? Data.Sts)?.sts
    )

    sealed class Data {

        open val csa: CsaBluetoothDevice?
            get() = (this as? Csa)?.csa
        open val sts: StsBluetoothDevice?
            get() = (this as? Sts)?.sts

        // Overriding with Nothing? makes the other variant's getter statically null for each
        // subclass.
        class Csa(override val csa: CsaBluetoothDevice) : Data() {
            override val sts: Nothing? = null
        }

        class Sts(override val sts: StsBluetoothDevice) : Data() {
            override val csa: Nothing? = null
        }
    }

    @Serializable
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class CsaBluetoothDevice(
        val name: String
    ) : Parcelable

    /**
     * Carries its own service UUID plus separate request and response characteristic UUIDs.
     */
    @Serializable
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class StsBluetoothDevice(
        val name: String,
        val serviceUuid: String,
        val requestCharacteristicUuid: String,
        val responseCharacteristicUuid: String
    ) : Parcelable
}
