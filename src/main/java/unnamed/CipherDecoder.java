package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The one pass-through behind every hidden-string holder: it decodes nothing and turns the given bytes into text
 * as they are (the empty arrays the code passes give "").
 */
public final class CipherDecoder {

    public String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
