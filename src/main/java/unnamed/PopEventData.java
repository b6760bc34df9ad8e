package unnamed;

import com.syvetor.basis.statistics.AutoSensorsField;

/**
 * 弹窗事件上报数据
 */
public class PopEventData extends JsonModel {

    /**
     * 弹窗按钮元素
     */
    @AutoSensorsField("pop_button_element")
    public String popButtonElement;

    /**
     * 执行动作
     */
    @AutoSensorsField("action")
    public String action;

    /**
     * popId
     */
    @AutoSensorsField("pop_id")
    public String popId;

    /**
     * popTitle
     */
    @AutoSensorsField("pop_title")
    public String popTitle;
}
