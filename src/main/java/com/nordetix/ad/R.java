package com.nordetix.ad;

public final class R {
    /**
     * Each value packs package, type and entry as 0xPPTTEEEE; the first here is 0x7F040000, i.e.
     * package 0x7F, type 0x04, entry 0.
     */
    public static final class anim {
        public static final int com_nordetix_ad_sdk_banner_ad_in = 2130968576;
        public static final int com_nordetix_ad_sdk_banner_ad_out = 2130968577;
        public static final int com_nordetix_ad_sdk_fragmet_left_in = 2130968578;
        public static final int com_nordetix_ad_sdk_fragmet_left_out = 2130968579;
        public static final int com_nordetix_ad_sdk_fragmet_photo_in = 2130968580;
        public static final int com_nordetix_ad_sdk_fragmet_photo_out = 2130968581;
        public static final int com_nordetix_moreapp_sdk_rate_star_anim = 2130968582;
    }

    /**
     * Attribute IDs share type byte 0x01: 2130771972 is 0x7F010004, the fifth entry of that type.
     */
    public static final class attr {
        /**
         * Being static final ints, these values are inlined into any class that reads them, so a
         * regenerated table needs those classes recompiled too.
         */
        public static final int adSize = 2130771972;
        public static final int adSizes = 2130771973;
        public static final int adUnitId = 2130771974;
        public static final int mapType = 2130771975;
        public static final int cameraBearing = 2130771976;
        public static final int cameraTargetLat = 2130771977;
        public static final int cameraTargetLng = 2130771978;
        public static final int cameraTilt = 2130771979;
        public static final int cameraZoom = 2130771980;
        public static final int uiCompass = 2130771981;
        public static final int uiRotateGestures = 2130771982;
        public static final int uiScrollGestures = 2130771983;
        public static final int uiTiltGestures = 2130771984;
        public static final int uiZoomControls = 2130771985;
        public static final int uiZoomGestures = 2130771986;
        public static final int useViewLifecycle = 2130771987;
        public static final int zOrderOnTop = 2130771988;
        public static final int appName = 2130771989;
        public static final int appDesc = 2130771990;
        public static final int itemBackground = 2130771991;
        public static final int pageBackground = 2130771992;
        public static final int finishAnim = 2130771993;
        public static final int RCSimpleAd_corner_radius = 2130771994;
        public static final int backup = 2130771995;
        public static final int banner = 2130771996;
    }

    /**
     * Color IDs use type byte 0x08; 2131230720 is 0x7F080000, and each following entry adds one.
     */
    public static final class color {
        public static final int common_signin_btn_dark_text_default = 2131230720;
        public static final int common_signin_btn_dark_text_pressed = 2131230721;
        public static final int common_signin_btn_dark_text_disabled = 2131230722;
        public static final int common_signin_btn_dark_text_focused = 2131230723;
        public static final int common_signin_btn_light_text_default = 2131230724;
        public static final int common_signin_btn_light_text_pressed = 2131230725;
        public static final int common_signin_btn_light_text_disabled = 2131230726;
        public static final int common_signin_btn_light_text_focused = 2131230727;
        public static final int common_signin_btn_default_background = 2131230728;
        public static final int common_action_bar_splitter = 2131230729;
        public static final int textcolor_white = 2131230730;
        public static final int textcolor_black = 2131230731;
        public static final int bg_color = 2131230732;
        public static final int textopen_color = 2131230733;
        public static final int moretitle_color = 2131230734;
        public static final int line_color = 2131230735;
        public static final int text_color = 2131230736;
        public static final int com_nordetix_sdk_app_name_default = 2131230737;
        public static final int com_nordetix_sdk_app_desc = 2131230738;
        public static final int com_nordetix_sdk_app_item_bg = 2131230739;
        public static final int com_nordetix_sdk_android_app_list_bg = 2131230740;
        public static final int facebook_native_banner_button_normal = 2131230741;
        public static final int facebook_native_banner_button_pressed = 2131230742;
        public static final int com_nordetix_ad_sdk_edit_banner_ad_btn_pressed = 2131230743;
        public static final int com_nordetix_ad_sdk_edit_banner_ad_btn_normal = 2131230744;
        public static final int com_nordetix_ad_sdk_ad_choices_bg = 2131230745;
        public static final int com_nordetix_ad_sdk_exit_btn_pressed = 2131230746;
        public static final int com_nordetix_ad_sdk_exit_btn_normal = 2131230747;
        public static final int com_nordetix_ad_sdk_exit_title = 2131230748;
        public static final int com_nordetix_ad_sdk_float_transparent = 2131230749;
        /**
         * These two values are not contiguous with the entries above, so no code should derive one
         * color ID from another by arithmetic.
         */
        public static final int common_signin_btn_text_dark = 2131230754;
        public static final int common_signin_btn_text_light = 2131230755;
    }

    /**
     * Dimension IDs use type byte 0x06; 2131099649 is 0x7F060001, so entry numbering here starts at 1,
     * not 0.
     */
    public static final class dimen {
        /**
         * Values are looked up through Resources at run time, so the unit and size come from the
         * resource tables, not from these numbers.
         */
        public static final int activity_horizontal_margin = 2131099649;
        public static final int activity_vertical_margin = 2131099650;
        public static final int app_list_margin = 2131099651;
        public static final int app_list_vertical_spacing = 2131099652;
        public static final int app_icon_width = 2131099653;
        public static final int app_item_width = 2131099654;
        public static final int app_name = 2131099655;
        public static final int com_nordetix_sdk_app_icon_width = 2131099656;
        public static final int com_nordetix_sdk_app_icon_height = 2131099657;
        public static final int com_nordetix_sdk_app_name = 2131099658;
        public static final int com_nordetix_sdk_app_desc = 2131099659;
        public static final int com_nordetix_sdk_applist_padding = 2131099660;
        public static final int com_nordetix_sdk_app_item_padding = 2131099661;
        public static final int com_nordetix_sdk_app_text_margin_icon = 2131099662;
        public static final int com_nordetix_sdk_app_detail_margin_title = 2131099663;
        public static final int com_nordetix_sdk_android_app_list_divier_height = 2131099664;
        public static final int com_nordetix_sdk_app_item_desc_margin_name = 2131099665;
        public static final int com_nordetix_ad_sdk_popup_width = 2131099666;
        public static final int com_nordetix_ad_sdk_popup_margin_right = 2131099667;
        public static final int com_nordetix_ad_sdk_popup_close_width = 2131099668;
        public static final int com_nordetix_ad_sdk_popup_close_height = 2131099669;
        public static final int com_nordetix_ad_sdk_popup_padding_left = 2131099670;
        public static final int com_nordetix_ad_sdk_popup_padding_right = 2131099671;
        public static final int com_nordetix_ad_sdk_mopub_banner_height = 2131099672;
        public static final int com_nordetix_ad_sdk_native_banner_height = 2131099673;
    }

    /**
     * Drawable IDs use type byte 0x02; 2130837638 is 0x7F020086, entry 134 of that type.
     */
    public static final class drawable {
        /**
         * Field order here does not follow numeric order, so neither sorting nor position in this
         * class says anything about an ID's value.
         */
        public static final int ic_launcher = 2130837638;
        public static final int ic_plusone_medium_off_client = 2130837641;
        public static final int ic_plusone_small_off_client = 2130837642;
        public static final int ic_plusone_standard_off_client = 2130837643;
        public static final int ic_plusone_tall_off_client = 2130837644;
        /**
         * Entries with the com_nordetix prefix sit lower (from 0x7F020011 up) than the launcher
         * and plus-one icons listed before them.
         */
        public static final int com_nordetix_moreapp_ic_new = 2130837529;
        public static final int com_nordetix_moreapp_sdk_android_app_icon_loading = 2130837531;
        public static final int com_nordetix_moreapp_sdk_android_detail_loading = 2130837532;
        public static final int com_nordetix_moreapp_sdk_actionbar_bg = 2130837530;
        public static final int com_nordetix_moreapp_sdk_back = 2130837533;
        public static final int com_nordetix_moreapp_sdk_bg = 2130837534;
        public static final int com_nordetix_moreapp_sdk_btn_back_n = 2130837535;
        public static final int com_nordetix_moreapp_sdk_btn_back_p = 2130837536;
        public static final int com_nordetix_moreapp_sdk_comment_dialog_bg = 2130837537;
        public static final int com_nordetix_moreapp_sdk_comment_dialog_good = 2130837538;
        public static final int com_nordetix_moreapp_sdk_comment_dialog_gray_bg = 2130837539;
        public static final int com_nordetix_moreapp_sdk_comment_dialog_star = 2130837540;
        public static final int com_nordetix_moreapp_sdk_common_listview_headview_red_arrow = 2130837541;
        public static final int com_nordetix_moreapp_sdk_common_progressbar = 2130837542;
        public static final int com_nordetix_moreapp_sdk_desc_bg = 2130837543;
        public static final int com_nordetix_moreapp_sdk_instasave_bg_card = 2130837544;
        public static final int com_nordetix_moreapp_sdk_item_android_app_bg = 2130837545;
        public static final int com_nordetix_moreapp_sdk_more_bg_item = 2130837546;
        public static final int com_nordetix_moreapp_sdk_more_btn_more = 2130837547;
        public static final int com_nordetix_moreapp_sdk_more_icon = 2130837548;
        public static final int com_nordetix_moreapp_sdk_more_icon_back = 2130837549;
        public static final int com_nordetix_moreapp_sdk_more_icon_open = 2130837550;
        public static final int com_nordetix_moreapp_sdk_more_icon_star = 2130837551;
        public static final int com_nordetix_moreapp_sdk_more_top_icon_googlestore = 2130837552;
        public static final int com_nordetix_moreapp_sdk_pat_logo = 2130837553;
        /**
         * Variants ending dark and light are separate resources with distinct IDs; choosing
         * between them is left to the caller.
         */
        public static final int common_signin_btn_icon_dark = 2130837554;
        public static final int common_signin_btn_icon_disabled_dark = 2130837555;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837556;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837557;
        public static final int common_signin_btn_icon_disabled_light = 2130837558;
        public static final int common_signin_btn_icon_focus_dark = 2130837559;
        public static final int common_signin_btn_icon_focus_light = 2130837560;
        public static final int common_signin_btn_icon_light = 2130837561;
        public static final int common_signin_btn_icon_normal_dark = 2130837562;
        public static final int common_signin_btn_icon_normal_light = 2130837563;
        public static final int common_signin_btn_icon_pressed_dark = 2130837564;
        public static final int common_signin_btn_icon_pressed_light = 2130837565;
        public static final int common_signin_btn_text_dark = 2130837566;
        public static final int common_signin_btn_text_disabled_dark = 2130837567;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837568;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837569;
        public static final int common_signin_btn_text_disabled_light = 2130837570;
        public static final int common_signin_btn_text_focus_dark = 2130837571;
        public static final int common_signin_btn_text_focus_light = 2130837572;
        public static final int common_signin_btn_text_light = 2130837573;
        public static final int common_signin_btn_text_normal_dark = 2130837574;
        public static final int common_signin_btn_text_normal_light = 2130837575;
        public static final int common_signin_btn_text_pressed_dark = 2130837576;
        public static final int common_signin_btn_text_pressed_light = 2130837577;
        public static final int custom_dialog_bg = 2130837578;
        /**
         * The selector, pressed and normal entries are distinct IDs; a selector refers to its
         * state drawables through the resource tables, not by these numbers.
         */
        public static final int com_nordetix_ad_sdk_exit_left_btn_selector = 2130837521;
        public static final int com_nordetix_ad_sdk_exit_left_btn_pressed_bg = 2130837520;
        public static final int com_nordetix_ad_sdk_exit_left_btn_normal_bg = 2130837519;
        public static final int com_nordetix_ad_sdk_exit_middle_btn_selector = 2130837522;
        public static final int com_nordetix_ad_sdk_exit_right_btn_selector = 2130837525;
        public static final int com_nordetix_ad_sdk_exit_right_btn_pressed_bg = 2130837524;
        public static final int com_nordetix_ad_sdk_exit_right_btn_normal_bg = 2130837523;
        public static final int com_nordetix_ad_sdk_exit_title_bg = 2130837526;
        public static final int com_nordetix_ad_sdk_native_banner_icon = 2130837528;
        public static final int com_nordetix_ad_sdk_facebook_native_banner_button = 2130837527;
        public static final int com_nordetix_ad_sdk_btn_popup_close_n = 2130837518;
        public static final int com_nordetix_ad_sdk_bg_edit_banner_ad_btn = 2130837517;
    }

    /**
     * View IDs use type byte 0x07; 2131165216 is 0x7F070020, entry 32 of that type.
     */
    public static final class id {
        /**
         * Map type names such as hybrid and normal are plain IDs here; any mapping from them to
         * map modes lives outside this class.
         */
        public static final int hybrid = 2131165216;
        public static final int none = 2131165217;
        public static final int normal = 2131165218;
        public static final int satellite = 2131165219;
        public static final int terrain = 2131165220;
        /**
         * These ad network IDs lie in one run, from 0x7F070025 to 0x7F07002A, but code should not
         * rely on that ordering.
         */
        public static final int adm = 2131165221;
        public static final int mopub = 2131165222;
        public static final int admob = 2131165223;
        public static final int admobNative = 2131165224;
        public static final int facebook = 2131165225;
        public static final int facebookNative = 2131165226;
        public static final int action_settings = 2131165297;
        /**
         * The lowest view IDs start at 0x7F070001, so the values in this class do not run in
         * ascending order.
         */
        public static final int textview_rc_update_title = 2131165185;
        public static final int textview_rc_update_desc = 2131165186;
        public static final int button_rc_update_rightnow = 2131165187;
        public static final int button_rc_update_nexttime = 2131165188;
        public static final int button_rc_comment_rightnow = 2131165189;
        public static final int button_rc_comment_cancel = 2131165190;
        public static final int button_rc_comment_later = 2131165191;
        public static final int facebook_native_ad_title = 2131165192;
        public static final int facebook_native_ad_desc = 2131165193;
        public static final int facebook_native_ad_icon = 2131165194;
        public static final int facebook_native_ad_image = 2131165195;
        public static final int facebook_native_ad_social = 2131165196;
        public static final int facebook_native_ad_btn = 2131165197;
        public static final int facebook_native_ad_rating = 2131165198;
        public static final int facebook_native_ad_choices_container = 2131165199;
        public static final int banner_native_ad_icon = 2131165200;
        public static final int banner_native_ad_title = 2131165201;
        public static final int banner_native_ad_desc = 2131165202;
        public static final int banner_native_ad_btn = 2131165203;
        public static final int root = 2131165252;
        public static final int title = 2131165253;
        public static final int iv_icon = 2131165254;
        public static final int tv_app_name = 2131165255;
        public static final int tv_app_desc = 2131165256;
        public static final int iv_detail = 2131165257;
        public static final int view_click = 2131165258;
        public static final int ib_close = 2131165259;
        public static final int linear_ad_container = 2131165260;
        public static final int rl_pic = 2131165261;
        public static final int ll_top = 2131165262;
        public static final int tv_exit = 2131165263;
        public static final int tv_cancel = 2131165264;
        public static final int tv_dialog_rate_title = 2131165265;
        public static final int tv_dialog_rate_desc = 2131165266;
        /**
         * Five star IDs follow each other in sequence; code that iterates them should still name
         * each field rather than add offsets.
         */
        public static final int comment_dialog_start1 = 2131165267;
        public static final int comment_dialog_start2 = 2131165268;
        public static final int comment_dialog_start3 = 2131165269;
        public static final int comment_dialog_start4 = 2131165270;
        public static final int comment_dialog_start5 = 2131165271;
        public static final int btn_comment_later = 2131165272;
        public static final int btn_comment_rate = 2131165273;
        public static final int lv_apps = 2131165274;
        public static final int activity_root = 2131165275;
        public static final int iv_main_back = 2131165276;
        public static final int divider = 2131165277;
        public static final int pull_refresh_list = 2131165278;
        public static final int adapter_iv_icon = 2131165279;
        public static final int adapter_tv_name = 2131165280;
        public static final int adapter_rt = 2131165281;
        public static final int adapter_tv_free = 2131165282;
        public static final int iv_app_icon = 2131165283;
        public static final int wb_moreapp = 2131165284;
    }

    /**
     * Integer IDs use type byte 0x0A; 2131361792 is 0x7F0A0000.
     */
    public static final class integer {
        public static final int google_play_services_version = 2131361792;
    }

    /**
     * Layout IDs use type byte 0x03; 2130903043 is 0x7F030003. Pass them to an inflater rather than
     * compare them with other resource types.
     */
    public static final class layout {
        public static final int com_nordetix_ad_sdk_dialog_popup = 2130903043;
        public static final int com_nordetix_ad_sdk_edit_banner_ad_layout = 2130903044;
        public static final int com_nordetix_ad_sdk_exit_ad_layout = 2130903045;
        public static final int com_nordetix_ad_sdk_facebook_native_banner = 2130903046;
        public static final int com_nordetix_moreapp_sdk_comment_dialog = 2130903047;
        public static final int com_nordetix_sdk_activity_android_apps = 2130903048;
        public static final int com_nordetix_sdk_activity_ptr_list = 2130903049;
        public static final int com_nordetix_sdk_adapter_applist = 2130903050;
        public static final int com_nordetix_sdk_app_item = 2130903051;
        public static final int com_nordetix_sdk_listitem_android_app = 2130903052;
        public static final int com_nordetix_sdk_loading_dialog = 2130903053;
        public static final int com_nordetix_sdk_more_apps_html = 2130903054;
    }

    /**
     * Menu IDs use type byte 0x0C; 2131492864 is 0x7F0C0000.
     */
    public static final class menu {
        public static final int main = 2131492864;
    }

    /**
     * String IDs use type byte 0x09; 2131296256 is 0x7F090000, and entries rise by one per field here.
     */
    public static final class string {
        /**
         * The text behind each ID is resolved per locale at run time, so the same ID can yield
         * different strings.
         */
        public static final int common_google_play_services_install_title = 2131296256;
        public static final int common_google_play_services_install_text_phone = 2131296257;
        public static final int common_google_play_services_install_text_tablet = 2131296258;
        public static final int common_google_play_services_install_button = 2131296259;
        public static final int common_google_play_services_enable_title = 2131296260;
        public static final int common_google_play_services_enable_text = 2131296261;
        public static final int common_google_play_services_enable_button = 2131296262;
        public static final int common_google_play_services_update_title = 2131296263;
        public static final int common_google_play_services_update_text = 2131296264;
        public static final int common_google_play_services_network_error_title = 2131296265;
        public static final int common_google_play_services_network_error_text = 2131296266;
        public static final int common_google_play_services_invalid_account_title = 2131296267;
        public static final int common_google_play_services_invalid_account_text = 2131296268;
        public static final int common_google_play_services_unknown_issue = 2131296269;
        public static final int common_google_play_services_unsupported_title = 2131296270;
        public static final int common_google_play_services_unsupported_text = 2131296271;
        public static final int common_google_play_services_unsupported_date_text = 2131296272;
        public static final int common_google_play_services_update_button = 2131296273;
        public static final int common_signin_button_text = 2131296274;
        public static final int common_signin_button_text_long = 2131296275;
        public static final int auth_client_using_bad_version_title = 2131296276;
        public static final int auth_client_needs_enabling_title = 2131296277;
        public static final int auth_client_needs_installation_title = 2131296278;
        public static final int auth_client_needs_update_title = 2131296279;
        public static final int auth_client_play_services_err_notification_msg = 2131296280;
        public static final int auth_client_requested_by_msg = 2131296281;
        public static final int location_client_powered_by_google = 2131296282;
        public static final int app_name = 2131296283;
        public static final int action_settings = 2131296284;
        public static final int hello_world = 2131296285;
        public static final int comment_message = 2131296286;
        public static final int ok = 2131296287;
        public static final int comment_title = 2131296288;
        public static final int rate_now = 2131296289;
        public static final int cancel = 2131296290;
        public static final int desc = 2131296291;
        public static final int more_apps = 2131296292;
        public static final int attention_later = 2131296293;
        public static final int update_dialog_title = 2131296294;
        public static final int update_now = 2131296295;
        public static final int comment_later = 2131296296;
        public static final int comment_message_default = 2131296297;
        public static final int rc_apps_no_email_client = 2131296298;
        public static final int rc_app_dialog_confirm = 2131296299;
        public static final int rc_app_dialog_cancel = 2131296300;
        public static final int rc_apps_more_app_load_fail = 2131296301;
        public static final int rc_apps_dialog_create_shortcut_msg = 2131296302;
        public static final int rc_apps_dialog_create_shortcut_confirm = 2131296303;
        public static final int rc_apps_dialog_create_shortcut_cancel = 2131296304;
        public static final int applist_loaded = 2131296305;
        public static final int applist_loaded_failed = 2131296306;
        public static final int check_internet = 2131296307;
        public static final int com_nordetix_moreapp_app_item_free = 2131296308;
        public static final int com_nordetix_moreapp_app_item_open = 2131296309;
        public static final int com_nordetix_android_apps_title = 2131296310;
        public static final int moer_apps = 2131296311;
        /**
         * Ad key entries are only IDs; the key text itself lives in the string resources and is
         * read through Resources.
         */
        public static final int admob_key_interstitial = 2131296312;
        public static final int facebook_key_interstitial = 2131296313;
        public static final int admob_key_banner = 2131296314;
        public static final int facebook_key_native_home = 2131296315;
        public static final int facebook_key_native_share = 2131296316;
        public static final int facebook_key_banner = 2131296317;
        public static final int facebook_key_native_exit = 2131296318;
        public static final int facebook_key_native_banner = 2131296319;
        public static final int mopub_key_banner = 2131296320;
        public static final int admob_key_native_banner = 2131296321;
        /**
         * Exit dialog strings end this run at 0x7F090044.
         */
        public static final int com_nordetix_ad_sdk_exit_exit = 2131296322;
        public static final int com_nordetix_ad_sdk_exit_install = 2131296323;
        public static final int com_nordetix_ad_sdk_exit_cancel = 2131296324;
    }

    /**
     * Style IDs use type byte 0x0B; 2131427328 is 0x7F0B0000.
     */
    public static final class style {
        public static final int AppBaseTheme = 2131427328;
        public static final int AppTheme = 2131427329;
        public static final int Theme_Dialog_Custom = 2131427330;
        public static final int com_nordetix_sdk_app_name = 2131427331;
        public static final int com_nordetix_sdk_app_desc = 2131427332;
        public static final int Theme_Dialog_Update = 2131427333;
        public static final int Theme_AndroidAppList_Default = 2131427334;
        /**
         * The fullscreen and unfullscreen variants are separate styles with consecutive IDs.
         */
        public static final int com_nordetix_ad_sdk_exit_dialog_fullscreen = 2131427335;
        public static final int com_nordetix_ad_sdk_exit_dialog_unfullscreen = 2131427336;
    }

    public static final class styleable {
        public static final int[] SmartBanner = {attr.backup, attr.banner};
        public static final int SmartBanner_backup = 0;
        public static final int SmartBanner_banner = 1;
        public static final int[] RCSimpleAd_RoundImageView = {attr.RCSimpleAd_corner_radius};
        public static final int RCSimpleAd_RoundImageView_RCSimpleAd_corner_radius = 0;
    }
}
