package com.nordetix.ad;

/**
 * String IDs use type byte 0x09; 2131296256 is 0x7F090000, and entries rise by one per field here.
 */
public final class R$string {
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
