package checkphoto.di

import kr.mellevo.photo.check.CheckPhotoActivity

import rx.single.Irrelevant

/**
 * Lambda that forwards a back-press event to the activity's OnBackPressedDispatcher.
 */
fun OnBackPressedLambda(activity: CheckPhotoActivity) = { _: Irrelevant ->
    activity.onBackPressedDispatcher.onBackPressed()
}
