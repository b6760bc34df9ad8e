package unnamed;

import android.app.Activity;

/** A page that hosts GamePageComponents: they reach its activity (and through it the application). */
public interface GamePage {

    Activity getActivity();
}
