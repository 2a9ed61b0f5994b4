/*
 * Turns a finished car return into a success signal that also carries club data. After the return
 * result arrives, the view model's club information is fetched, and its pair of optional club and
 * level list is combined with the return result, which is wrapped as an optional.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.club.ClubLevel
import kr.mellevo.protocol.server.club.MellevoClub
import kr.mellevo.socarapp4.feature.returns.preview.ReturnPreviewViewModel.ReturnSuccessSignal

class ReturnSuccessMapper(private val viewModel: ReturnPreviewViewModel) : (ReturnCarRentalResult) -> SingleSource<out ReturnSuccessSignal> {
    override fun invoke(returnCarRentalResult: ReturnCarRentalResult): SingleSource<out ReturnSuccessSignal> {
        return viewModel.getClubInformation().map(ReturnSuccessSignalBuilder(returnCarRentalResult)::invoke)
    }
    /**
     * Holds the return result so the map step can pair it with club data that arrives later.
     */
    class ReturnSuccessSignalBuilder(private val returnCarRentalResult: ReturnCarRentalResult) : (Pair<Optional<MellevoClub>, List<ClubLevel>>) -> ReturnSuccessSignal {
        override fun invoke(pair: Pair<Optional<MellevoClub>, List<ClubLevel>>): ReturnSuccessSignal {
            return ReturnSuccessSignal(returnCarRentalResult = returnCarRentalResult.asOptional(), clubLevel = pair.first, levelList = pair.second)
        }
    }
}
