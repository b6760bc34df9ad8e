/*
 * ValueHolder2 specialized to String; its constructors pass code and data straight to the
 * superclass.
 */
package unnamed;

public class StringResult extends ValueHolder2<String> {
    public static final int DEFAULT_CODE = 0;
    public StringResult() {
        super();
    }
    public StringResult(int code) {
        super(code);
    }
    public StringResult(int code, String data) {
        super(code, data);
    }

}
