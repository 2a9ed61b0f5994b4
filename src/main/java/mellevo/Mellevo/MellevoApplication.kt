/*
 * Starts the app process: builds the Dagger graph, injects the fields marked @Inject, then runs
 * the numbered setup steps in onCreate in a fixed order, installing global RxJava hooks before
 * most streams are built. Most third-party work is deferred by INITIALIZE_DELAY_SECONDS on the io
 * scheduler so it stays off the startup path. Identity-dependent work waits for
 * actionAfterMigrationCompleted and then follows loggedInMemberId, pushing the current member to
 * Analytics, Braze, Branch and Facebook whenever the account preferences change. The injected
 * worker factory is also handed to WorkManager through workManagerConfiguration.
 */
package mellevo.Mellevo

import app.firebase.Analytics
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import app.di.common.AppModule
import app.state.PermissionApplication
import app.bootstrap.AppProvidesModule
import com.akaita.java.rxjava2debug.RxJava2Debug
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.firebase.FirebaseApp
import com.kakao.ad.tracker.KakaoAdTracker
import com.naver.maps.map.NaverMapSdk
import com.uber.autodispose.AutoDisposePlugins
import app.debug3.DebugFlags
import dagger.Lazy
import app.resources.DebugErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.injection.ActivityInjectors
import jz.AppComponent
import io.branch.referral.Branch
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.isVisitor
import kr.mellevo.socarapp4.common.controller.ActivityStackTracker
import kr.mellevo.socarapp4.common.controller.NotificationChannelSetup
import kr.mellevo.socarapp4.common.controller.RemoteConfigController
import kr.mellevo.socarapp4.feature.launch.LaunchActivity
import kr.mellevo.socarapp4.feature.launch.root.RootActivity
import app.fileops.logError
import migration.MigrationRunner
import app.di3.NetworkModule
import app.pref.AccountPreferences
import app.pref.DevicePref
import app.pref.di.PrefModule
import app.lifecycle7.untilProcess
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.mapOption
import rx.single.observeOnIo
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.whenEnd
import app.work.observe.PhotoUploadWorkerFactory

class MellevoApplication : PermissionApplication(), Configuration.Provider {

    lateinit var appComponent: AppComponent

    @Inject
    lateinit var activityController: ActivityStackTracker

    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var notificationChannelController: NotificationChannelSetup

    @Inject
    lateinit var mellevoWorkerFactory: PhotoUploadWorkerFactory

    @Inject
    lateinit var versionMigrator: MigrationRunner

    @Inject
    lateinit var devicePref: Lazy<DevicePref>

    @Inject
    lateinit var accountPref: Lazy<AccountPreferences>

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    override fun onCreate() {
        // Set before super.onCreate and every setup step, so any code that reads DebugFlags.DEBUG
        // during startup already sees the build's debug value.
        DebugFlags.DEBUG = BuildConfig.DEBUG
        // An io worker goes back to the pool only once its running task ends: a task that blocks on a read
        // (AppEndpointConfig.ENDPOINT) after its stream was disposed would otherwise get that read queued behind itself.
        // RxJava reads this when its io scheduler is first loaded, so it is set before any stream starts.
        System.setProperty("rx2.io-scheduled-release", "true")
        super.onCreate()

        // 다크모드 비활성화
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Must run before every later step: they read @Inject lateinit fields, and touching one
        // before injection throws UninitializedPropertyAccessException.
        initDagger()

        // @setup 0
        initFirebase()

        // @setup 1
        initReactiveX()

        // @setup 2
        initWebView()

        // @setup 3
        activityController.init()

        // @setup 4
        initNotification()

        // @setup 5
        initRemoteConfig()

        // @setup 6
        initBranchBraze()

        // @setup 7
        initFacebook()

        // @setup 8
        initNaver()

        // @setup 9
        initKakao()
    }

    override val workManagerConfiguration: Configuration get() {
        // WorkManager reads this configuration lazily, so mellevoWorkerFactory has to be injected
        // before the first WorkManager use; initDagger in onCreate does that.
        return Configuration.Builder().setWorkerFactory(mellevoWorkerFactory).build()
    }

    /**
     * Each module gets its own instance, and the graph is built once per process; the result is
     * kept in appComponent for later use.
     */
    private fun initDagger() {
        appComponent = ActivityInjectors.builder()
            .applicationModule(AppModule(this))
            .prefModule(PrefModule(context))
            .networkModule(NetworkModule())
            .basementModule(AppProvidesModule())
            .build()
        // Fills every @Inject field of this class, including the two Lazy preferences, which are
        // not resolved until their get() is called.
        appComponent.inject(this)
    }

    private fun initRemoteConfig() {
        remoteConfigController.setup()
    }

    private fun initReactiveX() {
        // Together with the empty handler below, AutoDispose errors raised by streams that end
        // outside their scope are dropped without a stack trace and never reach the RxJava error
        // handler.
        AutoDisposePlugins.setFillInOutsideScopeExceptionStacktraces(false)
        AutoDisposePlugins.setOutsideScopeHandler { }
        // Errors with no subscriber left to receive them end up here. Each one is logged with
        // logError, but only non-UndeliverableException errors are also passed to
        // logErrorFunctions.onError; an UndeliverableException from a disposed network call is
        // logged and goes no further.
        RxJavaPlugins.setErrorHandler {
            logError(it, this)

            val t = if (it is UndeliverableException) null else it
            t?.let(logErrorFunctions.onError)
        }
        // Records where each stream was assembled, so crash traces point at the building code;
        // this adds work to every operator created from here on.
        RxJava2Debug.enableRxJava2AssemblyTracking()

        // Main thread scheduler that posts its work asynchronously
        RxAndroidPlugins.setInitMainThreadSchedulerHandler {
            // The handler is only consulted when AndroidSchedulers first builds its main-thread
            // scheduler, so it has to be installed before anything calls
            // AndroidSchedulers.mainThread(). Asynchronous messages are not held back by the
            // Looper's synchronization barriers.
            AndroidSchedulers.from(Looper.getMainLooper(), true)
        }
    }

    /**
     * FirebaseApp must be initialized before Analytics is configured; the three streams below then
     * keep the user id and two user properties in step with the account preferences.
     */
    private fun initFirebase() {
        FirebaseApp.initializeApp(context)
        Analytics.setCrashlyticsEnable(true)

        actionAfterMigrationCompleted {
            loggedInMemberId
                .catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()
                .untilProcess()
                .subscribeBy(
                    onError = logErrorFunctions.onError,
                    onNext = { id ->
                        if (id.isDefined) {
                            // getOrThrow is safe behind isDefined; a none value, such as after
                            // logout, leaves the Analytics user id as it was.
                            Analytics.setUserId(id.getOrThrow())
                        }
                    }
                )
        }

        // The preference is subscribed 5 seconds after startup; each emitted value, repeats
        // included, is written as the selected_profile property, and a none becomes a null
        // property value.
        Singles.irrelevant()
            .delaySubscription(INITIALIZE_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMapPublisher {
                // accountPref is read only after the 5 second delay, so the Lazy is not
                // resolved during onCreate.
                accountPref.get().selectedCorpBusinessProfileId
                    .flowable()
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    Analytics.setUserProperty("selected_profile", it.getOrNull())
                }
            )

        Singles.irrelevant()
            .delaySubscription(INITIALIZE_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMapPublisher {
                // Unlike the profile stream, distinctUntilChanged here drops a value equal to the
                // previous one, so subscription_id is written only when it changes.
                accountPref.get().passportSubscriptionId
                    .flowable()
            }
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onNext = {
                    Analytics.setUserProperty("subscription_id", it.getOrNull())
                }
            )

    }

    private fun initWebView() {
    }

    private fun initBranchBraze() {
        // BRANCH_TIMEOUT and BRANCH_CONNECTION_TIMEOUT are Long milliseconds (4000 and 5000), so
        // toInt cannot overflow.
        Branch.getAutoInstance(this).let {
            it.setNetworkTimeout(BRANCH_TIMEOUT.toInt())
            it.setNetworkConnectTimeout(BRANCH_CONNECTION_TIMEOUT.toInt())
        }
        val supportedActivities = setOf(
            LaunchActivity::class.java,
            RootActivity::class.java
        )
        // Braze session tracking is limited to the activities in supportedActivities; other
        // activities do not open or close Braze sessions.
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(supportedActivities))

        actionAfterMigrationCompleted {
            // Each emission is paired with the member id stored on the last emission. Example:
            // stored "a", new "b" gives changeUser("b") and stores "b"; logging out emits none,
            // which skips changeUser and stores null, so the next login with "a" differs from none
            // and calls changeUser again.
            loggedInMemberId.flatMapSingle { memberId ->
                devicePref.get().loggedMemberId.get().map { preMemberId ->
                    memberId to preMemberId
                }
            }.catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .observeOnIo()
                .onBackpressureLatest()
                .untilProcess()
                .subscribeBy(onError = logErrorFunctions.onError, onNext = { (memberId: Optional<String>, preMemberId: Optional<String>) ->
                    if (memberId != preMemberId) {
                        // Braze is switched only when the member actually changes, so repeated
                        // emissions of the same id do not call changeUser again.
                        memberId.getOrNull()?.let {
                            Braze.getInstance(application).changeUser(it)
                        }
                    }

                    // link braze <-> branch
                    Branch.getInstance().setRequestMetadata("\$braze_install_id", Braze.getInstance(context).deviceId)

                    memberId.getOrNull()?.let {
                        // Only a logged-in member is set as the Branch identity; a none leaves the
                        // Branch identity unchanged.
                        Branch.getInstance().setIdentity(it)
                    }

                    devicePref.get().loggedMemberId.set(memberId.getOrNull())
                })
        }

        // Pass the Google advertising id to Braze
        Singles.irrelevant()
            .delaySubscription(INITIALIZE_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMap {
                // getAdvertisingIdInfo blocks while it queries Play services, so it runs inside
                // fromCallable on the io scheduler rather than on the main thread.
                Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
                    .subscribeOnIo()
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = plus(
                    ErrorHandler.fromPredicate {
                        // IOException and GooglePlayServicesNotAvailableException are logged and
                        // the predicate returns true for them; every other error returns false.
                        // The predicate is combined with logErrorFunctions by plus.
                        when (it) {
                            is IOException,
                            is GooglePlayServicesNotAvailableException,
                            -> {
                                logError(it, this@MellevoApplication)
                                true
                            }
                            else -> false
                        }
                    },
                    logErrorFunctions
                ).onError,
                onSuccess = {
                    Braze.getInstance(context)
                        .setGoogleAdvertisingId(
                            it.id ?: context.getString(R.string.dash),
                            it.isLimitAdTrackingEnabled,
                        )
                }
            )
    }

    /**
     * Notification channels are set up at once; the advertising id read below is stored in
     * devicePref 5 seconds later.
     */
    private fun initNotification() {
        notificationChannelController.setup()

        Singles.irrelevant()
            .delaySubscription(INITIALIZE_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMap {
                // The id may be null when the platform provides none; it is passed to setSingle as
                // is, without the dash fallback used for Braze.
                Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
                    .subscribeOnIo()
            }.flatMap { adInfo ->
                devicePref.get().advertisingId.setSingle(adInfo.id)
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = plus(
                    ErrorHandler.fromPredicate {
                        when (it) {
                            is IOException,
                            is GooglePlayServicesNotAvailableException,
                            -> {
                                logError(it, this@MellevoApplication)
                                true
                            }
                            else -> false
                        }
                    },
                    logErrorFunctions
                ).onError
            )
    }

    /**
     * Every emission, including none after logout, overwrites the Facebook user id, so unlike
     * Analytics the id is cleared when the member leaves.
     */
    private fun initFacebook() {
        actionAfterMigrationCompleted {
            loggedInMemberId.catchErrorFunctions(errorFunctions = logErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .subscribeOnIo()
                .onBackpressureLatest()
                .untilProcess()
                .subscribeBy(
                    onError = logErrorFunctions.onError,
                ) { id ->
                    AppEventsLogger.setUserID(id.getOrEmpty())
                }
        }
    }

    private fun initNaver() {
        // An authentication failure of the map SDK is only reported through logErrorFunctions; it
        // does not stop startup.
        NaverMapSdk.getInstance(this)
            .setOnAuthFailedListener { exception ->
                logErrorFunctions.onError(exception)
            }
    }

    // [START migrate_tasks]]
    private fun actionAfterMigrationCompleted(action: () -> Unit = {}) {
        // Waits 5 seconds, then for the migration Single; action runs in onSuccess on whatever
        // thread that Single emits on. If the migration fails, the error is reported and action
        // never runs, so none of the member-id streams start.
        Singles.irrelevant()
            .delaySubscription(INITIALIZE_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .flatMap {
                versionMigrator.migrationCompleted()
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(onError = logErrorFunctions.onError) {
                action.invoke()
            }
    }
    // [END migrate_tasks]]

    private fun initKakao() {
        // Kakao tracking starts 5 seconds after launch; the isInitialized check prevents a second
        // init call if the tracker was already set up.
        Singles.irrelevant()
            .delaySubscription(INITIALIZE_DELAY_SECONDS, TimeUnit.SECONDS, Schedulers.io())
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = logErrorFunctions.onError,
                onSuccess = {
                    if (!KakaoAdTracker.isInitialized()) {
                        KakaoAdTracker.init(applicationContext, getString(R.string.kakao_ad_track_id))
                    }
                }
            )
    }

    /**
     * Each read builds a new Flowable and resolves accountPref. combineLatest emits nothing until
     * both preferences have emitted once. Example: member id "m1" with a usable visitor account
     * gives none; with a usable non-visitor it gives "m1"; a null usable always gives none.
     */
    val loggedInMemberId: Flowable<Optional<String>>
        get() {
            return Flowable.combineLatest(
                accountPref.get().member
                    .flowable()
                    .mapOption { it?.id.asOptional() },
                accountPref.get().usable
                    .flowable()
                    .mapOption { it != null && !it.isVisitor() },
            ) { memberId, isLoggedIn ->
                when (isLoggedIn) {
                    // The member id passes through only while the account is usable and not a
                    // visitor.
                    true -> memberId
                    false -> Optional.none()
                }
            }
        }

    companion object {
        /**
         * 5000 milliseconds, passed to Branch as its connect timeout.
         */
        val BRANCH_CONNECTION_TIMEOUT = TimeUnit.SECONDS.toMillis(5)
        /**
         * 4000 milliseconds, passed to Branch as its network timeout.
         */
        val BRANCH_TIMEOUT = TimeUnit.SECONDS.toMillis(4)

        /**
         * Shared delay for every deferred startup stream, so all of them start at about the same
         * time after launch.
         */
        private const val INITIALIZE_DELAY_SECONDS = 5L

        /**
         * The cast throws ClassCastException if the stored application context is not a
         * MellevoApplication.
         */
        val context: MellevoApplication
            get() = PermissionApplication.context as MellevoApplication
    }
}
