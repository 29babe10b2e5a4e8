/*
 * Checks how JsonUrlParser picks a link. From a JSON object it takes the android key before the
 * url key, and plain text that is not an object is returned unchanged. An object with neither key,
 * or an empty string, gives null.
 */
package com.renbera.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUrlParserTest {

    @Test
    public void prefersAndroidThenUrlThenTakesPlainTextAsTheLink() {
        assertEquals("app://a", JsonUrlParser.uriFromJsonString("{\"android\":\"app://a\",\"url\":\"https://b\"}"));
        assertEquals("https://b", JsonUrlParser.uriFromJsonString("{\"url\":\"https://b\"}"));
        assertEquals("https://plain", JsonUrlParser.uriFromJsonString("https://plain"));
        assertNull(JsonUrlParser.uriFromJsonString("{\"ios\":\"x\"}"));
        assertNull(JsonUrlParser.uriFromJsonString(""));
    }
}
