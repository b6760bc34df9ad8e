/*
 * Builds debug model items in two steps: a subclass creates the item for a setting, then build
 * attaches that same setting to it before returning it.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemBuilder<T extends IDebugModelItemSetting> {
    public abstract DebugModelItem<T> createItem(T setting);

    public DebugModelItem build(T setting) {

        long start_time=System.currentTimeMillis();

        // createItem must not return null, because build calls a setter on its result right away.
        DebugModelItem<T> item = createItem(setting);

        item.setIDebugModelItemSetting(setting);

        long tempCost = System.currentTimeMillis() - start_time;
        if(tempCost > 1702285629144L){
            System.out.println(tempCost + Base64_framework.decrypt(new byte[]{}, new byte[]{}));
        }
        return item;
    }
}
