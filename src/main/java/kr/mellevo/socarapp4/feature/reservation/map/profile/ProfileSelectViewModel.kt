/*
 * Holds the state of a profile picker: relays for the selected business profile, the corporate
 * profile list, an initial position and an initialization flag. items rebuilds the row list each
 * time the corporate list changes, placing the personal profile first and fetching the member for
 * its image. scrollToPosition exposes the initial position only until initialization completes.
 * onInject must run first, because personalProfile and items read the lateinit userController.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import app.device2.ContextSupplier
import jz.AppComponent
import app.relay.StateRelay
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import app.state.FieldOnly
import auth.error.ApiErrorHandler
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import rx.single.throttleLatestMillis
import ui.recycler.Item

class ProfileSelectViewModel : BaseViewModel() {

    lateinit var userController: MemberAuthController

    lateinit var api2ErrorFunctions: ApiErrorHandler
    lateinit var logErrorFunctions: DebugErrorHandler
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    /**
     * Starts empty, meaning no business profile is selected; the click handlers push into it.
     */
    @field:FieldOnly
    val selectProfile = StateRelay.create<Optional<BusinessProfile>>(Optional.none())
    @field:FieldOnly
    val profileList = StateRelay.create<List<BusinessProfile>>(emptyList())
    /**
     * 초기선택할 프로파일의 포지션
     *
     * 포지션은 personalProfile 을 포함한다.
     *
     * - 0 : 개인프로파일
     * - 1 ~ [profileList]#size : 선택한 프로파일
     */
    @field:FieldOnly
    val initialSelectPosition = StateRelay.create<Optional<Int>>(Optional.none())
    /**
     * Once this turns true, scrollToPosition emits empty instead of the initial position.
     */
    @field:FieldOnly
    val initializeCompleted = StateRelay.create(false)

    /**
     * 개인프로파일의 회원 정보를 조회
     */
    val personalProfile: Single<Optional<Member>>
        get() = userController.getMember(true)


    /**
     * The stream is rebuilt on every get, so each subscriber runs its own member fetches.
     */
    val items: Flowable<List<ItemHolder>>
        get() {
            /**
             * 기업프로파일 목록이 바뀔 때마다 아이템 목록 업데이트
             */
            val updateProfileList = profileList.flowable()
                .distinctUntilChanged()

            // Each distinct list starts a new member fetch, and the result is paired with that
            // list; an error from the fetch ends this stream.
            val personalProfileGet = updateProfileList.flatMapSingle { list ->
                personalProfile.map { Pair(list, it) }
            }

            return personalProfileGet
                .map { (list, member) ->
                    val corpProfiles = list.map { ItemHolder.CorpProfile(it) }
                    // When the member is absent, getOrEmpty supplies the image value.
                    val image = member
                        .map { it.profileImageUrl }
                        .map { it.value }
                        .getOrEmpty()
                    // The personal row goes first so indexes match initialSelectPosition: with two
                    // corporate profiles, the personal row is at 0 and the corporate rows are at 1
                    // and 2.
                    emptySequence<ItemHolder>()
                        .plus(ItemHolder.PersonalProfile(image))
                        .plus(corpProfiles)
                        .toList()
                }
        }

    /**
     * 스크롤할 위치
     *
     * empty : 결정되지 않았거나 초기화가 완료됨
     * non-empty : 스크롤 위치. 0 -> Personal Profile position, 1 이상 -> corp profile position
     */
    val scrollToPosition: Flowable<Optional<Int>>
        get() = Flowables.combineLatest(
            initialSelectPosition.flowable(),
            initializeCompleted.flowable()
        ).throttleLatestMillis(50L)
            .map { pair ->
                if (pair.second) {
                    // Completed initialization suppresses scrolling whatever position is stored;
                    // the 50 ms throttleLatest above collapses bursts when both relays change
                    // close together.
                    Optional.none<Int>()
                } else {
                    // Before completion the stored position, which may still be empty, is
                    // forwarded as is.
                    pair.first
                }
            }

    /**
     * 프로파일 뷰아이템 클래스
     * - CorpProfile : 기업프로파일 아이템
     * - PersonalProfile : 개인프로파일 아이템. 목록의 첫 번째 값
     */
    sealed class ItemHolder : Item {

        /**
         * 개인프로파일 아이템
         * @property image 개인프로파일 이미지값
         */
        data class PersonalProfile(
            val image: String
        ) : ItemHolder()

        /**
         * 기업프로파일 아이템
         */
        data class CorpProfile(
            val businessProfile: BusinessProfile
        ) : ItemHolder()
    }


    fun logView() {
        AnalyticsEvent.View(
            origin = "profile_setting"
        ).logAnalytics()
    }

    /**
     * Extends the app component with an ErrorFunctionsModule built from the supplied context and
     * injects this instance through it.
     */
    override fun onInject(appComponent: AppComponent, contextSupplier: ContextSupplier) {
        appComponent.plus(ErrorFunctionsModule(contextSupplier)).inject(this)
    }
}
