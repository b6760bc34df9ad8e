package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ParamSigner {
    String sign(@NonNull Map<String, String> params);

    interface Keys {
        String keyLoginToken = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyUserId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keySignSecret = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyDeviceId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyAppVersion = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
