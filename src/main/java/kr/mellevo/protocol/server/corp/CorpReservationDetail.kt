/*
 * Holds one corporate reservation's driving record (start date, department, member, tachometer
 * readings before and after driving, distance, and optional commute distance, work distance and
 * note) as a data class that Moshi, kotlinx.serialization and Android Parcel can all handle.
 * writeToParcel and CREATOR.createFromParcel must mirror each other exactly: three strings, three
 * ints, then each optional wrapper behind its flag. Reordering or adding a field on one side only
 * shifts every later read.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CorpReservationDetail(
    val startDate: String,
    val department: String,
    val memberName: String,
    val tachometerBeforeDriving: Int,
    val tachometerAfterDriving: Int,
    val distance: Int,
    val commuteDistance: Int32Value? = null,
    val workDistance: Int32Value? = null,
    val etc: StringValue? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startDate)
        dest.writeString(department)
        dest.writeString(memberName)
        dest.writeInt(tachometerBeforeDriving)
        dest.writeInt(tachometerAfterDriving)
        dest.writeInt(distance)
        // Each nullable field is preceded by a presence flag: 1 when written, 0 when null.
        commuteDistance?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        workDistance?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        etc?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpReservationDetail> =
            object : Parcelable.Creator<CorpReservationDetail> {
                // Reads fields in exactly the order writeToParcel wrote them. The !! on each
                // string throws if the parcel holds a null at that position.
                override fun createFromParcel(source: Parcel): CorpReservationDetail {
                    return CorpReservationDetail(
                        startDate = source.readString()!!,
                        department = source.readString()!!,
                        memberName = source.readString()!!,
                        tachometerBeforeDriving = source.readInt(),
                        tachometerAfterDriving = source.readInt(),
                        distance = source.readInt(),
                        commuteDistance = source.let {
                            val flag = it.readInt()
                            // Any flag other than 0 counts as present, so the 1 written above
                            // leads to a wrapper read. A 0 consumes only the flag and leaves the
                            // next field's data untouched.
                            if (flag == 0) null else Int32Value.CREATOR.createFromParcel(it)
                        },
                        workDistance = source.let {
                            val flag = it.readInt()
                            if (flag == 0) null else Int32Value.CREATOR.createFromParcel(it)
                        },
                        etc = source.let {
                            val flag = it.readInt()
                            if (flag == 0) null else StringValue.CREATOR.createFromParcel(it)
                        }
                    )
                }

                // Returns an array with every slot null, sized for the Parcel machinery to fill.
                override fun newArray(size: Int): Array<CorpReservationDetail?> = arrayOfNulls(size)
            }
    }
}
