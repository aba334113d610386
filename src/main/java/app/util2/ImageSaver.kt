/*
 * Saves a bitmap as a quality-100 JPEG named saveName.jpg in the app's external Pictures
 * directory, creating the directory if needed, and returns the File.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageSaver {
    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap, saveName: String): File {
        val dirPath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString()
        val dest = File(dirPath)
        if (!dest.exists()) {
            dest.mkdirs()
        }
        val fileName = "${saveName}.jpg"
        val file = File(dirPath, fileName)
        var os: OutputStream? = null
        try {
            // createNewFile returns false for an existing file, which is then returned untouched.
            if (file.createNewFile()) {
                os = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            }
        } finally {
            os?.close()
        }
        return file
    }
}
