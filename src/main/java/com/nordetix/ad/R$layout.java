package com.nordetix.ad;

/**
 * Layout IDs use type byte 0x03; 2130903043 is 0x7F030003. Pass them to an inflater rather than
 * compare them with other resource types.
 */
public final class R$layout {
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
