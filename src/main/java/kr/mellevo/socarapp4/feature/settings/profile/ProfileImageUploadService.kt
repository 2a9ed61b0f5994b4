/*
 * Runs a profile photo upload in the background from a start intent. It reads StartArgs from the
 * intent and publishes an UPLOADING state for the image on userController.profileImageUploadState.
 * It then uploads the photo, sets it as the profile image using the returned file key, and reloads
 * the member. The outcome, COMPLETED or ERROR, is published on the same stream with the same
 * image, so observers can match it to the earlier state.
 */
package kr.mellevo.socarapp4.feature.settings.profile

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import auth.error.ApiErrorHandler
import errorhandling.ErrorHandler
import errorhandling.plus
import app.device2.StateBundler
import javax.inject.Inject
import com.squareup.moshi.JsonClass
import io.reactivex.Single
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.socarapp4.common.controller.PhotoUploader
import kr.mellevo.socarapp4.common.controller.MemberAuthController
import app.lifecycle7.untilProcess
import app.state.StartIntentKeys
import io.reactivex.rxkotlin.subscribeBy
import app.pref.di.Prefs
import dagger.Lazy
import app.resources.ReleaseErrorHandler
import app.resources.DebugErrorHandler
import kotlin.Pair
import rx.single.subscribeOnIo
import mellevo.Mellevo.MellevoApplication
import taskstate.TaskState

class ProfileImageUploadService : IntentService("profile_image_upload") {

    @Inject lateinit var photoUploadController: PhotoUploader
    @Inject lateinit var userController: MemberAuthController
    @Inject lateinit var intentExtractor: StateBundler
    @Inject lateinit var prefs: Lazy<Prefs>
    @Inject lateinit var dialogErrorFunctions: ReleaseErrorHandler
    @Inject lateinit var api2ErrorFunctions: ApiErrorHandler
    @Inject lateinit var logErrorFunctions: DebugErrorHandler

    override fun onCreate() {
        super.onCreate()
        // Injection fills the lateinit fields here, so they must be set before onHandleIntent
        // reads them.
        MellevoApplication.context.appComponent.inject(this@ProfileImageUploadService)
    }

    public final override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        // A missing intent, undecodable arguments or a null image each end the work here, before
        // any state is published.
        val args = intentExtractor.extractStartIntent<StartArgs>(intent = intent)
        if (args == null) {
            return
        }

        val profileImage = args.profileImage ?: return

        userController.profileImageUploadState.onNext(
            Pair(TaskState.UPLOADING, profileImage)
        )

        Single.just(profileImage)
            .flatMap {
                postImage(it)
            }
            .flatMap {
                // The !! depends on postImage having copied the upload result into the image; the
                // chain must keep that step first.
                userController.uploadProfileImage(UploadProfileImageParam(fileKey = it.uploadPhotoResult!!.fileKey))
            }
            .map {
                it.imageUrl
            }
            .flatMap {
                // Reloads the member after the profile image is set; the chain succeeds only when
                // this call does.
                userController.getMember()
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = ErrorHandler.fromOnError {
                    // A failure at any step publishes ERROR first, then the API and log error
                    // handlers combined with it also receive the error.
                    userController.profileImageUploadState.onNext(
                        Pair(TaskState.ERROR, profileImage)
                    )
                }
                    .plus(api2ErrorFunctions)
                    .plus(logErrorFunctions).onError,
                onSuccess = {
                    userController.profileImageUploadState.onNext(
                        Pair(TaskState.COMPLETED, profileImage)
                    )
                }
            )
    }

    // Uploads the image file and returns the image together with the upload result.
    private fun postImage(image: ProfileImage): Single<ProfileImage> =
        photoUploadController.uploadPhoto(Uri.parse(image.contentUri))
            .map { image.copy(uploadPhotoResult = it) }
            .subscribeOnIo()

    /**
     * Moshi generates the adapter the extractor uses to decode these arguments from the intent.
     */
    @JsonClass(generateAdapter = true) data class StartArgs(
        val profileImage: ProfileImage
    ) : StartIntentKeys
}
