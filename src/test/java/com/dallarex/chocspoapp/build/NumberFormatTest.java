/*
 * Checks that Number_.getCurrency puts commas between thousands for int, numeric String and long
 * amounts.
 */
package com.dallarex.chocspoapp.build;

import static org.junit.Assert.assertEquals;

import com.jalnedor.Number_;
import java.util.Locale;
import org.junit.Test;

// Points and cash amounts on the screens go through Number_.getCurrency.
public class NumberFormatTest {
    @Test
    public void currencyGroupsThousands() {
        Locale saved = Locale.getDefault();
        // Pins the default locale so the expected commas hold. The finally block restores it for
        // later tests in the same JVM.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("1,999", Number_.getCurrency(1999));
            assertEquals("1,234,567", Number_.getCurrency("1234567"));
            assertEquals("12,000", Number_.getCurrency(12000L));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
