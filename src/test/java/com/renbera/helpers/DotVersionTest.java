/*
 * Checks how DotVersion parses and orders versions, plus one module support rule. An integer
 * version is read as two digits per part, so 220800 prints as 22.8.0. Parts compare numerically,
 * so 35.10.0 is above 35.4.0, and the integer and string forms of the same version compare equal.
 * A module parsed from JSON with type content-only must count as supported.
 */
package com.renbera.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renbera.general.AppSupport;
import com.renbera.general.MyModule;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DotVersionTest {

    @Test
    public void comparesPartsAndModulesUpToThisVersionAreSupported() {
        assertEquals("22.8.0", new DotVersion(220800).getVersion());
        assertEquals(1, new DotVersion("35.10.0").compareTo(new DotVersion("35.4.0")));
        assertEquals(-1, new DotVersion(240900).compareTo(new DotVersion("35.4.0")));
        assertEquals(0, new DotVersion(350400).compareTo(new DotVersion("35.4.0")));

        MyModule contentOnly = new Gson().fromJson("{\"id\":\"1\",\"type\":\"content-only\"}", MyModule.class);
        assertTrue(AppSupport.moduleIsSupported(contentOnly));
    }
}
