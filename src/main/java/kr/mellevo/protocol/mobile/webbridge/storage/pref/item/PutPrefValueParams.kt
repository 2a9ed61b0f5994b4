/*
 * Carries a request to store a value: domainName and itemName pick the item, mapKey can further
 * pick an entry inside it, and serialized holds the value to save. The class can travel as JSON,
 * through the Moshi adapter generated from @JsonClass or through kotlinx.serialization. It can
 * also cross Android Parcels, where writeToParcel and Creator must keep the same field order and
 * the same presence flags.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * domainName, itemName, mapKey를 지정해서 item 중에 element에 접근 한다.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PutPrefValueParams(
        /**
         * item을 구성하는 domainName
         */
        val domainName: String,
        /**
         * item 명
         */
        val itemName: String,
        /**
         * `itemName`을 필요한 경우 추가로 구분할 수 있는 map의 item key
         */
        val mapKey: StringValue? = null,
        /**
         * 저장할 값
         */
        val serialized: StringValue? = null
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes domainName, then itemName, then for each optional StringValue an int flag: 0 for
         * null, or 1 followed by the value's own parcel data. createFromParcel reads in exactly
         * this order, so any change here must be mirrored there.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(this.domainName)
                out.writeString(this.itemName)

                if (this.mapKey == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        this.mapKey.writeToParcel(out, flags)
                }

                if (this.serialized == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        this.serialized.writeToParcel(out, flags)
                }
        }

        public class Creator : Parcelable.Creator<PutPrefValueParams> {
                override fun createFromParcel(parcel: Parcel): PutPrefValueParams {
                        // Each flag int is read before deciding whether a StringValue follows. The
                        // !! calls throw if the parcel holds a null string where a name is
                        // expected.
                        return PutPrefValueParams(
                                domainName = parcel.readString()!!,
                                itemName = parcel.readString()!!,
                                mapKey = if (parcel.readInt() == 0) null
                                else StringValue.CREATOR.createFromParcel(parcel),
                                serialized = if (parcel.readInt() != 0)
                                        StringValue.CREATOR.createFromParcel(parcel) else null
                        )
                }

                override fun newArray(size: Int): Array<PutPrefValueParams?> {
                        return arrayOfNulls(size)
                }
        }

        public companion object {
                @JvmField val CREATOR: Parcelable.Creator<PutPrefValueParams> =
                        PutPrefValueParams.Creator()
        }
}
