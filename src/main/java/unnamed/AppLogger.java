/*
 * A static logging facade over android.util.Log, switched on by one global flag and filtered per
 * tag through LogFilter. Each public method first calls isLoggable, then prefixes the tag with
 * addPrefix, drops a null message and writes at its own level. Long info, debug and verbose
 * messages are split into 4000-character pieces. The error and info paths can also pass a
 * tag-and-message line to FileUtils4.appendTextFileAsync for the package directory. The banner
 * helpers wrap a message in five lines, and createLogger returns a separate FileLogWriter.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class AppLogger {
    public static final int CHUNK_SIZE = 4000;
    /**
     * The loops run while the count is at most MAX_CHUNKS, so up to five pieces are logged before
     * the remainder.
     */
    public static final int MAX_CHUNKS = 4;
	  private static final String PREFIX=StringDecryptor.decrypt(new byte[]{},
			  new byte[]{});
    /**
     * This is false by default, so nothing is logged until setEnabled(true) is called.
     */
    private static boolean enabled=false ; 
	    /**
	     * Returns false when logging is disabled or when LogFilter.matchesEnabledTag accepts the
	     * tag. Otherwise it returns true.
	     */
	    private static boolean isLoggable(String tag) {
        if(!enabled){return false;} 
		      LogFilter logFilter = LogFilter.getInstance() ;
            if(logFilter.matchesEnabledTag(tag)){
                return false ;
            }
		    return true;
    }
	    /**
	     * A null or empty tag is replaced by a decoded constant. A tag that already starts with
	     * PREFIX is returned unchanged, so the prefix is never added twice.
	     */
	    private static String addPrefix(String tag){
	        if(TextUtils.isEmpty(tag)){
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
		      if(tag.startsWith(PREFIX)){return tag;}
		      return StringDecryptor.decrypt(new byte[]{}, new byte[]{})+tag ;
    }
    public static void info(String tag, String msg) {
		  infoWithFile(tag,msg,false);
    }
    public static void error(String tag, String msg) {
        logError(tag, msg, false);
    }
    public static void logError(String tag, String msg, boolean saveToFile) {
        // The filter sees the raw tag, before any prefix is added.
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
        tag = addPrefix(tag);
        if (msg == null) {
            return;
        }
        Log.e(tag, msg);
		      if(saveToFile){
			        // The file line is the tag and message joined by decoded separators and ended
			        // with CRLF. It is written only after Log.e.
			        FileUtils4.appendTextFileAsync(StorageConstants.StoragePaths.packageDir, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +tag+StringDecryptor.decrypt(new byte[]{}, new byte[]{})+msg+ "\r\n");
            }
    }
    // Logs the exception's message as an error, or its stack trace when it has no message.
    public static void error(String tag, Throwable e) {
        // e must not be null. The call to error(tag, message) runs the tag check a second time.
        if (AppLogger.isLoggable(tag)) {
            String message = e.getMessage();
            if (message == null) {
                // printStackTrace does not go through Log, so the prefixed tag is not used.
                e.printStackTrace();
            } else {
                error(tag, message);
            }
        }
    }
	    public static void warn(String tag, String msg) {
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
		      tag=addPrefix(tag);
        if (msg == null) {
            return;
        }
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
        tag = addPrefix(tag);
        if (msg == null) {
            return;
        }
        int chunkCount;
        // For example, 25,000 characters give five Log.d calls of 4000 characters each. The last
        // 5,000 characters then go out in one call.
        if (msg.length() > CHUNK_SIZE) {
            chunkCount = 0;
            while ((msg.length() > CHUNK_SIZE) && (chunkCount <= MAX_CHUNKS)) {
                Log.d(tag, msg.substring(0, CHUNK_SIZE));
                msg = msg.substring(CHUNK_SIZE);
                chunkCount++;
            }
        }
        Log.d(tag, msg);
    }
    public static void debugChunked(String tag, String msg) {
        debug(tag, msg);
    }
    public static void logException(String tag, Throwable e) {
        error(tag, e);
    }
    // Like debug, but allows more chunks before the remainder is logged in one piece.
    public static void debugLong(String tag, String msg) {
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
        tag = addPrefix(tag);
        if (msg == null) {
            return;
        }
        int chunkCount;
        if (msg.length() > CHUNK_SIZE) {
            chunkCount = 0;
            // Up to nine pieces are logged here. A 50,000-character message gives nine
            // 4000-character calls and then 14,000 characters in a single call.
            while ((msg.length() > CHUNK_SIZE) && (chunkCount <= 8)) {
                Log.d(tag, msg.substring(0, CHUNK_SIZE));
                msg = msg.substring(CHUNK_SIZE);
                chunkCount++;
            }
        }
        Log.d(tag, msg);
    }
    public static void infoWithFile(String tag, String msg, boolean saveToFile) {
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
        tag = addPrefix(tag);
        if (msg == null) {
            return;
        }
        int chunkCount;
        if (msg.length() > CHUNK_SIZE) {
            chunkCount = 0;
            while ((msg.length() > CHUNK_SIZE) && (chunkCount <= MAX_CHUNKS)) {
                Log.i(tag, msg.substring(0, CHUNK_SIZE));
                msg = msg.substring(CHUNK_SIZE);
                chunkCount++;
            }
        }
        Log.i(tag, msg);
		      // File output happens only after the console pieces, and the file gets just the
		      // remainder left after chunking.
		      if(saveToFile){
			        FileUtils4.appendTextFileAsync(StorageConstants.StoragePaths.packageDir, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +tag+StringDecryptor.decrypt(new byte[]{}, new byte[]{})+msg+ "\r\n");
		      }
    }


    public static void warnBanner(String tag, String message) {
		      // Each of the five lines passes the warn filter on its own, and only the third line
		      // carries the message.
		      warn(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		      warn(tag,StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		      warn(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{})+message);
		      warn(tag,StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		      warn(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public static boolean isEnabled() {
        return enabled;
    }
    public static void verbose(String tag, String msg) {
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
		      tag=addPrefix(tag);
        if (msg == null) {
            return;
        }
		      int chunkCount;
		      if(msg.length()>CHUNK_SIZE){
			        chunkCount=0;
			        while((msg.length()>CHUNK_SIZE) && chunkCount<=MAX_CHUNKS ){
				          Log.v(tag,msg.substring(0,CHUNK_SIZE));
				          msg=msg.substring(CHUNK_SIZE);
				          chunkCount++;
			        }
		      }
        Log.v(tag, msg);
    }

    /**
     * This goes through info, so saveToFile is false and nothing is written to a file.
     */
    public static void infoBanner(String tag, String message) {
        info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +message);
        info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (!AppLogger.isLoggable(tag)) {
            return;
        }
        tag = addPrefix(tag);
        if (msg == null) {
            return;
        }
        // Log.d also writes tr's stack trace after the message.
        Log.d(tag, msg, tr);
    }


    public static void setEnabled(boolean enabled) {
        AppLogger.enabled = enabled;
    }



    /**
     * Each call creates a new writer, and the prefix may be null.
     */
    public static FileLogWriter createLogger(@Nullable String fileNamePrefix) {
        return new FileLogWriter(fileNamePrefix);
    }
}
