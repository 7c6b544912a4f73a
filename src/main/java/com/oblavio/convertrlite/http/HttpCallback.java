package com.oblavio.convertrlite.http;

/**
 * Implemented by callers of HttpPostRequest to receive the outcome of one request.
 */
public interface HttpCallback {
	
	/**
	 * Called once per finished request; response may be null, and isException carries the
	 * request's exception flag.
	 */
	public void onResponse(String response, int action, boolean isException);

}
