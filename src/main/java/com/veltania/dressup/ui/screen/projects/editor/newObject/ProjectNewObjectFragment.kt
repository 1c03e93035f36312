/*
 * Shows a tabbed picker of objects to add to a project: uploaded images, catalog items, wardrobe
 * items, looks and server element categories. Loading the element categories builds the tabs, and
 * each tab selection resets the paging state and asks the view model for its first page. Each
 * LiveData observer appends pages to one shared list adapter, or shows catalog categories in a
 * second adapter. A scroll listener uses the whatLoading key to fetch the next page. Picking an
 * item passes it to the view model's itemClicked, posts an empty fragment result and pops back.
 */
package com.veltania.dressup.ui.screen.projects.editor.newObject

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.databinding.FragmentProjectNewObjectBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.createLookItems.CreateLookItemsFragment
import com.veltania.dressup.ui.screen.projects.editor.newObject.adapter.NewObjectsListAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.CategoriesAdapter
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectNewObjectFragment : BaseFragment() {
    /**
     * Shared by the element, wardrobe, catalog and look tabs; each Success appends to its
     * currentList, and a tab switch clears it.
     */
    private lateinit var adapter: NewObjectsListAdapter
    /**
     * Shows catalog categories as a vertical list; it is created once, on the first catalog
     * categories Success.
     */
    private lateinit var categoriesAdapter: CategoriesAdapter
    private val binding by viewBinding(FragmentProjectNewObjectBinding::inflate)
    private val viewModel: ProjectNewObjectViewModel by viewModel()
    /**
     * Key of the selected tab that the scroll listener uses to choose the next-page request; an
     * empty value or the image tab matches no branch, so no page is loaded.
     */
    private var whatLoading = ""
    /**
     * Maps the keys "oblozhki" and "graphics" to the ids of the first and second element
     * categories; it is filled when the tabs are built.
     */
    private val categoryCategory = mutableMapOf<String, Int?>()
    /**
     * Category that catalog paging and searches are scoped to; it is reset to null on each
     * categories Success and set when a category is clicked.
     */
    private var catalogCategory: Int? = 0
    /**
     * Set when a page comes back shorter than the view model's limit, or on entering the catalog
     * tab; it stops scroll paging until a tab switch or category click clears it.
     */
    private var allDone = false
    /**
     * True only after a debounced catalog search has run, so that scroll paging passes the search
     * text; it is cleared on every tab switch.
     */
    private var iAmSearching = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The categories response builds all the tabs, so no tab-driven loading can happen before
        // it arrives.
        viewModel.loadElementsCategories()
        setObservers()
    }

    override fun setupViews() {
        binding.stvView.setNavigationClickListener { backBtn() }
        binding.stvView.searchButtonVisible(false)
        // Loads the next page of the current tab when scrolled close to the bottom
        binding.nsv.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val view = binding.nsv.getChildAt(binding.nsv.childCount - 1)
            // Distance in pixels from the viewport bottom to the last child's bottom; for example,
            // bottom 2000, height 800 and scrollY 1100 give 100, which is under 128 and triggers a
            // load.
            val diff = view.bottom - (binding.nsv.height + binding.nsv.scrollY)

            if (diff < (1 * 128)) {
                try {
                    // A visible loader means a request is already in flight, which keeps repeated
                    // scroll events from firing duplicate page requests.
                    if (binding.loader.visibility != View.VISIBLE) {
                        if (allDone) return@setOnScrollChangeListener
                        showLoader()
                        when (whatLoading) {
                            "wardrobe" -> viewModel.loadWardrobeElements()
                            "graphics" -> viewModel.getElements(categoryCategory["graphics"])
                            "looks" -> viewModel.loadLookElements()
                            "oblozhki" -> viewModel.getElements(categoryCategory["oblozhki"])
                            "catalog" -> viewModel.catalogRequest(
                                if (iAmSearching) binding.stvView.getSearchText() else null,
                                catalogCategory
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the paging request is logged and dropped, so scrolling
                    // never crashes the screen.
                    Log.e("exception", e.toString())
                }
            }
        }

        binding.btnChooseFromGallery.setOnClickListener {
            // The picked image comes back through selectImageFromGalleryResult and is uploaded;
            // the result is then handled by the uploadImageData observer.
            selectImageFromGalleryResult.launch("image/*")
        }
    }

    /**
     * Guards the tab setup so that tabs and the tab listener are added only on the first
     * categories Success seen by this fragment instance.
     */
    private var observedObservers = false
    private val selectImageFromGalleryResult =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
            if (result != null) {
                // A null result means the user cancelled the picker, so nothing is uploaded.
                viewModel.uploadImage(result)
            }
        }

    private fun setObservers() {
        viewModel.gotElements.observe(viewLifecycleOwner) { model ->
            when (model) {

                is DataModel.Success -> {
                    if (!(::adapter.isInitialized)) adapter = NewObjectsListAdapter()
                    resetAdapterLayoutManager(false)
                    // The page counter advances only after a successful response, so the next
                    // scroll requests the following page.
                    viewModel.currentPage++
                    val list = model.value.data
                    // Tags every item so the element kind travels with it into itemClicked.
                    list.forEach { it.type = "ELEMENT" }
                    // A short page marks the end; for example, with a limit of 20 and 12 items
                    // returned, paging stops.
                    if (model.value.data.size < viewModel.limit) allDone = true
                    // Appends rather than replaces, because each scroll load returns only one
                    // page.
                    adapter.submitList(adapter.currentList + list)
                    // The fragment result carries an empty bundle; the chosen item reaches the
                    // view model only through itemClicked.
                    adapter.listener = {
                        viewModel.itemClicked(it)
                        setFragmentResult(CreateLookItemsFragment.REQUEST_CODE, bundleOf())
                        findNavController().popBackStack()
                    }
                    binding.pages.adapter = adapter
                    hideLoader()
                }

                is DataModel.Loading -> {
                    // Loading clears the list so that a newly requested category does not show old
                    // items above its first page.
                    if (::adapter.isInitialized) adapter.submitList(listOf())
                    showLoader()
                }
                else -> {}
            }
        }
        viewModel.wardrobeElements.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    if (!(::adapter.isInitialized)) adapter = NewObjectsListAdapter()
                    val x = model.value
                    Log.e("names", x.map { it.name }.joinToString(","))
                    // toProjectObject can yield null, so type is set with a safe call and null
                    // items are skipped before the category lookup.
                    val list = x.map { it.toProjectObject() }
                    list.forEach {
                        it?.type = "WARDROBE_ITEM"
                        if (it == null) return@forEach
                        // Copies the category id from the source item with the same id onto the
                        // mapped object.
                        val m = x.firstOrNull { t ->
                            t.id == it.id
                        }
                        it.category = m?.category?.id
                    }
                    resetAdapterLayoutManager(false)
                    viewModel.currentPage++
                    if (list.size < viewModel.limit) allDone = true
                    adapter.submitList(adapter.currentList + list)
                    adapter.listener = {
                        viewModel.itemClicked(it)
                        setFragmentResult(CreateLookItemsFragment.REQUEST_CODE, bundleOf())
                        findNavController().popBackStack()
                    }
                    // Rebinds search on each wardrobe page and acts only while the wardrobe tab is
                    // selected; it filters the items of this emission only.
                    binding.stvView.setSearchListener { query ->
                        val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                        if (tab?.text.toString() != getString(R.string.wardrobe)) return@setSearchListener
                        // Three or more characters filter by a case-insensitive match on tag, so
                        // "abc" filters while "ab" restores the unfiltered page.
                        if (query.length > 2) {
                            adapter.submitList(list.filter {
                                it?.tag?.lowercase()?.contains(query.lowercase()) == true
                            })
                        } else adapter.submitList(list)
                    }
                    binding.pages.adapter = adapter
                    hideLoader()
                }
                is DataModel.Loading -> showLoader()
                else -> {}
            }
        }
        viewModel.uploadImageData.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    val id = model.value.id
                    val image = model.value.getImage()
                    // Builds an IMAGE element from the uploaded file's id and image so it goes
                    // through the same itemClicked path as list items.
                    val response = ProjectElement(id, image, "", "IMAGE")
                    viewModel.itemClicked(response)
                    setFragmentResult(CreateLookItemsFragment.REQUEST_CODE, bundleOf())
                    findNavController().popBackStack()
                    // Runs after popBackStack because the loader shown during Loading has to be
                    // hidden either way.
                    hideLoader()
                }
                is DataModel.Loading -> showLoader()

                else -> {}
            }
        }
        // Debounce timer for catalog search; it lives in this observer setup so the search
        // listener and the destroy observer share it.
        var cdtimer: CountDownTimer? = null
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cdtimer?.cancel()
        })

        viewModel.catalogCategories.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {

                    // A category click scopes the catalog to that id, requests its items and
                    // re-enables paging, which was disabled on entering the catalog tab.
                    if (!(::categoriesAdapter.isInitialized)) categoriesAdapter = CategoriesAdapter { id ->
                        catalogCategory = id.id
                        viewModel.catalogRequest(null, id.id)
                        showLoader()
                        allDone = false
                    }
                    // A fresh categories list means no category is chosen, so searches run across
                    // the whole catalog until one is clicked.
                    catalogCategory = null

                    binding.stvView.setSearchListener { query ->
                        if (query.length > 2) {
                            // Every keystroke past two characters restarts a 700 ms countdown, so
                            // only the last query in a burst of typing is sent.
                            cdtimer?.cancel()
                            cdtimer = object : CountDownTimer(700, 100) {
                                override fun onTick(millisUntilFinished: Long) {

                                }

                                override fun onFinish() {
                                    val tab =
                                        binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                                    // The tab may have changed during the wait, so the search is
                                    // dropped unless the catalog tab is still selected.
                                    if (tab?.text.toString() != getString(R.string.catalog)) {
                                        return
                                    }
                                    iAmSearching = true
                                    allDone = false
                                    // A new search starts from page 1 with an empty list; a
                                    // successful response then advances the page as usual.
                                    viewModel.currentPage = 1
                                    if (::adapter.isInitialized) adapter.submitList(listOf())
                                    viewModel.catalogRequest(query, catalogCategory)
                                }
                            }
                            cdtimer?.start()
                        } else {
                            cdtimer?.cancel()
                            // Clearing the query back to two or fewer characters cancels the
                            // pending search and shows the category list again.
                            categoriesAdapter.submitList(model.value)
                        }
                    }


                    // Categories use a single-column list, and items use a two-column grid.
                    resetAdapterLayoutManager(true)
                    categoriesAdapter.submitList(model.value)
                    binding.pages.adapter = categoriesAdapter
                    hideLoader()
                }
                is DataModel.Loading -> showLoader()
                else -> {}
            }
        }
        viewModel.catalogItems.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    // The listener is attached only when the adapter is created here; if another
                    // tab created it first, that tab's listener is kept.
                    if (!(::adapter.isInitialized)) {
                        adapter = NewObjectsListAdapter()
                        adapter.listener = {
                            allDone = false
                            viewModel.itemClicked(it)
                            setFragmentResult(CreateLookItemsFragment.REQUEST_CODE, bundleOf())
                            findNavController().popBackStack()
                        }
                    }
                    resetAdapterLayoutManager(false)
                    val items = model.value.items
                    val list = items.map { it.toProjectObject() }
                    list.forEach {
                        it?.type = "CATALOG_ITEM"
                        if (it == null) return@forEach
                        // Uses the same id-based category lookup as the wardrobe items, reading
                        // from the catalog response items.
                        it.category = items.firstOrNull { t ->
                            t.id == it.id
                        }?.category?.id
                    }
                    viewModel.currentPage++
                    if (list.size < viewModel.limit) allDone = true
                    adapter.submitList(adapter.currentList + list)
                    binding.pages.adapter = adapter
                    hideLoader()
                }
                is DataModel.Loading -> {
                    // Hides the category list while catalog items load; on Success the pages view
                    // switches to the item adapter.
                    if (::categoriesAdapter.isInitialized) categoriesAdapter.submitList(listOf())
                    showLoader()
                }
                else -> {}
            }
        }
        viewModel.lookElements.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    val list = model.value.map { it.toProjectObject() }
                    // toProjectObject is non-null for looks, so the type is set without a null
                    // check.
                    list.forEach { it.type = "LOOK" }
                    resetAdapterLayoutManager(false)
                    if (!(::adapter.isInitialized)) adapter = NewObjectsListAdapter()
                    viewModel.currentPage++
                    if (list.size < viewModel.limit) allDone = true
                    adapter.submitList(adapter.currentList + list)
                    adapter.listener = {
                        viewModel.itemClicked(it)
                        setFragmentResult(CreateLookItemsFragment.REQUEST_CODE, bundleOf())
                        findNavController().popBackStack()
                    }
                    binding.pages.adapter = adapter
                    hideLoader()
                }
                is DataModel.Loading -> showLoader()
                else -> {}
            }
        }
        viewModel.elementsCategories.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    // LiveData re-delivers the last value to new observers, so without this guard
                    // the tabs would be added again.
                    if (observedObservers) return@observe
                    with(binding.tabLayout) {
                        // The four fixed tabs come first, followed by one tab per server category;
                        // the server tabs are added unselected.
                        addTab(newTab().also { it.text = getString(R.string.projects_image) })
                        addTab(newTab().also { it.text = getString(R.string.catalog) })
                        addTab(newTab().also { it.text = getString(R.string.wardrobe) })
                        addTab(newTab().also { it.text = getString(R.string.lookbook_looks) })
                        model.value.forEach {
                            addTab(newTab().also {tab ->
                                tab.text = it.name

                            }, false)
                        }

                        // Expects at least two categories, since the first and second ids are read
                        // by index for the two element tabs.
                        categoryCategory["oblozhki"] = model.value[0].id
                        categoryCategory["graphics"] = model.value[1].id

                        // Selects the first tab before the listener is attached, so this selection
                        // triggers no load.
                        getTabAt(0)?.select()
                        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tabitem: TabLayout.Tab) {
                                // Every tab switch resets paging and empties both adapters before
                                // the branch for the new tab makes its first request.
                                allDone = false
                                viewModel.currentPage = 1
                                if (::adapter.isInitialized) adapter.submitList(listOf())
                                if (::categoriesAdapter.isInitialized) categoriesAdapter.submitList(listOf())
                                // The two element tabs are matched against fixed literal texts,
                                // while the other tabs are matched against string resources.
                                if (tabitem.text.toString() == "Обложки") {
                                    whatLoading = "oblozhki"
                                    viewModel.getElements(model.value[0].id)
                                }
                                if (tabitem.text.toString() == "Графика") {
                                    whatLoading = "graphics"
                                    viewModel.getElements(model.value[1].id)
                                }
                                if (tabitem.text.toString() == getString(R.string.catalog)) {
                                    whatLoading = "catalog"
                                    // The catalog tab first shows categories, which are not paged,
                                    // so scroll paging stays off until a category is clicked or a
                                    // search runs.
                                    allDone = true
                                    viewModel.getCatalog()
                                }
                                if (tabitem.text.toString() == getString(R.string.wardrobe)) {
                                    whatLoading = "wardrobe"
                                    viewModel.loadWardrobeElements()
                                }
                                if (tabitem.text.toString() == getString(R.string.lookbook_looks)) {
                                    whatLoading = "looks"
                                    viewModel.loadLookElements()
                                }
                                if (tabitem.text.toString() == getString(R.string.text)) {
                                    // The text tab request sets no whatLoading key and has no
                                    // observer in this class.
                                    viewModel.loadTextFields()
                                }
                                // The image tab hides the list and shows only the gallery button;
                                // every other tab does the opposite.
                                binding.pages.isVisible =
                                    tabitem.text.toString() != getString(R.string.projects_image)
                                binding.btnChooseFromGallery.isVisible =
                                    tabitem.text.toString() == getString(R.string.projects_image)

                                // Search is offered only on the wardrobe and catalog tabs, which
                                // are the only tabs that install search listeners.
                                binding.stvView.searchButtonVisible(
                                    (tabitem.text.toString() == getString(R.string.wardrobe) || tabitem.text.toString() == getString(
                                        R.string.catalog
                                    ))
                                )
                                // Clears text left over from the previous tab so that it does not
                                // filter the new one.
                                binding.stvView.clearSearchText()
                                iAmSearching = false
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab) {}
                            override fun onTabReselected(tab: TabLayout.Tab) {}
                        })
                    }
                    observedObservers = true
                }
                else -> {}
            }
        }
    }

    /**
     * The loader's visibility also serves as the scroll listener's in-flight flag, so every
     * request path must hide it again on Success.
     */
    private fun showLoader() {
        binding.loader.setVisible(true)
    }

    private fun hideLoader() {
        binding.loader.setVisible(false)
    }

    /**
     * A new layout manager is set on every Success, switching between a vertical list and a
     * two-column grid, both vertical and not reversed.
     */
    private fun resetAdapterLayoutManager(isVerticalList: Boolean) {
        binding.pages.layoutManager = if (isVerticalList) {
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        } else {
            GridLayoutManager(
                requireContext(),
                2,
                GridLayoutManager.VERTICAL,
                false
            )
        }
    }
}
