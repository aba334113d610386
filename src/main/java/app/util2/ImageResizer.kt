/*
 * Decodes the image at imageUri, halves both sides with filtering, recompresses it as JPEG at
 * quality 90 into a new uniquely named temp file in the cache dir, and returns that file's Uri.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageResizer {
    fun resizeImage(context: Context, imageUri: Uri): Uri {
        val originalBitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        // Integer division: 1001x750 becomes 500x375, and a side of 1 pixel becomes 0, which
        // createScaledBitmap rejects.
        val newWidth = originalBitmap.width / 2
        val newHeight = originalBitmap.height / 2
        val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val resizedFile = File.createTempFile("resized_image", ".jpg", context.cacheDir)
        val fos = FileOutputStream(resizedFile)
        fos.write(byteArrayOutputStream.toByteArray())
        fos.close()
        return Uri.fromFile(resizedFile)
    }
}
