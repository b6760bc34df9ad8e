/*
 * Single-method consumer for one debug tool item of type T.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * 调试工具项回调
 */
public interface ItemCallback<T extends DebugModelItem> {
    void accept(T model);
}
