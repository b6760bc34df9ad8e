package unnamed;

import androidx.annotation.Nullable;

public interface ResultListener3 {
    void onResult(@Nullable AdResult2 result);
}
