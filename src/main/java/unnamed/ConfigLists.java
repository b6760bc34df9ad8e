/*
 * Plain holder of three public string lists, each null until assigned.
 */
package unnamed;

import java.util.List;

/**
 * 配置中的三个字符串列表
 */
public class ConfigLists {

    public List<String> firstList;

    public List<String> secondList;

    public List<String> thirdList;
}
