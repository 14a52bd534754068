package com.vaadin.ui.i18n;

import com.vaadin.i18n.I18nHelper;

/** Paints its caption from I18nHelper markers in its current locale. */
public class Button extends com.vaadin.ui.Button {

    public Button(String caption) {
        super(caption);
    }

    @Override
    public String getCaption() {
        return I18nHelper.localize(super.getCaption(), getLocale());
    }
}
