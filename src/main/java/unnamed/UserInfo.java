/*
 * Holds a user's fields as public members for fastjson; the JSONField names bind productId to the
 * key prdId and createTime to ctime.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class UserInfo {

    /**
     * Token
     */
    @JSONField(name = "accessToken")
    public  String accessToken;

    /**
     * 用户id
     */
    @JSONField(name = "userId")
    public String userId;

    /**
     * 头像
     */
    @JSONField(name = "headImgUrl")
    public String headImgUrl;

    /**
     * 生产ID
     */
    @JSONField(name = "prdId")
    public String productId;

    @JSONField(name = "phoneId")
    public String phoneId;

    /**
     * 创建时间
     */
    @JSONField(name = "ctime")
    public long createTime;

}
