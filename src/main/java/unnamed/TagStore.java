package unnamed;

import java.util.Set;

public interface TagStore {

    String KEY_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String KEY_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String KEY_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String KEY_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 设置标签集合
     *
     * @param tags 标签集合
     */
    void setTags(Set<String> tags);

    /**
     * 匹配标签集合，并返回匹配的数量
     *
     * @param tags 要匹配的标签集合
     * @return 匹配到的数量
     */
    int countMatching(Set<String> tags);

    /**
     * 设置是否启用
     * @param enabled 是否启用
     */
    void setEnabled(boolean enabled);

    /**
     * 检查给定的标签是否允许通过
     * @param tag 待检查的标签
     * @return 允许时返回true，否则返回false
     */
    boolean isAllowed(String tag);

    /**
     * @return 已准备就绪时返回true，否则返回false
     */
    boolean isReady();

    /**
     * 获取当前TagStore的名称。
     * @return 当前TagStore的名称。
     */
    String getName();

    void reset();

    /**
     * 设置TagStore的名称。
     * @param name 将要设置的名称字符串。
     */
    void setName(String name);

}
