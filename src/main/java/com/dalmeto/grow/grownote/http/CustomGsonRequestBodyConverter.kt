/*
 * Turns a request value into a UTF-8 JSON body by writing it with the given TypeAdapter through a
 * Gson JsonWriter into an Okio buffer.
 */
package com.dalmeto.grow.grownote.http

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class CustomGsonRequestBodyConverter<T>(val gson: Gson?, val adapter: TypeAdapter<T>?) : Converter<T, RequestBody> {

    private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = gson?.newJsonWriter(OutputStreamWriter(buffer.outputStream(), Charset.forName("UTF-8")))
        adapter?.write(writer, value)
        // Closing flushes the writer's buffered characters into buffer; reading before this would
        // cut off the end of the JSON.
        writer?.close()
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

}
