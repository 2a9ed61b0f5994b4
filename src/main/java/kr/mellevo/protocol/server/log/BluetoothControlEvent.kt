/*
 * Holds the click, connection and command request/response times of a Bluetooth control action,
 * plus a connection state, and writes them to an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int64Value is
 * written as an int flag, 0 for null and 1 otherwise, followed by its own parcel data only when
 * present. The state goes between the first and second timestamps as its constant name.
 */
package kr.mellevo.protocol.server.log

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import app.annotate.DefaultEnumValue

import kr.mellevo.protocol.Int64Value

import proguard.annotation.KeepClassMembers

/**
 * @param buttonClickTimeMs 버튼 클릭 시간. Nullable.
 * @param bluetoothConnect 블루투스 연결 상태.
 * @param bluetoothConnectionTimeMs 블루투스 연결 시간. Nullable.
 * @param requestBluetoothCommandTimeMs 블루투스 명령 요청 시간. Nullable.
 * @param responseBluetoothCommandTimeMs 블루투스 명령 응답 시간. Nullable.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BluetoothControlEvent(
    val buttonClickTimeMs: Int64Value? = null,
    val bluetoothConnect: BluetoothConnectionState = BluetoothConnectionState.NOT_CONNECTED,
    val bluetoothConnectionTimeMs: Int64Value? = null,
    val requestBluetoothCommandTimeMs: Int64Value? = null,
    val responseBluetoothCommandTimeMs: Int64Value? = null,
) : Parcelable {

    @KeepClassMembers
    enum class BluetoothConnectionState {
        @DefaultEnumValue NOT_CONNECTED,
        JUST_CONNECTED,
        HAS_CONNECTED,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets the reader decide whether to call Int64Value.CREATOR. For example, a null
        // buttonClickTimeMs writes only 0, so the next item read is the state name.
        buttonClickTimeMs.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
        // Because the state is stored by name and read back with valueOf, renaming a constant
        // breaks reading parcels that hold the old name.
        out.writeString(bluetoothConnect.name)
        bluetoothConnectionTimeMs.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
        requestBluetoothCommandTimeMs.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
        responseBluetoothCommandTimeMs.let {
            out.writeInt(if (it == null) 0 else 1)
            it?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BluetoothControlEvent> = object : Parcelable.Creator<BluetoothControlEvent> {
            // Arguments are read by position in exactly the write order, so a new field must go at
            // the same position on both sides.
            override fun createFromParcel(parcel: Parcel) = BluetoothControlEvent(
                if (parcel.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(parcel),
                BluetoothConnectionState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int) = arrayOfNulls<BluetoothControlEvent>(size)
        }
    }
}
