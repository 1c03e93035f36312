/*
 * Shows a subscription screen with a list of plans fed by SubscribeViewModel, promo-code and
 * restore buttons, and a footer whose two linked phrases open web pages. onCreateView inflates the
 * binding, wires the listeners and builds the footer. onViewCreated then attaches the adapter and
 * observes the view model's two LiveData streams. Plan taps flow from the adapter into the view
 * model, and the selected position it publishes flows back into the adapter.
 */
package com.veltania.dressup.ui.screen.subscribe

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentSubscribeBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.subscribe.adapter.SubscriptionsAdapter
import com.veltania.dressup.ui.screen.subscribe.dialog.PromoCodeBottomSheetDialogFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.openUrl
import com.veltania.dressup.ui.utils.showErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscribeFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentSubscribeBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<SubscribeViewModel>()

    /**
     * Created on first use in onViewCreated. Each item tap goes to the view model, which decides
     * the selection rather than the adapter.
     */
    private val subscriptionsAdapter: SubscriptionsAdapter by lazy {
        SubscriptionsAdapter {
            viewModel.onSubscriptionSelect(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reading binding here inflates the layout, so the listeners and footer text land on the
        // same views that are returned.
        setUpListeners()
        setUpFooterText()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSubscriptions.adapter = subscriptionsAdapter

        // Only a successful result replaces the list. Error and loading states leave the current
        // list on screen.
        viewModel.subscriptionItems.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Error -> Unit
                is DataModel.Loading -> Unit
                is DataModel.Success -> subscriptionsAdapter.submitList(it.value)
            }
        }

        // Selection follows the view model's position, so an initial or restored subscription is
        // highlighted without a tap.
        viewModel.userCurrentSubscriptionPosition.observe(viewLifecycleOwner) {
            subscriptionsAdapter.selectSubscription(it)
        }
    }

    private fun setUpListeners() {
        binding.apply {
            // The entered code comes back through applyPromocode, passed to show as a function
            // reference.
            buttonEnterPromocode.setOnClickListener {
                PromoCodeBottomSheetDialogFragment()
                    .show(
                        childFragmentManager,
                        "subscription_promo_code_bottom_sheet",
                        ::applyPromocode
                    )
            }

            buttonRestoreSubscription.setOnClickListener {
                viewModel.onRestoreSubscriptionsClick()
            }

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun setUpFooterText() {
        // Plain text and linked phrases must be appended in display order, because each
        // setSpanByTag call takes the builder's current length as its span start.
        SpannableStringBuilder().apply {
            append(getString(R.string.subscription_start_text))
            setSpanByTag(
                R.string.subscription_usage_rules,
                clickable = { openProcessingPersonalData() }
            )
            append(getString(R.string.subscription_and))
            setSpanByTag(
                R.string.subscription_privacy_policy,
                clickable = { openPrivacyPolicy() }
            )
        }.let {
            binding.textUsageRules.apply {
                // The builder is copied into fixed spanned text. LinkMovementMethod is what routes
                // taps on the text to the ClickableSpan instances.
                text = SpannedString(it)
                movementMethod = LinkMovementMethod()
            }
        }
    }

    /**
     * Both spans share one range, from the length before the append to the length after. With 10
     * characters present and a 6-character phrase, they cover 10 to 16.
     */
    private fun SpannableStringBuilder.setSpanByTag(
        @StringRes tag: Int,
        clickable: () -> Unit
    ) {
        /* Appends the string and marks it with clickable and color spans */
        arrayOf(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickable()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link colour from the ForegroundColorSpan below while dropping the
                    // default underline.
                    ds.isUnderlineText = false
                }
            },
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.commonTextQuartenary))
        ).also { spans ->
            val spanStartIndex = length
            append(getString(tag))
            val spanEndIndex = length
            // With SPAN_INCLUSIVE_EXCLUSIVE, text appended after the phrase, such as the joining
            // word, does not extend the colour or the click area.
            repeat(spans.size) {
                setSpan(
                    spans[it],
                    spanStartIndex,
                    spanEndIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun openPrivacyPolicy() {
        requireContext().openUrl(
            PRIVACY_POLICY_URL,
            true
        )
    }

    private fun openProcessingPersonalData() {
        requireContext().openUrl(
            PROCESSING_PERSONAL_DATA_URL,
            true
        )
    }

    private fun applyPromocode(promocode: String) {
        viewModel.onEnterPromocodeClick(promocode)

        UpScreenMessage.showErrorMessage(
            getString(R.string.incorrect_promo_code),
            binding.root
        )
    }

    /**
     * Web pages opened by the two footer links.
     */
    private companion object {
        const val PRIVACY_POLICY_URL = "https://docs.example/documents/politics/user/"
        const val PROCESSING_PERSONAL_DATA_URL =
            "https://docs.example/documents/approval/user/"
    }
}
