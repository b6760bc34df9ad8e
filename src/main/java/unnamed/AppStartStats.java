/*
 * Holds a user's app-start counters and a timestamp; fastjson maps the longer JSON keys onto these
 * shorter field names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AppStartStats {
  /** 当日应用启动总次数 */
  @JSONField(name = "userTodayAppStartCount")
  public int todayAppStarts;
  /** 应用总启动次数 */
  @JSONField(name = "userTotalAppStartCount")
  public int totalAppStarts;
  @JSONField(name = "insertTimeMiss")
  public long missInsertTime;
}
