/*
 * Holds the push-token registration body on an HttpJson base: user id, device id, registration id
 * and an active value. All four are strings and are set through setters only.
 */
package com.dallarex.chocspoapp.http.json;

import com.jalnedor.http.json.HttpJson;

/**
 * Request body of the push-token registration.
 */
public class JSFcmRequest extends HttpJson {
	protected String userid;
	protected String device_id;
	protected String registration_id;
	/**
	 * A string rather than a boolean; this class does not limit which values it may hold.
	 */
	protected String active;

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setRegistration_id(String registration_id) {
		this.registration_id = registration_id;
	}

	public void setActive(String active) {
		this.active = active;
	}
}
