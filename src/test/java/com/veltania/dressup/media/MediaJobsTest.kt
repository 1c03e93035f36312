/*
 * Runs the media screens under Robolectric: the photo gallery and its full-screen viewer, the
 * image cropper, the download sheet, the multi-image viewer and the video player. Each test starts
 * signed in through StartDriver on StubBackend and, where needed, seeds data with use cases from
 * Koin's global context. It then navigates straight to the screen with nav(activity) and polls
 * with waitUntil. Things the test environment does not provide, such as the GL texture limit, a
 * connectivity broadcast and the web page's bridge calls, are supplied by reflection or by sending
 * a broadcast.
 */
package com.veltania.dressup.media

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.looks.Image
import com.veltania.dressup.data.network.request.looks.Look
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.start.StartDriver
import com.veltania.dressup.start.StartDriver.nav
import com.veltania.dressup.start.StartDriver.screen
import com.veltania.dressup.start.StartDriver.waitUntil
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.cropImage.CropImageFragment
import com.veltania.dressup.ui.screen.gallery.GalleryFragment
import com.veltania.dressup.ui.screen.gallery.entity.GalleryNavEntity
import com.veltania.dressup.ui.screen.galleryImage.GalleryImageFragment
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.LookbookLooksActionFragment
import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditFragment
import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditFragmentDirections
import com.veltania.dressup.ui.screen.viewMultipleImages.ViewMultipleImagesFragment
import com.veltania.dressup.ui.screen.youtubePlayer.YoutubePlayerFragment
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.utils.BetterViewAnimator
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Media screens, signed in, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {

    @Before
    fun setUp() {
        StubBackend.start()
        // StubBackend is started and then reset before StartDriver signs in, so every test begins
        // signed in on a reset StubBackend.
        StubBackend.reset()
        StartDriver.signIn("+79990000016")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves from the global Koin context, which exists only after StartDriver has started Koin;
     * GlobalContext.get throws before that.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** A look (one wardrobe item from the catalog) with [photos] photos uploaded to it; returns its id. */
    private fun seedLookWithPhotos(photos: Int): Int = runBlocking {
        // Catalog item 1 becomes a wardrobe item; the look is built from the first item the
        // wardrobe lists.
        koin<WardrobeUseCase>().addItemToCatalog(1, CatalogBody(null, null))
        val item = koin<WardrobeUseCase>().loadWardrobe().data.first().id
        koin<LookbookUseCase>().createLook(LookCreateModel(listOf(Look(item, Image(120f, 200f))), listOf(LookPurposes.CASUAL), listOf(SeasonEnum.SUMMER)))
        // The first look on page 1 is taken as the new one, which holds while it is the only look.
        val lookId = koin<LookbookUseCase>().loadLooks(1).looks.first().id
        repeat(photos) {
            // Each upload sends a freshly encoded PNG as image/png.
            koin<LookbookUseCase>().uploadImageLook(lookId, pngBytes().toRequestBody("image/png".toMediaTypeOrNull()))
        }
        lookId
    }

    /**
     * ImageIO from the JVM encodes a 40 by 60 RGB image, all pixels black, as PNG bytes.
     */
    private fun pngBytes(): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out)
        return out.toByteArray()
    }

    private fun lookPhotos(lookId: Int) = runBlocking {
        // Page 1 of all look photos, kept only for this look and wrapped as ImageResponse with
        // width and height 0, the form GalleryNavEntity takes below.
        koin<LookbookUseCase>().loadLookPhotos(1).photos.filter { it.lookId == lookId }.map { ImageResponse(it.id, it.url, 0, 0) }
    }

    /**
     * Typed findViewById on a view, used on requireView() of fragments.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)

    private fun rows(rv: RecyclerView, count: Int): RecyclerView {
        waitUntil("$count rows") { rv.adapter?.itemCount == count }
        // An exact 1080 by 2000 measure and layout binds the visible view holders, which
        // findViewHolderForAdapterPosition needs in order to return non-null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        return rv
    }

    @Test
    fun galleryOfLookPhotos_fullScreenSwipeAndDelete() {
        // 16 photos need two pages at 15 a page, so the grid reaching 16 rows proves that the
        // second page loaded.
        val lookId = seedLookWithPhotos(16)
        val activity = StartDriver.startSignedIn()

        // From home: all look photos, loaded page by page (15 a page) from looks/photos.
        nav(activity).navigate(BottomNavBarFragmentDirections.openGallery(GalleryNavEntity("Photos", emptyList()), true))
        val all = screen<GalleryFragment>(activity)
        // Clicking the first cell opens the full-screen viewer.
        rows(all.requireView().v(R.id.rvImages), 16).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val full = screen<GalleryImageFragment>(activity)
        val pager = full.requireView().v<ViewPager2>(R.id.vpImages)
        // All 16 photos become pages in the viewer.
        waitUntil("pages") { pager.adapter?.itemCount == 16 }
        assertFalse(full.requireView().v<View>(R.id.ivDelete).isShown)   // not a look: nothing to delete
        pager.currentItem = 1
        // Setting the pager's page stands for the swipe; the tab layout must follow to tab 1.
        waitUntil("swipe") { full.requireView().v<TabLayout>(R.id.imageTabLayout).selectedTabPosition == 1 }
        // Two pops: first the viewer, then the gallery.
        nav(activity).popBackStack()
        nav(activity).popBackStack()

        // From the look: two of its photos, one of them deleted.
        val photos = lookPhotos(lookId).take(2)
        nav(activity).navigate(BottomNavBarFragmentDirections.openGallery(GalleryNavEntity("Look", photos, lookId), false))
        val gallery = screen<GalleryFragment>(activity)
        rows(gallery.requireView().v(R.id.rvImages), 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val image = screen<GalleryImageFragment>(activity)
        image.requireView().v<View>(R.id.ivDelete).performClick()
        // In this confirm dialog, the negative button carries out the deletion.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // The viewer closes back to the gallery, which now has one row.
        val back = screen<GalleryFragment>(activity)
        rows(back.requireView().v(R.id.rvImages), 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The server kept the second photo, so the first was the one deleted.
        assertEquals(photos[1].id, lookPhotos(lookId).first().id)

        // Deleting the last one leaves the empty state, not an empty grid.
        screen<GalleryImageFragment>(activity).requireView().v<View>(R.id.ivDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Deleting the last photo also returns to the gallery.
        val empty = screen<GalleryFragment>(activity)
        // bvaContent shows llEmpty rather than the grid.
        waitUntil("empty state") { empty.requireView().v<BetterViewAnimator>(R.id.bvaContent).visibleChildId == R.id.llEmpty }
    }

    @Test
    fun cropHandsTheImageBackToTheProfileEditor() {
        // The host's part: Robolectric has no GL driver to ask for the largest texture; the
        // cropper is given the size it falls back to itself when that query fails (2048 px).
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize")
            .apply { isAccessible = true }.setInt(null, 2048)
        // The profile editor is opened first, so it is the back stack entry that receives the
        // cropped image.
        val activity = StartDriver.startSignedIn()
        nav(activity).navigate(BottomNavBarFragmentDirections.openEdit(null))
        screen<ProfileEditFragment>(activity)
        // A PNG in the app's cache dir is handed to the cropper as a file Uri string.
        val source = File(activity.cacheDir, "avatar.png").apply { writeBytes(pngBytes()) }
        nav(activity).navigate(ProfileEditFragmentDirections.cropImage(null, Uri.fromFile(source).toString()))

        val crop = screen<CropImageFragment>(activity)
        val cropView = crop.requireView().v<com.canhub.cropper.CropImageView>(R.id.crop_image_view)
        // Both the loaded Uri and the computed image rect must exist before done can crop.
        waitUntil("image in the cropper") { cropView.imageUri != null && cropView.wholeImageRect != null }
        var cropped: Uri? = null
        // The result comes back through the previous back stack entry's savedStateHandle under
        // CROPPED_IMAGE_URI_KEY; observeForever needs no lifecycle, and null values are ignored.
        nav(activity).previousBackStackEntry!!.savedStateHandle
            .getLiveData<Uri>(CropImageFragment.CROPPED_IMAGE_URI_KEY).observeForever { if (it != null) cropped = it }
        // Done crops the image and navigates back to ProfileEditFragment.
        crop.requireView().v<View>(R.id.done_button).performClick()

        screen<ProfileEditFragment>(activity)
        // The cropped picture is handed back as a content Uri of the cropper's file provider.
        assertTrue(cropped != null && activity.contentResolver.openInputStream(cropped!!)!!.use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun downloadALookAsJpg() {
        // A look with no photos; the download needs only the look itself.
        val lookId = seedLookWithPhotos(0)
        val activity = StartDriver.startSignedIn()
        nav(activity).navigate(BottomNavBarFragmentDirections.openLookDetails(lookId))
        val details = screen<LookbookLookDetailsFragment>(activity)
        // ivMore is clicked on each poll until the action sheet is resumed, since the first clicks
        // may come before the look has loaded.
        waitUntil("look loaded") { details.requireView().v<View>(R.id.ivMore).performClick()
            details.childFragmentManager.fragments.any { it is LookbookLooksActionFragment && it.isResumed } }
        val actions = details.childFragmentManager.fragments.first { it is LookbookLooksActionFragment } as LookbookLooksActionFragment
        actions.requireView().v<View>(R.id.tvDownload).performClick()

        waitUntil("download sheet") { details.childFragmentManager.fragments.any { it is ImageDownloadFragment && it.isResumed } }
        val sheet = details.childFragmentManager.fragments.first { it is ImageDownloadFragment }.requireView()
        // Download stays disabled until a format is checked.
        assertFalse(sheet.v<View>(R.id.tvDownload).isEnabled)
        sheet.v<CompoundButton>(R.id.cbJpg).isChecked = true
        sheet.v<View>(R.id.tvDownload).performClick()

        // Robolectric's DownloadManager shadow keeps enqueued requests for inspection.
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        waitUntil("download enqueued") { downloads.requestCount == 1 }
        // The queued request's Uri points at a .jpg file.
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().contains(".jpg"))
    }

    @Test
    fun severalImagesStartAtTheChosenOne() {
        val activity = StartDriver.startSignedIn()
        val images = arrayOf("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png")
        // Navigates by destination id with a hand-built bundle, so its keys must match the
        // destination's argument names.
        nav(activity).navigate(R.id.viewMultipleImages, bundleOf("title" to "Works", "currentImage" to images[2], "images" to images))
        val viewer = screen<ViewMultipleImagesFragment>(activity).requireView()
        assertEquals("Works", viewer.v<TextView>(R.id.tvTitle).text.toString())
        val pager = viewer.v<ViewPager2>(R.id.vpImages)
        assertEquals(3, pager.adapter!!.itemCount)
        // The pager starts at index 2, the position of currentImage in images.
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun youtubePlayerGetsTheVideoId() {
        val activity = StartDriver.startSignedIn()
        // The link argument holds just the video id, which later shows up in the loaded URL.
        nav(activity).navigate(R.id.youtubePlayerFragment, bundleOf("link" to "NnxInFikJ-U"))
        val player = screen<YoutubePlayerFragment>(activity).requireView()
        // The host's part: the system reports connectivity, on which the player starts its web view.
        activity.sendBroadcast(android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        // findWebView searches the player's view tree, and the !! fails the test if no WebView is
        // there.
        val web = findWebView(player)!!
        // The bridge is registered on the web view once the player page is set up.
        waitUntil("player page") { shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") != null }
        // The host's part: the IFrame API in the web view reports itself ready through the bridge.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge")!!
        // The bridge's callbacks are called by reflection in the order the page would send them:
        // first API ready, then player ready.
        bridge.javaClass.getMethod("sendYouTubeIFrameAPIReady").invoke(bridge)
        bridge.javaClass.getMethod("sendReady").invoke(bridge)
        // Once ready, the player loads the video, and the id appears in the last URL the web view
        // loaded.
        waitUntil("video loaded") { shadowOf(web).lastLoadedUrl.orEmpty().contains("NnxInFikJ-U") }
    }

    /**
     * Depth-first over the view tree; returns the first WebView in child order, or null when there
     * is none.
     */
    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }
}
