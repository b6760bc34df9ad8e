package unnamed;

/**
 * An interstitial style: setTextSize hands its countdown the seconds left, shown in the contract's countdown view
 * ({@link AdStateListener#getStatusTextView} and the names after it); its title is the contract's title view.
 */
public interface TitledView extends AdStateListener {

    void setTextSize(int unit);
}
