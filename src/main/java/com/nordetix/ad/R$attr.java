package com.nordetix.ad;

/**
 * Attribute IDs share type byte 0x01: 2130771972 is 0x7F010004, the fifth entry of that type.
 */
public final class R$attr {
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
