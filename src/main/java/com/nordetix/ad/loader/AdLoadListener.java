/*
 * Result callbacks for a config fetch: success or fallback, each given the application context.
 */
package com.nordetix.ad.loader;

import android.content.Context;

interface AdLoadListener {
	void onSuccess(Context context);

	void onFallback(Context context);
}
