/*
 * Turns a seed string into an identifier: the seed's bytes are hashed with a MessageDigest, and
 * the digest is printed as a base-36 number.
 */
package unnamed;

import com.nostra13.universalimageloader.utils.L;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestIdGenerator implements StringGenerator {

    private static final String ALGORITHM = "";
    private static final int RADIX = 36;

    @Override
    public String generate(String seed) {
        byte[] digest = digest(seed.getBytes());
        // BigInteger reads the digest as signed two's complement and abs removes the sign, so the
        // result has no leading zeros and its length varies.
        return new BigInteger(digest).abs().toString(RADIX);
    }

    private byte[] digest(byte[] input) {
        try {
            MessageDigest md = MessageDigest.getInstance(ALGORITHM);
            md.update(input);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
        }
        return null;
    }
}
