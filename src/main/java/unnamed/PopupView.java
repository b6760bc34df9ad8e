/*
 * Interface for a popup's show, hide and toggle actions and its state queries.
 */
package unnamed;

public interface PopupView  {

	void reset();

	void clearState();

	void setCancelable(boolean cancelable);

	boolean isShowing();

	boolean isEnabled();

	boolean isAnimating();

	void show();

	void refresh();

	void hide();

	void toggle();

	int getPosition();
}
