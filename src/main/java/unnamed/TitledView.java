package unnamed;

import android.widget.TextView;

public interface TitledView extends AdStateListener {

    void setTextSize(int unit);

    TextView getTitleView();
}
