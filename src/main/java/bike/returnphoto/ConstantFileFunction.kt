package bike.returnphoto

import java.io.File
import io.fotoapparat.result.BitmapPhoto as a_2

private class ConstantFileFunction(
    private val file: File,
) : (a_2) -> File {
    /**
     * Ignores its argument and always gives back the same file.
     */
    override fun invoke(param: a_2): File {
        return file
    }
}
