/* Stand-in for danikula AndroidVideoCache's FileNameGenerator (not served by Maven Central): names a url's cache file. */
package unnamed;

public interface FileNameGenerator {
    String generate(String url);
}
