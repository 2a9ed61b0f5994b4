/*
 * Supplies the main screen's items by fetching a layout from MainLayoutApi, taking the variant
 * endpoint when remote config reports a layout test. Each component goes through
 * MainComponent.from, and the layout's uuid is kept. Network failures trigger retries and errors
 * are logged. A fixed layout, built once in the constructor from string resources, is handed over
 * for the failure path. Both dependencies are dagger Lazy handles, so neither is obtained before
 * getMainItems runs, and the returned Single subscribes on the IO scheduler.
 */
package kr.mellevo.socarapp4.common.controller

import android.content.Context
import app.fileops.logError
import app.mainlayout.MainLayoutApi
import errorhandling.ErrorHandler
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import dagger.Lazy
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.config.app.Image
import kr.mellevo.protocol.config.app.ImageFile
import kr.mellevo.protocol.config.app.LottieFile
import kr.mellevo.protocol.config.app.Text
import kr.mellevo.protocol.config.app.v4.CollectionItemV4
import kr.mellevo.protocol.config.app.v4.HorizontalSpacerV4
import kr.mellevo.protocol.config.app.v4.NotiMediumFullV4
import kr.mellevo.socarapp4.feature.main.model.MainLayoutItems
import main.binder.items.MainComponent
import main.binder.items.CollectionComponent.SmallFourthV4Collection
import main.binder.items.CollectionComponent.SmallFullV4Collection
import main.binder.items.CollectionComponent.MediumHalfV4Collection
import main.binder.items.NotiMediumFullItem
import main.binder.items.HorizontalSpacerComponent
import main.binder.items.from
import retry.whenRetryNetwork
import rx.single.catchErrorFunctions
import rx.single.onCatchReturnItem
import rx.single.subscribeOnIo
import mellevo.Mellevo.R

/**
 * appContext is only read during construction to resolve strings and is not kept as a property.
 */
class MainLayoutProvider(
    appContext: Context,
    private val mainLayoutService: Lazy<MainLayoutApi>,
    private val remoteConfigController: Lazy<RemoteConfigController>
) {

    /**
     * Shared by every fallback item: the color strings go in as the first argument of each Text,
     * and ITEM_MARGIN sizes each spacer.
     */
    companion object {
        const val TITLE_COLOR = "#374553"
        const val SUB_TITLE_COLOR = "#646F7C"

        const val ITEM_MARGIN = 16
    }

    // Shown when the main layout can't be loaded
    private val fallbackItems: MainLayoutItems
    /**
     * Builds four sections separated by ITEM_MARGIN spacers: a notice card, a two-item half-width
     * row, a four-item row of small shortcuts and one full-width guide card. Every componentName
     * starts with fallback_ and every actionUrl is an in-app deep link. Strings are read once
     * here, so they reflect the resources at construction time.
     */
    init {
        val items = listOf(
            NotiMediumFullItem(
                NotiMediumFullV4(
                    title = Text(TITLE_COLOR, appContext.getString(R.string.fall_back_main_noti_title)),
                    subTitle = Text(SUB_TITLE_COLOR, appContext.getString(R.string.fall_back_main_noti_sub_title)),
                    componentName = "fallback_refresh",
                    actionUrl = "mellevo-v2://main"
                )
            ),
            HorizontalSpacerComponent(HorizontalSpacerV4(ITEM_MARGIN)),
            MediumHalfV4Collection(
                listOf(
                    CollectionItemV4(
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_mellevo_map_title)
                        ),
                        subTitle = Text(
                            SUB_TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_mellevo_map_sub_title)
                        ),
                        image = Image(lottieFile = LottieFile("https://config.carshare.example//resources/images/v4/m1-1.json")),
                        componentName = "fallback_enter_socarmap",
                        actionUrl = "mellevo-v2://car-rental"
                    ),
                    CollectionItemV4(
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_mellevo_vroom_title)
                        ),
                        subTitle = Text(
                            SUB_TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_mellevo_vroom_sub_title)
                        ),
                        image = Image(imageFile = ImageFile("https://config.carshare.example//resources/images/v4/m1-2.png")),
                        componentName = "fallback_enter_vroom",
                        actionUrl = "mellevo-v2://delivery"
                    )
                )
            ),
            HorizontalSpacerComponent(HorizontalSpacerV4(ITEM_MARGIN)),
            SmallFourthV4Collection(
                listOf(
                    CollectionItemV4(
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_helpcenter_title)
                        ),
                        image = Image(imageFile = ImageFile("https://config.carshare.example//resources/images/ic24_help.png")),
                        componentName = "fallback_enter_helpcenter",
                        actionUrl = "mellevo-v2://cs"
                    ),
                    CollectionItemV4(
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_history_title)
                        ),
                        image = Image(imageFile = ImageFile("https://config.carshare.example//resources/images/ic24_history_line.png")),
                        componentName = "fallback_enter_history",
                        actionUrl = "mellevo-v2://car-rentals"
                    ),
                    CollectionItemV4(
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_payment_title)
                        ),
                        image = Image(imageFile = ImageFile("https://config.carshare.example//resources/images/ic24_creditcard2.png")),
                        componentName = "fallback_enter_cardlist",
                        actionUrl = "mellevo-v2://legacy-web-view/mypage/payment"
                    ),
                    CollectionItemV4(
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_credit_title)
                        ),
                        image = Image(imageFile = ImageFile("https://config.carshare.example//resources/images/ic24_credit.png")),
                        componentName = "fallback_enter_credit",
                        actionUrl = "mellevo-v2://legacy-web-view/mypage/credit"
                    )
                )
            ),
            HorizontalSpacerComponent(HorizontalSpacerV4(ITEM_MARGIN)),
            SmallFullV4Collection(
                listOf(
                    CollectionItemV4(
                        image = Image(
                            placeholderColor = StringValue("#F2F4F6"),
                            imageFile = ImageFile("https://config.carshare.example//resources/images/v4/small_full_guide.jpg")
                        ),
                        title = Text(
                            TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_how_to_use_title)
                        ),
                        subTitle = Text(
                            SUB_TITLE_COLOR,
                            appContext.getString(R.string.fall_back_main_how_to_use_sub_title)
                        ),
                        componentName = "fallback_enter_howtouse",
                        actionUrl = "mellevo-v2://open-url/internal?url=https%3A%2F%2Ffrontend.carshare.example%2FbeginnerGuide%2FreservationInfo"
                    )
                )
            )
        )

        // The uuid also comes from resources, so every fallback layout carries the same fixed
        // identifier.
        fallbackItems = MainLayoutItems(
            items = items,
            uuid = appContext.getString(R.string.fall_back_main_uuid)
        )
    }

    /**
     * The controller is taken from its Lazy and isMainLayoutTest is called as soon as this method
     * runs; the layout request itself waits for subscription.
     */
    fun getMainItems(): Single<MainLayoutItems> {
        val controller = remoteConfigController.get()

        // retryWhen sits after the map, so each retry resubscribes the whole chain and asks remote
        // config again before repeating the request, possibly switching endpoints.
        return controller
            .isMainLayoutTest()
            .flatMap { isTest ->
                if (isTest) {
                    // The test case goes out in its toString form, and the same controller
                    // instance answers both the flag and the case.
                    mainLayoutService.get()
                        .getMainLayoutVariant(controller.getMainLayoutTestCaseV4().toString())
                } else {
                    // With no test running, the default layout is requested.
                    mainLayoutService.get()
                        .getMainLayout()
                }
            }.map { layout ->
                MainLayoutItems(
                    items = layout.components.map { MainComponent.from(it) },
                    uuid = layout.uuid
                )
            }
            .retryWhen(Flowables.whenRetryNetwork())
            .catchErrorFunctions(errorFunctions = ErrorHandler.fromOnError(true) {
                // Logs the failure with this provider passed alongside; fallbackItems is then
                // given to onCatchReturnItem as the item for the failure path.
                logError(it, this@MainLayoutProvider)
            })
            .onCatchReturnItem(fallbackItems)
            .subscribeOnIo()
    }
}
