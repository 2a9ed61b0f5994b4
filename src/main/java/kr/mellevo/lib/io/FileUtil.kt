/*
 * Resolves a media Uri to a local File on the IO scheduler. A file-scheme Uri maps straight to a
 * File at its path. Any other Uri has its content stream copied into the caller's target file.
 * Copy failures reach subscribers as FileCopyException, which carries the target path.
 */
package kr.mellevo.lib.io

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import app.uri.isFileUri
import io.reactivex.Single
import java.io.File
import rx.single.subscribeOnIo
import rx.single.throwIf

object FileUtil {

    class FileCopyException(val filePath: String, val exception: Exception)
        : IllegalStateException(exception)

    @SuppressLint("Recycle")
    fun saveStreamToFile(context: Context, mediaUri: Uri, targetFile: File): Single<File> {
        return Single.just(mediaUri)
                .flatMap {
                    if (mediaUri.isFileUri) {
                        Single.just(it)
                                .throwIf { mediaUri.path == null }
                                .map { File(mediaUri.path!!) }
                    } else {
                        // 파일 URI가 아니면 스트림 내용을 targetFile로 복사
                        Single.create<File> { emitter ->
                            try {
                                // Both streams are closed by use even when copying throws; a null
                                // stream from the resolver fails at the !! and is wrapped below,
                                // and the target may then hold partial data.
                                context.contentResolver.openInputStream(mediaUri)!!.use { input ->
                                    targetFile.outputStream().use { output -> input.copyTo(output) }
                                }
                                emitter.onSuccess(targetFile)
                            } catch (e: Exception) {
                                emitter.onError(FileCopyException(targetFile.absolutePath, e))
                            }
                        }
                    }
                }
                .subscribeOnIo()
    }

}
