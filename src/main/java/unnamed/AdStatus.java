/*
 * Pairs an int code, such as the three constants below, with an optional extra object; both go to
 * ValueHolder2.
 */
package unnamed;

public class AdStatus extends ValueHolder2<Object> {
    public AdStatus(int code) {
        super(code);
    }

    public AdStatus(int code, Object extra) {
        super(code, extra);
    }

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_LOADING = 1;
    public static final int CODE_FAILED = 2;
}
