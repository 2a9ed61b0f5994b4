/*
 * Holds the FAQ ID for a request and can be converted to JSON with Moshi or kotlinx.serialization,
 * or passed through an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Moshi generates this class's JSON adapter at build time.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetFaqParams(
  /**
   * FAQ ID입니다.
   */
  val faqId: String,
) : Parcelable
