/*
 * Stores and exposes one boolean debug switch held in MediaStoreSettings. isSwitchOn reads it
 * back, and createDebugModel wraps it in a single toggle item for a debug panel. When the toggle
 * changes, the item writes the new value through setSwitchValue and shows a toast.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import unnamed.CommonUtils2;
import unnamed.MediaStoreSettings;
import unnamed.StringDecryptor;
import unnamed.ToastUtil2;

public class AnswerDebug {
    private static final String switchKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String switchTitle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public static boolean isSwitchOn() {
        MediaStoreSettings settings = MediaStoreSettings.getInstance();
        String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String defaultValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Boolean.parseBoolean gives true only for the text "true" in any letter case, so any
        // other stored or fallback text reads as off.
        String value = settings.getProperty(key, defaultValue);
        return Boolean.parseBoolean(value);
    }


    public static DebugModel createDebugModel() {
        DebugModelItem item = new DebugModelItemSwitchFac().createItem(new DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch() {
            @Override
            public boolean defaultValue() {
                // The stored value is read again on each call, so the toggle shows whatever was
                // last saved.
                return isSwitchOn();
            }

            @Override
            public void onChangeValue(Context context, boolean value) {
                // The value is stored as "true" or "false", which isSwitchOn parses back.
                setSwitchValue(Boolean.toString(value));
                ToastUtil2.showToast(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public String showTitle() {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            @Override
            public boolean canClick() {
                return true;
            }
        });
        return DebugModel.newDebugModel(CommonUtils2.getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .appendItem(item);
    }

    /**
     * The string is saved exactly as given, so only "true" in some letter case will later read as
     * on.
     */
    public static void setSwitchValue(String str) {
        saveSwitchValue(str);
    }

    private static void saveSwitchValue(String str) {
        MediaStoreSettings.getInstance().putProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str);
    }
}
