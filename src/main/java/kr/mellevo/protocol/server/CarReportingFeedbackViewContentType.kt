package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * 차량 신고 피드백 뷰 콘텐츠 타입
 */
@KeepClassMembers enum class CarReportingFeedbackViewContentType {
    /**
     * Listed first, so it holds ordinal zero; adding constants before it shifts every ordinal.
     */
    @DefaultEnumValue
    UNKNOWN_CAR_REPORTING_FEEDBACK_VIEW_CONTENT_TYPE,

    /** 크레딧 미적립 긍정 피드백 */
    POSITIVE_FEEDBACK_NON_CREDIT,

    /** 크레딧 적립 긍정 피드백 */
    POSITIVE_FEEDBACK_WITH_CREDIT,
}
