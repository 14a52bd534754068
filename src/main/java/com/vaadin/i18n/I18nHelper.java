package com.vaadin.i18n;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * format() returns markers of bundle, key (and date) that localize() turns into
 * text in the locale that the i18n components paint in.
 */
public class I18nHelper {

    public static String format(String bundle, String key) {
        return "\u0001" + bundle + "\u0002" + key + "\u0001";
    }

    public static String format(Date date, String bundle, String key) {
        return format(bundle, key + "\u0002" + date.getTime());
    }

    public static String localize(String text, Locale locale) {
        String[] parts = text.split("\u0001");
        for (int i = 1; i < parts.length; i += 2) {
            String[] m = parts[i].split("\u0002");
            parts[i] = ResourceBundle.getBundle(m[0], locale).getString(m[1]);
            if (m.length > 2) {
                parts[i] = new SimpleDateFormat(parts[i], locale).format(new Date(Long.parseLong(m[2])));
            }
        }
        return String.join("", parts);
    }
}
