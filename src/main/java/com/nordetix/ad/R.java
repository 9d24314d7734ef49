package com.nordetix.ad;

public final class R {
}
