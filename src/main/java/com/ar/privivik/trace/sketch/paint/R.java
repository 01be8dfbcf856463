package com.ar.privivik.trace.sketch.paint;

public final class R {

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int slide_in_out = 2130772015;
        public static int slide_out = 2130772016;

        private anim() {
        }
    }

    public static final class color {
        public static int app_clr = 2131034141;
        public static int bg_color = 2131034146;
        public static int black = 2131034147;
        public static int button_normal = 2131034160;
        public static int hint_color = 2131034238;
        public static int light_white = 2131034239;
        public static int red = 2131034771;
        public static int unselected_icon = 2131034811;
        public static int white = 2131034812;

        private color() {
        }
    }

    public static final class drawable {
        public static int add_image = 2131165305;
        public static int ar = 2131165308;
        public static int baseline_arrow_forward_ios_24 = 2131165311;
        public static int baseline_check_24 = 2131165312;
        public static int baseline_stop_24 = 2131165313;
        public static int border_gray = 2131165314;
        public static int bucket = 2131165323;
        public static int camera_bg = 2131165324;
        public static int capture = 2131165327;
        public static int ccapture = 2131165328;
        public static int circle = 2131165329;
        public static int coloring_bg = 2131165330;
        public static int cross = 2131165355;
        public static int crown = 2131165356;
        public static int delete_icon = 2131165357;
        public static int download = 2131165363;
        public static int drag = 2131165364;
        public static int empty_heart = 2131165366;
        public static int eraser = 2131165367;
        public static int et_background = 2131165368;
        public static int fb = 2131165369;
        public static int fill_heart = 2131165370;
        public static int flash = 2131165372;
        public static int flip = 2131165373;
        public static int home = 2131165378;
        public static int ic_folder = 2131165389;
        public static int image_icon = 2131165401;
        public static int insta = 2131165402;
        public static int lock_close = 2131165403;
        public static int lock_open = 2131165404;
        public static int menu = 2131165426;
        public static int opacity = 2131165478;
        public static int outline_close_24 = 2131165479;
        public static int paint_select = 2131165480;
        public static int play_icon = 2131165481;
        public static int policy = 2131165482;
        public static int premium_round_selected = 2131165484;
        public static int premium_round_unselected = 2131165485;
        public static int progress_bg = 2131165486;
        public static int qqq = 2131165487;
        public static int redo = 2131165488;
        public static int redo_selected = 2131165489;
        public static int round = 2131165490;
        public static int round_arrow_back_ios_new_24 = 2131165491;
        public static int round_arrow_forward_ios_24 = 2131165492;
        public static int round_btn = 2131165493;
        public static int round_crown = 2131165494;
        public static int round_dotted = 2131165495;
        public static int round_outline = 2131165496;
        public static int rrecord = 2131165497;
        public static int seekbar_thumb = 2131165498;
        public static int setting_icon = 2131165499;
        public static int share = 2131165500;
        public static int share_icon = 2131165501;
        public static int splash_logo = 2131165502;
        public static int splash_round = 2131165503;
        public static int star_selected = 2131165504;
        public static int star_unselected = 2131165505;
        public static int tab_indicator = 2131165506;
        public static int top_round = 2131165510;
        public static int undo = 2131165530;
        public static int undo_selected = 2131165531;
        public static int unselected_round = 2131165532;
        public static int wa = 2131165533;
        public static int wheel = 2131165534;
        public static int white_round_bg_80 = 2131165535;

        private drawable() {
        }
    }

    public static final class font {
        public static int bold = 2131230720;
        public static int indiff = 2131230721;
        public static int regular = 2131230722;
        public static int stylefont = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static int aaa = 2131296270;
        public static int adFree = 2131296329;
        public static int adView = 2131296330;
        public static int ad_notification_view = 2131296331;
        public static int animation_view = 2131296342;
        public static int apply = 2131296345;
        public static int back_btn = 2131296356;
        public static int background = 2131296357;
        public static int body = 2131296364;
        public static int bottomLayout = 2131296366;
        public static int bottom_menu = 2131296367;
        public static int brush_img = 2131296377;
        public static int brush_name = 2131296378;
        public static int btnNo = 2131296379;
        public static int btnYes = 2131296380;
        public static int camera = 2131296384;
        public static int camera_view = 2131296387;
        public static int cancelBtn = 2131296388;
        public static int captureBtn = 2131296390;
        public static int capture_img = 2131296391;
        public static int capture_name = 2131296392;
        public static int capture_tab = 2131296393;
        public static int casting_viewpager = 2131296395;
        public static int category = 2131296396;
        public static int category_1 = 2131296397;
        public static int category_1_see = 2131296398;
        public static int category_rv = 2131296399;
        public static int changeBtn = 2131296408;
        public static int changeLayout = 2131296409;
        public static int close = 2131296419;
        public static int colorLayout = 2131296423;
        public static int color_img = 2131296424;
        public static int color_name = 2131296425;
        public static int colors = 2131296426;
        public static int continue_btn = 2131296434;
        public static int cross = 2131296450;
        public static int crown = 2131296451;
        public static int cta = 2131296452;
        public static int customBottomNavigation = 2131296455;
        public static int delete = 2131296466;
        public static int deleteBtn = 2131296467;
        public static int description = 2131296470;
        public static int done = 2131296487;
        public static int downloadTxt = 2131296488;
        public static int editTextFeedback = 2131296505;
        public static int erase = 2131296515;
        public static int eraser_img = 2131296516;
        public static int eraser_name = 2131296517;
        public static int favBtn = 2131296523;
        public static int favImg = 2131296524;
        public static int fav_rv = 2131296525;
        public static int favorite = 2131296526;
        public static int fb = 2131296527;
        public static int features_txt = 2131296528;
        public static int feedbackBtn = 2131296529;
        public static int feedbackLayout = 2131296530;
        public static int fillImageView = 2131296532;
        public static int finish = 2131296538;
        public static int finish_txt = 2131296539;
        public static int flashBtn = 2131296546;
        public static int flash_img = 2131296547;
        public static int flash_name = 2131296548;
        public static int flip = 2131296549;
        public static int flip_img = 2131296550;
        public static int flip_name = 2131296551;
        public static int gallery = 2131296561;
        public static int gallery_tab = 2131296562;
        public static int gotIt = 2131296573;
        public static int guide1 = 2131296580;
        public static int guide2 = 2131296581;
        public static int guide20 = 2131296582;
        public static int guide3 = 2131296583;
        public static int guide4 = 2131296584;
        public static int guide40 = 2131296585;
        public static int guide5 = 2131296586;
        public static int guide50 = 2131296587;
        public static int guide60 = 2131296588;
        public static int guide80 = 2131296589;
        public static int guide_33 = 2131296590;
        public static int guide_40 = 2131296591;
        public static int guide_50 = 2131296592;
        public static int guide_66 = 2131296593;
        public static int heading = 2131296599;
        public static int home = 2131296603;
        public static int icon = 2131296607;
        public static int iconContainer = 2131296608;
        public static int img = 2131296621;
        public static int imgThumbnail = 2131296622;
        public static int img_layout = 2131296623;
        public static int inst_layout = 2131296629;
        public static int insta = 2131296630;
        public static int item_bg = 2131296634;
        public static int layout = 2131296641;
        public static int line = 2131296649;
        public static int loading_layout = 2131296655;
        public static int lock = 2131296656;
        public static int lock_img = 2131296657;
        public static int lock_name = 2131296658;
        public static int logo = 2131296659;
        public static int melodyTab = 2131296690;
        public static int menu = 2131296691;
        public static int monthly = 2131296704;
        public static int monthlyAmount = 2131296705;
        public static int monthlyCrown = 2131296706;
        public static int monthlyLayout = 2131296707;
        public static int monthlyPerWeek = 2131296708;
        public static int monthlyTxt = 2131296709;
        public static int native_ad = 2131296735;
        public static int native_ad_view = 2131296736;
        public static int nothingAnim = 2131296752;
        public static int nothingLayout = 2131296753;
        public static int onBack = 2131296760;
        public static int one = 2131296763;
        public static int op_left = 2131296764;
        public static int op_right = 2131296765;
        public static int opacity = 2131296766;
        public static int opacityLayout = 2131296767;
        public static int opacity_bar = 2131296768;
        public static int opacity_img = 2131296769;
        public static int opacity_name = 2131296770;
        public static int options = 2131296771;
        public static int packages = 2131296775;
        public static int paint = 2131296777;
        public static int playIcon = 2131296790;
        public static int premiumLayout = 2131296793;
        public static int premium_cross = 2131296794;
        public static int primary = 2131296797;
        public static int privacy_layout = 2131296798;
        public static int progress = 2131296799;
        public static int projects = 2131296802;
        public static int rate = 2131296804;
        public static int rate_layout = 2131296805;
        public static int ratingLayout = 2131296806;
        public static int rating_bar = 2131296807;
        public static int recordBtn = 2131296809;
        public static int record_img = 2131296810;
        public static int record_name = 2131296811;
        public static int recyclerView = 2131296813;
        public static int redo = 2131296815;
        public static int redoImg = 2131296816;
        public static int redo_img = 2131296817;
        public static int redo_name = 2131296818;
        public static int renewalTxt = 2131296820;
        public static int reset = 2131296822;
        public static int rv = 2131296834;
        public static int save = 2131296835;
        public static int saveProgress = 2131296836;
        public static int save_img = 2131296837;
        public static int scroll = 2131296844;
        public static int secondary = 2131296873;
        public static int setting = 2131296879;
        public static int settingBtn = 2131296880;
        public static int share = 2131296883;
        public static int shareProgress = 2131296884;
        public static int share_img = 2131296885;
        public static int share_layout = 2131296886;
        public static int simpleRatingBar = 2131296893;
        public static int startBtn = 2131296918;
        public static int steps = 2131296927;
        public static int stickerRootView = 2131296929;
        public static int sub_txt = 2131296932;
        public static int takePic = 2131296954;
        public static int take_another = 2131296957;
        public static int text = 2131296958;
        public static int text2 = 2131296959;
        public static int textView28 = 2131296965;
        public static int thumbnail = 2131296981;
        public static int timer = 2131296983;
        public static int timerLayout = 2131296984;
        public static int timer_txt = 2131296985;
        public static int title = 2131296986;
        public static int title_layout = 2131296988;
        public static int title_txt = 2131296990;
        public static int toolbar = 2131296992;
        public static int toolbarSub = 2131296993;
        public static int toolbarTitle = 2131296994;
        public static int topLayout = 2131296997;
        public static int totalItems = 2131297000;
        public static int two = 2131297014;
        public static int txtFolderName = 2131297015;
        public static int txtLayout = 2131297016;
        public static int undo = 2131297021;
        public static int undoImg = 2131297022;
        public static int undo_img = 2131297023;
        public static int undo_name = 2131297024;
        public static int upgradeBtn = 2131297028;
        public static int upload = 2131297029;
        public static int upload_txt = 2131297030;
        public static int wa = 2131297043;
        public static int weekly = 2131297044;
        public static int weeklyAmount = 2131297045;
        public static int weeklyCrown = 2131297046;
        public static int weeklyLayout = 2131297047;
        public static int weeklyPerMonth = 2131297048;
        public static int weeklyTxt = 2131297049;
        public static int yearly = 2131297064;
        public static int yearlyAmount = 2131297065;
        public static int yearlyCrown = 2131297066;
        public static int yearlyLayout = 2131297067;
        public static int yearlyPerMonth = 2131297068;
        public static int yearlyTxt = 2131297069;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_camera = 2131492892;
        public static int activity_capture = 2131492893;
        public static int activity_category = 2131492894;
        public static int activity_color = 2131492895;
        public static int activity_color_category = 2131492896;
        public static int activity_color_result = 2131492897;
        public static int activity_favourite = 2131492898;
        public static int activity_finish = 2131492899;
        public static int activity_gallery = 2131492900;
        public static int activity_img_view = 2131492901;
        public static int activity_main = 2131492902;
        public static int activity_premium = 2131492903;
        public static int activity_setting = 2131492904;
        public static int activity_splash = 2131492905;
        public static int activity_sub_item = 2131492906;
        public static int activity_tutorial = 2131492907;
        public static int camera_exit_dialog = 2131492911;
        public static int capture_item = 2131492916;
        public static int custom_folder_view = 2131492926;
        public static int custom_img_view = 2131492927;
        public static int custom_item_view = 2131492928;
        public static int custom_opacity_layout = 2131492929;
        public static int custom_ratingbar = 2131492930;
        public static int custom_small_img = 2131492931;
        public static int custom_tutorial_layout = 2131492932;
        public static int delete_dialog = 2131492933;
        public static int fragment_capture_img = 2131492952;
        public static int fragment_capture_vid = 2131492953;
        public static int fragment_folder = 2131492954;
        public static int fragment_item = 2131492955;
        public static int horizontal_category_list = 2131492958;
        public static int loading_screen_layout = 2131492961;
        public static int native_banner_view = 2131493013;
        public static int permission_dialog = 2131493020;
        public static int record_alert = 2131493037;
        public static int save_img_dialog = 2131493038;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_adaptive_back = 2131689473;
        public static int ic_launcher_adaptive_fore = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int camera_lottie = 2131820544;
        public static int congrats_anim = 2131820545;
        public static int girl_anim = 2131820548;
        public static int nothing_anim = 2131820549;
        public static int premium_anim = 2131820550;

        private raw() {
        }
    }

    public static final class string {
        public static int advertisement = 2131886108;
        public static int aesthetic = 2131886109;
        public static int animals = 2131886111;
        public static int anime = 2131886112;
        public static int annually = 2131886113;
        public static int app_id = 2131886114;
        public static int app_name = 2131886115;
        public static int ar_drawing = 2131886117;
        public static int ar_drawing_sketch_amp_draw = 2131886118;
        public static int are_you_sure_you_want_to_exit = 2131886119;
        public static int auto_renewal_is_active_you_can_cancel_your_subscription_anytime_from_playstore = 2131886120;
        public static int back = 2131886121;
        public static int banner_ad = 2131886122;
        public static int billed_monthly = 2131886123;
        public static int billed_weekly = 2131886124;
        public static int billed_yearly = 2131886125;
        public static int billing_is_not_ready = 2131886126;
        public static int can_t_handle_this_request = 2131886163;
        public static int capture = 2131886164;
        public static int cars = 2131886165;
        public static int choose_your_plan = 2131886169;
        public static int coloring = 2131886171;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886172;
        public static int confirm = 2131886191;
        public static int congratulations = 2131886192;
        public static int continuee = 2131886193;
        public static int creation_has_been_saved = 2131886200;
        public static int cute = 2131886201;
        public static int delete = 2131886202;
        public static int draw_with_camera = 2131886203;
        public static int enjoy_all_features_without_any_restriction = 2131886204;
        public static int exit = 2131886213;
        public static int facebook = 2131886218;
        public static int fast_amp_better_performance = 2131886222;
        public static int favorite = 2131886223;
        public static int fb_interstitial = 2131886224;
        public static int feedback = 2131886226;
        public static int feedback_txt = 2131886227;
        public static int finish = 2131886228;
        public static int flash = 2131886229;
        public static int flip = 2131886230;
        public static int folders = 2131886231;
        public static int for_better_performance = 2131886232;
        public static int for_one_month_of_premium_access = 2131886233;
        public static int for_one_week_of_premium_access = 2131886234;
        public static int for_one_year_of_premium_access = 2131886235;
        public static int gcm_defaultSenderId = 2131886236;
        public static int google_api_key = 2131886237;
        public static int google_app_id = 2131886238;
        public static int google_crash_reporting_api_key = 2131886239;
        public static int google_storage_bucket = 2131886240;
        public static int great = 2131886241;
        public static int hello_blank_fragment = 2131886242;
        public static int instagram = 2131886246;
        public static int it_s_not_finished_yet = 2131886247;
        public static int let_s_start = 2131886249;
        public static int let_us_know_how_we_are_doing = 2131886250;
        public static int lifetime = 2131886251;
        public static int loading = 2131886252;
        public static int loading_ad_please_wait = 2131886253;
        public static int loading_app_settings_please_wait = 2131886254;
        public static int lock = 2131886255;
        public static int mainInterstitial = 2131886267;
        public static int maybe_later = 2131886290;
        public static int monthly = 2131886291;
        public static int native_ad = 2131886354;
        public static int nature = 2131886358;
        public static int need_storage_permission_to_save_this_creation = 2131886359;
        public static int no_annoying_ads = 2131886360;
        public static int no_browser_available = 2131886361;
        public static int no_internet_connection_found = 2131886362;
        public static int opacity = 2131886373;
        public static int others = 2131886374;
        public static int permission_steps = 2131886381;
        public static int permission_storage_steps = 2131886382;
        public static int permission_storage_txt = 2131886383;
        public static int permission_txt = 2131886384;
        public static int permissions = 2131886385;
        public static int photos = 2131886386;
        public static int please_write_feedback = 2131886387;
        public static int policy_txt = 2131886388;
        public static int premium_plans = 2131886389;
        public static int privacy_policy = 2131886390;
        public static int project_id = 2131886391;
        public static int projects = 2131886392;
        public static int purchase_acknowledged = 2131886393;
        public static int purchase_done = 2131886394;
        public static int rate = 2131886395;
        public static int rate_us = 2131886396;
        public static int rate_us_txt = 2131886397;
        public static int really_want_to_reset_the_colors = 2131886398;
        public static int record = 2131886399;
        public static int save = 2131886407;
        public static int save_and_exit = 2131886408;
        public static int see_all = 2131886413;
        public static int send = 2131886414;
        public static int settings = 2131886415;
        public static int share = 2131886416;
        public static int share_app = 2131886417;
        public static int share_app_txt = 2131886418;
        public static int something_went_wrong = 2131886421;
        public static int stop = 2131886423;
        public static int stop_recording = 2131886424;
        public static int take_a_photo = 2131886426;
        public static int take_a_photo_of_the_finished_drawing = 2131886427;
        public static int take_another_photo = 2131886428;
        public static int take_picture_from_camera = 2131886429;
        public static int thank_you = 2131886430;
        public static int the_best_we_can_get_is_5_stars = 2131886431;
        public static int this_action_may_contain_ads = 2131886432;
        public static int trace_sketch_amp_paint = 2131886436;
        public static int unlimited_access = 2131886445;
        public static int unlimited_designs = 2131886446;
        public static int upgrade_now = 2131886447;
        public static int upgrade_to_premium = 2131886448;
        public static int upload_your_illustration = 2131886449;
        public static int use_a_tripod_a_glass_or_a_stack_of_nbooks_to_hold_your_phone_in_place_while_you_draw = 2131886450;
        public static int videos = 2131886453;
        public static int weekly = 2131886455;
        public static int whatsapp = 2131886456;
        public static int yearly = 2131886457;
        public static int you_are_already_a_premium_member = 2131886458;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_ARDraw = 2131951689;
        public static int Base_Theme_ARDraw2 = 2131951690;
        public static int Theme_ARDraw = 2131952157;
        public static int tab_text = 2131952746;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;
        public static int remote_config_defaults = 2132082694;

        private xml() {
        }
    }

    private R() {
    }
}
