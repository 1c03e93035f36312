/*
 * Connects the bottom_sheet_text_font layout to typed fields. Either inflate overload builds the
 * view tree, optionally adds its root to a parent, and passes the root to bind. bind searches for
 * 58 views by id in one fixed order. When all of them are found, it wraps them with the root in a
 * new holder whose view references never change; otherwise it throws, naming the first id it could
 * not find. Instances share no state, and each bind call searches the tree afresh.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of the text font sheet: the preview text, the save button and one radio button
 * per font.
 */
@SuppressWarnings("ALL")
public final class BottomSheetTextFontBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout; the cast in bind fixes that type, and callers reach the
   * root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 56 RadioButton fields. Each holds the very view found inside rootView's tree, not a
   * copy, so checking a button or changing its text through this field changes what the sheet
   * shows.
   */
  @NonNull
  public final RadioButton rbAboreto;

  @NonNull
  public final RadioButton rbAlumniSansPinstripe;

  @NonNull
  public final RadioButton rbAnekTamil;

  @NonNull
  public final RadioButton rbAnekTamilCondensed;

  @NonNull
  public final RadioButton rbAnekTamilExpanded;

  @NonNull
  public final RadioButton rbAnekTamilSemiCondensed;

  @NonNull
  public final RadioButton rbAnekTamilSemiExpanded;

  @NonNull
  public final RadioButton rbArefRuqaaInk;

  /**
   * The names run in character-code order, uppercase before lowercase, as rbBIZUDPMincho ahead of
   * rbBabylonica and rbMPLUS1p ahead of rbMartianMono show. The constructor parameters, the
   * assignments and the lookups in bind follow the same order.
   */
  @NonNull
  public final RadioButton rbBIZUDPMincho;

  @NonNull
  public final RadioButton rbBabylonica;

  @NonNull
  public final RadioButton rbBalooBhai2;

  @NonNull
  public final RadioButton rbComforterBrush;

  @NonNull
  public final RadioButton rbDisketMono;

  @NonNull
  public final RadioButton rbEBGaramond08;

  @NonNull
  public final RadioButton rbEBGaramondSC08;

  @NonNull
  public final RadioButton rbFinlandica;

  @NonNull
  public final RadioButton rbGentiumBookPlus;

  @NonNull
  public final RadioButton rbGloock;

  @NonNull
  public final RadioButton rbGrapeNuts;

  @NonNull
  public final RadioButton rbGwendolyn;

  @NonNull
  public final RadioButton rbHahmlet;

  @NonNull
  public final RadioButton rbHinaMincho;

  @NonNull
  public final RadioButton rbIBMPlexSansJP;

  @NonNull
  public final RadioButton rbInterTight;

  @NonNull
  public final RadioButton rbKaiseiDecol;

  @NonNull
  public final RadioButton rbKaiseiHarunoUmi;

  @NonNull
  public final RadioButton rbKosugi;

  @NonNull
  public final RadioButton rbKosugiMaru;

  @NonNull
  public final RadioButton rbMPLUS1p;

  @NonNull
  public final RadioButton rbMPLUSRounded1c;

  @NonNull
  public final RadioButton rbMartianMono;

  @NonNull
  public final RadioButton rbMartianMonoCondensed;

  /**
   * Adding a view needs a field, a constructor parameter, an assignment, a lookup in bind and an
   * argument in bind's constructor call. Leaving out any of these steps fails compilation, while a
   * view missing from the layout only fails when bind runs.
   */
  @NonNull
  public final RadioButton rbMartianMonoSemicondensed;

  @NonNull
  public final RadioButton rbMartianMonoSemiexpanded;

  @NonNull
  public final RadioButton rbMontaguSlab;

  @NonNull
  public final RadioButton rbMooLahLah;

  /**
   * Nothing in this class links one radio button to another; it only stores references to them.
   */
  @NonNull
  public final RadioButton rbMuktaMahee;

  @NonNull
  public final RadioButton rbMurecho;

  @NonNull
  public final RadioButton rbNokora;

  @NonNull
  public final RadioButton rbNotoNaskhArabic;

  @NonNull
  public final RadioButton rbNotoSansBalinese;

  @NonNull
  public final RadioButton rbNotoSansHK;

  @NonNull
  public final RadioButton rbNotoSansJP;

  @NonNull
  public final RadioButton rbNotoSerifJP;

  @NonNull
  public final RadioButton rbNotoSerifSinhala;

  @NonNull
  public final RadioButton rbNotoSerifSinhalaCondensed;

  @NonNull
  public final RadioButton rbNotoSerifSinhalaExtracondensed;

  @NonNull
  public final RadioButton rbNotoSerifSinhalaSemicondensed;

  @NonNull
  public final RadioButton rbNunitoSans;

  @NonNull
  public final RadioButton rbOdorMeanChey;

  @NonNull
  public final RadioButton rbPadyakkeExpandedOne;

  @NonNull
  public final RadioButton rbPhudu;

  @NonNull
  public final RadioButton rbSawarabiGothic;

  @NonNull
  public final RadioButton rbShantellSans;

  @NonNull
  public final RadioButton rbSofiaSansCondensed;

  @NonNull
  public final RadioButton rbTenorSans;

  /**
   * Typed TextView, so bind accepts a view of TextView or any subclass under R.id.save, and
   * callers get TextView methods without a cast.
   */
  @NonNull
  public final TextView save;

  /**
   * Last field and last lookup in bind, so a missing tvText is reported only when all 57 views
   * before it were found.
   */
  @NonNull
  public final TextView tvText;

  private BottomSheetTextFontBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbAboreto,
      @NonNull RadioButton rbAlumniSansPinstripe, @NonNull RadioButton rbAnekTamil,
      @NonNull RadioButton rbAnekTamilCondensed, @NonNull RadioButton rbAnekTamilExpanded,
      @NonNull RadioButton rbAnekTamilSemiCondensed, @NonNull RadioButton rbAnekTamilSemiExpanded,
      @NonNull RadioButton rbArefRuqaaInk, @NonNull RadioButton rbBIZUDPMincho,
      @NonNull RadioButton rbBabylonica, @NonNull RadioButton rbBalooBhai2,
      @NonNull RadioButton rbComforterBrush, @NonNull RadioButton rbDisketMono,
      @NonNull RadioButton rbEBGaramond08, @NonNull RadioButton rbEBGaramondSC08,
      @NonNull RadioButton rbFinlandica, @NonNull RadioButton rbGentiumBookPlus,
      @NonNull RadioButton rbGloock, @NonNull RadioButton rbGrapeNuts,
      @NonNull RadioButton rbGwendolyn, @NonNull RadioButton rbHahmlet,
      @NonNull RadioButton rbHinaMincho, @NonNull RadioButton rbIBMPlexSansJP,
      @NonNull RadioButton rbInterTight, @NonNull RadioButton rbKaiseiDecol,
      @NonNull RadioButton rbKaiseiHarunoUmi, @NonNull RadioButton rbKosugi,
      @NonNull RadioButton rbKosugiMaru, @NonNull RadioButton rbMPLUS1p,
      @NonNull RadioButton rbMPLUSRounded1c, @NonNull RadioButton rbMartianMono,
      @NonNull RadioButton rbMartianMonoCondensed, @NonNull RadioButton rbMartianMonoSemicondensed,
      @NonNull RadioButton rbMartianMonoSemiexpanded, @NonNull RadioButton rbMontaguSlab,
      @NonNull RadioButton rbMooLahLah, @NonNull RadioButton rbMuktaMahee,
      @NonNull RadioButton rbMurecho, @NonNull RadioButton rbNokora,
      @NonNull RadioButton rbNotoNaskhArabic, @NonNull RadioButton rbNotoSansBalinese,
      @NonNull RadioButton rbNotoSansHK, @NonNull RadioButton rbNotoSansJP,
      @NonNull RadioButton rbNotoSerifJP, @NonNull RadioButton rbNotoSerifSinhala,
      @NonNull RadioButton rbNotoSerifSinhalaCondensed,
      @NonNull RadioButton rbNotoSerifSinhalaExtracondensed,
      @NonNull RadioButton rbNotoSerifSinhalaSemicondensed, @NonNull RadioButton rbNunitoSans,
      @NonNull RadioButton rbOdorMeanChey, @NonNull RadioButton rbPadyakkeExpandedOne,
      @NonNull RadioButton rbPhudu, @NonNull RadioButton rbSawarabiGothic,
      @NonNull RadioButton rbShantellSans, @NonNull RadioButton rbSofiaSansCondensed,
      @NonNull RadioButton rbTenorSans, @NonNull TextView save, @NonNull TextView tvText) {
    // Each line copies one parameter into the field of the same name; a line pairing a field with
    // the wrong radio parameter would also compile, so check the names when editing this list.
    this.rootView = rootView;
    this.rbAboreto = rbAboreto;
    this.rbAlumniSansPinstripe = rbAlumniSansPinstripe;
    this.rbAnekTamil = rbAnekTamil;
    this.rbAnekTamilCondensed = rbAnekTamilCondensed;
    this.rbAnekTamilExpanded = rbAnekTamilExpanded;
    this.rbAnekTamilSemiCondensed = rbAnekTamilSemiCondensed;
    this.rbAnekTamilSemiExpanded = rbAnekTamilSemiExpanded;
    this.rbArefRuqaaInk = rbArefRuqaaInk;
    this.rbBIZUDPMincho = rbBIZUDPMincho;
    this.rbBabylonica = rbBabylonica;
    this.rbBalooBhai2 = rbBalooBhai2;
    this.rbComforterBrush = rbComforterBrush;
    this.rbDisketMono = rbDisketMono;
    this.rbEBGaramond08 = rbEBGaramond08;
    this.rbEBGaramondSC08 = rbEBGaramondSC08;
    this.rbFinlandica = rbFinlandica;
    this.rbGentiumBookPlus = rbGentiumBookPlus;
    this.rbGloock = rbGloock;
    this.rbGrapeNuts = rbGrapeNuts;
    this.rbGwendolyn = rbGwendolyn;
    this.rbHahmlet = rbHahmlet;
    this.rbHinaMincho = rbHinaMincho;
    this.rbIBMPlexSansJP = rbIBMPlexSansJP;
    this.rbInterTight = rbInterTight;
    this.rbKaiseiDecol = rbKaiseiDecol;
    this.rbKaiseiHarunoUmi = rbKaiseiHarunoUmi;
    this.rbKosugi = rbKosugi;
    this.rbKosugiMaru = rbKosugiMaru;
    this.rbMPLUS1p = rbMPLUS1p;
    this.rbMPLUSRounded1c = rbMPLUSRounded1c;
    this.rbMartianMono = rbMartianMono;
    this.rbMartianMonoCondensed = rbMartianMonoCondensed;
    this.rbMartianMonoSemicondensed = rbMartianMonoSemicondensed;
    this.rbMartianMonoSemiexpanded = rbMartianMonoSemiexpanded;
    this.rbMontaguSlab = rbMontaguSlab;
    this.rbMooLahLah = rbMooLahLah;
    this.rbMuktaMahee = rbMuktaMahee;
    this.rbMurecho = rbMurecho;
    this.rbNokora = rbNokora;
    this.rbNotoNaskhArabic = rbNotoNaskhArabic;
    this.rbNotoSansBalinese = rbNotoSansBalinese;
    this.rbNotoSansHK = rbNotoSansHK;
    this.rbNotoSansJP = rbNotoSansJP;
    this.rbNotoSerifJP = rbNotoSerifJP;
    this.rbNotoSerifSinhala = rbNotoSerifSinhala;
    this.rbNotoSerifSinhalaCondensed = rbNotoSerifSinhalaCondensed;
    this.rbNotoSerifSinhalaExtracondensed = rbNotoSerifSinhalaExtracondensed;
    this.rbNotoSerifSinhalaSemicondensed = rbNotoSerifSinhalaSemicondensed;
    this.rbNunitoSans = rbNunitoSans;
    this.rbOdorMeanChey = rbOdorMeanChey;
    this.rbPadyakkeExpandedOne = rbPadyakkeExpandedOne;
    this.rbPhudu = rbPhudu;
    this.rbSawarabiGothic = rbSawarabiGothic;
    this.rbShantellSans = rbShantellSans;
    this.rbSofiaSansCondensed = rbSofiaSansCondensed;
    this.rbTenorSans = rbTenorSans;
    this.save = save;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Implements the single method ViewBinding requires, returning the same object bind cast to
    // LinearLayout; the narrower return type lets callers use LinearLayout methods without
    // casting.
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the returned root has no
   * parent until the caller adds it.
   */
  @NonNull
  public static BottomSheetTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its XML layout
    // attributes, so whoever later adds getRoot() to a container supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException before bind runs.
   */
  @NonNull
  public static BottomSheetTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; with true
    // it would return parent, and bind would then search and cast the wrong view. A non-null
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_text_font, parent, false);
    if (attachToParent) {
      // addView puts the root after parent's existing children. It runs before bind, so if bind
      // then throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one from inflate, and builds a new
   * binding on every call; two binds on one root give two objects that refer to the same views.
   */
  @NonNull
  public static BottomSheetTextFontBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it is still in scope after a break, while the lookup
    // locals are not; it needs no initial value because every break follows an assignment to it.
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      // findChildViewById is generic, so the variable's type picks RadioButton; if the view under
      // this id has another type, the assignment throws ClassCastException instead of giving null.
      id = R.id.rbAboreto;
      RadioButton rbAboreto = ViewBindings.findChildViewById(rootView, id);
      // A rootView with no child views fails here first, so the error names rbAboreto.
      if (rbAboreto == null) {
        break missingId;
      }

      id = R.id.rbAlumniSansPinstripe;
      RadioButton rbAlumniSansPinstripe = ViewBindings.findChildViewById(rootView, id);
      if (rbAlumniSansPinstripe == null) {
        break missingId;
      }

      id = R.id.rbAnekTamil;
      RadioButton rbAnekTamil = ViewBindings.findChildViewById(rootView, id);
      if (rbAnekTamil == null) {
        break missingId;
      }

      id = R.id.rbAnekTamilCondensed;
      RadioButton rbAnekTamilCondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbAnekTamilCondensed == null) {
        break missingId;
      }

      id = R.id.rbAnekTamilExpanded;
      RadioButton rbAnekTamilExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rbAnekTamilExpanded == null) {
        break missingId;
      }

      id = R.id.rbAnekTamilSemiCondensed;
      RadioButton rbAnekTamilSemiCondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbAnekTamilSemiCondensed == null) {
        break missingId;
      }

      id = R.id.rbAnekTamilSemiExpanded;
      RadioButton rbAnekTamilSemiExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rbAnekTamilSemiExpanded == null) {
        break missingId;
      }

      id = R.id.rbArefRuqaaInk;
      RadioButton rbArefRuqaaInk = ViewBindings.findChildViewById(rootView, id);
      if (rbArefRuqaaInk == null) {
        break missingId;
      }

      id = R.id.rbBIZUDPMincho;
      RadioButton rbBIZUDPMincho = ViewBindings.findChildViewById(rootView, id);
      if (rbBIZUDPMincho == null) {
        break missingId;
      }

      id = R.id.rbBabylonica;
      RadioButton rbBabylonica = ViewBindings.findChildViewById(rootView, id);
      if (rbBabylonica == null) {
        break missingId;
      }

      id = R.id.rbBalooBhai2;
      RadioButton rbBalooBhai2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBalooBhai2 == null) {
        break missingId;
      }

      id = R.id.rbComforterBrush;
      RadioButton rbComforterBrush = ViewBindings.findChildViewById(rootView, id);
      if (rbComforterBrush == null) {
        break missingId;
      }

      id = R.id.rbDisketMono;
      RadioButton rbDisketMono = ViewBindings.findChildViewById(rootView, id);
      if (rbDisketMono == null) {
        break missingId;
      }

      id = R.id.rbEBGaramond08;
      RadioButton rbEBGaramond08 = ViewBindings.findChildViewById(rootView, id);
      if (rbEBGaramond08 == null) {
        break missingId;
      }

      id = R.id.rbEBGaramondSC08;
      RadioButton rbEBGaramondSC08 = ViewBindings.findChildViewById(rootView, id);
      if (rbEBGaramondSC08 == null) {
        break missingId;
      }

      id = R.id.rbFinlandica;
      RadioButton rbFinlandica = ViewBindings.findChildViewById(rootView, id);
      if (rbFinlandica == null) {
        break missingId;
      }

      id = R.id.rbGentiumBookPlus;
      RadioButton rbGentiumBookPlus = ViewBindings.findChildViewById(rootView, id);
      if (rbGentiumBookPlus == null) {
        break missingId;
      }

      // Example: if every lookup through rbGentiumBookPlus succeeds and this one returns null, id
      // still holds R.id.rbGloock, the break skips all later lookups, and the exception names
      // rbGloock even when rbGrapeNuts and later views are also absent.
      id = R.id.rbGloock;
      RadioButton rbGloock = ViewBindings.findChildViewById(rootView, id);
      if (rbGloock == null) {
        break missingId;
      }

      id = R.id.rbGrapeNuts;
      RadioButton rbGrapeNuts = ViewBindings.findChildViewById(rootView, id);
      if (rbGrapeNuts == null) {
        break missingId;
      }

      id = R.id.rbGwendolyn;
      RadioButton rbGwendolyn = ViewBindings.findChildViewById(rootView, id);
      if (rbGwendolyn == null) {
        break missingId;
      }

      id = R.id.rbHahmlet;
      RadioButton rbHahmlet = ViewBindings.findChildViewById(rootView, id);
      if (rbHahmlet == null) {
        break missingId;
      }

      id = R.id.rbHinaMincho;
      RadioButton rbHinaMincho = ViewBindings.findChildViewById(rootView, id);
      if (rbHinaMincho == null) {
        break missingId;
      }

      id = R.id.rbIBMPlexSansJP;
      RadioButton rbIBMPlexSansJP = ViewBindings.findChildViewById(rootView, id);
      if (rbIBMPlexSansJP == null) {
        break missingId;
      }

      id = R.id.rbInterTight;
      RadioButton rbInterTight = ViewBindings.findChildViewById(rootView, id);
      if (rbInterTight == null) {
        break missingId;
      }

      id = R.id.rbKaiseiDecol;
      RadioButton rbKaiseiDecol = ViewBindings.findChildViewById(rootView, id);
      if (rbKaiseiDecol == null) {
        break missingId;
      }

      id = R.id.rbKaiseiHarunoUmi;
      RadioButton rbKaiseiHarunoUmi = ViewBindings.findChildViewById(rootView, id);
      if (rbKaiseiHarunoUmi == null) {
        break missingId;
      }

      id = R.id.rbKosugi;
      RadioButton rbKosugi = ViewBindings.findChildViewById(rootView, id);
      if (rbKosugi == null) {
        break missingId;
      }

      id = R.id.rbKosugiMaru;
      RadioButton rbKosugiMaru = ViewBindings.findChildViewById(rootView, id);
      if (rbKosugiMaru == null) {
        break missingId;
      }

      id = R.id.rbMPLUS1p;
      RadioButton rbMPLUS1p = ViewBindings.findChildViewById(rootView, id);
      if (rbMPLUS1p == null) {
        break missingId;
      }

      id = R.id.rbMPLUSRounded1c;
      RadioButton rbMPLUSRounded1c = ViewBindings.findChildViewById(rootView, id);
      if (rbMPLUSRounded1c == null) {
        break missingId;
      }

      // Only existence matters: a view under this id is found whether it is visible, invisible or
      // gone.
      id = R.id.rbMartianMono;
      RadioButton rbMartianMono = ViewBindings.findChildViewById(rootView, id);
      if (rbMartianMono == null) {
        break missingId;
      }

      id = R.id.rbMartianMonoCondensed;
      RadioButton rbMartianMonoCondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbMartianMonoCondensed == null) {
        break missingId;
      }

      id = R.id.rbMartianMonoSemicondensed;
      RadioButton rbMartianMonoSemicondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbMartianMonoSemicondensed == null) {
        break missingId;
      }

      id = R.id.rbMartianMonoSemiexpanded;
      RadioButton rbMartianMonoSemiexpanded = ViewBindings.findChildViewById(rootView, id);
      if (rbMartianMonoSemiexpanded == null) {
        break missingId;
      }

      id = R.id.rbMontaguSlab;
      RadioButton rbMontaguSlab = ViewBindings.findChildViewById(rootView, id);
      if (rbMontaguSlab == null) {
        break missingId;
      }

      id = R.id.rbMooLahLah;
      RadioButton rbMooLahLah = ViewBindings.findChildViewById(rootView, id);
      // A null from any one lookup stops the method at once; the views found before it are
      // dropped, and no partly filled binding is ever built.
      if (rbMooLahLah == null) {
        break missingId;
      }

      id = R.id.rbMuktaMahee;
      RadioButton rbMuktaMahee = ViewBindings.findChildViewById(rootView, id);
      if (rbMuktaMahee == null) {
        break missingId;
      }

      id = R.id.rbMurecho;
      RadioButton rbMurecho = ViewBindings.findChildViewById(rootView, id);
      if (rbMurecho == null) {
        break missingId;
      }

      id = R.id.rbNokora;
      RadioButton rbNokora = ViewBindings.findChildViewById(rootView, id);
      if (rbNokora == null) {
        break missingId;
      }

      // Every lookup searches rootView's tree afresh, so one bind call makes 58 searches; keeping
      // the returned binding avoids repeating them for the same root.
      id = R.id.rbNotoNaskhArabic;
      RadioButton rbNotoNaskhArabic = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoNaskhArabic == null) {
        break missingId;
      }

      id = R.id.rbNotoSansBalinese;
      RadioButton rbNotoSansBalinese = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSansBalinese == null) {
        break missingId;
      }

      id = R.id.rbNotoSansHK;
      RadioButton rbNotoSansHK = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSansHK == null) {
        break missingId;
      }

      id = R.id.rbNotoSansJP;
      RadioButton rbNotoSansJP = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSansJP == null) {
        break missingId;
      }

      id = R.id.rbNotoSerifJP;
      RadioButton rbNotoSerifJP = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSerifJP == null) {
        break missingId;
      }

      id = R.id.rbNotoSerifSinhala;
      RadioButton rbNotoSerifSinhala = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSerifSinhala == null) {
        break missingId;
      }

      // R.id.rbNotoSerifSinhalaCondensed exists while any resource declares that id; if the id
      // survives but this layout drops the view, the failure only shows at run time, here.
      id = R.id.rbNotoSerifSinhalaCondensed;
      RadioButton rbNotoSerifSinhalaCondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSerifSinhalaCondensed == null) {
        break missingId;
      }

      id = R.id.rbNotoSerifSinhalaExtracondensed;
      RadioButton rbNotoSerifSinhalaExtracondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSerifSinhalaExtracondensed == null) {
        break missingId;
      }

      id = R.id.rbNotoSerifSinhalaSemicondensed;
      RadioButton rbNotoSerifSinhalaSemicondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbNotoSerifSinhalaSemicondensed == null) {
        break missingId;
      }

      // If the layout holds two views with this id, only one is kept; the other gets no field and
      // can be reached only by searching rootView.
      id = R.id.rbNunitoSans;
      RadioButton rbNunitoSans = ViewBindings.findChildViewById(rootView, id);
      if (rbNunitoSans == null) {
        break missingId;
      }

      id = R.id.rbOdorMeanChey;
      RadioButton rbOdorMeanChey = ViewBindings.findChildViewById(rootView, id);
      if (rbOdorMeanChey == null) {
        break missingId;
      }

      id = R.id.rbPadyakkeExpandedOne;
      RadioButton rbPadyakkeExpandedOne = ViewBindings.findChildViewById(rootView, id);
      if (rbPadyakkeExpandedOne == null) {
        break missingId;
      }

      id = R.id.rbPhudu;
      RadioButton rbPhudu = ViewBindings.findChildViewById(rootView, id);
      if (rbPhudu == null) {
        break missingId;
      }

      id = R.id.rbSawarabiGothic;
      RadioButton rbSawarabiGothic = ViewBindings.findChildViewById(rootView, id);
      if (rbSawarabiGothic == null) {
        break missingId;
      }

      id = R.id.rbShantellSans;
      RadioButton rbShantellSans = ViewBindings.findChildViewById(rootView, id);
      if (rbShantellSans == null) {
        break missingId;
      }

      id = R.id.rbSofiaSansCondensed;
      RadioButton rbSofiaSansCondensed = ViewBindings.findChildViewById(rootView, id);
      if (rbSofiaSansCondensed == null) {
        break missingId;
      }

      // Last RadioButton lookup; passing it means all 56 radio buttons exist, leaving only save
      // and tvText to check.
      id = R.id.rbTenorSans;
      RadioButton rbTenorSans = ViewBindings.findChildViewById(rootView, id);
      if (rbTenorSans == null) {
        break missingId;
      }

      // save is checked after every radio button, so a layout missing both save and some radio
      // button reports the radio button.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      // Once tvText is found, every id check has passed, and only the LinearLayout cast below can
      // still fail.
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new BottomSheetTextFontBinding((LinearLayout) rootView, rbAboreto,
          rbAlumniSansPinstripe, rbAnekTamil, rbAnekTamilCondensed, rbAnekTamilExpanded,
          rbAnekTamilSemiCondensed, rbAnekTamilSemiExpanded, rbArefRuqaaInk, rbBIZUDPMincho,
          rbBabylonica, rbBalooBhai2, rbComforterBrush, rbDisketMono, rbEBGaramond08,
          rbEBGaramondSC08, rbFinlandica, rbGentiumBookPlus, rbGloock, rbGrapeNuts, rbGwendolyn,
          rbHahmlet, rbHinaMincho, rbIBMPlexSansJP, rbInterTight, rbKaiseiDecol, rbKaiseiHarunoUmi,
          rbKosugi, rbKosugiMaru, rbMPLUS1p, rbMPLUSRounded1c, rbMartianMono,
          rbMartianMonoCondensed, rbMartianMonoSemicondensed, rbMartianMonoSemiexpanded,
          rbMontaguSlab, rbMooLahLah, rbMuktaMahee, rbMurecho, rbNokora, rbNotoNaskhArabic,
          rbNotoSansBalinese, rbNotoSansHK, rbNotoSansJP, rbNotoSerifJP, rbNotoSerifSinhala,
          rbNotoSerifSinhalaCondensed, rbNotoSerifSinhalaExtracondensed,
          rbNotoSerifSinhalaSemicondensed, rbNunitoSans, rbOdorMeanChey, rbPadyakkeExpandedOne,
          rbPhudu, rbSawarabiGothic, rbShantellSans, rbSofiaSansCondensed, rbTenorSans, save,
          tvText);
    }
    // Reached only through a break, since the block otherwise ends in return; getResourceName
    // turns the stored id into text of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every normal return meets the @NonNull mark; for a
    // missing rbGloock the message ends in id/rbGloock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
