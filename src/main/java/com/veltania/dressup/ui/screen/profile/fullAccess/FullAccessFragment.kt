/*
 * Lists subscription plans, shows the user's current subscription and stylist application state,
 * and takes payment through the Tinkoff Acquiring SDK. onViewCreated builds the views, registers
 * observers and then asks SubscribeViewModel for plans and status. Picking a plan records subId
 * and paymentAmount and calls buySubscription. A successful result is passed to setUpTinkoff,
 * which opens the SDK payment screen. onActivityResult re-requests the status and, on RESULT_OK,
 * logs the purchase using subId, paymentOrder and userId gathered by earlier callbacks. The
 * observed flag separates the first status result from the ones that follow a payment.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse.SubType
import com.veltania.dressup.databinding.FragmentFullAccessBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.profile.fullAccess.adapter.SubscriptionsAdapter
import com.veltania.dressup.ui.screen.profile.fullAccess.dialog.PromocodeBottomSheetDialog
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.PaymentData
import com.veltania.dressup.ui.screen.subscribe.SubscribeViewModel
import com.veltania.dressup.ui.utils.AppMetricaYandexHelperAndFacebook
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.openUrl
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.viewBinding
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.tinkoff.acquiring.sdk.TinkoffAcquiring
import ru.tinkoff.acquiring.sdk.localization.AsdkSource
import ru.tinkoff.acquiring.sdk.localization.Language
import ru.tinkoff.acquiring.sdk.models.Item
import ru.tinkoff.acquiring.sdk.models.Receipt
import ru.tinkoff.acquiring.sdk.models.enums.CheckType
import ru.tinkoff.acquiring.sdk.models.enums.PaymentMethod
import ru.tinkoff.acquiring.sdk.models.enums.PaymentObject
import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.utils.Money
import timber.log.Timber

class FullAccessFragment : BaseFragment() {

    companion object {
        /**
         * Passed to openPaymentScreen so that the payment outcome comes back through
         * onActivityResult.
         */
        const val PAYMENT_REQUEST_CODE = 1
    }

    /**
     * Stays false until the first successful status result. After that, each status result is
     * treated as the outcome of a payment.
     */
    var observed = false

    /**
     * These four fields are filled at different times: paymentAmount and subId when a plan is
     * chosen, paymentOrder from the buySubscription result, and userId from the status result. All
     * four are read together only in onActivityResult, for analytics.
     */
    private var paymentAmount: Long = 0
    private var paymentOrder: Int = 0
    private var subId: Int = 0
    private var userId: Int = 0

    /**
     * Assigned in initSubscriptionsAdapter, which initViews calls. Both observers touch it, so
     * initViews must run before setObservers or the first result throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionsAdapter: SubscriptionsAdapter

    private val binding by viewBinding { FragmentFullAccessBinding.inflate(layoutInflater) }
    private val viewModel: SubscribeViewModel by viewModel()

    /**
     * fromName controls where the back button leads and whether the free option is shown.
     */
    private val args: FullAccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater and container are not used; the layout comes from the binding delegate
        // above.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If initViews or setObservers throws, the exception is only logged and the two requests
        // below still run. Any observers not yet registered will then miss their results.
        try {
            binding.loader.setVisible(true)
            initViews()
            setObservers()

        } catch (e: Exception){
            Timber.tag("exception").e(e.toString())
        }

        // Called after the observers are registered, so the LiveData results reach the callbacks
        // in setObservers.
        viewModel.getSubscriptions()
        viewModel.getSubscriptionStatus()
    }

    private fun initViews() {

        binding.buttonBack.setOnClickListener {
            // When the screen was opened with fromName, back goes to home instead of popping the
            // stack.
            if (args.fromName) {
                findNavController().navigate(FullAccessFragmentDirections.home())

            } else {
                findNavController().popBackStack()
            }
        }

        binding.tvFreeWithRestrictions.apply {
            visibility = if (args.fromName) View.VISIBLE else View.GONE
            setOnClickListener {
                findNavController().navigate(FullAccessFragmentDirections.home())
            }

            // A positive Constants.timeLeft swaps the label for the free-trial text. Otherwise the
            // layout's own text stays.
            if(Constants.timeLeft > 0) {
                text = getString(R.string.free_trial_5_days)
            }
        }

        binding.tvEnterPromocode.setOnClickListener {
            // The trimmed code is stored on the view model and then validated. The stored value is
            // handed back to the dialog when it opens again. The result arrives through
            // promoIsValid.
            PromocodeBottomSheetDialog().show(
                childFragmentManager,
                { viewModel.promocode = it.trim(); viewModel.checkPromo(it.trim()) },
                viewModel.promocode
            )
        }

        // Early hide based on the global flag. The status observer later sets clTop's visibility
        // again from the server data.
        if(Constants.subscribed) {
            binding.clTop.visibility = View.GONE

        }

        binding.tvProSubscription.setOnClickListener {
            context?.openUrl("https://app-service.example/prosubscription ")
        }

        // Builds the agreement sentence piece by piece: intro, user-agreement link, acceptance
        // text, privacy-policy link, " and ", offer link. Each link range is fixed by recording
        // the length before the link text is appended and using the length after as the end.
        val aggreementString = SpannableStringBuilder()
        aggreementString.append(getString(R.string.by_subscribing_text))
        aggreementString.append(" ")
        // Underline is turned off so the link is marked only by the grey ForegroundColorSpan added
        // with it.
        val usertermsSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(p0: View) {
                context?.openUrl("https://app-service.example/documents/approval/user/", true)
            }
        }
        // Each link gets its own colour span instance. Calling setSpan again with an object
        // already attached to the Spannable moves it instead of adding a copy, so one shared span
        // would colour only the last link.
        val grayColor = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.commonTextQuartenary
            )
        )
        val menuSpans = arrayOf<Any>(
            usertermsSpan,
            grayColor
        )
        // The start index is taken before the link text is appended. For example, an intro plus
        // space of 30 chars and a 20-char link text give a span over 30 to 50.
        var startIndexOfUserTerms = aggreementString.length
        aggreementString.append(getString(R.string.user_agreement))
        // Attaches both the click span and the colour span to the same range.
        // SPAN_INCLUSIVE_EXCLUSIVE leaves text later appended at the end outside the link, so the
        // following words stay plain.
        for (color in 0 until menuSpans.size) {
            aggreementString.setSpan(
                menuSpans[color],
                startIndexOfUserTerms,
                aggreementString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        aggreementString.append(getString(R.string.you_accept))
        aggreementString.append(" ")
        val policySpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(p0: View) {
                requireContext().openUrl("https://app-service.example/documents/politics/user/", true)
            }
        }
        val grayColor2 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.commonTextQuartenary
            )
        )
        val menuSpans2 = arrayOf<Any>(
            policySpan,
            grayColor2
        )
        // Same pattern as the user-agreement link, with fresh span objects for this range.
        var startIndexOfPolicy = aggreementString.length
        aggreementString.append(getString(R.string.politics_confidentiality))
        for (color in 0 until menuSpans2.size) {
            aggreementString.setSpan(
                menuSpans2[color],
                startIndexOfPolicy,
                aggreementString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        aggreementString.append(" ")
        aggreementString.append(getString(R.string.and_sign))
        aggreementString.append(" ")
        val offerSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(p0: View) {
                requireContext().openUrl("https://app-service.example/documents/agreement/user/", true)
            }
        }
        val grayColor3 = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                R.color.commonTextQuartenary
            )
        )
        val menuSpans3 = arrayOf<Any>(
            offerSpan,
            grayColor3
        )
        // Last link. Nothing is appended after it, so its span ends at the end of the text.
        var startIndexOfOffer = aggreementString.length
        aggreementString.append(getString(R.string.offer_sign))
        for (color in 0 until menuSpans3.size) {
            aggreementString.setSpan(
                menuSpans3[color],
                startIndexOfOffer,
                aggreementString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // An immutable copy is handed to the TextView.
        val aggreement = SpannedString(aggreementString)

        binding.tvAggreementInfo.apply {
            // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
            // handlers.
            movementMethod = LinkMovementMethod.getInstance()
            text = aggreement
        }

        initSubscriptionsAdapter()
    }

    private fun initSubscriptionsAdapter() {
        subscriptionsAdapter = SubscriptionsAdapter()

        // Stores the chosen plan's id and price before the request. onActivityResult reads them to
        // report the purchase.
        subscriptionsAdapter.listener = {
            subId = it.id
            paymentAmount = it.price.toLong()
            viewModel.buySubscription(it.id)
        }

        binding.llButtons.adapter = subscriptionsAdapter
    }

    private fun setObservers() {
        viewModel.subscriptionsPrices.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataModel.Success -> {
                    // The list shows every plan except type 1. The type 1 entry fills the separate
                    // pro block below. first throws NoSuchElementException if the result holds no
                    // type 1 entry.
                    subscriptionsAdapter.submitList(result.value.filter { it.type != 1 })

                    val data = result.value.first { it.type == 1 }

                        binding.tvStylistProPrice.text =
                            getString(R.string.pro_stylist_price, data.price.toString())
                        // The old price is shown struck through only when priceOld is present.
                        // Otherwise the field is emptied.
                        binding.tvStylistProPriceBefore.text = if (data.priceOld != null) getString(
                            R.string.cost_in_rubles_striked,
                            data.priceOld.toString()
                        ) else ""

                        if (data.priceOld != null) {
                            binding.tvStylistProPriceBefore.paintFlags =
                                binding.tvStylistProPriceBefore.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }

                        // Buys the pro plan. The status observer may later replace this listener
                        // with an empty one, so whichever callback runs last decides what tvPay
                        // does.
                        binding.tvPay.setOnClickListener {
                            subId = data.id
                            paymentAmount = data.price.toLong()
                            viewModel.buySubscription(data.id)
                        }
                }
                is DataModel.Error -> {
                    showErrorMessage(result.error.message, binding.mainView)
                }
                else -> Unit
            }
        }

        viewModel.subscriptionStatus.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataModel.Success -> {
                    userId = result.value.id
                    var subName: SubType? = null
                    // Starts from the label's current text. The pro check comes first, so a user
                    // with both subscriptions gets the pro message and SPECIAL.
                    var text = binding.tvSubscribe.text.toString()

                    if (result.value.proSubscription?.subscription != null) {
                        subName = SubType.SPECIAL
                        text = getString(R.string.your_subscription_pro)
                    } else if (result.value.usualSubscription?.subscription != null) {
                        subName = SubType.USUAL
                        text = getString(R.string.your_subscription_usual)
                    }


                    // On the first result, a message appears only if a subscription exists. On
                    // later results, which follow onActivityResult's re-request, the label is
                    // updated. A missing subscription then shows payment_error, so any later
                    // status result without a subscription reports a failed payment.
                    if (!observed) {
                        if (subName != null) {
                            showSuccessMessage(text, binding.mainView)
                        }

                        observed = true

                    } else {
                        binding.tvSubscribe.text = text

                        if (subName != null) {
                            binding.tvSubscribe.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.commonTextPositive
                                )
                            )
                        } else {
                            showErrorMessage(getString(R.string.payment_error), binding.mainView)
                        }
                    }


                    // The top promo block shows only when there is neither a subscription nor a
                    // stylist application.
                    binding.clTop.apply {
                        visibility =
                            if (subName == null && result.value.stylistApplication == null) View.VISIBLE else View.GONE
                    }

                    binding.cvStylistInfo.visibility =

                        if (result.value.stylistApplication != null) View.VISIBLE else View.GONE
                    binding.tvProSubscription.visibility =
                        if (result.value.stylistApplication == null) View.VISIBLE else View.GONE
                    binding.tvSubscribe.visibility = if (subName == null) View.VISIBLE else View.GONE

                    // With the top block hidden, the back icon is tinted and emptySpace is shown.
                    // Neither change is undone here when clTop becomes visible again.
                    if (binding.clTop.visibility != View.VISIBLE) {
                        binding.buttonBack.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.commonIconPrimary
                            )
                        )
                        binding.emptySpace.visibility = View.VISIBLE
                    }

                    val applicationInfo = result.value.stylistApplication
                    if (applicationInfo != null) {

                        binding.tvStylistInfoStatus.visibility = View.VISIBLE

                        // isApproved is three-state. Null means pending (attention colour), false
                        // means rejected (negative colour), and true means active (positive
                        // colour).
                        if (applicationInfo.isApproved != null) {
                            if (!applicationInfo.isApproved) {
                                val dateCreated =
                                    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(
                                        applicationInfo.updatedAt ?: 0
                                    )
                                binding.tvStylistInfoStatus.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.commonTextNegative
                                    )
                                )
                                binding.tvStylistInfoStatus.text =
                                    getString(R.string.stylist_application_rejected)
                            } else {
                                binding.tvStylistInfoStatus.text =
                                    getString(R.string.stylist_application_active)
                                binding.tvStylistInfoStatus.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.commonTextPositive
                                    )
                                )
                            }
                        } else {
                            binding.tvStylistInfoStatus.text =
                                getString(R.string.stylist_application_pending)
                            binding.tvStylistInfoStatus.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.commonTextAttention
                                )
                            )
                        }
                    } else {
                        binding.tvStylistInfoStatus.visibility = View.GONE
                    }

                    // Only the usual subscription drives the adapter. expiredAt is cut at the
                    // first space and the date part is parsed with yyyy-MM-dd, which drops the
                    // time of day. The rebind over the full range lets every row pick up
                    // activeDate and activeSub.
                    result.value.usualSubscription?.let {
                        if (it.expiredAt != null) {
                            subscriptionsAdapter.activeDate =
                                SimpleDateFormat(
                                    "yyyy-MM-dd", Locale.US
                                ).parse(it.expiredAt!!.split(" ").first())
                        }

                        it.subscription?.let { sub -> subscriptionsAdapter.activeSub = sub.id }
                        subscriptionsAdapter.notifyItemRangeChanged(
                            0,
                            subscriptionsAdapter.itemCount
                        )
                    }

                    // The pro expiry is parsed as date plus time and reformatted as
                    // day.month.year. The fixed fallback string only keeps parse from getting
                    // null. The result is shown only when expiredAt is present.
                    val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
                    val formatter = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US)

                    val until = outputFormat.format(
                        formatter.parse(result.value.proSubscription?.expiredAt ?: "2004-08-15 16:23:42")?.time
                            ?: 0L
                    )

                    if(result.value.proSubscription?.expiredAt != null) {
                        // With an active pro subscription, the button shows the expiry and its
                        // click does nothing, replacing the purchase listener set by the prices
                        // observer.
                        binding.tvPay.apply {
                            this.text = getString(R.string.until_date, until)
                            setOnClickListener {

                            }
                        }

                    }


                    // Hides the loading overlay one second after each successful status result.
                    // onTick is empty, so only onFinish matters, and each new result starts a new
                    // timer.
                    object : CountDownTimer(1000, 100) {
                        override fun onTick(millisUntilFinished: Long) {

                        }

                        override fun onFinish() {
                            binding.clLoading.visibility = View.GONE
                        }
                    }.start()
                }
                is DataModel.Error -> {
                    showErrorMessage(result.error.message, binding.mainView)
                }
                else -> Unit
            }
        }

        viewModel.buySubscription.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataModel.Success -> {
                    // setUpTinkoff opens a separate screen, and its result arrives later through
                    // onActivityResult. That is why paymentOrder, set right after, is already in
                    // place when the result is handled.
                    setUpTinkoff(result.value.payData)
                    paymentOrder = result.value.id
                }

                is DataModel.Error -> {
                    showErrorMessage(result.error.message, binding.mainView)
                }
                else -> Unit
            }
        }

        // Shows only a message. The code was already stored on the view model when it was entered.
        viewModel.promoIsValid.observe(viewLifecycleOwner) { result ->
            when (result) {
                is DataModel.Success -> {
                    showSuccessMessage(
                        getString(R.string.valid_promo_code),
                        binding.mainView
                    )
                }

                is DataModel.Error -> {
                    showErrorMessage(
                        getString(R.string.incorrect_promo_code),
                        binding.mainView
                    )
                }
                else -> Unit
            }


        }
    }


    /**
     * Copies the server's PaymentData into the SDK's PaymentOptions. Money.ofCoins takes the
     * amount in minor units, so 49900 means 499.00. The SDK then opens its own payment screen.
     */
    private fun setUpTinkoff(paymentData: PaymentData) {

        val paymentT = PaymentOptions().setOptions {
            orderOptions {
                orderId = paymentData.orderId
                amount = Money.ofCoins(paymentData.amount)
                description = paymentData.description
                receipt = Receipt().apply {
                    // Each receipt line is copied field by field. Its string codes go through the
                    // converters below, which fall back to a default on unknown values instead of
                    // failing.
                    items = paymentData.receipt.items.mapTo(ArrayList<Item>()) {
                        Item().apply {
                            name = it.name
                            price = it.price
                            this.amount = it.amount
                            quantity = it.quantity
                            paymentMethod = convertPaymentMethod(it.paymentMethod)
                            paymentObject = convertPaymentObject(it.paymentObject)
                            tax = convertTax(it.tax)
                        }
                    }

                    email = paymentData.receipt.email
                    phone = paymentData.receipt.phone

                    taxation = convertTaxation(paymentData.receipt.taxation)

                }
            }
            customerOptions {
                // The SDK receives the check type as the enum's string form, and the customer key
                // is converted to a string.
                checkType = CheckType.THREE_DS.toString()
                customerKey = paymentData.customerKey.toString()
            }
            featuresOptions {
                // The SDK's screens are shown in Russian.
                localizationSource = AsdkSource(Language.RU)
            }
        }


        // The terminal and public keys come from the server response. Passing this fragment and
        // PAYMENT_REQUEST_CODE routes the outcome to onActivityResult.
        TinkoffAcquiring(
            requireContext(),
            paymentData.terminalKey,
            paymentData.publicKey
        ).openPaymentScreen(
            this,
            paymentT,
            PAYMENT_REQUEST_CODE
        )
    }

    /**
     * Matches exact, case-sensitive server codes. Any other string, including an empty one,
     * becomes FULL_PREPAYMENT.
     */
    private fun convertPaymentMethod(paymentMethod: String): PaymentMethod {
        return when (paymentMethod) {

            "credit_payment" -> PaymentMethod.CREDIT_PAYMENT
            "credit" -> PaymentMethod.CREDIT
            "prepayment" -> PaymentMethod.PREPAYMENT
            "advance" -> PaymentMethod.ADVANCE
            "full_prepayment" -> PaymentMethod.FULL_PREPAYMENT
            "full_payment" -> PaymentMethod.FULL_PAYMENT
            "partial_payment" -> PaymentMethod.PARTIAL_PAYMENT
            else -> PaymentMethod.FULL_PREPAYMENT // Значение по умолчанию
        }
    }

    /**
     * Exact, case-sensitive match. Both "payment" and any unrecognised code map to PAYMENT.
     */
    private fun convertPaymentObject(paymentObject: String): PaymentObject {
        return when (paymentObject) {
            "lottery_prize" -> PaymentObject.LOTTERY_PRIZE
            "gambling_bet" -> PaymentObject.GAMBLING_BET
            "composite" -> PaymentObject.COMPOSITE
            "excise" -> PaymentObject.EXCISE
            "another" -> PaymentObject.ANOTHER
            "payment" -> PaymentObject.PAYMENT
            "gambling_prize" -> PaymentObject.GAMBLING_PRIZE
            "job" -> PaymentObject.JOB
            "lottery" -> PaymentObject.LOTTERY
            "intellectual_activity" -> PaymentObject.INTELLECTUAL_ACTIVITY
            "agent_commission" -> PaymentObject.AGENT_COMMISSION
            "service" -> PaymentObject.SERVICE
            else -> PaymentObject.PAYMENT
        }
    }

    /**
     * Exact, case-sensitive match. "none" and any unrecognised code both give Tax.NONE.
     */
    private fun convertTax(tax: String): Tax {
        return when (tax) {
            "vat110" -> Tax.VAT_110
            "vat118" -> Tax.VAT_118
            "vat120" -> Tax.VAT_120
            "none" -> Tax.NONE
            "vat0" -> Tax.VAT_0
            "vat10" -> Tax.VAT_10
            "vat18" -> Tax.VAT_18
            "vat20" -> Tax.VAT_20

            else -> Tax.NONE
        }
    }

    /**
     * Exact, case-sensitive match. An unrecognised code falls back to USN_INCOME_OUTCOME.
     */
    private fun convertTaxation(taxation: String): Taxation {
        return when (taxation) {
            "patent" -> Taxation.PATENT
            "usn_income_outcome" -> Taxation.USN_INCOME_OUTCOME
            "esn" -> Taxation.ESN
            "osn" -> Taxation.OSN
            "envd" -> Taxation.ENVD
            "usn_income" -> Taxation.USN_INCOME
            else -> Taxation.USN_INCOME_OUTCOME // Значение по умолчанию
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The status is re-requested for every request code and result code. Because observed is
        // normally true by now, the status observer shows either the subscription label or
        // payment_error. A cancelled payment therefore also leads to the error message when no
        // subscription exists.
        viewModel.getSubscriptionStatus()
        when (resultCode) {
            // On success the global flag is set, a message appears, and the purchase is logged
            // with the ids gathered earlier. The cast throws if the host activity is not
            // MainActivity.
            RESULT_OK -> {
                // Успех
                Constants.subscribed = true
                showSuccessMessage(
                    "Оплата прошла успешно",
                    binding.mainView
                )

                (activity as MainActivity).analytics.logEvent("purchase", bundleOf(
                    "Purchase" to "Subscription ${subId}; Order ${paymentOrder}; User ${userId}"
                ))

                AppMetricaYandexHelperAndFacebook.buyCompleted(paymentOrder, userId, paymentAmount)
            }
            // Result code 500 gets a bank-error toast. Codes other than RESULT_OK and 500 get no
            // handling here beyond the status re-request.
            500 -> {
                Toast.makeText(requireContext(), "Ошибка банка", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
