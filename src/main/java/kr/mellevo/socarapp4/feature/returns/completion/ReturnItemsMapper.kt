/*
 * Turns a rental return result into the ordered item list for the completion screen. First it
 * picks a reward line: the coupon text when the coupon name is not blank, the credit text when the
 * amount is positive, and otherwise nothing. It then builds the sequence in this order: a passport
 * card for each content, an optional history detail, a spacer, the fee line, the reward line, the
 * socarcard line, the accident line and a footer. Nulls are filtered out at the end.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.protocol.server.ReturnCarRentalResult
import mellevo.Mellevo.R

class ReturnItemsMapper(private val viewModel: ReturnCompletionViewModel) : (ReturnCarRentalResult) -> List<ReturnCompletionViewModel.ItemHolder> {
    /**
     * For example, two contents, a rental id and a named coupon give nine items: card, card,
     * history detail, spacer, fee, reward, socarcard, accident, footer.
     */
    override fun invoke(returnCarRentalResult: ReturnCarRentalResult): List<ReturnCompletionViewModel.ItemHolder> {
        return returnCarRentalResult.reward
            .let {
                // A Credit reward with amount 0, or a null reward, gives a null line, which
                // filterNotNull then drops.
                when (it) {
                    is ReturnCarRentalResult.Reward.Coupon -> if (it.coupon.name.isNotBlank()) {
                        viewModel.appContext.getString(R.string.returnComplete_text_earlyReturnCoupon)
                    } else {
                        null
                    }
                    is ReturnCarRentalResult.Reward.Credit -> if (it.credit.amount > 0) {
                        viewModel.appContext.getString(R.string.returnComplete_text_earlyReturnCredit)
                    } else {
                        null
                    }
                    null -> null
                }
            }
            .let { rewardText ->
                returnCarRentalResult.contents.asSequence().map {
                    // Each content becomes one card in the order it arrives, and a missing link
                    // becomes an empty string.
                    ReturnCompletionViewModel.ItemHolder.PassportCard(
                        it.imageUrl,
                        it.title,
                        it.description,
                        it.link?.value ?: ""
                    )
                }
                    .plus(returnCarRentalResult.carRental?.id?.let { ReturnCompletionViewModel.ItemHolder.HistoryDetail(it) })
                    .plus(ReturnCompletionViewModel.ItemHolder.SpacerItem)
                    .plus(ReturnCompletionViewModel.ItemHolder.SimpleInformation(viewModel.appContext.getString(R.string.returnComplete_text_addFee)))
                    .plus(rewardText?.let { ReturnCompletionViewModel.ItemHolder.SimpleInformation(it) })
                    .plus(ReturnCompletionViewModel.ItemHolder.SimpleInformation(viewModel.appContext.getString(R.string.returnComplete_text_socarcard)))
                    .plus(ReturnCompletionViewModel.ItemHolder.SimpleInformation(viewModel.appContext.getString(R.string.returnComplete_text_accident)))
                    .plus(ReturnCompletionViewModel.ItemHolder.FooterItem)
                    .filterNotNull()
                    .toList()
            }
    }
}
