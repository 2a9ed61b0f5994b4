package kr.mellevo.socarapp4.feature.passport.migration

import rx.single.Irrelevant as BackPressEvent

internal class CardListRequestHandler(private val activity: PassportMigrationActivity) : (BackPressEvent) -> Unit {
    /**
     * The back press event is ignored; it only triggers a new card list request.
     */
    override fun invoke(e: BackPressEvent) {
        activity.viewModel.getCardList()
    }
}
