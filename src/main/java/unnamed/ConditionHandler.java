package unnamed;

import android.content.Context;

/** One link of a chain of handlers: handles a condition (a scheme, a permission) itself or hands it to the next. */
public interface ConditionHandler {

    ConditionHandler getNext();

    void setNext(ConditionHandler next);

    boolean check(Context context, String condition);
}
