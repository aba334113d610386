/*
 * Performs one HTTP or HTTPS exchange per call to get, post, put or delete on top of
 * HttpURLConnection, with retries, cancellation and an execution timer. Callers first build the
 * request through putPath, putHeader, putBody, putMultipart and putOutFile, which fill the path,
 * the header map and the HttpParam. The verb method then runs request(), which loops over
 * attempts. Each attempt creates a fresh connection, writes either a single body or a multipart
 * stream, and reads the response into a file or into responseContent. Status, charset and
 * lowercased headers stay in fields for the getters. A process-wide SSL socket factory is
 * installed once, under a static lock, before the first HTTPS connection.
 */
package com.jalnedor.http;

import android.content.Context;
import android.os.Build;

import com.jalnedor.http.crypto.UUIDUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.util.ByteArrayBuffer;

public class Http_ {
	private static final		String					tag					= Http_.class.getSimpleName();

	private static final		String					SecureLock			= "SecureLock";
	/**
	 * Response code set by prepare() and readFromInput() before a status is read; it remains when
	 * no status was obtained, for example after a connect failure.
	 */
	private static final		int 					HTTP_NOT_ACCESSIBLE = 599;
	/**
	 * Set only after the default SSL socket factory has been installed, and read and written only
	 * inside the SecureLock monitor.
	 */
	private static				boolean					SecureInited		= false;
	private	Context	        context                 = null;
	/**
	 * Accumulated URL text: putPath appends to it and nothing here resets it, so the URL is every
	 * putPath argument since construction, concatenated in order.
	 */
	private String                                  httpPath			= null;
	private Map<String, String>						requestHeader		= null;
	private Map<String, String>						responseHeader		= null;
	private	HttpParam								httpParam	        = null;
	private	int										responseCode        = -1;
	private	String									responseMesg        = null;
	private	String									responseContent     = null;
	private	String									responseCType       = null;
	private	String									responseCharset     = null;
	private	HttpURLConnection						httpUrlConnection   = null;
	private	HttpCancel								httpCancel			= null;
	private	TYPEDEF.E_HTTP_STEP						httpStep			= TYPEDEF.E_HTTP_STEP.INIT;
	private int 									httpSequence		= 0;
	private	List<String>							verifiedHosts		= null;

	/**
	 * Allocates the header maps, cancel handle and parameter object that later calls dereference,
	 * then sets the per-attempt state through prepare().
	 */
	public Http_(Context context) {
		this.context	= context;
		this.httpPath	= "";

		requestHeader	= new HashMap<>();
		responseHeader	= new HashMap<>();
		httpCancel	= new HttpCancel();
		httpParam	= new HttpParam();
		prepare();
	}
	public Context getContext() {
		return context;
	}
	public void cancel() {
		httpCancel.cancel();
	}
	/**
	 * Runs before each attempt: the content is dropped and the code returns to the 599 sentinel.
	 * Response headers are not cleared, so entries from an earlier attempt remain unless a later
	 * response overwrites them.
	 */
	private void prepare() {
		httpUrlConnection	= null;
		responseContent		= null;
		responseCode		= HTTP_NOT_ACCESSIBLE;
		setHttpStep(TYPEDEF.E_HTTP_STEP.INIT);
	}
	private void setHttpStep(TYPEDEF.E_HTTP_STEP httpStep_)	{			httpStep = httpStep_;	}
	public TYPEDEF.E_HTTP_STEP getHttpStep()					{			return httpStep;		}
	public void setHttpSequence(int sequence)					{           httpSequence = sequence;};
	/**
	 * Stores the caller's list object itself; the HTTPS hostname verifier reads it on each check.
	 */
	public synchronized void setVerifiedHosts(List<String> hosts){
		this.verifiedHosts = hosts;
	}
	/**
	 * Accepts a hostname only when some entry equals it ignoring case. A null list, no match or
	 * any exception returns false.
	 */
	private synchronized boolean verifyHostname(String hostname){
		try {
			if (null == this.verifiedHosts) {
				return false;
			}
			for(String host:this.verifiedHosts){
				if (host.equalsIgnoreCase(hostname)){
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	public HttpParam getParam()	{
		return httpParam;
	}
	/**
	 * Installs, at most once per process, the default SSL socket factory for HttpsURLConnection.
	 * The only caller passes true, so TLS is initialized with the platform default key and trust
	 * managers. The false path builds either an empty trust manager array (API 19 and lower) or a
	 * wrapper around the default X509 trust manager.
	 */
	private static void setDefaultSSLSocketFactory(boolean isHttps) {
		synchronized (SecureLock) {
			if (SecureInited) {
				return;
			}

			TrustManager[]	ignoreTrustManager			= null;
			TrustManager[] trustManagerTransparent		= null;

			TrustManagerFactory trustManagerFactory		= null;

			if(!isHttps){
				if(Build.VERSION.SDK_INT <= 19){
					/* no trust managers */
					ignoreTrustManager = new TrustManager[0];
				}else{
					/* delegate to the platform default trust manager */
					try {
						trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					}catch(NoSuchAlgorithmException e){
						e.printStackTrace();
					}
					try {
						trustManagerFactory.init((KeyStore) null);
					}catch(KeyStoreException e){
						e.printStackTrace();
					}
					// The first manager from the default factory is cast to X509. Each check below
					// delegates to it and prints the stack trace before rethrowing, so a rejected
					// chain still fails.
					final X509TrustManager origTrustmanager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
					trustManagerTransparent =
					new TrustManager[] {new X509TrustManager() {
						@Override
						public X509Certificate[] getAcceptedIssuers() {
							return origTrustmanager.getAcceptedIssuers();
						}
						@Override
						public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
							try {
								origTrustmanager.checkClientTrusted(certs, authType);
							}catch(CertificateException e){
								e.printStackTrace();
								throw e;
							}
						}
						@Override
						public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
							try {
								origTrustmanager.checkServerTrusted(certs, authType);
							} catch(CertificateException e){
								e.printStackTrace();
								throw e;
							}
						}}
					};
				}
			}
			try {
				SSLContext context = null;
				context = SSLContext.getInstance("TLS");

				/*
				 * Configure SSL trusted manager
				 */
				if (isHttps) {
					/* null selects the platform default trust managers */
					context.init(null, null, new SecureRandom());
				} else if (Build.VERSION.SDK_INT <= 19) {
					context.init(null, ignoreTrustManager, new SecureRandom());
				} else {
					context.init(null, trustManagerTransparent, new SecureRandom());
				}
				/*
				 * Assign factory
				 */
				HttpsURLConnection.setDefaultSSLSocketFactory (context.getSocketFactory( ));
				// Reached only after the factory is installed; an exception above skips it, so the
				// next HTTPS request repeats the whole setup.
				SecureInited = true;
			} catch (Exception e) {
			}
		}
	}
	/**
	 * Clears and nulls the maps and the parameters. Afterwards putHeader and the putMultipart and
	 * putBody methods throw NullPointerException, and get, post, put and delete catch it and
	 * return PREPARE.
	 */
	public void clear() {
		if (null != requestHeader) {
			requestHeader.clear();
			requestHeader = null;
		}
		if (null != responseHeader) {
			responseHeader.clear();
			responseHeader = null;
		}
		if (null != httpParam) {
			httpParam.clear();
			httpParam = null;
		}
	}

	/**
	 * Appends rather than replaces: putPath(base) followed by putPath("/items") yields base +
	 * "/items".
	 */
	public void putPath(String httpPath_)						{		httpPath += httpPath_;					}
	public void putHeader(String key, String value)				{		requestHeader.put(key, value);			}
    /**
     * Keeps only the last extension and renames the rest: "photo.jpg" becomes a UUIDUtil.next(1)
     * value plus ".jpg", and "a.tar.gz" keeps only ".gz". A name without a dot becomes the current
     * millisecond time, an underscore and the name, as in "<millis>_README".
     */
    public void putMultipart(String key, File value)			throws Exception {
		String fileName = value.getName();
		int index = fileName.lastIndexOf(".");
		if (index != -1) {
            String uuid = UUIDUtil.next(1);
			fileName = uuid + value.getName().substring(index);
		} else {
			fileName = System.currentTimeMillis() + "_" + value.getName();
		}
		httpParam.getMultiparts().add(new HttpFile(key, value, fileName));
	}
	/**
	 * Uses the caller's file name as given, with no renaming.
	 */
	public void putMultipart(String key, String rename, File value)	throws Exception {
		httpParam.getMultiparts().add(new HttpFile(key, value, rename));
	}
	public void putMultipart(String value)					throws Exception {
		httpParam.getMultiparts().add(new HttpPlain(value));
	}
	public void putBody(String value)							{		httpParam.setBody(value);				}
	public void putOutFile(File file)							{		httpParam.setOutFile(file);				}
	/**
	 * Never null: before any response, or when the body went to a file, this returns an empty
	 * string.
	 */
	public String getResponseContent()							{		return (responseContent	== null? "": responseContent);		}
	public int getResponseCode()								{		return responseCode;					}
    public String getResponseCharset()							{		return responseCharset;					}
	/**
	 * Returns the value after a "charset=" prefix matched in any case, keeping the value's own
	 * case: "text/html; Charset=ISO-8859-1" yields "ISO-8859-1", since substring(8) skips the
	 * eight prefix characters. Only the first match counts; null input or no charset gives null.
	 */
	private String splitCharset(String contentType) {
		String charset = null;
		if (contentType == null) return null;
		try {
			String[] attributes = contentType.split(";");
			for (String attribute:attributes) {
				attribute = attribute.trim();
				if (attribute.toLowerCase().startsWith("charset=")) {
					charset = attribute.substring(8);
					break;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			charset = null;
		}
		return charset;
	}
	private URL pathToURL()	throws Exception {
		return new URL(httpPath);
	}
	/**
	 * Renders the request as HTTP/1.1 text: method and URL, each request property value on its own
	 * line, then either each part's disposition and text, with "(...)" for file parts, plus the
	 * closing disposition, or the plain body. An exception stops the rendering, and the partial
	 * text is returned.
	 */
	@SuppressWarnings("unused")
	private String dumpRequest(HttpURLConnection httpUrlConn) {
		StringBuffer	sb = new StringBuffer();
		Iterator<?>		it = null;
		try {
			sb.append(httpParam.getMethod() + " ");
			sb.append(pathToURL() + " ");
			sb.append("HTTP/1.1\r\n");
			for (String key : httpUrlConn.getRequestProperties().keySet()) {
				if (null == key) continue;
				List<String> values = httpUrlConn.getRequestProperties().get(key);
				it = values.iterator();
				while (it.hasNext()) {
					sb.append(key + ":" + (String)it.next() + "\r\n");
				}
			}
			sb.append("\r\n");
			if (httpParam.hasMultipart()) {
				for(INTERFACE.Multipart multipart:httpParam.getMultiparts()) {
					sb.append(new String(multipart.getDisposition(), "UTF-8"));
					if (multipart.getText() != null)	sb.append(new String(multipart.getText(),"UTF-8"));
					else								sb.append("(...)");
					sb.append("\r\n");
				}
				sb.append(new String(httpParam.getLastDisposition(), "UTF-8"));
			} else {
				if (httpParam.getBody() != null) {
					sb.append(httpParam.getBody());
				}
			}
		} catch (Exception ex) {
		}
		return sb.toString();
	}
	/**
	 * Renders status, headers from index 1 up to the first null key, and any decoded content; on
	 * failure, returns what was built so far.
	 */
	@SuppressWarnings("unused")
	private String dumpResponse(HttpURLConnection httpUrlConn) {
		StringBuffer sb = new StringBuffer();
		try {
			sb.append("HTTP/1.1 ");
			sb.append(responseCode + " ");
			sb.append(responseMesg + "\r\n");
			for(int i=1;;i++){
				String key = httpUrlConn.getHeaderFieldKey(i);
				if(key == null) break;
				sb.append(key + ":" + httpUrlConn.getHeaderField(i)+ "\r\n");
			}
			if (responseContent != null && responseContent.length() != 0) {
				sb.append("\r\n");
				sb.append(responseContent);
			}
		} catch (Exception ex) {
		}
		return sb.toString();
	}
	public Map<String, String> getResponseHeader() {
		return responseHeader;
	}
	/**
	 * Copies headers from index 1 up to the first null key, lowercasing names with the default
	 * locale, so lookups through getResponseHeader need lowercase keys. A repeated header name
	 * keeps only its last value.
	 */
	private Map<String, String> copyHttpResponseHeader(HttpURLConnection httpUrlConn) {
		for(int i=1;;i++){
			String key = httpUrlConn.getHeaderFieldKey(i);
			if (key == null) return responseHeader;
			responseHeader.put(key.toLowerCase(Locale.getDefault()), httpUrlConn.getHeaderField(i));
		}
	}
	private HttpURLConnection getHttpURLConnection(URL url) throws Exception {
		/*
		 * keep alive of this connection was disabled
		 */
		System.setProperty("http.keepAlive", "false");
		// A case-insensitive substring test: "http" URLs return an unconfigured connection here
		// and never reach the SSL setup or the hostname verifier.
		if (!url.getProtocol().toUpperCase().contains("HTTPS")) {
			return (HttpURLConnection)url.openConnection();
		}
		setDefaultSSLSocketFactory(url.getProtocol().toUpperCase().contains("HTTPS"));
		HttpsURLConnection httpsConn = null;
		try {
			httpsConn = (HttpsURLConnection)url.openConnection();
			// Replaces the hostname check with the verifiedHosts lookup, so verify returns true
			// only for names registered through setVerifiedHosts.
			httpsConn.setHostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String hostname, SSLSession session) {
					return verifyHostname(hostname);
				}
			});
			return httpsConn;
		} catch (Exception e) {
			if (httpsConn != null) {
				try{
					httpsConn.disconnect();
				}catch (Exception ex) {
				}
			}
			throw e;
		}
	}
	/**
	 * Opens the connection for the current httpPath. It applies the method, the connect timeout
	 * from HttpParam, a read timeout of 0 (reads wait without limit at the socket level), and the
	 * no-cache and close headers.
	 */
	private HttpURLConnection createHttpUrlConnection() throws Exception {
		HttpURLConnection httpUrlConn = null;
		try {
			httpUrlConn = getHttpURLConnection(pathToURL());
			/* method */
			httpUrlConn.setRequestMethod(httpParam.getMethod());
			/* timeout */
			httpUrlConn.setConnectTimeout(httpParam.getConnectTimeo());
			httpUrlConn.setReadTimeout(0);		/* infinite */
			httpUrlConn.setUseCaches(false);
			httpUrlConn.setRequestProperty("cache-control", "no-cache");
			httpUrlConn.setRequestProperty("connection", "close");
		} catch (Exception e) {
			if (null != httpUrlConnection) {
				try{
					httpUrlConnection.disconnect();
				}catch (Exception ex ) {
				}
			}
			throw e;
		}
		return httpUrlConn;
	}
	/**
	 * Applies caller headers, then sends HttpParam's contents as a fixed-length JSON body only
	 * when contents exist. A caller header under the key "content-type" is set first and then
	 * replaced by the JSON value. With no contents the method returns early and nothing is
	 * written.
	 */
	private void writeSinglePart() throws SocketTimeoutException, Exception {
		DataOutputStream dos = null;
		/* headers */
		for(Map.Entry<String, String> entry:requestHeader.entrySet()) {
			httpUrlConnection.setRequestProperty(entry.getKey(), entry.getValue());
		}
		try {
			if (null == httpParam.getContents()) {
				return;
			}
			httpUrlConnection.setRequestProperty("content-type",	"application/json;charset=UTF-8");
			httpUrlConnection.setRequestProperty("content-length",	httpParam.getTotalBytes() + "");
			httpUrlConnection.setDoOutput(true);
			/* write values to stream */
			httpUrlConnection.setFixedLengthStreamingMode(httpParam.getTotalBytes());
			dos = new DataOutputStream (httpUrlConnection.getOutputStream());
			dos.write(httpParam.getContents());
			dos.flush();
			httpParam.progress(false);
		} finally {
			try{
				dos.close();
			} catch(Exception e){
			}
		}
	}
	/**
	 * Sets the multipart content type, with the boundary chosen in post() or put(), before the
	 * caller headers, so a caller's "content-type" overrides it. Each part goes through
	 * writeMedia, then the closing disposition; their sum must match getTotalBytes() for
	 * fixed-length mode.
	 */
	private void writeMultiPart() throws SocketTimeoutException, Exception {
		OutputStream os = null;
		/* content-type and boundary */
		httpUrlConnection.setRequestProperty("content-type", "multipart/form-data;charset=utf-8;boundary=" + httpParam.getBoundary());
		/* headers */
		for(Map.Entry<String, String> entry:requestHeader.entrySet()){
			httpUrlConnection.setRequestProperty(entry.getKey(), entry.getValue());
		}
		try {
			httpUrlConnection.setDoOutput(true);
			/* write values to stream */
			httpUrlConnection.setFixedLengthStreamingMode(httpParam.getTotalBytes());
			os = httpUrlConnection.getOutputStream();
			/* media */
			for(INTERFACE.Multipart multipart:httpParam.getMultiparts()) {
				writeMedia(os, multipart);
			}
			os.write(httpParam.getLastDisposition());
			os.flush();
			httpParam.progress(false);
		} finally {
			try{
				os.close();
			} catch(Exception e){
			}
		}
	}
	/**
	 * Writes the part's disposition, then either the file in chunks or the text bytes, then CRLF,
	 * reporting each write to HttpParam.progress.
	 */
	private void writeMedia(OutputStream os, INTERFACE.Multipart multipart) throws Exception {
		os.write(multipart.getDisposition());
		FileInputStream fis = null;
		try {
			if (multipart.getFile() != null) {
				fis = new FileInputStream(multipart.getFile());
				// The chunk size is the smaller of available() and 1024. A 300-byte file is read
				// with a 300-byte buffer; a 5000-byte file takes four 1024-byte reads and one of
				// 904. An empty file gives a zero-length buffer, so no file bytes are written.
				int length = Math.min(fis.available(), 1024);
				byte[] buffer = new byte[length];
				int read;
				while ((read = fis.read(buffer, 0, length)) > 0) {
					os.write(buffer, 0, read);
					httpParam.progress(read, false, false);
				}
			} else if (multipart.getText() != null) {
				os.write(multipart.getText());
				httpParam.progress(multipart.getSize(), false, false);
			}
			os.write("\r\n".getBytes("UTF-8"));
		} finally {
			try {
				fis.close();
			} catch (Exception ex) {
			}
		}
	}
	/**
	 * Records status, message, content type, charset and headers, and stores the content length as
	 * the new total for progress. It returns the normal stream for codes 200 to 202 and the error
	 * stream otherwise, which may be null. A gzip Content-Encoding wraps the stream in a
	 * GZIPInputStream.
	 */
	private InputStream getInputStream(HttpURLConnection httpUrlConn) throws Exception {
		InputStream is = null;
		try {
			// An IOException from the first getResponseCode is printed and the call repeated; if
			// the repeat also throws, the exception reaches request(int,int).
			try {
				responseCode	= httpUrlConn.getResponseCode();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			responseCode	= httpUrlConn.getResponseCode();
			responseMesg	= httpUrlConn.getResponseMessage();
			responseCType	= httpUrlConn.getContentType();
			responseCharset = splitCharset(responseCType);
			copyHttpResponseHeader(httpUrlConn);
			httpParam.setTotalBytes(httpUrlConn.getContentLength());
			if(responseCode >= 200 && responseCode <= 202) {
				is = httpUrlConn.getInputStream();
			} else {
				is = httpUrlConn.getErrorStream();
			}
			String encoding = httpUrlConn.getHeaderField("Content-Encoding");
			if (encoding != null) {
				if (encoding.trim().compareToIgnoreCase("gzip") == 0) {
					is = new GZIPInputStream (is);
				}
			}
			return is;
		} catch (Exception e) {
			if (null != is) {
				try{
					is.close();
				} catch (Exception ex) {
				}
			}
			throw e;
		}
	}
	/**
	 * Reads the body in 8192-byte chunks into the output file when one is given, otherwise into
	 * memory, then decodes the memory buffer. With a file the buffer stays empty, so
	 * responseContent becomes "". With a null stream, responseContent stays null and only the
	 * final progress call runs.
	 */
	private void readFromInput(File file) throws Exception {
		FileOutputStream	fos = null;
		InputStream			is = null;
		try {
			// Reset first, so a failure before getResponseCode completes leaves the 599 sentinel.
			responseCode	= HTTP_NOT_ACCESSIBLE;
			if (file != null) {
				fos = new FileOutputStream(file);
			}
			is = getInputStream(httpUrlConnection);
			if (is != null) {
				final int	BUFF_LEN = 8192;
		        byte[]		buff  = new byte[BUFF_LEN];
		        int			bytes = 0;
		        ByteArrayBuffer abuff = new ByteArrayBuffer(0);

		        while ((bytes = is.read(buff, 0, BUFF_LEN)) > 0) {
				    if (fos != null) {
				    	fos.write(buff, 0, bytes);
				    } else {
				    	abuff.append(buff, 0, bytes);
				    }
					httpParam.progress(bytes, true, false);
				}
				String charsetName = null;
				// No charset, or "utf-8" in any case, decodes as UTF-8; "ISO-8859-1" decodes with
				// that charset. An unsupported name throws here, and the attempt counts as a
				// failure.
				if (responseCharset == null || "UTF-8".equalsIgnoreCase(responseCharset)) {
					charsetName = "UTF-8";
				} else {
		         	charsetName = responseCharset;
		        }
				responseContent = new String(abuff.buffer(), 0, abuff.length(), charsetName);
			}
			httpParam.progress(true);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception ex) {
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (Exception ex) {
				}
			}
		}
	}
	/**
	 * Runs one attempt and maps its outcome to an error code. A failure while connecting returns
	 * SOCKET_TIMEOUT, CANCELED or IO_EXCEPTION before any timer exists. While writing or reading,
	 * a socket timeout returns SOCKET_TIMEOUT; other failures check the timer's interrupted state
	 * first, then the cancel flag.
	 */
	private TYPEDEF.E_HTTP_ERROR request(int current, int max) {
		TYPEDEF.E_HTTP_ERROR result = TYPEDEF.E_HTTP_ERROR.SUCCEED;
		HttpTimer timer = null;
		try {
			try {
				// The step moves through CONNECT, REQUEST and RESPONSE, so getHttpStep shows how
				// far a failed attempt got.
				setHttpStep(TYPEDEF.E_HTTP_STEP.CONNECT);
				httpUrlConnection	= createHttpUrlConnection();
				timer = new HttpTimer(httpUrlConnection);	/* execute time out */
			} catch (SocketTimeoutException ste) {
				return TYPEDEF.E_HTTP_ERROR.SOCKET_TIMEOUT;
			} catch (Exception ex) {
				if (httpCancel.isCanceled())	return TYPEDEF.E_HTTP_ERROR.CANCELED;
				else							return TYPEDEF.E_HTTP_ERROR.IO_EXCEPTION;
			}

			try {
				// The timer starts only for a positive exec timeout, and the connection is given
				// to httpCancel before any bytes are sent.
				if (httpParam.getExecTimeo() > 0) timer.start(httpParam.getExecTimeo());	/* start execute timer */
				httpCancel.setHttpUrlConnection(httpUrlConnection);
				setHttpStep(TYPEDEF.E_HTTP_STEP.REQUEST);
				if (httpParam.hasMultipart()) writeMultiPart();
				else                          writeSinglePart();
				setHttpStep(TYPEDEF.E_HTTP_STEP.RESPONSE);
				readFromInput(httpParam.getOutFile());
			} catch (SocketTimeoutException ste) {
				return TYPEDEF.E_HTTP_ERROR.SOCKET_TIMEOUT;
			} catch (Exception ex) {
				if (timer != null && timer.isInterrupted()) result = TYPEDEF.E_HTTP_ERROR.EXECUTE_TIMEOUT;
				else
				if (httpCancel.isCanceled())                result = TYPEDEF.E_HTTP_ERROR.CANCELED;
				else                                        result = TYPEDEF.E_HTTP_ERROR.IO_EXCEPTION;
			}
		} finally {
			// Runs on every exit, including the early returns, so each attempt's connection is
			// disconnected and its timer stopped before the next try.
			if (httpUrlConnection != null) {
				httpUrlConnection.disconnect();
				httpUrlConnection = null;
			}
			if (timer != null) timer.stop();
		}
		return result;
	}
	/**
	 * Retries up to getMaxTries() times, with a minimum of one, and stops early on SUCCEED or
	 * CANCELED. With a maximum of 3 and repeated IO_EXCEPTION, attempts 1 and 2 are each followed
	 * by a 2-second wait, and attempt 3 returns IO_EXCEPTION. Each try first resets response state
	 * and lets HttpParam prepare itself.
	 */
	private TYPEDEF.E_HTTP_ERROR request()	{
		int							i = 0;
		TYPEDEF.E_HTTP_ERROR        result = TYPEDEF.E_HTTP_ERROR.PREPARE;
		try{
			int maxTries = httpParam.getMaxTries();
			if(maxTries <= 0) maxTries = 1;
			for(;;) {
				i++;
				prepare();
				httpParam.prepare(httpParam);
				result = request(i, maxTries);
				if(result == TYPEDEF.E_HTTP_ERROR.SUCCEED){
                    break;
				}else if(result == TYPEDEF.E_HTTP_ERROR.CANCELED){
				    break;
				}else if (i < maxTries) {
				    synchronized (this) {
					    try {
						    // Waits on this instance's monitor, so a notify on this object or an
						    // interrupt ends the pause early. The interrupt is swallowed and the
						    // next attempt starts.
						    wait(2000L);
						} catch(InterruptedException e) {
						    // ignore
						}
					}
				}else {
				    break;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Marks the transfer as a download before the retry loop; an exception before the loop returns
	 * leaves PREPARE as the result.
	 */
	public TYPEDEF.E_HTTP_ERROR get()  {
		TYPEDEF.E_HTTP_ERROR	result = TYPEDEF.E_HTTP_ERROR.PREPARE;
		try {
			httpParam.setMethod(TYPEDEF.E_HTTP_METHOD.GET.name());
			httpParam.setDownloading(true);
			result = request();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * A fresh random boundary is set only when parts were added. With no parts, writeSinglePart
	 * sends the contents from HttpParam instead.
	 */
	public TYPEDEF.E_HTTP_ERROR post()  {
		TYPEDEF.E_HTTP_ERROR	result = TYPEDEF.E_HTTP_ERROR.PREPARE;
		try {
            if (httpParam.getMultiparts().size() > 0) {
                String uuid = UUIDUtil.random();
                httpParam.setBoundary(uuid);
            }
			httpParam.setMethod(TYPEDEF.E_HTTP_METHOD.POST.name());
			httpParam.setDownloading(false);
			result = request();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Same as post apart from the method name.
	 */
	public TYPEDEF.E_HTTP_ERROR put()  {
		TYPEDEF.E_HTTP_ERROR result = TYPEDEF.E_HTTP_ERROR.PREPARE;
		try {
			if (httpParam.getMultiparts().size() > 0) {
				String uuid = UUIDUtil.random();
				httpParam.setBoundary(uuid);
			}
			httpParam.setMethod(TYPEDEF.E_HTTP_METHOD.PUT.name());
			httpParam.setDownloading(false);
			result = request();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Leaves the downloading flag as an earlier call set it, and sets no multipart boundary.
	 */
	public TYPEDEF.E_HTTP_ERROR delete()  {
		TYPEDEF.E_HTTP_ERROR result = TYPEDEF.E_HTTP_ERROR.PREPARE;
		try {
			httpParam.setMethod(TYPEDEF.E_HTTP_METHOD.DELETE.name());
			result = request();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
}
