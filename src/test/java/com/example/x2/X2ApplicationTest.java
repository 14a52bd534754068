/*
 * Tests an X2Application by starting it in the US locale and reading its main window's components,
 * in window order, into one '|'-joined string that each test compares with the expected texts.
 * JUnit builds a new test instance for each test, so each test gets its own started application
 * through the field initializers. Buttons are pressed through their variable-change entry point.
 */
package com.example.x2;

import static org.junit.Assert.*;

import com.vaadin.ui.*;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.Test;

public class X2ApplicationTest {

    static String day(String fmt, Locale l) {
        return new SimpleDateFormat(fmt, l).format(new Date());
    }

    /**
     * Expected English texts for indices 0 to 6; it ends open so that tests can append the locale
     * shown in the last label.
     */
    static final String EN = "The message is Hello from the i18n demo|Today is " + day("EEEE, MMMM d, yyyy", Locale.US)
            + "|Spanish|English|Repaint|Reload|Current locale: ";

    List<Component> c = new ArrayList<>();
    X2Application app = start(c);

    static X2Application start(List<Component> c) {
        X2Application a = new X2Application();
        a.setLocale(Locale.US);
        a.start(null, null, null);
        a.getMainWindow().getComponentIterator().forEachRemaining(c::add);
        return a;
    }

    static String texts(List<Component> c) {
        String s = "";
        for (Component x : c) {
            // Labels contribute their toString() text and other components their caption, each
            // followed by '|'.
            s += (x instanceof Label ? x : x.getCaption()) + "|";
        }
        return s;
    }

    /**
     * Sends state=true to the button at index n, so 2 is Spanish, 3 English, 4 Repaint and 5
     * Reload.
     */
    void click(int n) {
        ((Button) c.get(n)).changeVariables(null, Collections.<String, Object>singletonMap("state", true));
    }

    @Test
    public void opensWindow() {
        assertEquals("Vaadi18n Application", app.getMainWindow().getCaption());
        assertEquals(EN + "|", texts(c));
    }

    @Test
    public void spanishThenEnglish() {
        click(2);
        assertEquals("The message is Hola desde la demostraci\u00f3n i18n|Hoy es "
                + day("EEEE, d 'de' MMMM 'de' yyyy", new Locale("es", "ES"))
                + "|Espa\u00f1ol|Ingl\u00e9s|Repintar|Recargar|Current locale: es_ES|", texts(c));
        click(3);
        assertEquals(EN + "en_US|", texts(c));
    }

    @Test
    public void repaint() {
        click(4);
        assertEquals(EN + "en_US|", texts(c));
    }

    @Test
    public void reloadCloses() {
        click(5);
        assertFalse(app.isRunning());
    }

    @Test
    public void sessionsKeepTheirOwnLocale() {
        List<Component> other = new ArrayList<>();
        start(other);
        click(2);
        // The second application still shows English and no locale after the first one switched to
        // Spanish.
        assertEquals(EN + "|", texts(other));
    }
}
