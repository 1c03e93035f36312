/*
 * Hands image URLs to the system DownloadManager, so the downloads run in the system service
 * rather than in this ViewModel, and reports the outcome through downloadData via the base class's
 * load helper. Both methods get the service from the given Context, then build one request per URL
 * and enqueue it.
 */
package com.veltania.dressup.ui.screen.imageDownload

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.data.throwable.NoInternetThrowable
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel

class ImageDownloadViewModel : BaseViewModel() {

    val downloadData = MutableLiveData<DataModel<Unit>>()

    fun downloadUrl(context: Context, url: String) {
        load(downloadData) {
            // A null service is raised as NoInternetThrowable, which ends the block before any
            // request is built.
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager? ?: throw NoInternetThrowable()

            // Trimming strips surrounding whitespace; DownloadManager.Request accepts only http or
            // https URIs and throws otherwise.
            val uri = Uri.parse(url.trim())
            val request = DownloadManager.Request(uri)

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            downloadManager.enqueue(request)
        }
    }

    fun downloadMultiple(context: Context, urls: List<String>) {
        load(downloadData) {
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager? ?: throw NoInternetThrowable()

            // An empty list enqueues nothing, and a throw on one URL leaves all later URLs
            // unqueued.
            urls.forEach { url ->
                val uri = Uri.parse(url.trim())
                val request = DownloadManager.Request(uri)

                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                downloadManager.enqueue(request)
            }

        }
    }
}
