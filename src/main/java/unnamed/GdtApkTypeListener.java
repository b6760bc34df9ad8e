package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface GdtApkTypeListener {
    void onApkTypeChanged(GdtApkType.Type type);

    void onApkTypeSelected(GdtApkType.Type type);
}
