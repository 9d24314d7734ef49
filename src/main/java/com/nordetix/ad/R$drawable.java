package com.nordetix.ad;

/**
 * Drawable IDs use type byte 0x02; 2130837638 is 0x7F020086, entry 134 of that type.
 */
public final class R$drawable {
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
