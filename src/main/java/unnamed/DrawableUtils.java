package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 资源工具类
 */
public class DrawableUtils {

    /**
     * 字符串包含第一个标记且不包含另外两个标记时，追加后缀。
     *
     * @param input 原始字符串
     * @return 处理后的字符串
     */
    public static String ensureSuffix(String input) {
        if (input.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                && !input.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                && !input.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return input + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return input;
    }

    /**
     * 加载给定 id 对应的 Drawable 并设置其边界，使其适应原始尺寸。
     *
     * @param context 上下文
     * @param id      资源 id
     * @return 处理后的 Drawable
     */
    public static Drawable loadScaledDrawable(Context context, int id) {
        Drawable drawable = context.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
