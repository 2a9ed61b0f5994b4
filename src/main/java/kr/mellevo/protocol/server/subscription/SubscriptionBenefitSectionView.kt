/*
 * Holds one subscription benefit section (a title, an optional subtitle, a detail URL and a list
 * of benefits) and makes it transferable as JSON through Moshi or kotlinx.serialization, and into
 * an Android Parcel. writeToParcel writes the parcel layout and the nested Creator reads it back,
 * so both must keep the same field order.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlin.jvm.JvmField

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class SubscriptionBenefitSectionView(
    val title: String,
    val subTitle: StringValue? = null,
    val detailUrl: String,
    val benefits: List<SubscriptionBenefitView> = listOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionBenefitSectionView> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriptionBenefitSectionView> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBenefitSectionView {
            return SubscriptionBenefitSectionView(
                title = parcel.readString()!!,
                subTitle = run {
                    val notNullMarker =  parcel.readInt()
                    // A 0 marker means writeToParcel saw a null subtitle; any other value means a
                    // StringValue follows in the parcel.
                    return@run if (notNullMarker == 0) null else StringValue.CREATOR.createFromParcel(parcel)
                },
                detailUrl = parcel.readString()!!,
                benefits = mutableListOf<SubscriptionBenefitView>().apply {
                    // The count written before the benefits decides how many entries are read, and
                    // a count of 0 gives an empty list.
                    repeat(parcel.readInt()) { add(SubscriptionBenefitView.CREATOR.createFromParcel(parcel)) }
                },
            )
        }

        override fun newArray(size: Int): Array<SubscriptionBenefitSectionView?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (subTitle == null) out.writeInt(0)
        else {
            out.writeInt(1)
            subTitle.writeToParcel(out, flags)
        }
        out.writeString(detailUrl)
        out.writeInt(benefits.size)
        benefits.forEach { it.writeToParcel(out, flags) }
    }
}
