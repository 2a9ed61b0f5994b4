package kr.mellevo.protocol.server.corp

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable2
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * A JSON object without hasAdminRole cannot be read into this class, because that property has no
 * default.
 */
@JsonClass(generateAdapter = true)
@Serializable2
@KeepClassMembers
@Parcelize
data class CorpGroupMemberAdminView(
    val corpGroupMember: CorpGroupMember? = null,
    val hasAdminRole: Boolean,
    val listCorpCarCugs: List<CorpCarCug> = emptyList(),
) : Parcelable
