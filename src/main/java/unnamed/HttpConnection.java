/*
 * Contract for one HTTP exchange: set the method and headers, connect or execute, then read the
 * status code, the response headers and the body stream. Two constants name an idle state (0) and
 * a connected state (1), and implementations decide when each applies.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection
{
	public static final int STATE_CONNECTED = 1;
	public static final int STATE_IDLE = 0;
	
	/**
	 * Returns a boolean for whether the method was accepted, and may also throw ProtocolException.
	 */
	public boolean setRequestMethod(String method) throws ProtocolException;
	
	public void connect();

	/**
	 * 添加header头
	 */
	public void addHeader(String key, String value);

	/**
	 * 执行请求
	 * @throws IOException
	 */
	public void execute()
	throws IOException;
	
	public InputStream getInputStream()
	throws IOException;
	

	public int getResponseCode()
	throws IOException;
	
	public String getResponseHeaderField(String field);
	
	/**
	 * Sets a header from a long date value and reports success as a boolean.
	 */
	public boolean setHeaderDate(final String key, long value);

	/**
	 * 请求header头
	 */
	public Map<String,List<String>> getRequestHeaders();
	
	/**
	 * 响应header头
	 */
	public Map<String,List<String>> getResponseHeaders();

}
