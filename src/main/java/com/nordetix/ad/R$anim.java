package com.nordetix.ad;

/**
 * Each value packs package, type and entry as 0xPPTTEEEE; the first here is 0x7F040000, i.e.
 * package 0x7F, type 0x04, entry 0.
 */
public final class R$anim {
        public static final int com_nordetix_ad_sdk_banner_ad_in = 2130968576;
        public static final int com_nordetix_ad_sdk_banner_ad_out = 2130968577;
        public static final int com_nordetix_ad_sdk_fragmet_left_in = 2130968578;
        public static final int com_nordetix_ad_sdk_fragmet_left_out = 2130968579;
        public static final int com_nordetix_ad_sdk_fragmet_photo_in = 2130968580;
        public static final int com_nordetix_ad_sdk_fragmet_photo_out = 2130968581;
        public static final int com_nordetix_moreapp_sdk_rate_star_anim = 2130968582;
    }
