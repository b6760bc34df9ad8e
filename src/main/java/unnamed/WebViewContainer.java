package unnamed;

/**
 * The screen that hosts a web page: the page can ask it to close.
 */
public interface WebViewContainer {

    void close();
}
