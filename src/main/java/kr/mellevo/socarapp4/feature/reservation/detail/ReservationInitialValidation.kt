package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetPaymentCardsV2Result
import kr.mellevo.protocol.server.InsuranceOption

// The handlers of ReservationViewModel's initial validation (written from that use in onCreate).

/** A failed initial validation releases the loading spec and the action block. */
class InitialValidationErrorHandler(
    private val viewModel: ReservationViewModel,
    private val loadingSpec: LoadingSpec,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.actionBlocked.onNext(false)
        viewModel.isValidating.onNext(false)
    }
}

/** An initial validation that yields no result releases the loading spec and the action block. */
class InitialValidationCompleteHandler(
    private val viewModel: ReservationViewModel,
    private val loadingSpec: LoadingSpec,
) : () -> Unit {
    override fun invoke() {
        viewModel.blockUi(false, loadingSpec)
        viewModel.actionBlocked.onNext(false)
        viewModel.isValidating.onNext(false)
    }
}

/** Bundles the card list, the latest sub billing id, the credit and the insurance options for BuildValidationResult. */
class ValidationInputCombiner :
    (GetPaymentCardsV2Result, Optional<String>, ReservationViewModel.Credit, Pair<List<InsuranceOption>, Optional<InsuranceOption>>) ->
    Tuple4<GetPaymentCardsV2Result, Optional<String>, ReservationViewModel.Credit, Pair<List<InsuranceOption>, Optional<InsuranceOption>>> {
    override fun invoke(
        cards: GetPaymentCardsV2Result,
        subBillingId: Optional<String>,
        credit: ReservationViewModel.Credit,
        insurance: Pair<List<InsuranceOption>, Optional<InsuranceOption>>,
    ) = Tuple4(cards, subBillingId, credit, insurance)
}

/** Loading while either the screen loads or the validation runs. */
object SignalSource : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean = pair.first || pair.second
}

/** Revalidates the selections only when the passport subscription changed since it was stored. */
class RevalidateAfterPassportCheck(private val viewModel: ReservationViewModel) :
    (Boolean) -> MaybeSource<out ReservationViewModel.ValidationResult> {
    override fun invoke(changed: Boolean): MaybeSource<out ReservationViewModel.ValidationResult> =
        if (changed) viewModel.combineAndConfirm() else Maybe.empty()
}
