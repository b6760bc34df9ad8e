/*
 * Holds eight string constants, each produced by StringDecoder.decrypt when the interface is first
 * initialized; as interface fields they are implicitly public, static and final, so every class
 * that uses them shares the same decoded values.
 */
package unnamed;

public interface RomConstants {
    String constantOne = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantTwo = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantThree = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantFour = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantFive = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantSix = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantSeven = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
    String constantEight = StringDecoder.decrypt(new byte[]{}, new
            byte[]{});
}
