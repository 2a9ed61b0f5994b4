/*
 * Holds one car's data so that kotlinx.serialization and Moshi can serialize it and Android
 * components can pass it as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together.
 * The license list goes out as a count followed by enum names, and the optional parent class id is
 * preceded by a 1/0 presence flag.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class Car(
    /**
     * 차량 일련번호
     */
    val id: String,
    /**
     * 차량의 공개될 이름
     */
    val name: String,
    /**
     * 등록된 자동차번호
     */
    val carNumber: String,
    /**
     * 차종 일련번호 (예: 2z)
     */
    val classId: String,
    /**
     * 지역 일련번호 (예: sin-sinsa)
     */
    val zoneId: String,
    /**
     * 대여 가능한 나이 한도 (예: 21)
     */
    val ageLimit: Int,
    /**
     * 대여 가능하며 다른 타입을 포함하는 경우 그 중 가장 경량 타입만 표시 (예: NORMAL, DAILY)
     */
    val availableLicenseTypes: List<DriverLicense.Type> = emptyList(),
    /**
     * 탑승 가능 인원 수 (예: 4)
     */
    val capacity: Int,
    /**
     * 누적 운행거리 (km단위)
     */
    val totalTraveledDistance: Int,
    /**
     * 동력 종류 (예: ado)
     */
    val powerSource: String,
    /**
     * 연료 수준 (0~100)
     */
    val oilLevel: Int,
    /**
     * 배터리 충전 수준 (예: 3900)
     */
    val batteryVolt: Int,
    /**
     * 차량 등록증 이미지 url
     */
    val registrationImageUrl: String,
    /**
     * 차량의 부모 클래스일련번호
     */
    val parentClassId: StringValue? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(carNumber)
        parcel.writeString(classId)
        parcel.writeString(zoneId)
        parcel.writeInt(ageLimit)
        // The count comes first so that the reader knows how many strings to consume; for example,
        // a list of two types writes 2 and then both names.
        parcel.writeInt(availableLicenseTypes.size)
        availableLicenseTypes.forEach { parcel.writeString(it.name) }
        parcel.writeInt(capacity)
        parcel.writeInt(totalTraveledDistance)
        parcel.writeString(powerSource)
        parcel.writeInt(oilLevel)
        parcel.writeInt(batteryVolt)
        parcel.writeString(registrationImageUrl)
        // Writes 1 followed by the value's own parcel data, or only 0 when it is null;
        // createFromParcel checks this flag before reading anything.
        parentClassId?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Car> {

        override fun createFromParcel(parcel: Parcel): Car {
            // The arguments are positional and must follow the write order; each !! throws if a
            // string slot holds null.
            return Car(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                mutableListOf<DriverLicense.Type>().apply {
                    repeat(parcel.readInt()) {
                        // valueOf throws IllegalArgumentException when a parceled name matches no
                        // current constant.
                        add(DriverLicense.Type.valueOf(parcel.readString()!!))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Car> = Creator()
    }
}
