/*
 * Plain mutable holder of public fields, with no behavior.
 */
package unnamed;

public class NativeFieldBundle {
    public String name;
    public int code;
    public Class<?> viewClass;
    public Class<?> responseClass;
    public String label;
}
