package com.dalmeto.grow.grownote.http

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.lang.reflect.Type

/** The backend's reply envelope, as every model's request reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomGsonConverterFactoryTest {

    class Item(val name: String?)

    private fun convert(type: Type, json: String): Any? {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        return CustomGsonConverterFactory.create(Gson())
            .responseBodyConverter(type, arrayOf(), retrofit).convert(json.toResponseBody())
    }

    @Test
    fun successfulEnvelopeGivesItsDataObjectOrList() {
        val item = convert(Item::class.java, """{"code":200,"msg":"ok","data":{"name":"pen"}}""")
        assertEquals("pen", (item as Item).name)
        val listType = object : TypeToken<List<Item>>() {}.type
        val list = convert(listType, """{"code":200,"data":[{"name":"a"},{"name":"b"}]}""") as List<*>
        assertEquals(listOf("a", "b"), list.map { (it as Item).name })
        assertEquals("""{"code":200}""", convert(String::class.java, """{"code":200}"""))
    }

    @Test
    fun failedEnvelopeThrowsTheServerMessage() {
        try {
            convert(Item::class.java, """{"code":401,"msg":"token expired"}""")
            fail("no exception")
        } catch (e: ServerResponseException) {
            assertEquals("token expired", e.message)
        }
    }
}
