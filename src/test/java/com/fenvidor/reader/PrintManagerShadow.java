package com.fenvidor.reader;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** The device's print service, as far as the app needs it: the attributes of each job handed to it are kept. */
@Implements(PrintManager.class)
public class PrintManagerShadow {

    /** The jobs handed to the print manager, oldest first; the host clears them for each test. */
    public static final List<PrintAttributes> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobs.add(attributes);
        return null;
    }
}
