/*
 * Empty request parameter type with no fields, set up for Moshi adapter generation, kotlinx
 * serialization and Parcelable.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public class GetSubscriptionMainViewParams : Parcelable
