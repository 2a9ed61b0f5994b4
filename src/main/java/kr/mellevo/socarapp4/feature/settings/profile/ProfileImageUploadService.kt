package kr.mellevo.socarapp4.feature.settings.profile

import android.app.IntentService
import android.content.Intent
import android.net.Uri
import api2.Api2ErrorFunctions
import errors.ErrorFunctions
import errors.plus
import intents.IntentExtractor
import javax.inject.Inject
import jj.o_2
import jl.k0_2
import kr.mellevo.protocol.server.UploadProfileImageParam
import kr.mellevo.socarapp4.common.controller.PhotoUploadController
import kr.mellevo.socarapp4.common.controller.UserController
import lifecycle.untilProcess
import navigation.StartArgsMarker
import ns.subscribeBy
import preferences.Prefs
import qj.a_2
import reporting.DialogErrorFunctions
import reporting.LogErrorFunctions
import rm.p_2
import rx.subscribeOnIo
import mellevo.Mellevo.MellevoApplication
import upload.UploadState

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
        MellevoApplication.getContext().getAppComponent().inject(this@ProfileImageUploadService)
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
                        p_2(UploadState.SUCCESS, profileImage)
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
