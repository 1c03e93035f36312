/*
 * Shows one onboarding step. The fragment gets a step id in its arguments, looks that id up
 * through the view model it shares with its parent fragment, and binds the step's image, title,
 * optional description, background and buttons. The view model must already hold an entity for the
 * id when the view is created. Reaching the step titled onboarding_find_info_profile also logs
 * onboarding-finished events.
 */
package com.veltania.dressup.ui.screen.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.load
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentStepOnboardingBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.utils.AppMetricaYandexHelperAndFacebook
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.dpToPx
import com.veltania.dressup.ui.utils.setVisible

class OnboardingStepFragment : BaseFragment() {

    /**
     * Scoped to the parent fragment, so every step page shares one view model instance; the
     * fragment must be hosted inside a parent fragment.
     */
    private val viewModel by viewModels<OnboardingViewModel>({ requireParentFragment() })
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStepOnboardingBinding.inflate(layoutInflater)
    }

    companion object {
        private const val KEY_ID = "id"
        /**
         * The id should be an OnboardingStepEntity.id, because onViewCreated uses it to look up
         * the entity.
         */
        fun newInstance(id: Long): OnboardingStepFragment = OnboardingStepFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_ID, id)
            }
        }
    }

    /**
     * Creating the Views Object
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Setup UI
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing or the id is unknown, the view stays unbound and nothing is
        // shown.
        val id = arguments?.getLong(KEY_ID) ?: return
        val entity = viewModel.getEntity(id) ?: return
        setEntity(entity)
    }

    private fun setEntity(entity: OnboardingStepEntity) {
        binding.apply {
            ivImage.load(entity.imageRes)
            tvTitle.setText(getString(entity.title))
            // A null background falls back to commonBackgroundOnboarding.
            parent.setBackgroundResource(entity.background ?: R.color.commonBackgroundOnboarding)
            tvDescription.setVisible(entity.description != null)
            entity.description?.let {
                tvDescription.setText(getString(it))
            }
        }

        // The last step is recognised by its title resource, so the event fires every time this
        // step's view is created. The host activity must be MainActivity for the cast below.
        if (entity.title == R.string.onboarding_find_info_profile) {
            AppMetricaYandexHelperAndFacebook.onboardingFinished()
            val bundle = bundleOf("OnboardingFinished" to "True")
            (activity as MainActivity).analytics.logEvent("onboarding_finished", bundle)
        }

        initButtons(entity.buttons)
    }

    private fun initButtons(buttons: List<OnboardingStepEntity.StepButton>?) {
        // Clearing first stops buttons from piling up if the step is bound again.
        binding.buttonsContainer.removeAllViews()
        val space = requireContext().dpToPx(8)

        // Each button follows an 8dp spacer; a null or empty list leaves the container empty.
        buttons?.forEach { entity ->
            Space(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(0, space)
            }.also { binding.buttonsContainer.addView(it) }

            (layoutInflater.inflate(
                R.layout.fragment_step_onboarding_button,
                binding.buttonsContainer,
                false
            ) as TextView).apply {
                setText(getString(entity.titleRes))
                setOnClickListener { entity.action() }
            }.also { binding.buttonsContainer.addView(it) }
        }
    }
}
