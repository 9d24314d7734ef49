/*
 * Classes a device as a tablet when its screen diagonal, worked out from pixel size and per-axis
 * dpi, is at least 6 inches. For example, 1080x1920 at 480 dpi gives 2.25 and 4 inches, and
 * sqrt(21.06) is about 4.59, so it is not a tablet.
 */
package com.nordetix.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DeviceUtils {
	public static boolean isTablet(Context context) {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
		double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
		double screenInches = Math.sqrt(x + y);
		return screenInches >= 6.0;
	}
}
