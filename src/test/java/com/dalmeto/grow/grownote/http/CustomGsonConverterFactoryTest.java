/*
 * Feeds JSON reply envelopes through the response converter from CustomGsonConverterFactory and
 * checks what callers get. With code 200 they get the data member, as an object, a list or the raw
 * text; with code 401 they get a ServerResponseException carrying msg.
 */
package com.dalmeto.grow.grownote.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;

/** The backend's reply envelope, as every model's request reads it. */
@RunWith(RobolectricTestRunner.class)
public class CustomGsonConverterFactoryTest {

    /**
     * Minimal model with one field that Gson fills from data.
     */
    static class Item {
        String name;
    }

    private Object convert(Type type, String json) throws Exception {
        // Retrofit's builder requires a base URL; no request is sent, and the instance only serves
        // as the factory's argument.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        return CustomGsonConverterFactory.Companion.create(new Gson())
                .responseBodyConverter(type, new Annotation[0], retrofit)
                .convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void successfulEnvelopeGivesItsDataObjectOrList() throws Exception {
        Item item = (Item) convert(Item.class, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"pen\"}}");
        assertEquals("pen", item.name);
        Type listType = new TypeToken<List<Item>>() {}.getType();
        List<?> list = (List<?>) convert(listType, "{\"code\":200,\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}]}");
        assertEquals("b", ((Item) list.get(1)).name);
        // Asked for String, the converter returns the whole envelope text unchanged rather than
        // its data member.
        assertEquals("{\"code\":200}", convert(String.class, "{\"code\":200}"));
    }

    @Test
    public void failedEnvelopeThrowsTheServerMessage() throws Exception {
        try {
            convert(Item.class, "{\"code\":401,\"msg\":\"token expired\"}");
            fail("no exception");
        } catch (ServerResponseException e) {
            assertEquals("token expired", e.getMessage());
        }
    }
}
