package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ImageFileDTO

import proguard.annotation.KeepClassMembers

/**
 * title, description, url and intro have no defaults, so decoding fails when they are absent; a
 * missing products list becomes empty.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class GetCuratedMainInfoResult(
    val title: String, // 큐레이션 페어링 타이틀
    val description: String, // 큐레이션 페어링 설명
    val image: ImageFileDTO? = null, // 큐레이션 페어링 이미지
    val url: String, // 큐레이션 페어링 랜딩 URL
    val products: List<CarRentalProductSummary> = emptyList(), // 큐레이션에 포함된 차량 목록
    val contentSection: MainContentSection? = null,
    val intro: String,
) : Parcelable
