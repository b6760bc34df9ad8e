/*
 * Plain data holder that fastjson fills from JSON, where each public field takes the value of the
 * key named in its JSONField annotation and keys absent from the input leave the Java default
 * (false, 0 or null).
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdResult {

    @JSONField(name = "bindAliPaySuccess")
    public boolean bindAliPaySuccess;

    @JSONField(name = "headImgUrl")
    public String headImgUrl;

    @JSONField(name = "wxImgUrl")
    public String wxImgUrl;

    @JSONField(name = "unionId")
    public String unionId;

    @JSONField(name = "weixinName")
    public String weixinName;

    @JSONField(name = "activityChannel")
    public int activityChannel;

    @JSONField(name = "userId")
    public String userId;
}
