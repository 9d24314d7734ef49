package com.nordetix.ad;

/**
 * Color IDs use type byte 0x08; 2131230720 is 0x7F080000, and each following entry adds one.
 */
public final class R$color {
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
