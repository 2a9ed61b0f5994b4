/*
 * Builds a reservation validation from the payment cards result, selected card id, credit and
 * insurance choice by calling viewModel.combineAndConfirm with regulation validation turned on. It
 * picks a default card and an optional sub card from the same card list and wraps each input in
 * Single.just. Only the selected insurance option is used; the list of options is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Single
import io.reactivex.MaybeSource
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.InsuranceOption

typealias ValidateCombination = Tuple4<GetPaymentCardsV2Result, Optional<String>, ReservationViewModel.Credit, out Pair<out List<InsuranceOption>, Optional<InsuranceOption>>>

class BuildValidationResult(
    private val viewModel: ReservationViewModel
) : (ValidateCombination) -> MaybeSource<out ReservationViewModel.ValidationResult> {

    override operator fun invoke(params: ValidateCombination): MaybeSource<out ReservationViewModel.ValidationResult> {
        val (result, cardId, credit, insuranceOptions) = params
        // Prefers the card whose id matches defaultBillingId, else the first card, and is null for
        // an empty list; e.g. cards [A, B] with default id B gives B, and with no matching id
        // gives A.
        val defaultCard = result.cards.firstOrNull { it.id == result.defaultBillingId?.value } ?: result.cards.firstOrNull()
        // Null when cardId is empty or names no card in the list.
        val cardIdCard = result.cards.firstOrNull { it.id == cardId.getOrNull() }
        // the chosen card is passed as sub payment only when it differs from the default card
        val isSelectedDefaultCard = cardIdCard?.takeIf { it.id != defaultCard?.id }
        return viewModel.combineAndConfirm(
            paymentCard = Single.just(defaultCard.asOptional()),
            subPaymentCard = Single.just(isSelectedDefaultCard.asOptional()),
            credit = Single.just(credit),
            insuranceOption = Single.just(insuranceOptions.second),
            isValidateRegulation = true
        )
    }
}
