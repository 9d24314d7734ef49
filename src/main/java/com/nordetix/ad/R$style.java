package com.nordetix.ad;

/**
 * Style IDs use type byte 0x0B; 2131427328 is 0x7F0B0000.
 */
public final class R$style {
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
