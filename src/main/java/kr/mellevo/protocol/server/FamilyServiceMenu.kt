package kr.mellevo.protocol.server

import android.os.Parcelable
import ej.JsonClass
import fq.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

/**
 * Badge and alert are nullable with null defaults, so payloads may omit them; every other field is
 * required and has no default.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class FamilyServiceMenu(
    val title: String,
    val subtitle: String,
    val smallImageUrl: String,
    val largeImageUrl: String,
    val badge: Badge? = null,
    val link: String,
    val loggingTitle: String,
    val alert: Alert? = null
) : Parcelable
