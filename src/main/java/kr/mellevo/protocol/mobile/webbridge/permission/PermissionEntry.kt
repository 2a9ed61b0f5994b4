package kr.mellevo.protocol.mobile.webbridge.permission

import android.os.Parcelable

import json.JsonClass

import kotlinx.parcelize.Parcelize

import serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class PermissionEntry(

    val permission: Permission = Permission.UNKNOWN_PERMISSION,           // 확인할 권한

    val isGrant : Boolean,             // 권한 부여 여부
) : Parcelable
