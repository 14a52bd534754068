package com.vaadin.ui.i18n;

import com.vaadin.i18n.I18nHelper;

/** Paints its text from I18nHelper markers in its current locale. */
public class Label extends com.vaadin.ui.Label {

    public Label(String content) {
        super(content);
    }

    @Override
    public String toString() {
        return I18nHelper.localize(super.toString(), getLocale());
    }
}
