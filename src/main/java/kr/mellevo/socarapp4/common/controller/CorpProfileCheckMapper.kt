/*
 * Lets an image URL through only for a user who has a business profile that is not corporate, and
 * yields an empty Optional otherwise.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class CorpProfileCheckMapper(private val profileRepository: BusinessProfileController) : (String) -> SingleSource<out Optional<String>> {
    override fun invoke(imageUrl: String): SingleSource<out Optional<String>> {
        // Both checks must succeed before mapping; hasProfile=true with isCorp=false keeps the
        // URL, and any other pair gives empty.
        return Singles.zip(
            profileRepository.hasCorpBusinessProfile(),
            profileRepository.isCorpBusinessProfile()
        ).map { (hasProfile, isCorp) ->
            (if (hasProfile && !isCorp) imageUrl else null).asOptional()
        }
    }

}
