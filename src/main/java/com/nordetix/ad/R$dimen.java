package com.nordetix.ad;

/**
 * Dimension IDs use type byte 0x06; 2131099649 is 0x7F060001, so entry numbering here starts at 1,
 * not 0.
 */
public final class R$dimen {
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
