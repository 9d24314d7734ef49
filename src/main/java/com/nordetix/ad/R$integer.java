package com.nordetix.ad;

/**
 * Integer IDs use type byte 0x0A; 2131361792 is 0x7F0A0000.
 */
public final class R$integer {
        public static final int google_play_services_version = 2131361792;
    }
