/*
 * Backs a developer settings screen whose current choices live in five StateRelays shared by every
 * method. onCreate reads the stored preferences in parallel on the IO scheduler and fills the
 * relays while the UI is blocked. The screen edits the relays through the option lists,
 * addRemoteConfig, removeRemoteConfig and loadDefault, and renders rows from getItems. onConfirm
 * then writes the relay values back to the preferences and restarts the app. If onConfirm runs
 * before onCreate has filled the relays, it persists the relays' initial values instead of the
 * stored ones.
 */
package kr.mellevo.socarapp4.feature.developer.option

import auth.error.ApiErrorHandler
import com.squareup.moshi.JsonClass
import app.device2.ContextSupplier
import errorhandling.ErrorHandler
import errorhandling.plus
import jz.AppComponent
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import dagger.Lazy
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.optional.getOrTrue
import kr.mellevo.socarapp4.common.controller.ApplicationController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.lifecycle7.untilLifecycle
import app.map.MapProvider
import app.pref.DeveloperPreferences
import app.pref.DevicePref
import ui.recycler.Item
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import app.state.FieldOnly
import app.state.RequestCodeBase

class DeveloperOptionViewModel : BaseViewModel() {

    /**
     * Each code pairs a blockUi(true) with its matching blockUi(false), so the load spinner and
     * the confirm spinner are tracked separately.
     */
    object LoadingActionCodes : RequestCodeBase() {
        val LOAD_STORAGE = next()
        val CONFIRM = next()
    }

    /**
     * getItems builds rows in a fixed order: one header, one RemoteConfig per map entry, then one
     * footer.
     */
    sealed class ItemHolder : Item {
        object HeaderItemHolder : ItemHolder()
        data class RemoteConfig(val key: String, val value: String) : ItemHolder()
        object FooterItemHolder : ItemHolder()
    }

    /**
     * Moshi generates a JSON adapter for this class, and the default empty map is the
     * remote-config relay's starting value.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteConfigMap(
        val data: Map<String, DeveloperRemoteConfigValue> = emptyMap()
    )

    @Inject lateinit var applicationController: ApplicationController
    @Inject lateinit var devicePref: Lazy<DevicePref>
    @Inject lateinit var developerPref: Lazy<DeveloperPreferences>
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * For the four Optional relays, none means nothing is selected, and onConfirm turns none into
     * a per-preference fallback.
     */
    @FieldOnly val selectedMapProvider: StateRelay<Optional<MapProvider>> = StateRelay.create(Optional.none())
    @FieldOnly val selectedSimCardBlock: StateRelay<Optional<Boolean>> = StateRelay.create(Optional.none())
    @FieldOnly val selectedSmartKeyNotificationBlock: StateRelay<Optional<Boolean>> = StateRelay.create(Optional.none())
    @FieldOnly val selectedRemoteConfigList: StateRelay<RemoteConfigMap> = StateRelay.create(RemoteConfigMap())
    @FieldOnly val selectedforceSmsCertification: StateRelay<Optional<Boolean>> = StateRelay.create(Optional.none())

    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(DeveloperOptionModule(contextSupplier)).inject(this)
    }

    override fun onCreate() {
        super.onCreate()

        val loadingSpec = LoadingSpec(LoadingActionCodes.LOAD_STORAGE)
        blockUi(true, loadingSpec)

        // The zip emits only after all five reads succeed. If any read fails, the handler unblocks
        // the UI and shows the error, and the relays keep their initial values.
        Singles.zip(
            devicePref.get().mapProviderFromDebug.get(),
            developerPref.get().overwriteSimCardBlock.get().map { it.asOptional() },
            developerPref.get().smartKeyNotificationBlock.get().map { it.asOptional() },
            developerPref.get().forceSmsCertification.get().map { it.asOptional() },
            developerPref.get().overwriteRemoteConfigList.get()
        ) { mapProvider, simCardBlock, smartKeyNotificationBlock, forceSmsCertification, remoteConfigList ->
            Tuple5(mapProvider, simCardBlock, smartKeyNotificationBlock, forceSmsCertification, remoteConfigList)
        }
            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(ErrorHandler.fromOnError { blockUi(false, loadingSpec) }.plus(dialogErrorFunctions).onError, {
                (mapProvider, simCardBlock, smartKeyNotificationBlock, forceSmsCertification, remoteConfigList) ->
                selectedMapProvider.onNext(mapProvider)
                selectedSimCardBlock.onNext(simCardBlock)
                selectedSmartKeyNotificationBlock.onNext(smartKeyNotificationBlock)
                selectedforceSmsCertification.onNext(forceSmsCertification)
                selectedRemoteConfigList.onNext(remoteConfigList)
                // The UI is unblocked only after all five relays hold loaded values.
                blockUi(false, loadingSpec)
            })
    }

    /**
     * Emits a single list with none first and then every MapProvider constant. With two providers,
     * P and Q, the list would be [none, P, Q].
     */
    fun getDictionaryMapProvider(): Flowable<List<Optional<MapProvider>>> {
        return Flowable.just(
            emptySequence<Optional<MapProvider>>()
                .plus(Optional.none<MapProvider>())
                .plus(MapProvider.values().map { it.asOptional() })
                .toList()
        )
    }

    /**
     * Emits [none, true, false], and the next two option methods emit the same three-entry list.
     */
    fun getDictionarySimCardBlock(): Flowable<List<Optional<Boolean>>> {
        return Flowable.just(
            emptySequence<Optional<Boolean>>()
                .plus(Optional.none<Boolean>())
                .plus(sequenceOf(true, false).map { it.asOptional() })
                .toList()
        )
    }

    fun getDictionarySmartKeyNotificationBlock(): Flowable<List<Optional<Boolean>>> {
        return Flowable.just(
            emptySequence<Optional<Boolean>>()
                .plus(Optional.none<Boolean>())
                .plus(sequenceOf(true, false).map { it.asOptional() })
                .toList()
        )
    }

    /**
     * Emits the same [none, true, false] list as the other Boolean options.
     */
    fun getDictionarySmsMoProvider(): Flowable<List<Optional<Boolean>>> {
        return Flowable.just(
            emptySequence<Optional<Boolean>>()
                .plus(Optional.none<Boolean>())
                .plus(sequenceOf(true, false).map { it.asOptional() })
                .toList()
        )
    }

    /**
     * Each preference write is sequenced by flatMap after its relay value is read. The UI stays
     * blocked on success because the app restarts instead of calling blockUi(false).
     */
    fun onConfirm() {
        val loadingSpec = LoadingSpec(LoadingActionCodes.CONFIRM)
        blockUi(true, loadingSpec)

        // Each selection is written to its preference and then passed on unchanged.
        val singleMapProvider = selectedMapProvider.first().flatMap { item ->
            devicePref.get().mapProviderFromDebug.setSingle(item.getOrNull())
                .map { item }
        }
        // A none selection is stored as true, so clearing this choice persists true rather than
        // removing the value.
        val singleSimCardBlock = selectedSimCardBlock.first().flatMap { item ->
            developerPref.get().overwriteSimCardBlock.setSingle(item.getOrElse { true })
                .map { item }
        }
        // getOrTrue likewise stores true when nothing is selected.
        val singleSmartKeyNotificationBlock = selectedSmartKeyNotificationBlock.first().flatMap { item ->
            developerPref.get().smartKeyNotificationBlock.setSingle(item.getOrTrue())
                .map { item }
        }
        // Here none falls back to false, unlike the two block settings above.
        val singleForceSmsCertification = selectedforceSmsCertification.first().flatMap { item ->
            developerPref.get().forceSmsCertification.setSingle(item.getOrFalse())
                .map { item }
        }
        // The four writes run as one zip, and the remote-config map is written only after all four
        // succeed. If any step fails, the UI is unblocked and the error is shown, but writes that
        // already completed stay persisted.
        Singles.zip(singleMapProvider, singleSimCardBlock, singleSmartKeyNotificationBlock, singleForceSmsCertification) { t1, t2, t3, t4 ->
            Tuple4(t1, t2, t3, t4)
        }
            .flatMap { tuple ->
                selectedRemoteConfigList.first().flatMap { item ->
                    developerPref.get().overwriteRemoteConfigList.setSingle(item)
                    .map { item }
                }.map { tuple }
            }

            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(ErrorHandler.fromOnError { blockUi(false, loadingSpec) }.plus(dialogErrorFunctions).onError, {
                // The restart is reached only after all five preference writes have succeeded.
                applicationController.restartApp()
            })
    }

    /**
     * Map plus replaces an existing key, so {a=1} followed by adding a with value 2 gives {a=2}.
     * Nothing is persisted until onConfirm.
     */
    fun addRemoteConfig(key: String, value: String) {
        selectedRemoteConfigList.first()
            .map { it.data }

            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { remoteConfigMap ->
                selectedRemoteConfigList.onNext(RemoteConfigMap(remoteConfigMap + (key to DeveloperRemoteConfigValue(value))))
            })
    }

    /**
     * Removing a key that is not present produces an equal RemoteConfigMap, which the
     * distinctUntilChanged in getItems then suppresses.
     */
    fun removeRemoteConfig(key: String) {
        selectedRemoteConfigList.first()
            .map { it.data }

            .subscribeOnIo()
            .untilLifecycle(this)
            .subscribeBy(onError = dialogErrorFunctions.onError, onSuccess = { remoteConfigMap ->
                selectedRemoteConfigList.onNext(RemoteConfigMap(remoteConfigMap - key))
            })
    }

    /**
     * Only the remote-config map shapes the rows, but a change in any of the other four relays
     * still triggers a rebuild. The 50 ms throttle keeps the latest list from a burst, such as the
     * five onNext calls in onCreate's success handler.
     */
    fun getItems(): Flowable<List<ItemHolder>> {
        return Flowables.combineLatest(
                selectedMapProvider.flowable().distinctUntilChanged(),
                selectedSimCardBlock.flowable().distinctUntilChanged(),
                selectedSmartKeyNotificationBlock.flowable().distinctUntilChanged(),
                selectedforceSmsCertification.flowable().distinctUntilChanged(),
                selectedRemoteConfigList.flowable().distinctUntilChanged()
            ) { _, _, _, _, remoteConfigList ->
                emptySequence<ItemHolder>()
                    .plus(ItemHolder.HeaderItemHolder)
                    .plus(
                        remoteConfigList.data
                            .map { ItemHolder.RemoteConfig(it.key, it.value.asString()) }
                    )
                    .plus(ItemHolder.FooterItemHolder)
                    .toList()
            }
            .subscribeOnIo()
            .throttleLatestMillis(50L)
    }

    /**
     * Resets only the map provider, SIM card block and smart-key notification selections.
     * forceSmsCertification and the remote-config map are left unchanged, and nothing is persisted
     * until onConfirm.
     */
    fun loadDefault() {
        selectedMapProvider.onNext(Optional.none())
        selectedSimCardBlock.onNext(Optional.none())
        selectedSmartKeyNotificationBlock.onNext(Optional.none())
    }

}
