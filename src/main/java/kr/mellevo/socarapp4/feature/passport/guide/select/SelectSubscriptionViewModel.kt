/*
 * Holds the selection sheet's state in relays: title, description, products and the chosen product
 * id. Titles and descriptions start empty and the product list starts empty. It turns products
 * into list items for the adapter and logs a view event with the current title. Its injected error
 * handlers come from a component extended with SelectSubscriptionErrorModule.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import ui.recycler.Item
import app.device2.ContextSupplier
import jz.AppComponent
import app.lifecycle7.untilLifecycle
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import app.state.FieldOnly
import io.reactivex.rxkotlin.subscribeBy
import app.uri.emptyString
import auth.error.ApiErrorHandler
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionProductCompactView
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class SelectSubscriptionViewModel : BaseViewModel() {
  @Inject
  lateinit var api2ErrorFunctions: ApiErrorHandler

  @Inject
  lateinit var dialogErrorFunctions: ReleaseErrorHandler

  @Inject
  lateinit var logErrorFunctions: DebugErrorHandler

  @FieldOnly
  val title = StateRelay.create(emptyString())

  @FieldOnly
  val description = StateRelay.create(emptyString())

  @FieldOnly
  val productList = StateRelay.create<List<SubscriptionProductCompactView>>(emptyList())

  /**
   * Starts as Optional.none(), meaning no product has been picked yet.
   */
  @FieldOnly
  val selectedProductId = StateRelay.create<Optional<String>>(Optional.none())

  /**
   * Builds a new Flowable on each access, and it emits again whenever productList changes. A
   * product "p1" with two benefit descriptions becomes one ProductItem holding two BenefitItems,
   * each tagged "p1". An empty list gives an empty item list.
   */
  val productItemList
    get() = productList.flowable()
      .map { productList ->
        productList.map { product ->
          ProductItemHolder.ProductItem(
            productId = product.productId,
            productName = product.name,
            benefitSummary = product.benefitTitle,
            benefitList = product.benefitDescriptions.map { benefitText ->
              BenefitItemHolder.BenefitItem(product.productId, benefitText)
            }
          )
        }
      }

  /**
   * Reads only the current title once on the IO scheduler and logs it with page_name
   * "passport_select". Later title changes are not logged. Work still pending when the lifecycle
   * ends is cancelled.
   */
  fun logView() {
    title.first()
      .subscribeOnIo()
      .untilLifecycle(this)
      .subscribeBy(logErrorFunctions.onError, onSuccess = { title ->
        AnalyticsEvent.View(page_name = "passport_select", text = title).logAnalytics()
      })
  }

  sealed class ProductItemHolder : Item {
    data class ProductItem(
      val productId: String,
      val productName: String,
      val benefitSummary: String,
      val benefitList: List<BenefitItemHolder.BenefitItem>
    ) : ProductItemHolder() {
      /**
       * Identity uses productId alone, so a renamed product with the same id counts as the same
       * item. Data class equals still compares every field to detect content changes.
       */
      override fun identityEquals(other: Item): Boolean {
        if (this === other) return true
        if (other !is ProductItem) return false
        return productId == other.productId
      }
    }
  }

  sealed class BenefitItemHolder : Item {
    /**
     * Carrying productId keeps identical benefit text under different products from being equal.
     */
    data class BenefitItem(val productId: String, val text: String) : BenefitItemHolder()
  }

  /**
   * Extends the app component with an error module built from this context before field injection.
   */
  override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
    appComponent.plus(SelectSubscriptionErrorModule(contextSupplier)).inject(this)
  }
}
