/*
 * Static helpers for Android apps. Package lookups read manifest meta-data, version codes and
 * install state through the PackageManager, and act on apps by launching them or opening their
 * store page or a URL. openOrLaunch and launchOrOpenUrl combine isPackageInstalled with these
 * actions. Device-info helpers report the MAC address, screen size, a Wi-Fi IPv4 address and a
 * language tag, and md5 gives a hex digest.
 */
package com.nordetix.moreapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class AppUtils {
	
	private static final List<String> knownPackages = new ArrayList<String>();
	
	static{
		knownPackages.add("com.androidloard.optimizemaster");
		knownPackages.add("com.powerapps.camera");
		knownPackages.add("com.nordetix.phototalk");
		knownPackages.add("com.androidlord.optimizationbox");
		knownPackages.add("com.androidlord.batterysave.international");
		knownPackages.add("com.androidlord.cacheclear");
		knownPackages.add("com.androidlord.applock.international");
		knownPackages.add("com.androidlord.barcodescanner");
		knownPackages.add("com.nordetix.watermark");
		knownPackages.add("com.nordetix.nocrop");
		knownPackages.add("com.nordetix.instamark");
	}
	/**
	 * Bundle.getInt returns 0 when the key is absent; a NameNotFoundException for the app's own
	 * package is passed to the caller.
	 */
	public static int getRcadId(Context context) throws NameNotFoundException {
		String pkg = context.getPackageName();
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
		return ai.metaData.getInt("rcad_id");
	}
	
	/**
	 * Returns null when the meta-data bundle is missing, the key is absent or the lookup fails;
	 * unlike getRcadId, the lookup exception is logged, not thrown.
	 */
	public static String getMetaDataString(Context context, String key){
		String result = null;
		try {
			Bundle metadata = getMetaData(context, context.getPackageName());
			if (metadata != null) {
				result = metadata.getString(key);
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}

	private static Bundle getMetaData(Context context, String pkg) throws NameNotFoundException {
		
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
		return ai.metaData;
	}
	
	/**
	 * Returns null when the Wi-Fi service reports no connection info, otherwise whatever address
	 * string the platform exposes.
	 */
	public static String getMacAddress(Context context){
    	String macAddr = null;
        WifiManager wifiMan = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        if(wifiInf!=null){
        	macAddr = wifiInf.getMacAddress();
        }
        return macAddr;
    }
	
	/**
	 * Returns 0 when the package is not found.
	 */
	public static int getPackageVersionCode(Context ctx, String pkg){
		PackageManager pm = ctx.getPackageManager();
		try {
			return pm.getPackageInfo(pkg, 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public static void openMarket(Context context, String pkg, String excludePackage){
		StringBuilder sb = new StringBuilder();
		sb.append("market://details?id=").append(pkg);
		if(!TextUtils.isEmpty(excludePackage)){
			sb.append("&").append(excludePackage);
		}
		Uri uri = Uri.parse(sb.toString());
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ pkg + "&" + excludePackage));
			context.startActivity(i);
		}
	}
	
	/**
	 * Same market-then-web fallback as openMarket, with no extra query part.
	 */
	public static void openMarketDetails(Context context, String pkg){
		StringBuilder sb = new StringBuilder();
		sb.append("market://details?id=").append(pkg);
		Uri uri = Uri.parse(sb.toString());
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ pkg ));
			context.startActivity(i);
		}
	}
	
	/**
	 * Launches the app if present, else opens its store page, passing excludePackage through to
	 * openMarket.
	 */
	public static void openOrLaunch(Context context, String pkg, String excludePackage){
		if(isPackageInstalled(context, pkg)){
			launchApp(context, pkg);
		}else{
			openMarket(context, pkg, excludePackage);
		}
	}
	
	/**
	 * getLaunchIntentForPackage returns null for a package with no launcher activity, which is
	 * not started.
	 */
	public static void launchApp(Context context, String pkg){
		PackageManager pm = context.getPackageManager();
		Intent intent = pm.getLaunchIntentForPackage(pkg);
		if (intent != null) {
			context.startActivity(intent);
		}
	}

	/**
	 * True only when both lookups succeed; any exception from either gives false, and a null or
	 * empty name is false without querying the PackageManager.
	 */
	public static boolean isPackageInstalled(Context ctx, String packageName) {
		boolean result = false;
		
		if (!TextUtils.isEmpty(packageName)) {
			try {
				PackageManager pm = ctx.getPackageManager();
				
				pm.getApplicationInfo(packageName,
						PackageManager.GET_UNINSTALLED_PACKAGES);
				pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				result = true;
			} catch (Exception e) {
				result = false;
			}
		}
		return result;
	}
	
	public static int getAppVersionCode(Context context) throws NameNotFoundException {
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
		return pi.versionCode;
	}
	
	/**
	 * Width and height in pixels of the default display, joined by "*", e.g. 1080*1920.
	 */
	public static String getScreenSize(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels + "*" + metrics.heightPixels;
	}
	
	/**
	 * Looks for any non-loopback IPv4 address starting with 192.168. On the first match it returns
	 * the Wi-Fi address from getWifiIpAddress, not the matched address. Any exception, or no
	 * match, gives null.
	 */
	public static String getLocalIpAddress(Context context) {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						if (inetAddress.getHostAddress()
								.startsWith("192.168")) {
							return getWifiIpAddress(context);
						}
					}
				}
			}
		} catch (Exception ex) {
		}
		return null;
	}
	
	public static String getWifiIpAddress(Context c) {
		WifiManager wifiM = (WifiManager) c
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiM.getConnectionInfo();
		if(wifiInfo!=null){
			return formatIpAddress(wifiInfo.getIpAddress());
		}
		return null;
	}

	/**
	 * Masking with 0xFF after each shift drops sign extension, so the high octet stays 0 to 255.
	 * Example: 0x0101A8C0 formats as 192.168.1.1.
	 */
	public static String formatIpAddress(int ipAddress) {
		// WifiInfo packs the address little-endian: the lowest byte is the first octet.
		return (ipAddress & 0xFF) + "." + (ipAddress >> 8 & 0xFF) + "."
				+ (ipAddress >> 16 & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
	}
	
	/**
	 * Returns the bare language code, except for Chinese: "zh" when the country is cn, and "zh_TW"
	 * for any other country, including an empty one.
	 */
	public static String getLanguageTag(){
        String language = Locale.getDefault().getLanguage();
        if(language.equals("zh")){
        	String country = Locale.getDefault().getCountry().toLowerCase();
        	StringBuilder sb = new StringBuilder();
        	sb.append(language);
        	if(!country.equals("cn")){
        		sb.append("_").append("TW");
        	}
        	language = sb.toString();
        }
        return language;
    }
	
	/**
	 * Hashes the string's bytes in the platform default charset into 32 lowercase hex characters;
	 * null only if MD5 is unavailable.
	 */
	public static String md5(String str) {

		String result = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(str.getBytes());
			byte[] bs = md.digest();

			StringBuffer buf = new StringBuffer("");
			int a = 0;
			for (int i = 0; i < bs.length; i++) {
				// Bytes are signed, so adding 256 maps them to 0 to 255, and values below 16 get a
				// leading zero: byte -16 gives "f0", byte 5 gives "05".
				a = bs[i];
				if (a < 0)
					a += 256;
				if (a < 16) {
					buf.append("0");
				}
				buf.append(Integer.toHexString(a));

			}
			result = buf.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return result;

	}
	
	/**
	 * Does nothing for a null or empty url; a missing handler is caught and only logged.
	 */
	public static void openUrl(Context context, String url){
		if(!TextUtils.isEmpty(url)){
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			try {
				context.startActivity(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Like openOrLaunch, but the fallback is an arbitrary url instead of a store page.
	 */
	public static void launchOrOpenUrl(Context context, String url, String pkg){
		if(isPackageInstalled(context, pkg)){
			launchApp(context, pkg);
		}else{
			openUrl(context, url);
		}
	}
}
