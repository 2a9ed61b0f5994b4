/*
 * Runs a camera screen that saves captures into the app cache, keeps their file URIs in capture
 * order, and hands them back to the caller. onCreate reads the required CameraOptions extra and
 * restores any saved URI list. It then either starts the camera at once or first asks for the
 * camera permission, whose callback finishes the screen on denial. Each capture appends to
 * photoUris and updates the thumbnail, and both the thumbnail and the back path open
 * CheckPhotoActivity with that list. Confirm returns the list under
 * CheckPhotoActivity.KEY_OUTPUT_PHOTO_URIS, while any other exit keeps the RESULT_CANCELED set at
 * startup.
 */
package kr.mellevo.photo

import android.Manifest
import android.content.Intent
import android.media.MediaActionSound
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toUri
import app.device2.isPermissionGrantedVararg
import app.lifecycle7.untilLifecycle
import app.fileops.logError
import app.binding2.CameraPreviewBinding
import io.reactivex.Single
import app.ui.extensions.setVisible
import app.ui.extensions.throttleUi
import io.reactivex.rxkotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks
import app.lifecycle.AutoDisposeActivity
import rx.single.observeOnMain
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CameraPreviewActivity : AutoDisposeActivity() {
    companion object {
        const val INTENT_START_ARGS_KEY = "intent_start_args_key"
        const val BUNDLE_KEY_PHOTO_URIS = "bundle_key_photo_uris"
        private val dateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA)
    }

    private val binding by lazy { CameraPreviewBinding.inflate(layoutInflater) }

    /**
     * When the review screen opened from back returns RESULT_OK, its result Intent becomes this
     * activity's result unchanged and the camera closes; a cancel keeps the camera open.
     */
    private val photoPickerLauncher = registerForActivityResult(f.d_2()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, it.data)
            finish()
        }
    }

    private val permissionLauncher = registerForActivityResult(f.c_2()) { isGranted ->
        if (isGranted.not()) {
            finish()
        } else {
            startCamera()
        }
    }

    /**
     * After a review opened from the thumbnail returns RESULT_OK, the thumbnail reloads from the
     * last local URI; the returned data is not read, so photoUris is unchanged.
     */
    private val previewLauncher = registerForActivityResult(f.d_2()) {
        if (it.resultCode == RESULT_OK) {
            com.bumptech.glide.Glide.with(binding.photoPreview).load(photoUris.lastOrNull()).into(binding.photoPreview)
        }
    }

    private lateinit var cameraOptions: CameraOptions

    private val cameraControllerLazy = lazy { y0.d_2(this) }
    private val shutterSound = MediaActionSound()
    /**
     * Replaced in onCreate when saved state holds a list, and written out in onSaveInstanceState
     * so captures survive recreation.
     */
    private var photoUris = ArrayList<Uri>()
    private var cameraStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so exits that never set a result, such as back with no photos or a denied
        // permission, report RESULT_CANCELED.
        setResult(RESULT_CANCELED)

        setContentView(binding.root)
        i2.d1_2.setDecorFitsSystemWindows(window, false)

        if (savedInstanceState != null) {
            // A missing or empty saved list falls back to a fresh ArrayList, so later add calls
            // always have a list to work on.
            photoUris = savedInstanceState.getParcelableArrayListCompat(BUNDLE_KEY_PHOTO_URIS, Uri::class.java)
                .let { if (it.isNullOrEmpty()) ArrayList<Uri>() else it }
        }

        // Throws IllegalArgumentException when the caller omitted the options extra; the !! below
        // also throws if the extra is present but cannot be read as CameraOptions.
        require(intent.hasExtra(INTENT_START_ARGS_KEY)) { "CameraOptions is null." }
        cameraOptions = intent.getParcelableExtraCompat(INTENT_START_ARGS_KEY, CameraOptions::class.java)!!

        // With permission already granted the camera starts here; otherwise startCamera runs only
        // from permissionLauncher's callback once the user grants it.
        if (isPermissionGrantedVararg(applicationContext, Manifest.permission.CAMERA).not()) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            startCamera()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With at least one capture, back opens the review screen instead of leaving, so
                // taken photos are not dropped without a prompt.
                if (photoUris.isNotEmpty()) {
                    photoPickerLauncher.launch(
                        Intent(this@CameraPreviewActivity, CheckPhotoActivity::class.java)
                            .putParcelableArrayListExtra(CheckPhotoActivity.KEY_INPUT_PHOTO_URIS, photoUris)
                    )
                } else {
                    finish()
                }
            }
        })

        // Routed through the dispatcher so the close button follows the same rules as system back.
        binding.close
            .clicks()
            .throttleUi()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onError = {}
            )

        // Each tap writes a new JPEG into cacheDir named by generateFileName; taps are dropped
        // once the activity is finishing.
        binding.takePicture
            .clicks()
            .throttleUi()
            .filter { !isFinishing }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    val file = File(cacheDir, generateFileName())
                    val output = ImageCapture.OutputFileOptions
                        .Builder(file)
                        .build()

                    cameraControllerLazy
                        .value
                        .takePicture(
                            output,
                            getMainExecutor(),
                            object : ImageCapture.OnImageSavedCallback {
                                // The callback runs on the main executor, so the list and the
                                // thumbnail are updated on the UI thread.
                                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                                    // The sound is skipped if the activity was destroyed before
                                    // the save finished, but the URI is still recorded.
                                    if (!isDestroyed) shutterSound.play(MediaActionSound.SHUTTER_CLICK)
                                    photoUris.add(file.toUri())
                                    binding.photoPreview.setImageURI(file.toUri())
                                }

                                // A failed capture is only logged; nothing is added to photoUris.
                                override fun onError(exception: ImageCaptureException) {
                                    logError(exception, this@CameraPreviewActivity)
                                }
                            }
                        )
                },
                onError = {
                    if (BuildConfig.DEBUG) throw it
                    logError(it, this)
                }
            )

        binding.confirm
            .clicks()
            .throttleUi()
            .flatMapSingle {
                // Emits the list as it is at tap time, so confirming before any capture returns an
                // empty list with RESULT_OK.
                Single.just(photoUris)
            }
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    setResult(
                        RESULT_OK,
                        Intent().putParcelableArrayListExtra(CheckPhotoActivity.KEY_OUTPUT_PHOTO_URIS, it)
                    )

                    finish()
                },
                onError = {
                    if (BuildConfig.DEBUG) throw it
                    logError(it, this)
                }
            )

        binding.flash
            .clicks()
            .throttleUi()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {},
                onError = {
                    if (BuildConfig.DEBUG) throw it
                    logError(it, this)
                }
            )

        // The guide image and text each show only when CameraOptions supplies them; a null text
        // becomes an empty string.
        binding.photoGuideImage.setVisible(cameraOptions.guideImageUri != null)
        com.bumptech.glide.Glide
            .with(binding.photoGuideImage)
            .load(cameraOptions.guideImageUri)
            .into(binding.photoGuideImage)

        binding.photoGuideText.setVisible(cameraOptions.guideText != null)
        binding.photoGuideText.text = cameraOptions.guideText.orEmpty()

        binding
            .photoPreview
            .clicks()
            .throttleUi()
            .observeOnMain()
            .untilLifecycle(this)
            .subscribeBy(
                onNext = {
                    if (photoUris.isNotEmpty()) {
                        // Taps on the thumbnail do nothing until a photo exists.
                        previewLauncher.launch(
                            Intent(this, CheckPhotoActivity::class.java)
                                .putParcelableArrayListExtra(CheckPhotoActivity.KEY_INPUT_PHOTO_URIS, photoUris)
                        )
                    }
                },
                onError = {
                    if (BuildConfig.DEBUG) throw it
                    logError(it, this)
                }
            )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(BUNDLE_KEY_PHOTO_URIS, photoUris)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        shutterSound.release()
        super.onDestroy()
    }

    /**
     * Names use millisecond precision on a 24-hour clock, e.g. "saved-photo-20240101093015123.jpg",
     * so captures taken within the same second or twelve hours apart get distinct names.
     */
    private fun generateFileName(): String = "saved-photo-${dateFormat.format(System.currentTimeMillis())}.jpg"

    /**
     * Attaches the controller to the preview view, preloads the shutter click so the first capture
     * can play it, and binds the camera to this activity's lifecycle.
     */
    private fun startCamera() {
        binding.cameraPreview.controller = cameraControllerLazy.value
        shutterSound.load(MediaActionSound.SHUTTER_CLICK)
        cameraControllerLazy.value.bindToLifecycle(this)
    }
}
