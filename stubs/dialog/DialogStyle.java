// Stand-in for DialogX's text style under its renamed class (also called DialogConfig): text colour and cancelability.
package dialog;

public class DialogStyle {
    private Integer textColor;
    private boolean cancelable = true;

    public DialogStyle setTextColor(int color) {
        textColor = color;
        return this;
    }

    public DialogStyle textColor(int color) {
        return setTextColor(color);
    }

    public DialogStyle setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogStyle cancelable(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public Integer getTextColor() {
        return textColor;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
