/*
 * Keeps the user's business profiles in step between a remote API and account preferences, exposed
 * as RxJava streams. Each of add, approve, edit and delete retries its server call on network
 * errors. It then refetches the whole list through getBusinessProfiles, which stores the list with
 * saveBusinessProfiles and sets an analytics user property before emitting. The read methods work
 * from the stored list and the stored selected corporate profile id, not from the server, so they
 * show whatever the last refetch saved. getProfileIconData zips several of these reads into one
 * ProfileIconData.
 */
package kr.mellevo.socarapp4.common.controller

import app.firebase.Analytics
import app.api.BusinessProfileApi
import io.reactivex.Single
import io.reactivex.Flowable
import rx.single.Irrelevant
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.optional.getOrEmptyList
import kr.mellevo.protocol.server.businessProfile.AddBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.businessProfile.DeleteBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.EditBusinessProfileParams
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesParams
import kr.mellevo.protocol.server.businessProfile.ListBusinessProfilesResult
import kr.mellevo.protocol.server.corp.ApproveCorpGroupInvitationParams
import kr.mellevo.protocol.server.corp.CorpGroupRegulation
import kr.mellevo.protocol.server.corp.GetCorpGroupRegulationsParams
import kr.mellevo.socarapp4.common.model.ProfileIconData
import dagger.Lazy
import app.pref.AccountPreferences
import rx.single.firstOrNone
import rx.single.mapIrrelevant
import rx.single.subscribeOnIo
import retry.whenRetryNetwork

/**
 * Both dependencies are dagger Lazy values, and get() is called inside each method, so the API and
 * preferences are first created when a method first needs them.
 */
class BusinessProfileController(
    private val businessProfileService: Lazy<BusinessProfileApi>,
    private val accountPref: Lazy<AccountPreferences>,
) {
    /**
     * The add result is kept and the refetched list is dropped. The refetch only refreshes the
     * stored profiles, so if it fails the returned Single fails even though the server already
     * added the profile.
     */
    fun addBusinessProfile(param: AddBusinessProfileParams): Single<Optional<BusinessProfile>> {
        return businessProfileService.get()
            .addBusinessProfile(param)
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap {
                // Inside the inner map, it still names the outer add result, so the list emitted
                // by getBusinessProfiles is discarded.
                getBusinessProfiles().map { _ -> it }
            }
            .map { it.businessProfile.asOptional() }
            .subscribeOnIo()
    }

    /**
     * The profile is read through corpGroupMember, which may be null; the null-safe chain then
     * hands null to asOptional.
     */
    fun approveCorpGroupInvitation(param: ApproveCorpGroupInvitationParams): Single<Optional<BusinessProfile>> {
        return businessProfileService.get()
            .approveCorpGroupInvitation(param)
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap {
                getBusinessProfiles().map { _ -> it }
            }
            .map { it.corpGroupMember?.businessProfile.asOptional() }
            .subscribeOnIo()
    }

    /**
     * Emits Irrelevant only after the refetch has stored the server's new list, and fails if
     * either call fails.
     */
    fun deleteBusinessProfile(param: DeleteBusinessProfileParams): Single<Irrelevant> {
        return businessProfileService.get()
            .deleteBusinessProfile(param)
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap {
                getBusinessProfiles().map { _ -> it }
            }
            .mapIrrelevant()
            .subscribeOnIo()
    }

    /**
     * Same flow as addBusinessProfile: edit, refetch and store the list, then emit the profile
     * from the edit result rather than from the refetched list.
     */
    fun editBusinessProfile(param: EditBusinessProfileParams): Single<Optional<BusinessProfile>> {
        return businessProfileService.get()
            .editBusinessProfile(param)
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap {
                getBusinessProfiles().map { _ -> it }
            }
            .map { it.businessProfile.asOptional() }
            .subscribeOnIo()
    }

    /**
     * Fetches all profiles with empty params and stores them before the analytics step, so
     * subscribers to the stored list may update before this Single emits.
     */
    fun getBusinessProfiles(): Single<List<BusinessProfile>> {
        return businessProfileService.get().getBusinessProfiles(
            ListBusinessProfilesParams()
        )
            .retryWhen(Flowables.whenRetryNetwork())
            .flatMap { result ->
                saveBusinessProfiles(result).map { result }
            }
            .flatMap { result ->
                // Reports whether any profile is linked to a corporation
                Single.fromCallable {
                    // For example, one individual profile with corpCompactView null plus one
                    // corporate profile with a non-null view gives true; an empty list gives
                    // false.
                    val hasCorporationProfile =
                        result.businessProfiles.any { it.corpCompactView != null }
                    // fromCallable defers the call to subscription time, so the property is set as
                    // the string true or false on every successful fetch.
                    Analytics.setUserProperty("has_profile", hasCorporationProfile.toString())
                }.map { result }
            }
            .map { it.businessProfiles }
            .subscribeOnIo()
    }

    /**
     * Reads the stored list once instead of calling the server. When no list is stored it yields
     * an empty list, then keeps only CORPORATION profiles.
     */
    fun getCorpBusinessProfileList(): Single<List<BusinessProfile>> {
        return accountPref
            .get()
            .listBusinessProfiles
            .first()
            .map { it.getOrNull()?.businessProfiles ?: emptyList() }
            .map { profile ->
                profile.filter { it.type == BusinessProfile.Type.CORPORATION }
            }
            .subscribeOnIo()
    }

    /**
     * Regulations come straight from the server and are not stored here.
     */
    fun getCorpGroupRegulations(): Single<List<CorpGroupRegulation>> {
        return businessProfileService.get().getCorpGroupRegulations(GetCorpGroupRegulationsParams())
            .retryWhen(Flowables.whenRetryNetwork())
            .map { it.regulations }
            .subscribeOnIo()
    }

    fun getIsProfileTooltipShown(key: String): Single<Optional<Boolean>> {
        return accountPref.get().isProfileTooltipShown.get(key)
    }

    /**
     * Re-emits every time the stored list changes and picks the first INDIVIDUAL profile in list
     * order.
     */
    fun getPersonalBusinessProfile(): Flowable<Optional<BusinessProfile>> {
        return accountPref.get()
            .listBusinessProfiles
            .flowable()
            .map { listProfilesOptional ->
                listProfilesOptional.map { listProfiles ->
                    listProfiles.businessProfiles.firstOrNull { businessProfile ->
                        businessProfile.type == BusinessProfile.Type.INDIVIDUAL
                    }
                }
            }
    }

    /**
     * Single.zip waits for all four sources; each ends after one value because it reads through
     * first or firstOrNone. getSelectedCorpBusinessProfile is subscribed to separately by
     * getBusinessProfileType and by both inner zips, so each subscription runs its own lookup.
     * Absent Optionals become null fields in ProfileIconData.
     */
    fun getProfileIconData(): Single<ProfileIconData> {
        return Single.zip(
            getBusinessProfileType(),
            accountPref.get()
                .member
                .first()
                .map(MemberProfileImageMapper())
                .map(StringValueOptionMapper())
                .map { it.getOrEmpty() }
                .flatMap(CorpProfileCheckMapper(this))
                .subscribeOnIo(),
            Single.zip(
                getSelectedCorpBusinessProfile().firstOrNone(),
                hasCorpBusinessProfile(),
                isCorpBusinessProfile(),
                BusinessProfileCombiner<Optional<BusinessProfile>, Boolean, Boolean, Optional<BusinessProfile>>()
            )
                .map(BusinessProfileCorpNameMapper())
                .subscribeOnIo(),
            Single.zip(
                getSelectedCorpBusinessProfile().firstOrNone(),
                hasCorpBusinessProfile(),
                isCorpBusinessProfile(),
                BusinessProfileOptionalCombiner()
            )
                .map(BusinessProfileColorMapper())
                .subscribeOnIo(),
            { type: BusinessProfile.Type, iconUrl: Optional<String>, corpName: Optional<String>, corpLogo: Optional<String?> ->

                ProfileIconData(
                    type,
                    iconUrl.getOrNull(),
                    corpName.getOrNull(),
                    corpLogo.getOrNull(),
                )
            }
        )
    }

    /** The property name 12 callers read [getSelectedCorpBusinessProfile] by. */
    @get:JvmName("selectedCorpBusinessProfileValue")
    val selectedCorpBusinessProfile: Flowable<Optional<BusinessProfile>> get() = getSelectedCorpBusinessProfile()

    /**
     * Recomputes whenever either the stored list or the stored selected id changes. Only
     * CORPORATION profiles can be selected, so an id belonging to an individual profile counts as
     * no match.
     */
    fun getSelectedCorpBusinessProfile(): Flowable<Optional<BusinessProfile>> {
        return accountPref.run {
            Flowable.combineLatest(
                get().listBusinessProfiles.flowable(),
                get().selectedCorpBusinessProfileId.flowable()
            ) { listProfiles, profileId ->
                val corpBusinessProfiles = listProfiles.map { it.businessProfiles }.getOrEmptyList()
                    .filter { profile ->
                        profile.type == BusinessProfile.Type.CORPORATION
                    }
                // With no stored id the Optional stays empty. A stored id with no match, such as b
                // against corporate profiles a and c, gives null from firstOrNull.
                profileId.map { id ->
                    val selectedProfile =
                        corpBusinessProfiles.firstOrNull { it.id == id }
                    selectedProfile
                }
            }
        }.flatMapSingle {
            // Clears the stored selection when it matches no corporate profile
            if (it.isEmpty) {
                // The write result is discarded, and the same empty value is emitted once the
                // write finishes.
                accountPref.get().selectedCorpBusinessProfileId.setSingle(null).map { _ -> it }
            } else {
                Single.just(it)
            }
        }
    }

    /**
     * Based on the stored list only, not on which profile is selected.
     */
    fun hasCorpBusinessProfile(): Single<Boolean> {
        return getCorpBusinessProfileList()
            .map { profiles -> profiles.isNotEmpty() }
            .subscribeOnIo()
    }

    /**
     * With no selected corporate profile the type falls back to UNKNOWN_PROFILE_TYPE, so this
     * yields false.
     */
    fun isCorpBusinessProfile(): Single<Boolean> {
        return getBusinessProfileType()
            .map { profileType -> profileType == BusinessProfile.Type.CORPORATION }
            .subscribeOnIo()
    }

    /**
     * Runs in this order: read the current selected id once, look it up in the new result, write
     * the new list, then write back the matching profile's id or null. A selection survives a
     * refresh only when its id is still in the new list; for example, a selected x that the server
     * no longer returns is cleared. This lookup checks ids only, not type.
     */
    fun saveBusinessProfiles(listBusinessProfilesResult: ListBusinessProfilesResult): Single<Irrelevant> {
        return listBusinessProfilesResult.run {
            accountPref.get()
                .selectedCorpBusinessProfileId
                .first()
                .map { selectedProfileId ->
                    selectedProfileId.map { id ->
                        businessProfiles.firstOrNull { profile -> profile.id == id }
                    }
                }
                .flatMap {
                    accountPref.get()
                        .listBusinessProfiles
                        .setSingle(listBusinessProfilesResult)
                        .map { _ -> it }
                }
                .flatMap {
                    // it is the matched profile found before the list was written; with no match,
                    // null is written.
                    accountPref
                        .get()
                        .selectedCorpBusinessProfileId
                        .setSingle(it.map { profile -> profile.id }.getOrNull())
                        .map { _ -> it }
                }
                .mapIrrelevant()
                .subscribeOnIo()
        }
    }

    /**
     * Writes without returning a stream, so callers cannot wait for the write.
     */
    fun setIsProfileTooltipShown(key: String, shown: Boolean) {
        accountPref.get().isProfileTooltipShown.put(key, shown)
    }

    /**
     * Passing null clears the selection. An id that names no stored corporate profile is later
     * cleared by getSelectedCorpBusinessProfile.
     */
    fun setSelectedCorpBusinessProfileId(selectedId: String?): Single<Optional<String>> {
        return accountPref.get()
            .selectedCorpBusinessProfileId
            .setSingle(selectedId)
    }

    /**
     * Only corporate profiles can be selected, so the result is CORPORATION, or
     * UNKNOWN_PROFILE_TYPE when nothing is selected.
     */
    private fun getBusinessProfileType(): Single<BusinessProfile.Type> {
        return getSelectedCorpBusinessProfile()
            .firstOrNone()
            .map { it.map { businessProfile -> businessProfile.type } }
            .map { it.getOrElse(BusinessProfile.Type.UNKNOWN_PROFILE_TYPE) }
            .subscribeOnIo()
    }
}

/** The name some callers use for [BusinessProfileController]. */
typealias BusinessController = BusinessProfileController
