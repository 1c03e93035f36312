/*
 * Turns a content Uri into a JPEG upload. getBitmapFromUri decodes the image, and on versions
 * before P it also rotates it by the orientation that MediaStore reports. getImageRequest
 * re-encodes the bitmap at quality 90 into an in-memory request body. uploadImage sends that body
 * as the "image" multipart part under a random UUID file name. uploadImageBitmap instead sends a
 * part the caller has already built and passes its PNG flag through. Both calls pass null as the
 * first service argument.
 */
package com.veltania.dressup.domain.useCase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.response.image.ImageResponse
import com.veltania.dressup.data.storage.SettingsStorage
import java.io.ByteArrayOutputStream
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUseCase(
    private val context: Context,
    private val apiAuthService: ApiAuthService,
    private val settingsStorage: SettingsStorage
) {

    fun getImageRequest(imageUri: Uri): RequestBody {
        val picFile = getBitmapFromUri(imageUri)
        val bos = ByteArrayOutputStream()
        // The whole image is held in memory, first as a bitmap and then as encoded bytes.
        picFile.compress(Bitmap.CompressFormat.JPEG, 90, bos)
        val bFile = bos.toByteArray()
        // An offset of 0 and the full array length send every encoded byte.
        return bFile
            .toRequestBody("image/jpg".toMediaTypeOrNull(), 0, bFile.size)
    }

    suspend fun uploadImage(imageUri: Uri, isNeedBgRemove: Boolean): ImageResponse {
        return apiAuthService.uploadImage(
            null,
            MultipartBody.Part.createFormData(
                "image",
                UUID.randomUUID().toString() + ".jpg",
                getImageRequest(imageUri)
            ),
            isNeedBgRemove,
            false,
        )
    }

    suspend fun uploadImageBitmap(image: MultipartBody.Part, isNeedBgRemove: Boolean = false, isPng: Boolean = false): ImageResponse {
        return apiAuthService.uploadImage(
            null,
            image,
            isNeedBgRemove,
            isPng,
        )
    }

    private fun getBitmapFromUri(imageUri: Uri): Bitmap {
        // On API 28 and higher, ImageDecoder decodes directly with no manual rotation. Older
        // versions rotate by the orientation the content provider reports.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)
            ImageDecoder.decodeBitmap(source)
        } else {
            val original = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
            val orientation = getImageOrientation(imageUri, context)
            // An orientation of 90 turns the bitmap a quarter turn clockwise and swaps its width
            // and height.
            rotateImage(original, orientation.toFloat())
        }
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    private fun getImageOrientation(imageUri: Uri, context: Context): Int {
        val cursor = context.contentResolver.query(
            imageUri,
            arrayOf(MediaStore.Images.ImageColumns.ORIENTATION),
            null,
            null,
            null
        )

        // use closes the cursor even on the early return, and a null cursor falls through to 0.
        cursor?.use {
            // A provider without the column, such as a FileProvider, leaves the index at -1.
            val index = it.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
            // moveToFirst is false for an empty cursor, so an empty result also gives 0.
            if (index >= 0 && it.moveToFirst()) {
                return it.getInt(index)
            }
        }

        return 0 // Orientation not found
    }
}
