/*
 * Sends registration, receipt and click reports to a push server as JSON POST bodies and tracks
 * GCM registration state through GCMRegistrar. register either starts a GCM registration or, when
 * an id already exists but the server flag is unset, hands the id to an AsyncTask kept in
 * mRegisterTask; receipt logging can likewise go through mPushStatusTask. The three POST methods
 * build a JSONObject of device and app fields from MetaHelper, write it with 5-second timeouts,
 * read the reply, and close everything in finally. Only registerToService uses the reply, to set
 * the registered-on-server flag.
 */
package com.google.android.gcm;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class used to communicate with the push server.
 */
public final class ServerUtilities {
	/**
	 * Key read from registerToService's reply to decide whether the server accepted the
	 * registration.
	 */
	private static final String KEY_STATUS = "status";
	public static final int STATUS_RECEIVE_MSG_INSTALLED = 1001;
	public static final int STATUS_RECEIVE_MSG_NEW_APP = 1002;
	public static final String STATUS_CREATE_USERINFO = "1";
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	private static final String TAG = "GCM_SERVER";

	/**
	 * Only the most recently created task is kept; starting another overwrites the reference, so
	 * onDestroy can cancel just the latest one.
	 */
	static AsyncTask<Void, Void, Void> mRegisterTask;
	static AsyncTask<Void, Void, Void> mPushStatusTask;
	private static String serverUrl = "https://gcm.pushserver.example/gcm/boss/createUserInfo.do";
	private static String serverLogUrl = "https://gcm.pushserver.example/gcm/boss/receivePushStatus.do";
	private static String serverClickLogUrl = "https://gcm.pushserver.example/gcm/boss/clickPushStatus.do";

	public static void register(Context context) {
		GCMRegistrar.checkDevice(context);
		GCMRegistrar.checkManifest(context);
		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(context);
		// Check if regid already presents
		if (regId.equals("")) {
			// An empty stored id means the device has no GCM registration yet, so one is requested
			// with SENDER_ID.
			GCMRegistrar.register(context, SENDER_ID);
		} else {
			// With an id already stored, it is sent to the push server only while the
			// registered-on-server flag is unset, so repeated calls do not repeat the POST.
			if (!GCMRegistrar.isRegisteredOnServer(context)) {
				registerUserID(context, regId);
			}
		}
	}

	public static void onDestroy(Context context) {
		if (mRegisterTask != null) {
			// cancel(true) allows a running task's thread to be interrupted, which can cut short a
			// blocking network call.
			mRegisterTask.cancel(true);
		}
		if (mPushStatusTask != null) {
			mPushStatusTask.cancel(true);
		}
		GCMRegistrar.onDestroy(context);
	}

	static void registerUserID(final Context context, final String regId) {
		mRegisterTask = new RegisterTask(context, regId);
		// The three nulls fill the Void varargs; an AsyncTask instance can run only once, so a new
		// one is created on each call.
		mRegisterTask.execute(null, null, null);
	}

	static void logPushResult(final Context context, String pushId,
			int pushResult, String pushPackName, int pushType) {
		mPushStatusTask = new PushStatusTask(context, pushId,
				pushResult, pushPackName, pushType);
		mPushStatusTask.execute(null, null, null);
	}

	/**
	 * Performs blocking network I/O on the calling thread, so it must not be called on the main
	 * thread, where Android rejects network access.
	 */
	static void logPushResultService(final Context context, String pushId,
			int pushResult, String pushPackName, int pushType) {
		Log.e(TAG, "push received " + pushPackName);

		// A JSONException only prints its trace; whatever fields were added before it are still
		// sent.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("pushID", pushId);
			jsonObject.put("appID", MetaHelper.getRCAppId(context));
			jsonObject.put("appVer", MetaHelper.getVersionCode(context,
					context.getPackageName()));
			jsonObject.put("county", MetaHelper.getCountry());
			jsonObject.put("packageName", MetaHelper.getPackageName(context));
			// status and pushResult carry the same value in this report.
			jsonObject.put("status", pushResult);
			jsonObject.put("deviceID",
					MetaHelper.getImsi(context));
			jsonObject.put("clientMac", MetaHelper.getMACAddress(context));
			jsonObject.put("osVersion", MetaHelper.getOsVersion(context));
			jsonObject.put("language",
					MetaHelper.getLanguage(context));
			jsonObject
					.put("timeZone",
							MetaHelper.getTimeZone(context));
			jsonObject
					.put("timeZoneID",
							MetaHelper.getTimeZoneId(context));
			jsonObject.put("pushResult", pushResult);
			jsonObject.put("pushType", pushType);
			// The key is left out, not sent empty, when the pack name is null or empty.
			if (!TextUtils.isEmpty(pushPackName)) {
				jsonObject.put("pushPackName", pushPackName);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpURLConnection conn = null;
		InputStream is = null;

		OutputStream os = null;
		try {
			URL url = new URL(serverLogUrl);
			conn = (HttpURLConnection) url.openConnection();
			// With both timeouts at 5 s, an unresponsive server holds the caller about 5 s to
			// connect plus up to 5 s for each read.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			byte[] datas = jsonObject.toString().getBytes("UTF-8");
			// Writing the body and then calling getInputStream sends the request and waits for the
			// reply; an error status of 400 or above makes getInputStream throw an IOException,
			// which is only printed.
			os = conn.getOutputStream();
			os.write(datas);
			is = conn.getInputStream();
			InputStreamReader reader = new InputStreamReader(is,
					"UTF-8");
			StringBuilder resultStringBuilder = new StringBuilder();
			char[] inputBuffer = new char[1024];
			int charRead = 0;
			// The reply text is collected but not used by this method.
			while ((charRead = reader.read(inputBuffer, 0, inputBuffer.length)) != -1) {
				resultStringBuilder.append(new String(inputBuffer, 0, charRead));
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// A stream is still null when the connection failed before it was opened; each close
			// sits in its own catch so that case, or a close error, does not stop disconnect from
			// running.
			try {
				os.close();
			} catch (Exception e) {
			}
			try {
				is.close();
			} catch (Exception e) {
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Also blocking; registers regId with the push server and sets the registered-on-server flag
	 * only when the reply carries a non-negative status.
	 */
	static void registerToService(final Context context, final String regId) {
		Log.e(TAG, "register to server " + regId);

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userKey", regId);
			jsonObject.put("appID", MetaHelper.getRCAppId(context));
			jsonObject.put("packageName", MetaHelper.getPackageName(context));
			// The create-user status is sent as the string "1", not as a number.
			jsonObject.put("status", STATUS_CREATE_USERINFO);
			jsonObject.put("deviceID",
					MetaHelper.getImsi(context));
			jsonObject.put("clientMac", MetaHelper.getMACAddress(context));
			jsonObject.put("osVersion", MetaHelper.getOsVersion(context));
			jsonObject.put("language",
					MetaHelper.getLanguage(context));
			jsonObject
					.put("timeZone",
							MetaHelper.getTimeZone(context));
			jsonObject
					.put("timeZoneID",
							MetaHelper.getTimeZoneId(context));
			jsonObject.put("appVer", MetaHelper.getVersionCode(context,
					context.getPackageName()));
			jsonObject.put("county", MetaHelper.getCountry());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String result = null;

		HttpURLConnection conn = null;
		InputStream is = null;

		OutputStream os = null;
		try {
			URL url = new URL(serverUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			byte[] datas = jsonObject.toString().getBytes("UTF-8");
			os = conn.getOutputStream();
			os.write(datas);
			is = conn.getInputStream();
			InputStreamReader reader = new InputStreamReader(is,
					"UTF-8");
			StringBuilder resultStringBuilder = new StringBuilder();
			char[] inputBuffer = new char[1024];
			int charRead = 0;
			while ((charRead = reader.read(inputBuffer, 0, inputBuffer.length)) != -1) {
				resultStringBuilder.append(new String(inputBuffer, 0, charRead));
			}
			reader.close();
			// result stays null when the request fails before this line.
			result = resultStringBuilder.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				os.close();
			} catch (Exception e) {
			}
			try {
				is.close();
			} catch (Exception e) {
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		// Parsing a null or non-JSON result throws, and the empty catch leaves the flag unset, so
		// register sends the id again on its next call. Example: {"status":0} sets the flag;
		// {"status":-1} or a reply without status does not.
		try {
			JSONObject resultJSONObject = new JSONObject(result);
			if (resultJSONObject.has(KEY_STATUS)
					&& resultJSONObject.getInt(KEY_STATUS) >= 0) {
				GCMRegistrar.setRegisteredOnServer(context, true);
			}
		} catch (Exception e2) {
		}
	}

	static void unregister(final Context context, final String regId) {

	}

	/**
	 * Static and shared across the process; null until setRCGcmOperation is called, and
	 * RCPushService.generationActiveNotification posts nothing while it is null.
	 */
	static RCGcmInappOperation OPERATION = null;

	public static void setRCGcmOperation(RCGcmInappOperation operation) {
		OPERATION = operation;
	}

	/**
	 * Same blocking POST as logPushResultService but to the click URL; here status carries
	 * inappPushType, and pushResult is fixed at STATUS_RECEIVE_MSG_NEW_APP (1002) whatever the
	 * push type.
	 */
	public static void logNotificationClicked(final Context context,
			String pushPackName, String pushId, int pushType, int inappPushType) {
		Log.e(TAG, "click notification " + pushPackName);

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("pushID", pushId);
			jsonObject.put("appID", MetaHelper.getRCAppId(context));
			jsonObject.put("appVer", MetaHelper.getVersionCode(context,
					context.getPackageName()));
			jsonObject.put("county", MetaHelper.getCountry());
			jsonObject.put("packageName", MetaHelper.getPackageName(context));
			jsonObject.put("status", inappPushType);
			jsonObject.put("deviceID",
					MetaHelper.getImsi(context));
			jsonObject.put("clientMac", MetaHelper.getMACAddress(context));
			jsonObject.put("osVersion", MetaHelper.getOsVersion(context));
			jsonObject.put("language",
					MetaHelper.getLanguage(context));
			jsonObject
					.put("timeZone",
							MetaHelper.getTimeZone(context));
			jsonObject
					.put("timeZoneID",
							MetaHelper.getTimeZoneId(context));
			jsonObject.put("pushResult", STATUS_RECEIVE_MSG_NEW_APP);
			jsonObject.put("pushType", pushType);
			if (!TextUtils.isEmpty(pushPackName)) {
				jsonObject.put("pushPackName", pushPackName);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpURLConnection conn = null;
		InputStream is = null;

		OutputStream os = null;
		try {
			URL url = new URL(serverClickLogUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			byte[] datas = jsonObject.toString().getBytes("UTF-8");
			os = conn.getOutputStream();
			os.write(datas);
			is = conn.getInputStream();
			InputStreamReader reader = new InputStreamReader(is,
					"UTF-8");
			StringBuilder resultStringBuilder = new StringBuilder();
			char[] inputBuffer = new char[1024];
			int charRead = 0;
			// The reply is read to the end and then discarded.
			while ((charRead = reader.read(inputBuffer, 0, inputBuffer.length)) != -1) {
				resultStringBuilder.append(new String(inputBuffer, 0, charRead));
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				os.close();
			} catch (Exception e) {
			}
			try {
				is.close();
			} catch (Exception e) {
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

}
