/*
 * Callback invoked on a button click, identified by an integer type.
 */
package unnamed;

public interface ButtonClickListener {
    void onButtonClick(int type);
}
