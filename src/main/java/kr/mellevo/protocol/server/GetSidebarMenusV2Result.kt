/*
 * Carries a required uuid plus three lists of SideBarMenuItem that default to empty, annotated so
 * Parcelize, kotlinx serialization and Moshi code generation can each handle it.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class GetSidebarMenusV2Result(
    val uuid: String,
    val mainMenuItems: List<SideBarMenuItem> = emptyList(),
    val subMenuItems: List<SideBarMenuItem> = emptyList(),
    val bottomMenuItems: List<SideBarMenuItem> = emptyList(),
) : Parcelable
