package com.lanvirix.photo.enhancer;

public final class R {
  private R() {}

  public static final class anim {
    public static final int nothing = 2130772012;

    public static final int slide_in_down = 2130772013;

    public static final int slide_in_right = 2130772014;

    public static final int slide_in_up = 2130772015;

    public static final int slide_out_down = 2130772016;

    public static final int slide_out_right = 2130772017;
  }

  public static final class animator {
    public static final int indicator_no_animator = 2130837513;
  }

  public static final class attr {
    public static final int clip_outline = 2130968797;

    public static final int show_background_gradient = 2130969571;

    public static final int show_seekbar = 2130969577;

    public static final int show_try_view = 2130969581;
  }

  public static final class color {
    public static final int colorBlack = 2131099699;

    public static final int colorBlackRussian = 2131099700;

    public static final int colorBlack_50 = 2131099701;

    public static final int colorBlack_65 = 2131099702;

    public static final int colorBlue = 2131099703;

    public static final int colorGray = 2131099704;

    public static final int colorGray_50 = 2131099705;

    public static final int colorGray_60 = 2131099706;

    public static final int colorHeather = 2131099707;

    public static final int colorLine = 2131099708;

    public static final int colorNeutral = 2131099709;

    public static final int colorNeutral3 = 2131099710;

    public static final int colorNeutral_1 = 2131099711;

    public static final int colorNeutral_8 = 2131099712;

    public static final int colorPrimary = 2131099713;

    public static final int colorRed = 2131099714;

    public static final int colorSlateGrey = 2131099715;

    public static final int colorSolitude = 2131099716;

    public static final int colorWhite = 2131099717;

    public static final int colorWhite_50 = 2131099718;

    public static final int colorYellow = 2131099719;

    public static final int selector_animate_button_text_color = 2131100427;

    public static final int selector_tab_text_color = 2131100428;

    public static final int windowBackground = 2131100437;
  }

  public static final class dimen {
    public static final int height_button_default = 2131165368;

    public static final int margin_result_default = 2131165741;

    public static final int padding_top_default = 2131165990;

    public static final int progressViewArcWidth = 2131165991;

    public static final int progressViewStrokeCircleWidth = 2131165992;

    public static final int progressViewWidth = 2131165993;

    public static final int radius_default = 2131165994;

    public static final int radius_small = 2131165995;

    public static final int space_default = 2131165996;

    public static final int space_default_discover = 2131165997;

    public static final int space_default_small = 2131165998;
  }

  public static final class drawable {
    public static final int background_photo_1 = 2131230843;

    public static final int background_photo_13 = 2131230844;

    public static final int background_photo_14 = 2131230845;

    public static final int background_photo_15 = 2131230846;

    public static final int background_photo_16 = 2131230847;

    public static final int background_photo_18 = 2131230848;

    public static final int background_photo_19 = 2131230849;

    public static final int background_photo_2 = 2131230850;

    public static final int background_photo_20 = 2131230851;

    public static final int background_photo_21 = 2131230852;

    public static final int background_photo_22 = 2131230853;

    public static final int background_photo_23 = 2131230854;

    public static final int background_photo_24 = 2131230855;

    public static final int background_photo_3 = 2131230856;

    public static final int background_photo_5 = 2131230857;

    public static final int background_photo_6 = 2131230858;

    public static final int background_photo_8 = 2131230859;

    public static final int background_photo_9 = 2131230860;

    public static final int baseline_close_24 = 2131230861;

    public static final int bg_black_alpha = 2131230862;

    public static final int bg_black_russian = 2131230863;

    public static final int bg_blue = 2131230864;

    public static final int bg_bottom_black_russian = 2131230865;

    public static final int bg_bottom_gradient = 2131230866;

    public static final int bg_bottom_gradient_discover = 2131230867;

    public static final int bg_bottom_gradient_tool = 2131230868;

    public static final int bg_bottom_white = 2131230869;

    public static final int bg_btn_animer = 2131230870;

    public static final int bg_btn_billing_item = 2131230871;

    public static final int bg_btn_billing_normal = 2131230872;

    public static final int bg_btn_billing_selected = 2131230873;

    public static final int bg_btn_black = 2131230874;

    public static final int bg_btn_crop_rotate = 2131230875;

    public static final int bg_btn_crop_rotate_state_normal = 2131230876;

    public static final int bg_btn_crop_rotate_state_selected = 2131230877;

    public static final int bg_btn_primary = 2131230878;

    public static final int bg_btn_red = 2131230879;

    public static final int bg_btn_save_tool_result = 2131230880;

    public static final int bg_btn_save_tool_result_selected = 2131230881;

    public static final int bg_btn_solitude = 2131230882;

    public static final int bg_btn_white = 2131230883;

    public static final int bg_color_selected = 2131230884;

    public static final int bg_highlight_gradient = 2131230885;

    public static final int bg_image_blur = 2131230886;

    public static final int bg_image_selected = 2131230887;

    public static final int bg_launch = 2131230888;

    public static final int bg_limit_dialog = 2131230889;

    public static final int bg_neutral = 2131230890;

    public static final int bg_onboarding_1_after = 2131230891;

    public static final int bg_onboarding_1_before = 2131230892;

    public static final int bg_onboarding_2_after = 2131230893;

    public static final int bg_onboarding_2_before = 2131230894;

    public static final int bg_onboarding_3_after = 2131230895;

    public static final int bg_onboarding_3_before = 2131230896;

    public static final int bg_onboarding_4_after = 2131230897;

    public static final int bg_onboarding_4_before = 2131230898;

    public static final int bg_paywall_1_after = 2131230899;

    public static final int bg_paywall_1_before = 2131230900;

    public static final int bg_paywall_2_after = 2131230901;

    public static final int bg_paywall_2_before = 2131230902;

    public static final int bg_paywall_3_after = 2131230903;

    public static final int bg_paywall_3_before = 2131230904;

    public static final int bg_paywall_4_after = 2131230905;

    public static final int bg_paywall_4_before = 2131230906;

    public static final int bg_paywall_horizontal = 2131230907;

    public static final int bg_placeholder = 2131230908;

    public static final int bg_recyclerview_pager_size = 2131230909;

    public static final int bg_remove_ad = 2131230910;

    public static final int bg_saved = 2131230911;

    public static final int bg_search_gray = 2131230912;

    public static final int bg_solitude = 2131230913;

    public static final int bg_tab_save_tool_result = 2131230914;

    public static final int bg_tab_tool_editor_crop_rotate = 2131230915;

    public static final int bg_tool_recommend_gradient = 2131230916;

    public static final int bg_tool_selected = 2131230917;

    public static final int bg_top_gradient = 2131230918;

    public static final int bg_transparent_default = 2131230919;

    public static final int bg_type_image = 2131230920;

    public static final int bg_upgrade_to_pro = 2131230921;

    public static final int bg_view_save = 2131230922;

    public static final int bg_white = 2131230923;

    public static final int bg_white_line_gradient = 2131230924;

    public static final int bg_yellow = 2131230925;

    public static final int bg_yellow_circle = 2131230926;

    public static final int ic_add_center = 2131231043;

    public static final int ic_ai_diffusion = 2131231044;

    public static final int ic_ai_tools = 2131231045;

    public static final int ic_back = 2131231047;

    public static final int ic_back_white = 2131231048;

    public static final int ic_camera = 2131231057;

    public static final int ic_category_ai = 2131231058;

    public static final int ic_category_default = 2131231059;

    public static final int ic_category_photo_correction = 2131231060;

    public static final int ic_category_portrait = 2131231061;

    public static final int ic_celebrating = 2131231062;

    public static final int ic_check_circle_pink = 2131231063;

    public static final int ic_checked_white = 2131231064;

    public static final int ic_checked_yellow = 2131231065;

    public static final int ic_close = 2131231068;

    public static final int ic_close_alpha = 2131231069;

    public static final int ic_close_has_background_dark = 2131231070;

    public static final int ic_close_white = 2131231071;

    public static final int ic_close_white_has_background = 2131231072;

    public static final int ic_clothes = 2131231073;

    public static final int ic_color = 2131231074;

    public static final int ic_color_mode = 2131231075;

    public static final int ic_crop_16_9 = 2131231076;

    public static final int ic_crop_2_3 = 2131231077;

    public static final int ic_crop_3_2 = 2131231078;

    public static final int ic_crop_3_4 = 2131231079;

    public static final int ic_crop_4_3 = 2131231080;

    public static final int ic_crop_4_5 = 2131231081;

    public static final int ic_crop_5_4 = 2131231082;

    public static final int ic_crop_9_16 = 2131231083;

    public static final int ic_crop_free = 2131231084;

    public static final int ic_crop_original = 2131231085;

    public static final int ic_crop_square = 2131231086;

    public static final int ic_crop_tool = 2131231087;

    public static final int ic_crown = 2131231088;

    public static final int ic_delete_red = 2131231089;

    public static final int ic_done = 2131231090;

    public static final int ic_download_circle = 2131231091;

    public static final int ic_draw = 2131231092;

    public static final int ic_edit = 2131231093;

    public static final int ic_feature_tools = 2131231094;

    public static final int ic_flag = 2131231095;

    public static final int ic_flip = 2131231096;

    public static final int ic_gallery = 2131231097;

    public static final int ic_how_to_use = 2131231098;

    public static final int ic_launcher_splash = 2131231100;

    public static final int ic_left_right_yellow = 2131231101;

    public static final int ic_lens_blurer = 2131231102;

    public static final int ic_library_empty = 2131231103;

    public static final int ic_more = 2131231107;

    public static final int ic_more_has_background = 2131231108;

    public static final int ic_more_symbol = 2131231109;

    public static final int ic_more_symbol_black = 2131231110;

    public static final int ic_more_symbol_white = 2131231111;

    public static final int ic_next = 2131231116;

    public static final int ic_next_black = 2131231117;

    public static final int ic_notification = 2131231118;

    public static final int ic_photo_add = 2131231119;

    public static final int ic_photo_correction = 2131231120;

    public static final int ic_photo_edit = 2131231121;

    public static final int ic_play = 2131231122;

    public static final int ic_policy = 2131231123;

    public static final int ic_portrait_animer = 2131231124;

    public static final int ic_portrait_tools = 2131231125;

    public static final int ic_premium = 2131231126;

    public static final int ic_pro = 2131231127;

    public static final int ic_pro_bg_red = 2131231128;

    public static final int ic_pro_crown = 2131231129;

    public static final int ic_process_retouch = 2131231130;

    public static final int ic_progressing = 2131231131;

    public static final int ic_question = 2131231132;

    public static final int ic_rate_us = 2131231133;

    public static final int ic_redo_selected = 2131231134;

    public static final int ic_redo_un_selected = 2131231135;

    public static final int ic_resize_touch = 2131231136;

    public static final int ic_rotate_left_90 = 2131231137;

    public static final int ic_rotate_left_90_yellow = 2131231138;

    public static final int ic_rotate_left_right = 2131231139;

    public static final int ic_rotate_right_90 = 2131231140;

    public static final int ic_rotate_right_90_yellow = 2131231141;

    public static final int ic_rotate_up_down = 2131231142;

    public static final int ic_rotate_up_down_yellow = 2131231143;

    public static final int ic_saved = 2131231144;

    public static final int ic_search = 2131231145;

    public static final int ic_share = 2131231147;

    public static final int ic_size = 2131231148;

    public static final int ic_subscription = 2131231149;

    public static final int ic_swipe_up = 2131231150;

    public static final int ic_tab_discover_selected = 2131231151;

    public static final int ic_tab_discover_un_select = 2131231152;

    public static final int ic_tab_library_selected = 2131231153;

    public static final int ic_tab_library_un_select = 2131231154;

    public static final int ic_tab_premium_selected = 2131231155;

    public static final int ic_tab_premium_un_select = 2131231156;

    public static final int ic_tab_setting_selected = 2131231157;

    public static final int ic_tab_setting_un_select = 2131231158;

    public static final int ic_terms = 2131231159;

    public static final int ic_thumb_seekbar = 2131231160;

    public static final int ic_thumb_seekbar_circle_white = 2131231161;

    public static final int ic_tool_cartoon_selfie = 2131231162;

    public static final int ic_tool_face_cutout = 2131231163;

    public static final int ic_tool_image_background_blur = 2131231164;

    public static final int ic_tool_image_background_remove = 2131231165;

    public static final int ic_tool_image_remove_objects = 2131231166;

    public static final int ic_tool_image_retouch = 2131231167;

    public static final int ic_tool_passport_photo_maker = 2131231168;

    public static final int ic_tool_photo_colorizer = 2131231169;

    public static final int ic_tool_photo_enhancer = 2131231170;

    public static final int ic_try_it = 2131231171;

    public static final int ic_unable_flip = 2131231172;

    public static final int ic_undo_selected = 2131231173;

    public static final int ic_undo_un_selected = 2131231174;

    public static final int ic_wonder = 2131231175;

    public static final int indicator_tutorial_selected = 2131231176;

    public static final int indicator_tutorial_un_selected = 2131231177;

    public static final int photo_size_detail = 2131231249;

    public static final int progress_bar = 2131231250;

    public static final int round_outline = 2131231251;

    public static final int seekbar_retouch_tool = 2131231252;

    public static final int seekbar_tool = 2131231253;

    public static final int selector_flip = 2131231254;

    public static final int selector_redo = 2131231255;

    public static final int selector_tab_discover = 2131231256;

    public static final int selector_tab_library = 2131231257;

    public static final int selector_tab_premium = 2131231258;

    public static final int selector_tab_setting = 2131231259;

    public static final int selector_undo = 2131231260;
  }

  public static final class font {
    public static final int inter_black = 2131296256;

    public static final int inter_bold = 2131296257;

    public static final int inter_regular = 2131296258;
  }

  public static final class id {
    public static final int activity_main = 2131361863;

    public static final int after_image_view_id = 2131361867;

    public static final int appBar = 2131361876;

    public static final int beforeAfterSliderId = 2131361886;

    public static final int before_image_view_id = 2131361887;

    public static final int btnAction = 2131361900;

    public static final int btnAnimer = 2131361901;

    public static final int btnCancel = 2131361902;

    public static final int btnClose = 2131361903;

    public static final int btnClosePrivateContent = 2131361904;

    public static final int btnContinue = 2131361905;

    public static final int btnCreateNew = 2131361906;

    public static final int btnDelete = 2131361907;

    public static final int btnGoToLibrary = 2131361908;

    public static final int btnGotIt = 2131361909;

    public static final int btnNext = 2131361910;

    public static final int btnPremium = 2131361911;

    public static final int btnRedo = 2131361912;

    public static final int btnRemoveLimits = 2131361913;

    public static final int btnSelectPhoto = 2131361914;

    public static final int btnSpeedUp = 2131361915;

    public static final int btnTry = 2131361916;

    public static final int btnTryNow = 2131361917;

    public static final int btnUndo = 2131361918;

    public static final int colorPickerView = 2131361940;

    public static final int contentFrame = 2131361946;

    public static final int cropImageView = 2131361953;

    public static final int drawView = 2131361988;

    public static final int editSearchPhotoSize = 2131361994;

    public static final int frContainer = 2131362072;

    public static final int frRemoveAd = 2131362073;

    public static final int gl70 = 2131362078;

    public static final int groupBlur = 2131362083;

    public static final int groupPrivateContent = 2131362084;

    public static final int imgAction = 2131362100;

    public static final int imgAfter = 2131362101;

    public static final int imgBack = 2131362102;

    public static final int imgBackground = 2131362103;

    public static final int imgBefore = 2131362104;

    public static final int imgBeforeAfter = 2131362105;

    public static final int imgBeforeBlur = 2131362106;

    public static final int imgChecked = 2131362107;

    public static final int imgClose = 2131362108;

    public static final int imgColor = 2131362109;

    public static final int imgCrop = 2131362110;

    public static final int imgCrown = 2131362111;

    public static final int imgDetail = 2131362112;

    public static final int imgDone = 2131362113;

    public static final int imgDownload = 2131362114;

    public static final int imgFlip = 2131362115;

    public static final int imgLauncher = 2131362116;

    public static final int imgLoading = 2131362117;

    public static final int imgMore = 2131362118;

    public static final int imgPhoto = 2131362119;

    public static final int imgPlaceholder = 2131362120;

    public static final int imgPlay = 2131362121;

    public static final int imgPro = 2131362122;

    public static final int imgProcessing = 2131362123;

    public static final int imgProgressing = 2131362124;

    public static final int imgRedo = 2131362125;

    public static final int imgResult = 2131362126;

    public static final int imgRetouch = 2131362127;

    public static final int imgSelected = 2131362128;

    public static final int imgSetting = 2131362129;

    public static final int imgTab = 2131362130;

    public static final int imgThumbnail = 2131362131;

    public static final int imgThumbnailTool = 2131362132;

    public static final int imgTool = 2131362133;

    public static final int imgTools = 2131362134;

    public static final int imgTryIt = 2131362135;

    public static final int imgType = 2131362136;

    public static final int imgUndo = 2131362137;

    public static final int imgUpgradeToPro = 2131362138;

    public static final int imgWonder = 2131362139;

    public static final int indicator = 2131362141;

    public static final int llSupport = 2131362162;

    public static final int loadingFrame = 2131362163;

    public static final int loadingView = 2131362164;

    public static final int playerView = 2131362260;

    public static final int progressBar = 2131362265;

    public static final int progressView = 2131362266;

    public static final int recyclerViewColor = 2131362273;

    public static final int recyclerViewPagerSize = 2131362274;

    public static final int recyclerViewPaywall = 2131362275;

    public static final int recyclerViewPhoto = 2131362276;

    public static final int recyclerViewPhotoSize = 2131362277;

    public static final int recyclerViewPhotoSizeDetail = 2131362278;

    public static final int recyclerViewStyle = 2131362279;

    public static final int recyclerViewTool = 2131362280;

    public static final int recyclerViewToolAnimer = 2131362281;

    public static final int recyclerViewType = 2131362282;

    public static final int scrollView = 2131362300;

    public static final int seekBar = 2131362326;

    public static final int seekBarTool = 2131362327;

    public static final int swipeRefresh = 2131362367;

    public static final int tabCategory = 2131362368;

    public static final int tabLayout = 2131362369;

    public static final int tabTool = 2131362371;

    public static final int toolbar = 2131362407;

    public static final int toolbar_layout = 2131362408;

    public static final int tvAIDiffusion = 2131362420;

    public static final int tvAbout = 2131362421;

    public static final int tvAppName = 2131362422;

    public static final int tvBenefit = 2131362423;

    public static final int tvCancel = 2131362424;

    public static final int tvChooseSize = 2131362425;

    public static final int tvContent = 2131362426;

    public static final int tvDelete = 2131362427;

    public static final int tvDemo = 2131362428;

    public static final int tvDescription = 2131362429;

    public static final int tvDescriptionTop = 2131362430;

    public static final int tvEdit = 2131362431;

    public static final int tvManageSubscription = 2131362432;

    public static final int tvMore = 2131362433;

    public static final int tvName = 2131362434;

    public static final int tvNameTop = 2131362435;

    public static final int tvNexPayment = 2131362436;

    public static final int tvNexPaymentTitle = 2131362437;

    public static final int tvNoSubs = 2131362438;

    public static final int tvOk = 2131362439;

    public static final int tvPaperSize = 2131362440;

    public static final int tvPlan = 2131362441;

    public static final int tvPrice = 2131362442;

    public static final int tvPrivacyPolicy = 2131362443;

    public static final int tvPrivateContent = 2131362444;

    public static final int tvRateUs = 2131362445;

    public static final int tvRemoveAds = 2131362446;

    public static final int tvRemoveAdsPro = 2131362447;

    public static final int tvReportIssue = 2131362448;

    public static final int tvSave = 2131362449;

    public static final int tvSeeAll = 2131362450;

    public static final int tvShareTheApp = 2131362451;

    public static final int tvSize = 2131362452;

    public static final int tvSubscriber = 2131362453;

    public static final int tvSubscriberTitle = 2131362454;

    public static final int tvSubtitle = 2131362455;

    public static final int tvSupport = 2131362456;

    public static final int tvTermsOfUse = 2131362457;

    public static final int tvTitle = 2131362458;

    public static final int tvTitleTool = 2131362459;

    public static final int tvTool = 2131362460;

    public static final int tvType = 2131362461;

    public static final int tvUpgradePro = 2131362462;

    public static final int tvUpgradeProDesc = 2131362463;

    public static final int tvWatchAd = 2131362464;

    public static final int videoAfter = 2131362471;

    public static final int viewAbout = 2131362473;

    public static final int viewAds = 2131362474;

    public static final int viewBg = 2131362475;

    public static final int viewBgSelected = 2131362476;

    public static final int viewBilling = 2131362477;

    public static final int viewBlur = 2131362478;

    public static final int viewBottom = 2131362479;

    public static final int viewCamera = 2131362480;

    public static final int viewColor = 2131362481;

    public static final int viewColorSmall = 2131362482;

    public static final int viewEditAI = 2131362483;

    public static final int viewEditClothes = 2131362484;

    public static final int viewEditColor = 2131362485;

    public static final int viewEditPhoto = 2131362486;

    public static final int viewEditSize = 2131362487;

    public static final int viewEmpty = 2131362488;

    public static final int viewFakeTop = 2131362489;

    public static final int viewGallery = 2131362490;

    public static final int viewGradient = 2131362491;

    public static final int viewLimitDialog = 2131362492;

    public static final int viewLine = 2131362493;

    public static final int viewLinePrivacyPolicy = 2131362494;

    public static final int viewLineShareTheApp = 2131362495;

    public static final int viewLineSlider = 2131362496;

    public static final int viewMain = 2131362497;

    public static final int viewOptionCenter = 2131362498;

    public static final int viewPager = 2131362499;

    public static final int viewPaperSize = 2131362500;

    public static final int viewPremium = 2131362501;

    public static final int viewPrivateContent = 2131362502;

    public static final int viewRemoveAds = 2131362503;

    public static final int viewResult = 2131362504;

    public static final int viewResultMain = 2131362505;

    public static final int viewResultPhoto = 2131362506;

    public static final int viewRoot = 2131362507;

    public static final int viewSave = 2131362508;

    public static final int viewSelected = 2131362509;

    public static final int viewSingle = 2131362510;

    public static final int viewSubscription = 2131362511;

    public static final int viewSubscriptionMain = 2131362512;

    public static final int viewTermsOfUse = 2131362513;

    public static final int viewTop = 2131362514;

    public static final int viewVideo = 2131362515;

    public static final int viewWatchAd = 2131362516;

    public static final int webView = 2131362524;
  }

  public static final class integer {
    public static final int defaultStatusBarHigherAndroidM = 2131427334;

    public static final int defaultStatusBarLowerAndroidM = 2131427335;
  }

  public static final class layout {
    public static final int activity_add = 2131558428;

    public static final int activity_crop = 2131558429;

    public static final int activity_discover_detail = 2131558430;

    public static final int activity_discover_effect = 2131558431;

    public static final int activity_frame = 2131558432;

    public static final int activity_library_detail = 2131558433;

    public static final int activity_main = 2131558434;

    public static final int activity_manage_subscription = 2131558435;

    public static final int activity_onboarding = 2131558436;

    public static final int activity_paywall = 2131558437;

    public static final int activity_select_photo = 2131558438;

    public static final int activity_select_tool = 2131558439;

    public static final int activity_setting = 2131558440;

    public static final int activity_splash = 2131558441;

    public static final int activity_webview = 2131558442;

    public static final int custom_loading_frame = 2131558449;

    public static final int custom_progress_dialog = 2131558450;

    public static final int fragment_bottom_dialog_background_color = 2131558479;

    public static final int fragment_bottom_dialog_background_photo = 2131558480;

    public static final int fragment_bottom_dialog_clothing = 2131558481;

    public static final int fragment_bottom_dialog_confirm_delete = 2131558482;

    public static final int fragment_bottom_dialog_library_option = 2131558483;

    public static final int fragment_bottom_dialog_save = 2131558484;

    public static final int fragment_cloth = 2131558485;

    public static final int fragment_container = 2131558486;

    public static final int fragment_crop = 2131558487;

    public static final int fragment_detect_face_error_dialog = 2131558488;

    public static final int fragment_dialog_color_picker = 2131558489;

    public static final int fragment_dialog_limit = 2131558490;

    public static final int fragment_dialog_processing = 2131558491;

    public static final int fragment_dialog_processing_speed_up = 2131558492;

    public static final int fragment_dialog_progress = 2131558493;

    public static final int fragment_dialog_saved = 2131558494;

    public static final int fragment_dialog_waiting_processing = 2131558495;

    public static final int fragment_dialog_waiting_result = 2131558496;

    public static final int fragment_discover = 2131558497;

    public static final int fragment_discover_tutorial = 2131558498;

    public static final int fragment_effect = 2131558499;

    public static final int fragment_library = 2131558500;

    public static final int fragment_onboarding = 2131558501;

    public static final int fragment_paywall = 2131558502;

    public static final int fragment_paywall_photo = 2131558503;

    public static final int fragment_photo_size_dialog = 2131558504;

    public static final int fragment_premium = 2131558505;

    public static final int fragment_reminder_saved_result_dialog = 2131558506;

    public static final int fragment_save_tool_result_dialog = 2131558507;

    public static final int fragment_tool_correction_result = 2131558508;

    public static final int fragment_tool_create = 2131558509;

    public static final int fragment_tool_effect_result = 2131558510;

    public static final int fragment_tool_photo_maker_result = 2131558511;

    public static final int fragment_tool_result = 2131558512;

    public static final int fragment_tool_retouch_result = 2131558513;

    public static final int item_color = 2131558514;

    public static final int item_crop_tool = 2131558515;

    public static final int item_discover_detail_tool = 2131558516;

    public static final int item_discover_recomend = 2131558517;

    public static final int item_discover_tool_base = 2131558518;

    public static final int item_discover_tool_child = 2131558519;

    public static final int item_discover_tutorial = 2131558520;

    public static final int item_image_info = 2131558521;

    public static final int item_library_tool = 2131558522;

    public static final int item_pager_size = 2131558523;

    public static final int item_paywall = 2131558524;

    public static final int item_paywall_benefit = 2131558525;

    public static final int item_photo_background = 2131558526;

    public static final int item_photo_demo = 2131558527;

    public static final int item_photo_size_detail = 2131558528;

    public static final int item_photo_size_detail_child = 2131558529;

    public static final int item_photo_size_title = 2131558530;

    public static final int item_rotate_tool = 2131558531;

    public static final int item_tab = 2131558532;

    public static final int item_tool_animer = 2131558533;

    public static final int item_tool_select = 2131558534;

    public static final int item_tool_tab = 2131558535;

    public static final int item_type_image = 2131558536;

    public static final int layout_before_after_view = 2131558537;

    public static final int popup_pager_size = 2131558604;
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;
  }

  public static final class raw {
    public static final int face_scan = 2131886080;

    public static final int loading = 2131886082;

    public static final int video_tool_animer_0 = 2131886083;

    public static final int video_tool_animer_1 = 2131886084;

    public static final int video_tool_animer_2 = 2131886085;

    public static final int video_tool_animer_3 = 2131886086;

    public static final int video_tool_animer_4 = 2131886087;

    public static final int video_tool_animer_5 = 2131886088;

    public static final int video_tool_animer_6 = 2131886089;

    public static final int video_tool_animer_7 = 2131886090;
  }

  public static final class string {
    public static final int about = 2131951643;

    public static final int after = 2131951644;

    public static final int ai_diffusion = 2131951645;

    public static final int animate_face = 2131951647;

    public static final int app_name = 2131951648;

    public static final int background_blur_title = 2131951650;

    public static final int background_color = 2131951651;

    public static final int background_photo = 2131951652;

    public static final int background_remover = 2131951653;

    public static final int background_remover_title = 2131951654;

    public static final int before = 2131951655;

    public static final int camera = 2131951669;

    public static final int cancel = 2131951670;

    public static final int cancel_anytime = 2131951671;

    public static final int cancel_subscription = 2131951672;

    public static final int cartoon_selfie = 2131951673;

    public static final int clothing = 2131951678;

    public static final int color = 2131951679;

    public static final int colorizer_photo_title = 2131951680;

    public static final int common_error_msg = 2131951681;

    public static final int confirm_description = 2131951700;

    public static final int confirm_title = 2131951701;

    public static final int create = 2131951703;

    public static final int create_new = 2131951704;

    public static final int delete = 2131951714;

    public static final int demo = 2131951715;

    public static final int discover_tutorial_description_1 = 2131951716;

    public static final int discover_tutorial_description_2 = 2131951717;

    public static final int discover_tutorial_description_3 = 2131951718;

    public static final int discover_tutorial_description_4 = 2131951719;

    public static final int discover_tutorial_description_5 = 2131951720;

    public static final int discover_tutorial_title_1 = 2131951721;

    public static final int discover_tutorial_title_2 = 2131951722;

    public static final int discover_tutorial_title_3 = 2131951723;

    public static final int discover_tutorial_title_4 = 2131951724;

    public static final int discover_tutorial_title_5 = 2131951725;

    public static final int edit = 2131951726;

    public static final int email_report = 2131951727;

    public static final int enhancer_title = 2131951728;

    public static final int enhancer_upscaler = 2131951729;

    public static final int exit_without_saving = 2131951732;

    public static final int export_quality = 2131951786;

    public static final int face_cutout = 2131951790;

    public static final int faqs = 2131951794;

    public static final int gallery = 2131951796;

    public static final int gcm_defaultSenderId = 2131951797;

    public static final int get_unlimited_access = 2131951798;

    public static final int go_to_library = 2131951799;

    public static final int google_api_key = 2131951800;

    public static final int google_app_id = 2131951801;

    public static final int google_crash_reporting_api_key = 2131951802;

    public static final int google_storage_bucket = 2131951803;

    public static final int got_it = 2131951804;

    public static final int how_to_use = 2131951806;

    public static final int it_takes_sometimes = 2131951808;

    public static final int lens_blurer = 2131951810;

    public static final int magic_eraser = 2131951835;

    public static final int manage_subscription = 2131951836;

    public static final int more_like_this = 2131951859;

    public static final int next = 2131951925;

    public static final int next_payment = 2131951926;

    public static final int no_photos = 2131951927;

    public static final int no_photos_desc = 2131951928;

    public static final int no_sub = 2131951929;

    public static final int ok = 2131951940;

    public static final int onboarding_description_1 = 2131951941;

    public static final int onboarding_description_2 = 2131951942;

    public static final int onboarding_description_3 = 2131951943;

    public static final int onboarding_description_4 = 2131951944;

    public static final int onboarding_title_1 = 2131951945;

    public static final int onboarding_title_2 = 2131951946;

    public static final int onboarding_title_3 = 2131951947;

    public static final int onboarding_title_4 = 2131951948;

    public static final int paper_size = 2131951949;

    public static final int payment_policy = 2131951955;

    public static final int photo = 2131951956;

    public static final int photo_colorize = 2131951957;

    public static final int photo_maker = 2131951958;

    public static final int photo_not_saved = 2131951959;

    public static final int photo_size = 2131951960;

    public static final int photos = 2131951961;

    public static final int please_don_t_close_the_app_or_lock_your_device = 2131951963;

    public static final int portrait_animer = 2131951964;

    public static final int premium_description = 2131951965;

    public static final int premium_title = 2131951966;

    public static final int privacy_policy = 2131951967;

    public static final int private_content_only_visible_to_you = 2131951968;

    public static final int pro = 2131951969;

    public static final int process = 2131951970;

    public static final int processing_may_take_longer_time_you_ll_get_notified_once_it_s_completed = 2131951971;

    public static final int profile_get_premium = 2131951972;

    public static final int progressing_description = 2131951973;

    public static final int progressing_speed_up_description = 2131951974;

    public static final int progressing_speed_up_title = 2131951975;

    public static final int progressing_title = 2131951976;

    public static final int project_id = 2131951977;

    public static final int rate_us = 2131951978;

    public static final int re_animate_face = 2131951979;

    public static final int remove_ads = 2131951980;

    public static final int remove_background = 2131951981;

    public static final int remove_limits = 2131951982;

    public static final int report_an_issue = 2131951983;

    public static final int result = 2131951984;

    public static final int save = 2131951992;

    public static final int save_photo = 2131951993;

    public static final int saved = 2131951994;

    public static final int search_size = 2131951996;

    public static final int see_all = 2131952000;

    public static final int select_another_photo = 2131952001;

    public static final int select_tools = 2131952002;

    public static final int share_the_app = 2131952003;

    public static final int single_photo = 2131952006;

    public static final int size = 2131952007;

    public static final int speed_up = 2131952008;

    public static final int subscriber = 2131952010;

    public static final int support = 2131952011;

    public static final int tab_discover = 2131952012;

    public static final int tab_library = 2131952013;

    public static final int tab_premium = 2131952014;

    public static final int tab_setting = 2131952015;

    public static final int terms_of_use = 2131952016;

    public static final int text_content_description_retouch_result = 2131952017;

    public static final int text_content_detect_error = 2131952018;

    public static final int text_content_remider_save_result = 2131952019;

    public static final int text_continue = 2131952020;

    public static final int text_crop = 2131952021;

    public static final int text_detect_error = 2131952022;

    public static final int text_left_90 = 2131952023;

    public static final int text_left_right = 2131952024;

    public static final int text_right_90 = 2131952025;

    public static final int text_rotate = 2131952026;

    public static final int text_up_down = 2131952027;

    public static final int try_now = 2131952028;

    public static final int try_with_photo = 2131952029;

    public static final int tutorials = 2131952030;

    public static final int upgrade_pro = 2131952031;

    public static final int upgrade_to_pro = 2131952032;

    public static final int view_all = 2131952033;

    public static final int wait_a_moment = 2131952034;

    public static final int watch_an_ad = 2131952035;

    public static final int when_too_much_users_processed_in_same_time_sometimes_waiting_time_can_be_a_bit_longer = 2131952037;

    public static final int you_can_create_only_3_images_a_day_with_free_version_get_pro_and_remove_limits = 2131952038;

    public static final int you_ve_reached_daily_limit = 2131952039;

    public static final int your_photo_is_being_processed = 2131952040;
  }

  public static final class style {
    public static final int AppTheme = 2132017161;

    public static final int AppThemeBlack = 2132017162;

    public static final int AppThemeMain = 2132017163;

    public static final int AppThemeTransparentNavi = 2132017164;

    public static final int AppThemeWithStatusBarGray = 2132017165;

    public static final int BottomSheetDialog = 2132017438;

    public static final int BottomSheetModal = 2132017439;

    public static final int CollapsedTitleTextAppearance = 2132017443;

    public static final int ExpandedTitleTextAppearance = 2132017476;

    public static final int TabLayoutHomeTheme = 2132017587;

    public static final int TabLayoutToolEditor = 2132017588;

    public static final int ToolSeekbar = 2132017929;

    public static final int circle = 2132018304;
  }

  public static final class styleable {
    public static final int[] BeforeAfterSlider = { 2130968797, 2130969571, 2130969577, 2130969581 };

    public static final int BeforeAfterSlider_clip_outline = 0;

    public static final int BeforeAfterSlider_show_background_gradient = 1;

    public static final int BeforeAfterSlider_show_seekbar = 2;

    public static final int BeforeAfterSlider_show_try_view = 3;
  }

  public static final class xml {
    public static final int backup_rules = 2132148225;

    public static final int data_extraction_rules = 2132148226;

    public static final int remote_config_defaults = 2132148228;
  }
}
