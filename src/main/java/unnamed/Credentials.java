package unnamed;

public class Credentials {

    private String labelText;
    private String nameText;

    private String valueText;

    public String getLabelText() {
        return labelText;
    }

    public String getValueText() {
        return valueText;
    }

    public String getNameText() {
        return nameText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }
}
