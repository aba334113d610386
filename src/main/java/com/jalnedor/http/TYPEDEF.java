package com.jalnedor.http;

/**
 * Result, step and method names of an Http_ request.
 */
public class TYPEDEF {
	/**
	 * HttpSender reports any exception thrown by onHttpRequest as IO_EXCEPTION.
	 */
	public enum E_HTTP_ERROR { SUCCEED, PREPARE, CANCELED, IO_EXCEPTION, SOCKET_TIMEOUT, EXECUTE_TIMEOUT }

	public enum E_HTTP_STEP { INIT, CONNECT, REQUEST, RESPONSE }

	public enum E_HTTP_METHOD { GET, POST, PUT, DELETE }
}
