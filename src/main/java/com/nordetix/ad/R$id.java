package com.nordetix.ad;

/**
 * View IDs use type byte 0x07; 2131165216 is 0x7F070020, entry 32 of that type.
 */
public final class R$id {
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
