package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** What the app's ad component needs to create an {@link AdInstance}. */
public class AdRequestBuilder {
    private Context context;
    private String unitId;
    private ViewGroup container;
    private boolean autoShow;
    private String placement;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }
}
