package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 결제수단 등록 요청에 대한 응답
 */
@Serializable @Parcelize @JsonClass(generateAdapter = true) @KeepClassMembers
public class RegisterPaymentCardResult : Parcelable
