/*
 * Holds a business option made of a type and two optional StringValue fields, with annotations for
 * Moshi codegen, kotlinx serialization and Parcelize.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers @JsonClass(generateAdapter = true) @Serializable @Parcelize
data class BusinessOption(val type: Type = Type.values()[0], val purpose: StringValue? = null, val bizProfileId: StringValue? = null) : Parcelable {
    @KeepClassMembers
    enum class Type {
        /**
         * This constant is listed first, so the constructor default Type.values()[0] resolves to
         * it, and reordering the constants would change that default.
         */
        @DefaultEnumValue UNKNOWN_BIZ_TYPE,
        COMMUTE,
        WORK,
        ;
    }
}
