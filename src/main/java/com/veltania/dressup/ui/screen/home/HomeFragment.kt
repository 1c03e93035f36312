/*
 * Builds the home screen: one RecyclerView whose rows come from HomeViewModel and whose click
 * callbacks open other destinations or a subscribe sheet. On view creation it sets up the list,
 * subscribes to the view model's LiveData, checks for an active VPN, may request notification
 * permission, and then starts loading stylists. Once the stylist load leaves the Loading state, an
 * observer starts the full home load, and its Success list is handed to the adapter. Subscription
 * state from the view model is written into Constants.subscribed, which the click handlers read to
 * choose between opening content and showing the subscribe sheet.
 */
package com.veltania.dressup.ui.screen.home

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.Navigation.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.looks.LookPhoto
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentHomeBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.dialog.DisableVPNBottomSheetDialog
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarViewModel
import com.veltania.dressup.ui.screen.gallery.entity.GalleryNavEntity
import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity
import com.veltania.dressup.ui.screen.home.adapter.HomeAdapter
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import com.veltania.dressup.ui.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All navigation uses the NavController found under mainFragmentView in the activity, together
 * with actions from BottomNavBarFragmentDirections, instead of this fragment's own controller.
 */
class HomeFragment : BaseFragment() {

    private val binding by viewBinding(FragmentHomeBinding::inflate)
    /**
     * sharedViewModel scopes this to the activity, so switchToAnotherTab reaches the same instance
     * the bottom bar container observes.
     */
    private val bottomViewModel: BottomNavBarViewModel by sharedViewModel()
    private val viewModel: HomeViewModel by viewModel()
    /**
     * The adapter is lazy, so it is first built in initViews. The listener captures the fragment,
     * so requireActivity and requireContext are evaluated at click time, not at construction.
     */
    private val adapter by lazy {
        HomeAdapter(viewModel, object : HomeAdapter.Companion.OnClickListener {
            override fun onItemClick(entry: HomeEntity.LookBookEntry, photo: LookPhoto?) {
                // With a photo, this opens the image viewer on that photo, with every photo of the
                // entry as its set. For example, tapping B in an entry with A, B and C gives
                // GalleryImageNavEntity(B, [A, B, C]). A null photo switches the bottom bar to the
                // lookbook tab instead.
                photo?.let {
                    findNavController(
                        requireActivity(),
                        R.id.mainFragmentView
                    ).navigate(
                        BottomNavBarFragmentDirections.openGalleryImage(
                            GalleryImageNavEntity(
                                ImageResponse(photo.id, photo.url, 0, 0),
                                entry.looks.photos.map {
                                    // Width and height are passed as 0; only id and url are taken
                                    // from each LookPhoto.
                                    ImageResponse(it.id, it.url, 0, 0)
                                }
                            )
                        )
                    )
                } ?: bottomViewModel.switchToAnotherTab(R.id.lookbookFragment)
            }

            override fun onAllInspirationClick() {
                findNavController(
                    requireActivity(),
                    R.id.mainFragmentView
                ).navigate(
                    BottomNavBarFragmentDirections.openInspiration()
                )
            }

            override fun onInspirationItemClick(item: InspirationResponse) {
                // Subscription-only items show the subscribe sheet to non-subscribers, and its
                // callback opens full access with false. Free items, and any item for a
                // subscriber, open the idea screen by id.
                if (item.subscription && !Constants.subscribed) {
                    SubscribeBottomSheetDialog().show(
                        childFragmentManager,
                        {
                            findNavController(
                                requireActivity(),
                                R.id.mainFragmentView
                            )
                                .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                        }
                    )
                } else {
                    findNavController(
                        requireActivity(),
                        R.id.mainFragmentView
                    )
                        .navigate(BottomNavBarFragmentDirections.openIdea(item.id, false))
                }
            }

            override fun onInspirationItemFavClick(item: InspirationResponse) {
                // This flips the flag on the item object itself before persisting it. Any holder
                // bound to that same object sees the new value on its next bind, without a new
                // list being submitted.
                item.isFavourite = !item.isFavourite
                viewModel.saveIdea(item.id, item.isFavourite)
            }

            override fun onStylistItemClick(item: HomeEntity.StylistEntry) {
                if (Constants.subscribed)
                    // For subscribers this only starts the fetch. Navigation to the profile
                    // happens later, in the stylistInfo observer.
                    viewModel.getStylistInfo(item.stylist.id)
                else {
                    SubscribeBottomSheetDialog().show(
                        childFragmentManager,
                        {
                            findNavController(
                                requireActivity(),
                                R.id.mainFragmentView
                            )
                                .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                        }
                    )
                }
            }

            // This only acts for non-subscribers, by showing the subscribe sheet. It returns null
            // in both cases.
            override fun onStylistFavClick(item: HomeEntity.StylistEntry): Unit? {
                if (!Constants.subscribed)
                    SubscribeBottomSheetDialog().show(
                        childFragmentManager,
                        {
                            findNavController(
                                requireActivity(),
                                R.id.mainFragmentView
                            )
                                .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                        }
                    )
                return null
            }

            override fun onStylistAllClick() {
                // Uses the same gate as the other stylist actions: subscribers see the full list,
                // everyone else gets the sheet leading to full access.
                if (Constants.subscribed)
                    findNavController(
                        requireActivity(),
                        R.id.mainFragmentView
                    ).navigate(
                        BottomNavBarFragmentDirections.openAllStylists()
                    ) else SubscribeBottomSheetDialog().show(
                    childFragmentManager,
                    {
                        findNavController(
                            requireActivity(),
                            R.id.mainFragmentView
                        )
                            .navigate(BottomNavBarFragmentDirections.openFullAccess(false))
                    }
                )
            }

            override fun onAllVideosClick() {
                // This shows a toast and does nothing else.
                Toast.makeText(requireContext(), "Все видео", Toast.LENGTH_SHORT).show()
            }

            override fun onTransformationVideosClick() {
                Toast.makeText(
                    requireContext(), "Все видео трансформации", Toast.LENGTH_SHORT
                ).show()
            }

            // Opens the gallery with all of the entry's photos mapped to ImageResponse, passing
            // true as openGallery's second argument.
            override fun onAllPhotosClick(entry: HomeEntity.LookBookEntry) {
                findNavController(
                    requireActivity(),
                    R.id.mainFragmentView
                ).navigate(
                    BottomNavBarFragmentDirections.openGallery(
                        GalleryNavEntity(
                            title = "Ваши фото в образах в одном месте",
                            imagesUrl = entry.looks.photos.map { ImageResponse(it.id, it.url, 0, 0) }
                        ),
                        true
                    )
                )
            }

            override fun onAddLookClick() {
                // This behaves the same as tapping a look entry that has no photo.
                bottomViewModel.switchToAnotherTab(R.id.lookbookFragment)
            }

            override fun onAllClick() {}
        })
    }

    /**
     * The launcher is a field because registerForActivityResult must be called before the fragment
     * reaches STARTED. Its result callback is empty, so a grant or a denial changes nothing here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * The adapter is attached before observers are added, so a LiveData value that already exists
     * is delivered to a ready list. loadHomeStylists runs last and starts the chain that ends in
     * loadHome.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        checkVpn()
        askNotificationPermission()
        viewModel.loadHomeStylists()
    }

    private fun initViews() {
        binding.list.adapter = adapter
        // Keeps up to 10 off-screen holders bound, so scrolling back to them does not rebind.
        binding.list.setItemViewCacheSize(10)
        // With change animations off, an in-place item change rebinds the row without a crossfade.
        binding.list.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
        // A decoration is added only when none exists, so the bottom spacing does not double if
        // initViews runs again on the same RecyclerView.
        if (binding.list.itemDecorationCount == 0)
            binding.list.addItemDecoration(
                SpacesItemDecoration(
                    bottom = (resources.getDimension(R.dimen.home_items_space)).toInt()
                )
            )
    }

    private fun initObservers() {
        viewModel.stylistsLoaded.observe(viewLifecycleOwner) {
            // Any value that is not Loading triggers loadHome, Error included, so the home list
            // still loads when stylists fail.
            if (it !is DataModel.Loading) {
                viewModel.loadHome()
            }
        }

        viewModel.subscriptionStatus.observe(viewLifecycleOwner) {
            if (it is DataModel.Success) {
                // A user counts as subscribed when either the usual or the pro subscription object
                // is present. The trial time is stored separately in Constants.timeLeft.
                Constants.subscribed = it.value.usualSubscription?.subscription != null ||
                        it.value.proSubscription?.subscription != null
                Constants.timeLeft = it.value.trialTime
            } else {
                // Retry loading the subscription status after a delay
                object : CountDownTimer(5000, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    /**
                     * Only onFinish matters, so this is a 5000 ms delay. Every value that is not
                     * Success, Loading included, starts its own timer, and each finish calls
                     * getSubscriptionStatus again. The request therefore repeats about every 5 s
                     * until Success arrives.
                     */
                    override fun onFinish() {
                        viewModel.getSubscriptionStatus()
                    }
                }.start()
            }
        }

        viewModel.homeItems.observe(viewLifecycleOwner) {
            if (it is DataModel.Error) {

            } else if (it is DataModel.Loading) {

            } else if (it is DataModel.Success) {
                try {
                    // Only Success changes the list; Error and Loading leave the current rows on
                    // screen.
                    adapter.submitList(it.value)
                } catch (_: Exception) {
                }
            }
        }

        viewModel.stylistToFavouritesData.observe(viewLifecycleOwner) {
            if (it is DataModel.Error) {
                // The favourite_error message is the only feedback from this stream. Loading and
                // Success are ignored.
                showErrorMessage(resources.getString(R.string.favourite_error), binding.root)
            } else if (it is DataModel.Loading) {

            } else if (it is DataModel.Success) {

            }
        }

        viewModel.savedIdea.observe(viewLifecycleOwner) {
            if (it is DataModel.Error) {

            } else if (it is DataModel.Loading) {

            } else if (it is DataModel.Success) {
                // Only Success shows a message; an Error here is not surfaced to the user.
                showSuccessMessage(getString(R.string.idea_was_saved), binding.root)
            }
        }

        viewModel.stylistInfo.observe(viewLifecycleOwner) {
            if (it is DataModel.Success) {
                // The stylist is passed under the "stylist" key. The value is cleared after
                // Success or Error because LiveData replays its last value to new observers, and
                // without clearing, a recreated view would navigate or show the error again.
                findNavController(requireActivity(), R.id.mainFragmentView)
                    .navigate(R.id.stylistProfileFragment, bundleOf("stylist" to it.value))
                viewModel.clearStylistInfo()
            } else if (it is DataModel.Error) {
                // ThrowableFactory turns the error into a user-readable string before it is shown.
                showErrorMessage(ThrowableFactory.getHumanReadableError(requireContext(),
                    it.error), binding.root)
                viewModel.clearStylistInfo()
            }

        }
    }

    private fun checkVpn() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // getNetworkCapabilities gives null when there is no active network, and the dialog then
        // stays hidden. It appears only when the active network has VPN transport.
        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
            DisableVPNBottomSheetDialog().show(childFragmentManager)
        }
    }

    private fun askNotificationPermission() {
        // Requests permission only on API 33 and above, where POST_NOTIFICATIONS is a runtime
        // permission. It asks only when the permission is not yet granted and no rationale should
        // be shown; when a rationale should be shown, nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
