/*
 * Callback with three hooks: a Profile API result, an SDK BaseResp, and user info.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface  WxCallback{

	void onApiResult(Profile profile);

	void onResp(BaseResp loginResp);
	void onUserInfo(UserInfo userInfo);
}
