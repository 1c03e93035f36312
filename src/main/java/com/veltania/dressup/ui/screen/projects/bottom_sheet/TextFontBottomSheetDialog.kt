/*
 * Lets the user pick a font for a piece of text from a bottom sheet of radio buttons, and previews
 * the text in each font as it is tapped. The caller passes the text, the starting font resource id
 * and the text size in sp. It gets the chosen font resource id back through onAccept. initViews
 * pairs each button with a font resource, checks the starting one, and updates the preview and
 * gotTypeface on every click. onDismiss then hands gotTypeface to onAccept, while onCreateDialog
 * builds the themed dialog and stretches the sheet to full height once it is shown.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetTextFontBinding
import com.veltania.dressup.ui.screen.projects.bottom_sheet.entity.FontEntity
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

/**
 * The arguments live only in constructor properties, so a fragment the system recreates gets the
 * defaults: empty text, font 0, size 0f and no callback.
 */
class TextFontBottomSheetDialog(

    val text: String = "",
    val initialTypeface: Int = 0,
    val initialScale: Float = 0f,
    val onAccept: ((Int) -> Unit)? = null

): BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetTextFontBinding.inflate(layoutInflater)
    }

    /**
     * Holds the font resource id that onAccept receives on dismissal. It starts at 0 until
     * initViews sets it from the starting font, and then follows each button click.
     */
    var gotTypeface = 0

    /**
     * Shows the sheet under TAG, which callers need not supply.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container go unused, because the view comes from the delegate-backed
        // binding, which inflates from the fragment's layoutInflater.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Recreated by the system without its font and callback, so there is nothing to pick.
            dismissAllowingStateLoss()
            return
        }
        initViews()
    }

    private fun initViews() {
        // Each entry ties a radio button in the layout to the font resource it previews. This list
        // is the whole set of fonts the sheet can return.
        val fonts = binding.run {
            listOf(
                FontEntity(rbAboreto, R.font.aboreto_regular),
                FontEntity(rbAlumniSansPinstripe, R.font.alumni_sans_pinstripe_regular),
                FontEntity(rbAnekTamil, R.font.anektamil_regular),
                FontEntity(rbAnekTamilCondensed, R.font.anektamil_condensed_regular),
                FontEntity(rbAnekTamilExpanded, R.font.anektamil_expanded_regular),
                FontEntity(rbAnekTamilSemiCondensed, R.font.anektamil_semicondensed_regular),
                FontEntity(rbAnekTamilSemiExpanded, R.font.anektamil_semiexpanded_regular),
                FontEntity(rbArefRuqaaInk, R.font.arefruqaaink_regular),
                FontEntity(rbBabylonica, R.font.babylonica_regular),
                FontEntity(rbBalooBhai2, R.font.baloobhai2_regular),
                FontEntity(rbBIZUDPMincho, R.font.bizudpmincho_regular),
                FontEntity(rbComforterBrush, R.font.comforterbrush_regular),
                FontEntity(rbDisketMono, R.font.disket_mono_regular),
                FontEntity(rbEBGaramond08, R.font.ebgaramond08_regular),
                FontEntity(rbEBGaramondSC08, R.font.ebgaramondsc08_regular),
                FontEntity(rbFinlandica, R.font.finlandica_regular),
                FontEntity(rbGentiumBookPlus, R.font.gentiumbookplus_regular),
                FontEntity(rbGloock, R.font.gloock_regular),
                FontEntity(rbGrapeNuts, R.font.grapenuts_regular),
                FontEntity(rbGwendolyn, R.font.gwendolyn_regular),
                FontEntity(rbHahmlet, R.font.hahmlet_regular),
                FontEntity(rbHinaMincho, R.font.hinamincho_regular),
                FontEntity(rbIBMPlexSansJP, R.font.ibmplexsansjp_regular),
                FontEntity(rbInterTight, R.font.intertight_regular),
                FontEntity(rbKaiseiDecol, R.font.kaiseidecol_regular),
                FontEntity(rbKaiseiHarunoUmi, R.font.kaiseiharunoumi_regular),
                FontEntity(rbKosugiMaru, R.font.kosugimaru_regular),
                FontEntity(rbKosugi, R.font.kosugi_regular),
                FontEntity(rbMartianMonoCondensed, R.font.martianmono_condensed_regular),
                FontEntity(rbMartianMonoSemicondensed, R.font.martianmono_semicondensed_regular),
                FontEntity(rbMartianMonoSemiexpanded, R.font.martianmono_semiexpanded_regular),
                FontEntity(rbMartianMono, R.font.martianmono_regular),
                FontEntity(rbMontaguSlab, R.font.montaguslab_regular),
                FontEntity(rbMooLahLah, R.font.moolahlah_regular),
                FontEntity(rbMPLUS1p, R.font.mplus1p_regular),
                FontEntity(rbMPLUSRounded1c, R.font.mplusrounded1c_regular),
                FontEntity(rbMuktaMahee, R.font.muktamahee_regular),
                FontEntity(rbMurecho, R.font.murecho_regular),
                FontEntity(rbNokora, R.font.nokora_regular),
                FontEntity(rbNotoNaskhArabic, R.font.notonaskharabic_regular),
                FontEntity(rbNotoSansBalinese, R.font.notosansbalinese_regular),
                FontEntity(rbNotoSansHK, R.font.notosanshk_regular),
                FontEntity(rbNotoSansJP, R.font.notosansjp_regular),
                FontEntity(rbNotoSerifJP, R.font.notoserifjp_regular),
                FontEntity(rbNotoSerifSinhalaCondensed, R.font.notoserifsinhala_condensed_regular),
                FontEntity(rbNotoSerifSinhalaExtracondensed, R.font.notoserifsinhala_extracondensed_regular),
                FontEntity(rbNotoSerifSinhalaSemicondensed, R.font.notoserifsinhala_semicondensed_regular),
                FontEntity(rbNotoSerifSinhala, R.font.notoserifsinhala_regular),
                FontEntity(rbNunitoSans, R.font.nunitosans_regular),
                FontEntity(rbOdorMeanChey, R.font.odormeanchey_regular),
                FontEntity(rbPadyakkeExpandedOne, R.font.padyakkeexpandedone_regular),
                FontEntity(rbPhudu, R.font.phudu_regular),
                FontEntity(rbSawarabiGothic, R.font.sawarabigothic_regular),
                FontEntity(rbShantellSans, R.font.shantellsans_regular),
                FontEntity(rbSofiaSansCondensed, R.font.sofiasanscondensed_regular),
                FontEntity(rbTenorSans, R.font.tenorsans_regular),
            )
        }

        // initialTypeface must equal one of the listed font resources, or find returns null and
        // the !! throws, so the default 0 cannot be used here. currentFont is a var because the
        // click listeners below replace it.
        var currentFont: FontEntity = fonts.find { it.font == initialTypeface }!!
        gotTypeface = currentFont.font
        with(binding.tvText) {
            text = this@TextFontBottomSheetDialog.text
            typeface = getFont(currentFont.font)
            // initialScale is read as sp, so 18f gives 18sp text. Font picks never change the
            // size.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, initialScale)
        }

        fonts.forEach {
            // Only the button whose font equals the starting font is checked.
            it.button.isChecked = it.font == currentFont.font

            // A click stores the font for onDismiss and redraws the preview. The caller hears
            // nothing until the sheet is dismissed.
            it.button.setOnClickListener { _ ->
                gotTypeface = it.font
                currentFont = it
                binding.tvText.typeface = getFont(currentFont.font)
            }
        }

        // At this point this is the same value as currentFont.font, since find matched on it.
        gotTypeface = initialTypeface
        // Save only closes the sheet, and the result is sent from onDismiss. So a back press or a
        // swipe down also reports the current pick.
        binding.save.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetAboveKeyBoard
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reading theme calls getTheme, so the dialog is built with the BottomSheetAboveKeyBoard
        // style.
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Expand the sheet to full height once it is shown
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(ru.tinkoff.acquiring.sdk.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                // Expanding after the height change opens the sheet at full parent height instead
                // of at a peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the early one after recreation. In that case
        // onAccept is the null default, so nothing is called.
        onAccept?.invoke(gotTypeface)
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning layoutParams back requests a new layout, which makes the MATCH_PARENT height
        // take effect.
        bottomSheet.layoutParams = layoutParams
    }

    private fun getFont(
        @FontRes fontRes: Int
    ): Typeface {
        // The !! turns a null font lookup into an exception, so a null typeface never reaches the
        // preview.
        return ResourcesCompat.getFont(
            binding.root.context,
            fontRes
        )!!
    }

    companion object {
        /**
         * Fragment tag used by show(fragmentManager).
         */
        const val TAG = "text_font_bottom_sheet"
    }

}
