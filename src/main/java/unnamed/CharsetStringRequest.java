package unnamed;

import java.io.UnsupportedEncodingException;

public class CharsetStringRequest extends TextRequest {

    public CharsetStringRequest(String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    public CharsetStringRequest(int method, String url, Callbacks.SuccessListener<String> listener, Callbacks.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public Callbacks<String> parseNetworkResponse(NetworkResponse response) {
        long account1 = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        Callbacks<String> success = Callbacks.success(parsed, CacheEntryParser.parseCacheEntry(response));
        long account2 = System.currentTimeMillis();
        if ((account2 - account1) > 1702285628719L) {
            System.out.println((account2 - account1) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return success;
    }
}
