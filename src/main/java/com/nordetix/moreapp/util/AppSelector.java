/*
 * Picks the next app to promote from a list by rotating past the app with a given id. It returns
 * the first eligible app after that one, or the first eligible app in the list when none follows.
 * It never returns the current selection, and returns null when the list is empty or nothing
 * qualifies.
 */
package com.nordetix.moreapp.util;

import android.content.Context;

import com.nordetix.apps.bean.AndroidApp;

import java.util.List;

public class AppSelector {

	public static AndroidApp selectApp(Context context, int appId, List<AndroidApp> apps, boolean checkInstalled, AndroidApp currentSelected){
		if(apps.size()>0){
			int firstSelectableIndex = -1;
			int specifiedAppIndex = -1;
			int finalSelectedIndex = -1;
			
			AndroidApp tmpApp = null;
			
			// Example: eligible [A, B, C], appId of B, no current app: A becomes the fallback, B
			// marks the id, C is chosen; if B were last, A would be returned.
			for(int i=0; i<apps.size(); i++){
				tmpApp = apps.get(i);
				if(!isEligible(context, tmpApp, checkInstalled)){
					continue;
				}
				
				if(tmpApp.getAppId()==appId){
					specifiedAppIndex = i;
				}
				
				// The id match is recorded before this skip, so rotation still moves past the
				// current app when appId names it.
				if(isSameApp(tmpApp, currentSelected)){
					continue;
				}
				
				if(firstSelectableIndex == -1){
					firstSelectableIndex = i;
				}
				
				// if we've found the specified app , and this app is selectable, then select this one.
				if(specifiedAppIndex!=-1 && i>specifiedAppIndex){
					finalSelectedIndex = i;
					break;
				}
			}
			
			if(firstSelectableIndex!=-1){
				if(finalSelectedIndex==-1 || finalSelectedIndex>=apps.size()){
					finalSelectedIndex = firstSelectableIndex;
				}
			}
			
			if(finalSelectedIndex!=-1){
				return apps.get(finalSelectedIndex);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}

	private static boolean isEligible(Context context, AndroidApp app, boolean checkInstalledState) {
		// Only apps whose package is absent from the device qualify; with the flag set, the state
		// must also equal 1001.
		boolean installable = !AppUtils.isPackageInstalled(context, app.getPackageName());
		if(checkInstalledState){
			installable = installable && app.getState() == 1001;
		}
		return installable;
	}
	
	private static boolean isSameApp(AndroidApp app, AndroidApp currentSelected){
		if(currentSelected==null){
			return false;
		}
		return app.equals(currentSelected);
	}
}
