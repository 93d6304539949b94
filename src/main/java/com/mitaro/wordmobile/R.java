package com.mitaro.wordmobile;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int backgroundColor = 2130903107;
        public static final int xbqBorderWidth = 2130904409;
        public static final int xbqColorBackground = 2130904410;
        public static final int xbqColorBorder = 2130904411;
        public static final int xbqColorError = 2130904412;
        public static final int xbqColorInfo = 2130904413;
        public static final int xbqColorLight = 2130904414;
        public static final int xbqColorPrimary = 2130904415;
        public static final int xbqColorPrimary2 = 2130904416;
        public static final int xbqColorSuccess = 2130904417;
        public static final int xbqColorText = 2130904418;
        public static final int xbqColorWarning = 2130904419;
        public static final int xbqColorWeak = 2130904420;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int roundView_backgroundColor = 0;
        public static final int[] roundView = {2130903107};

        private styleable() {
        }
    }

    public static final class drawable {
        public static final int btn_colored_material = 2131165394;
        public static final int btn_white_material = 2131165399;
        public static final int btn_white_round_rectangle = 2131165400;
        public static final int empty_data = 2131165422;
        public static final int ic_about_us = 2131165423;
        public static final int ic_action = 2131165424;
        public static final int ic_arrow_right = 2131165425;
        public static final int ic_back = 2131165426;
        public static final int ic_back_parent = 2131165427;
        public static final int ic_book = 2131165428;
        public static final int ic_check_correct = 2131165429;
        public static final int ic_close = 2131165431;
        public static final int ic_close_white = 2131165432;
        public static final int ic_code_block = 2131165433;
        public static final int ic_code_review = 2131165434;
        public static final int ic_content = 2131165435;
        public static final int ic_course = 2131165436;
        public static final int ic_course_1 = 2131165437;
        public static final int ic_course_11 = 2131165438;
        public static final int ic_course_12 = 2131165439;
        public static final int ic_course_13 = 2131165440;
        public static final int ic_course_14 = 2131165441;
        public static final int ic_course_15 = 2131165442;
        public static final int ic_course_16 = 2131165443;
        public static final int ic_course_2 = 2131165444;
        public static final int ic_course_3 = 2131165445;
        public static final int ic_course_4 = 2131165446;
        public static final int ic_course_5 = 2131165447;
        public static final int ic_course_6 = 2131165448;
        public static final int ic_course_7 = 2131165449;
        public static final int ic_course_8 = 2131165450;
        public static final int ic_course_9 = 2131165451;
        public static final int ic_delete = 2131165452;
        public static final int ic_document = 2131165453;
        public static final int ic_duigou = 2131165454;
        public static final int ic_f_excel = 2131165455;
        public static final int ic_feedback = 2131165456;
        public static final int ic_folder_close = 2131165457;
        public static final int ic_format_align_center = 2131165458;
        public static final int ic_format_align_justify = 2131165459;
        public static final int ic_format_align_left = 2131165460;
        public static final int ic_format_align_right = 2131165461;
        public static final int ic_format_bold = 2131165462;
        public static final int ic_format_h1 = 2131165463;
        public static final int ic_format_h2 = 2131165464;
        public static final int ic_format_h3 = 2131165465;
        public static final int ic_format_h4 = 2131165466;
        public static final int ic_format_h5 = 2131165467;
        public static final int ic_format_h6 = 2131165468;
        public static final int ic_format_indent_decrease = 2131165469;
        public static final int ic_format_indent_increase = 2131165470;
        public static final int ic_format_italic = 2131165471;
        public static final int ic_format_line_spacing = 2131165472;
        public static final int ic_format_list_bulleted = 2131165473;
        public static final int ic_format_list_numbered = 2131165474;
        public static final int ic_format_para = 2131165475;
        public static final int ic_format_quote = 2131165476;
        public static final int ic_format_strikethrough = 2131165477;
        public static final int ic_format_subscript = 2131165478;
        public static final int ic_format_superscript = 2131165479;
        public static final int ic_format_text_bg_clolr = 2131165480;
        public static final int ic_format_text_color = 2131165481;
        public static final int ic_format_underlined = 2131165482;
        public static final int ic_home = 2131165483;
        public static final int ic_image_text = 2131165484;
        public static final int ic_insert_link = 2131165485;
        public static final int ic_insert_photo = 2131165486;
        public static final int ic_koudai_gonglue = 2131165488;
        public static final int ic_like_fill = 2131165489;
        public static final int ic_like_line = 2131165490;
        public static final int ic_like_line_setting = 2131165491;
        public static final int ic_line = 2131165492;
        public static final int ic_line_height = 2131165493;
        public static final int ic_mine = 2131165497;
        public static final int ic_new_excel = 2131165503;
        public static final int ic_office_work = 2131165504;
        public static final int ic_open_excel = 2131165505;
        public static final int ic_privacy_policy = 2131165506;
        public static final int ic_redo = 2131165507;
        public static final int ic_save = 2131165508;
        public static final int ic_search_white = 2131165509;
        public static final int ic_selected = 2131165510;
        public static final int ic_setting = 2131165511;
        public static final int ic_share = 2131165512;
        public static final int ic_table = 2131165513;
        public static final int ic_template = 2131165514;
        public static final int ic_undo = 2131165515;
        public static final int ic_user_agreement = 2131165516;
        public static final int ic_user_head = 2131165517;
        public static final int ic_vip_edit = 2131165518;
        public static final int ic_vip_logo_1 = 2131165519;
        public static final int ic_vip_logo_2 = 2131165520;
        public static final int ic_vip_logo_3 = 2131165521;
        public static final int ic_vip_moban = 2131165522;
        public static final int ic_vip_share = 2131165523;
        public static final int ic_vip_shili = 2131165524;
        public static final int ic_vip_tuwen = 2131165525;
        public static final int ic_vip_video = 2131165526;
        public static final int ic_welcome = 2131165527;
        public static final int ic_welcome2 = 2131165528;
        public static final int ic_word_file_word_primary = 2131165529;
        public static final int picture_icon_placeholder = 2131165646;
        public static final int picture_image_placeholder = 2131165647;
        public static final int qrcode_default_grid_scan_line = 2131165710;
        public static final int qrcode_default_scan_line = 2131165711;
        public static final int round_rectangle_blue = 2131165759;
        public static final int round_rectangle_white = 2131165760;
        public static final int welcome = 2131165920;
        public static final int xbq_button_cyan_bg = 2131165923;
        public static final int xbq_button_default_bg = 2131165924;
        public static final int xbq_button_primary_bg = 2131165925;
        public static final int xbq_button_warning_bg = 2131165926;
        public static final int xbq_button_warning_outline_bg = 2131165927;
        public static final int xbq_divider_large = 2131165929;
        public static final int xbq_divider_middle = 2131165930;
        public static final int xbq_divider_mini = 2131165931;
        public static final int xbq_divider_small = 2131165933;
        public static final int xbq_divider_xlarge = 2131165934;
        public static final int xbq_edit_text_bg = 2131165935;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int icon = 2131623939;
        public static final int icon1 = 2131623940;

        private mipmap() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue = 2131034158;
        public static final int gray_100 = 2131034301;
        public static final int green = 2131034302;
        public static final int light_blue_500 = 2131034315;
        public static final int red = 2131034953;
        public static final int tintColor = 2131034978;
        public static final int xbq_color_border_state = 2131035078;
        public static final int xbq_color_cyan_state = 2131035079;
        public static final int xbq_color_primary_state = 2131035080;
        public static final int xbq_color_text_state = 2131035081;
        public static final int xbq_color_warning_state = 2131035082;
        public static final int xbq_color_white_state = 2131035083;
        public static final int yellow = 2131035084;

        private color() {
        }
    }

    public static final class dimen {
        public static final int text_large = 2131100261;
        public static final int text_medium = 2131100262;
        public static final int text_micro = 2131100263;
        public static final int text_small = 2131100264;
        public static final int text_super = 2131100265;
        public static final int xbqBorderRadiusLarge = 2131100279;
        public static final int xbqBorderRadiusMiddle = 2131100280;
        public static final int xbqBorderRadiusMini = 2131100281;
        public static final int xbqBorderRadiusSmall = 2131100282;
        public static final int xbqBorderRadiusXLarge = 2131100283;
        public static final int xbqHeading1Size = 2131100284;
        public static final int xbqHeading2Size = 2131100285;
        public static final int xbqHeading3Size = 2131100286;
        public static final int xbqHeading4Size = 2131100287;
        public static final int xbqHeading5Size = 2131100288;
        public static final int xbqHeightLarge = 2131100289;
        public static final int xbqHeightMiddle = 2131100290;
        public static final int xbqHeightMini = 2131100291;
        public static final int xbqHeightSmall = 2131100292;
        public static final int xbqHeightXLarge = 2131100293;
        public static final int xbqMarginLarge = 2131100294;
        public static final int xbqMarginMiddle = 2131100295;
        public static final int xbqMarginMini = 2131100296;
        public static final int xbqMarginSmall = 2131100297;
        public static final int xbqMarginXLarge = 2131100298;
        public static final int xbqPaddingLarge = 2131100299;
        public static final int xbqPaddingMiddle = 2131100300;
        public static final int xbqPaddingMini = 2131100301;
        public static final int xbqPaddingSmall = 2131100302;
        public static final int xbqPaddingXLarge = 2131100303;
        public static final int xbqSpaceLarge = 2131100304;
        public static final int xbqSpaceMiddle = 2131100305;
        public static final int xbqSpaceMini = 2131100306;
        public static final int xbqSpaceSmall = 2131100307;
        public static final int xbqSpaceXLarge = 2131100308;
        public static final int xbqTextSizeLarge = 2131100309;
        public static final int xbqTextSizeMiddle = 2131100310;
        public static final int xbqTextSizeMini = 2131100311;
        public static final int xbqTextSizeSmall = 2131100312;
        public static final int xbqTextSizeXLarge = 2131100313;

        private dimen() {
        }
    }

    public static final class id {
        public static final int adview = 2131230803;
        public static final int appIcon = 2131230815;
        public static final int articleWrapper = 2131230817;
        public static final int article_list = 2131230818;
        public static final int bottombar = 2131230847;
        public static final int bottominfo = 2131230848;
        public static final int btnAboutUs = 2131230865;
        public static final int btnBackParentDir = 2131230869;
        public static final int btnCancel = 2131230870;
        public static final int btnClearCache = 2131230872;
        public static final int btnClose = 2131230873;
        public static final int btnDelete = 2131230875;
        public static final int btnEdit = 2131230876;
        public static final int btnExport = 2131230878;
        public static final int btnFeedback = 2131230879;
        public static final int btnGetPermission = 2131230880;
        public static final int btnHideTip = 2131230883;
        public static final int btnLikedVideos = 2131230884;
        public static final int btnLogin = 2131230885;
        public static final int btnMoreArticle = 2131230886;
        public static final int btnMoreVideo = 2131230887;
        public static final int btnNewExcel = 2131230888;
        public static final int btnOpenExcel = 2131230890;
        public static final int btnPay = 2131230892;
        public static final int btnPrivacy = 2131230893;
        public static final int btnSetting = 2131230898;
        public static final int btnShare = 2131230899;
        public static final int btnShowXuanji = 2131230900;
        public static final int btnUserAgreement = 2131230902;
        public static final int doclist = 2131230983;
        public static final int etKeyWord = 2131231008;
        public static final int fbtn_new_excel = 2131231017;
        public static final int file_icon = 2131231018;
        public static final int file_list = 2131231019;
        public static final int fl_container = 2131231031;
        public static final int fragment = 2131231036;
        public static final int fragmentContainerView = 2131231037;
        public static final int fragmentContainerView2 = 2131231038;
        public static final int group_title = 2131231051;
        public static final int ivClearKeyword = 2131231089;
        public static final int ivImage = 2131231092;
        public static final int ivSearch = 2131231095;
        public static final int iv_check = 2131231098;
        public static final int iv_selected = 2131231104;
        public static final int jz_video = 2131231107;
        public static final int ll_color_container = 2131231127;
        public static final int mobanWrapper = 2131231173;
        public static final int moban_title = 2131231174;
        public static final int permissionPanel = 2131231252;
        public static final int recommend_videos = 2131231290;
        public static final int recyclerview = 2131231294;
        public static final int rvImagelist = 2131231311;
        public static final int rv_container = 2131231312;
        public static final int shapeImageView = 2131231337;
        public static final int shortcutKeyWrapper = 2131231341;
        public static final int smartRefresh = 2131231349;
        public static final int statusbar = 2131231382;
        public static final int tabCourse = 2131231391;
        public static final int tabDocument = 2131231392;
        public static final int tabHome = 2131231393;
        public static final int tabMe = 2131231394;
        public static final int tabs = 2131231396;
        public static final int template_image = 2131231411;
        public static final int template_list = 2131231412;
        public static final int textView1 = 2131231420;
        public static final int textView2 = 2131231421;
        public static final int textView3 = 2131231422;
        public static final int textView4 = 2131231423;
        public static final int textView5 = 2131231424;
        public static final int textView6 = 2131231425;
        public static final int textView7 = 2131231426;
        public static final int textView8 = 2131231427;
        public static final int tipWrapper = 2131231439;
        public static final int title = 2131231440;
        public static final int titlebar = 2131231448;
        public static final int tv1 = 2131231489;
        public static final int tv2 = 2131231490;
        public static final int tvDescription = 2131231499;
        public static final int tvFileName = 2131231500;
        public static final int tvFileSize = 2131231501;
        public static final int tvTitle = 2131231507;
        public static final int tvUserFeature = 2131231508;
        public static final int tvUserId = 2131231509;
        public static final int tvVipAgreement = 2131231512;
        public static final int tv_content = 2131231520;
        public static final int tv_current_dirctory = 2131231523;
        public static final int tv_current_price = 2131231524;
        public static final int tv_old_price = 2131231532;
        public static final int tvshortcut = 2131231543;
        public static final int tvshortcutdesc = 2131231544;
        public static final int tvshortcutdesc2 = 2131231545;
        public static final int user_icon = 2131231560;
        public static final int videoCollectionWrapper = 2131231567;
        public static final int videoList = 2131231568;
        public static final int video_click_handler = 2131231569;
        public static final int video_collection_list = 2131231570;
        public static final int video_desc = 2131231572;
        public static final int video_image = 2131231573;
        public static final int video_title = 2131231577;
        public static final int viewPager = 2131231581;
        public static final int viewpager = 2131231588;
        public static final int vipTag = 2131231589;
        public static final int vip_logo = 2131231590;
        public static final int webview = 2131231596;
        public static final int webviewLayout = 2131231597;
        public static final int xuanji = 2131231607;
        public static final int xuanjiTitle = 2131231608;
        public static final int zeroVideoWrapper = 2131231609;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_article = 2131427356;
        public static final int activity_article_list = 2131427357;
        public static final int activity_excel_editor = 2131427358;
        public static final int activity_file_chooser = 2131427359;
        public static final int activity_like = 2131427360;
        public static final int activity_main = 2131427361;
        public static final int activity_moban = 2131427362;
        public static final int activity_play_course = 2131427363;
        public static final int activity_shortcut = 2131427364;
        public static final int activity_vip = 2131427365;
        public static final int activity_welcome = 2131427366;
        public static final int dlg_document_operate = 2131427385;
        public static final int dlg_xuanji = 2131427386;
        public static final int fragment_contentresolver_filechooser = 2131427387;
        public static final int fragment_course = 2131427388;
        public static final int fragment_document = 2131427389;
        public static final int fragment_file_by_extention_list = 2131427390;
        public static final int fragment_font_setting = 2131427391;
        public static final int fragment_index = 2131427392;
        public static final int fragment_like = 2131427393;
        public static final int fragment_me = 2131427394;
        public static final int fragment_mediastore_file = 2131427395;
        public static final int fragment_moban = 2131427396;
        public static final int fragment_moban_list = 2131427397;
        public static final int fragment_storage_file = 2131427398;
        public static final int item_article = 2131427399;
        public static final int item_dlg_xuanji = 2131427409;
        public static final int item_document = 2131427410;
        public static final int item_file = 2131427411;
        public static final int item_font_setting = 2131427412;
        public static final int item_home_video = 2131427413;
        public static final int item_moban = 2131427414;
        public static final int item_moban_group = 2131427415;
        public static final int item_recommend_video = 2131427416;
        public static final int item_video_collection = 2131427417;
        public static final int item_vip = 2131427418;
        public static final int item_xuanji = 2131427419;
        public static final int view_color_palette = 2131427540;
        public static final int xbq_empty_view = 2131427556;

        private layout() {
        }
    }

    public static final class string {
        public static final int address = 2131820571;
        public static final int app_build_time = 2131820603;
        public static final int app_name = 2131820604;
        public static final int cancel = 2131820617;
        public static final int edit_hyperlink = 2131820623;
        public static final int edit_table = 2131820624;
        public static final int font_color = 2131820630;
        public static final int font_default_text = 2131820631;
        public static final int font_highlight_color = 2131820632;
        public static final int font_insert = 2131820633;
        public static final int font_none = 2131820634;
        public static final int font_size = 2131820635;
        public static final int font_spacing = 2131820636;
        public static final int font_style_heading_1 = 2131820637;
        public static final int font_style_heading_2 = 2131820638;
        public static final int font_style_heading_3 = 2131820639;
        public static final int font_style_normal = 2131820640;
        public static final int heading_4 = 2131820641;
        public static final int heading_5 = 2131820642;
        public static final int heading_6 = 2131820643;
        public static final int hello_blank_fragment = 2131820644;
        public static final int m_rich_editor = 2131820661;
        public static final int ok = 2131820749;
        public static final int text_to_display = 2131820851;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionImageView = 2131886080;
        public static final int AppTheme = 2131886090;
        public static final int PrimaryTitleBar = 2131886418;
        public static final int XbqWidget = 2131887175;
        public static final int XbqWidget_Button = 2131887176;
        public static final int XbqWidget_Button_Cyan = 2131887177;
        public static final int XbqWidget_Button_Default = 2131887178;
        public static final int XbqWidget_Button_Primary = 2131887179;
        public static final int XbqWidget_Button_Warning = 2131887180;
        public static final int XbqWidget_Button_Warning_Outline = 2131887181;
        public static final int XbqWidget_EditText = 2131887183;
        public static final int XbqWidget_EditText_Borderless = 2131887184;
        public static final int XbqWidget_RadioButton_BottomBarStyle = 2131887185;

        private style() {
        }
    }
}
