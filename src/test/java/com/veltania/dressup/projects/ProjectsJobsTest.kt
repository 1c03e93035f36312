/*
 * Runs the app's projects screens end to end under Robolectric through the AppDriver helpers, with
 * the stub backend as server and ProjectsUseCase from Koin as the way to set up and read back
 * server state. Each test starts signed in, creates its projects on a paid account and starts
 * MainActivity. It then taps through the projects tab, a project's pages screen and the page
 * editor, waiting on the list adapters and on the server until each step shows. Downloads are
 * checked on Robolectric's shadow DownloadManager, and turn() recreates the activity to check that
 * open sheets end up closed.
 */
package com.veltania.dressup.projects

import android.app.DownloadManager
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.projects.CreateProjectRequest
import com.veltania.dressup.data.network.response.projects.EmptyProjectPageModel
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.dialog.CreateLookTransitionBottomSheet
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadFragment
import com.veltania.dressup.ui.screen.projects.ProjectsFragment
import com.veltania.dressup.ui.screen.projects.adapter.ProjectsAdapter
import com.veltania.dressup.ui.screen.projects.bottom_sheet.AddTextBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectDownloadBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectDownloadBottomSheetWithPages
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsMoreBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsNameNewBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsPaletteBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsRenameBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsSizesBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.TextFontBottomSheetDialog
import com.veltania.dressup.ui.screen.projects.bottom_sheet.TextFontPaletteBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.TextSizeBottomSheetDialog
import com.veltania.dressup.ui.screen.projects.editor.ProjectEditorFragment
import com.veltania.dressup.ui.screen.projects.editor.newObject.ProjectNewObjectFragment
import com.veltania.dressup.ui.screen.projects.editor.view.CreateProjectView
import com.veltania.dressup.ui.screen.projects.pages.ProjectPagesFragment
import com.veltania.dressup.wardrobe.AppDriver
import com.veltania.dressup.wardrobe.AppDriver.click
import com.veltania.dressup.wardrobe.AppDriver.clickRow
import com.veltania.dressup.wardrobe.AppDriver.dialog
import com.veltania.dressup.wardrobe.AppDriver.koin
import com.veltania.dressup.wardrobe.AppDriver.screen
import com.veltania.dressup.wardrobe.AppDriver.turn
import com.veltania.dressup.wardrobe.AppDriver.v
import com.veltania.dressup.wardrobe.AppDriver.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Projects (creating a project is in the full-access gates test): the projects tab, a project's pages and the page editor, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ProjectsJobsTest {

    /**
     * Runs before each test, ahead of newProject and AppDriver.start() in the test body.
     */
    @Before
    fun setUp() = AppDriver.signIn()

    /**
     * Resolved from Koin on every use, not kept in a field.
     */
    private val projects get() = koin<ProjectsUseCase>()

    /**
     * Reads the project list straight through the use case, blocking, so waits can compare it with
     * what the screens did.
     */
    private fun serverProjects() = runBlocking { projects.loadProjects(1).projects }

    /** Projects can only be made on a paid account, so the test's own hook marks it paid first. */
    private fun newProject(name: String, pages: Int = 1): Int {
        StubBackend.markSubscriptionPaid(AppDriver.PHONE)
        // Pages are named "1" up to pages, each "9x16", e.g. pages = 2 gives "1" and "2"; the new
        // project's id is returned.
        return runBlocking { projects.createProject(CreateProjectRequest(name, (1..pages).map { EmptyProjectPageModel("$it", "9x16") })).id }
    }

    private fun projectsTab(activity: MainActivity): ProjectsFragment {
        // openTab hands back the fragment shown for the projects destination, cast to
        // ProjectsFragment.
        val tab = AppDriver.openTab(activity, R.id.projectsFragment) as ProjectsFragment
        return tab
    }

    private fun downloads(activity: MainActivity): List<String> {
        // Lists the URIs of requests the app handed to the system DownloadManager, read back by
        // the ids 0 until the request count.
        val dm = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        return (0 until dm.requestCount).map { shadowOf(dm.getRequest(it.toLong())).uri.toString() }
    }

    private fun rowOf(tab: ProjectsFragment, name: String): View {
        val rv = tab.v<RecyclerView>(R.id.projects)
        // The list fills asynchronously, so the row is looked up only after the adapter holds a
        // project with that name.
        waitUntil("project $name") { (rv.adapter as ProjectsAdapter).currentList.any { it.name == name } }
        return AppDriver.row(rv, (rv.adapter as ProjectsAdapter).currentList.indexOfFirst { it.name == name })
    }

    private fun more(tab: ProjectsFragment, name: String): ProjectsMoreBottomSheet {
        // The row's more button opens the sheet in the tab's child fragment manager; dialog's type
        // parameter is inferred from this function's return type.
        click(rowOf(tab, name).findViewById(R.id.more))
        return dialog(tab.childFragmentManager)
    }

    @Test
    fun listRenameDuplicateDeleteAndDownload() {
        // Both projects are made on the server before the activity starts, so the first load of
        // the list shows them.
        newProject("Весна")
        newProject("Осень")
        val activity = AppDriver.start()
        val tab = projectsTab(activity)

        click(more(tab, "Весна").v(R.id.rename))
        val rename = dialog<ProjectsRenameBottomSheet>(tab.childFragmentManager)
        rename.v<EditText>(R.id.edittext_name).setText("Весна 2025")
        click(rename.v(R.id.save))
        // The rename is checked on the server, not in the list.
        waitUntil("renamed") { serverProjects().any { it.name == "Весна 2025" } }

        click(more(tab, "Осень").v(R.id.duplicate))
        // The duplicate is a third project, named with " (копия)" appended.
        waitUntil("duplicated") { serverProjects().size == 3 }
        rowOf(tab, "Осень (копия)")

        click(more(tab, "Осень (копия)").v(R.id.delete))
        // Deleting asks for confirmation in a plain Dialog, found through ShadowDialog rather than
        // the fragment manager.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        // Both conditions are checked, since the count alone would also hold if some other project
        // had gone.
        waitUntil("deleted") { serverProjects().size == 2 && serverProjects().none { it.name == "Осень (копия)" } }

        click(more(tab, "Осень").v(R.id.download))
        val sheet = dialog<ProjectDownloadBottomSheet>(tab.childFragmentManager)
        // The download button stays disabled until a format is picked.
        assertFalse("download before a format is picked", sheet.v<View>(R.id.download).isEnabled)
        click(sheet.v(R.id.downloadPng))
        click(sheet.v(R.id.download))
        val png = serverProjects().first { it.name == "Осень" }.pages.single().imagePng!!.url
        // The single page's PNG URL is the only download request.
        waitUntil("download requested") { downloads(activity) == listOf(png) }

        // A duplicate that fails (the project has gone from the server meanwhile) still ends the loading.
        val gone = more(tab, "Осень")
        // The more sheet is opened first and the project is then deleted on the server, so the
        // duplicate tapped afterwards fails.
        runBlocking { projects.deleteProject(serverProjects().first { it.name == "Осень" }.id) }
        click(gone.v(R.id.duplicate))
        waitUntil("spinner off") { !tab.v<SwipeRefreshLayout>(R.id.refresh).isRefreshing }

        // Turned with the new-name, rename, download and more sheets open, the list comes back with all of them closed.
        click(tab.v(R.id.add))
        dialog<ProjectsNameNewBottomSheet>(tab.childFragmentManager)
        click(more(tab, "Весна 2025").v(R.id.rename))
        click(more(tab, "Весна 2025").v(R.id.download))
        more(tab, "Весна 2025")
        // The tab is fetched again from the recreated activity that turn() returns.
        val turned = projectsTab(turn(activity))
        // Any DialogFragment left in the new tab's child fragment manager keeps the wait from
        // passing.
        waitUntil("sheets closed") { turned.childFragmentManager.fragments.none { it is DialogFragment } }
    }

    @Test
    fun pagesDuplicateDeleteDownloadAllAndAdd() {
        val id = newProject("Отпуск")
        val activity = AppDriver.start()
        click(rowOf(projectsTab(activity), "Отпуск"))
        val pages = screen<ProjectPagesFragment>(activity)
        val rv = pages.v<RecyclerView>(R.id.rv)
        // One row is the single page made by newProject.
        waitUntil("one page") { rv.adapter?.itemCount == 1 }
        // Reads the pages from the server, blocking, for comparison with the list.
        fun serverPages() = runBlocking { projects.loadProject(id).pages }

        click(AppDriver.row(rv, 0).findViewById(R.id.ivDuplicate))
        // Both the server and the list must show the copy before the next tap, which targets row
        // 1, a row that exists only after duplicating.
        waitUntil("two pages") { serverPages().size == 2 && rv.adapter?.itemCount == 2 }
        click(AppDriver.row(rv, 1).findViewById(R.id.ivDelete))
        waitUntil("one page again") { serverPages().size == 1 && rv.adapter?.itemCount == 1 }

        click(pages.v(R.id.download))
        val sheet = dialog<ProjectDownloadBottomSheetWithPages>(pages.childFragmentManager)
        click(sheet.v(R.id.downloadJpg))
        click(sheet.v(R.id.download))
        // One page is left, so one request is expected; its URL is not checked.
        waitUntil("download requested") { downloads(activity).size == 1 }

        // Turned with the sheet open, the app comes back on the same pages, the sheet closed.
        click(pages.v(R.id.download))
        dialog<ProjectDownloadBottomSheetWithPages>(pages.childFragmentManager)
        // The pages screen is looked up again in the recreated activity.
        val turned = turn(activity)
        val again = screen<ProjectPagesFragment>(turned)
        waitUntil("sheet closed") { again.childFragmentManager.fragments.none { it is ProjectDownloadBottomSheetWithPages } }

        click(again.v(R.id.ivAdd))
        click(dialog<ProjectsSizesBottomSheet>(again.childFragmentManager).v(R.id.btn4x5))
        val editor = screen<ProjectEditorFragment>(turned)
        // The 4×5 button passes "4:5" to the editor as its pageDimensions argument.
        assertEquals("4:5", editor.requireArguments().getString("pageDimensions"))
    }

    @Test
    fun editPageAddWardrobeItemsLayerBackgroundDownloadAndSave() {
        // Items 1 and 4 go into the catalog first, so the wardrobe tab lists two items.
        runBlocking { listOf(1, 4).forEach { koin<WardrobeUseCase>().addItemToCatalog(it) } }
        val id = newProject("Образы")
        val activity = AppDriver.start()
        // Opening the editor goes from the tab row to the pages screen and then the first page
        // row; it is a local function because it is used again after saving.
        fun openEditor(): ProjectEditorFragment {
            click(rowOf(projectsTab(activity), "Образы"))
            val rv = screen<ProjectPagesFragment>(activity).v<RecyclerView>(R.id.rv)
            waitUntil("page row") { rv.adapter?.itemCount == 1 }
            clickRow(rv, 0)
            return screen(activity)
        }
        var editor = openEditor()
        val canvas = editor.v<CreateProjectView>(R.id.cpv_view)

        // "+" opens the new-object screen; a wardrobe item picked there lands on the canvas.
        listOf(0, 1).forEach { row ->
            click(AppDriver.row(editor.v(R.id.settings), 0).findViewById(R.id.floatingActionButton))
            val newObject = screen<ProjectNewObjectFragment>(activity)
            val tabs = newObject.v<TabLayout>(R.id.tabLayout)
            waitUntil("tabs") { tabs.tabCount > 3 }
            // Tab 2 is the wardrobe one, after image and catalog; the tab count is waited on
            // because the tabs are not all there at first.
            tabs.getTabAt(2)!!.select()
            val items = newObject.v<RecyclerView>(R.id.pages)
            waitUntil("wardrobe items") { items.adapter?.itemCount == 2 }
            // row is 0 and then 1, so both wardrobe items are picked in turn.
            clickRow(items, row)
            // Picking returns to the editor, which is fetched again from the activity.
            editor = screen(activity)
            // The canvas grows by one object per pass: 1, then 2.
            waitUntil("object ${row + 1} added") { canvas.getAllEntities().size == row + 1 }
        }
        // The first wardrobe item's object id, checked after saving to be on the top layer.
        val first = canvas.getAllEntities().first().objectId

        // Cut-out (row 4) of the second object, still selected: the uploaded image takes its place.
        clickRow(editor.v(R.id.settings), 4)
        // The wait ends once any canvas object has type "image"; the last Glide log message is
        // given to it as its state.
        waitUntil("cut-out", state = { ShadowLog.getLogsForTag("Glide").lastOrNull()?.msg }) { canvas.getAllEntities().any { it.type == "image" } }
        // The cut-out takes the second object's place in the order, with the wardrobe item below
        // it.
        assertEquals(listOf("wardrobe_item", "image"), canvas.getAllEntities().map { it.type })
        // Position (row 5): the cut-out, now selected, goes to the background.
        clickRow(editor.v(R.id.settings), 5)
        // Moving to the background puts the image under the wardrobe item, which the saved layers
        // confirm.
        click(dialog<CreateLookTransitionBottomSheet>(editor.childFragmentManager).v(R.id.moveBackground))

        // Background colour from the palette: the third main colour is black.
        // Row 7: after "+" and delete, duplicate, crop, cut-out, position and replace.
        clickRow(editor.v(R.id.settings), 7)
        val palette = dialog<ProjectsPaletteBottomSheet>(editor.childFragmentManager)
        val colours = palette.v<RecyclerView>(R.id.mainColors)
        // A null adapter counts as 0 here; more than two colours must be present before row 2 can
        // be tapped.
        waitUntil("colours") { colours.adapter?.itemCount ?: 0 > 2 }
        clickRow(colours, 2)

        // Download as an image makes a temporary page, which goes again when the sheet closes.
        click(editor.v(R.id.download))
        // The download screen sits in the editor's parent fragment manager, not in its child one.
        val download = dialog<ImageDownloadFragment>(editor.parentFragmentManager)
        // The temporary page shows as a second server page, and dismissing the screen removes it
        // again.
        waitUntil("temporary page") { runBlocking { projects.loadProject(id).pages.size } == 2 }
        download.dismiss()
        waitUntil("temporary page removed") { runBlocking { projects.loadProject(id).pages.size } == 1 }

        click(editor.v(R.id.save))
        // Saving returns to the pages screen.
        screen<ProjectPagesFragment>(activity)
        val page = runBlocking { projects.loadProject(id).pages.single() }
        assertEquals("#000000", page.canvas.backgroundColor)
        // Sorted by mainLayer with the bottom first: the cut-out image, then the wardrobe item, so
        // the first picked item ends on top. Server types are upper-case enum names, while the
        // canvas uses lower case.
        val saved = page.objects.sortedBy { it.info.mainLayer }
        assertEquals(listOf("IMAGE", "WARDROBE_ITEM"), saved.map { it.type.name })
        assertTrue(saved.last().objectId == first)

        // Reopening the page shows the objects again, in their saved order.
        AppDriver.mainNav(activity).popBackStack()
        val again = openEditor().v<CreateProjectView>(R.id.cpv_view)
        waitUntil("objects shown again") { again.getAllEntities().size == 2 }
        // The reopened canvas lists the objects in the saved layer order.
        assertEquals(saved.map { it.objectId }, again.getAllEntities().map { it.objectId })
    }

    @Test
    fun editPageAddTextAndElementAndSave() {
        val id = newProject("Надписи")
        val activity = AppDriver.start()
        click(rowOf(projectsTab(activity), "Надписи"))
        clickRow(screen<ProjectPagesFragment>(activity).v(R.id.rv), 0)
        var editor = screen<ProjectEditorFragment>(activity)
        val canvas = editor.v<CreateProjectView>(R.id.cpv_view)

        // An element from the first category tab ("Обложки", after image, catalog, wardrobe and looks).
        click(AppDriver.row(editor.v(R.id.settings), 0).findViewById(R.id.floatingActionButton))
        val newObject = screen<ProjectNewObjectFragment>(activity)
        val tabs = newObject.v<TabLayout>(R.id.tabLayout)
        // More than four tabs must be present before tab 4, the first category, exists.
        waitUntil("tabs") { tabs.tabCount > 4 }
        assertEquals("Обложки", tabs.getTabAt(4)!!.text)
        tabs.getTabAt(4)!!.select()
        val elements = newObject.v<RecyclerView>(R.id.pages)
        waitUntil("elements") { elements.adapter?.itemCount ?: 0 > 0 }
        // The first element in that category is picked.
        clickRow(elements, 0)
        editor = screen(activity)
        waitUntil("element added") { canvas.getAllEntities().size == 1 }

        // Text (row 8, the last action): typed, then font, size and colour from their own sheets.
        clickRow(editor.v(R.id.settings), 8)
        val text = dialog<AddTextBottomSheet>(editor.childFragmentManager)
        text.v<EditText>(R.id.et).setText("Лето")
        // The font sheet opens in the text sheet's child fragment manager, and Tenor Sans is saved
        // before the size sheet opens.
        click(text.v(R.id.changeFont))
        val font = dialog<TextFontBottomSheetDialog>(text.childFragmentManager)
        click(font.v(R.id.rbTenorSans))
        click(font.v(R.id.save))
        click(text.v(R.id.changeSize))
        val size = dialog<TextSizeBottomSheetDialog>(text.childFragmentManager)
        size.gotValue = 24f // what turning the wheel to 24 records
        click(size.v(R.id.save))
        click(text.v(R.id.changeColor))
        val colours = dialog<TextFontPaletteBottomSheet>(text.childFragmentManager).v<RecyclerView>(R.id.mainColors)
        clickRow(colours, 3) // #E53935
        val et = text.v<EditText>(R.id.et)
        // Colour and size are applied to the text field itself, and 24 sp becomes 24 ×
        // scaledDensity px.
        assertEquals(Color.parseColor("#E53935"), et.currentTextColor)
        assertEquals(24f * et.resources.displayMetrics.scaledDensity, et.textSize, 0.01f)
        click(text.v(R.id.save))
        // Saving the text sheet adds a second object to the canvas.
        waitUntil("text added") { canvas.getAllEntities().size == 2 }

        click(editor.v(R.id.save))
        screen<ProjectPagesFragment>(activity)
        val saved = runBlocking { projects.loadProject(id).pages.single() }.objects.map { it.type.name }
        // The types are sorted because only the types are checked, not the layers: the text is
        // saved as an IMAGE object next to the ELEMENT.
        assertEquals(listOf("ELEMENT", "IMAGE"), saved.sorted())

        // Turned with the background palette and the text sheet open, the text sheet's font, size and colour sheets
        // over it, the editor comes back with all of them closed.
        clickRow(screen<ProjectPagesFragment>(activity).v(R.id.rv), 0)
        editor = screen(activity)
        // Row 7 opens the background palette and row 8 the text sheet, so two sheets are open in
        // the editor at once, with three more in the text sheet's child manager.
        clickRow(editor.v(R.id.settings), 7)
        dialog<ProjectsPaletteBottomSheet>(editor.childFragmentManager)
        clickRow(editor.v(R.id.settings), 8)
        val reopened = dialog<AddTextBottomSheet>(editor.childFragmentManager)
        click(reopened.v(R.id.changeFont))
        dialog<TextFontBottomSheetDialog>(reopened.childFragmentManager)
        click(reopened.v(R.id.changeSize))
        dialog<TextSizeBottomSheetDialog>(reopened.childFragmentManager)
        click(reopened.v(R.id.changeColor))
        dialog<TextFontPaletteBottomSheet>(reopened.childFragmentManager)
        // After turn() the editor is fetched from the recreated activity, and its own child
        // manager is checked for DialogFragments.
        val restored = screen<ProjectEditorFragment>(turn(activity))
        waitUntil("sheets closed") { restored.childFragmentManager.fragments.none { it is DialogFragment } }
    }
}
