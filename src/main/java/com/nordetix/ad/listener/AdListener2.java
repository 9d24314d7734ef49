package com.nordetix.ad.listener;

/**
 * 广告回调
 */
public interface AdListener2 {
	
	/**
	 * 广告加载失败
	 */
	void onAdFailed(int errorReason);
	/**
	 * 广告加载成功
	 */
	void onAdLoaded();
	/**
	 * 广告点击
	 */
	void onAdClicked();
	/**
	 * 广告关闭
	 */
	void onAdClosed();
}
