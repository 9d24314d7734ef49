package com.nordetix.ad;

/**
 * Menu IDs use type byte 0x0C; 2131492864 is 0x7F0C0000.
 */
public final class R$menu {
        public static final int main = 2131492864;
    }
