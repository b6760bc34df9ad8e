/*
 * Groups constants: three status codes numbered 0, 1 and 2, plus string keys for URL parameters
 * and API access. Each key is computed by StringDecryptor.decrypt when its nested interface is
 * initialized.
 */
package unnamed;

public interface StringKeys3 {
    interface StatusCodes {
        int STATUS_OK = 0;
        /**
         * Each code is the previous one plus 1, so reordering these lines changes the WARN and
         * ERROR values.
         */
        int STATUS_WARN = STATUS_OK + 1;
        int STATUS_ERROR = STATUS_WARN + 1;
    }
    interface UrlKeys {
        String baseUrlKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String tokenKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String userKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String deviceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String sessionKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String versionKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String channelKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    interface ApiKeys {
        String apiKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
