/*
 * Implements a WashType handler that reskins the report screen for the chosen wash type. It sets
 * the title text, the sample description text and both sample images from resources. Each value is
 * picked by an exhaustive when over AUTO and HAND, so a new WashType value will not compile until
 * every branch here handles it.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.WashType
import mellevo.Mellevo.R

/**
 * 세차 유형 선택 옵션에 따른 UI 적용
 *
 */
class ApplyWashTypeUiAction(private val activity: ReportCarWashActivity) : (WashType) -> Unit {

    override fun invoke(washType: WashType) {
        activity.binding.textCarWashType.setText(
            activity.context.getString(
                when (washType) {
                    WashType.AUTO -> R.string.carwash_autowash_title
                    WashType.HAND -> R.string.carwash_handwash_title
                },
            )
        )
        activity.binding.textCarWashReportSampleDesc.setText(
            activity.context.getString(
                when (washType) {
                    WashType.AUTO -> R.string.carwash_autowash_example_notice
                    WashType.HAND -> R.string.carwash_handwash_example_notice
                },
            )
        )
        // Both sample images are swapped together, so they always show the same type as the texts
        // set above.
        activity.binding.sampleImage1.setImageResource(
            when (washType) {
                WashType.AUTO -> R.drawable.img_carwash_automatic_example_1
                WashType.HAND -> R.drawable.img_carwash_hand_example_1
            },
        )
        activity.binding.sampleImage2.setImageResource(
            when (washType) {
                WashType.AUTO -> R.drawable.img_carwash_automatic_example_2
                WashType.HAND -> R.drawable.img_carwash_hand_example_2
            },
        )
    }

}
