/*
 * Checks GsonUtil against the shape of the config answer. It reads NewBean fields from text or
 * from a parsed tree, writes them back to identical JSON and reads an array into a list. For text
 * that is not the expected JSON it gives null rather than throwing.
 */
package com.velletor.hxadf.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.velletor.hxadf.ui.start.NewBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GsonUtilTest {

    private static final String ANSWER = "{\"success\":\"true\",\"showWeb\":\"1\",\"url\":\"https://www.example.com/\"}";

    @Test
    public void readsTheConfigAnswer() {
        NewBean bean = GsonUtil.fromJson(ANSWER, NewBean.class);
        assertEquals("true", bean.getSuccess());
        assertEquals("1", bean.getShowWeb());
        assertEquals("https://www.example.com/", bean.getUrl());
    }

    @Test
    public void objectToJsonAndBack() {
        NewBean bean = GsonUtil.fromJson(ANSWER, NewBean.class);
        // Equality with ANSWER depends on serialization keeping the field order success, showWeb,
        // url and adding no escaping.
        assertEquals(ANSWER, GsonUtil.toJson(bean));
        assertEquals("1", GsonUtil.fromJson(JsonParser.parseString(ANSWER), NewBean.class).getShowWeb());
    }

    @Test
    public void listFromJsonArray() {
        ArrayList<NewBean> list = GsonUtil.jsonToArrayList("[{\"url\":\"a\"},{\"url\":\"b\"}]", NewBean.class);
        assertEquals(2, list.size());
        assertEquals("b", list.get(1).getUrl());
    }

    @Test
    public void nullForTextThatIsNotJson() {
        assertNull(GsonUtil.fromJson("<html>502</html>", NewBean.class));
        // An object where an array is expected also gives null.
        assertNull(GsonUtil.jsonToArrayList("{\"url\":\"a\"}", NewBean.class));
    }
}
