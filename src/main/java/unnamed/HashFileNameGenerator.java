/*
 * Names a file by the decimal String hashCode of its URL, which may be negative.
 */
package unnamed;

public class HashFileNameGenerator implements StringGenerator {

    @Override
    public String generate(String url) {
        return String.valueOf(url.hashCode());
    }
}
