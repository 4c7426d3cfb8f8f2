/*
 * Checks CheckUrlUtils.getUrlData on a link under the SDK's base URL and on an empty string;
 * tearDown puts back the base URL saved when the test instance was built.
 */
package com.sytania.basesdk.utils.urlanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sytania.basesdk.BaseSDK;
import com.sytania.basesdk.net.RetrofitUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The URL router's parsing of a link into its path and query fields. */
@RunWith(RobolectricTestRunner.class)
public class CheckUrlUtilsTest {
    private final String baseUrl = RetrofitUtils.BASE_URL;

    @After
    public void tearDown() {
        // the tests after this one reach the app's server through the SDK's base URL
        BaseSDK.getInstance().updateBaseUrl(baseUrl);
    }

    @Test
    public void pathAndQueryFieldsAreParsed() {
        // The link below begins with this base, which the expected values show cut off.
        BaseSDK.getInstance().updateBaseUrl("http://127.0.0.1:1/");
        String url = "http://127.0.0.1:1/Course?course_id=12&Mode=Video&empty";
        CheckUrlData data = CheckUrlUtils.getUrlData(url);

        assertEquals(url, data.getUrl());
        // Traced: after the base, "Course?course_id=12&Mode=Video&empty" becomes lowercase as a
        // whole, the path "course" is the matching key, and the field map lowercases the names
        // while keeping the value "Video"; "empty" has no '=' and gives no entry.
        assertEquals("course?course_id=12&mode=video&empty", data.getOriginalUrl());
        assertEquals("course", data.getMatchingUrl());
        Map<String, String> expected = new HashMap<>();
        expected.put("course_id", "12");
        expected.put("mode", "Video");
        assertEquals(expected, data.getFieldMap());
    }

    @Test
    public void emptyLinkGivesNoData() {
        assertNull(CheckUrlUtils.getUrlData(""));
    }
}
