package app.lansavik

import android.net.Uri
import java.io.File
import kr.mellevo.socarapp4.common.model.UriString

/**
 * Returns the file with a new list ending in its file URI, so two photos become three; the input
 * list is untouched.
 */
class PhotoListAppender(private val file: File) :
    (List<UriString>) -> Pair<File, List<UriString>> {
    override fun invoke(photoList: List<UriString>): Pair<File, List<UriString>> {
        return file to photoList + UriString(Uri.fromFile(file).toString())
    }
}
