package unnamed;

/** {@link NativeAdViewWrapper} for the interstitial styles: the wrapped style's countdown keeps working. */
public class TitledViewWrapper extends NativeAdViewWrapper implements TitledView {
    private final TitledView titledView;

    public TitledViewWrapper(TitledView titledView) {
        super(titledView);
        this.titledView = titledView;
    }

    @Override
    public void setTextSize(int unit) {
        titledView.setTextSize(unit);
    }
}
