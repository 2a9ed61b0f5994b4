/*
 * Turns an optional auth token into an optional triple of member, business profiles and the map
 * provider's Irrelevant value, as a function object that can be handed to flatMap-style operators.
 * With a token, the three requests run combined and their result is wrapped in an Optional.
 * Without one, it emits an empty Optional at once and never touches the controllers.
 */
package kr.mellevo.socarapp4.common.controller

import rx.single.Irrelevant
import kr.mellevo.account.system.AuthToken
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles

internal class AuthenticatedProfileLoader(
    private val mapController: AppStateController,
) : (Optional<AuthToken>) -> SingleSource<out Optional<Triple<Optional<Member>, List<BusinessProfile>, Irrelevant>>> {

    override fun invoke(
        optionalAuthToken: Optional<AuthToken>
    ): SingleSource<out Optional<Triple<Optional<Member>, List<BusinessProfile>, Irrelevant>>> {
        return if (optionalAuthToken.isDefined) {
            // The token value is not passed to any request; it only decides whether they run, and
            // getOrThrow cannot throw because isDefined was checked just above.
            Single.just(optionalAuthToken.getOrThrow())
                .flatMap {
                    // Member, business profiles and the map provider refresh are fetched together;
                    // if any one fails, the whole result fails.
                    Singles.zip(
                        mapController.userController.get().getMember(),
                        mapController.businessController.get().getBusinessProfiles(),
                        mapController.getMapProvider()
                    )
                }
                .map { Optional(it) }
        } else {
            // A missing token gives a successful Optional.none() emission rather than an error.
            Single.just(Optional.none())
        }
    }
}
