/*
 * Maps the error_type and result_info JSON keys onto fastjson fields over BaseModel2.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorResponse extends BaseModel2 {

	@JSONField(
			name = "error_type")
	public String errorType;

	@JSONField(
			name = "result_info")
	public String resultInfo;

}
