/*
 * Holds an admin's view of a corporate group, with two required counts and an optional group and
 * payment card that can be parcelled and serialized.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.PaymentCard

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class CorpGroupAdminView(
  val group: CorpGroup? = null,
  val memberCount: Int,
  val cugCount: Int,
  val card: PaymentCard? = null
) : Parcelable
