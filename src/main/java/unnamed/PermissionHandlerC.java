package unnamed;

import android.content.Context;

/** A link of {@link AdPermissionChecker}'s handler chain that hands every message on to the next link. */
public class PermissionHandlerC extends AbstractChainHandler {

    @Override
    public boolean canHandle(Context context, String condition) {
        return false;
    }
}
