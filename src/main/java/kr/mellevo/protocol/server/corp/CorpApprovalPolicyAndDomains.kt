/*
 * Carries an approval policy and a list of allowed domains through kotlinx.serialization, Moshi
 * and Android Parcel; the Parcel path writes the policy name and then the domain list, and CREATOR
 * reads them back in that order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CorpApprovalPolicyAndDomains(
    val approvalPolicy: ApprovalPolicy = ApprovalPolicy.values()[0],
    val allowedDomains: List<String> = emptyList(),
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Stored by enum name; createFromParcel resolves it with valueOf, which throws if no
        // constant has that name.
        out.writeString(approvalPolicy.name)
        out.writeStringList(allowedDomains)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CorpApprovalPolicyAndDomains> {
            // Reads in the same order writeToParcel writes; changing the order on either side
            // breaks unparceling.
            override fun createFromParcel(parcel: Parcel) = CorpApprovalPolicyAndDomains(
                ApprovalPolicy.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<CorpApprovalPolicyAndDomains?>(size)
        }
    }

}
