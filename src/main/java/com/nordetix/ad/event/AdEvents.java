package com.nordetix.ad.event;

/**
 * 广被告审计事件.
 */
public class AdEvents {
}
