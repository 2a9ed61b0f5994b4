package kr.mellevo.socarapp4.feature.settings.profile

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import auth.error.ApiErrorHandler as Api2ErrorFunctions
import errorhandling.ErrorHandler as ErrorFunctions
import errorhandling.plus
import app.device2.StateBundler as IntentExtractor
import javax.inject.Inject
import com.squareup.moshi.JsonClass as o_2
import io.reactivex.Single as k0_2
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.socarapp4.common.controller.PhotoUploader as PhotoUploadController
import kr.mellevo.socarapp4.common.controller.MemberAuthController as UserController
import app.lifecycle7.untilProcess
import app.state.StartIntentKeys as StartArgsMarker
import io.reactivex.rxkotlin.subscribeBy
import app.pref.di.Prefs
import dagger.Lazy as a_2
import app.resources.ReleaseErrorHandler as DialogErrorFunctions
import app.resources.DebugErrorHandler as LogErrorFunctions
import kotlin.Pair as p_2
import rx.single.subscribeOnIo
import mellevo.Mellevo.MellevoApplication
import taskstate.TaskState as UploadState

class ProfileImageUploadService : IntentService("profile_image_upload") {

    @Inject lateinit var photoUploadController: PhotoUploadController
    @Inject lateinit var userController: UserController
    @Inject lateinit var intentExtractor: IntentExtractor
    @Inject lateinit var prefs: a_2<Prefs>
    @Inject lateinit var dialogErrorFunctions: DialogErrorFunctions
    @Inject lateinit var api2ErrorFunctions: Api2ErrorFunctions
    @Inject lateinit var logErrorFunctions: LogErrorFunctions

    override fun onCreate() {
        super.onCreate()
        MellevoApplication.context.appComponent.inject(this@ProfileImageUploadService)
    }

    public final override fun onHandleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        val args = intentExtractor.extractStartIntent<StartArgs>(intent = intent)
        if (args == null) {
            return
        }

        // A missing image ends the request silently, without publishing any upload state.
        val profileImage = args.profileImage ?: return

        userController.profileImageUploadState.onNext(
            p_2(UploadState.UPLOADING, profileImage)
        )

        // The chain emits UPLOADING first so observers see progress before any network work; every
        // path then ends in exactly one SUCCESS or ERROR for the same image.
        k0_2.just(profileImage)
            .flatMap {
                postImage(it)
            }
            .flatMap {
                // postImage always sets uploadPhotoResult, so the non-null assertion holds only
                // for images that came through postImage.
                userController.uploadProfileImage(UploadProfileImageParam(fileKey = it.uploadPhotoResult!!.fileKey))
            }
            .map {
                it.imageUrl
            }
            .flatMap {
                // The image URL is dropped here; the member reload is what the chain completes on,
                // so SUCCESS is published only after fresh member data arrives.
                userController.getMember()
            }
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(
                onError = ErrorFunctions.fromOnError {
                    userController.profileImageUploadState.onNext(
                        p_2(UploadState.ERROR, profileImage)
                    )
                }
                    .plus(api2ErrorFunctions)
                    .plus(logErrorFunctions).onError,
                onSuccess = {
                    userController.profileImageUploadState.onNext(
                        p_2(UploadState.COMPLETED, profileImage)
                    )
                }
            )
    }

    // Uploads the image file and returns the image together with the upload result.
    private fun postImage(image: ProfileImage): k0_2<ProfileImage> =
        photoUploadController.uploadPhoto(Uri.parse(image.contentUri))
            .map { image.copy(uploadPhotoResult = it) }
            .subscribeOnIo()

    @o_2(generateAdapter = true) data class StartArgs(
        val profileImage: ProfileImage
    ) : StartArgsMarker
}
