/*
 * Checks FactsActivity's sign-in for modules "410" and "420". The first opening signs in, stores
 * the issued token, and starts the module's screen before finishing; a later opening reuses the
 * stored sign-in. The stub's issued-token list measures the sign-ins.
 */
package com.renbera.modules.factsfamily.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.renbera.helpers.Retrofit.AuthInterceptor;
import com.renbera.modules.factsfamily.FactsAppTest;
import com.renbera.modules.factsfamily.announcements.AnnouncementsActivity;
import com.renbera.modules.factsfamily.gradebook.GradebookActivity;
import com.renbera.stubs.FactsStub;

import java.util.List;

import org.junit.Test;

public class FactsActivityTest extends FactsAppTest {

    @Test
    public void signsInThenOpensTheModulesScreenAndFinishes() {
        List<String> issued = server.area(FactsStub.class).issuedAccessTokens;
        int before = issued.size();

        FactsActivity facts = openFactsModule("410");

        Intent opened = shadowOf(facts).getNextStartedActivity();
        assertEquals(AnnouncementsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Announcements", opened.getStringExtra("com.aware3.module.title"));
        assertTrue(facts.isFinishing());
        assertEquals(before + 1, issued.size());
        // The newest issued token must be the one saved under ACCESS_TOKEN_KEY in the default
        // preferences.
        assertEquals(issued.get(issued.size() - 1),
                PreferenceManager.getDefaultSharedPreferences(app).getString(AuthInterceptor.ACCESS_TOKEN_KEY, null));
    }

    @Test
    public void aStoredSignInOpensTheDestinationWithoutSigningInAgain() {
        signInAndOpen("410");
        int signIns = server.area(FactsStub.class).issuedAccessTokens.size();

        // Module "420" must open the gradebook with no further token issued, using the sign-in
        // stored by "410".
        Intent opened = signInAndOpen("420");

        assertEquals(GradebookActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(signIns, server.area(FactsStub.class).issuedAccessTokens.size());
    }
}
