/*
 * Accepts a tagged rental result only when its tag is non-null and equals requestCounter. With the
 * counter at 3, a tag of 2 or null returns false.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protocol.server.GetCarRentalsResult

class PageIndexMatcher(private val viewModel: HistoryViewModel) : (Pair<GetCarRentalsResult, Int?>) -> Boolean {

    override fun invoke(it: Pair<GetCarRentalsResult, Int?>): Boolean {
        return with(it.second) {
            null != this && viewModel.requestCounter.get() == this
        }
    }
}
