/*
 * A data record whose three string fields fastjson reads and writes under snake_case keys.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorRecord extends BaseModel2 {
    @JSONField(name = "adpos_id")
    public String adposId;
    @JSONField(name = "error_type")
    public String errorType;
    @JSONField(name = "result_info")
    public String resultInfo;
}
