/*
 * Builds one Vaadin window of labels and buttons whose texts come from a resource bundle through
 * I18nHelper, and handles all clicks in a single listener. init() creates the components, tags
 * each button with a debug id and registers the application as listener; buttonClick() picks the
 * action by that id, either switching locale, repainting or closing, and then refreshes the locale
 * label.
 */
package com.example.x2;

import com.vaadin.Application;
import com.vaadin.i18n.I18nHelper;
import com.vaadin.ui.Button;
import com.vaadin.ui.Label;
import com.vaadin.ui.Window;

import java.util.GregorianCalendar;
import java.util.Locale;

public class X2Application extends Application implements Button.ClickListener {

    /**
     * Base name passed to every I18nHelper.format call in this class.
     */
    final static String bundle = "com/example/x2/Bndl";
    /**
     * Kept as a field because buttonClick() rewrites its text after each click.
     */
    Label currLocale;

    @Override
    public void init() {
        
        Window mainWindow = new Window("Vaadi18n Application");
        String msgStr = "The message is " + I18nHelper.format(bundle, "Lbl1.txt");
        com.vaadin.ui.i18n.Label label = new com.vaadin.ui.i18n.Label(msgStr);

        com.vaadin.ui.i18n.Button btnEs = new com.vaadin.ui.i18n.Button(I18nHelper.format(bundle, "Btn.es"));
        btnEs.setDebugId("es");
        com.vaadin.ui.i18n.Button btnUs = new com.vaadin.ui.i18n.Button(I18nHelper.format(bundle, "Btn.en"));
        btnUs.setDebugId("us");
        com.vaadin.ui.i18n.Button btnRep = new com.vaadin.ui.i18n.Button(I18nHelper.format(bundle, "Btn.repaint"));
        btnRep.setDebugId("rep");
        com.vaadin.ui.i18n.Button btnRel = new com.vaadin.ui.i18n.Button(I18nHelper.format(bundle, "Btn.reload"));
        btnRel.setDebugId("rel");

        currLocale = new com.vaadin.ui.i18n.Label("Current locale: ");
        
        // The current time is read once here and formatted with the pattern under key Date.fmt, so
        // the label keeps the time the window was built.
        com.vaadin.ui.i18n.Label storedDateL = new com.vaadin.ui.i18n.Label(
                I18nHelper.format(bundle, "Date.txt") + " "
                + I18nHelper.format(new GregorianCalendar().getTime(),
                bundle, "Date.fmt"));
        
        // All four buttons share this one listener, so the debug ids set above are what tell them
        // apart.
        btnRep.addListener(this);
        btnRel.addListener(this);
        btnEs.addListener(this);
        btnUs.addListener(this);

        mainWindow.addComponent(label);
        mainWindow.addComponent(storedDateL);
        mainWindow.addComponent(btnEs);
        mainWindow.addComponent(btnUs);
        mainWindow.addComponent(btnRep);
        mainWindow.addComponent(btnRel);
        mainWindow.addComponent(currLocale);
        
        setMainWindow(mainWindow);
    }

    public void buttonClick(Button.ClickEvent event) {

        // Buttons are told apart by the debug id set in init()
        if (event.getButton().getDebugId().equals("rep")) {
            getMainWindow().requestRepaintAll();
        } else if (event.getButton().getDebugId().equals("rel")) {
            getMainWindow().getApplication().close();
        } else  if (event.getButton().getDebugId().equals("es")) {
            // The repaint that follows asks for every component in the window to be sent again
            // after the locale change.
            setLocale(new Locale ("es", "ES"));
            getMainWindow().requestRepaintAll();
        } else  if (event.getButton().getDebugId().equals("us")) {
            setLocale(new Locale ("en", "US"));
            getMainWindow().requestRepaintAll();
        } 

        // Runs after every click, including the close branch; after the Spanish button
        // getLocale().toString() gives "es_ES".
        currLocale.setValue("Current locale: " + getLocale().toString());

    }

}
