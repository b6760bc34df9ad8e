/*
 * Holds public title, type and url fields on top of CodePayload, with Kind grouping int constants
 * 0 to 3.
 */
package unnamed;

public class ConfigItem extends CodePayload {

    public String title;
    public int type;
    public String url;

    public interface Kind {

        int KIND_NONE = 0;

        int KIND_FIRST = 1;

        int KIND_SECOND = 2;

        int KIND_THIRD = 3;
    }
}
