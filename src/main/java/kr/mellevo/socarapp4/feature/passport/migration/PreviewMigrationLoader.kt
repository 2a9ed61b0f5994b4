/*
 * On each Unit trigger, takes the first value from the view model's productId stream and logs a
 * submit click event with it. It then emits the original Unit again, with the work subscribed on
 * the IO scheduler.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import rx.single.irrelevant
import rx.single.subscribeOnIo

class PreviewMigrationLoader(private val activity: PassportMigrationActivity) :
    (Unit) -> io.reactivex.SingleSource<Unit> {
    override fun invoke(item: Unit): io.reactivex.SingleSource<Unit> =
        activity.viewModel.productId.first()
            .flatMap { productId ->
                io.reactivex.rxkotlin.Singles.irrelevant {
                    // productId is an Optional, so component_id is null when no product is set.
                    // The map after the block swaps the logging result back to productId.
                    AnalyticsEvent.Click(
                        page_name = "passport_migration",
                        component_name = "submit",
                        component_id = productId.orNull,
                    ).logAnalytics()
                }.map { productId }
            }
            .subscribeOnIo()
            .map { item }
}
