/*
 * Sends a form-encoded POST built from the optional params map to urlstring, reads the whole
 * response body into a String, and hands it to the callback with the action value and a failure
 * flag. The class is a Runnable, so run does blocking network I/O on whatever thread executes it,
 * and the callback is invoked on that same thread. Any exception caught along the way is printed
 * and sets the flag. The callback is still called once after the request, with response left null
 * if the body was never read.
 */
package com.oblavio.convertrlite.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpPostRequest implements Runnable {

	private HttpCallback cb;
	private String urlstring;
	private int action;
	/**
	 * Passed to setConnectionTimeout, which takes milliseconds, so this is 500 seconds; it limits
	 * only establishing the connection.
	 */
	private static final int TIMEOUT = 500000;
	private boolean isException = false;
	private HashMap<String, String> params = null;

	public HttpPostRequest(String urlstring, HashMap<String, String> params,
			int action, HttpCallback cb) {
		this.urlstring = urlstring;
		this.cb = cb;
		this.action = action;
		this.params = params;
		isException = false;
	}

	@Override
	public void run() {
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(urlstring);
		InputStream is = null;
		String response = null;
		try {
			if (params != null) {
				// Pair order follows HashMap iteration, not the order the caller inserted the
				// keys.
				List<NameValuePair> nvps = new ArrayList<NameValuePair>(params.size());
				Set<String> keys = params.keySet();
				for (Iterator<String> i = keys.iterator(); i.hasNext();) {
					String key = i.next();
					nvps.add(new BasicNameValuePair(key, params.get(key)));
				}
				// A null params map skips this, so the POST goes out with no body at all.
				httppost.setEntity(new UrlEncodedFormEntity(nvps));
			}
			HttpParams httpParameters = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParameters, TIMEOUT);
			httppost.setParams(httpParameters);
			HttpResponse httpResponse = httpclient.execute(httppost);
			// An error status counts as a failed request, whatever its body says.
			isException = httpResponse.getStatusLine().getStatusCode() >= 400;
			HttpEntity httpentity = httpResponse.getEntity();
			is = httpentity.getContent();
			// The body is copied in chunks of up to 1000 bytes; a 2500-byte body reads 1000, 1000
			// and 500, then -1 ends the loop.
			byte[] bytes = new byte[1000];
			int read = 0;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			while (true) {
				read = is.read(bytes);
				if (read == -1)
					break;
				baos.write(bytes, 0, read);
			}
			try {
				// Bytes are decoded with the platform default charset.
				response = new String(baos.toByteArray());
				baos.close();
			} catch (Exception e) {
				e.printStackTrace();
				isException = true;
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			isException = true;
		} catch (IOException e) {
			e.printStackTrace();
			isException = true;
		} catch (Exception e) {
			e.printStackTrace();
			isException = true;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Runs after the stream is closed in finally, so the callback never sees an open stream.
		cb.onResponse(response, action, isException);
	}
}
