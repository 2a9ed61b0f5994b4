/*
 * Result holder with one optional CorpCode, null by default, usable with Moshi,
 * kotlinx.serialization and Android parcels.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class CreateCorpCodeResult constructor(
  val corpCode: CorpCode? = null
) : Parcelable
