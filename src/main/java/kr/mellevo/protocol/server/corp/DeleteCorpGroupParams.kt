package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class DeleteCorpGroupParams(
    val corpGroupId: String,
) : Parcelable
