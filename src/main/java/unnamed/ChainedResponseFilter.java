/*
 * Decides, as one link in a chain of EventDelegate filters, whether a response for a URL should be
 * filtered. The decision uses the AdConfig4 whitelist, integer code fields in the JSON data and
 * three fixed decrypted URLs. When this link does not claim the URL, the decision passes to the
 * next delegate, and the chain ends with false.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ChainedResponseFilter implements EventDelegate {
    // 内部维护一个下一个过滤器的引用
    private final EventDelegate next;

    public ChainedResponseFilter(EventDelegate next) {
        // A null next makes this the last link; the field is final, so the chain is fixed at
        // construction.
        this.next = next;
    }

    @Override
    public boolean filter(String url, JSONObject data) {

        long __start = System.currentTimeMillis();
        List<String> whitelistDomains = ComponentRegistry.getComponent(AdConfig4.class).getWhitelist();
        // optInt returns 0 for a missing key, so a response without the field counts as success
        // here.
        boolean codeSuccess = data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0;
        // url 是否在名单中
        boolean isWhitelistDomain = whitelistDomains != null && whitelistDomains.size() > 0
                && whitelistDomains.contains(url);
        // Only true for whitelisted URLs; a missing field reads as 0, which is not 200, so it
        // counts as not successful.
        boolean codeNotSuccess = isWhitelistDomain && data.optInt(StringDecryptor.decrypt(new byte[]{},
                new byte[]{})) != 200;
        boolean matchesWhitelistUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(url);
        boolean matchesSuccessUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(url);
        boolean matchesFailureUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(url);

        // 特定 url 各自按条件过滤，其余 url 在名单中即过滤
        if (!matchesSuccessUrl && !matchesFailureUrl && !matchesWhitelistUrl) {
            // For any URL other than the three special ones, an exact match in the whitelist alone
            // decides; contains() does no host or prefix matching.
            if (isWhitelistDomain) {
                long __duration = System.currentTimeMillis() - __start;
                if (__duration > 1702285628657L) {
                    System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else if (matchesSuccessUrl && codeSuccess || matchesFailureUrl && codeNotSuccess
                || matchesWhitelistUrl && isWhitelistDomain) {
            // Reached when a special URL meets its own condition, e.g. the success URL with the
            // code field missing or 0.
            long __duration = System.currentTimeMillis() - __start;
            if (__duration > 1702285628657L) {
                System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 如果有下一个处理者，则调用下一个处理者的 filter 方法
        boolean result = next != null && next.filter(url, data);
        long __duration = System.currentTimeMillis() - __start;
        if (__duration > 1702285628657L) {
            System.out.println(__duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // A link that is not claimed and has a null next returns false, so a URL is never claimed
        // by default.
        return result;
    }
}
