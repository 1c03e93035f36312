package com.veltania.dressup.testing

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowNativeImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream

/**
 * Robolectric's legacy ImageDecoder has no shadow for API 35's nCreate(FileDescriptor, length, …), the path that
 * ImageView.setImageURI and ImageDecoder.createSource(ContentResolver, Uri) take for a file or content Uri, so the
 * decoder comes back null. Reads the descriptor as a stream, which the legacy decoder handles. In native graphics
 * (the start command's picture) Robolectric's native shadow stays in place.
 */
@Implements(ImageDecoder::class, shadowPicker = LegacyImageDecoderFd.Picker::class)
class LegacyImageDecoderFd : ShadowImageDecoder() {
    class Picker : GraphicsShadowPicker<Any>(LegacyImageDecoderFd::class.java, ShadowNativeImageDecoder::class.java)

    companion object {
        @JvmStatic
        @Implementation
        protected fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            nCreate(FileInputStream(fd), ByteArray(8192), preferAnimation, source)
    }
}
