/*
 * Returns text after a start marker, cut at an end marker beyond it, or null without the start
 * marker.
 */
package unnamed;

public class TextExtractor {
    public static String extractBetween(String line) {
        int indexA = line.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (indexA != -1) {
            int indexB = line.indexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (indexB != -1) {
                // Offset 6 skips past indexA; with indexA 10 and indexB 20 the result is
                // substring(16, 20).
                if (indexA + 6 < indexB) {
                    return line.substring(indexA + 6, indexB);
                }
                int indexC = line.lastIndexOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (indexC != -1 && indexA + 6 < indexC) {
                    return line.substring(indexA + 6, indexC);
                }
            }
            return line.substring(indexA + 6);
        } else {
            return null;
        }
    }
}
