/*
 * Two blocking HTTP POST helpers built on the Apache HttpClient. Each call makes a new client with
 * 10-second connect and read timeouts. postProtobuf sends raw bytes and returns the whole response
 * body as bytes. post sends a UTF-8 string labelled as JSON and returns the body as text. Both
 * return null for any status other than 200 or on IO failure, logging the exception rather than
 * throwing.
 */
package com.nordetix.moreapp.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpUtils {
	
	/**
	 * 返回值为后台protobuf字节流数组
	 * @param url
	 * @param data
	 */
	public static byte[] postProtobuf(String url, byte[] data) {

		HttpPost request = new HttpPost(url);
		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);

		request.setHeader("Content-Type", "application/x-protobuf");
		request.setHeader("Accept", "application/x-protobuf");

		httpParams.setParameter("Connect-Length", Integer.toString(data.length));
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		InputStream inputStream = null;
		ByteArrayOutputStream outputStream = null;
		
		byte[] result = null;
		
		try {
			request.setEntity(new ByteArrayEntity(data));
			HttpResponse response = httpClient.execute(request);

			if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
				inputStream = response.getEntity().getContent();
				outputStream = new ByteArrayOutputStream();
				// Each read appends up to 1 MB, so the whole response builds up in memory; an
				// OutOfMemoryError during this is caught and leaves the result null.
				byte[] buffer = new byte[1024 * 1024];

				while (true) {
					int readData = inputStream.read(buffer, 0, buffer.length);
					if (readData == -1)
						break;
					outputStream.write(buffer, 0, readData);
				}
				// Closing here and again in finally does no harm, and toByteArray still works
				// after a ByteArrayOutputStream is closed.
				inputStream.close();
				outputStream.close();
				
				result = outputStream.toByteArray();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {
			// Runs on every path, so the streams are released when reading stops part way.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}

	/**
	 * Posts body as UTF-8 text and returns the response text for HTTP 200; any other status or
	 * any IO failure returns null.
	 * @param url
	 * @param body
	 */
	public static String post(String url, String body) {
		HttpPost request = new HttpPost(url);
		BasicHttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
		HttpConnectionParams.setSoTimeout(httpParams, 10000);
		HttpClient httpClient = new DefaultHttpClient(httpParams);

		String result = null;

		try {
			StringEntity entity = new StringEntity(body, "UTF-8");
			// The body is sent as given; the type only labels it.
			entity.setContentType("application/json");
			request.setEntity(entity);
			HttpResponse response = httpClient.execute(request);

			if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK) {
				result = EntityUtils.toString(response.getEntity(), "UTF-8");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shuts down this call's connection manager, releasing its connections whether or not
			// the request succeeded.
			httpClient.getConnectionManager().shutdown();
		}

		return result;
	}
}
