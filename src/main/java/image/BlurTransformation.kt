package image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs an image (used to hide a slip until it may be seen): the bitmap is
 * scaled down by [sampling] and back up with filtering, which smooths away its detail.
 */
class BlurTransformation(context: Context, private val sampling: Int = 16) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // coerceAtLeast(1) keeps images smaller than sampling from scaling to zero size. For
        // example, 1080×720 at 16 becomes 67×45.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        // Scales back to the source size; outWidth and outHeight are not used.
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // sampling is part of the cache key, so different blur strengths never share a cached
        // result. Keep it in step with equals and hashCode.
        messageDigest.update("image.BlurTransformation$sampling".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.sampling == sampling

    override fun hashCode(): Int = "image.BlurTransformation".hashCode() + sampling
}
