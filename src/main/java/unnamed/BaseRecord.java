package unnamed;

import java.io.Serializable;

/**
 * 统计记录的基类（AdPositionConfig、AdInfo），fastjson 序列化上报
 */
public abstract class BaseRecord implements Serializable {
}
