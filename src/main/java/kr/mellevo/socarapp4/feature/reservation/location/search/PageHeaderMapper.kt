/*
 * Maps an optional page type to two header strings and a color. START uses the rent strings with
 * blue050, END uses the return strings with navy050, and an empty value gives two empty strings
 * with a null color.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import app.uri.emptyString
import app.device2.getColorCompat
import kr.mellevo.optional.Optional
import mellevo.Mellevo.R

/**
 * 예약 페이지 타입에 따라 헤더 문구와 색상을 만든다.
 *
 * @param activity [SearchLocationActivity]
 * @return [Triple] <Main, Sub, Color>
 */
class PageHeaderMapper(
    private val activity: SearchLocationActivity
) : (Optional<SearchLocationViewModel.PageType>) -> Triple<String, String, Int?> {

    override fun invoke(it: Optional<SearchLocationViewModel.PageType>): Triple<String, String, Int?> {
        // run makes the page type the receiver of the when, and getOrNull returning null skips it
        // and falls through to the empty Triple.
        return it.getOrNull()?.run {
            // The when is used as a value, so it must cover every PageType, and a new constant
            // needs its own branch here.
            when (this) {
                SearchLocationViewModel.PageType.START -> {
                    Triple(
                        activity.context.getString(R.string.nvrsearchplace_header_rent1),
                        activity.context.getString(R.string.nvrsearchplace_header_rent2),
                        activity.context.getColorCompat(R.color.blue050)
                    )
                }
                SearchLocationViewModel.PageType.END -> {
                    Triple(
                        activity.context.getString(R.string.nvrsearchplace_header_return1),
                        activity.context.getString(R.string.nvrsearchplace_header_return2),
                        activity.context.getColorCompat(R.color.navy050)
                    )
                }
            }
        } ?: Triple(emptyString(), emptyString(), null)
    }
}
