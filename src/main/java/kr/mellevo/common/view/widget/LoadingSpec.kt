package kr.mellevo.common.view.widget

import com.squareup.moshi.JsonClass
import app.uri.emptyString

/** 로딩 표시의 Spec. 우선순위와 메시지, 로딩 리소스를 담는다. */
@JsonClass(generateAdapter = true)
data class LoadingSpec(

  /** Loading identity. default: 0 */
  val identity: Int = 0,

  /** Loading priority. default: [LoadingPriority.NORMAL] */
  val priority: LoadingPriority = LoadingPriority.NORMAL,

  /** Loading message. default: empty string */
  val message: String = emptyString(),

  /** Loading resource. default: [LoadingResource.DIMMED_WHITE] */
  val loadingResource: LoadingResource = LoadingResource.DIMMED_WHITE,
)
