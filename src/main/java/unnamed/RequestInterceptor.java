/*
 * Declares blocked or allowed checks on a URL against an ItemFilter, and reporting and handled
 * checks for AdMessage events.
 */
package unnamed;

public interface RequestInterceptor {

    boolean isBlockedUrl(String url, ItemFilter itemFilter);

    boolean isAllowedUrl(String url, ItemFilter itemFilter);

    void onEventReported(AdMessage message);

    boolean isEventHandled(AdMessage message);
}
