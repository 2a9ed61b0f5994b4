package kr.mellevo.socarapp4.feature.passport.migration

import rx.single.Irrelevant

internal class CardListRequestHandler(private val activity: PassportMigrationActivity) : (Irrelevant) -> Unit {
    /**
     * The change-card click is ignored; it only triggers a new card list request.
     */
    override fun invoke(e: Irrelevant) {
        activity.viewModel.getCardList()
    }
}
