/*
 * Static entry points that forward analytics calls to the HandlerChain singleton, so callers never
 * obtain the chain themselves. Each of the four methods fetches the instance on every call and
 * passes its arguments through in the same order without changing them. Each call is also wrapped
 * in a timing measurement whose elapsed milliseconds are printed only above a fixed threshold.
 * Only checkResult returns a value, the int produced by the chain's tryHandle. The other three
 * return nothing to the caller.
 */
package unnamed;

import java.util.List;

/**
 * 事件上报入口
 * 各方法转发至{@link HandlerChain}单例
 *
 */
public class AnalyticsReporter2 {
    /**
     * 转发至{@link HandlerChain#dispatchStatus(int, int, int, List)}
     */
    public static void reportEvents(int inputActionType,
                                     int hitActionType,
                                     int type,
                                     List<String> tlvData) {
        long time0 = System.currentTimeMillis();
        // The singleton is looked up on each call; this class keeps no reference to it.
        HandlerChain.getInstance().dispatchStatus(inputActionType, hitActionType, type, tlvData);
        long time1 = System.currentTimeMillis();
        // The same threshold guards the print in all four methods.
        if (time1 - time0 > 1702285628236L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 转发至{@link HandlerChain#tryHandle(String, String, String, boolean, boolean)}
     *
     * @return 处理链返回的结果
     */
    public static int checkResult(String inputActionType,
                                   String hitActionType,
                                   String type,
                                   boolean subModuleTrackIds,
                                   boolean code) {
        long time0 = System.currentTimeMillis();
        // Both boolean flags reach tryHandle unchanged, and its int is returned as is after the
        // timing check.
        int result = HandlerChain.getInstance().tryHandle(inputActionType, hitActionType, type, subModuleTrackIds, code);
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628236L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 转发至{@link HandlerChain#dispatchRecord(String, String, String, int, String)}
     */
    public static void reportEvent(String inputActionType,
                                    String hitActionType,
                                    String type,
                                    int tlvData,
                                    String code) {
        long time0 = System.currentTimeMillis();
        // The int argument and the trailing string go to dispatchRecord in the positions they
        // arrive.
        HandlerChain.getInstance().dispatchRecord(inputActionType, hitActionType, type, tlvData, code);
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628236L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 转发至{@link HandlerChain#dispatchEvent(String, String, String)}
     */
    public static void reportClick(String inputActionType,
                                    String hitActionType,
                                    String type) {
        long time0 = System.currentTimeMillis();
        // Only three strings are forwarded; no count or flag is involved.
        HandlerChain.getInstance().dispatchEvent(inputActionType, hitActionType, type);
        long time1 = System.currentTimeMillis();
        if (time1 - time0 > 1702285628236L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
