/*
 * Plain mutable holder of eleven public string fields with no logic; every field starts as null
 * until a caller assigns it.
 */
package unnamed;

public class StrategyData {
    public String stringField01;

    public String stringField02;

    public String stringField03;

    public String stringField04;

    public String stringField05;

    public String stringField06;

    public String stringField07;

    public String stringField08;

    public String stringField09;

    public String stringField10;

    public String stringField11;
}
