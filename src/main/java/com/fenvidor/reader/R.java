package com.fenvidor.reader;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left = 2130772021;

    public static final int slide_in_right = 2130772022;

    public static final int slide_out_left = 2130772023;

    public static final int slide_out_right = 2130772024;

    private anim() {}
  }

  public static final class array {
    public static final int font_family = 2130903042;

    public static final int font_sizes = 2130903043;

    public static final int lang_array = 2130903044;

    public static final int line_sizes = 2130903045;

    private array() {}
  }

  public static final class attr {
    public static final int automatic = 2130968660;

    public static final int canChange = 2130968746;

    public static final int currentStar = 2130968947;

    public static final int emptyStar = 2130969032;

    public static final int fullStar = 2130969150;

    public static final int halfStar = 2130969156;

    public static final int initial_rating = 2130969208;

    public static final int isIndicator = 2130969210;

    public static final int maxStar = 2130969446;

    public static final int max_rating = 2130969449;

    public static final int minStar = 2130969460;

    public static final int numStars = 2130969528;

    public static final int padding = 2130969543;

    public static final int progress = 2130969602;

    public static final int progressed = 2130969605;

    public static final int rating = 2130969614;

    public static final int rating_space = 2130969618;

    public static final int spacing = 2130969720;

    public static final int starHeight = 2130969767;

    public static final int starWidth = 2130969768;

    public static final int stepSize = 2130969789;

    private attr() {}
  }

  public static final class color {
    public static final int actionbar = 2131099675;

    public static final int app_background_dark = 2131099687;

    public static final int app_background_light = 2131099688;

    public static final int appbg = 2131099689;

    public static final int arrow = 2131099690;

    public static final int backColor = 2131099691;

    public static final int backcolor = 2131099692;

    public static final int balckoriginal = 2131099697;

    public static final int bg_bottom_sheet = 2131099699;

    public static final int bg_drive = 2131099700;

    public static final int bg_exit = 2131099701;

    public static final int bg_header_icon_stroke = 2131099702;

    public static final int bg_header_nav = 2131099703;

    public static final int bg_upload = 2131099704;

    public static final int bgbottoview = 2131099705;

    public static final int bgcardtxtstyles = 2131099706;

    public static final int bgcolorEditwordTools = 2131099707;

    public static final int black = 2131099708;

    public static final int black2 = 2131099709;

    public static final int blackAll = 2131099710;

    public static final int blackColor = 2131099711;

    public static final int blackD = 2131099712;

    public static final int blackN = 2131099713;

    public static final int blue = 2131099714;

    public static final int blue_theme = 2131099715;

    public static final int bottomline = 2131099716;

    public static final int bottomlinelite = 2131099717;

    public static final int bottomsheetcolor = 2131099718;

    public static final int bsColor = 2131099729;

    public static final int bs_bg_clr = 2131099730;

    public static final int bstxtlabel = 2131099731;

    public static final int bullet = 2131099733;

    public static final int bulletbg = 2131099734;

    public static final int bulletline = 2131099735;

    public static final int bulletstroke = 2131099736;

    public static final int cancelsub = 2131099743;

    public static final int card = 2131099744;

    public static final int card_grid = 2131099746;

    public static final int cardbg = 2131099747;

    public static final int cardclr = 2131099748;

    public static final int cardcolor = 2131099749;

    public static final int cardmenucolor = 2131099750;

    public static final int checkTint = 2131099755;

    public static final int check_text_color = 2131099756;

    public static final int chip_background_color = 2131099757;

    public static final int chip_stroke_color = 2131099758;

    public static final int chip_txt_color = 2131099759;

    public static final int chipselbg = 2131099760;

    public static final int chipselectedstroke = 2131099761;

    public static final int chipseltext = 2131099762;

    public static final int chipunselbg = 2131099763;

    public static final int chipunselectedstroke = 2131099764;

    public static final int chipunselectedtext = 2131099765;

    public static final int chkBox = 2131099766;

    public static final int clearicolor = 2131099767;

    public static final int clearicolorbullets = 2131099768;

    public static final int close = 2131099769;

    public static final int closebg = 2131099770;

    public static final int clrbg = 2131099771;

    public static final int color = 2131099772;

    public static final int colorTit = 2131099788;

    public static final int colorTitle = 2131099789;

    public static final int colorTitleH = 2131099790;

    public static final int colorline = 2131099805;

    public static final int colornocolor = 2131099806;

    public static final int contentitemcolor = 2131099819;

    public static final int contentitemcolor2 = 2131099820;

    public static final int countBColor = 2131099821;

    public static final int countTxtColor = 2131099822;

    public static final int countTxtColor1 = 2131099823;

    public static final int create_bg = 2131099824;

    public static final int createrbgc = 2131099825;

    public static final int cursorcolor = 2131099826;

    public static final int custom_radio_colors = 2131099827;

    public static final int dashed_bg = 2131099828;

    public static final int dashedrect = 2131099829;

    public static final int deselected_background_color = 2131099830;

    public static final int detail = 2131099869;

    public static final int detailslable = 2131099870;

    public static final int dialogTitleColor = 2131099871;

    public static final int dialog_txt_color = 2131099872;

    public static final int dialogsubcolor = 2131099873;

    public static final int dialogsubtxt = 2131099874;

    public static final int disableIcon = 2131099879;

    public static final int discbg = 2131099881;

    public static final int discbgColor = 2131099882;

    public static final int drawerIconcolor = 2131099883;

    public static final int editorColor = 2131099884;

    public static final int edtColor = 2131099885;

    public static final int edtTxt = 2131099886;

    public static final int end = 2131099887;

    public static final int errcolor = 2131099888;

    public static final int exit_txt = 2131099891;

    public static final int eyecomfort = 2131099892;

    public static final int file = 2131099894;

    public static final int fillrestored = 2131099895;

    public static final int filtericon = 2131099896;

    public static final int filtericonhollow = 2131099897;

    public static final int findhintcolor = 2131099898;

    public static final int fpartSplash = 2131099901;

    public static final int grey = 2131099903;

    public static final int greyBtnPopup = 2131099907;

    public static final int grid = 2131099908;

    public static final int hcolorline = 2131099909;

    public static final int head = 2131099910;

    public static final int header = 2131099911;

    public static final int header_icon_nav = 2131099912;

    public static final int highlight = 2131099913;

    public static final int hint = 2131099916;

    public static final int hintclr = 2131099918;

    public static final int ic_launcher_app_icon_background = 2131099919;

    public static final int ic_launcher_background = 2131099920;

    public static final int iccolortint = 2131099921;

    public static final int icon1 = 2131099922;

    public static final int icon2 = 2131099923;

    public static final int icon3 = 2131099924;

    public static final int icon4 = 2131099925;

    public static final int icon5 = 2131099926;

    public static final int icon6 = 2131099927;

    public static final int iconMenus = 2131099928;

    public static final int iconToolbar = 2131099929;

    public static final int icon_blue = 2131099930;

    public static final int icon_hollow_color = 2131099931;

    public static final int icon_selected = 2131099932;

    public static final int inactive = 2131099933;

    public static final int indicator = 2131099934;

    public static final int linecolordialog = 2131099936;

    public static final int link = 2131099937;

    public static final int magenta = 2131100373;

    public static final int menucolorbg = 2131100538;

    public static final int menucolorstroke = 2131100539;

    public static final int menuicon = 2131100540;

    public static final int mustard = 2131100596;

    public static final int navAll = 2131100597;

    public static final int navBack = 2131100598;

    public static final int navdarkmode = 2131100599;

    public static final int naviconcolor = 2131100600;

    public static final int navicontint = 2131100601;

    public static final int navitemcolor = 2131100602;

    public static final int navreader = 2131100603;

    public static final int navsubtext = 2131100604;

    public static final int nocolor = 2131100605;

    public static final int nocoloricon = 2131100606;

    public static final int noprogresscolor = 2131100607;

    public static final int placeholdertxt = 2131100611;

    public static final int powderblue = 2131100612;

    public static final int printcolor = 2131100624;

    public static final int printmenubg = 2131100625;

    public static final int printmenuicon = 2131100626;

    public static final int printmenutxt = 2131100627;

    public static final int printsubtxtcolor = 2131100628;

    public static final int printtext = 2131100629;

    public static final int profile_placeholder = 2131100630;

    public static final int progresscolor = 2131100631;

    public static final int purple_200 = 2131100632;

    public static final int purple_500 = 2131100633;

    public static final int purple_700 = 2131100634;

    public static final int rad = 2131100635;

    public static final int radio = 2131100636;

    public static final int radio_btns = 2131100637;

    public static final int radiocolor = 2131100638;

    public static final int radiofiltertxt = 2131100639;

    public static final int radiolan = 2131100640;

    public static final int radioss = 2131100641;

    public static final int rateus = 2131100642;

    public static final int readerbtn = 2131100644;

    public static final int readericon = 2131100645;

    public static final int readericonNight = 2131100646;

    public static final int red = 2131100647;

    public static final int redfaded = 2131100648;

    public static final int redlabel = 2131100649;

    public static final int redtext = 2131100650;

    public static final int resonclr = 2131100651;

    public static final int round = 2131100654;

    public static final int rounddpbg = 2131100655;

    public static final int ruf = 2131100656;

    public static final int sbtxt = 2131100657;

    public static final int searchTXt = 2131100659;

    public static final int search_bar = 2131100660;

    public static final int searchcolor = 2131100661;

    public static final int selectLang = 2131100667;

    public static final int selectedBullt = 2131100668;

    public static final int selected_background_color = 2131100669;

    public static final int selected_stroke_color = 2131100670;

    public static final int selectedbg = 2131100671;

    public static final int selection = 2131100672;

    public static final int selectionLine = 2131100673;

    public static final int seltxt = 2131100674;

    public static final int semi_transparent = 2131100675;

    public static final int sepratorToolbar = 2131100676;

    public static final int shadowtip = 2131100677;

    public static final int shockingpink = 2131100678;

    public static final int solid = 2131100679;

    public static final int solid_bg = 2131100680;

    public static final int sortcolor = 2131100681;

    public static final int sortradiotxt = 2131100682;

    public static final int spinner = 2131100683;

    public static final int spinnerdivider = 2131100684;

    public static final int spinnertxt = 2131100685;

    public static final int sss = 2131100686;

    public static final int star = 2131100687;

    public static final int starhollow = 2131100688;

    public static final int start = 2131100689;

    public static final int stroke = 2131100690;

    public static final int stroke_open = 2131100692;

    public static final int strokeclr = 2131100693;

    public static final int strokerestored = 2131100694;

    public static final int subtxt = 2131100695;

    public static final int subtxtcolor = 2131100696;

    public static final int tabindicator = 2131100703;

    public static final int teal_200 = 2131100704;

    public static final int teal_700 = 2131100705;

    public static final int textcolorsortlabel = 2131100709;

    public static final int thumbinactive = 2131100710;

    public static final int tinTxt = 2131100711;

    public static final int tintSelected = 2131100712;

    public static final int tintgrey = 2131100713;

    public static final int tintgreytxt = 2131100714;

    public static final int tip = 2131100715;

    public static final int titleFeedback = 2131100716;

    public static final int track = 2131100719;

    public static final int trackactive = 2131100720;

    public static final int trackinactive = 2131100721;

    public static final int transparent = 2131100722;

    public static final int txt = 2131100723;

    public static final int txtColormenu = 2131100724;

    public static final int txtLoc = 2131100725;

    public static final int txt_grey = 2131100726;

    public static final int txt_grey_btn = 2131100727;

    public static final int txtlabelTxt = 2131100728;

    public static final int txtrestored = 2131100729;

    public static final int txtsub = 2131100730;

    public static final int txttitle = 2131100731;

    public static final int uncheckTint = 2131100732;

    public static final int uncheckedradio = 2131100733;

    public static final int uncolor = 2131100734;

    public static final int unselection = 2131100735;

    public static final int waterblue = 2131100736;

    public static final int white = 2131100737;

    public static final int whitee = 2131100738;

    public static final int wordLines = 2131100739;

    public static final int wordW = 2131100740;

    public static final int wordbg = 2131100741;

    public static final int yellow = 2131100742;

    public static final int adTitleColorLight = 2131100743;

    public static final int bg_home = 2131100744;

    public static final int black_start_collection = 2131100745;

    public static final int blue_color = 2131100746;

    public static final int card_bg_color = 2131100747;

    public static final int colorPageBG = 2131100748;

    public static final int colorPageBG_night = 2131100749;

    public static final int colorPrimary = 2131100750;

    public static final int colorWhite = 2131100751;

    public static final int coverBackground = 2131100752;

    public static final int customTextColor = 2131100753;

    public static final int darkTextPrimary = 2131100754;

    public static final int darkTextSecondary = 2131100755;

    public static final int dark_blue = 2131100756;

    public static final int dialblack = 2131100757;

    public static final int dialwhite = 2131100758;

    public static final int footerTextColor = 2131100759;

    public static final int green = 2131100760;

    public static final int hue_blck = 2131100761;

    public static final int hue_blck_dark = 2131100762;

    public static final int iconColorNight = 2131100763;

    public static final int light_blue = 2131100764;

    public static final int light_lavender = 2131100765;

    public static final int more = 2131100766;

    public static final int nav_bar_black = 2131100767;

    public static final int newPinkColor = 2131100768;

    public static final int onBackground = 2131100769;

    public static final int onSurface = 2131100770;

    public static final int onSurfaceVariant = 2131100771;

    public static final int popupColor = 2131100772;

    public static final int popupColorLight = 2131100773;

    public static final int popupColorShade = 2131100774;

    public static final int primary = 2131100775;

    public static final int primary_two = 2131100776;

    public static final int readerThemeBackgroundColor = 2131100777;

    public static final int readerThemeBackgroundColorDark = 2131100778;

    public static final int readerThemeDarkBackgroundOverlay = 2131100779;

    public static final int readerThemeDarkSecondaryColor = 2131100780;

    public static final int readerThemeLightSecondaryColor = 2131100781;

    public static final int readerThemePrimaryColor = 2131100782;

    public static final int readerThemeTextColorDark = 2131100783;

    public static final int readerThemeTextColorGray = 2131100784;

    public static final int readerThemeTextColorLight = 2131100785;

    public static final int readerThemeTextColorWhite = 2131100786;

    public static final int readerThemeWhiteColor = 2131100787;

    public static final int secondarySaffronColor = 2131100788;

    public static final int secondary_theme_color = 2131100789;

    public static final int selectedItem = 2131100790;

    public static final int selected_icon_color = 2131100791;

    public static final int textColorWhite = 2131100792;

    public static final int text_black = 2131100793;

    public static final int text_color = 2131100794;

    public static final int text_default = 2131100795;

    public static final int text_secondary = 2131100796;

    public static final int text_white = 2131100797;

    public static final int theme_blue = 2131100798;

    public static final int toolBarBG = 2131100799;

    public static final int toolBarBG_night = 2131100800;

    public static final int transparentPrimaryColor = 2131100801;

    public static final int txtDocName = 2131100802;

    public static final int txtDocName_night = 2131100803;

    public static final int uploadColorActive = 2131100804;

    public static final int uploadColorDeactive = 2131100805;

    public static final int xlsxdotColor = 2131100806;

    public static final int xlsxdotColor_night = 2131100807;

    private color() {}
  }

  public static final class dimen {
    public static final int padding_medium = 2131166749;

    public static final int padding_small = 2131166750;

    public static final int _13sdp = 2131166751;

    private dimen() {}
  }

  public static final class drawable {
    public static final int baseline_auto_fix_high_24 = 2131230933;

    public static final int baseline_format_align_right_24 = 2131230934;

    public static final int baseline_text_format_24 = 2131230935;

    public static final int bg_border = 2131230939;

    public static final int bg_border_color = 2131230940;

    public static final int bg_border_grey = 2131230941;

    public static final int bg_border_txt_bs = 2131230942;

    public static final int bg_bullets_styles = 2131230945;

    public static final int bg_bullets_styles_bullets = 2131230946;

    public static final int bg_chat_bottom = 2131230947;

    public static final int bg_dashed = 2131230948;

    public static final int bg_dashed_rect_grey = 2131230949;

    public static final int bg_drawer_header = 2131230950;

    public static final int bg_drawer_label = 2131230951;

    public static final int bg_header_icon = 2131230952;

    public static final int bg_header_icon_inner = 2131230953;

    public static final int bg_header_icon_search = 2131230954;

    public static final int bg_logout = 2131230955;

    public static final int bg_prem_rect = 2131230956;

    public static final int bg_prem_rect_solid = 2131230957;

    public static final int bg_rect = 2131230958;

    public static final int bg_rect_grey = 2131230959;

    public static final int bg_round = 2131230960;

    public static final int bg_round_grey = 2131230961;

    public static final int bg_search_bar = 2131230964;

    public static final int bg_selected = 2131230965;

    public static final int bg_selected_text_color_styles = 2131230966;

    public static final int bg_solid = 2131230969;

    public static final int bg_solid_grey = 2131230970;

    public static final int bg_solid_open = 2131230971;

    public static final int bg_solid_upload = 2131230972;

    public static final int bg_solid_white = 2131230973;

    public static final int bg_text_color_styles = 2131230974;

    public static final int bg_txt_to_paste = 2131230975;

    public static final int bold = 2131230976;

    public static final int ccc = 2131230985;

    public static final int checkbox_selector = 2131230986;

    public static final int circle_bullet = 2131230987;

    public static final int clear = 2131230988;

    public static final int clear_icon = 2131230989;

    public static final int cursor = 2131231009;

    public static final int custom_track = 2131231010;

    public static final int customswitchselector = 2131231011;

    public static final int diamond1_bullet = 2131231017;

    public static final int diamond2_bullet = 2131231018;

    public static final int dividers = 2131231019;

    public static final int dividers_aligns = 2131231020;

    public static final int dividers_large = 2131231021;

    public static final int dividers_small = 2131231022;

    public static final int dot = 2131231023;

    public static final int drive_dark = 2131231024;

    public static final int drive_light = 2131231025;

    public static final int emoji_bullet = 2131231027;

    public static final int flower_bullet = 2131231083;

    public static final int group_91600 = 2131231086;

    public static final int heart_bullet = 2131231087;

    public static final int ic_add_music = 2131231089;

    public static final int ic_align_center = 2131231090;

    public static final int ic_align_justified = 2131231091;

    public static final int ic_align_left = 2131231092;

    public static final int ic_align_right = 2131231093;

    public static final int ic_ascend_filled = 2131231096;

    public static final int ic_ascnd_hollow = 2131231097;

    public static final int ic_back = 2131231098;

    public static final int ic_backward = 2131231099;

    public static final int ic_bg_color = 2131231100;

    public static final int ic_bold = 2131231101;

    public static final int ic_browse = 2131231102;

    public static final int ic_bullet_a = 2131231103;

    public static final int ic_bullet_arrow = 2131231104;

    public static final int ic_bullet_b = 2131231105;

    public static final int ic_bullet_filled_circle = 2131231106;

    public static final int ic_bullet_filled_diamond = 2131231107;

    public static final int ic_bullet_filled_star = 2131231108;

    public static final int ic_bullet_hollow_circle = 2131231109;

    public static final int ic_bullet_hollow_rect = 2131231110;

    public static final int ic_bullet_hollow_star = 2131231111;

    public static final int ic_bullet_one = 2131231112;

    public static final int ic_bullet_r1 = 2131231113;

    public static final int ic_bullet_r2 = 2131231114;

    public static final int ic_bullet_tick = 2131231115;

    public static final int ic_bullet_two = 2131231116;

    public static final int ic_bullets = 2131231117;

    public static final int ic_checked_checkbox = 2131231124;

    public static final int ic_checked_chk = 2131231125;

    public static final int ic_circle = 2131231126;

    public static final int ic_clear = 2131231127;

    public static final int ic_close = 2131231130;

    public static final int ic_close_dialog = 2131231131;

    public static final int ic_cloud = 2131231132;

    public static final int ic_completed = 2131231133;

    public static final int ic_completed_dark = 2131231134;

    public static final int ic_content_pdf = 2131231135;

    public static final int ic_convert_to_pdf = 2131231136;

    public static final int ic_create_doc = 2131231137;

    public static final int ic_crown = 2131231138;

    public static final int ic_dark = 2131231139;

    public static final int ic_dark_head_icon = 2131231140;

    public static final int ic_dark_list_icon = 2131231141;

    public static final int ic_date_hollow = 2131231142;

    public static final int ic_datesort_filled = 2131231143;

    public static final int ic_decend_hollow = 2131231144;

    public static final int ic_delete = 2131231145;

    public static final int ic_desnd_filled = 2131231146;

    public static final int ic_details = 2131231147;

    public static final int ic_down_arrow = 2131231148;

    public static final int ic_download_file = 2131231149;

    public static final int ic_drive_icon = 2131231150;

    public static final int ic_drive_icon_no_bg = 2131231151;

    public static final int ic_drive_label = 2131231152;

    public static final int ic_duplicate = 2131231153;

    public static final int ic_err = 2131231154;

    public static final int ic_eye = 2131231155;

    public static final int ic_fav = 2131231156;

    public static final int ic_feedback = 2131231157;

    public static final int ic_feedback_dark = 2131231158;

    public static final int ic_file_manager = 2131231159;

    public static final int ic_filled_byname = 2131231160;

    public static final int ic_filled_star = 2131231161;

    public static final int ic_find_page = 2131231162;

    public static final int ic_font_size = 2131231163;

    public static final int ic_forward = 2131231164;

    public static final int ic_full_screen = 2131231165;

    public static final int ic_google_drive = 2131231166;

    public static final int ic_google_drive_web = 2131231167;

    public static final int ic_google_g = 2131231168;

    public static final int ic_google_g_dark = 2131231169;

    public static final int ic_grid_filled = 2131231170;

    public static final int ic_grid_hollow = 2131231171;

    public static final int ic_head_dark = 2131231172;

    public static final int ic_high_bright = 2131231173;

    public static final int ic_highlight_icon = 2131231174;

    public static final int ic_highligt_color = 2131231175;

    public static final int ic_hor_scroll = 2131231176;

    public static final int ic_ight_cros = 2131231177;

    public static final int ic_info = 2131231178;

    public static final int ic_insert_image = 2131231179;

    public static final int ic_insert_link = 2131231180;

    public static final int ic_insert_video = 2131231181;

    public static final int ic_italic = 2131231182;

    public static final int ic_justify_cneter = 2131231183;

    public static final int ic_justify_left = 2131231184;

    public static final int ic_justify_right = 2131231185;

    public static final int ic_language = 2131231187;

    public static final int ic_launch = 2131231188;

    public static final int ic_launcher_app_icon_background = 2131231189;

    public static final int ic_launcher_app_icon_foreground = 2131231190;

    public static final int ic_launcher_background = 2131231191;

    public static final int ic_light_pdf = 2131231192;

    public static final int ic_list_hollow = 2131231193;

    public static final int ic_listview_black = 2131231194;

    public static final int ic_listview_filled = 2131231195;

    public static final int ic_loc = 2131231196;

    public static final int ic_low_bright = 2131231197;

    public static final int ic_marquee = 2131231201;

    public static final int ic_menu = 2131231202;

    public static final int ic_minus = 2131231203;

    public static final int ic_nav = 2131231208;

    public static final int ic_nav_suggest = 2131231209;

    public static final int ic_new_tag = 2131231210;

    public static final int ic_no_color = 2131231211;

    public static final int ic_no_data_yet_dark = 2131231212;

    public static final int ic_no_data_yet_light = 2131231213;

    public static final int ic_no_fav = 2131231214;

    public static final int ic_no_file = 2131231215;

    public static final int ic_no_rec_dark = 2131231216;

    public static final int ic_nofav_dark = 2131231217;

    public static final int ic_nofile_dark = 2131231218;

    public static final int ic_norecents = 2131231219;

    public static final int ic_numbers = 2131231220;

    public static final int ic_orientation = 2131231221;

    public static final int ic_papersize = 2131231222;

    public static final int ic_para_alignments = 2131231223;

    public static final int ic_paste = 2131231224;

    public static final int ic_pdf = 2131231225;

    public static final int ic_pdf_nav = 2131231226;

    public static final int ic_perm_dark = 2131231227;

    public static final int ic_perm_light = 2131231228;

    public static final int ic_pick = 2131231229;

    public static final int ic_plus = 2131231230;

    public static final int ic_print = 2131231231;

    public static final int ic_privacy_policy = 2131231232;

    public static final int ic_profile_place_holder = 2131231233;

    public static final int ic_quote = 2131231234;

    public static final int ic_rb_checked = 2131231235;

    public static final int ic_rb_unchecked = 2131231236;

    public static final int ic_redo = 2131231237;

    public static final int ic_remove = 2131231238;

    public static final int ic_rename = 2131231239;

    public static final int ic_restore = 2131231240;

    public static final int ic_restored = 2131231241;

    public static final int ic_right_arr = 2131231242;

    public static final int ic_sample = 2131231243;

    public static final int ic_save = 2131231244;

    public static final int ic_save_file = 2131231245;

    public static final int ic_screen_on = 2131231246;

    public static final int ic_search = 2131231247;

    public static final int ic_setup = 2131231249;

    public static final int ic_share = 2131231250;

    public static final int ic_shortcut = 2131231251;

    public static final int ic_shortcut_label = 2131231252;

    public static final int ic_size_filled = 2131231253;

    public static final int ic_sort = 2131231254;

    public static final int ic_sort_name_hollow = 2131231255;

    public static final int ic_sort_size_hollow = 2131231256;

    public static final int ic_splash_icon = 2131231257;

    public static final int ic_star_filled = 2131231259;

    public static final int ic_star_hollow = 2131231260;

    public static final int ic_strike_through = 2131231261;

    public static final int ic_sub = 2131231262;

    public static final int ic_subscript = 2131231263;

    public static final int ic_sup = 2131231264;

    public static final int ic_superscript = 2131231265;

    public static final int ic_txt_color = 2131231266;

    public static final int ic_txt_icon = 2131231267;

    public static final int ic_uncheck_language = 2131231268;

    public static final int ic_unchecked_checkbox = 2131231269;

    public static final int ic_unchecked_chk = 2131231270;

    public static final int ic_underline = 2131231271;

    public static final int ic_undo = 2131231272;

    public static final int ic_up_arrow = 2131231273;

    public static final int ic_upload = 2131231274;

    public static final int ic_vertical = 2131231275;

    public static final int ic_vol_scroll = 2131231276;

    public static final int ic_woman = 2131231277;

    public static final int ic_word_doc = 2131231278;

    public static final int image = 2131231280;

    public static final int indentleft = 2131231281;

    public static final int indentright = 2131231282;

    public static final int italic = 2131231284;

    public static final int left_align = 2131231285;

    public static final int like_bullet = 2131231286;

    public static final int new_badge_drawer = 2131231346;

    public static final int overlay = 2131231362;

    public static final int pngshortcut = 2131231363;

    public static final int rb_gridview = 2131231370;

    public static final int rb_language = 2131231371;

    public static final int rb_listview = 2131231372;

    public static final int rb_orderbyascn = 2131231373;

    public static final int rb_orderbydescen = 2131231374;

    public static final int rb_sortbydate = 2131231375;

    public static final int rb_sortbyname = 2131231376;

    public static final int rb_sortbysize = 2131231377;

    public static final int rounded_bottom_corners = 2131231379;

    public static final int rounded_bottom_corners_ads = 2131231380;

    public static final int rounded_top_corners = 2131231386;

    public static final int sahdow = 2131231387;

    public static final int star_bullet = 2131231388;

    public static final int strikethrough = 2131231389;

    public static final int switch_thumb_selector = 2131231390;

    public static final int switch_track_selector = 2131231391;

    public static final int tab_indicator = 2131231422;

    public static final int tick_bullet = 2131231424;

    public static final int toast_bg = 2131231425;

    public static final int underline = 2131231428;

    public static final int word_icon = 2131231429;

    public static final int word_icon_notif = 2131231430;

    public static final int agd_background_bg_selected_textcolor = 2131231431;

    public static final int agd_background_selected_textcolor = 2131231432;

    public static final int all_files = 2131231433;

    public static final int app_icon_trans = 2131231434;

    public static final int baseline_description_24 = 2131231435;

    public static final int bg_blue_stroke = 2131231436;

    public static final int black_world_icon = 2131231437;

    public static final int drawer = 2131231438;

    public static final int empty_drawable = 2131231439;

    public static final int empty_drawable_dark = 2131231440;

    public static final int empty_drawable_dark_search = 2131231441;

    public static final int empty_drawable_search = 2131231442;

    public static final int empty_google_drive = 2131231443;

    public static final int empty_google_drive_dark = 2131231444;

    public static final int empty_recents = 2131231445;

    public static final int empty_recents_night = 2131231446;

    public static final int favorite_icon = 2131231447;

    public static final int file_not_found_night = 2131231448;

    public static final int ic_arrow_down = 2131231449;

    public static final int ic_baseline_format_color_reset_25 = 2131231450;

    public static final int ic_baseline_lens_45 = 2131231451;

    public static final int ic_fav_new = 2131231452;

    public static final int ic_favorite_selected = 2131231453;

    public static final int ic_filep_icon_up = 2131231454;

    public static final int ic_merge_dark = 2131231455;

    public static final int ic_new_pdf = 2131231456;

    public static final int ic_no_bullet = 2131231457;

    public static final int ic_no_downloaded_files = 2131231458;

    public static final int ic_no_recent_file = 2131231459;

    public static final int ic_no_recent_files = 2131231460;

    public static final int ic_punk_icon = 2131231461;

    public static final int ic_tool = 2131231462;

    public static final int ic_user_profile = 2131231463;

    public static final int no_file_night = 2131231464;

    public static final int no_file_recent = 2131231465;

    public static final int no_file_recents = 2131231466;

    public static final int no_found_file = 2131231467;

    public static final int no_multi_file_img = 2131231468;

    public static final int nofoundfileview = 2131231469;

    public static final int out_white = 2131231470;

    public static final int switch_drawable_radius = 2131231471;

    public static final int switch_thumb_radius = 2131231472;

    public static final int switch_track_green_tint = 2131231473;

    private drawable() {}
  }

  public static final class font {
    public static final int roboto_black = 2131296256;

    public static final int roboto_bold = 2131296257;

    public static final int roboto_medium = 2131296258;

    public static final int roboto_regular = 2131296259;

    public static final int times_new_roman_regular = 2131296260;

    private font() {}
  }

  public static final class id {
    public static final int actionBar = 2131361841;

    public static final int actionBarGoogleDrive = 2131361842;

    public static final int actionBarName = 2131361843;

    public static final int actionSearch = 2131361846;

    public static final int action_align = 2131361848;

    public static final int action_bg_color = 2131361856;

    public static final int action_bold = 2131361857;

    public static final int action_insert_bullets = 2131361862;

    public static final int action_insert_numbers = 2131361863;

    public static final int action_italic = 2131361864;

    public static final int action_redo = 2131361870;

    public static final int action_strikethrough = 2131361871;

    public static final int action_subscript = 2131361872;

    public static final int action_superscript = 2131361873;

    public static final int action_txt_color = 2131361875;

    public static final int action_underline = 2131361876;

    public static final int action_undo = 2131361877;

    public static final int adCoverView = 2131361881;

    public static final int adLayout = 2131361882;

    public static final int adView = 2131361884;

    public static final int adViewtxt = 2131361885;

    public static final int app_language = 2131361904;

    public static final int arrow = 2131361906;

    public static final int bLayout = 2131361914;

    public static final int bottomButtons = 2131361924;

    public static final int bottomLayout = 2131361925;

    public static final int browse = 2131361931;

    public static final int btnAllow = 2131361937;

    public static final int btnCreateFile = 2131361938;

    public static final int btnDelete = 2131361939;

    public static final int btnDownload = 2131361940;

    public static final int btnOpen = 2131361942;

    public static final int btnPrint = 2131361943;

    public static final int btnRestore = 2131361945;

    public static final int btnSave = 2131361946;

    public static final int btnSetup = 2131361947;

    public static final int btnShare = 2131361948;

    public static final int btnSubmit = 2131361950;

    public static final int btnUpload = 2131361951;

    public static final int btnUploadFiles = 2131361952;

    public static final int cLayout = 2131361954;

    public static final int cNoPerm = 2131361955;

    public static final int cTop = 2131361956;

    public static final int cancel = 2131361959;

    public static final int cancelRename = 2131361960;

    public static final int cardBullet = 2131361963;

    public static final int cardBulletParent = 2131361964;

    public static final int cbSelect = 2131361967;

    public static final int check_lang = 2131361976;

    public static final int chipConvert = 2131361979;

    public static final int chipCrashes = 2131361980;

    public static final int chipFeatures = 2131361981;

    public static final int chipGrp = 2131361982;

    public static final int chipLargefile = 2131361983;

    public static final int chipOpenfile = 2131361984;

    public static final int chipOther = 2131361985;

    public static final int chipSlowappresponse = 2131361986;

    public static final int chipUI = 2131361987;

    public static final int chkAllfiles = 2131361988;

    public static final int cntSearch = 2131361996;

    public static final int contActionsBar = 2131362005;

    public static final int contBtn = 2131362006;

    public static final int contBullets = 2131362007;

    public static final int contChked = 2131362008;

    public static final int contDelete = 2131362009;

    public static final int contFileItem = 2131362010;

    public static final int contFontSize = 2131362011;

    public static final int contLineSpaces = 2131362012;

    public static final int contMenu = 2131362013;

    public static final int contNoBullets = 2131362014;

    public static final int contNoView = 2131362015;

    public static final int contOrientation = 2131362016;

    public static final int contPageSize = 2131362017;

    public static final int contParaAlign = 2131362018;

    public static final int contRename = 2131362019;

    public static final int contSearch = 2131362020;

    public static final int contShare = 2131362021;

    public static final int contTop = 2131362022;

    public static final int contUnChked = 2131362023;

    public static final int contetDescp = 2131362027;

    public static final int contfav = 2131362028;

    public static final int contmenuP = 2131362031;

    public static final int cvDp = 2131362040;

    public static final int darkMode = 2131362043;

    public static final int dot = 2131362073;

    public static final int drawerlayout = 2131362082;

    public static final int driveFiles = 2131362083;

    public static final int editor = 2131362093;

    public static final int end = 2131362096;

    public static final int etBodyRate = 2131362102;

    public static final int etDelete = 2131362103;

    public static final int etDocName = 2131362104;

    public static final int etFeedBack = 2131362105;

    public static final int etFindPage = 2131362106;

    public static final int etSearch = 2131362107;

    public static final int etToSearch = 2131362108;

    public static final int etToSearchDFile = 2131362109;

    public static final int f1 = 2131362113;

    public static final int f2 = 2131362114;

    public static final int f3 = 2131362115;

    public static final int feedBack = 2131362118;

    public static final int flayout = 2131362129;

    public static final int flowBottom = 2131362134;

    public static final int fragmentContainerView = 2131362136;

    public static final int fully = 2131362140;

    public static final int gpBottom = 2131362149;

    public static final int grpActionBar = 2131362155;

    public static final int grpActionSearchDFile = 2131362156;

    public static final int grpFileCount = 2131362157;

    public static final int grpFilesLoading = 2131362158;

    public static final int grpNoFile = 2131362159;

    public static final int grpSelectFiles = 2131362160;

    public static final int grpUpload = 2131362161;

    public static final int grpUserData = 2131362162;

    public static final int guideline2 = 2131362163;

    public static final int guideline3 = 2131362164;

    public static final int guideline5 = 2131362165;

    public static final int hColor = 2131362166;

    public static final int hScrollView = 2131362167;

    public static final int highlightColor = 2131362172;

    public static final int icSplash = 2131362178;

    public static final int imageViewToast = 2131362187;

    public static final int img1 = 2131362188;

    public static final int img2 = 2131362189;

    public static final int imgColor = 2131362190;

    public static final int imgNoBullets = 2131362191;

    public static final int imgNoView = 2131362192;

    public static final int includedLayout = 2131362195;

    public static final int ivAddFontSize = 2131362206;

    public static final int ivAddlineSpace = 2131362207;

    public static final int ivAlignCenter = 2131362208;

    public static final int ivAlignJustified = 2131362209;

    public static final int ivAlignLeft = 2131362210;

    public static final int ivAlignRight = 2131362211;

    public static final int ivApply = 2131362212;

    public static final int ivBAck = 2131362213;

    public static final int ivBack = 2131362214;

    public static final int ivBackDrive = 2131362215;

    public static final int ivBackSearch = 2131362216;

    public static final int ivBackward = 2131362217;

    public static final int ivBlack = 2131362218;

    public static final int ivCheck = 2131362219;

    public static final int ivChked = 2131362220;

    public static final int ivClear = 2131362221;

    public static final int ivClose = 2131362222;

    public static final int ivCloseBulletsBS = 2131362223;

    public static final int ivCloseFindPage = 2131362224;

    public static final int ivColoDARkCYAN = 2131362225;

    public static final int ivColorBlack = 2131362226;

    public static final int ivColorBlue = 2131362227;

    public static final int ivColorCYAN = 2131362228;

    public static final int ivColorDARKBLUE = 2131362229;

    public static final int ivColorDARKGRAY = 2131362230;

    public static final int ivColorDARKGREEN = 2131362231;

    public static final int ivColorDARKRED = 2131362232;

    public static final int ivColorDARKYELLOW = 2131362233;

    public static final int ivColorLIGHTGRAY = 2131362234;

    public static final int ivColorMagenta = 2131362235;

    public static final int ivColorMustard = 2131362236;

    public static final int ivColorShocking_pink = 2131362237;

    public static final int ivColorWaterBlue = 2131362238;

    public static final int ivColorYELLOW = 2131362239;

    public static final int ivComplete = 2131362240;

    public static final int ivDel = 2131362241;

    public static final int ivDelPdfFiles = 2131362242;

    public static final int ivDelete = 2131362243;

    public static final int ivDeleteFile = 2131362244;

    public static final int ivDeleteFiles = 2131362245;

    public static final int ivDetails = 2131362246;

    public static final int ivDoc = 2131362247;

    public static final int ivDuplicate = 2131362248;

    public static final int ivDuplicateFiles = 2131362249;

    public static final int ivErr = 2131362250;

    public static final int ivFav = 2131362251;

    public static final int ivFileManager = 2131362252;

    public static final int ivFindPage = 2131362253;

    public static final int ivForward = 2131362254;

    public static final int ivFullScreen = 2131362255;

    public static final int ivGlabel = 2131362256;

    public static final int ivHighBrightness = 2131362257;

    public static final int ivIcon = 2131362258;

    public static final int ivInfo = 2131362259;

    public static final int ivLowBrightness = 2131362260;

    public static final int ivMenu = 2131362261;

    public static final int ivNav = 2131362262;

    public static final int ivNav2 = 2131362263;

    public static final int ivNoColor = 2131362264;

    public static final int ivOrienation = 2131362265;

    public static final int ivPageSize = 2131362266;

    public static final int ivPdf = 2131362267;

    public static final int ivPerm = 2131362268;

    public static final int ivPrintFile = 2131362269;

    public static final int ivRED = 2131362270;

    public static final int ivRemove = 2131362271;

    public static final int ivRename = 2131362272;

    public static final int ivSaveFile = 2131362273;

    public static final int ivScroll = 2131362274;

    public static final int ivSearch = 2131362275;

    public static final int ivSearchh = 2131362276;

    public static final int ivShare = 2131362277;

    public static final int ivShortCut = 2131362278;

    public static final int ivSize = 2131362279;

    public static final int ivSort = 2131362280;

    public static final int ivSubFontSize = 2131362281;

    public static final int ivSublineSpace = 2131362282;

    public static final int ivSwt = 2131362283;

    public static final int ivUnChked = 2131362284;

    public static final int ivUpload = 2131362285;

    public static final int ivUserDp = 2131362286;

    public static final int ivVol = 2131362287;

    public static final int iv_crown = 2131362288;

    public static final int ivbg = 2131362289;

    public static final int keepscreenon = 2131362292;

    public static final int labelFontNames = 2131362293;

    public static final int labelFontSizes = 2131362294;

    public static final int labelHighlightColor = 2131362295;

    public static final int labelJust = 2131362296;

    public static final int labelOrderBy = 2131362297;

    public static final int labelPSettings = 2131362298;

    public static final int labelSortBy = 2131362299;

    public static final int labelTextColor = 2131362300;

    public static final int labelViewAs = 2131362301;

    public static final int labellineSpace = 2131362303;

    public static final int layoutFile = 2131362305;

    public static final int layoutLang = 2131362306;

    public static final int layout_container = 2131362307;

    public static final int layout_container1 = 2131362308;

    public static final int lineSeprator = 2131362319;

    public static final int lineSeprator2 = 2131362320;

    public static final int lineSeprator3 = 2131362321;

    public static final int lineSepratorBulletNo = 2131362322;

    public static final int linear = 2131362323;

    public static final int linearLayout = 2131362324;

    public static final int linearTxtOpt = 2131362325;

    public static final int mainlayout = 2131362336;

    public static final int manual = 2131362337;

    public static final int marquee = 2131362338;

    public static final int menuIcons = 2131362364;

    public static final int motionLayout = 2131362374;

    public static final int nav_view = 2131362403;

    public static final int notificationProgressBar = 2131362419;

    public static final int parentLayout = 2131362451;

    public static final int pbUpload = 2131362458;

    public static final int pdfFiles = 2131362459;

    public static final int permContainer = 2131362462;

    public static final int permLayout = 2131362463;

    public static final int privacypolicy = 2131362475;

    public static final int progressBar = 2131362476;

    public static final int progressBarDark = 2131362477;

    public static final int progressBarDrive = 2131362478;

    public static final int progressBarLoadFile = 2131362479;

    public static final int progressBarr = 2131362480;

    public static final int psFontFamily = 2131362483;

    public static final int psFontSizes = 2131362484;

    public static final int psLineSpaces = 2131362485;

    public static final int rGLanguages = 2131362486;

    public static final int rGOrderBy = 2131362487;

    public static final int rGOrientation = 2131362488;

    public static final int rGSortBy = 2131362489;

    public static final int rGViewBy = 2131362490;

    public static final int rGpaperSize = 2131362491;

    public static final int radioBtn = 2131362494;

    public static final int rateUs = 2131362495;

    public static final int ratingBar = 2131362496;

    public static final int rbA3 = 2131362498;

    public static final int rbA4 = 2131362499;

    public static final int rbA5 = 2131362500;

    public static final int rbAfrikaans = 2131362501;

    public static final int rbArabic = 2131362502;

    public static final int rbAscending = 2131362503;

    public static final int rbBengali = 2131362504;

    public static final int rbByDate = 2131362505;

    public static final int rbByName = 2131362506;

    public static final int rbBySize = 2131362507;

    public static final int rbChinese = 2131362508;

    public static final int rbCzech = 2131362509;

    public static final int rbDanish = 2131362510;

    public static final int rbDescending = 2131362511;

    public static final int rbDutch = 2131362512;

    public static final int rbEnglish = 2131362513;

    public static final int rbFrench = 2131362514;

    public static final int rbGerman = 2131362515;

    public static final int rbGreek = 2131362516;

    public static final int rbGridView = 2131362517;

    public static final int rbHindi = 2131362518;

    public static final int rbIndonesian = 2131362519;

    public static final int rbItalian = 2131362520;

    public static final int rbJapanese = 2131362521;

    public static final int rbKorean = 2131362522;

    public static final int rbLandscape = 2131362523;

    public static final int rbLetter = 2131362524;

    public static final int rbListView = 2131362525;

    public static final int rbMalay = 2131362526;

    public static final int rbNORWEGIAN = 2131362527;

    public static final int rbPORTUGUESE = 2131362528;

    public static final int rbPersian = 2131362529;

    public static final int rbPotrait = 2131362530;

    public static final int rbRussian = 2131362531;

    public static final int rbSpanish = 2131362532;

    public static final int rbThai = 2131362533;

    public static final int rbUrdu = 2131362534;

    public static final int rbVietnamese = 2131362535;

    public static final int rename = 2131362540;

    public static final int root = 2131362550;

    public static final int rootHead = 2131362551;

    public static final int rootView = 2131362552;

    public static final int rvAllDriveFiles = 2131362560;

    public static final int rvAllFiles = 2131362561;

    public static final int rvBulletsBS = 2131362562;

    public static final int rvFavFiles = 2131362563;

    public static final int rvHighlightColor = 2131362564;

    public static final int rvLang = 2131362565;

    public static final int rvPalleteTxtColor = 2131362566;

    public static final int rvRecentFiles = 2131362567;

    public static final int rvView = 2131362568;

    public static final int save = 2131362569;

    public static final int scroll = 2131362575;

    public static final int scrollView = 2131362578;

    public static final int seekBarBrightness = 2131362590;

    public static final int semi = 2131362596;

    public static final int shareapp = 2131362597;

    public static final int start = 2131362633;

    public static final int swRefresh = 2131362647;

    public static final int swipeContainer = 2131362648;

    public static final int swtEye = 2131362650;

    public static final int swtMode = 2131362651;

    public static final int swtScroll = 2131362652;

    public static final int swtVolumeBtns = 2131362653;

    public static final int tabLayout = 2131362654;

    public static final int tagline = 2131362669;

    public static final int text = 2131362670;

    public static final int textView = 2131362677;

    public static final int textViewDetails = 2131362679;

    public static final int textViewRename = 2131362680;

    public static final int textViewShare = 2131362681;

    public static final int toast_layout_root = 2131362696;

    public static final int topHead = 2131362699;

    public static final int topLayout = 2131362700;

    public static final int trashedFiles = 2131362714;

    public static final int tvAllow = 2131362721;

    public static final int tvAppName = 2131362722;

    public static final int tvApply = 2131362723;

    public static final int tvBright = 2131362724;

    public static final int tvCancel = 2131362725;

    public static final int tvCancelSave = 2131362726;

    public static final int tvCancelSub = 2131362727;

    public static final int tvCount = 2131362728;

    public static final int tvDark = 2131362729;

    public static final int tvDate = 2131362730;

    public static final int tvDelete = 2131362731;

    public static final int tvDeny = 2131362732;

    public static final int tvDescp = 2131362733;

    public static final int tvDet = 2131362734;

    public static final int tvDetails = 2131362735;

    public static final int tvDisacrd = 2131362736;

    public static final int tvDocName = 2131362737;

    public static final int tvDriveTab = 2131362738;

    public static final int tvDuplicate = 2131362739;

    public static final int tvError = 2131362740;

    public static final int tvFeedBack = 2131362741;

    public static final int tvFileLocation = 2131362742;

    public static final int tvFileModifDate = 2131362743;

    public static final int tvFileNAme = 2131362744;

    public static final int tvFileName = 2131362745;

    public static final int tvFilePath = 2131362746;

    public static final int tvFileSize = 2131362747;

    public static final int tvFileType = 2131362748;

    public static final int tvGo = 2131362749;

    public static final int tvHead = 2131362750;

    public static final int tvLoading = 2131362751;

    public static final int tvLocation = 2131362752;

    public static final int tvLogin = 2131362753;

    public static final int tvLoginLabel = 2131362754;

    public static final int tvLogout = 2131362755;

    public static final int tvMsg = 2131362756;

    public static final int tvNameFile = 2131362757;

    public static final int tvNo = 2131362758;

    public static final int tvNoDelete = 2131362759;

    public static final int tvNoFile = 2131362760;

    public static final int tvOk = 2131362761;

    public static final int tvOpen = 2131362762;

    public static final int tvOpenFile = 2131362763;

    public static final int tvPageSize = 2131362764;

    public static final int tvPaste = 2131362765;

    public static final int tvPdfIcon = 2131362766;

    public static final int tvPermHead = 2131362767;

    public static final int tvPermSub = 2131362768;

    public static final int tvPotarit = 2131362769;

    public static final int tvPpolicy = 2131362770;

    public static final int tvPremium = 2131362771;

    public static final int tvPremiumDetails = 2131362772;

    public static final int tvProgress = 2131362773;

    public static final int tvRadioChked = 2131362774;

    public static final int tvRadioDet = 2131362775;

    public static final int tvRadioPrice = 2131362776;

    public static final int tvRadioUnChked = 2131362777;

    public static final int tvRadioUnchkPrice = 2131362778;

    public static final int tvRateUS = 2131362779;

    public static final int tvReason = 2131362780;

    public static final int tvRemove = 2131362781;

    public static final int tvRename = 2131362782;

    public static final int tvSansSerifBold = 2131362783;

    public static final int tvSansSerifMedium = 2131362784;

    public static final int tvSansSerifRegular = 2131362785;

    public static final int tvSave = 2131362786;

    public static final int tvScroll = 2131362787;

    public static final int tvSelectedCount = 2131362788;

    public static final int tvSelectedOrientation = 2131362789;

    public static final int tvSelectedPageSize = 2131362790;

    public static final int tvShare = 2131362791;

    public static final int tvShortCut = 2131362792;

    public static final int tvSwt = 2131362793;

    public static final int tvTerms = 2131362794;

    public static final int tvTimesnewroman = 2131362795;

    public static final int tvTitleBullets = 2131362796;

    public static final int tvTitleDeleteDialog = 2131362797;

    public static final int tvTitleDetailsDialog = 2131362798;

    public static final int tvTitleFilter = 2131362799;

    public static final int tvTitleOrienDialog = 2131362800;

    public static final int tvTitleUpload = 2131362801;

    public static final int tvToast = 2131362802;

    public static final int tvUnlock = 2131362803;

    public static final int tvUpload = 2131362804;

    public static final int tvUserEmail = 2131362805;

    public static final int tvUserName = 2131362806;

    public static final int tvVol = 2131362807;

    public static final int tvWait = 2131362808;

    public static final int tvYes = 2131362809;

    public static final int tv_lang_name = 2131362810;

    public static final int tv_login_signup = 2131362811;

    public static final int tvappName = 2131362812;

    public static final int tvexitApp = 2131362813;

    public static final int tvfBold = 2131362814;

    public static final int tvfMedium = 2131362815;

    public static final int tvfReg = 2131362816;

    public static final int tvfblack = 2131362817;

    public static final int tvlater = 2131362818;

    public static final int txt = 2131362819;

    public static final int txtCountAllDriveFiles = 2131362820;

    public static final int txtCountAllFiles = 2131362821;

    public static final int txtCountFavFiles = 2131362822;

    public static final int txtCountRecFiles = 2131362823;

    public static final int txtLoc = 2131362824;

    public static final int txtSelectedFilesCount = 2131362825;

    public static final int txt_color = 2131362826;

    public static final int v = 2131362833;

    public static final int v1 = 2131362834;

    public static final int v2 = 2131362835;

    public static final int v3 = 2131362836;

    public static final int vRuf = 2131362837;

    public static final int viewBottom = 2131362839;

    public static final int viewCorner = 2131362840;

    public static final int viewEyeComfort1 = 2131362841;

    public static final int viewInterstitial = 2131362842;

    public static final int viewPager = 2131362843;

    public static final int viewToMargin = 2131362844;

    public static final int viewTxtClr = 2131362845;

    public static final int view_bottom = 2131362846;

    public static final int view_top = 2131362849;

    public static final int badge = 2131362850;

    public static final int crossIcon = 2131362851;

    public static final int customBackground = 2131362852;

    public static final int downloadstatus_cancel = 2131362853;

    public static final int downloadstatus_counter = 2131362854;

    public static final int downloadstatus_filename_a = 2131362855;

    public static final int downloadstatus_percentage_a = 2131362856;

    public static final int drawerBrowseFiles = 2131362857;

    public static final int drawerFeedback = 2131362858;

    public static final int drawerPDFFiles = 2131362859;

    public static final int drawerPrivacyPolicy = 2131362860;

    public static final int drawerRateUs = 2131362861;

    public static final int drawerShareApp = 2131362862;

    public static final int drawerTrashed = 2131362863;

    public static final int googleDriveSync = 2131362864;

    public static final int item_keep_screen_on = 2131362865;

    public static final int item_night_mode = 2131362866;

    public static final int items_item_appLanguage = 2131362867;

    public static final int items_item_faid = 2131362868;

    public static final int items_item_rate_us_empty = 2131362869;

    public static final int linearLayoutSignInButton = 2131362870;

    public static final int mainFragment = 2131362871;

    public static final int progress_bar_download = 2131362872;

    public static final int tvOption1 = 2131362873;

    public static final int tvOption2 = 2131362874;

    public static final int tvOption3 = 2131362875;

    public static final int tvOption4 = 2131362876;

    public static final int tvOption5 = 2131362877;

    public static final int tvOption6 = 2131362878;

    public static final int tvOption7 = 2131362879;

    public static final int tvOption8 = 2131362880;

    public static final int userProfilePic = 2131362881;

    public static final int useremail = 2131362882;

    public static final int userlogin = 2131362883;

    public static final int username = 2131362884;

    public static final int userprofile = 2131362885;

    public static final int adAppIconHolder = 2131362886;

    public static final int adTextHolder = 2131362887;

    public static final int adtextHolder = 2131362888;

    public static final int ad_advertiser = 2131362889;

    public static final int ad_media = 2131362890;

    public static final int bannerAd = 2131362891;

    public static final int btnEnd = 2131362892;

    public static final int btnRedirection = 2131362893;

    public static final int cardRedirection = 2131362894;

    public static final int constraintLayout36 = 2131362895;

    public static final int cvLogoOuter = 2131362896;

    public static final int fAd = 2131362897;

    public static final int includedShimmerLayout = 2131362898;

    public static final int ivAdImg = 2131362899;

    public static final int shimmer = 2131362900;

    public static final int textView2 = 2131362901;

    public static final int thumbnail = 2131362902;

    public static final int title = 2131362903;

    public static final int tvAdDesc = 2131362904;

    public static final int tvAdPrice = 2131362905;

    public static final int tvAdRating = 2131362906;

    public static final int tvAdTitle = 2131362907;

    public static final int unifiedAdView = 2131362908;

    public static final int view_separator = 2131362909;

    public static final int errorLayout = 2131362910;

    public static final int driveUploadButton = 2131362911;

    public static final int contConvertPdf = 2131362950;

    public static final int design_bottom_sheet = 2131362051;

    private id() {}
  }

  public static final class layout {
    public static final int activity_create_word_file = 2131558428;

    public static final int activity_feedback = 2131558429;

    public static final int activity_main = 2131558430;

    public static final int activity_pdf_files = 2131558431;

    public static final int activity_premium_layout = 2131558432;

    public static final int activity_reader = 2131558433;

    public static final int activity_set_printer = 2131558434;

    public static final int activity_trashed_files = 2131558435;

    public static final int activity_upload_files_on_drive = 2131558436;

    public static final int bottom_dialog_bullets = 2131558438;

    public static final int bottom_dialog_completed = 2131558439;

    public static final int bottom_dialog_convert_complete = 2131558440;

    public static final int bottom_dialog_drive_file = 2131558441;

    public static final int bottom_dialog_file = 2131558442;

    public static final int bottom_dialog_file_download_reader = 2131558443;

    public static final int bottom_dialog_filter = 2131558444;

    public static final int bottom_dialog_menu = 2131558445;

    public static final int bottom_dialog_pdf_file_menu = 2131558446;

    public static final int bottom_dialog_text_edit = 2131558447;

    public static final int bottom_dialog_upload_file_on_drive = 2131558448;

    public static final int content_bullets_styles = 2131558451;

    public static final int content_color_disc = 2131558452;

    public static final int content_files = 2131558453;

    public static final int content_files_upload = 2131558454;

    public static final int content_languages = 2131558455;

    public static final int custom_drive_tab = 2131558457;

    public static final int custom_notif_high_version = 2131558458;

    public static final int custom_notification = 2131558459;

    public static final int dialog_appexit_dialog = 2131558475;

    public static final int dialog_delete = 2131558476;

    public static final int dialog_details = 2131558477;

    public static final int dialog_file_download = 2131558478;

    public static final int dialog_file_operations = 2131558479;

    public static final int dialog_findpage = 2131558480;

    public static final int dialog_languages = 2131558481;

    public static final int dialog_languages_new = 2131558482;

    public static final int dialog_logout = 2131558483;

    public static final int dialog_orientation = 2131558484;

    public static final int dialog_pagesize = 2131558485;

    public static final int dialog_paste = 2131558486;

    public static final int dialog_pasting = 2131558487;

    public static final int dialog_permissions = 2131558488;

    public static final int dialog_rateus = 2131558489;

    public static final int dialog_rename = 2131558491;

    public static final int dialog_save_file = 2131558492;

    public static final int dialog_save_or_discard_file = 2131558493;

    public static final int dialog_saving = 2131558494;

    public static final int dialog_upload_dialog = 2131558495;

    public static final int drive_login_dialog = 2131558497;

    public static final int fragment_all_files = 2131558499;

    public static final int fragment_favorites = 2131558500;

    public static final int fragment_google_drive = 2131558501;

    public static final int fragment_home = 2131558502;

    public static final int fragment_recent_files = 2131558503;

    public static final int fragment_splash = 2131558504;

    public static final int grid_content_files = 2131558505;

    public static final int header_layout = 2131558506;

    public static final int languages_fragment = 2131558510;

    public static final int languages_fragment_new = 2131558511;

    public static final int layout_custom_toast = 2131558512;

    public static final int layout_download_complete = 2131558514;

    public static final int localize_lang_list_item_layout = 2131558521;

    public static final int menu__color = 2131558541;

    public static final int menu_alignments = 2131558542;

    public static final int menu_highlight_color = 2131558543;

    public static final int menu_print = 2131558544;

    public static final int notification_badge = 2131558583;

    public static final int notification_badge_trash = 2131558584;

    public static final int spinner_item = 2131558626;

    public static final int ttt = 2131558629;

    public static final int upload_files_fragment = 2131558630;

    public static final int dialog_font_family_options = 2131558631;

    public static final int notification_small_layout_a = 2131558632;

    public static final int notification_small_layout_b = 2131558633;

    public static final int layout_shimmer = 2131558634;

    public static final int native_ad_language = 2131558635;

    public static final int native_small_ad = 2131558636;

    public static final int native_small_exit = 2131558637;

    public static final int native_small_home_fragment = 2131558638;

    private layout() {}
  }

  public static final class menu {
    public static final int drawer_menu = 2131689472;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static final int loading_anim = 2131886084;

    private raw() {}
  }

  public static final class string {
    public static final int A3 = 2131951616;

    public static final int A4 = 2131951617;

    public static final int A4L = 2131951618;

    public static final int A5 = 2131951619;

    public static final int AddShortcut = 2131951620;

    public static final int BUTTON_CANCEL = 2131951621;

    public static final int BUTTON_OK = 2131951622;

    public static final int DIALOG_CANNOT_ENCRYPTED_FILE = 2131951623;

    public static final int DIALOG_ENCODING_TITLE = 2131951624;

    public static final int DIALOG_ENTER_PASSWORD = 2131951625;

    public static final int DIALOG_FIND_NOT_FOUND = 2131951626;

    public static final int DIALOG_FIND_TO_BEGIN = 2131951627;

    public static final int DIALOG_FIND_TO_END = 2131951628;

    public static final int DIALOG_FORMAT_ERROR = 2131951629;

    public static final int DIALOG_INSUFFICIENT_MEMORY = 2131951630;

    public static final int DIALOG_LOADING = 2131951631;

    public static final int DIALOG_OLD_DOCUMENT = 2131951632;

    public static final int DIALOG_PARSE_ERROR = 2131951633;

    public static final int DIALOG_PASSWORD_INCORRECT = 2131951634;

    public static final int DIALOG_PDF_SEARCHING = 2131951635;

    public static final int DIALOG_RTF_FILE = 2131951636;

    public static final int DIALOG_SYSTEM_CRASH = 2131951637;

    public static final int Details = 2131951638;

    public static final int Duplicate = 2131951639;

    public static final int EXIT_SLIDESHOW = 2131951640;

    public static final int Favorite = 2131951641;

    public static final int Letter = 2131951642;

    public static final int None = 2131951643;

    public static final int Nowords = 2131951644;

    public static final int Orienatation = 2131951645;

    public static final int PageSetup = 2131951646;

    public static final int PaperSize = 2131951647;

    public static final int Potrait = 2131951648;

    public static final int Remove = 2131951649;

    public static final int Removefav = 2131951650;

    public static final int Rename = 2131951651;

    public static final int SD_CARD_ERROR = 2131951652;

    public static final int SD_CARD_NOSPACELEFT = 2131951653;

    public static final int SD_CARD_WRITEDENIED = 2131951654;

    public static final int Save = 2131951655;

    public static final int Saveas = 2131951656;

    public static final int Share = 2131951657;

    public static final int addFav = 2131951686;

    public static final int admob_app_id = 2131951687;

    public static final int afrikaans = 2131951688;

    public static final int all = 2131951689;

    public static final int all_file = 2131951690;

    public static final int all_files = 2131951691;

    public static final int allow = 2131951692;

    public static final int allowperm = 2131951693;

    public static final int alreadydownloading = 2131951694;

    public static final int alreadyexists = 2131951695;

    public static final int alreadyuploading = 2131951696;

    public static final int app_exit_text = 2131951698;

    public static final int app_language = 2131951699;

    public static final int app_name = 2131951700;

    public static final int application_language = 2131951722;

    public static final int apply = 2131951723;

    public static final int arabic = 2131951724;

    public static final int ascending = 2131951725;

    public static final int asklogout = 2131951726;

    public static final int autodelmsg = 2131951727;

    public static final int bengali = 2131951728;

    public static final int blank = 2131951729;

    public static final int blocked = 2131951730;

    public static final int brightness = 2131951737;

    public static final int browse = 2131951738;

    public static final int bullets = 2131951739;

    public static final int bydate = 2131951740;

    public static final int byname = 2131951741;

    public static final int bysize = 2131951742;

    public static final int cancel = 2131951750;

    public static final int chinese = 2131951754;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951756;

    public static final int confirmation = 2131951775;

    public static final int connectionabort = 2131951776;

    public static final int continuee = 2131951777;

    public static final int conversionfailed = 2131951778;

    public static final int convertfile = 2131951779;

    public static final int converting = 2131951780;

    public static final int copied = 2131951781;

    public static final int copy = 2131951782;

    public static final int copying = 2131951784;

    public static final int crashes = 2131951785;

    public static final int create_document = 2131951786;

    public static final int createfile = 2131951787;

    public static final int czech = 2131951788;

    public static final int danish = 2131951789;

    public static final int darkMode = 2131951790;

    public static final int darkmode = 2131951791;

    public static final int days = 2131951792;

    public static final int default_font = 2131951793;

    public static final int default_linespace = 2131951794;

    public static final int default_web_client_id = 2131951795;

    public static final int delete = 2131951796;

    public static final int delete_files = 2131951797;

    public static final int delete_msg = 2131951798;

    public static final int delete_msg_new = 2131951799;

    public static final int delete_msg_new_single = 2131951800;

    public static final int deleted = 2131951801;

    public static final int deleting = 2131951802;

    public static final int deleting_file = 2131951803;

    public static final int deletingfiles = 2131951804;

    public static final int deny = 2131951805;

    public static final int descending = 2131951806;

    public static final int description = 2131951807;

    public static final int details = 2131951808;

    public static final int diabled = 2131951809;

    public static final int discard = 2131951828;

    public static final int done = 2131951829;

    public static final int download = 2131951830;

    public static final int downloadcanceled = 2131951831;

    public static final int downloadcomplete = 2131951832;

    public static final int downloadfile = 2131951833;

    public static final int downloadfiletitle = 2131951834;

    public static final int downloading = 2131951835;

    public static final int downloadinprogress = 2131951836;

    public static final int drive = 2131951837;

    public static final int driveFiles = 2131951838;

    public static final int drive_frag = 2131951839;

    public static final int driveerr = 2131951840;

    public static final int drivelabel = 2131951841;

    public static final int dutch = 2131951842;

    public static final int emptyTrash_ = 2131951843;

    public static final int emptyTrashtwo = 2131951844;

    public static final int english = 2131951845;

    public static final int enterWord = 2131951846;

    public static final int entername = 2131951847;

    public static final int enterpage = 2131951848;

    public static final int err = 2131951849;

    public static final int errorRename = 2131951850;

    public static final int error_uplaoding = 2131951854;

    public static final int errorinRenaming = 2131951855;

    public static final int errorindeletion = 2131951856;

    public static final int exit = 2131951857;

    public static final int exitApp = 2131951858;

    public static final int exitfApp = 2131951859;

    public static final int eyeComfort = 2131951862;

    public static final int fBold = 2131951863;

    public static final int fMedium = 2131951864;

    public static final int fReg = 2131951865;

    public static final int fav = 2131951871;

    public static final int fblack = 2131951872;

    public static final int features = 2131951873;

    public static final int feedback = 2131951874;

    public static final int feedback_label = 2131951875;

    public static final int feedback_suggest = 2131951876;

    public static final int fetchfiles = 2131951877;

    public static final int filealreadyexits = 2131951890;

    public static final int fileconverted = 2131951891;

    public static final int filedownloading = 2131951892;

    public static final int fileexists = 2131951893;

    public static final int fileexists_ = 2131951894;

    public static final int fileexterror = 2131951895;

    public static final int filemanager = 2131951896;

    public static final int files = 2131951897;

    public static final int filesaved = 2131951898;

    public static final int filesdeleted = 2131951899;

    public static final int filesduplicated = 2131951900;

    public static final int filesloading = 2131951901;

    public static final int filesrestored = 2131951902;

    public static final int filetrashed = 2131951903;

    public static final int fileuploading = 2131951904;

    public static final int filter = 2131951905;

    public static final int find_i_file = 2131951906;

    public static final int find_page = 2131951907;

    public static final int findpage = 2131951908;

    public static final int fontSizes = 2131951909;

    public static final int fontfamily = 2131951910;

    public static final int fpartName = 2131951911;

    public static final int freetrial = 2131951912;

    public static final int freetrialdurartion = 2131951913;

    public static final int french = 2131951914;

    public static final int gcm_defaultSenderId = 2131951915;

    public static final int german = 2131951916;

    public static final int go = 2131951917;

    public static final int google_api_key = 2131951918;

    public static final int google_app_id = 2131951919;

    public static final int google_crash_reporting_api_key = 2131951920;

    public static final int google_drive = 2131951921;

    public static final int google_storage_bucket = 2131951922;

    public static final int greek = 2131951923;

    public static final int gridview = 2131951924;

    public static final int hColor = 2131951925;

    public static final int headTxt = 2131951926;

    public static final int headTxtDark = 2131951927;

    public static final int highColor = 2131951929;

    public static final int hindi = 2131951930;

    public static final int horizontalscroll = 2131951931;

    public static final int indonesian = 2131951933;

    public static final int internet = 2131951934;

    public static final int italian = 2131951935;

    public static final int japanese = 2131951937;

    public static final int keepscreenon = 2131951938;

    public static final int korean = 2131951939;

    public static final int landscape = 2131951940;

    public static final int languagealreadyselected = 2131951941;

    public static final int largefile = 2131951942;

    public static final int lastmodification = 2131951943;

    public static final int later = 2131951944;

    public static final int left_bracket = 2131951945;

    public static final int leftbracket = 2131951946;

    public static final int limitdescp = 2131951947;

    public static final int linespacing = 2131951948;

    public static final int listview = 2131951949;

    public static final int loading = 2131951950;

    public static final int location = 2131951951;

    public static final int login = 2131951952;

    public static final int login_signup = 2131951953;

    public static final int logintocontinue = 2131951954;

    public static final int logout = 2131951955;

    public static final int logoutuser = 2131951956;

    public static final int malay = 2131951973;

    public static final int marquee = 2131951975;

    public static final int monthly = 2131951998;

    public static final int movetotrash = 2131951999;

    public static final int movetrash = 2131952000;

    public static final int moving = 2131952001;

    public static final int name = 2131952064;

    public static final int name_ = 2131952065;

    public static final int necessoryperm = 2131952069;

    public static final int network_available = 2131952070;

    public static final int network_losing = 2131952071;

    public static final int network_lost = 2131952072;

    public static final int network_unavailable = 2131952073;

    public static final int newnameErr = 2131952074;

    public static final int no = 2131952075;

    public static final int no_fav = 2131952076;

    public static final int no_files = 2131952077;

    public static final int no_files_here = 2131952078;

    public static final int no_more_words = 2131952079;

    public static final int no_rec = 2131952080;

    public static final int noappfound = 2131952081;

    public static final int nodatayet = 2131952082;

    public static final int nodetails = 2131952083;

    public static final int nologin = 2131952084;

    public static final int nopdfapp = 2131952085;

    public static final int norwegian = 2131952086;

    public static final int notSelected = 2131952087;

    public static final int notloaded = 2131952092;

    public static final int nowords = 2131952093;

    public static final int ok = 2131952102;

    public static final int open = 2131952103;

    public static final int openfile = 2131952104;

    public static final int openfileCompalin = 2131952105;

    public static final int openfileSingle = 2131952106;

    public static final int opening = 2131952107;

    public static final int opensmall = 2131952108;

    public static final int order = 2131952109;

    public static final int other = 2131952110;

    public static final int otherreason = 2131952111;

    public static final int pageNum = 2131952112;

    public static final int pagefinished = 2131952113;

    public static final int paragraphSet = 2131952114;

    public static final int paste = 2131952116;

    public static final int pasteText = 2131952117;

    public static final int path = 2131952118;

    public static final int pdfFiles = 2131952123;

    public static final int permissions = 2131952124;

    public static final int permissionsrequired = 2131952125;

    public static final int persian = 2131952126;

    public static final int please_wait = 2131952131;

    public static final int policy = 2131952132;

    public static final int portuguese = 2131952133;

    public static final int premium = 2131952135;

    public static final int premiumdetail = 2131952136;

    public static final int prepare = 2131952137;

    public static final int price = 2131952138;

    public static final int print = 2131952139;

    public static final int privacypolicy = 2131952140;

    public static final int privacypolicylink = 2131952141;

    public static final int problems = 2131952142;

    public static final int problemsnew = 2131952143;

    public static final int project_id = 2131952144;

    public static final int pthcopied = 2131952145;

    public static final int questionmark = 2131952146;

    public static final int rateus = 2131952147;

    public static final int rateusbody = 2131952148;

    public static final int rateusbodydark = 2131952149;

    public static final int rec = 2131952157;

    public static final int regular = 2131952158;

    public static final int remFav = 2131952159;

    public static final int rename = 2131952161;

    public static final int renamed = 2131952162;

    public static final int renameval = 2131952163;

    public static final int renaming = 2131952164;

    public static final int renamingfile = 2131952165;

    public static final int renewal = 2131952166;

    public static final int requireperm = 2131952167;

    public static final int restore = 2131952168;

    public static final int restoringfiles = 2131952169;

    public static final int right_bracket = 2131952170;

    public static final int rightbracket = 2131952171;

    public static final int russian = 2131952172;

    public static final int sansserifbold = 2131952180;

    public static final int sansserifmedium = 2131952181;

    public static final int sansserifregular = 2131952182;

    public static final int saveerror = 2131952183;

    public static final int savemoney = 2131952184;

    public static final int saveordiscard = 2131952185;

    public static final int saving_file = 2131952186;

    public static final int sc_not_supported = 2131952187;

    public static final int search_documents = 2131952188;

    public static final int selectLanguage = 2131952193;

    public static final int selectedFiles = 2131952194;

    public static final int selectedfiles = 2131952195;

    public static final int selectfiles = 2131952196;

    public static final int selectfilesDelete = 2131952197;

    public static final int selectreason = 2131952198;

    public static final int share_app = 2131952199;

    public static final int share_file = 2131952200;

    public static final int shareapp = 2131952201;

    public static final int sharefiles = 2131952202;

    public static final int shortcutadded = 2131952204;

    public static final int signedout = 2131952207;

    public static final int signedoutfailupload = 2131952208;

    public static final int size = 2131952209;

    public static final int slowappresponse = 2131952210;

    public static final int sortby = 2131952211;

    public static final int spanish = 2131952212;

    public static final int spartName = 2131952213;

    public static final int submit = 2131952217;

    public static final int suggestions = 2131952218;

    public static final int tagline = 2131952243;

    public static final int terms = 2131952244;

    public static final int text = 2131952245;

    public static final int thai = 2131952247;

    public static final int timesnewroman = 2131952248;

    public static final int title_activity_maps = 2131952249;

    public static final int trashed = 2131952250;

    public static final int txtJust = 2131952251;

    public static final int txtcolors = 2131952252;

    public static final int type = 2131952253;

    public static final int ui = 2131952254;

    public static final int unlock = 2131952255;

    public static final int updatefailed = 2131952256;

    public static final int updateinstalled = 2131952257;

    public static final int upload = 2131952258;

    public static final int upload_all_complete = 2131952259;

    public static final int upload_all_complete_single = 2131952260;

    public static final int upload_to_drive = 2131952261;

    public static final int uploadcanceled = 2131952262;

    public static final int uploadcomplete = 2131952263;

    public static final int uploadfiles = 2131952264;

    public static final int uploadfilesondrive = 2131952265;

    public static final int uploading = 2131952266;

    public static final int uploadinprogress = 2131952267;

    public static final int urdu = 2131952268;

    public static final int validpage = 2131952271;

    public static final int verticalscroll = 2131952272;

    public static final int vietnamese = 2131952273;

    public static final int viewas = 2131952274;

    public static final int volume = 2131952275;

    public static final int wait = 2131952276;

    public static final int waitfile = 2131952277;

    public static final int waitfilead = 2131952278;

    public static final int write_text = 2131952283;

    public static final int yearly = 2131952284;

    public static final int yes = 2131952285;

    public static final int yess = 2131952286;

    public static final int zero = 2131952287;

    public static final int zero_files = 2131952288;

    public static final int Package_Name = 2131952289;

    public static final int added_to_fav = 2131952290;

    public static final int all_files_small = 2131952291;

    public static final int alreadyUpload = 2131952292;

    public static final int already_exist = 2131952293;

    public static final int are_you_sure = 2131952294;

    public static final int browser_not_available = 2131952295;

    public static final int cancel_downloading = 2131952296;

    public static final int check_internet = 2131952297;

    public static final int close_brace = 2131952298;

    public static final int converted = 2131952299;

    public static final int delete_file = 2131952300;

    public static final int delete_message = 2131952301;

    public static final int deleted_already = 2131952302;

    public static final int dialog_msg = 2131952303;

    public static final int download_app = 2131952304;

    public static final int download_completed = 2131952305;

    public static final int email_text = 2131952306;

    public static final int emptyScreenTitle = 2131952307;

    public static final int error_occered = 2131952308;

    public static final int exception = 2131952309;

    public static final int fileNameLength = 2131952310;

    public static final int fileNameNotEmpty = 2131952311;

    public static final int file_deleted = 2131952312;

    public static final int file_does_not_exist = 2131952313;

    public static final int file_doesnot_exist = 2131952314;

    public static final int file_downloaded_successfully = 2131952315;

    public static final int file_is_not_available_anymore = 2131952316;

    public static final int file_name_characters_limitation = 2131952317;

    public static final int file_name_exist = 2131952318;

    public static final int file_renamed_toast = 2131952319;

    public static final int file_upload_complete = 2131952320;

    public static final int filesHasBeenUploaded = 2131952321;

    public static final int filesHaveBeenUploaded = 2131952322;

    public static final int filesSelected = 2131952323;

    public static final int filesToDelete = 2131952324;

    public static final int files_upload_complete = 2131952325;

    public static final int granted_permission = 2131952326;

    public static final int green_light_toast = 2131952327;

    public static final int internetConnection = 2131952328;

    public static final int invalid_name = 2131952329;

    public static final int invite = 2131952330;

    public static final int items_ = 2131952331;

    public static final int logout_downloading = 2131952332;

    public static final int logout_uploading = 2131952333;

    public static final int losingInternet = 2131952334;

    public static final int lostInternet = 2131952335;

    public static final int maximum_character_limit_reached = 2131952336;

    public static final int montserrat_black_900 = 2131952337;

    public static final int montserrat_bold_700 = 2131952338;

    public static final int montserrat_extra_bold_800 = 2131952339;

    public static final int montserrat_light_300 = 2131952340;

    public static final int montserrat_medium_500 = 2131952341;

    public static final int montserrat_regular_400 = 2131952342;

    public static final int montserrat_semi_bold_600 = 2131952343;

    public static final int montserrat_thin_100 = 2131952344;

    public static final int msg_file_deletion_confirmation = 2131952345;

    public static final int msg_not_found = 2131952346;

    public static final int network_issue = 2131952347;

    public static final int noFileSelected = 2131952348;

    public static final int no_app_pdf = 2131952349;

    public static final int no_file = 2131952350;

    public static final int no_file_found = 2131952351;

    public static final int no_file_recent_title = 2131952352;

    public static final int no_files_found = 2131952353;

    public static final int no_internet = 2131952354;

    public static final int no_internet_connection = 2131952355;

    public static final int no_result_found = 2131952356;

    public static final int nofileFound = 2131952357;

    public static final int notfoundfile = 2131952358;

    public static final int nothingToUpload = 2131952359;

    public static final int oops_something_went_wrong = 2131952360;

    public static final int open_brace = 2131952361;

    public static final int open_file = 2131952362;

    public static final int open_file_from = 2131952363;

    public static final int opening_file = 2131952364;

    public static final int pinned_shortcut = 2131952365;

    public static final int please_turn_on_internet = 2131952366;

    public static final int process_running_sign_out = 2131952367;

    public static final int processing_please_wait = 2131952368;

    public static final int range_1 = 2131952369;

    public static final int reader_option_terms = 2131952370;

    public static final int recently_opened = 2131952371;

    public static final int remain = 2131952372;

    public static final int remove_advertisement = 2131952373;

    public static final int remove_file = 2131952374;

    public static final int removed_from_fav = 2131952375;

    public static final int rename_failed = 2131952376;

    public static final int rename_file_success = 2131952377;

    public static final int renamed_success = 2131952378;

    public static final int renaming_file = 2131952379;

    public static final int savingData = 2131952380;

    public static final int select_files_not_directories = 2131952381;

    public static final int select_zip_file = 2131952382;

    public static final int selectedFileList = 2131952383;

    public static final int shareMsg = 2131952384;

    public static final int share_feedback_if_any = 2131952385;

    public static final int shortcut_already_available = 2131952386;

    public static final int shortcut_already_there = 2131952387;

    public static final int shortcut_exist = 2131952388;

    public static final int shortcut_removed = 2131952389;

    public static final int sign_out_failure = 2131952390;

    public static final int sign_out_success = 2131952391;

    public static final int space = 2131952392;

    public static final int str_no_match = 2131952393;

    public static final int string_too_long = 2131952394;

    public static final int textSaved = 2131952395;

    public static final int text_are_same = 2131952396;

    public static final int text_empty_err_msg = 2131952397;

    public static final int text_file_downloading = 2131952398;

    public static final int text_invalid_err_msg = 2131952399;

    public static final int text_valid_err_msg = 2131952400;

    public static final int the_file_name_is = 2131952401;

    public static final int there_is_some_issue = 2131952402;

    public static final int this_is_last_result = 2131952403;

    public static final int this_is_the_first_result = 2131952404;

    public static final int this_will_permanently_delete_this_file = 2131952405;

    public static final int total_file = 2131952406;

    public static final int trashedFiles = 2131952407;

    public static final int uploading_cancelled = 2131952408;

    public static final int wait_creating_doc = 2131952409;

    public static final int warning_im = 2131952410;

    public static final int we_value_your_feedback_were_loving_your_support = 2131952411;

    public static final int enter_name = 2131952412;

    private string() {}
  }

  public static final class style {
    public static final int BaseBottomSheetDialog = 2132017439;

    public static final int BaseBottomSheetDialogAd = 2132017440;

    public static final int BottomSheet = 2132017442;

    public static final int BottomSheetAd = 2132017443;

    public static final int BottomSheetDialogTheme = 2132017444;

    public static final int Color1SwitchStyle = 2132017448;

    public static final int CustomTextAppearanceTab = 2132017449;

    public static final int DialogStyle = 2132017450;

    public static final int DialogStyle2 = 2132017451;

    public static final int NavigationTheme = 2132017472;

    public static final int NavigationTheme2 = 2132017473;

    public static final int RatingBar = 2132017523;

    public static final int Theme_MyWordReader = 2132017834;

    public static final int progress = 2132018334;

    public static final int AppTheme_Fullscreen = 2132018335;

    public static final int AppTheme_TransparentDialog = 2132018336;

    public static final int Base_Theme_Arrow_BasicDialog = 2132018337;

    public static final int Base_Theme_Arrow_BottomSheet = 2132018338;

    public static final int Base_Theme_BottomSheetDialog = 2132018339;

    public static final int Base_Theme_Dialog = 2132018340;

    public static final int BottomSheetDialogAnimation = 2132018341;

    public static final int BottomSheetTheme = 2132018342;

    public static final int BottomSheetTransparent = 2132018343;

    public static final int CustomBottomSheetDialogTheme2 = 2132018344;

    public static final int CustomBottomSheetTheme = 2132018345;

    public static final int CustomDialogTranperantTheme = 2132018346;

    public static final int DialogTheme = 2132018347;

    public static final int MyDialogThemeRoundedCornersWhiteBG = 2132018348;

    public static final int RoundBottomSheetDialog = 2132018349;

    public static final int SavingDialogTheme = 2132018350;

    private style() {}
  }

  public static final class styleable {
    public static final int DragRatingView_initial_rating = 0;

    public static final int DragRatingView_max_rating = 1;

    public static final int DragRatingView_rating_space = 2;

    public static final int RB_canChange = 0;

    public static final int RB_currentStar = 1;

    public static final int RB_emptyStar = 2;

    public static final int RB_fullStar = 3;

    public static final int RB_halfStar = 4;

    public static final int RB_maxStar = 5;

    public static final int RB_minStar = 6;

    public static final int RB_padding = 7;

    public static final int RB_starHeight = 8;

    public static final int RB_starWidth = 9;

    public static final int RatingBar_automatic = 0;

    public static final int RatingBar_isIndicator = 1;

    public static final int RatingBar_numStars = 2;

    public static final int RatingBar_progress = 3;

    public static final int RatingBar_progressed = 4;

    public static final int RatingBar_rating = 5;

    public static final int RatingBar_spacing = 6;

    public static final int RatingBar_stepSize = 7;

    public static final int[] DragRatingView = {
      2130969208, 2130969449, 2130969618
    };

    public static final int[] RB = {
      2130968746, 2130968947, 2130969032, 2130969150, 2130969156, 2130969446, 2130969460,
      2130969543, 2130969767, 2130969768
    };

    public static final int[] RatingBar = {
      2130968660, 2130969210, 2130969528, 2130969602, 2130969605, 2130969614, 2130969720,
      2130969789
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int anim_reader_actionbar = 2132148224;

    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148227;

    public static final int network_security_config = 2132148231;

    public static final int new_xml = 2132148232;

    public static final int provider_paths = 2132148233;

    public static final int shortcuts = 2132148235;

    private xml() {}
  }
}
