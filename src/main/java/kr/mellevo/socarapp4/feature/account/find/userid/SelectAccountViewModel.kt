/*
 * Holds the account list, selected user id and name as state relays and derives the rows of the
 * selection list from them. Any change to the three relays rebuilds the whole list: a title, one
 * entry per account, one admin notice and a tail carrying the selection. setSignInUserId saves the
 * current selection as the pre-filled sign-in user id.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

import app.device2.ContextSupplier
import rx.single.Irrelevant
import jz.AppComponent
import app.pref.di.Prefs
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import rx.single.mapIrrelevant
import rx.single.subscribeOnIo
import rx.single.throttleLatestMillis
import app.state.FieldOnly
import app.uri.emptyString
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.Flowables
import javax.inject.Inject
import dagger.Lazy
import kr.mellevo.protocol.server.UserIdAndMemberType
import kr.mellevo.protocol.server.isLegacyAdminAccount
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import ui.recycler.Item

class SelectAccountViewModel: BaseViewModel() {
    sealed class ItemHolder : Item {
        data class Entry(
            val account: UserIdAndMemberType,
            val selected: Boolean
        ) : ItemHolder() {
            /**
             * Identity follows userId only, so toggling selected keeps the same row identity while
             * the content differs.
             */
            override fun identityEquals(other: Item): Boolean {
                if (this === other) return true
                if (other !is Entry) return false
                return account.userId == other.account.userId
            }
        }

        data class Tail(
            val selectedUserId: String
        ) : ItemHolder() {
            /**
             * There is only ever one tail row, so any Tail counts as the same item.
             */
            override fun identityEquals(other: Item): Boolean {
                if (this === other) return true
                return other is Tail
            }
        }

        object LegacyAdminNotice : ItemHolder()

        object NoAdminNotice : ItemHolder()

        data class Title(
            val name: String,
            val numOfAccount: Int
        ) : ItemHolder() {
            /**
             * Like Tail, a single title row: a changed name or count is a content change, not a
             * new item.
             */
            override fun identityEquals(other: Item): Boolean {
                if (this === other) return true
                return other is Title
            }
        }
    }

    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler
    @Inject lateinit var prefs: Lazy<Prefs>

    @FieldOnly val accountList = StateRelay.create<List<UserIdAndMemberType>>(emptyList())
    @FieldOnly val selectedUserId = StateRelay.create<String>(emptyString())
    @FieldOnly val name = StateRelay.create<String>(emptyString())

    val items: Flowable<List<ItemHolder>>

    init {
        // Bursts of relay updates are throttled over 50 ms before a rebuild.
        val entryList = Flowables.combineLatest(accountList.flowable(), selectedUserId.flowable(), name.flowable())
            .throttleLatestMillis(50)
            .map { (accounts, selectedId, nameText) ->
                val title = ItemHolder.Title(
                    name = nameText,
                    numOfAccount = accounts.size
                )
                val collection = accounts.map { item ->
                    ItemHolder.Entry(
                        account = item,
                        selected = selectedId == item.userId
                    )
                }
                // Exactly one notice row: LegacyAdminNotice if any account is a legacy admin
                // account, otherwise NoAdminNotice.
                val holder = accounts.any { useLegacy ->
                    useLegacy.isLegacyAdminAccount
                }.let { hasAdminAccount ->
                    if (hasAdminAccount) ItemHolder.LegacyAdminNotice else ItemHolder.NoAdminNotice
                }
                val tail = ItemHolder.Tail(
                    selectedUserId = selectedId
                )
                // For example, two accounts give five rows: title, two entries, the notice and the
                // tail.
                listOf(title) + collection + holder + tail
            }
        items = entryList.subscribeOnIo()
    }

    /**
     * Fills the injected handlers and prefs; setSignInUserId needs prefs, so this must run before
     * it.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }



    /**
     * Takes the current selectedUserId once and writes it, even the empty initial value, to the
     * preInputSignInUserId pref.
     */
    fun setSignInUserId(): Single<Irrelevant> {
        return selectedUserId.first()
            .flatMap { userId ->
                prefs.get().signing.preInputSignInUserId.setSingle(userId)
            }
            .mapIrrelevant()
            .subscribeOnIo()
    }
}
