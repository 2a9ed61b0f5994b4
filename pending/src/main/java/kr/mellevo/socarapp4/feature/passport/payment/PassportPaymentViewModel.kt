package kr.mellevo.socarapp4.feature.passport.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.subscription.PreviewSubscriptionProductViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionRegulation
import kr.mellevo.protocol.server.subscription.SubscriptionRegulationTerm
import ll.TernaryFunction

/**
 * Holds the parcelable state types and the stream mapping functions used by the passport payment
 * screen.
 */
class PassportPaymentViewModel {

    /**
     * Snapshot of which regulation terms are checked; termsAllSelected drives the "agree to all"
     * checkbox.
     */
    @Parcelize
    data class SelectedTerm(
        val termsSet: Set<SubscriptionRegulationTerm>,
        val termsAllSelected: Boolean
    ) : Parcelable

    @Parcelize
    data class ShowCardListSignal(
        val submitTermsAgreed: Boolean,
        val submitAdditionalAgreement: Boolean
    ) : Parcelable

    companion object {
        /**
         * Throws when the optional is empty, so it must only follow a filter that lets through
         * defined values.
         */
        class UnwrapOptional : Function1<Optional<*>, Any?> {
            override fun invoke(it: Optional<*>): Any? = it.orThrow
        }

        /**
         * Combines the checked state with the additional agreement state,
         * which only counts while a value is present.
         */
        @Suppress("UNCHECKED_CAST")
        class CheckedStateCombiner<T1, T2, T3, R : Any> : TernaryFunction<T1, T2, T3, R> {
            /**
             * Parameter order matters: t1 is the checked flag, t2 the optional, t3 the additional
             * agreement flag.
             */
            override fun apply(t1: T1, t2: T2, t3: T3): R {
                val checkedVaccination = t3 as Boolean
                val optional = t2 as Optional<*>
                val checked = t1 as Boolean
                // With t2 empty, the result is just t1; with t2 present, both t1 and t3 must be
                // true.
                return (if (optional.isDefined) checked && checkedVaccination else checked) as R
            }
        }

        class RegulationTermsToSet : Function1<Optional<PreviewSubscriptionProductViewResult>, Set<SubscriptionRegulationTerm>> {
            /**
             * An empty preview, a missing regulation or missing terms all give an empty set, never
             * null.
             */
            override fun invoke(it: Optional<PreviewSubscriptionProductViewResult>): Set<SubscriptionRegulationTerm> =
                it.orNull?.regulation?.terms?.toSet() ?: emptySet()
        }

        class MapToRegulation : Function1<Optional<PreviewSubscriptionProductViewResult>, Optional<SubscriptionRegulation>> {
            override fun invoke(it: Optional<PreviewSubscriptionProductViewResult>): Optional<SubscriptionRegulation> =
                it.map { result -> result.regulation }
        }

        class MapToTerms : Function1<Optional<SubscriptionRegulation>, Optional<List<SubscriptionRegulationTerm>>> {
            override fun invoke(it: Optional<SubscriptionRegulation>): Optional<List<SubscriptionRegulationTerm>> =
                it.map { regulation -> regulation.terms }
        }

        class HasPreviewResult : Function1<Optional<PreviewSubscriptionProductViewResult>, Boolean> {
            override fun invoke(it: Optional<PreviewSubscriptionProductViewResult>): Boolean = it.isDefined
        }

        /**
         * Selecting all yields every term with termsAllSelected true; deselecting yields an empty
         * set and false.
         */
        class SelectedTermBuilder(private val isSelected: Boolean) : Function1<Set<SubscriptionRegulationTerm>, Optional<SelectedTerm>> {
            override fun invoke(allTerms: Set<SubscriptionRegulationTerm>): Optional<SelectedTerm> {
                val selectedTerms = if (isSelected) allTerms else emptySet()
                return SelectedTerm(
                    termsSet = selectedTerms,
                    termsAllSelected = isSelected
                ).asOptional()
            }
        }

        class SelectedTermFactory(
            private val term: SubscriptionRegulationTerm,
            private val isSelected: Boolean
        ) : Function1<Pair<List<SubscriptionRegulationTerm>, Optional<SelectedTerm>>, Optional<SelectedTerm>> {
            override fun invoke(
                pair: Pair<List<SubscriptionRegulationTerm>, Optional<SelectedTerm>>
            ): Optional<SelectedTerm> {
                // pair.first is the full term list, used only to decide whether everything is now
                // checked.
                val allTerms = pair.first
                val optional = pair.second
                // An empty current selection stays empty after mapping, so the toggle is skipped
                // in that case.
                val updatedTerms = optional.map(
                    ToggleTermSelectionFunction(
                        term = term,
                        isCheckedNow = isSelected
                    )
                )
                // getOrEmpty turns an empty optional into an empty set, which then reports not all
                // selected unless allTerms is empty too.
                val terms = updatedTerms.getOrEmpty()
                return SelectedTerm(
                    termsSet = terms,
                    termsAllSelected = terms.containsAll(allTerms)
                ).asOptional()
            }
        }
    }
}
