package com.telmebex.emilkprosupport.ui.widget;

/**
 * An entry of a spinner: a key sent to the server and a value shown to the user.
 */
public interface SpinnerItem {

    String getKey();

    String getValue();

    boolean isSelected();

    void setSelected(boolean selected);
}
