package com.veltania.dressup;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_down = 2130772018;

    public static final int slide_up = 2130772019;

    public static final int stationary = 2130772020;
  }

  public static final class array {
    private array() {}

    public static final int baseColors = 2130903040;

    public static final int baseColorsWithoutTransparent = 2130903041;

    public static final int brightColors = 2130903042;

    public static final int darkColors = 2130903043;

    public static final int initial_slider_values = 2130903045;

    public static final int softColors = 2130903046;
  }

  public static final class attr {
    private attr() {}

    public static final int pinColorCursor = 2130969627;

    public static final int pinColorLine = 2130969628;

    public static final int pinCursorWidth = 2130969629;

    public static final int pinLineSpace = 2130969630;

    public static final int pinLineWidth = 2130969631;

    public static final int pinNumberCount = 2130969632;

    public static final int pinSpace = 2130969633;

    public static final int visible_child = 2130970040;
  }

  public static final class color {
    private color() {}

    public static final int blue = 2131099727;

    public static final int bottom_nav_bar_text_color = 2131099728;

    public static final int buttonBackgroundDisabled = 2131099739;

    public static final int buttonBackgroundPrimary = 2131099740;

    public static final int buttonBackgroundSecondary = 2131099741;

    public static final int buttonBackgroundTeritary = 2131099742;

    public static final int buttonTextDisabled = 2131099743;

    public static final int buttonTextPrimary = 2131099744;

    public static final int buttonTextSecondary = 2131099745;

    public static final int button_text_primary = 2131099748;

    public static final int commonBackgroundAttention = 2131099772;

    public static final int commonBackgroundNavBar = 2131099773;

    public static final int commonBackgroundNegative = 2131099774;

    public static final int commonBackgroundOnboarding = 2131099775;

    public static final int commonBackgroundPositive = 2131099776;

    public static final int commonBackgroundPrimary = 2131099777;

    public static final int commonBackgroundQuartenary = 2131099778;

    public static final int commonBackgroundQuartenary50 = 2131099779;

    public static final int commonBackgroundSecondary = 2131099780;

    public static final int commonBackgroundSecondaryLite = 2131099781;

    public static final int commonBackgroundTeritary = 2131099782;

    public static final int commonGradientEnd = 2131099783;

    public static final int commonGradientStart = 2131099784;

    public static final int commonIconAttention = 2131099785;

    public static final int commonIconLight = 2131099786;

    public static final int commonIconNegative = 2131099787;

    public static final int commonIconPositive = 2131099788;

    public static final int commonIconPrimary = 2131099789;

    public static final int commonIconQuartenary = 2131099790;

    public static final int commonIconSecondary = 2131099791;

    public static final int commonIconSecondaryLite = 2131099792;

    public static final int commonIconTeritary = 2131099793;

    public static final int commonTextAttention = 2131099794;

    public static final int commonTextNegative = 2131099795;

    public static final int commonTextPositive = 2131099796;

    public static final int commonTextPrimary = 2131099797;

    public static final int commonTextQuartenary = 2131099798;

    public static final int commonTextSecondary = 2131099799;

    public static final int commonTextTeritary = 2131099800;

    public static final int ic_launcher_background = 2131099868;

    public static final int markersNoActive = 2131100304;

    public static final int markersOutline = 2131100305;

    public static final int markersPositive = 2131100306;

    public static final int paletteBaseColor1 = 2131100529;

    public static final int paletteBaseColor2 = 2131100530;

    public static final int paletteBaseColor3 = 2131100531;

    public static final int paletteBaseColor4 = 2131100532;

    public static final int paletteBaseColor5 = 2131100533;

    public static final int paletteBaseColor6 = 2131100534;

    public static final int paletteBaseColor7 = 2131100535;

    public static final int paletteBrightColor1 = 2131100536;

    public static final int paletteBrightColor10 = 2131100537;

    public static final int paletteBrightColor11 = 2131100538;

    public static final int paletteBrightColor12 = 2131100539;

    public static final int paletteBrightColor13 = 2131100540;

    public static final int paletteBrightColor14 = 2131100541;

    public static final int paletteBrightColor15 = 2131100542;

    public static final int paletteBrightColor16 = 2131100543;

    public static final int paletteBrightColor17 = 2131100544;

    public static final int paletteBrightColor18 = 2131100545;

    public static final int paletteBrightColor19 = 2131100546;

    public static final int paletteBrightColor2 = 2131100547;

    public static final int paletteBrightColor20 = 2131100548;

    public static final int paletteBrightColor21 = 2131100549;

    public static final int paletteBrightColor22 = 2131100550;

    public static final int paletteBrightColor23 = 2131100551;

    public static final int paletteBrightColor24 = 2131100552;

    public static final int paletteBrightColor25 = 2131100553;

    public static final int paletteBrightColor26 = 2131100554;

    public static final int paletteBrightColor27 = 2131100555;

    public static final int paletteBrightColor28 = 2131100556;

    public static final int paletteBrightColor29 = 2131100557;

    public static final int paletteBrightColor3 = 2131100558;

    public static final int paletteBrightColor30 = 2131100559;

    public static final int paletteBrightColor31 = 2131100560;

    public static final int paletteBrightColor32 = 2131100561;

    public static final int paletteBrightColor33 = 2131100562;

    public static final int paletteBrightColor34 = 2131100563;

    public static final int paletteBrightColor35 = 2131100564;

    public static final int paletteBrightColor36 = 2131100565;

    public static final int paletteBrightColor37 = 2131100566;

    public static final int paletteBrightColor38 = 2131100567;

    public static final int paletteBrightColor39 = 2131100568;

    public static final int paletteBrightColor4 = 2131100569;

    public static final int paletteBrightColor40 = 2131100570;

    public static final int paletteBrightColor41 = 2131100571;

    public static final int paletteBrightColor42 = 2131100572;

    public static final int paletteBrightColor43 = 2131100573;

    public static final int paletteBrightColor44 = 2131100574;

    public static final int paletteBrightColor45 = 2131100575;

    public static final int paletteBrightColor46 = 2131100576;

    public static final int paletteBrightColor47 = 2131100577;

    public static final int paletteBrightColor48 = 2131100578;

    public static final int paletteBrightColor49 = 2131100579;

    public static final int paletteBrightColor5 = 2131100580;

    public static final int paletteBrightColor50 = 2131100581;

    public static final int paletteBrightColor51 = 2131100582;

    public static final int paletteBrightColor52 = 2131100583;

    public static final int paletteBrightColor53 = 2131100584;

    public static final int paletteBrightColor54 = 2131100585;

    public static final int paletteBrightColor55 = 2131100586;

    public static final int paletteBrightColor56 = 2131100587;

    public static final int paletteBrightColor57 = 2131100588;

    public static final int paletteBrightColor58 = 2131100589;

    public static final int paletteBrightColor59 = 2131100590;

    public static final int paletteBrightColor6 = 2131100591;

    public static final int paletteBrightColor60 = 2131100592;

    public static final int paletteBrightColor61 = 2131100593;

    public static final int paletteBrightColor62 = 2131100594;

    public static final int paletteBrightColor63 = 2131100595;

    public static final int paletteBrightColor64 = 2131100596;

    public static final int paletteBrightColor65 = 2131100597;

    public static final int paletteBrightColor66 = 2131100598;

    public static final int paletteBrightColor67 = 2131100599;

    public static final int paletteBrightColor68 = 2131100600;

    public static final int paletteBrightColor69 = 2131100601;

    public static final int paletteBrightColor7 = 2131100602;

    public static final int paletteBrightColor70 = 2131100603;

    public static final int paletteBrightColor71 = 2131100604;

    public static final int paletteBrightColor72 = 2131100605;

    public static final int paletteBrightColor73 = 2131100606;

    public static final int paletteBrightColor74 = 2131100607;

    public static final int paletteBrightColor75 = 2131100608;

    public static final int paletteBrightColor76 = 2131100609;

    public static final int paletteBrightColor77 = 2131100610;

    public static final int paletteBrightColor78 = 2131100611;

    public static final int paletteBrightColor79 = 2131100612;

    public static final int paletteBrightColor8 = 2131100613;

    public static final int paletteBrightColor80 = 2131100614;

    public static final int paletteBrightColor81 = 2131100615;

    public static final int paletteBrightColor82 = 2131100616;

    public static final int paletteBrightColor83 = 2131100617;

    public static final int paletteBrightColor84 = 2131100618;

    public static final int paletteBrightColor85 = 2131100619;

    public static final int paletteBrightColor86 = 2131100620;

    public static final int paletteBrightColor87 = 2131100621;

    public static final int paletteBrightColor88 = 2131100622;

    public static final int paletteBrightColor89 = 2131100623;

    public static final int paletteBrightColor9 = 2131100624;

    public static final int paletteBrightColor90 = 2131100625;

    public static final int paletteBrightColor91 = 2131100626;

    public static final int paletteBrightColor92 = 2131100627;

    public static final int paletteBrightColor93 = 2131100628;

    public static final int paletteBrightColor94 = 2131100629;

    public static final int paletteBrightColor95 = 2131100630;

    public static final int paletteBrightColor96 = 2131100631;

    public static final int paletteBrightColor97 = 2131100632;

    public static final int paletteBrightColor98 = 2131100633;

    public static final int paletteBrightColor99 = 2131100634;

    public static final int paletteDarkColor1 = 2131100635;

    public static final int paletteDarkColor10 = 2131100636;

    public static final int paletteDarkColor11 = 2131100637;

    public static final int paletteDarkColor12 = 2131100638;

    public static final int paletteDarkColor13 = 2131100639;

    public static final int paletteDarkColor14 = 2131100640;

    public static final int paletteDarkColor15 = 2131100641;

    public static final int paletteDarkColor16 = 2131100642;

    public static final int paletteDarkColor17 = 2131100643;

    public static final int paletteDarkColor18 = 2131100644;

    public static final int paletteDarkColor19 = 2131100645;

    public static final int paletteDarkColor2 = 2131100646;

    public static final int paletteDarkColor20 = 2131100647;

    public static final int paletteDarkColor21 = 2131100648;

    public static final int paletteDarkColor22 = 2131100649;

    public static final int paletteDarkColor23 = 2131100650;

    public static final int paletteDarkColor24 = 2131100651;

    public static final int paletteDarkColor25 = 2131100652;

    public static final int paletteDarkColor26 = 2131100653;

    public static final int paletteDarkColor27 = 2131100654;

    public static final int paletteDarkColor28 = 2131100655;

    public static final int paletteDarkColor29 = 2131100656;

    public static final int paletteDarkColor3 = 2131100657;

    public static final int paletteDarkColor30 = 2131100658;

    public static final int paletteDarkColor31 = 2131100659;

    public static final int paletteDarkColor32 = 2131100660;

    public static final int paletteDarkColor33 = 2131100661;

    public static final int paletteDarkColor34 = 2131100662;

    public static final int paletteDarkColor35 = 2131100663;

    public static final int paletteDarkColor36 = 2131100664;

    public static final int paletteDarkColor37 = 2131100665;

    public static final int paletteDarkColor38 = 2131100666;

    public static final int paletteDarkColor39 = 2131100667;

    public static final int paletteDarkColor4 = 2131100668;

    public static final int paletteDarkColor40 = 2131100669;

    public static final int paletteDarkColor41 = 2131100670;

    public static final int paletteDarkColor42 = 2131100671;

    public static final int paletteDarkColor43 = 2131100672;

    public static final int paletteDarkColor44 = 2131100673;

    public static final int paletteDarkColor45 = 2131100674;

    public static final int paletteDarkColor46 = 2131100675;

    public static final int paletteDarkColor47 = 2131100676;

    public static final int paletteDarkColor48 = 2131100677;

    public static final int paletteDarkColor5 = 2131100678;

    public static final int paletteDarkColor6 = 2131100679;

    public static final int paletteDarkColor7 = 2131100680;

    public static final int paletteDarkColor8 = 2131100681;

    public static final int paletteDarkColor9 = 2131100682;

    public static final int paletteSoftColor1 = 2131100683;

    public static final int paletteSoftColor10 = 2131100684;

    public static final int paletteSoftColor100 = 2131100685;

    public static final int paletteSoftColor101 = 2131100686;

    public static final int paletteSoftColor102 = 2131100687;

    public static final int paletteSoftColor103 = 2131100688;

    public static final int paletteSoftColor104 = 2131100689;

    public static final int paletteSoftColor105 = 2131100690;

    public static final int paletteSoftColor106 = 2131100691;

    public static final int paletteSoftColor107 = 2131100692;

    public static final int paletteSoftColor108 = 2131100693;

    public static final int paletteSoftColor109 = 2131100694;

    public static final int paletteSoftColor11 = 2131100695;

    public static final int paletteSoftColor110 = 2131100696;

    public static final int paletteSoftColor111 = 2131100697;

    public static final int paletteSoftColor112 = 2131100698;

    public static final int paletteSoftColor113 = 2131100699;

    public static final int paletteSoftColor114 = 2131100700;

    public static final int paletteSoftColor115 = 2131100701;

    public static final int paletteSoftColor116 = 2131100702;

    public static final int paletteSoftColor117 = 2131100703;

    public static final int paletteSoftColor118 = 2131100704;

    public static final int paletteSoftColor119 = 2131100705;

    public static final int paletteSoftColor12 = 2131100706;

    public static final int paletteSoftColor120 = 2131100707;

    public static final int paletteSoftColor121 = 2131100708;

    public static final int paletteSoftColor122 = 2131100709;

    public static final int paletteSoftColor123 = 2131100710;

    public static final int paletteSoftColor124 = 2131100711;

    public static final int paletteSoftColor125 = 2131100712;

    public static final int paletteSoftColor126 = 2131100713;

    public static final int paletteSoftColor127 = 2131100714;

    public static final int paletteSoftColor128 = 2131100715;

    public static final int paletteSoftColor129 = 2131100716;

    public static final int paletteSoftColor13 = 2131100717;

    public static final int paletteSoftColor130 = 2131100718;

    public static final int paletteSoftColor131 = 2131100719;

    public static final int paletteSoftColor132 = 2131100720;

    public static final int paletteSoftColor14 = 2131100721;

    public static final int paletteSoftColor15 = 2131100722;

    public static final int paletteSoftColor16 = 2131100723;

    public static final int paletteSoftColor17 = 2131100724;

    public static final int paletteSoftColor18 = 2131100725;

    public static final int paletteSoftColor19 = 2131100726;

    public static final int paletteSoftColor2 = 2131100727;

    public static final int paletteSoftColor20 = 2131100728;

    public static final int paletteSoftColor21 = 2131100729;

    public static final int paletteSoftColor22 = 2131100730;

    public static final int paletteSoftColor23 = 2131100731;

    public static final int paletteSoftColor24 = 2131100732;

    public static final int paletteSoftColor25 = 2131100733;

    public static final int paletteSoftColor26 = 2131100734;

    public static final int paletteSoftColor27 = 2131100735;

    public static final int paletteSoftColor28 = 2131100736;

    public static final int paletteSoftColor29 = 2131100737;

    public static final int paletteSoftColor3 = 2131100738;

    public static final int paletteSoftColor30 = 2131100739;

    public static final int paletteSoftColor31 = 2131100740;

    public static final int paletteSoftColor32 = 2131100741;

    public static final int paletteSoftColor33 = 2131100742;

    public static final int paletteSoftColor34 = 2131100743;

    public static final int paletteSoftColor35 = 2131100744;

    public static final int paletteSoftColor36 = 2131100745;

    public static final int paletteSoftColor37 = 2131100746;

    public static final int paletteSoftColor38 = 2131100747;

    public static final int paletteSoftColor39 = 2131100748;

    public static final int paletteSoftColor4 = 2131100749;

    public static final int paletteSoftColor40 = 2131100750;

    public static final int paletteSoftColor41 = 2131100751;

    public static final int paletteSoftColor42 = 2131100752;

    public static final int paletteSoftColor43 = 2131100753;

    public static final int paletteSoftColor44 = 2131100754;

    public static final int paletteSoftColor45 = 2131100755;

    public static final int paletteSoftColor46 = 2131100756;

    public static final int paletteSoftColor47 = 2131100757;

    public static final int paletteSoftColor48 = 2131100758;

    public static final int paletteSoftColor49 = 2131100759;

    public static final int paletteSoftColor5 = 2131100760;

    public static final int paletteSoftColor50 = 2131100761;

    public static final int paletteSoftColor51 = 2131100762;

    public static final int paletteSoftColor52 = 2131100763;

    public static final int paletteSoftColor53 = 2131100764;

    public static final int paletteSoftColor54 = 2131100765;

    public static final int paletteSoftColor55 = 2131100766;

    public static final int paletteSoftColor56 = 2131100767;

    public static final int paletteSoftColor57 = 2131100768;

    public static final int paletteSoftColor58 = 2131100769;

    public static final int paletteSoftColor59 = 2131100770;

    public static final int paletteSoftColor6 = 2131100771;

    public static final int paletteSoftColor60 = 2131100772;

    public static final int paletteSoftColor61 = 2131100773;

    public static final int paletteSoftColor62 = 2131100774;

    public static final int paletteSoftColor63 = 2131100775;

    public static final int paletteSoftColor64 = 2131100776;

    public static final int paletteSoftColor65 = 2131100777;

    public static final int paletteSoftColor66 = 2131100778;

    public static final int paletteSoftColor67 = 2131100779;

    public static final int paletteSoftColor68 = 2131100780;

    public static final int paletteSoftColor69 = 2131100781;

    public static final int paletteSoftColor7 = 2131100782;

    public static final int paletteSoftColor70 = 2131100783;

    public static final int paletteSoftColor71 = 2131100784;

    public static final int paletteSoftColor72 = 2131100785;

    public static final int paletteSoftColor73 = 2131100786;

    public static final int paletteSoftColor74 = 2131100787;

    public static final int paletteSoftColor75 = 2131100788;

    public static final int paletteSoftColor76 = 2131100789;

    public static final int paletteSoftColor77 = 2131100790;

    public static final int paletteSoftColor78 = 2131100791;

    public static final int paletteSoftColor79 = 2131100792;

    public static final int paletteSoftColor8 = 2131100793;

    public static final int paletteSoftColor80 = 2131100794;

    public static final int paletteSoftColor81 = 2131100795;

    public static final int paletteSoftColor82 = 2131100796;

    public static final int paletteSoftColor83 = 2131100797;

    public static final int paletteSoftColor84 = 2131100798;

    public static final int paletteSoftColor85 = 2131100799;

    public static final int paletteSoftColor86 = 2131100800;

    public static final int paletteSoftColor87 = 2131100801;

    public static final int paletteSoftColor88 = 2131100802;

    public static final int paletteSoftColor89 = 2131100803;

    public static final int paletteSoftColor9 = 2131100804;

    public static final int paletteSoftColor90 = 2131100805;

    public static final int paletteSoftColor91 = 2131100806;

    public static final int paletteSoftColor92 = 2131100807;

    public static final int paletteSoftColor93 = 2131100808;

    public static final int paletteSoftColor94 = 2131100809;

    public static final int paletteSoftColor95 = 2131100810;

    public static final int paletteSoftColor96 = 2131100811;

    public static final int paletteSoftColor97 = 2131100812;

    public static final int paletteSoftColor98 = 2131100813;

    public static final int paletteSoftColor99 = 2131100814;

    public static final int transparent_white = 2131100837;

    public static final int transparent_white_00 = 2131100838;

    public static final int transparent_white_25 = 2131100839;

    public static final int transparent_white_50 = 2131100840;

    public static final int transparent_white_75 = 2131100841;

    public static final int white = 2131100855;
  }

  public static final class dimen {
    private dimen() {}

    public static final int bottom_nav_bar_height = 2131165327;

    public static final int card_view_default_radius = 2131165330;

    public static final int home_banner_height = 2131165455;

    public static final int home_banners_height = 2131165456;

    public static final int home_inspiration_height = 2131165457;

    public static final int home_inspiration_image_height = 2131165458;

    public static final int home_inspiration_width = 2131165459;

    public static final int home_items_space = 2131165460;

    public static final int looks_grid_height = 2131165469;

    public static final int profile_image_size = 2131166108;

    public static final int replace_item_space = 2131166109;

    public static final int search_view_height = 2131166110;

    public static final int toolbar_height = 2131166112;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_bottom_sheet = 2131230897;

    public static final int bg_button_primary = 2131230898;

    public static final int bg_button_primary_disabled = 2131230899;

    public static final int bg_button_primary_enabled = 2131230900;

    public static final int bg_button_secondary_standart_available = 2131230901;

    public static final int bg_button_teritary = 2131230902;

    public static final int bg_button_white = 2131230903;

    public static final int bg_button_white_stroke = 2131230904;

    public static final int bg_circle_button_background_primary = 2131230905;

    public static final int bg_circle_icon_secondary = 2131230906;

    public static final int bg_circle_red = 2131230907;

    public static final int bg_circle_secondary = 2131230908;

    public static final int bg_rect_blue = 2131230909;

    public static final int bg_rect_dashed = 2131230910;

    public static final int bg_rect_red = 2131230911;

    public static final int bottom_period_free = 2131230912;

    public static final int bottom_period_paid = 2131230913;

    public static final int change_layout_selector = 2131230922;

    public static final int common_background_nav_bar_gradient = 2131230946;

    public static final int empty_divider_16 = 2131230972;

    public static final int empty_divider_2 = 2131230973;

    public static final int empty_stylists_image = 2131230974;

    public static final int font_img_aboreto = 2131231054;

    public static final int font_img_alumni_sans_pinstripe = 2131231055;

    public static final int font_img_anektamil = 2131231056;

    public static final int font_img_anektamil_condensed = 2131231057;

    public static final int font_img_anektamil_expanded = 2131231058;

    public static final int font_img_anektamil_semicondensed = 2131231059;

    public static final int font_img_anektamil_semiexpanded = 2131231060;

    public static final int font_img_aref_ruqaaink = 2131231061;

    public static final int font_img_babylonica = 2131231062;

    public static final int font_img_baloobhai_2 = 2131231063;

    public static final int font_img_bizudpmincho = 2131231064;

    public static final int font_img_comforter_brush = 2131231065;

    public static final int font_img_disket_mono = 2131231066;

    public static final int font_img_ebgaramondo8 = 2131231067;

    public static final int font_img_ebgaramondsc08 = 2131231068;

    public static final int font_img_finlandica = 2131231069;

    public static final int font_img_gentiumbookplus = 2131231070;

    public static final int font_img_gloock = 2131231071;

    public static final int font_img_grape_nuts = 2131231072;

    public static final int font_img_gwendolyn = 2131231073;

    public static final int font_img_hahmlet = 2131231074;

    public static final int font_img_hinamincho = 2131231075;

    public static final int font_img_ibmplexsansjp = 2131231076;

    public static final int font_img_inter_tight = 2131231077;

    public static final int font_img_kaisei_decol = 2131231078;

    public static final int font_img_kaisei_haruno_umi = 2131231079;

    public static final int font_img_kosugi = 2131231080;

    public static final int font_img_kosugi_maru = 2131231081;

    public static final int font_img_martian_mono = 2131231082;

    public static final int font_img_martian_mono_condensed = 2131231083;

    public static final int font_img_martian_mono_semicondensed = 2131231084;

    public static final int font_img_martian_mono_semiexpanded = 2131231085;

    public static final int font_img_montagu_slab = 2131231086;

    public static final int font_img_moo_lah_lah = 2131231087;

    public static final int font_img_mplus_1p = 2131231088;

    public static final int font_img_mplus_rounded_1c = 2131231089;

    public static final int font_img_mukta_mahee = 2131231090;

    public static final int font_img_murecho = 2131231091;

    public static final int font_img_nokora = 2131231092;

    public static final int font_img_noto_naskh_arabic = 2131231093;

    public static final int font_img_noto_sans_balinese = 2131231094;

    public static final int font_img_noto_sans_hk = 2131231095;

    public static final int font_img_noto_sans_jp = 2131231096;

    public static final int font_img_noto_serif_jp = 2131231097;

    public static final int font_img_noto_serif_sinhala = 2131231098;

    public static final int font_img_noto_serif_sinhala_condensed = 2131231099;

    public static final int font_img_noto_serif_sinhala_extracondensed = 2131231100;

    public static final int font_img_noto_serif_sinhala_semicondensed = 2131231101;

    public static final int font_img_nunito_sans = 2131231102;

    public static final int font_img_odor_mean_chey = 2131231103;

    public static final int font_img_padyakke_expanded_one = 2131231104;

    public static final int font_img_phudu = 2131231105;

    public static final int font_img_sawarabi_gothic = 2131231106;

    public static final int font_img_shantell_sans = 2131231107;

    public static final int font_img_sofia_sans_condensed = 2131231108;

    public static final int font_img_tenor_sans = 2131231109;

    public static final int ic_24_add = 2131231112;

    public static final int ic_24_arrow_down = 2131231113;

    public static final int ic_24_close = 2131231114;

    public static final int ic_24_quesion = 2131231115;

    public static final int ic_24_question = 2131231116;

    public static final int ic_32_close = 2131231117;

    public static final int ic_32_color = 2131231118;

    public static final int ic_32_download = 2131231119;

    public static final int ic_32_duplicate = 2131231120;

    public static final int ic_32_font = 2131231121;

    public static final int ic_32_position = 2131231122;

    public static final int ic_32_replace = 2131231123;

    public static final int ic_32_save = 2131231124;

    public static final int ic_32_save_done = 2131231125;

    public static final int ic_32_size = 2131231126;

    public static final int ic_32_style = 2131231127;

    public static final int ic_32_text = 2131231128;

    public static final int ic_40_close_red = 2131231129;

    public static final int ic_61_search = 2131231130;

    public static final int ic_add = 2131231131;

    public static final int ic_add_button = 2131231132;

    public static final int ic_add_main = 2131231133;

    public static final int ic_attention = 2131231137;

    public static final int ic_auth_first = 2131231138;

    public static final int ic_auth_second = 2131231139;

    public static final int ic_avatar_empty = 2131231140;

    public static final int ic_back = 2131231141;

    public static final int ic_back_secondary = 2131231142;

    public static final int ic_back_teritary = 2131231143;

    public static final int ic_camera_90 = 2131231150;

    public static final int ic_camera_placeholder = 2131231151;

    public static final int ic_chevron_down = 2131231152;

    public static final int ic_chevron_right_quartenary = 2131231153;

    public static final int ic_circle_image_dot = 2131231154;

    public static final int ic_circle_image_transporent_dot = 2131231155;

    public static final int ic_circle_placeholder = 2131231156;

    public static final int ic_contact = 2131231159;

    public static final int ic_create_project = 2131231160;

    public static final int ic_crop_32 = 2131231161;

    public static final int ic_delete = 2131231162;

    public static final int ic_drag_button_bottom_sheet = 2131231163;

    public static final int ic_empty_lookbook = 2131231164;

    public static final int ic_empty_search = 2131231165;

    public static final int ic_filter = 2131231166;

    public static final int ic_forward = 2131231168;

    public static final int ic_heart_empty = 2131231169;

    public static final int ic_heart_filled = 2131231170;

    public static final int ic_image_count_selector = 2131231171;

    public static final int ic_insta = 2131231172;

    public static final int ic_like = 2131231174;

    public static final int ic_like_secondary = 2131231175;

    public static final int ic_like_secondary_selected = 2131231176;

    public static final int ic_like_secondary_unselected = 2131231177;

    public static final int ic_like_selected = 2131231178;

    public static final int ic_like_unselected = 2131231179;

    public static final int ic_link_preview = 2131231180;

    public static final int ic_location = 2131231181;

    public static final int ic_location_outline = 2131231182;

    public static final int ic_lock = 2131231183;

    public static final int ic_lookbook = 2131231184;

    public static final int ic_lookbook_first = 2131231185;

    public static final int ic_lookbook_fourth = 2131231186;

    public static final int ic_lookbook_second = 2131231187;

    public static final int ic_lookbook_third = 2131231188;

    public static final int ic_money = 2131231192;

    public static final int ic_more = 2131231193;

    public static final int ic_more_teritary = 2131231194;

    public static final int ic_online = 2131231199;

    public static final int ic_online_active = 2131231200;

    public static final int ic_online_inactive = 2131231201;

    public static final int ic_placeholder_empty_shopping_list = 2131231202;

    public static final int ic_placeholder_empty_wardrobe = 2131231203;

    public static final int ic_placeholder_shopping_list_image = 2131231204;

    public static final int ic_profile_banner = 2131231205;

    public static final int ic_progress_loader = 2131231206;

    public static final int ic_project_entrance_first = 2131231207;

    public static final int ic_project_entrance_second = 2131231208;

    public static final int ic_project_entrance_third = 2131231209;

    public static final int ic_projects_big = 2131231210;

    public static final int ic_question = 2131231211;

    public static final int ic_radio_button_off = 2131231212;

    public static final int ic_radio_button_on = 2131231213;

    public static final int ic_right_24_quartenary = 2131231214;

    public static final int ic_right_light = 2131231215;

    public static final int ic_right_white = 2131231216;

    public static final int ic_rount_search = 2131231219;

    public static final int ic_search = 2131231221;

    public static final int ic_share = 2131231223;

    public static final int ic_share_link = 2131231224;

    public static final int ic_shopping_list = 2131231225;

    public static final int ic_stuff_in_wardrobe = 2131231226;

    public static final int ic_stylist_first = 2131231227;

    public static final int ic_stylist_fourth = 2131231228;

    public static final int ic_stylist_second = 2131231229;

    public static final int ic_stylist_third = 2131231230;

    public static final int ic_swipe = 2131231231;

    public static final int ic_telegram = 2131231232;

    public static final int ic_trash_32 = 2131231233;

    public static final int ic_wardrobe_add = 2131231234;

    public static final int ic_wardrobe_change_layout = 2131231235;

    public static final int ic_wardrobe_first = 2131231236;

    public static final int ic_wardrobe_fourth = 2131231237;

    public static final int ic_wardrobe_linear_layout = 2131231238;

    public static final int ic_wardrobe_second = 2131231239;

    public static final int ic_wardrobe_third = 2131231240;

    public static final int ic_whatsapp = 2131231241;

    public static final int image_vpn = 2131231242;

    public static final int img_bulb_idea = 2131231243;

    public static final int img_girl = 2131231244;

    public static final int img_remote_access = 2131231245;

    public static final int main_tab_home = 2131231258;

    public static final int main_tab_home_selected = 2131231259;

    public static final int main_tab_home_unselected = 2131231260;

    public static final int main_tab_lookbook = 2131231261;

    public static final int main_tab_lookbook_selected = 2131231262;

    public static final int main_tab_lookbook_unselected = 2131231263;

    public static final int main_tab_profile = 2131231264;

    public static final int main_tab_profile_selected = 2131231265;

    public static final int main_tab_profile_unselected = 2131231266;

    public static final int main_tab_projects = 2131231267;

    public static final int main_tab_projects_selected = 2131231268;

    public static final int main_tab_projects_unselected = 2131231269;

    public static final int main_tab_wardrobe = 2131231270;

    public static final int main_tab_wardrobe_selected = 2131231271;

    public static final int main_tab_wardrobe_unselected = 2131231272;

    public static final int onboarding_image_1 = 2131231343;

    public static final int onboarding_image_10 = 2131231344;

    public static final int onboarding_image_2 = 2131231345;

    public static final int onboarding_image_3 = 2131231346;

    public static final int onboarding_image_4 = 2131231347;

    public static final int onboarding_image_5 = 2131231348;

    public static final int onboarding_image_6 = 2131231349;

    public static final int onboarding_image_7 = 2131231350;

    public static final int onboarding_image_8 = 2131231351;

    public static final int onboarding_image_9 = 2131231352;

    public static final int rounded_corners_top = 2131231353;

    public static final int selector_radio_button = 2131231355;

    public static final int selector_text_input_layout_stroke = 2131231356;

    public static final int subscription_background = 2131231357;

    public static final int tab_selector = 2131231358;
  }

  public static final class font {
    private font() {}

    public static final int aboreto_regular = 2131296256;

    public static final int alumni_sans_pinstripe_italic = 2131296257;

    public static final int alumni_sans_pinstripe_regular = 2131296258;

    public static final int anektamil_bold = 2131296259;

    public static final int anektamil_condensed_bold = 2131296260;

    public static final int anektamil_condensed_light = 2131296261;

    public static final int anektamil_condensed_regular = 2131296262;

    public static final int anektamil_condensed_thin = 2131296263;

    public static final int anektamil_expanded_bold = 2131296264;

    public static final int anektamil_expanded_light = 2131296265;

    public static final int anektamil_expanded_regular = 2131296266;

    public static final int anektamil_expanded_thin = 2131296267;

    public static final int anektamil_light = 2131296268;

    public static final int anektamil_regular = 2131296269;

    public static final int anektamil_semicondensed_bold = 2131296270;

    public static final int anektamil_semicondensed_light = 2131296271;

    public static final int anektamil_semicondensed_regular = 2131296272;

    public static final int anektamil_semicondensed_thin = 2131296273;

    public static final int anektamil_semiexpanded_bold = 2131296274;

    public static final int anektamil_semiexpanded_light = 2131296275;

    public static final int anektamil_semiexpanded_regular = 2131296276;

    public static final int anektamil_semiexpanded_thin = 2131296277;

    public static final int anektamil_thin = 2131296278;

    public static final int arefruqaaink_regular = 2131296279;

    public static final int babylonica_regular = 2131296280;

    public static final int baloobhai2_regular = 2131296281;

    public static final int bizudpmincho_regular = 2131296282;

    public static final int comforterbrush_regular = 2131296283;

    public static final int disket_mono_regular = 2131296284;

    public static final int ebgaramond08_regular = 2131296285;

    public static final int ebgaramondsc08_regular = 2131296286;

    public static final int finlandica_regular = 2131296287;

    public static final int gentiumbookplus_regular = 2131296288;

    public static final int gloock_regular = 2131296289;

    public static final int grapenuts_regular = 2131296290;

    public static final int gwendolyn_regular = 2131296291;

    public static final int hahmlet_regular = 2131296292;

    public static final int hinamincho_regular = 2131296293;

    public static final int ibmplexsansjp_regular = 2131296294;

    public static final int intertight_regular = 2131296295;

    public static final int kaiseidecol_regular = 2131296296;

    public static final int kaiseiharunoumi_regular = 2131296297;

    public static final int kosugi_regular = 2131296298;

    public static final int kosugimaru_regular = 2131296299;

    public static final int martianmono_condensed_regular = 2131296300;

    public static final int martianmono_regular = 2131296301;

    public static final int martianmono_semicondensed_regular = 2131296302;

    public static final int martianmono_semiexpanded_regular = 2131296303;

    public static final int montaguslab_regular = 2131296304;

    public static final int moolahlah_regular = 2131296305;

    public static final int mplus1p_regular = 2131296306;

    public static final int mplusrounded1c_regular = 2131296307;

    public static final int muktamahee_regular = 2131296308;

    public static final int murecho_regular = 2131296309;

    public static final int nokora_regular = 2131296310;

    public static final int notonaskharabic_regular = 2131296311;

    public static final int notosansbalinese_regular = 2131296312;

    public static final int notosanshk_regular = 2131296313;

    public static final int notosansjp_regular = 2131296314;

    public static final int notoserifjp_regular = 2131296315;

    public static final int notoserifsinhala_condensed_regular = 2131296316;

    public static final int notoserifsinhala_extracondensed_regular = 2131296317;

    public static final int notoserifsinhala_regular = 2131296318;

    public static final int notoserifsinhala_semicondensed_regular = 2131296319;

    public static final int nunitosans_bold = 2131296320;

    public static final int nunitosans_italic = 2131296321;

    public static final int nunitosans_light = 2131296322;

    public static final int nunitosans_regular = 2131296323;

    public static final int nunitosans_semibold = 2131296324;

    public static final int odormeanchey_regular = 2131296325;

    public static final int padyakkeexpandedone_regular = 2131296326;

    public static final int phudu_regular = 2131296327;

    public static final int sawarabigothic_regular = 2131296330;

    public static final int shantellsans_regular = 2131296331;

    public static final int sofiasanscondensed_regular = 2131296332;

    public static final int tenorsans_regular = 2131296333;
  }

  public static final class id {
    private id() {}

    public static final int accessControlFragment = 2131361810;

    public static final int action_wardrobeAddItemsFragment_self = 2131361942;

    public static final int add = 2131361945;

    public static final int addExampleImage = 2131361946;

    public static final int addLookButton = 2131361947;

    public static final int appBarLayout = 2131361964;

    public static final int authName = 2131361968;

    public static final int authNameFragment = 2131361969;

    public static final int authPhoneFragment = 2131361970;

    public static final int authSmsFragment = 2131361971;

    public static final int autoComplete_category = 2131361976;

    public static final int autoComplete_season = 2131361977;

    public static final int backButton = 2131361979;

    public static final int backToItem = 2131361980;

    public static final int backToWardrobe = 2131361981;

    public static final int background = 2131361982;

    public static final int bannerImage = 2131361985;

    public static final int bannerViewPager = 2131361986;

    public static final int barrier = 2131361987;

    public static final int bottomFragmentView = 2131361995;

    public static final int bottomNavBar = 2131361996;

    public static final int bottomNavBarFragment = 2131361997;

    public static final int bottomNavBarRemote = 2131361998;

    public static final int bottomRemoveButton = 2131361999;

    public static final int bottom_navigation = 2131362000;

    public static final int brightColors = 2131362006;

    public static final int btn4x5 = 2131362012;

    public static final int btn9x16 = 2131362013;

    public static final int btnChooseFromGallery = 2131362014;

    public static final int button = 2131362015;

    public static final int buttonAccept = 2131362016;

    public static final int buttonAddExamples = 2131362017;

    public static final int buttonAddItem = 2131362018;

    public static final int buttonAddService = 2131362019;

    public static final int buttonAgain = 2131362020;

    public static final int buttonAuth = 2131362021;

    public static final int buttonBack = 2131362022;

    public static final int buttonChangePhone = 2131362023;

    public static final int buttonChooseFromGallery = 2131362024;

    public static final int buttonEditAbout = 2131362025;

    public static final int buttonFront = 2131362026;

    public static final int buttonGiveAccess = 2131362027;

    public static final int buttonLike = 2131362028;

    public static final int buttonMore = 2131362029;

    public static final int buttonOnboarding = 2131362030;

    public static final int buttonPageClick = 2131362031;

    public static final int buttonSave = 2131362033;

    public static final int buttonSearch = 2131362034;

    public static final int buttonShareIdea = 2131362035;

    public static final int buttonSharePage = 2131362036;

    public static final int buttonSupport = 2131362037;

    public static final int buttonTakePhoto = 2131362038;

    public static final int button_add = 2131362039;

    public static final int button_add_item = 2131362040;

    public static final int button_add_link = 2131362041;

    public static final int button_add_to_shopping_list = 2131362042;

    public static final int button_apply = 2131362043;

    public static final int button_back = 2131362044;

    public static final int button_change_layout = 2131362045;

    public static final int button_choose = 2131362046;

    public static final int button_choose_from_gallery = 2131362047;

    public static final int button_choose_stuff_from_catalog = 2131362048;

    public static final int button_clear_search = 2131362049;

    public static final int button_close = 2131362050;

    public static final int button_create = 2131362051;

    public static final int button_delete = 2131362052;

    public static final int button_delete_image = 2131362053;

    public static final int button_edit = 2131362054;

    public static final int button_enter_promocode = 2131362055;

    public static final int button_is_checked = 2131362056;

    public static final int button_item_back = 2131362057;

    public static final int button_more = 2131362058;

    public static final int button_onboarding = 2131362059;

    public static final int button_options = 2131362060;

    public static final int button_remove = 2131362061;

    public static final int button_replace_photo = 2131362062;

    public static final int button_restore_subscription = 2131362063;

    public static final int button_search = 2131362064;

    public static final int button_select = 2131362065;

    public static final int button_select_item = 2131362066;

    public static final int button_share_link = 2131362067;

    public static final int button_subscribe = 2131362068;

    public static final int button_take_photo = 2131362069;

    public static final int buttonsContainer = 2131362070;

    public static final int bvaContent = 2131362075;

    public static final int cancel = 2131362078;

    public static final int cancel_button = 2131362081;

    public static final int card_layout_root = 2131362082;

    public static final int catalogFragment = 2131362084;

    public static final int catalogNewItemFragment = 2131362085;

    public static final int cbFilter = 2131362086;

    public static final int cbFutureOnlineMentoring = 2131362087;

    public static final int cbFutureOnlineStyleCourse = 2131362088;

    public static final int cbFutureOnlineStyleMarathon = 2131362089;

    public static final int cbFutureOnlineStylistCourse = 2131362090;

    public static final int cbJpg = 2131362091;

    public static final int cbOnlineMentoring = 2131362092;

    public static final int cbOnlineStyleCourse = 2131362093;

    public static final int cbOnlineStyleMarathon = 2131362094;

    public static final int cbOnlineStylistCourse = 2131362095;

    public static final int cbPng = 2131362096;

    public static final int cbSelect = 2131362097;

    public static final int cbStylistFilter = 2131362098;

    public static final int changeAlign = 2131362115;

    public static final int changeColor = 2131362116;

    public static final int changeFont = 2131362117;

    public static final int changePhoneFragment = 2131362118;

    public static final int changeSize = 2131362119;

    public static final int clButtons = 2131362124;

    public static final int clContact = 2131362125;

    public static final int clContainer = 2131362126;

    public static final int clCrop = 2131362127;

    public static final int clEmptyFavourites = 2131362128;

    public static final int clEmptyProjects = 2131362129;

    public static final int clEmptySearch = 2131362130;

    public static final int clFav = 2131362131;

    public static final int clLoading = 2131362132;

    public static final int clLocation = 2131362133;

    public static final int clProfile = 2131362134;

    public static final int clSaveIdea = 2131362135;

    public static final int clShare = 2131362136;

    public static final int clSubscription = 2131362137;

    public static final int clToolbar = 2131362138;

    public static final int clTop = 2131362139;

    public static final int clVideo = 2131362140;

    public static final int close = 2131362146;

    public static final int clvView = 2131362148;

    public static final int contactStylistDialogFragment = 2131362165;

    public static final int content = 2131362167;

    public static final int counter = 2131362174;

    public static final int cpiProgress = 2131362176;

    public static final int cpv_view = 2131362177;

    public static final int createBottomSheetDialog = 2131362179;

    public static final int createLook = 2131362180;

    public static final int createLookCategoriesFragment = 2131362181;

    public static final int createLookFragment = 2131362182;

    public static final int createLookItemsFragment = 2131362183;

    public static final int createShoppingListFragment = 2131362184;

    public static final int cropImage = 2131362185;

    public static final int cropImageFragment = 2131362186;

    public static final int cropLayout = 2131362188;

    public static final int crop_image_view = 2131362190;

    public static final int cvContent = 2131362197;

    public static final int cvImage = 2131362198;

    public static final int cvMessage = 2131362199;

    public static final int cvPageInfo = 2131362200;

    public static final int cvStylistInfo = 2131362201;

    public static final int darkColors = 2131362203;

    public static final int delete = 2131362210;

    public static final int dialogImage = 2131362218;

    public static final int done_button = 2131362230;

    public static final int download = 2131362231;

    public static final int downloadJpg = 2131362232;

    public static final int downloadPDF = 2131362233;

    public static final int downloadPng = 2131362234;

    public static final int duplicate = 2131362246;

    public static final int editLook = 2131362252;

    public static final int edit_text_promo_code = 2131362257;

    public static final int edit_text_search = 2131362258;

    public static final int edittext_budget = 2131362259;

    public static final int edittext_link = 2131362260;

    public static final int edittext_name = 2131362261;

    public static final int edittext_promo = 2131362262;

    public static final int edittext_spent = 2131362263;

    public static final int emptyButton = 2131362266;

    public static final int emptySpace = 2131362267;

    public static final int empty_looks_text = 2131362268;

    public static final int et = 2131362275;

    public static final int etAbout = 2131362276;

    public static final int etExperience = 2131362277;

    public static final int etInstagram = 2131362278;

    public static final int etLastName = 2131362279;

    public static final int etMax = 2131362280;

    public static final int etMinPrice = 2131362281;

    public static final int etMyVariant = 2131362282;

    public static final int etName = 2131362283;

    public static final int etOther = 2131362284;

    public static final int etPhone = 2131362285;

    public static final int etServiceCost = 2131362286;

    public static final int etText = 2131362287;

    public static final int examples = 2131362288;

    public static final int exitButton = 2131362289;

    public static final int favouritesFragment = 2131362349;

    public static final int flAccessControl = 2131362363;

    public static final int flDelete = 2131362364;

    public static final int flLogout = 2131362365;

    public static final int flLooks = 2131362366;

    public static final int flPersonalData = 2131362367;

    public static final int flPersonalStylistData = 2131362368;

    public static final int flPlus = 2131362369;

    public static final int flPlusBottom = 2131362370;

    public static final int flPrivacyPolicy = 2131362371;

    public static final int flPush = 2131362372;

    public static final int flSave = 2131362373;

    public static final int flSettings = 2131362374;

    public static final int flSubscription = 2131362375;

    public static final int flSupport = 2131362376;

    public static final int flSwitch = 2131362377;

    public static final int flToolbar = 2131362378;

    public static final int floatingActionButton = 2131362381;

    public static final int fpToolbar = 2131362383;

    public static final int fullAccessFragment = 2131362387;

    public static final int galleryFragment = 2131362391;

    public static final int galleryImageFragment = 2131362392;

    public static final int gl33 = 2131362395;

    public static final int gl66 = 2131362396;

    public static final int guideline_start = 2131362409;

    public static final int hint = 2131362414;

    public static final int home = 2131362417;

    public static final int homeFragment = 2131362419;

    public static final int icAttention = 2131362423;

    public static final int icon = 2131362429;

    public static final int ideaFragment = 2131362432;

    public static final int ideas = 2131362433;

    public static final int image = 2131362437;

    public static final int imageIdea = 2131362438;

    public static final int imageLike = 2131362439;

    public static final int imageLookbook = 2131362440;

    public static final int imageMake = 2131362441;

    public static final int imagePage = 2131362442;

    public static final int imagePageSmall = 2131362443;

    public static final int imagePhoto = 2131362444;

    public static final int imageSwipe = 2131362445;

    public static final int imageTabLayout = 2131362446;

    public static final int imageView = 2131362447;

    public static final int imageViewFragment = 2131362448;

    public static final int image_view = 2131362449;

    public static final int image_view_cover = 2131362450;

    public static final int image_view_item = 2131362451;

    public static final int image_view_link_preview = 2131362452;

    public static final int image_view_placeholder = 2131362453;

    public static final int indicator = 2131362457;

    public static final int inspirationFragment = 2131362460;

    public static final int inspirationSearchFragment = 2131362461;

    public static final int inspirations = 2131362462;

    public static final int item_lookbook = 2131362467;

    public static final int item_project = 2131362468;

    public static final int item_shopping_list = 2131362469;

    public static final int item_stuff_in_wardrobe = 2131362470;

    public static final int ivAdd = 2131362472;

    public static final int ivAvatar = 2131362473;

    public static final int ivBSDrag = 2131362474;

    public static final int ivBack = 2131362475;

    public static final int ivBanner = 2131362476;

    public static final int ivBottomCenterImage = 2131362477;

    public static final int ivBottomLeftImage = 2131362478;

    public static final int ivBottomRightImage = 2131362479;

    public static final int ivCancel = 2131362480;

    public static final int ivClose = 2131362481;

    public static final int ivCrop = 2131362482;

    public static final int ivDelete = 2131362483;

    public static final int ivDownload = 2131362484;

    public static final int ivDuplicate = 2131362485;

    public static final int ivEmptyStylists = 2131362486;

    public static final int ivFav = 2131362487;

    public static final int ivFilter = 2131362488;

    public static final int ivFilterActive = 2131362489;

    public static final int ivHeart = 2131362490;

    public static final int ivImage = 2131362491;

    public static final int ivInfo = 2131362492;

    public static final int ivInsta = 2131362493;

    public static final int ivLike = 2131362494;

    public static final int ivLocation = 2131362495;

    public static final int ivLook = 2131362496;

    public static final int ivLookImage = 2131362497;

    public static final int ivMenu = 2131362498;

    public static final int ivMore = 2131362499;

    public static final int ivOnline = 2131362500;

    public static final int ivQuestion = 2131362501;

    public static final int ivRadio = 2131362502;

    public static final int ivRemoteAccess = 2131362503;

    public static final int ivRemove = 2131362504;

    public static final int ivSearch = 2131362505;

    public static final int ivSubscriptionArrow = 2131362506;

    public static final int ivSubscriptionCount = 2131362507;

    public static final int ivTop = 2131362508;

    public static final int ivTopCenterImage = 2131362509;

    public static final int ivTopLeftImage = 2131362510;

    public static final int ivTopRightImage = 2131362511;

    public static final int iv_placeholder = 2131362512;

    public static final int layout_budget = 2131362518;

    public static final int layout_button = 2131362519;

    public static final int layout_category = 2131362520;

    public static final int layout_choose = 2131362521;

    public static final int layout_creation_list = 2131362522;

    public static final int layout_empty_placeholder = 2131362523;

    public static final int layout_placeholder = 2131362524;

    public static final int layout_root = 2131362525;

    public static final int layout_save = 2131362526;

    public static final int layout_season = 2131362527;

    public static final int layout_spent = 2131362528;

    public static final int lineHorizontal = 2131362535;

    public static final int lineVertical = 2131362536;

    public static final int linearLayout2 = 2131362538;

    public static final int linearRoot = 2131362539;

    public static final int list = 2131362540;

    public static final int llBottom = 2131362544;

    public static final int llBottomActions = 2131362545;

    public static final int llButtons = 2131362546;

    public static final int llButtonsContainer = 2131362547;

    public static final int llContainer = 2131362548;

    public static final int llEmpty = 2131362549;

    public static final int llFilters = 2131362550;

    public static final int llLines = 2131362551;

    public static final int llMain = 2131362552;

    public static final int loader = 2131362553;

    public static final int lookItem = 2131362557;

    public static final int look_view_animator = 2131362558;

    public static final int lookbookFilterFragment = 2131362559;

    public static final int lookbookFragment = 2131362560;

    public static final int lookbookLookDetailsFragment = 2131362561;

    public static final int lookbookSearchFragment = 2131362562;

    public static final int looksAbsent = 2131362563;

    public static final int looksAbsentTitle = 2131362564;

    public static final int looksGrid = 2131362565;

    public static final int mainColors = 2131362568;

    public static final int mainFragmentView = 2131362569;

    public static final int mainView = 2131362570;

    public static final int main_navigation = 2131362571;

    public static final int more = 2131362613;

    public static final int moveBack = 2131362615;

    public static final int moveBackground = 2131362616;

    public static final int moveForeground = 2131362617;

    public static final int moveForward = 2131362618;

    public static final int multiplyImagePickerFragment = 2131362643;

    public static final int myStaffFragment = 2131362644;

    public static final int navigation_add_items_flow = 2131362647;

    public static final int nestedScrollView = 2131362655;

    public static final int nestedScrollView2 = 2131362656;

    public static final int nsv = 2131362669;

    public static final int numberPicker = 2131362670;

    public static final int okay = 2131362673;

    public static final int onboardingFragment = 2131362677;

    public static final int openAccessControl = 2131362679;

    public static final int openAddItemFragment = 2131362680;

    public static final int openAllStylists = 2131362681;

    public static final int openAllWorkExamples = 2131362682;

    public static final int openAuth = 2131362683;

    public static final int openAuthPhone = 2131362684;

    public static final int openBottomNavBar = 2131362685;

    public static final int openCatalog = 2131362686;

    public static final int openCategories = 2131362687;

    public static final int openCategory = 2131362688;

    public static final int openChangePhone = 2131362689;

    public static final int openChooseCoversFragment = 2131362690;

    public static final int openCreateBottomSheetDialog = 2131362691;

    public static final int openCreateLook = 2131362692;

    public static final int openCreateNewItem = 2131362693;

    public static final int openCreateShoppingList = 2131362694;

    public static final int openDetailed = 2131362695;

    public static final int openDetails = 2131362696;

    public static final int openEdit = 2131362697;

    public static final int openEditScreen = 2131362698;

    public static final int openEditor = 2131362699;

    public static final int openFilters = 2131362700;

    public static final int openFullAccess = 2131362701;

    public static final int openGallery = 2131362702;

    public static final int openGalleryImage = 2131362703;

    public static final int openIdea = 2131362704;

    public static final int openImage = 2131362705;

    public static final int openImagePicker = 2131362706;

    public static final int openImages = 2131362707;

    public static final int openInfoEditor = 2131362708;

    public static final int openInspiration = 2131362709;

    public static final int openItems = 2131362710;

    public static final int openLocation = 2131362711;

    public static final int openLook = 2131362712;

    public static final int openLookDetails = 2131362713;

    public static final int openLookbook = 2131362714;

    public static final int openLookbookFilter = 2131362715;

    public static final int openLookbookSearch = 2131362716;

    public static final int openLooks = 2131362717;

    public static final int openMain = 2131362718;

    public static final int openOnboarding = 2131362719;

    public static final int openProfileEdit = 2131362720;

    public static final int openProfileEditFragment = 2131362721;

    public static final int openProfileForm = 2131362722;

    public static final int openProfileSelectDialog = 2131362723;

    public static final int openProfileSelectDialogFragment = 2131362724;

    public static final int openProfileSelectionDialog = 2131362725;

    public static final int openProfileSettings = 2131362726;

    public static final int openProfileSupport = 2131362727;

    public static final int openProjectEditorFragment = 2131362728;

    public static final int openProjectNewObjectFragment = 2131362729;

    public static final int openProjectPages = 2131362730;

    public static final int openRemoteAccess = 2131362731;

    public static final int openRemoteAccessProfile = 2131362732;

    public static final int openSearch = 2131362733;

    public static final int openSendSms = 2131362734;

    public static final int openServicesEditor = 2131362735;

    public static final int openShoppingList = 2131362736;

    public static final int openSms = 2131362737;

    public static final int openStylistContactInfo = 2131362738;

    public static final int openStylistProfileEditor = 2131362739;

    public static final int openStylistSearch = 2131362740;

    public static final int openSubscribe = 2131362741;

    public static final int openWardrobeAddItems = 2131362742;

    public static final int openWardrobeDetailedItem = 2131362743;

    public static final int openWardrobeFilters = 2131362744;

    public static final int openWardrobeSearch = 2131362745;

    public static final int open_add_item_to_shopping_list = 2131362746;

    public static final int open_created_shopping_list = 2131362747;

    public static final int open_edit_item = 2131362748;

    public static final int open_edit_shopping_list = 2131362749;

    public static final int open_shopping_list = 2131362765;

    public static final int open_shopping_list_stuff_item = 2131362766;

    public static final int open_wardrobeAddItemsResult = 2131362767;

    public static final int pageTitle = 2131362774;

    public static final int pages = 2131362775;

    public static final int parent = 2131362778;

    public static final int parent_layout = 2131362781;

    public static final int pb = 2131362787;

    public static final int pickUpImageForExampleBottomSheetDialog = 2131362790;

    public static final int pinEditText = 2131362792;

    public static final int placeholder = 2131362793;

    public static final int profileEditFragment = 2131362800;

    public static final int profileFormFragment = 2131362801;

    public static final int profileFragment = 2131362802;

    public static final int profileLocationFragment = 2131362803;

    public static final int profileRemoteFragment = 2131362804;

    public static final int profileSelectionDialogFragment = 2131362805;

    public static final int profileSettingsFragment = 2131362806;

    public static final int profileSupportDialogFragment = 2131362807;

    public static final int profiles = 2131362808;

    public static final int projectDebugInfo = 2131362813;

    public static final int projectEditorFragment = 2131362814;

    public static final int projectEditorView = 2131362815;

    public static final int projectName = 2131362816;

    public static final int projectNewObjectFragment = 2131362817;

    public static final int projectPagesFragment = 2131362818;

    public static final int projects = 2131362819;

    public static final int projectsEmptyFragment = 2131362820;

    public static final int projectsFragment = 2131362821;

    public static final int question = 2131362822;

    public static final int rSlider = 2131362823;

    public static final int rb = 2131362826;

    public static final int rbAboreto = 2131362827;

    public static final int rbAlumniSansPinstripe = 2131362828;

    public static final int rbAnekTamil = 2131362829;

    public static final int rbAnekTamilCondensed = 2131362830;

    public static final int rbAnekTamilExpanded = 2131362831;

    public static final int rbAnekTamilSemiCondensed = 2131362832;

    public static final int rbAnekTamilSemiExpanded = 2131362833;

    public static final int rbArefRuqaaInk = 2131362834;

    public static final int rbBIZUDPMincho = 2131362835;

    public static final int rbBabylonica = 2131362836;

    public static final int rbBalooBhai2 = 2131362837;

    public static final int rbComforterBrush = 2131362838;

    public static final int rbDisketMono = 2131362839;

    public static final int rbEBGaramond08 = 2131362840;

    public static final int rbEBGaramondSC08 = 2131362841;

    public static final int rbFilter = 2131362842;

    public static final int rbFinlandica = 2131362843;

    public static final int rbGentiumBookPlus = 2131362844;

    public static final int rbGloock = 2131362845;

    public static final int rbGrapeNuts = 2131362846;

    public static final int rbGwendolyn = 2131362847;

    public static final int rbHahmlet = 2131362848;

    public static final int rbHinaMincho = 2131362849;

    public static final int rbIBMPlexSansJP = 2131362850;

    public static final int rbInterTight = 2131362851;

    public static final int rbKaiseiDecol = 2131362852;

    public static final int rbKaiseiHarunoUmi = 2131362853;

    public static final int rbKosugi = 2131362854;

    public static final int rbKosugiMaru = 2131362855;

    public static final int rbMPLUS1p = 2131362856;

    public static final int rbMPLUSRounded1c = 2131362857;

    public static final int rbMartianMono = 2131362858;

    public static final int rbMartianMonoCondensed = 2131362859;

    public static final int rbMartianMonoSemicondensed = 2131362860;

    public static final int rbMartianMonoSemiexpanded = 2131362861;

    public static final int rbMontaguSlab = 2131362862;

    public static final int rbMooLahLah = 2131362863;

    public static final int rbMuktaMahee = 2131362864;

    public static final int rbMurecho = 2131362865;

    public static final int rbNokora = 2131362866;

    public static final int rbNotoNaskhArabic = 2131362867;

    public static final int rbNotoSansBalinese = 2131362868;

    public static final int rbNotoSansHK = 2131362869;

    public static final int rbNotoSansJP = 2131362870;

    public static final int rbNotoSerifJP = 2131362871;

    public static final int rbNotoSerifSinhala = 2131362872;

    public static final int rbNotoSerifSinhalaCondensed = 2131362873;

    public static final int rbNotoSerifSinhalaExtracondensed = 2131362874;

    public static final int rbNotoSerifSinhalaSemicondensed = 2131362875;

    public static final int rbNunitoSans = 2131362876;

    public static final int rbOdorMeanChey = 2131362877;

    public static final int rbPadyakkeExpandedOne = 2131362878;

    public static final int rbPhudu = 2131362879;

    public static final int rbSawarabiGothic = 2131362880;

    public static final int rbShantellSans = 2131362881;

    public static final int rbSofiaSansCondensed = 2131362882;

    public static final int rbTenorSans = 2131362883;

    public static final int recyclerMultiplyImagePicker = 2131362889;

    public static final int recycler_view = 2131362890;

    public static final int recycler_view_categories = 2131362891;

    public static final int recycler_view_covers = 2131362892;

    public static final int recycler_view_items_list = 2131362893;

    public static final int recycler_view_links = 2131362894;

    public static final int recycler_view_list = 2131362895;

    public static final int recycler_view_my_stuff = 2131362896;

    public static final int recycler_view_shopping_list = 2131362897;

    public static final int refresh = 2131362898;

    public static final int remoteAccessFragment = 2131362899;

    public static final int remoteAccessFragment2 = 2131362900;

    public static final int remoteAccessProfileFragment = 2131362901;

    public static final int removeService = 2131362902;

    public static final int removeServiceBottomSheetDialog = 2131362903;

    public static final int removeWorkExample = 2131362904;

    public static final int removeWorkExampleBottomSheetDialog = 2131362905;

    public static final int rename = 2131362906;

    public static final int root = 2131362914;

    public static final int rv = 2131362918;

    public static final int rvCategories = 2131362919;

    public static final int rvCity = 2131362920;

    public static final int rvClothes = 2131362921;

    public static final int rvFigures = 2131362922;

    public static final int rvFilter = 2131362923;

    public static final int rvIEducate = 2131362924;

    public static final int rvIPlanToEducate = 2131362925;

    public static final int rvImages = 2131362926;

    public static final int rvItems = 2131362927;

    public static final int rvList = 2131362928;

    public static final int rvLogotypes = 2131362929;

    public static final int rvLookDetails = 2131362930;

    public static final int rvLooks = 2131362931;

    public static final int rvServices = 2131362932;

    public static final int rvStories = 2131362933;

    public static final int rvWorksExamples = 2131362934;

    public static final int rv_inspiration_ideas = 2131362935;

    public static final int rv_items = 2131362936;

    public static final int rv_subscriptions = 2131362937;

    public static final int save = 2131362940;

    public static final int searchOpenIdea = 2131362955;

    public static final int selectImages = 2131362966;

    public static final int selectSubscription = 2131362967;

    public static final int selector_category = 2131362972;

    public static final int selector_season = 2131362973;

    public static final int separator = 2131362974;

    public static final int servicesEditorFragment = 2131362975;

    public static final int settings = 2131362976;

    public static final int sflLooks = 2131362977;

    public static final int shoppingAssisting = 2131362980;

    public static final int shoppingItemName = 2131362981;

    public static final int shoppingList = 2131362982;

    public static final int shoppingListAddItemFragment = 2131362983;

    public static final int shoppingListCoversFragment = 2131362984;

    public static final int shoppingListFragment = 2131362985;

    public static final int shoppingListItemFragment = 2131362986;

    public static final int smOffer = 2131362997;

    public static final int softColors = 2131363003;

    public static final int space = 2131363005;

    public static final int splashFragment = 2131363009;

    public static final int splashHider = 2131363010;

    public static final int storyFragment = 2131363029;

    public static final int stvView = 2131363032;

    public static final int stylistAllWorkExamples = 2131363033;

    public static final int stylistCity = 2131363034;

    public static final int stylistDescription = 2131363035;

    public static final int stylistEditInfoFragment = 2131363036;

    public static final int stylistFilterFragment = 2131363037;

    public static final int stylistLink = 2131363038;

    public static final int stylistName = 2131363039;

    public static final int stylistProfileEditFragment = 2131363040;

    public static final int stylistProfileEditFragment2 = 2131363041;

    public static final int stylistProfileFragment = 2131363042;

    public static final int stylistsBankFragment = 2131363043;

    public static final int stylistsSearchFragment = 2131363044;

    public static final int subscribeFragment = 2131363048;

    public static final int svBottom = 2131363051;

    public static final int svContainer = 2131363052;

    public static final int svProfile = 2131363053;

    public static final int swEnable = 2131363054;

    public static final int swIAgree = 2131363055;

    public static final int swNearest = 2131363056;

    public static final int swPush = 2131363057;

    public static final int swSupport = 2131363058;

    public static final int tabLayout = 2131363059;

    public static final int tab_layout = 2131363061;

    public static final int telPhone = 2131363075;

    public static final int telegramLink = 2131363076;

    public static final int textInputLayout = 2131363082;

    public static final int textView = 2131363087;

    public static final int textViewBuySubscription = 2131363088;

    public static final int text_input_layout = 2131363091;

    public static final int text_usage_rules = 2131363093;

    public static final int text_view_budget = 2131363094;

    public static final int text_view_budget_spent = 2131363095;

    public static final int text_view_current_item_pos = 2131363096;

    public static final int text_view_description = 2131363097;

    public static final int text_view_description_first_row = 2131363098;

    public static final int text_view_description_second_row = 2131363099;

    public static final int text_view_dialog_title = 2131363100;

    public static final int text_view_general_budget = 2131363101;

    public static final int text_view_item_category = 2131363102;

    public static final int text_view_item_name = 2131363103;

    public static final int text_view_loading_title = 2131363104;

    public static final int text_view_name = 2131363105;

    public static final int text_view_placeholder = 2131363106;

    public static final int text_view_price = 2131363107;

    public static final int text_view_stuff_budget = 2131363108;

    public static final int text_view_stuff_count = 2131363109;

    public static final int text_view_title = 2131363110;

    public static final int text_view_toolbar_title_bottom = 2131363111;

    public static final int text_view_url = 2131363112;

    public static final int tilMax = 2131363120;

    public static final int tilMin = 2131363121;

    public static final int tilName = 2131363122;

    public static final int tilPhone = 2131363123;

    public static final int title = 2131363125;

    public static final int toolbar = 2131363129;

    public static final int toolbarGuidelineDivider = 2131363130;

    public static final int toolbarTitle = 2131363131;

    public static final int toolbar_button_filter = 2131363132;

    public static final int toolbar_button_navigate_back = 2131363133;

    public static final int toolbar_button_options = 2131363134;

    public static final int toolbar_guidline_divider = 2131363135;

    public static final int toolbar_layout = 2131363136;

    public static final int toolbar_search = 2131363137;

    public static final int toolbar_title = 2131363138;

    public static final int topButtons = 2131363140;

    public static final int tvAdd = 2131363154;

    public static final int tvAddExamples = 2131363155;

    public static final int tvAddPhoto = 2131363156;

    public static final int tvAggreementInfo = 2131363157;

    public static final int tvAll = 2131363158;

    public static final int tvApply = 2131363159;

    public static final int tvAuthor = 2131363160;

    public static final int tvCamera = 2131363161;

    public static final int tvCategory = 2131363162;

    public static final int tvCity = 2131363163;

    public static final int tvClear = 2131363164;

    public static final int tvContact = 2131363165;

    public static final int tvDates = 2131363166;

    public static final int tvDelete = 2131363167;

    public static final int tvDescription = 2131363168;

    public static final int tvDetails = 2131363169;

    public static final int tvDownload = 2131363170;

    public static final int tvDuplicate = 2131363171;

    public static final int tvEmpty = 2131363172;

    public static final int tvEmptyServices = 2131363173;

    public static final int tvEmptyStylists = 2131363174;

    public static final int tvEmptyStylists2 = 2131363175;

    public static final int tvEmptyWorkExamples = 2131363176;

    public static final int tvEnterPromocode = 2131363177;

    public static final int tvFav = 2131363178;

    public static final int tvFreeWithRestrictions = 2131363179;

    public static final int tvFullName = 2131363180;

    public static final int tvGallery = 2131363181;

    public static final int tvGmail = 2131363182;

    public static final int tvIAgree = 2131363183;

    public static final int tvInfo = 2131363184;

    public static final int tvInsta = 2131363185;

    public static final int tvInstagram = 2131363186;

    public static final int tvLocation = 2131363187;

    public static final int tvLocationInfo = 2131363188;

    public static final int tvLook = 2131363189;

    public static final int tvMessage = 2131363190;

    public static final int tvMore = 2131363191;

    public static final int tvN2BLink = 2131363192;

    public static final int tvName = 2131363193;

    public static final int tvOffer = 2131363194;

    public static final int tvPay = 2131363195;

    public static final int tvPersonalData = 2131363196;

    public static final int tvPersonalStylistData = 2131363197;

    public static final int tvPhone = 2131363198;

    public static final int tvPhoneCode = 2131363199;

    public static final int tvPosition = 2131363200;

    public static final int tvProSubscription = 2131363201;

    public static final int tvReadyToAcceptOrders = 2131363202;

    public static final int tvReplace = 2131363203;

    public static final int tvSave = 2131363204;

    public static final int tvSelect = 2131363205;

    public static final int tvSend = 2131363206;

    public static final int tvServiceName = 2131363207;

    public static final int tvServicePrice = 2131363208;

    public static final int tvShare = 2131363209;

    public static final int tvSkip = 2131363210;

    public static final int tvSomeOperators = 2131363211;

    public static final int tvStylistApplication = 2131363212;

    public static final int tvStylistInfoStatus = 2131363213;

    public static final int tvStylistProPrice = 2131363214;

    public static final int tvStylistProPriceBefore = 2131363215;

    public static final int tvSubscribe = 2131363216;

    public static final int tvSupport = 2131363217;

    public static final int tvText = 2131363218;

    public static final int tvTextSpinner = 2131363219;

    public static final int tvTimer = 2131363220;

    public static final int tvTitle = 2131363221;

    public static final int tvWelcome = 2131363222;

    public static final int tvWorkExamplesAll = 2131363223;

    public static final int tvYouAreOn = 2131363224;

    public static final int tv_title = 2131363225;

    public static final int up_screen_message_id = 2131363231;

    public static final int vBackground = 2131363233;

    public static final int vDivider = 2131363234;

    public static final int videoView = 2131363236;

    public static final int videos = 2131363239;

    public static final int viewBack = 2131363240;

    public static final int viewFront = 2131363241;

    public static final int viewMultipleImages = 2131363242;

    public static final int viewPager = 2131363243;

    public static final int view_animator = 2131363244;

    public static final int view_animator_stuff_items = 2131363245;

    public static final int view_pager = 2131363247;

    public static final int view_underline_edit_text = 2131363253;

    public static final int vpImages = 2131363256;

    public static final int vpLookbook = 2131363257;

    public static final int vpStylists = 2131363258;

    public static final int vvVideo = 2131363259;

    public static final int wardrobeAddItemsFragment = 2131363260;

    public static final int wardrobeAddItemsResultFragment = 2131363261;

    public static final int wardrobeCategoryAutoCompleteTextView = 2131363262;

    public static final int wardrobeCategoryTextInput = 2131363263;

    public static final int wardrobeDetailedItemFragment = 2131363264;

    public static final int wardrobeFiltersFragment = 2131363265;

    public static final int wardrobeFragment = 2131363266;

    public static final int wardrobeRevision = 2131363267;

    public static final int wardrobeSearchFragment = 2131363268;

    public static final int wardrobeSeasonAutoCompleteTextView = 2131363269;

    public static final int wardrobeSeasonTextInput = 2131363270;

    public static final int whatsappNumber = 2131363273;

    public static final int youtubePlayer = 2131363287;

    public static final int youtubePlayerFragment = 2131363288;
  }

  public static final class integer {
    private integer() {}

    public static final int bottom_nav_bar_animate_duration = 2131427331;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 2131558452;

    public static final int banners_slider = 2131558457;

    public static final int bottom_sheet_add_text = 2131558458;

    public static final int bottom_sheet_buy_subscription = 2131558459;

    public static final int bottom_sheet_contact_stylist = 2131558460;

    public static final int bottom_sheet_country_code = 2131558461;

    public static final int bottom_sheet_disable_vpn = 2131558462;

    public static final int bottom_sheet_example_image_dialog = 2131558463;

    public static final int bottom_sheet_idea_details = 2131558464;

    public static final int bottom_sheet_palette = 2131558465;

    public static final int bottom_sheet_profiles_select = 2131558466;

    public static final int bottom_sheet_project_download = 2131558467;

    public static final int bottom_sheet_project_settings = 2131558468;

    public static final int bottom_sheet_project_sizes = 2131558469;

    public static final int bottom_sheet_promocode = 2131558470;

    public static final int bottom_sheet_remove_service = 2131558471;

    public static final int bottom_sheet_remove_work_example = 2131558472;

    public static final int bottom_sheet_rename = 2131558473;

    public static final int bottom_sheet_text_font = 2131558474;

    public static final int bottom_sheet_text_size = 2131558475;

    public static final int button_pick_up_image = 2131558478;

    public static final int create_bottom_dialog = 2131558490;

    public static final int create_look_transmition_bottom_sheet = 2131558491;

    public static final int dialog_delete = 2131558510;

    public static final int fragment_access_control = 2131558523;

    public static final int fragment_add_link_dialog = 2131558524;

    public static final int fragment_add_work_examples = 2131558525;

    public static final int fragment_auth_name = 2131558526;

    public static final int fragment_auth_phone = 2131558527;

    public static final int fragment_auth_sms = 2131558528;

    public static final int fragment_bottom_nav_bar = 2131558529;

    public static final int fragment_catalog = 2131558530;

    public static final int fragment_catalog_new_item = 2131558531;

    public static final int fragment_change_phone = 2131558532;

    public static final int fragment_choose_cover = 2131558533;

    public static final int fragment_choose_item_dialog = 2131558534;

    public static final int fragment_create_look = 2131558535;

    public static final int fragment_create_look_categories = 2131558536;

    public static final int fragment_create_look_items = 2131558537;

    public static final int fragment_create_shopping_list = 2131558538;

    public static final int fragment_crop_image = 2131558539;

    public static final int fragment_description_bottom_sheet_dialog = 2131558540;

    public static final int fragment_favourites = 2131558541;

    public static final int fragment_full_access = 2131558542;

    public static final int fragment_gallery = 2131558543;

    public static final int fragment_gallery_image = 2131558544;

    public static final int fragment_home = 2131558545;

    public static final int fragment_idea = 2131558546;

    public static final int fragment_image_download = 2131558547;

    public static final int fragment_image_view = 2131558548;

    public static final int fragment_inspiration = 2131558549;

    public static final int fragment_inspiration_ideas = 2131558550;

    public static final int fragment_inspiration_search = 2131558551;

    public static final int fragment_lookbook = 2131558552;

    public static final int fragment_lookbook_filter = 2131558553;

    public static final int fragment_lookbook_look_details = 2131558554;

    public static final int fragment_lookbook_looks = 2131558555;

    public static final int fragment_lookbook_looks_action = 2131558556;

    public static final int fragment_lookbook_search = 2131558557;

    public static final int fragment_my_stuff = 2131558558;

    public static final int fragment_onboarding = 2131558559;

    public static final int fragment_pick_up_image = 2131558560;

    public static final int fragment_profile = 2131558561;

    public static final int fragment_profile_edit = 2131558562;

    public static final int fragment_profile_form = 2131558563;

    public static final int fragment_profile_location = 2131558564;

    public static final int fragment_profile_settings = 2131558565;

    public static final int fragment_profile_support_dialog = 2131558566;

    public static final int fragment_project_editor = 2131558567;

    public static final int fragment_project_new_object = 2131558568;

    public static final int fragment_project_pages = 2131558569;

    public static final int fragment_projects = 2131558570;

    public static final int fragment_projects_empty = 2131558571;

    public static final int fragment_projects_new_item_catalog = 2131558572;

    public static final int fragment_projects_new_item_graphics = 2131558573;

    public static final int fragment_projects_new_item_image = 2131558574;

    public static final int fragment_projects_new_item_look = 2131558575;

    public static final int fragment_projects_new_item_text = 2131558576;

    public static final int fragment_projects_new_item_wardrobe = 2131558577;

    public static final int fragment_remote_access = 2131558578;

    public static final int fragment_remote_access_profile = 2131558579;

    public static final int fragment_services_editor = 2131558580;

    public static final int fragment_shopping_list = 2131558581;

    public static final int fragment_shopping_list_add_item = 2131558582;

    public static final int fragment_shopping_list_item = 2131558583;

    public static final int fragment_shopping_lists = 2131558584;

    public static final int fragment_splash = 2131558585;

    public static final int fragment_step_onboarding = 2131558586;

    public static final int fragment_step_onboarding_button = 2131558587;

    public static final int fragment_story = 2131558588;

    public static final int fragment_stylist_all_work_examples = 2131558589;

    public static final int fragment_stylist_application = 2131558590;

    public static final int fragment_stylist_bank_all_stylists = 2131558591;

    public static final int fragment_stylist_bank_favourites = 2131558592;

    public static final int fragment_stylist_edit_info = 2131558593;

    public static final int fragment_stylist_filter = 2131558594;

    public static final int fragment_stylist_profile = 2131558595;

    public static final int fragment_stylist_profile_edit = 2131558596;

    public static final int fragment_stylists_bank = 2131558597;

    public static final int fragment_stylists_search = 2131558598;

    public static final int fragment_subscribe = 2131558599;

    public static final int fragment_view_multiple_images = 2131558600;

    public static final int fragment_wardrobe = 2131558601;

    public static final int fragment_wardrobe_add_items = 2131558602;

    public static final int fragment_wardrobe_add_items_result = 2131558603;

    public static final int fragment_wardrobe_detailed_item = 2131558604;

    public static final int fragment_wardrobe_search = 2131558605;

    public static final int fragment_youtube_player = 2131558606;

    public static final int item_access_control_stylist = 2131558609;

    public static final int item_add_stuff = 2131558610;

    public static final int item_add_stuff_button = 2131558611;

    public static final int item_banner = 2131558612;

    public static final int item_catalog_stuff = 2131558613;

    public static final int item_choose_cover = 2131558614;

    public static final int item_choose_layout = 2131558615;

    public static final int item_city = 2131558616;

    public static final int item_favourite_empty_list = 2131558617;

    public static final int item_favourite_ideas = 2131558618;

    public static final int item_favourite_ideas_cell = 2131558619;

    public static final int item_favourite_ideas_title = 2131558620;

    public static final int item_favourite_stories = 2131558621;

    public static final int item_favourite_stories_cell = 2131558622;

    public static final int item_favourite_stories_title = 2131558623;

    public static final int item_floating_button = 2131558624;

    public static final int item_full_screen_page_project_editor = 2131558625;

    public static final int item_gallery = 2131558626;

    public static final int item_gallery_image = 2131558627;

    public static final int item_home_bank_banner = 2131558628;

    public static final int item_home_banners = 2131558629;

    public static final int item_home_idea = 2131558630;

    public static final int item_home_inspiration = 2131558631;

    public static final int item_home_inspiration_title = 2131558632;

    public static final int item_home_looks = 2131558633;

    public static final int item_home_progress_line = 2131558634;

    public static final int item_home_stylist_videos = 2131558635;

    public static final int item_home_stylist_videos_title = 2131558636;

    public static final int item_home_stylist_videos_transformation = 2131558637;

    public static final int item_home_stylist_videos_transformation_title = 2131558638;

    public static final int item_home_stylists_button = 2131558639;

    public static final int item_idea_progress_line = 2131558640;

    public static final int item_ideas_search = 2131558641;

    public static final int item_image_clothes_collection = 2131558642;

    public static final int item_inspiration_idea_cell = 2131558643;

    public static final int item_last_full_screen_page_project_editor = 2131558644;

    public static final int item_link = 2131558645;

    public static final int item_link_button = 2131558646;

    public static final int item_look_detail_add_photo = 2131558647;

    public static final int item_look_detail_item_photo = 2131558648;

    public static final int item_look_detail_more_button = 2131558649;

    public static final int item_look_detail_photo = 2131558650;

    public static final int item_look_detail_photo_title = 2131558651;

    public static final int item_look_detail_remove_message = 2131558652;

    public static final int item_lookbook_create_look_category = 2131558653;

    public static final int item_lookbook_create_look_item = 2131558654;

    public static final int item_lookbook_create_look_item_grid = 2131558655;

    public static final int item_lookbook_filter_checkbox = 2131558656;

    public static final int item_lookbook_filter_radio = 2131558657;

    public static final int item_lookbook_filter_range_slider = 2131558658;

    public static final int item_lookbook_filter_subtitle = 2131558659;

    public static final int item_lookbook_filter_title = 2131558660;

    public static final int item_lookbook_looks = 2131558661;

    public static final int item_lookbook_search = 2131558662;

    public static final int item_multiply_image = 2131558663;

    public static final int item_palette_color = 2131558664;

    public static final int item_profile = 2131558665;

    public static final int item_project = 2131558666;

    public static final int item_project_object = 2131558667;

    public static final int item_project_page = 2131558668;

    public static final int item_project_settings = 2131558669;

    public static final int item_recycler_view = 2131558670;

    public static final int item_shopping_list = 2131558671;

    public static final int item_spinner_text = 2131558672;

    public static final int item_stuff_category = 2131558673;

    public static final int item_stuff_grid = 2131558674;

    public static final int item_stuff_vertical = 2131558675;

    public static final int item_stylist = 2131558676;

    public static final int item_stylist_filter_checkbox = 2131558677;

    public static final int item_stylist_service = 2131558678;

    public static final int item_stylist_video_cell = 2131558679;

    public static final int item_stylist_works_example_cell = 2131558680;

    public static final int item_subscription_default = 2131558681;

    public static final int item_subscription_new = 2131558682;

    public static final int item_subscription_trial = 2131558683;

    public static final int item_text_font = 2131558684;

    public static final int item_title_16 = 2131558685;

    public static final int looks_grid_view = 2131558686;

    public static final int multiply_image_picker_dialog = 2131558744;

    public static final int pick_up_image_dialog = 2131558760;

    public static final int replace_item_bottom_sheet = 2131558763;

    public static final int replace_item_bottom_sheet_item = 2131558764;

    public static final int search_toolbar_view = 2131558765;

    public static final int stuff_item_options_dialog = 2131558769;

    public static final int subscription_promo_code_dialog = 2131558770;

    public static final int up_screen_message = 2131558772;

    public static final int wardrobe_filter_fragment = 2131558774;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_navigation_menu = 2131689472;

    public static final int bottom_navigation_menu_remote = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class navigation {
    private navigation() {}

    public static final int bottom_navigation = 2131820544;

    public static final int main_navigation = 2131820545;
  }

  public static final class plurals {
    private plurals() {}

    public static final int seconds = 2131886083;

    public static final int stuff_items = 2131886084;
  }

  public static final class raw {
    private raw() {}

    public static final int acq_ministry_of_digital_development_root_cert = 2131951618;

    public static final int acq_tinkoff_root_cert = 2131951619;

    public static final int ic_splash_video = 2131951623;
  }

  public static final class string {
    private string() {}

    public static final int about_me = 2132017179;

    public static final int access_control_deny = 2132017180;

    public static final int access_control_deny_access = 2132017181;

    public static final int access_control_deny_access_info = 2132017182;

    public static final int access_control_deny_access_title = 2132017183;

    public static final int access_control_deny_cancel = 2132017184;

    public static final int access_control_gain = 2132017185;

    public static final int access_control_title = 2132017186;

    public static final int active_until_date = 2132017198;

    public static final int add = 2132017199;

    public static final int add_and_continue = 2132017200;

    public static final int add_and_finish = 2132017201;

    public static final int add_examples = 2132017202;

    public static final int add_item = 2132017203;

    public static final int add_item_to_shopping_list = 2132017204;

    public static final int add_label = 2132017205;

    public static final int add_link = 2132017206;

    public static final int add_page = 2132017207;

    public static final int add_service = 2132017208;

    public static final int add_stuff_item = 2132017209;

    public static final int add_to_favourites = 2132017210;

    public static final int add_to_shopping_list = 2132017211;

    public static final int add_to_wardrobe = 2132017212;

    public static final int all = 2132017213;

    public static final int all_categories = 2132017214;

    public static final int all_possibilities_text = 2132017215;

    public static final int all_seasons = 2132017216;

    public static final int and = 2132017217;

    public static final int and_sign = 2132017218;

    public static final int app_name = 2132017220;

    public static final int apply = 2132017222;

    public static final int auth_already_taken_error = 2132017223;

    public static final int auth_invalid_code_error = 2132017224;

    public static final int auth_login = 2132017225;

    public static final int auth_name_acquainted = 2132017226;

    public static final int auth_name_error = 2132017227;

    public static final int auth_name_save = 2132017228;

    public static final int auth_name_write_name = 2132017229;

    public static final int auth_name_your_name = 2132017230;

    public static final int auth_phone = 2132017231;

    public static final int auth_sms = 2132017232;

    public static final int auth_sms_accept = 2132017233;

    public static final int auth_sms_phone = 2132017234;

    public static final int auth_sms_send_again = 2132017235;

    public static final int auth_sms_timer = 2132017236;

    public static final int auth_support = 2132017237;

    public static final int auth_support_apply_with = 2132017238;

    public static final int auth_support_private_policy = 2132017239;

    public static final int auth_to_many_attempts_error = 2132017240;

    public static final int auth_to_many_requests_error = 2132017241;

    public static final int banner_text = 2132017249;

    public static final int big_bullet_point = 2132017250;

    public static final int bottom_nav_lookbook = 2132017251;

    public static final int bottom_nav_main = 2132017252;

    public static final int bottom_nav_profile = 2132017253;

    public static final int bottom_nav_projects = 2132017254;

    public static final int bottom_nav_wardrobe = 2132017255;

    public static final int bright_colors = 2132017262;

    public static final int budget = 2132017263;

    public static final int budget_and_placeholder = 2132017264;

    public static final int budget_description_dialog = 2132017265;

    public static final int by_price = 2132017266;

    public static final int by_service = 2132017267;

    public static final int by_subscribing_text = 2132017268;

    public static final int cancel = 2132017276;

    public static final int catalog = 2132017277;

    public static final int category = 2132017278;

    public static final int category_and_placeholder = 2132017279;

    public static final int category_hint = 2132017280;

    public static final int choose = 2132017284;

    public static final int choose_cover = 2132017285;

    public static final int choose_from_gallery = 2132017286;

    public static final int choose_from_templates = 2132017287;

    public static final int city_name = 2132017288;

    public static final int clear_background = 2132017289;

    public static final int clearing_background = 2132017291;

    public static final int close = 2132017292;

    public static final int clothes_name = 2132017293;

    public static final int cold = 2132017294;

    public static final int collect_image = 2132017295;

    public static final int color = 2132017296;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017297;

    public static final int confirm_text_to_delete_shopping_list = 2132017339;

    public static final int contact = 2132017340;

    public static final int cost_in_rubles = 2132017341;

    public static final int cost_in_rubles_striked = 2132017342;

    public static final int create = 2132017343;

    public static final int create_look_exit_desc = 2132017344;

    public static final int create_look_exit_title = 2132017345;

    public static final int create_look_not_success_title = 2132017346;

    public static final int create_without_items = 2132017347;

    public static final int crop = 2132017348;

    public static final int dark_colors = 2132017350;

    public static final int debug_text_view_x_y_etc = 2132017351;

    public static final int delete = 2132017352;

    public static final int delete_cloth = 2132017353;

    public static final int delete_photo = 2132017354;

    public static final int delete_profile_message = 2132017355;

    public static final int delete_project = 2132017356;

    public static final int details = 2132017358;

    public static final int disable_vpn_info = 2132017359;

    public static final int download = 2132017360;

    public static final int duplicate = 2132017361;

    public static final int edit = 2132017362;

    public static final int edit_about_text = 2132017363;

    public static final int enabled_vpn_header = 2132017364;

    public static final int enter_promo = 2132017365;

    public static final int enter_promocode = 2132017366;

    public static final int error_clearing_background = 2132017368;

    public static final int error_not_internet = 2132017370;

    public static final int exit = 2132017371;

    public static final int exit_hint = 2132017372;

    public static final int facebook_app_id = 2132017429;

    public static final int facebook_client_token = 2132017430;

    public static final int fall = 2132017431;

    public static final int favourite_error = 2132017432;

    public static final int favourites = 2132017433;

    public static final int favourites_empty_placeholder = 2132017434;

    public static final int favourites_ideas = 2132017435;

    public static final int favourites_ideas_all = 2132017436;

    public static final int favourites_ideas_placeholder = 2132017437;

    public static final int favourites_stories = 2132017438;

    public static final int favourites_stories_all = 2132017439;

    public static final int favourites_stories_top_text = 2132017440;

    public static final int favourites_story_tooltip = 2132017441;

    public static final int figures = 2132017443;

    public static final int filter_by_season = 2132017444;

    public static final int filters = 2132017445;

    public static final int font = 2132017446;

    public static final int for_stylists = 2132017447;

    public static final int form_auth_phone = 2132017448;

    public static final int form_hint_name = 2132017449;

    public static final int form_last_name = 2132017450;

    public static final int free_trial_5_days = 2132017451;

    public static final int free_with_restrictions = 2132017452;

    public static final int from = 2132017453;

    public static final int full_access_top_text = 2132017454;

    public static final int gallery_delete_photo = 2132017455;

    public static final int gcm_defaultSenderId = 2132017456;

    public static final int general_budget_and_placeholder = 2132017457;

    public static final int google_api_key = 2132017458;

    public static final int google_app_id = 2132017459;

    public static final int google_crash_reporting_api_key = 2132017460;

    public static final int google_storage_bucket = 2132017461;

    public static final int hello_blank_fragment = 2132017463;

    public static final int hint_my_variant = 2132017465;

    public static final int hint_stylist_link = 2132017466;

    public static final int hint_stylist_telegram_link = 2132017467;

    public static final int hint_stylist_whatsapp_number = 2132017468;

    public static final int home_all = 2132017469;

    public static final int home_inspiration = 2132017470;

    public static final int home_more = 2132017471;

    public static final int home_photos_your_images = 2132017472;

    public static final int i_agree_offer = 2132017473;

    public static final int i_educate_online = 2132017474;

    public static final int i_plan_to_educate = 2132017475;

    public static final int idea_details_date = 2132017482;

    public static final int idea_details_info_author = 2132017483;

    public static final int idea_item = 2132017484;

    public static final int idea_save = 2132017485;

    public static final int idea_was_saved = 2132017486;

    public static final int idea_was_unsaved = 2132017487;

    public static final int image_collection_with_this_stuff = 2132017488;

    public static final int image_download_jpg = 2132017489;

    public static final int image_download_png = 2132017490;

    public static final int image_download_subtitle = 2132017491;

    public static final int image_download_title = 2132017492;

    public static final int image_make = 2132017493;

    public static final int images_into_lookbook = 2132017494;

    public static final int incorrect_promo_code = 2132017495;

    public static final int inspiration_all_ideas = 2132017496;

    public static final int inspiration_ideas = 2132017497;

    public static final int instagram = 2132017498;

    public static final int link_label = 2132017500;

    public static final int loading = 2132017501;

    public static final int logotypes = 2132017502;

    public static final int lookbook = 2132017503;

    public static final int lookbook_action_delete = 2132017504;

    public static final int lookbook_action_download = 2132017505;

    public static final int lookbook_action_duplicate = 2132017506;

    public static final int lookbook_action_share = 2132017507;

    public static final int lookbook_action_share_title = 2132017508;

    public static final int lookbook_action_success_delete = 2132017509;

    public static final int lookbook_action_success_duplicate = 2132017510;

    public static final int lookbook_capsules = 2132017511;

    public static final int lookbook_create_look_categories_title = 2132017512;

    public static final int lookbook_create_look_duplicate = 2132017513;

    public static final int lookbook_create_look_items_select = 2132017514;

    public static final int lookbook_create_look_position = 2132017515;

    public static final int lookbook_create_look_replace = 2132017516;

    public static final int lookbook_empty_message = 2132017517;

    public static final int lookbook_filter_catalog = 2132017518;

    public static final int lookbook_filter_clear = 2132017519;

    public static final int lookbook_filter_purpose = 2132017520;

    public static final int lookbook_filter_purpose_casual = 2132017521;

    public static final int lookbook_filter_purpose_evening = 2132017522;

    public static final int lookbook_filter_purpose_sport = 2132017523;

    public static final int lookbook_filter_purpose_work = 2132017524;

    public static final int lookbook_filter_season = 2132017525;

    public static final int lookbook_look_add_photo = 2132017526;

    public static final int lookbook_look_all = 2132017527;

    public static final int lookbook_look_created = 2132017528;

    public static final int lookbook_look_edit = 2132017529;

    public static final int lookbook_look_item_removed = 2132017530;

    public static final int lookbook_look_photo_added = 2132017531;

    public static final int lookbook_look_photo_title = 2132017532;

    public static final int lookbook_looks = 2132017533;

    public static final int lookbook_replace_item_title = 2132017534;

    public static final int lookbook_series = 2132017535;

    public static final int looks_placeholder = 2132017536;

    public static final int main_colors = 2132017553;

    public static final int monthly = 2132017577;

    public static final int move_back = 2132017578;

    public static final int move_forward = 2132017579;

    public static final int move_to_background = 2132017580;

    public static final int move_to_foreground = 2132017581;

    public static final int multiply_picker_gallery = 2132017644;

    public static final int multiply_picker_hint = 2132017645;

    public static final int my_stuff = 2132017646;

    public static final int n2b_link_in_socials = 2132017647;

    public static final int name_label = 2132017648;

    public static final int name_of_item = 2132017649;

    public static final int new_cloth_in_wardrobe = 2132017652;

    public static final int next = 2132017653;

    public static final int no_stylists_found = 2132017654;

    public static final int not_ready_to_accept_orders = 2132017655;

    public static final int not_set = 2132017656;

    public static final int not_specified = 2132017657;

    public static final int offer_sign = 2132017658;

    public static final int okay = 2132017659;

    public static final int onboarding_bank_stylists = 2132017660;

    public static final int onboarding_brand_promotions = 2132017661;

    public static final int onboarding_content_for_users = 2132017662;

    public static final int onboarding_convenient_constructor = 2132017663;

    public static final int onboarding_create_images = 2132017664;

    public static final int onboarding_create_images_content = 2132017665;

    public static final int onboarding_create_stylists_profile = 2132017666;

    public static final int onboarding_digital_wardrobe = 2132017667;

    public static final int onboarding_digitize_brand_collection = 2132017668;

    public static final int onboarding_explore_options = 2132017669;

    public static final int onboarding_explore_platform = 2132017670;

    public static final int onboarding_find_info_profile = 2132017671;

    public static final int onboarding_inspired_learn = 2132017672;

    public static final int onboarding_lookbook_first_description = 2132017673;

    public static final int onboarding_lookbook_first_title = 2132017674;

    public static final int onboarding_lookbook_fourth_description = 2132017675;

    public static final int onboarding_lookbook_fourth_title = 2132017676;

    public static final int onboarding_lookbook_second_description = 2132017677;

    public static final int onboarding_lookbook_second_title = 2132017678;

    public static final int onboarding_lookbook_third_description = 2132017679;

    public static final int onboarding_lookbook_third_title = 2132017680;

    public static final int onboarding_participate_affiliate_programs = 2132017681;

    public static final int onboarding_personal_use = 2132017682;

    public static final int onboarding_personal_use_description_1 = 2132017683;

    public static final int onboarding_personal_use_description_2 = 2132017684;

    public static final int onboarding_personal_use_description_3 = 2132017685;

    public static final int onboarding_personal_use_description_4 = 2132017686;

    public static final int onboarding_personal_use_description_5 = 2132017687;

    public static final int onboarding_personal_use_header_1 = 2132017688;

    public static final int onboarding_personal_use_header_2 = 2132017689;

    public static final int onboarding_personal_use_header_3 = 2132017690;

    public static final int onboarding_personal_use_header_4 = 2132017691;

    public static final int onboarding_personal_use_header_5 = 2132017692;

    public static final int onboarding_practice_collecting_images = 2132017693;

    public static final int onboarding_prepare_content = 2132017694;

    public static final int onboarding_project_entrance_first_description = 2132017695;

    public static final int onboarding_project_entrance_first_title = 2132017696;

    public static final int onboarding_project_entrance_second_description = 2132017697;

    public static final int onboarding_project_entrance_second_title = 2132017698;

    public static final int onboarding_project_entrance_third_description = 2132017699;

    public static final int onboarding_project_entrance_third_title = 2132017700;

    public static final int onboarding_promotion_market_stylists = 2132017701;

    public static final int onboarding_ready_made_designs = 2132017702;

    public static final int onboarding_ready_made_designs_and_demonstrate = 2132017703;

    public static final int onboarding_recommendations_secrets = 2132017704;

    public static final int onboarding_remote_access_technologies = 2132017705;

    public static final int onboarding_remote_access_wardrobe = 2132017706;

    public static final int onboarding_showcase_multiple_styling = 2132017707;

    public static final int onboarding_skip = 2132017708;

    public static final int onboarding_style_service = 2132017709;

    public static final int onboarding_stylist_description_1 = 2132017710;

    public static final int onboarding_stylist_description_2 = 2132017711;

    public static final int onboarding_stylist_description_3 = 2132017712;

    public static final int onboarding_stylist_description_4 = 2132017713;

    public static final int onboarding_stylist_description_5 = 2132017714;

    public static final int onboarding_stylist_description_6 = 2132017715;

    public static final int onboarding_stylist_first_description = 2132017716;

    public static final int onboarding_stylist_first_title = 2132017717;

    public static final int onboarding_stylist_fourth_button = 2132017718;

    public static final int onboarding_stylist_fourth_title = 2132017719;

    public static final int onboarding_stylist_header_1 = 2132017720;

    public static final int onboarding_stylist_header_2 = 2132017721;

    public static final int onboarding_stylist_header_3 = 2132017722;

    public static final int onboarding_stylist_header_4 = 2132017723;

    public static final int onboarding_stylist_header_5 = 2132017724;

    public static final int onboarding_stylist_header_6 = 2132017725;

    public static final int onboarding_stylist_second_description = 2132017726;

    public static final int onboarding_stylist_second_title = 2132017727;

    public static final int onboarding_stylist_third_description = 2132017728;

    public static final int onboarding_stylist_third_title = 2132017729;

    public static final int onboarding_support_n2b = 2132017730;

    public static final int onboarding_update_content_n2b = 2132017731;

    public static final int onboarding_upload_photo_n2b = 2132017732;

    public static final int onboarding_upload_photo_wardrobe = 2132017733;

    public static final int onboarding_use_platform_practice = 2132017734;

    public static final int onboarding_use_platform_practice_courses = 2132017735;

    public static final int onboarding_wardrobe_first_description = 2132017736;

    public static final int onboarding_wardrobe_first_title = 2132017737;

    public static final int onboarding_wardrobe_fourth_description = 2132017738;

    public static final int onboarding_wardrobe_fourth_title = 2132017739;

    public static final int onboarding_wardrobe_second_description = 2132017740;

    public static final int onboarding_wardrobe_second_title = 2132017741;

    public static final int onboarding_wardrobe_third_description = 2132017742;

    public static final int onboarding_wardrobe_third_title = 2132017743;

    public static final int onboarding_watch_video_button = 2132017744;

    public static final int one_month = 2132017745;

    public static final int one_month_rubles = 2132017746;

    public static final int over_budget_message = 2132017747;

    public static final int page_4x5 = 2132017748;

    public static final int page_9x16 = 2132017749;

    public static final int page_added_to_favourites = 2132017750;

    public static final int page_removed_from_favourites = 2132017751;

    public static final int palette_background_color = 2132017752;

    public static final int pay = 2132017758;

    public static final int payment_error = 2132017759;

    public static final int permission_allow = 2132017760;

    public static final int permission_cancel = 2132017761;

    public static final int personal_cabinet = 2132017762;

    public static final int pick_image_permission = 2132017766;

    public static final int pick_image_permission_hint = 2132017767;

    public static final int pick_up_photo_from_gallery = 2132017768;

    public static final int pick_up_stuff_from_wardrobe = 2132017769;

    public static final int placeholder_idea_details = 2132017770;

    public static final int placeholder_idea_info = 2132017771;

    public static final int placeholder_idea_title = 2132017772;

    public static final int placeholder_ready_to_accept_orders = 2132017773;

    public static final int placeholder_remote_access_user_text = 2132017774;

    public static final int placeholder_stylist_about = 2132017775;

    public static final int placeholder_stylist_city = 2132017776;

    public static final int placeholder_stylist_link = 2132017777;

    public static final int placeholder_stylist_name = 2132017778;

    public static final int placeholder_stylist_name_edit = 2132017779;

    public static final int placeholder_stylist_service_name = 2132017780;

    public static final int placeholder_stylist_service_price = 2132017781;

    public static final int placeholder_stylist_telegram_link = 2132017782;

    public static final int placeholder_stylist_whatsapp_number = 2132017783;

    public static final int politics_confidentiality = 2132017784;

    public static final int position = 2132017785;

    public static final int pro = 2132017786;

    public static final int pro_stylist_price = 2132017787;

    public static final int profile_access_control = 2132017788;

    public static final int profile_change_phone_accept = 2132017789;

    public static final int profile_change_phone_title = 2132017790;

    public static final int profile_edit_hint_last_name = 2132017791;

    public static final int profile_edit_hint_name = 2132017792;

    public static final int profile_edit_permission_info = 2132017793;

    public static final int profile_edit_permission_title = 2132017794;

    public static final int profile_edit_phone_changed = 2132017795;

    public static final int profile_edit_place_residence = 2132017796;

    public static final int profile_edit_place_residence_info = 2132017797;

    public static final int profile_edit_save = 2132017798;

    public static final int profile_form_agree = 2132017799;

    public static final int profile_form_conditions = 2132017800;

    public static final int profile_form_experience_hint_name = 2132017801;

    public static final int profile_form_future_online_course = 2132017802;

    public static final int profile_form_instagram_hint_name = 2132017803;

    public static final int profile_form_online_course = 2132017804;

    public static final int profile_form_online_mentoring = 2132017805;

    public static final int profile_form_online_style_course = 2132017806;

    public static final int profile_form_online_style_marathon = 2132017807;

    public static final int profile_form_online_stylist_course = 2132017808;

    public static final int profile_form_other_course = 2132017809;

    public static final int profile_form_send_request = 2132017810;

    public static final int profile_form_success = 2132017811;

    public static final int profile_instagram = 2132017812;

    public static final int profile_location_hint = 2132017813;

    public static final int profile_personal_data = 2132017814;

    public static final int profile_personal_data_stylist = 2132017815;

    public static final int profile_privacy_policy = 2132017816;

    public static final int profile_settings = 2132017817;

    public static final int profile_settings_delete_account = 2132017818;

    public static final int profile_settings_logout = 2132017819;

    public static final int profile_settings_push = 2132017820;

    public static final int profile_stylist_form = 2132017821;

    public static final int profile_stylist_postfix = 2132017822;

    public static final int profile_subscription = 2132017823;

    public static final int profile_support = 2132017824;

    public static final int profile_support_bot = 2132017825;

    public static final int profile_support_chat = 2132017826;

    public static final int project = 2132017827;

    public static final int project_created = 2132017828;

    public static final int project_download_pdf = 2132017829;

    public static final int project_download_title = 2132017830;

    public static final int project_id = 2132017831;

    public static final int project_name = 2132017832;

    public static final int project_text_header = 2132017833;

    public static final int project_text_subheader = 2132017834;

    public static final int project_text_text = 2132017835;

    public static final int projects_catalog = 2132017836;

    public static final int projects_graphics = 2132017837;

    public static final int projects_image = 2132017838;

    public static final int projects_look = 2132017839;

    public static final int projects_text = 2132017840;

    public static final int projects_wardrobe = 2132017841;

    public static final int promo_code = 2132017842;

    public static final int purposes_required_error = 2132017843;

    public static final int ready_to_accept_orders = 2132017844;

    public static final int reestabilish_subscription = 2132017845;

    public static final int remote_access_user_text_through_remote_access = 2132017846;

    public static final int remote_access_user_text_you_are = 2132017847;

    public static final int remove_from_favourites = 2132017848;

    public static final int remove_service = 2132017849;

    public static final int remove_stuff = 2132017850;

    public static final int remove_work_example = 2132017851;

    public static final int rename = 2132017852;

    public static final int replace_photo = 2132017853;

    public static final int restore_subscription = 2132017854;

    public static final int save = 2132017855;

    public static final int save_picker_images = 2132017856;

    public static final int saved_percent_24 = 2132017857;

    public static final int saved_percent_49 = 2132017858;

    public static final int saving = 2132017859;

    public static final int search_placeholder_error = 2132017861;

    public static final int season = 2132017865;

    public static final int season_and_placeholder = 2132017866;

    public static final int select = 2132017867;

    public static final int select_stylist_in_bank_hint = 2132017868;

    public static final int select_stylist_in_bank_hint_2 = 2132017869;

    public static final int select_subscription = 2132017870;

    public static final int send_application = 2132017871;

    public static final int service = 2132017872;

    public static final int service_cost = 2132017873;

    public static final int services = 2132017874;

    public static final int shoes = 2132017875;

    public static final int shopping_assisting = 2132017876;

    public static final int shopping_list = 2132017877;

    public static final int shopping_list_budget_placeholder = 2132017878;

    public static final int shopping_list_budget_spent_placeholder = 2132017879;

    public static final int shopping_list_creation = 2132017880;

    public static final int shopping_list_edit = 2132017881;

    public static final int shopping_list_empty_placeholder = 2132017882;

    public static final int shopping_list_is_empty = 2132017883;

    public static final int shopping_list_placeholder = 2132017884;

    public static final int shopping_list_stuff_budget_placeholder = 2132017885;

    public static final int sign_up_for_pro = 2132017888;

    public static final int size = 2132017889;

    public static final int slogan_example = 2132017890;

    public static final int soft_colors = 2132017891;

    public static final int some_operators_block_sms = 2132017892;

    public static final int spent = 2132017893;

    public static final int spent_and_placeholder = 2132017894;

    public static final int spent_description_dialog = 2132017895;

    public static final int spring = 2132017896;

    public static final int stay_tuned_for_updates = 2132017898;

    public static final int stuff_budget_and_placeholder = 2132017899;

    public static final int stuff_in_wardrobe = 2132017900;

    public static final int stuff_item_one_of_count = 2132017901;

    public static final int style = 2132017902;

    public static final int stylist_allow_access = 2132017903;

    public static final int stylist_application = 2132017904;

    public static final int stylist_application_active = 2132017905;

    public static final int stylist_application_pending = 2132017906;

    public static final int stylist_application_rejected = 2132017907;

    public static final int stylist_empty_section_placeholder = 2132017908;

    public static final int stylist_empty_section_placeholder_view = 2132017909;

    public static final int stylist_feed = 2132017910;

    public static final int stylist_name_or_nickname = 2132017911;

    public static final int stylist_revoke_access = 2132017912;

    public static final int stylists = 2132017913;

    public static final int stylists_all = 2132017914;

    public static final int stylists_from_my_city_first = 2132017915;

    public static final int stylists_videos = 2132017916;

    public static final int stylists_videos_instructions = 2132017917;

    public static final int subscribe_and_get_full_access = 2132017918;

    public static final int subscription = 2132017919;

    public static final int subscription_and = 2132017920;

    public static final int subscription_privacy_policy = 2132017921;

    public static final int subscription_start_text = 2132017922;

    public static final int subscription_usage_rules = 2132017923;

    public static final int success_dialog_text_add_multiple_items = 2132017924;

    public static final int success_dialog_text_add_one_item = 2132017925;

    public static final int summer = 2132017926;

    public static final int take_a_photo = 2132017927;

    public static final int tell_about_your_experience = 2132017928;

    public static final int text = 2132017929;

    public static final int the_section_will_launch_soon = 2132017930;

    public static final int thing = 2132017931;

    public static final int three_months = 2132017932;

    public static final int three_months_rubles = 2132017933;

    public static final int title_of_link = 2132017934;

    public static final int to = 2132017935;

    public static final int tooltip_until_date = 2132017936;

    public static final int twelve_months = 2132017937;

    public static final int twelve_months_rubles = 2132017938;

    public static final int unlimited = 2132017939;

    public static final int unnamed = 2132017940;

    public static final int until_date = 2132017941;

    public static final int ups_error = 2132017942;

    public static final int user_agreement = 2132017943;

    public static final int valid_promo_code = 2132017944;

    public static final int wardrobe = 2132017946;

    public static final int wardrobe_empty_placeholder = 2132017947;

    public static final int wardrobe_revision = 2132017948;

    public static final int warm = 2132017949;

    public static final int welcome = 2132017950;

    public static final int winter = 2132017951;

    public static final int work_example_single = 2132017952;

    public static final int work_examples = 2132017953;

    public static final int works_examples = 2132017954;

    public static final int yes = 2132017958;

    public static final int you_accept = 2132017959;

    public static final int you_cropped_max_backgrounds = 2132017960;

    public static final int you_havent_created_projects_yet = 2132017961;

    public static final int your_subscription_pro = 2132017962;

    public static final int your_subscription_usual = 2132017963;

    public static final int zero_rubles = 2132017964;
  }

  public static final class style {
    private style() {}

    public static final int ActionBar = 2132082721;

    public static final int AlertDialogTheme = 2132082728;

    public static final int AlertDialogThemeNeutral = 2132082729;

    public static final int Alert_Button_Negative = 2132082722;

    public static final int Alert_Button_Negative_Neutral = 2132082723;

    public static final int Alert_Button_Neutral = 2132082724;

    public static final int Alert_Button_Positive = 2132082725;

    public static final int Body_14_Light = 2132083015;

    public static final int Body_14_Regular = 2132083016;

    public static final int Body_16_Light = 2132083017;

    public static final int BottomNavigationText = 2132083018;

    public static final int BottomSheetAboveKeyBoard = 2132083019;

    public static final int BottomSheetDialogTheme = 2132083020;

    public static final int BottomSheetStyle = 2132083021;

    public static final int ButtonBanner = 2132083022;

    public static final int ButtonLongSecondaryWhite = 2132083023;

    public static final int ButtonPrimary = 2132083024;

    public static final int ButtonPrimaryLight = 2132083025;

    public static final int ButtonSecondaryShort = 2132083026;

    public static final int ButtonSecondarySmall = 2132083027;

    public static final int ButtonSecondaryStandartAvailable = 2132083028;

    public static final int ButtonSecondaryWhite = 2132083029;

    public static final int ButtonTertiary = 2132083030;

    public static final int ButtonTextAvailable = 2132083031;

    public static final int Caption_10_SemiBold = 2132083032;

    public static final int Caption_10_SemiBold_lsp_3 = 2132083033;

    public static final int Caption_12_Light = 2132083034;

    public static final int Caption_12_Regular = 2132083035;

    public static final int Caption_14_Bold = 2132083036;

    public static final int Caption_14_Light = 2132083037;

    public static final int Caption_14_Regular = 2132083038;

    public static final int Caption_8_Light = 2132083039;

    public static final int Caption_8_Regular = 2132083040;

    public static final int Caption_8_SemiBold = 2132083041;

    public static final int CheckBoxStyle = 2132083045;

    public static final int CreateDialogTextItem = 2132083046;

    public static final int CropTheme = 2132083047;

    public static final int LinksBottomSheetDialogTheme = 2132083080;

    public static final int PromoCodeBottomSheetDialogTheme = 2132083130;

    public static final int PromoCodeBottomSheetStyle = 2132083131;

    public static final int TextInputEditTextStyle = 2132083339;

    public static final int TextInputEditTextStyle_Numbered = 2132083340;

    public static final int TextInputLayoutStyle = 2132083341;

    public static final int TextInputLayoutStyleAutoComplete = 2132083342;

    public static final int Theme_Dressup = 2132083371;

    public static final int Title_12_Bold = 2132083564;

    public static final int Title_12_Regular = 2132083565;

    public static final int Title_14_Bold = 2132083566;

    public static final int Title_14_Light = 2132083567;

    public static final int Title_14_Regular = 2132083568;

    public static final int Title_16_Light = 2132083569;

    public static final int Title_16_Nunito_Bold = 2132083570;

    public static final int Title_16_Nunito_Regular = 2132083571;

    public static final int Title_16_Regular = 2132083572;

    public static final int Title_16_Semibold = 2132083573;

    public static final int Title_20_Regular = 2132083574;

    public static final int Title_24_Regular = 2132083575;

    public static final int Title_32_Regular = 2132083576;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BetterViewAnimator = { 2130970040 };

    public static final int BetterViewAnimator_visible_child = 0;

    public static final int[] PinEntryEditText = { 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633 };

    public static final int PinEntryEditText_pinColorCursor = 0;

    public static final int PinEntryEditText_pinColorLine = 1;

    public static final int PinEntryEditText_pinCursorWidth = 2;

    public static final int PinEntryEditText_pinLineSpace = 3;

    public static final int PinEntryEditText_pinLineWidth = 4;

    public static final int PinEntryEditText_pinNumberCount = 5;

    public static final int PinEntryEditText_pinSpace = 6;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config = 2132213762;

    public static final int provider_paths = 2132213763;
  }
}
