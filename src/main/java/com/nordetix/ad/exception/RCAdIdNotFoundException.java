/*
 * A PackageManager.NameNotFoundException subtype that adds no state or behavior.
 */
package com.nordetix.ad.exception;

import android.content.pm.PackageManager;

public class RCAdIdNotFoundException extends PackageManager.NameNotFoundException {
	private static final long serialVersionUID = 1L;
}
